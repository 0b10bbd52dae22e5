/**
 * Static label that Gm places beside the score counter; its act does nothing.
 */
public class Counter_Txt extends Extra
{
    public void act() 
    {
    }
}
