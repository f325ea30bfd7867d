package lava.awt;

import java.awt.Color;

/** A foreground and background color pair.

    We can store either java.awt.Color's or "real ints".
 */
public class TextColor {
    // foreground and background colors, as packed integers.
    public int	foreground;
    public int background;

    /** Create a TextColor from a foreground and a background.
     */
    public TextColor(int foreground, int background) {
	this.foreground = foreground;
	this.background = background;
    }
    /** Create a TextColor from the foreground, and don't include a background.
     */
    public TextColor(int foreground) {
	// A background of 0 is used when none is given.
	this(foreground,0);
    }

    /**  Convert the awt.Colors into TextColor */
    public TextColor(Color foreground, Color background) {
	// getRGB packs alpha, red, green and blue into one int, with alpha in the top byte.
	this.foreground = foreground.getRGB();
	this.background = background.getRGB();
    }
    public TextColor(Color foreground) {
	this(foreground.getRGB(),0);
    }
	
    /** Low 32 bits are the foreground, high 32 bits the background.
	Watch out if value is < 0: there could be unwanted sign
	extension going on. */
    public TextColor(long value) {
	foreground = (int) value;
	// The shift is arithmetic; for value 0x0000000200000001L, foreground is 1 and background 2.
	background = (int)(value>>32);
    }
}
