// Stand-in for the Greenfoot engine: the mouse's position over the world.
package greenfoot;

/**
 * Position only, unlike Greenfoot.
 */
public class MouseInfo
{
    private final int x;
    private final int y;

    MouseInfo(int x, int y)
    {
        this.x = x;
        this.y = y;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }
}
