package lava.awt;

import java.io.IOException;
import java.io.Reader;

import lava.clib.Ctype;

/** Reads lines typed into a Terminal, echoing them in this reader's
    color as the user types.
 */
public class TerminalReader extends Reader {

    private KeystrokeBuffer kr = new KeystrokeBuffer();

    private Terminal terminal;
    private TextColor color;


    public TerminalReader(Terminal t, TextColor color) {
	terminal = t;
	this.color = color;
	// add a KeyListener, so we can get the KeyInput even if we
	// don't ask for it...
	t.addKeyListener(kr);
    }
    public TerminalReader(Terminal t) {
	this(t, null);
    }

    private void print(String s) {
	// Holding the terminal's lock keeps the color swap, print and restore together against other
	// code that synchronizes on the same Terminal.
	synchronized (terminal) {
	    long tc = terminal.current_color;
	    terminal.setTextColor(color);
	    terminal.print(s);
	    terminal.current_color = tc; // restore the previous color.
	}
    }

    /** Maintains its own buffer, and echoes characters to display as
	user types them.  Note that the KeyboardEvents themselves may
	be buffered somewhere, so user can hit keys and return before
	and it's still echoed to terminal output.

	Backspace is dealt with by backing up the print point, and
	printing a space character, and backing up again.  (that is,
	print "\b \b").

	Handles any Ctype.isprint key, backspace, and return, ignores
	others.
     */
    private String readLine() {
	StringBuffer sb = new StringBuffer();
	while (true) {
	    int c = kr.getKey();
	    if (Ctype.isprint(c)) {
		sb.append((char)c);
		print(String.valueOf((char)c));
	    } else {
		switch (c) {
		// Key code 10 (AWT's Enter) or 13 ends the line; the key itself is not stored in the
		// returned string.
		case 10:
		case 13: // return
		    // print newline, and return line.
		    print("\n");
		    return sb.toString();
		case 8: // backspace
		    if (sb.length()!=0) { // can't backspace past beginning.
			sb.setLength(sb.length()-1);
			print("\b \b");
		    }
		    break;
		default:
		    break; // ignore other keys for now.
		}
	    }
	}
    }


    // These functions use the above to emulate BufferedReader...
    String cur_line;
    int cur_pos;
    public int read() throws IOException {
	if (kr==null) {
	    throw new IOException("Stream closed.");
	}
	if (cur_line==null) {
	    // need to read in a new line.
	    cur_line = readLine();
	    cur_pos = 0;
	}
	// At the end of a line this yields '\n' and clears cur_line, so the next read blocks until
	// another full line is typed.
	if (cur_pos>=cur_line.length()) {
	    cur_line = null;
	    return '\n';
	}
	return cur_line.charAt(cur_pos++);
    }
    public int read(char[] cbuf, int off, int len) throws IOException {
	int i;
	for (i=0; i<len; i++) {
	    char c = (char)read();
	    cbuf[off+i] = c;
	    // Returning at the newline means one call never waits for a second line.
	    if (c=='\n') return i+1;
	}
	return i;
    }

    public void close() throws IOException {
	terminal.removeKeyListener(kr);
	// With kr null, later reads throw "Stream closed."
	kr=null;
    }

    public boolean ready() throws IOException {
	if (cur_line==null) return false;
	else return true;
    }
}
