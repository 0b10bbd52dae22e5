/*
 * Gives actors two pixel-level helpers: one makes every opaque white pixel of the current image
 * transparent, and one finds an actor of a given class whose visible pixels overlap this actor's
 * visible pixels. Both work on the image from getImage, so pixels cleared by turnTransparent stop
 * counting in later touch checks.
 */
import greenfoot.Actor;
import greenfoot.GreenfootImage;
import java.awt.Color;

public class Function extends Actor
{
    // The images are drawn on white: every white pixel becomes fully transparent
    public void turnTransparent()
    {
        GreenfootImage image = getImage();
        for(int x = 0; x < image.getWidth(); x++)
        {
            for(int y = 0; y < image.getHeight(); y++)
            {
                // Color.equals compares alpha too, so only fully opaque white matches, and
                // near-white pixels keep their colour.
                if(image.getColorAt(x,y).equals(Color.WHITE))
                {
                    image.setColorAt(x,y,new Color(0,0,0,0));
                }
            }
        }
    }
    
    // An actor of that class with a visible pixel where this actor has one too
    public Actor getOneTouchedObject(Class cls)
    {
        GreenfootImage image = getImage();
        // Images are centred on the location, so a 40-wide image at x 100 spans columns 80 to 119.
        int left = getX() - image.getWidth()/2;
        int top = getY() - image.getHeight()/2;
        for(Object found : getIntersectingObjects(cls))
        {
            Actor other = (Actor)found;
            GreenfootImage other_image = other.getImage();
            int other_left = other.getX() - other_image.getWidth()/2;
            int other_top = other.getY() - other_image.getHeight()/2;
            // Only the rectangle both images cover is scanned: if this one spans 80 to 119 and the
            // other spans 110 to 149, x runs from 110 to 119.
            for(int x = Math.max(left,other_left); x < Math.min(left + image.getWidth(),other_left + other_image.getWidth()); x++)
            {
                for(int y = Math.max(top,other_top); y < Math.min(top + image.getHeight(),other_top + other_image.getHeight()); y++)
                {
                    // Subtracting each image's left and top turns the shared world coordinate into
                    // that image's own pixel coordinate.
                    if(image.getColorAt(x - left,y - top).getAlpha() > 0 && other_image.getColorAt(x - other_left,y - other_top).getAlpha() > 0)
                    {
                        return other;
                    }
                }
            }
        }
        // Also reached when the rectangles overlap only where at least one image is transparent.
        return null;
    }
}
