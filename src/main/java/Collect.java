/*
 * Falling pickup that drops by the game's shared speed each act while playing; touching the ship
 * scores a level through Gm.level_up and respawns it near the top at a random x. Its image steps
 * through green, yellow and red as it passes y 200, 400 and 580, and reaching the bottom while red
 * stops the whole run.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Collect extends Movers
{
    private int num = 0;
    public int speed;
    private Gm gm;
    /**
     * Next respawn x: getRandomNumber(800) gives 0..799, so x falls in 200..999.
     */
    private int random = Greenfoot.getRandomNumber(800)+200;
    
    public boolean playing = false; 
    
    public Collect(Gm game)
    {
        gm = game;
    }
    
    public void addedToWorld(World world) 
    {
        turnTransparent();        
    }
    public void act(){
    
        if(playing)
        {
            setLocation(getX(),getY() + gm.speed);        
            if (getOneTouchedObject(Ship.class) != null)
            {
                gm.level_up();
                setLocation(random,30);
                random = Greenfoot.getRandomNumber(800)+200;
                setImage("Collect_Green.png");
                num = 0;
            }
            if(getY() < 200)
            {
                // num records the last colour stage, so each image is set once rather than on
                // every act.
                if(num == 0)
                {
                    setImage("Collect_Green.png");
                    turnTransparent();
                    num = 1;
                }
            }
            else if(getY() < 400)
            {
                if(num == 1)
                {
                    setImage("Collect_Yellow.png");
                    turnTransparent(); 
                    num = 2;
                }
            }
            else if(getY() < 580)
            {
                if(num == 2)
                {
                    setImage("Collect_Red.png");
                    turnTransparent();
                    num = 3;
                }
            }
            else if(num == 3)
            {
                Greenfoot.stop();
            }
        }
    }
}
