/*
 * Player ship that follows the mouse pointer on each act while playing; touching a star sends that
 * star back to the top and costs one life through Gm.loose_life.
 */
import greenfoot.Greenfoot;
import greenfoot.MouseInfo;
import greenfoot.World;

public class Ship extends Function
{
    public boolean playing = false;
    
    private Gm gm;
    
    private int delay = 10;
    
    public Ship(Gm game)
    {
        playing = false;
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
            MouseInfo follow = Greenfoot.getMouseInfo();
                       
            // getMouseInfo gives null when there is no mouse activity, so the ship keeps its
            // place.
            if(follow != null)
            {
                setLocation(follow.getX(),follow.getY());
            }
            Stars stars = (Stars)getOneTouchedObject(Stars.class);
            if(stars != null)
            {
                // Moving the star away first usually keeps one collision from being counted again
                // on the next act.
                stars.go_to_top();
                gm.loose_life();
            }
        }
    }
}
