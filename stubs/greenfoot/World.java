// Stand-in for the Greenfoot engine: a bounded field of cells holding the actors, drawn over its background.
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public abstract class World
{
    final int width;
    final int height;
    final List<Actor> actors = new ArrayList<>();
    GreenfootImage background = GreenfootImage.of_class(this);

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        // Unlike Greenfoot, cellSize is ignored.
        this.height = height;
    }

    public void addObject(Actor actor, int x, int y)
    {
        actors.add(actor);
        actor.world = this;
        actor.setLocation(x, y);
        actor.addedToWorld(this);
    }

    public void removeObject(Actor actor)
    {
        actors.remove(actor);
        actor.world = null;
    }

    public void setBackground(String file)
    {
        background = new GreenfootImage(file);
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for(Actor actor : actors)
        {
            // A null class throws here; Greenfoot then returns every object.
            if(cls.isInstance(actor))
            {
                found.add(cls.cast(actor));
            }
        }
        return found;
    }
}
