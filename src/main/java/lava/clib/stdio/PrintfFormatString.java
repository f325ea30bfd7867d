package lava.clib.stdio;

import java.util.Vector;

import lava.LavaVersion;
import lava.io.LineSeparatorFilter;

/**
 * A printf format, parsed and checked once so that it can be reused.
 * Directives: <code>%[-0][width|*][.precision|*][h|l]</code> followed by
 * <code>s d x f g</code>, and <code>%%</code>; a <code>%</code> followed
 * by a newline stands for the platform line separator.
 *
 * @see Printf
 */
public
class PrintfFormatString {
    static { LavaVersion.checkin(); }

    /** one directive; -1 means no width or precision given */
    static final class Directive {
	boolean left, zero, width_arg, precision_arg;
	int width = -1, precision = -1;
	char length, conversion;
    }

    /** the literal text (String) and the directives (Directive), in order */
    final Object[] parts;

/**
 * @exception IllegalArgumentException if the format is malformed.
 */
public PrintfFormatString(String fmt) {
    Vector v = new Vector();
    StringBuffer text = new StringBuffer();
    int i = 0, n = fmt.length();
    while (i < n) {
	char c = fmt.charAt(i++);
	if (c != '%') { text.append(c); continue; }
	// %% becomes plain text, not a directive.
	if (i < n && fmt.charAt(i) == '%') { text.append('%'); i++; continue; }
	if (i < n && fmt.charAt(i) == '\n') {
	    text.append(LineSeparatorFilter.DEFAULT_SEPARATOR); i++; continue;
	}
	Directive d = new Directive();
	for (; i < n && "-0".indexOf(fmt.charAt(i)) >= 0; i++)
	    if (fmt.charAt(i) == '-') d.left = true; else d.zero = true;
	if (i < n && fmt.charAt(i) == '*') { d.width_arg = true; i++; }
	else for (; i < n && Character.isDigit(fmt.charAt(i)); i++)
	    d.width = Math.max(d.width, 0) * 10 + (fmt.charAt(i) - '0');
	if (i < n && fmt.charAt(i) == '.') {
	    // A bare point means precision 0, as in C.
	    d.precision = 0;
	    if (++i < n && fmt.charAt(i) == '*') { d.precision_arg = true; i++; }
	    else for (; i < n && Character.isDigit(fmt.charAt(i)); i++)
		d.precision = d.precision * 10 + (fmt.charAt(i) - '0');
	}
	if (i < n && (fmt.charAt(i) == 'h' || fmt.charAt(i) == 'l'))
	    d.length = fmt.charAt(i++);
	// 0 when the format ends early, which fails the check below.
	d.conversion = i < n ? fmt.charAt(i++) : 0;
	if ("sdxfg".indexOf(d.conversion) < 0
	    || d.length != 0 && "dx".indexOf(d.conversion) < 0)
	    throw new IllegalArgumentException("malformed format at " + i + ": " + fmt);
	// Flushing the text first keeps parts in order; adjacent literal runs merge into one String.
	if (text.length() > 0) { v.addElement(text.toString()); text.setLength(0); }
	v.addElement(d);
    }
    if (text.length() > 0) v.addElement(text.toString());
    parts = new Object[v.size()];
    v.copyInto(parts);
}

}
