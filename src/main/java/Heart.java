/*
 * Life icon that Gm places three times; the constructor index selects the image from the array,
 * and Gm removes the icons from index 2 down as lives are lost.
 */
import greenfoot.World;

public class Heart extends Extra
{
    
    private String[] images = {"Heart.png","Heart.png","Heart.png"};
    private int heart_image;
    private final int HEART1 = 0;
    private final int HEART2 = 1;
    private final int HEART3 = 2;
    
    public Heart(int image)
    {
        heart_image = image;
        setImage(images[heart_image]);
    }

    public void addedToWorld(World world) 
    {
        turnTransparent();    
    }
    
    public void act() 
    {
        
    }
}
