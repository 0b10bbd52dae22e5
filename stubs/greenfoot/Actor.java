// Stand-in for the Greenfoot engine: an object in a world, drawn with its image centred on its location.
package greenfoot;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public abstract class Actor
{
    World world;
    private int x;
    private int y;
    private GreenfootImage image = GreenfootImage.of_class(this);

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    public void setLocation(int x, int y)
    {
        this.x = Math.max(0, Math.min(world.width - 1, x));
        this.y = Math.max(0, Math.min(world.height - 1, y));
    }

    public void setImage(String file)
    {
        image = new GreenfootImage(file);
    }

    public void setImage(GreenfootImage image)
    {
        this.image = image;
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    protected <A> List<A> getIntersectingObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for(A other : world.getObjects(cls))
        {
            if(other != this && image != null && ((Actor) other).image != null && bounds().intersects(((Actor) other).bounds()))
            {
                found.add(other);
            }
        }
        return found;
    }

    Rectangle bounds()
    {
        // The stub has no rotation, so this is always the unturned image rectangle; Greenfoot
        // turns an actor's bounds with its rotation.
        return new Rectangle(x - image.getWidth() / 2, y - image.getHeight() / 2, image.getWidth(), image.getHeight());
    }
}
