package qrg.util;

/**
 * The QRGError class is meant to function as a central place to handle
 * all errors and warnings.  It is missing some functionality, but
 * the basic structure is there.
 *
 */
public class QRGError {

    // True if this is a call from an applet, false if not an applet
    private static boolean isApplet;

    /**
     * Not read by any method of this class.
     */
    private static boolean isDebug = true;

    /**
     * This method is meant to be called directly from the startup
     * class of the application, attempting to indicate as soon as
     * possible what is going on.
     *
     *@param isApp true if called from an applet, false if not
     */
    public static void makeErrorReporter (boolean isApp) {
        // Must be called before quit so it knows whether exiting the JVM is allowed.
        isApplet = isApp;
    }

    /**
     * Warnings are printed exactly like errors.
     */
    public static void warning (String msg) {
        error(msg);
    }

    /**
     * An applet must not call System.exit, so it throws an Error instead; applications exit with
     * status 1.
     */
    public static void quit () {
	if ( isApplet ){
	    throw new Error("Quiting--Bye!");
	} else {
	    System.exit(1);
	}
    }


    public static void fatalError (String msg) {
        System.err.println( msg );
        // Throws an Error rather than exiting, so it unwinds the caller in both applets and
        // applications.
        throw new Error("Unrecoverable Error: " + msg);
    }

    public static void error (String msg){
	System.err.println(msg);
    }

}
