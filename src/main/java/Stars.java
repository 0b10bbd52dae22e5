/*
 * Falling star obstacle. playing and end_game are static, so Gm switches every star at once, and
 * each constructor call resets both flags to false. While playing, a star drops by the shared
 * speed and wraps back to near the top after passing y 590; after the game ends, each star shows
 * its inverted image.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Stars extends Movers
{
    /**
     * Respawn y: getRandomNumber(40) - 20 gives -20..19.
     */
    private int random = Greenfoot.getRandomNumber(40) - 20;
    public static int speed;
    public static boolean playing = false;
    public static boolean end_game = false;
    
    private Gm gm;
    
    public Stars(Gm game)
    {
        playing = false;
        end_game = false;
        gm = game;
    }
    
    public void addedToWorld(World world) 
    {
        turnTransparent();
    }
    
    public void act() 
    {
        if(playing)
        {
            if(getImage().equals("Invert_Stars.png"))
            {
                setImage("Stars.png");
            }
            setLocation(getX(),getY() + gm.speed);
            if(getY() > 590)
            {
                go_to_top();
            }
        }
        else if(end_game)
        {
            setImage("Invert_Stars.png");
            turnTransparent();
        }
    }
    
    public void go_to_top()
    {
        setLocation(getX(),random);
        random = Greenfoot.getRandomNumber(40) - 20;
    }
}
