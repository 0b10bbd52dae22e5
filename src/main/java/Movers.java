
/**
 * Lets movers take fractional positions, rounded to the nearest cell.
 */
public class Movers extends Function
{
    public void setLocation(double x, double y)
    {
        setLocation((int)Math.round(x),(int)Math.round(y));
    }
}
