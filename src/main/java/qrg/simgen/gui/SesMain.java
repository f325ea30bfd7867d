/*
 * Starts the self-explanatory simulator in a window, from the command line or for an applet. The
 * constructor sets up the error reporter and the shared ResourceFetcher; startSes then builds a
 * centred frame, lets a Loader read the preferences file and produce the SimDirector, starts its
 * setup phase and shows it in the frame.
 */
package qrg.simgen.gui;

import java.applet.Applet;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import qrg.util.QRGError;

public class SesMain {

    public void startSes(String prefs_file) {
	startSes(prefs_file, null);
    }
	
    public void startSes(String prefs_file, String path) {
	makeFrame();
	Loader loader= new Loader(prefs_file, path);
	director = loader.getDirector();
	director.lightsCameraAction();
        frame.add("Center", director);
        frame.show();
    }

    public SesMain() {
	this(null);
    }

    public SesMain(Applet applet) {
        isApplet = (applet != null);
        QRGError.makeErrorReporter(isApplet);
        ResourceFetcher.makeResourceFetcher(applet);
    }

    public static void main (String args[]) {
	// The error reporter is made before the argument check so that fatalError has one to report
	// through.
	QRGError.makeErrorReporter(false);
        if ((args).length < 1 || (args).length > 1) {
            QRGError.fatalError("The location of the sim file must "
				+ "be given as the only argument.");
        }
	SesMain app = new SesMain();
        app.startSes(args[0]);
    }    

    public void makeFrame() {
	frame = new Frame(sesTitle);
        Toolkit toolkit = frame.getToolkit();
        int w = toolkit.getScreenSize().width;
        int h = toolkit.getScreenSize().height;
        // The window takes 80 percent of each screen dimension and is centred: on a 1280 by 1024
        // screen it is 1024 by 819, placed at 128, 102.
        int wSize = (int) (w * sesWidth);
        int hSize = (int) (h * sesHeight);
        frame.setLocation((w - wSize) / 2, (h - hSize) / 2);
        frame.setSize(wSize, hSize);
        frame.setBackground(Color.lightGray);
        frame.addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    frame.setVisible(false);
                    // Closing disposes the frame without ending the program.
                    frame.dispose();
                }
            });
    }


    protected SimDirector director;
    protected boolean isApplet;
    protected Frame frame;

    protected static final String sesTitle = "Self Explanatory Simulator";
    protected static final double sesWidth = 0.8;
    protected static final double sesHeight = 0.8;

}
