/*
 * Prints written characters to a Terminal in this writer's color, restoring the terminal's
 * previous color after each write.
 */
package lava.awt;

import java.io.IOException;
import java.io.Writer;

/** Writer that prints its characters to a Terminal.
 */
class TerminalWriter extends Writer {

    private Terminal terminal;
    private TextColor color;

    public TerminalWriter(Terminal t, TextColor color) {
	terminal = t;
	this.color = color;
    }
    public TerminalWriter(Terminal t) { this(t, null); }

    private void print(String s) {
	// The lock keeps the color switch, print and restore together against other users of the
	// terminal.
	synchronized (terminal) {
	    long tc = terminal.current_color;
	    terminal.setTextColor(color);
	    terminal.print(s);
	    terminal.current_color = tc; // restore the previous color.
	}
    }

    public void write(char cbuf[], int off, int len) throws IOException {
	try {
	    // After close, the null terminal raises NullPointerException here, which is reported as a
	    // closed stream.
	    print(new String(cbuf, off, len));
	} catch (NullPointerException e) {
	    throw new IOException("Stream closed.");
	}
    }
    public void flush() throws IOException { /* empty implementation */ }
    public void close() throws IOException {
	terminal = null;
    }
}
