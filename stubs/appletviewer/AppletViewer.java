package appletviewer;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stand-in for the applet host (a web browser or the JDK's appletviewer, which is gone from the
 * JDK since Java 11). It creates the applet named on the command line, gives it the size an
 * applet tag would (width and height, default 400 by 300), puts it in a frame and calls init and
 * start; closing the frame calls stop and destroy and exits.
 *
 *   java appletviewer.AppletViewer <applet class> [width height]
 */
public class AppletViewer {

  public static void main(String[] args) throws Exception {
    // The JDK appletviewer reads applet tags from HTML pages; this takes a class name.
    final Applet applet = (Applet)Class.forName(args[0]).newInstance();
    int width = (args.length > 2) ? Integer.parseInt(args[1]) : 400;
    int height = (args.length > 2) ? Integer.parseInt(args[2]) : 300;

    Frame frame = new Frame(args[0]);
    frame.setLayout(new BorderLayout());
    frame.add(applet, BorderLayout.CENTER);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    frame.addNotify();
    frame.setSize(width + frame.getInsets().left + frame.getInsets().right,
                  height + frame.getInsets().top + frame.getInsets().bottom);
    frame.setVisible(true);

    applet.init();
    frame.validate();
    applet.start();
  }
}
