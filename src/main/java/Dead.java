/*
 * Game-over marker: clicking it loads a fresh My_World, restarting the game.
 */
import greenfoot.Greenfoot;

public class Dead extends Extra
{
    public void act() 
    {
       if(Greenfoot.mouseClicked(this))
       {
              Greenfoot.setWorld(new My_World());
       }
    }
}
