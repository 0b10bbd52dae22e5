/*
 * Builds the 1100x600 world and adds a single Gm, which then creates the rest of the scene.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class My_World extends World
{
    public My_World()
    {    
        super(1100, 600, 1); 
        prepare();
    }
    
    private void prepare()
    {
        System.gc();
        Greenfoot.start();
        Gm gm = new Gm();
        addObject(gm,1071,573);
        
    }
}
