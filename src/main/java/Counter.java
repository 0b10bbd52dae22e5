/*
 * Keeps a running score and redraws it as yellow 30-point text on a transparent background after
 * every change.
 */
import greenfoot.GreenfootImage;
import java.awt.Color;

public class Counter extends Extra
{
    private int score = 0;
    
    public Counter()
    {
        show_score();
    }
    
    public void add(int amount)
    {
        score += amount;
        show_score();
    }
    
    private void show_score()
    {
        setImage(new GreenfootImage("" + score,30,Color.YELLOW,new Color(0,0,0,0)));
    }
}
