/*
 * Provides C-style formatted output as static functions. Each printf variant formats its Object[]
 * arguments with Printf.format against a PrintfFormatString, parsing a String format first when it
 * is given one. printf writes the result to System.out, sprintf stores it in the caller's
 * StringBuffer, and fprintf formats through sprintf into a temporary buffer before writing to a
 * Writer or PrintStream. Each returns the length in chars of the formatted text. The scanf family
 * only throws NotImplementedException.
 */
package lava.clib;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.Reader;
import java.io.Writer;

import lava.LavaVersion;
import lava.NotImplementedException;
import lava.clib.stdio.Printf;
import lava.clib.stdio.PrintfFormatString;
import lava.clib.stdio.ScanfFormatString;

/* C stdio equivalents.

   No varargs in these signatures, so the arguments are wrapped
   in an Object[]; each function also has a variant taking a
   PrintfFormatString/ScanfFormatString.
*/
public final class Stdio {
    /**
     * Throwing here keeps even a reflective call from producing an instance.
     */
    private Stdio() { 
	throw new RuntimeException
	    ("lava.clib.Stdio cannot be instantiated");
    }
    static {
	LavaVersion.checkin();
    }

    // printf
    // XXXX: should print through a shared system.out stream...
    // then we can do screen-oriented stuff too...
    public static final int printf(String  fmt, Object[] a) {
	// The format string is parsed again on every call; the PrintfFormatString overload lets
	// callers reuse one already parsed.
	String rtn = Printf.format(new PrintfFormatString(fmt), a);
	System.out.print(rtn);
	// Counts chars of the formatted text, for example 3 for "ab\n", not the bytes System.out
	// emits.
	return rtn.length();
    }
    public static final int printf(PrintfFormatString pfs, Object[] a) {
	String rtn = Printf.format(pfs, a);
	System.out.print(rtn);
	return rtn.length();
    }
    // sprintf
    /** Replaces the contents of s with the formatted text.
     */
    public static final int sprintf(StringBuffer s, String fmt, 
				    Object[] a) {
	String rtn = Printf.format(new PrintfFormatString(fmt), a);
	// Clearing first leaves the buffer holding only the new text, as C's sprintf overwrites its
	// destination.
	s.setLength(0);
	s.append(rtn);
	return rtn.length();
    }
    public static final int sprintf(StringBuffer s, PrintfFormatString pfs, 
				    Object[] a) {
	String rtn = Printf.format(pfs, a);
	s.setLength(0);
	s.append(rtn);
	return rtn.length();
    }
    // fprintf
    public static final int fprintf(Writer w, String fmt, Object[] a) 
	throws IOException {
	StringBuffer sb = new StringBuffer();
	// An IOException from the write below reaches the caller only after formatting has already
	// succeeded.
	int rtn = sprintf(sb, fmt, a);
	w.write(sb.toString());
	return rtn;
    }
    public static final int fprintf(Writer w, PrintfFormatString pfs, 
				    Object[] a) 
	throws IOException {
	StringBuffer sb = new StringBuffer();
	int rtn = sprintf(sb, pfs, a);
	w.write(sb.toString());
	return rtn;
    }
    public static final int fprintf(PrintStream s, String fmt, Object[] a) {
	StringBuffer sb = new StringBuffer();
	int rtn = sprintf(sb, fmt, a);
	s.print(sb.toString());
	return rtn;
    }
    public static final int fprintf(PrintStream s, 
				    PrintfFormatString pfs, Object[] a) {
	StringBuffer sb = new StringBuffer();
	int rtn = sprintf(sb, pfs, a);
	s.print(sb.toString());
	return rtn;
    }


    // scanf family: not implemented.
    public static int scanf(String fmt, Object[] args) {
	// Every scanf, sscanf and fscanf overload here throws without reading any input.
	throw new NotImplementedException();
    }
    public static int scanf(ScanfFormatString sfs, Object[] a) {
	throw new NotImplementedException();
    }
    public static int sscanf(String text, String fmt, Object[] args) {
	throw new NotImplementedException();
    }
    public static int sscanf(String text, 
			     ScanfFormatString sfs,
			     Object[] args) {
	throw new NotImplementedException();
    }

    public static int fscanf(InputStream in, String fmt, Object[] args) {
	throw new NotImplementedException();
    }
    public static int fscanf(InputStream in, ScanfFormatString sfs, 
			     Object[] args) {
	throw new NotImplementedException();
    }
    public static int fscanf(Reader in, String fmt, Object[] args) {
	throw new NotImplementedException();
    }
    public static int fscanf(Reader in, ScanfFormatString sfs, Object[] args) {
	throw new NotImplementedException();
    }
}
