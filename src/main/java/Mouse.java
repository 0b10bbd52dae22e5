/*
 * Hint image added when Play is clicked; its first act dims it to alpha 150, once.
 */
import greenfoot.World;

public class Mouse extends Extra
{
    private boolean trans = false;
    
    public void addedToWorld(World world) 
    {
        turnTransparent();
    }
    
    public void act()
    {
        if(!trans)
        {
            getImage().setTransparency(150);
            trans = true;
        }
    }
}
