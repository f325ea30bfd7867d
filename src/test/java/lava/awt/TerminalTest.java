/*
 * Checks the Terminal widget both as the process console, fed by synthetic key events, and as a
 * plain text grid whose caret can be saved and restored.
 */
package lava.awt;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.junit.Test;

public class TerminalTest {

    @Test(timeout = 30000)
    public void consoleTerminalReadsATypedLine() throws Exception {
        final Terminal t = Terminal.popup("test", 5, 20);
        InputStream in0 = System.in;
        // The standard streams are saved before becomeConsole and put back in finally, so a failed
        // read or assertion cannot leave later tests using this terminal.
        PrintStream out0 = System.out, err0 = System.err;
        String line;
        try {
            t.becomeConsole();
            System.out.print("> ");
            // Typed on the event thread: a Robot's keys are lost while the X window has no focus.
            final char[] keys = { 'h', 'i', '\b', 'o', '\n' };
            EventQueue.invokeAndWait(() -> {
                for (char key : keys)
                    t.dispatchEvent(new KeyEvent(t, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, key));
            });
            line = new BufferedReader(new InputStreamReader(System.in)).readLine();
            System.err.print("!");
        } finally {
            System.setIn(in0);
            System.setOut(out0);
            System.setErr(err0);
            ((Frame)t.getParent()).dispose();
        }
        assertEquals("ho", line);
        // The prompt and the typed text share row 0; the asserts expect output in black and typed
        // text in blue, while stderr starts row 1 in red.
        assertEquals("> ho ", new String(t.chars[0], 0, 5));
        assertEquals(Color.black.getRGB(), (int)t.colors[0][0]);
        assertEquals(Color.blue.getRGB(), (int)t.colors[0][2]);
        assertEquals("!", new String(t.chars[1], 0, 1));
        assertEquals(Color.red.getRGB(), (int)t.colors[1][0]);
    }

    @Test
    public void caretReturnsToTheCellItWasReadAt() {
        Terminal t = new Terminal(5, 20, 12);
        t.print("ab");
        Point p = t.getCaretPos();
        t.print("\nxyz");
        t.setCaretPos(p.x, p.y);
        t.print("c");
        assertEquals("abc", new String(t.chars[0], 0, 3));
    }
}
