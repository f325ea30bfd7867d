package lava.awt;

import java.io.IOException;
import java.io.OutputStream;

/** Writes each byte to the terminal as a character, in this stream's
    color.  Not buffered.
 */
class TerminalOutputStream extends OutputStream {

    private Terminal terminal;
    private TextColor color;
    public TerminalOutputStream(Terminal t, TextColor color)
	throws IOException {
	terminal = t;
	this.color = color;
    }

    public void write(int b) throws IOException {
	if (terminal==null) {
	    throw new IOException("TerminalOutputStream already closed.");
	}
	// save the color, setColor, write, restore color.
	long tc = terminal.current_color;
	// The old color is saved first and restored after printing, so this stream's color does not
	// carry over to other output.
	terminal.setTextColor(color);
	terminal.print(String.valueOf((char)(b & 0xff)));
	terminal.current_color = tc;
    }

    public void close() throws IOException {
	terminal = null;
    }
}
