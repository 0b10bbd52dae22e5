/*
 * Central game controller, added once by My_World, that builds the play screen when placed in the
 * world and holds the state the other actors read: the playing flag, the shared fall speed and the
 * remaining lives. Ship reports star hits through loose_life, and Collect reports pickups through
 * level_up. Play starts when Mouse_Txt sets playing, which act then copies to the ship, the pickup
 * and every star. Losing the last life runs end_game, which freezes those actors and shows the
 * Dead actor for a restart.
 */
import greenfoot.World;

public class Gm extends Function
{
    
    private Ship ship;
    private Collect collect;
    private Stars stars;
    private Counter counter;
    private Heart heart;
    private Heart heart1;
    private Heart heart2;
    
    /**
     * Set true by Mouse_Txt when space is pressed, and cleared again by end_game.
     */
    public boolean playing = false;
    
    /**
     * Pixels per act that Collect and every star fall; each pickup adds 0.3, so after two pickups
     * it is 1.1.
     */
    public double speed = 0.5;
    
    public boolean music = true;
    
    /**
     * Counts down as hearts are removed; once it is 0, later calls to loose_life change nothing.
     */
    private int lives = 3;
    
    /**
     * The counter and hearts are created before the ship and pickup, so level_up and loose_life
     * already have their targets by the time play can call them.
     */
    public void addedToWorld(World world) 
    {
        add_stars();
        counter = new Counter();
        getWorld().addObject(counter,155,25);
        Counter_Txt counter_txt = new Counter_Txt();
        getWorld().addObject(counter_txt,92,25);
        heart = new Heart(0);
        getWorld().addObject(heart,205,26);
        heart1 = new Heart(1);
        getWorld().addObject(heart1,255,26);
        heart2 = new Heart(2);
        getWorld().addObject(heart2,305,26);
        ship = new Ship(this);
        getWorld().addObject(ship,539,276);
        collect = new Collect(this);
        getWorld().addObject(collect,172,70);
        // Index 0 shows the start background and index 1 the Play button; clicking Play leads to
        // the space prompt in Mouse_Txt.
        Start_Up start_up = new Start_Up(0,this); 
        getWorld().addObject(start_up,550,300);
        Start_Up start_up2 = new Start_Up(1,this);
        getWorld().addObject(start_up2,511,475);
    }
    
    public void act()
    {
        // Runs on every act while playing, so the flags are re-sent each frame; end_game clears
        // playing last, so this block stops turning the actors back on.
        if(playing)
        {
            collect.playing = true;
            ship.playing = true;
            // playing is static in Stars, so this one assignment starts every star.
            stars.playing = true;
        }
    }
    
    public void loose_life()
    {
        // Hearts are removed from the right-most one (index 2) inwards, one per hit; the third hit
        // ends the game.
        if(lives == 3)
        {
            lives = 2;
            getWorld().removeObject(heart2);
        }
        else if(lives ==2)
        {
            lives = 1;
            getWorld().removeObject(heart1);
        }
        else if(lives == 1)
        {
            music = false;
            lives = 0;
            getWorld().removeObject(heart);
            end_game();
        }
    }
    
    public void level_up()
    {
        // Each pickup both speeds up the falling objects and adds one to the score counter.
        speed += 0.3;
        counter.add(1);
    }
    
    private void end_game()
    {
        ship.playing = false;
        ship.setImage("Invert_Ship.png");
        ship.turnTransparent();
        // Static flags: every star stops moving and switches to its inverted image on its next
        // act.
        stars.playing = false;
        stars.end_game = true;
        getWorld().setBackground("Invert_My_World.png");
        collect.playing = false;
        Dead dead = new Dead();
        getWorld().addObject(dead,548,283);
        playing = false;
    }
    
    private void add_stars()
    {
        // The local variable is reused for each new star; the world keeps the references, and Gm
        // afterwards reaches the stars only through the static flags.
        Stars stars = new Stars(this); 
        getWorld().addObject(stars,449,285);
        stars = new Stars(this);
        getWorld().addObject(stars,492,196);
        stars = new Stars(this);
        getWorld().addObject(stars,693,176);
        stars = new Stars(this);
        getWorld().addObject(stars,797,327);
        stars = new Stars(this);
        getWorld().addObject(stars,666,410);
        stars = new Stars(this);
        getWorld().addObject(stars,487,468);
        stars = new Stars(this);
        getWorld().addObject(stars,644,292);
        stars = new Stars(this);
        getWorld().addObject(stars,809,450);
        stars = new Stars(this);
        getWorld().addObject(stars,888,207);
        stars = new Stars(this);
        getWorld().addObject(stars,936,89);
        stars = new Stars(this);
        getWorld().addObject(stars,1033,245);
        stars = new Stars(this);
        getWorld().addObject(stars,986,368);
        stars = new Stars(this); 
        getWorld().addObject(stars,1000,496);
        stars = new Stars(this); 
        getWorld().addObject(stars,780,544);
        stars = new Stars(this); 
        getWorld().addObject(stars,600,548);
        stars = new Stars(this); 
        getWorld().addObject(stars,263,518);
        stars = new Stars(this); 
        getWorld().addObject(stars,442,572);
        stars = new Stars(this);
        getWorld().addObject(stars,321,399);
        stars = new Stars(this);
        getWorld().addObject(stars,476,389);
        stars = new Stars(this);
        getWorld().addObject(stars,599,116);
        stars = new Stars(this);
        getWorld().addObject(stars,785,105);
        stars = new Stars(this);
        getWorld().addObject(stars,1030,157);
        stars = new Stars(this); 
        getWorld().addObject(stars,692,43);
        stars = new Stars(this); 
        getWorld().addObject(stars,519,19);
        stars = new Stars(this); 
        getWorld().addObject(stars,471,105);
        stars = new Stars(this); 
        getWorld().addObject(stars,335,62);
        stars = new Stars(this); 
        getWorld().addObject(stars,364,177);
        stars = new Stars(this);
        getWorld().addObject(stars,272,252);
        stars = new Stars(this);
        getWorld().addObject(stars,230,378);
        stars = new Stars(this);
        getWorld().addObject(stars,117,482);
        stars = new Stars(this);
        getWorld().addObject(stars,86,379);
        stars = new Stars(this);
        getWorld().addObject(stars,58,216);
        stars = new Stars(this);
        getWorld().addObject(stars,89,85);
        stars = new Stars(this);
        getWorld().addObject(stars,193,176);
        stars = new Stars(this);
        getWorld().addObject(stars,228,50);
        stars = new Stars(this);
        getWorld().addObject(stars,202,565);
        stars = new Stars(this); 
        getWorld().addObject(stars,379,485);
        stars = new Stars(this); 
        getWorld().addObject(stars,915,553);
        stars = new Stars(this);
        getWorld().addObject(stars,577,397);
        stars = new Stars(this); 
        getWorld().addObject(stars,783,247);
        stars = new Stars(this); 
        getWorld().addObject(stars,1065,423);
        stars = new Stars(this);
        getWorld().addObject(stars,78,543);
        stars = new Stars(this);
        getWorld().addObject(stars,41,309);
        stars = new Stars(this);
        getWorld().addObject(stars,366,335);
        stars = new Stars(this);
        getWorld().addObject(stars,32,126);
    }
}
