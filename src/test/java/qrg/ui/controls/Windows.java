package qrg.ui.controls;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;

/** Shows controls in frames, finds the frames a main opened, and sends them mouse events. */
public class Windows {

    public static Frame show(Component c, int width, int height) {
        Frame f = new Frame();
        f.setLayout(new BorderLayout());
        f.add(c, BorderLayout.CENTER);
        f.setSize(width, height);
        f.setVisible(true);
        // Validates after showing so the control is laid out at the frame's size.
        f.validate();
        return f;
    }

    /** The newest showing frame with this title, waiting up to five seconds for it. */
    public static Frame frame(String title) throws InterruptedException {
        // 100 tries 50 ms apart give a wait of about five seconds.
        for (int i = 0; i < 100; i++) {
            Frame[] frames = Frame.getFrames();
            // The search runs from the end of the frame list, so the newest matching frame wins.
            for (int j = frames.length - 1; j >= 0; j--)
                if (frames[j].isShowing() && title.equals(frames[j].getTitle()))
                    return frames[j];
            Thread.sleep(50);
        }
        throw new AssertionError("no frame " + title);
    }

    /** The first component of this class inside the container. */
    public static <T> T find(Container c, Class<T> type) {
        // Depth-first in component order, so the first match in that order is returned. Gives null
        // when nothing matches.
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                return type.cast(child);
            if (child instanceof Container) {
                T found = find((Container)child, type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    public static void mouse(Component c, int id, int x, int y) {
        // Button 1, no modifiers, click count 1, not a popup trigger. The event is dispatched
        // directly on the calling thread.
        c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
    }

    /** Waits up to the given time for the condition, and says whether it came true. */
    public static boolean waitFor(java.util.concurrent.Callable<Boolean> condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        while (!condition.call()) {
            // The condition is always tried at least once, and the wait can run up to one 20 ms
            // pause past the limit.
            if (System.currentTimeMillis() > end)
                return false;
            Thread.sleep(20);
        }
        return true;
    }
}
