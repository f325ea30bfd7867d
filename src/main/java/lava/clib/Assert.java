package lava.clib;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;

import lava.LavaIncompatibilityException;
import lava.LavaVersion;
import lava.io.ParsingReader;

/** Assertion and stack-location utilities.

This doesn't need to be instantiated... it's all utilities for printing stackdump.  The implementation relies on the format of stack traces.

Our "assert" is not "configurated out" when $NDEBUG is defined.
*/
public class Assert {

    public static boolean ndebug = false;

    static {
	LavaVersion.checkin();
    }

    private Assert(){}

    /** Predefined assertion.  If it's true, no problem, otherwise throw an exception containing the name of the caller.  This essentially catches programmer errors that may not otherwise be detectable.  Runtime error be used for "externally detectable" errors, but this exposes a misuse of the code.  
    */
    public static final void assert_(boolean b) {
	// RuntimeException needs no throws clause; ndebug is not read here, so the check always runs.
	if (!b) throw new RuntimeException("assertion failed at "+caller(1));
    }

    public static final void assert__2(boolean b, String message){
	 if (!b) throw new RuntimeException("assertion failed at "+caller(1)+": "+message);
    }

    /*** Return a string describing the line from which caller was
	 called.  The results will have format 'pkg.class.function(file:line)'. 

	 Returns null if no matching stack trace line is found.
      */
    public static String caller(int depth) {
	StringWriter sw = new StringWriter();
	PrintWriter pw = new PrintWriter(sw);
	// The caller is found by printing a fresh Exception's stack trace to text and parsing it, so
	// this depends on the trace using "at " lines.
	new Exception().printStackTrace(pw);
	pw.close();
	String s = sw.toString();

	ParsingReader pr= new ParsingReader(new StringReader(s));

	try {
	    // read off all lines until we get to "Assert"
	    while (!pr.searchAndSkipString("at lava.clib.Assert.caller")) {
		// The eof check ends the search with an exception if the marker line never appears.
		if (pr.eof()) {
		    // reached end of stacktrace and can't find the right line.
		    throw new LavaIncompatibilityException(
		     "The stack trace format has been changed since this class "+
		     "was released.  Please send the following information to "+
                     "maintainer@lava-project.example to have it fixed:\n"+s);
		}
	    }
	    pr.readLine(); // skip the remainder of this line.
	    pr.readLine(); // skip the remainder of the caller's line
	    // depth counts further frames skipped past the method that called caller; where passes 0.
	    for (int i=0; i<depth; i++) {
		pr.readLine();
	    }
	    // Returns null if the trace runs out before the requested frame.
	    if (!pr.searchAndSkipString("at ")) return null;
	    return pr.readLine(); // read to the end of the line.
	} catch (IOException e) {
	    // The text comes from an in-memory string, so any IOException is reported as an
	    // incompatibility.
	    throw new LavaIncompatibilityException("IOException thrown");
	}
    }
    public static final String caller() { return caller(1); }
    /** Returns the location of the current function's call.
     */
    public static String where() {
	return caller(0);
    }
    public static void trace() { System.err.println("[at "+caller(1)+"]"); 
    }
}
