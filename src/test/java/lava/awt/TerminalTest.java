package lava.awt;

import static org.junit.Assert.*;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;

import org.junit.Test;

public class TerminalTest {

    @Test(timeout = 30000)
    public void terminalReadsATypedLine() throws Exception {
        Terminal t = Terminal.popup("test", 5, 20);
        BufferedReader in = new BufferedReader(new TerminalReader(t));
        t.print("> ");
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
        assertEquals("ho", in.readLine());
        assertEquals("> ho ", new String(t.chars[0], 0, 5));
        ((java.awt.Frame)t.getParent()).dispose();
    }
}
