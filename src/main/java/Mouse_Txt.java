/*
 * Space-to-start prompt created along with the mouse hint: pressing space sets gm.playing, which
 * Gm.act spreads to the other actors, then removes the hint and this prompt.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class Mouse_Txt extends Extra
{
    private Gm gm;
    private Mouse mouse;
    private Start_Up start_up;
    private Collect collect;
    
    public Mouse_Txt(Mouse mouse,Gm game)
    {
        this.mouse = mouse;
        this.gm = game;
    }
    
    public void addedToWorld(World world) 
    {
        turnTransparent();
    }
    
    public void act()
    {
        if(Greenfoot.isKeyDown("space"))
        {
           gm.playing = true;
           getWorld().removeObject(mouse);
           // Removed last, since getWorld() returns null once this actor has left the world.
           getWorld().removeObject(this);
        }
    }
}
