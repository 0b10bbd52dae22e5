// Stand-in for the Greenfoot engine: an image from images/ on the class path, or a line of text.
package greenfoot;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    private BufferedImage image;
    private int transparency = 255;

    public GreenfootImage(String file)
    {
        try
        {
            BufferedImage read = ImageIO.read(GreenfootImage.class.getResource("/images/" + file));
            image = new BufferedImage(read.getWidth(), read.getHeight(), BufferedImage.TYPE_INT_ARGB);
            image.createGraphics().drawImage(read, 0, 0, null);
        }
        catch(IOException | IllegalArgumentException e)
        {
            throw new IllegalArgumentException("Could not load image from: " + file, e);
        }
    }

    public GreenfootImage(String text, int size, Color foreground, Color background)
    {
        Font font = new Font(Font.SANS_SERIF, Font.BOLD, size);
        FontMetrics metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(font);
        image = new BufferedImage(Math.max(1, metrics.stringWidth(text)), metrics.getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(background);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(foreground);
        g.setFont(font);
        // The whole string is drawn on one line; Greenfoot draws a multi-line string line by line.
        g.drawString(text, 0, metrics.getAscent());
        g.dispose();
    }

    // The image images/<class name>.png where there is one, else null.
    static GreenfootImage of_class(Object owner)
    {
        URL file = GreenfootImage.class.getResource("/images/" + owner.getClass().getSimpleName() + ".png");
        return file == null ? null : new GreenfootImage(owner.getClass().getSimpleName() + ".png");
    }

    public int getWidth()
    {
        return image.getWidth();
    }

    public int getHeight()
    {
        return image.getHeight();
    }

    public Color getColorAt(int x, int y)
    {
        return new Color(image.getRGB(x, y), true);
    }

    public void setColorAt(int x, int y, Color color)
    {
        image.setRGB(x, y, color.getRGB());
    }

    public void setTransparency(int transparency)
    {
        this.transparency = transparency;
    }

    // Draws the image centred on (x, y).
    void draw(Graphics2D g, int x, int y)
    {
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, transparency / 255f));
        g.drawImage(image, x - getWidth() / 2, y - getHeight() / 2, null);
    }
}
