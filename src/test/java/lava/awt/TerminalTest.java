package lava.awt;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.junit.Test;

public class TerminalTest {

    @Test(timeout = 30000)
    public void consoleTerminalReadsATypedLine() throws Exception {
        Terminal t = Terminal.popup("test", 5, 20);
        InputStream in0 = System.in;
        PrintStream out0 = System.out, err0 = System.err;
        String line;
        try {
            t.becomeConsole();
            System.out.print("> ");
            Robot robot = new Robot();
            robot.setAutoDelay(30);
            robot.waitForIdle();
            Point p = t.getLocationOnScreen();
            robot.mouseMove(p.x + 10, p.y + 10);
            robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
            robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
            t.requestFocus();
            robot.waitForIdle();
            int[] keys = { KeyEvent.VK_H, KeyEvent.VK_I, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_O, KeyEvent.VK_ENTER };
            for (int i = 0; i < keys.length; i++) {
                robot.keyPress(keys[i]);
                robot.keyRelease(keys[i]);
            }
            line = new BufferedReader(new InputStreamReader(System.in)).readLine();
            System.err.print("!");
        } finally {
            System.setIn(in0);
            System.setOut(out0);
            System.setErr(err0);
            ((Frame)t.getParent()).dispose();
        }
        assertEquals("ho", line);
        assertEquals("> ho ", new String(t.chars[0], 0, 5));
        assertEquals(Color.black.getRGB(), (int)t.colors[0][0]);
        assertEquals(Color.blue.getRGB(), (int)t.colors[0][2]);
        assertEquals("!", new String(t.chars[1], 0, 1));
        assertEquals(Color.red.getRGB(), (int)t.colors[1][0]);
    }
}
