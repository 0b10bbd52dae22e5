
/**
 * Adds no members, so it behaves exactly like Function.
 */
public class Extra extends Function
{
}
