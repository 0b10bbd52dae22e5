// Stand-in for the Greenfoot engine: its static calls, and the host that shows a world in a window and runs its act cycles.
package greenfoot;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Timer;

public class Greenfoot
{
    private static final Random random = new Random();
    private static final Set<String> keys_down = new HashSet<>();
    private static World world;
    private static boolean running = false;
    private static MouseInfo mouse;
    private static Point click;
    private static Actor clicked;

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    public static void start()
    {
        running = true;
    }

    public static void stop()
    {
        running = false;
    }

    public static void setWorld(World new_world)
    {
        world = new_world;
    }

    public static boolean isKeyDown(String key)
    {
        return keys_down.contains(key);
    }

    public static MouseInfo getMouseInfo()
    {
        return mouse;
    }

    public static boolean mouseClicked(Object actor)
    {
        // Passing null gives true in every cycle without a click on an actor, and passing the
        // world never matches; Greenfoot gives true for null only after a click anywhere, and
        // reports background clicks for the world.
        return actor == clicked;
    }

    // The host's calls: the window hands its input on through them, and tests drive the game with them.
    public static World get_world()
    {
        return world;
    }

    public static void move_mouse(int x, int y)
    {
        mouse = new MouseInfo(x, y);
    }

    public static void click(int x, int y)
    {
        move_mouse(x, y);
        click = new Point(x, y);
    }

    public static void press_key(String key)
    {
        keys_down.add(key);
    }

    public static void release_key(String key)
    {
        keys_down.remove(key);
    }

    public static void act_cycle()
    {
        if(!running)
        {
            return;
        }
        World acting = world;
        for(Actor actor : acting.actors)
        {
            if(click != null && actor.getImage() != null && actor.bounds().contains(click))
            {
                clicked = actor;
            }
        }
        click = null;
        for(Actor actor : new ArrayList<>(acting.actors))
        {
            if(actor.world == acting)
            {
                // Only actors act here; Greenfoot also calls the world's act method each cycle.
                actor.act();
            }
        }
        clicked = null;
    }

    public static void main(String[] args) throws Exception
    {
        setWorld((World) Class.forName(args[0]).getDeclaredConstructor().newInstance());
        JPanel panel = new JPanel()
        {
            protected void paintComponent(Graphics g)
            {
                super.paintComponent(g);
                if(world.background != null)
                {
                    world.background.draw((Graphics2D) g, world.width / 2, world.height / 2);
                }
                for(Actor actor : world.actors)
                {
                    if(actor.getImage() != null)
                    {
                        actor.getImage().draw((Graphics2D) g, actor.getX(), actor.getY());
                    }
                }
            }
        };
        panel.setPreferredSize(new Dimension(world.width, world.height));
        MouseAdapter mouse_input = new MouseAdapter()
        {
            public void mouseMoved(MouseEvent e)
            {
                move_mouse(e.getX(), e.getY());
            }

            public void mouseDragged(MouseEvent e)
            {
                move_mouse(e.getX(), e.getY());
            }

            public void mouseClicked(MouseEvent e)
            {
                click(e.getX(), e.getY());
            }
        };
        panel.addMouseListener(mouse_input);
        panel.addMouseMotionListener(mouse_input);
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e ->
        {
            String key = KeyEvent.getKeyText(e.getKeyCode()).toLowerCase();
            if(e.getID() == KeyEvent.KEY_PRESSED)
            {
                press_key(key);
            }
            else if(e.getID() == KeyEvent.KEY_RELEASED)
            {
                release_key(key);
            }
            return false;
        });
        JFrame frame = new JFrame(args[0]);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(panel);
        frame.pack();
        frame.setResizable(false);
        frame.setVisible(true);
        new Timer(20, e ->
        {
            act_cycle();
            panel.repaint();
        }).start();
    }
}
