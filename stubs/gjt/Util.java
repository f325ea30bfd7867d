// Stands in for the Graphic Java Toolkit class gjt.Util: the two static helpers the project calls.
package gjt;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Image;
import java.awt.MediaTracker;

public class Util {

    /** The Frame that holds the component, walking up its parents; null if there is none. */
    public static Frame getFrame(Component component) {
        Component c = component;
        while (c != null && !(c instanceof Frame))
            c = c.getParent();
        return (Frame) c;
    }

    /** Blocks until the image has been loaded (or has failed to load). */
    public static void waitForImage(Component component, Image image) {
        if (image == null)
            return;
        MediaTracker tracker = new MediaTracker(component);
        tracker.addImage(image, 0);
        try {
            tracker.waitForID(0);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
