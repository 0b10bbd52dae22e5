/*
 * Start-screen actor: index 0 shows the background and index 1 the Play button. Clicking Play adds
 * the mouse hint and the space prompt and raises the shared remove_object flag, after which every
 * Start_Up removes itself on its own act. The constructor clears the flag, so a restarted game's
 * start screen stays up until Play is clicked again.
 */
import greenfoot.Greenfoot;

public class Start_Up extends Function
{
    private String[] images = {"Background.png","Play.png"};
    private int start_up_image;
    private final int BACKGROUND = 0;
    private final int PLAY = 1;
    
    // Shared by all start-up objects so one click on Play removes them all
    private static boolean remove_object = false;
    
    private Gm gm;
    private Collect collect;
    
    public Start_Up(int image,Gm game)
    {
        remove_object = false;
        start_up_image = image;
        setImage(images[start_up_image]);
        gm = game;
    }
        
    public void act()
    {
        switch(start_up_image)
        {
            case(PLAY):
            {
                if(Greenfoot.mouseClicked(this))
                {
                    Mouse mouse = new Mouse();
                    getWorld().addObject(mouse,550,599);
                    Mouse_Txt mouse_txt = new Mouse_Txt(mouse,gm);
                    getWorld().addObject(mouse_txt,551,157);
                    remove_object = true; 
                }
                break;
            }
            default:
            {
                break;
            }
        }
        if(remove_object)
        {
            // This is the last statement, since getWorld() is null once the actor is removed.
            getWorld().removeObject(this);
        }
    }
}
