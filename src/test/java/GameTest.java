/*
 * Drives the game through the stub engine's host calls: each test builds a fresh My_World,
 * simulates clicks, mouse moves and key presses, runs act cycles and then checks which actors
 * exist and where they are. The play helper clicks at (511, 475), then moves the mouse and holds
 * space for two cycles, so tests that call it start from a running game. run_until gives up after
 * 1000 cycles, so a condition that never holds cannot hang the test, and the assertion that
 * follows reports the failure instead.
 */
import static org.junit.Assert.*;

import greenfoot.Greenfoot;
import greenfoot.World;
import java.awt.Color;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.Test;

public class GameTest
{
    private World world;
    private Gm gm;

    @Before
    public void new_world()
    {
        // Key state is static in the stub and outlives each test, so space held by an earlier play
        // call must be released here.
        Greenfoot.release_key("space");
        Greenfoot.setWorld(new My_World());
        world = Greenfoot.get_world();
        // Kept for its speed field and for building extra Stars in the touch test.
        gm = one(Gm.class);
    }

    private <A> A one(Class<A> cls)
    {
        // get(0) throws when no such actor exists, and with several it returns the one added
        // first.
        return world.getObjects(cls).get(0);
    }

    private void run_until(BooleanSupplier done)
    {
        // The condition is checked before every cycle, so an already true condition runs no cycles
        // at all.
        for(int i = 0; i < 1000 && !done.getAsBoolean(); i++)
        {
            Greenfoot.act_cycle();
        }
    }

    // Play, then space held for two act cycles, with the mouse at (x, y)
    private void play(int x, int y)
    {
        Greenfoot.click(511,475);
        Greenfoot.act_cycle();
        Greenfoot.move_mouse(x,y);
        Greenfoot.press_key("space");
        Greenfoot.act_cycle();
        Greenfoot.act_cycle();
    }

    @Test
    public void new_world_holds_start_screen_over_field()
    {
        assertEquals(2,world.getObjects(Start_Up.class).size());
        assertEquals(45,world.getObjects(Stars.class).size());
        assertEquals(3,world.getObjects(Heart.class).size());
        assertEquals(1,world.getObjects(Ship.class).size());
        assertEquals(1,world.getObjects(Collect.class).size());
        assertEquals(1,world.getObjects(Counter.class).size());
    }

    @Test
    public void play_button_shows_hints()
    {
        Greenfoot.click(511,300);
        Greenfoot.act_cycle();
        // A click at (511, 300) leaves both start screen pieces in place.
        assertEquals(2,world.getObjects(Start_Up.class).size());
        Greenfoot.click(511,475);
        Greenfoot.act_cycle();
        Greenfoot.act_cycle();
        assertTrue(world.getObjects(Start_Up.class).isEmpty());
        assertEquals(1,world.getObjects(Mouse.class).size());
        assertEquals(1,world.getObjects(Mouse_Txt.class).size());
    }

    @Test
    public void space_starts_play()
    {
        Stars star = one(Stars.class);
        int y = star.getY();
        play(736,300);
        assertTrue(world.getObjects(Mouse.class).isEmpty());
        assertTrue(world.getObjects(Mouse_Txt.class).isEmpty());
        assertEquals(736,one(Ship.class).getX());
        assertEquals(300,one(Ship.class).getY());
        // The stars move down once play starts.
        assertTrue(star.getY() > y);
    }

    @Test
    public void catching_collectable_speeds_up()
    {
        play(172,70);
        // One catch sets the speed to 0.8; the tolerance absorbs floating point rounding.
        assertEquals(0.8,gm.speed,1e-9);
        // After the catch the collectable is put back at y 30.
        assertEquals(30,one(Collect.class).getY());
    }

    @Test
    public void missed_collectable_stops_game()
    {
        play(736,300);
        // Waits until the collectable reaches y 580 or lower on screen; the single cycle after it
        // must leave the stars still and all three hearts in place, so a miss stops the game
        // without costing a heart.
        run_until(() -> one(Collect.class).getY() >= 580);
        Stars star = one(Stars.class);
        int y = star.getY();
        Greenfoot.act_cycle();
        assertEquals(y,star.getY());
        assertEquals(3,world.getObjects(Heart.class).size());
    }

    @Test
    public void each_star_hit_takes_heart_and_third_ends_game()
    {
        play(449,500);
        for(int hearts = 2; hearts >= 0; hearts--)
        {
            // The lambda below can only capture an effectively final variable, so the changing
            // loop counter is copied first.
            int left = hearts;
            run_until(() -> world.getObjects(Heart.class).size() == left);
            assertEquals(left,world.getObjects(Heart.class).size());
            // The Dead sign must appear only once the third heart is gone, after the counts 2, 1
            // and 0 in turn.
            assertEquals(left == 0 ? 1 : 0,world.getObjects(Dead.class).size());
        }
        Stars star = one(Stars.class);
        int y = star.getY();
        Greenfoot.act_cycle();
        // The stars no longer move after the game has ended.
        assertEquals(y,star.getY());
    }

    @Test
    public void dead_sign_click_starts_new_world()
    {
        play(449,500);
        run_until(() -> !world.getObjects(Dead.class).isEmpty());
        // Clicks on the Dead sign, which must replace the world with a new My_World.
        Greenfoot.click(548,283);
        Greenfoot.act_cycle();
        assertNotSame(world,Greenfoot.get_world());
        assertTrue(Greenfoot.get_world() instanceof My_World);
    }

    @Test
    public void turn_transparent_clears_only_white()
    {
        // The actor is in no world; turnTransparent needs only its image.
        Function actor = new Function();
        actor.setImage("Ship.png");
        // Pixel (0, 0) is forced to white so the test does not depend on it, while the check on
        // (1, 0) relies on that pixel being opaque and not white in Ship.png.
        actor.getImage().setColorAt(0,0,Color.WHITE);
        actor.turnTransparent();
        assertEquals(0,actor.getImage().getColorAt(0,0).getAlpha());
        assertEquals(255,actor.getImage().getColorAt(1,0).getAlpha());
    }

    @Test
    public void touching_needs_visible_pixels_on_both()
    {
        Ship ship = one(Ship.class);
        Stars star = new Stars(gm);
        // Placed so that it overlaps the ship's visible pixels.
        world.addObject(star,570,276);
        assertSame(star,ship.getOneTouchedObject(Stars.class));
        for(int y = 0; y < star.getImage().getHeight(); y++)
        {
            // Clearing the star's left column removes all the visible overlap at this spot, and
            // both directions of the check must then give null.
            star.getImage().setColorAt(0,y,new Color(0,0,0,0));
        }
        assertNull(ship.getOneTouchedObject(Stars.class));
        assertNull(star.getOneTouchedObject(Ship.class));
    }

    @Test
    public void movers_round_to_nearest_cell()
    {
        Collect collect = one(Collect.class);
        // 10.4 rounds down to 10 and 20.6 rounds up to 21.
        collect.setLocation(10.4,20.6);
        assertEquals(10,collect.getX());
        assertEquals(21,collect.getY());
    }
}
