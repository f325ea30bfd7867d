package lava.io;

/**
 *  Converts the line terminators "\n", "\r", "\r\n" and "\n\r" to a
 *  configurable line separator.
 *
 */
public final
class LineSeparatorFilter implements Cloneable {

/**
 * Equal to Integer.MIN_VALUE, which can never collide with a char value from 0 to 0xFFFF.
 */
private static final int NO_CHAR = -0x7fffffff - 1;

/**
 * Abstract symbol for the line terminator used by the current platform.
 * You should always use this symbol where you can whenever a '\n'
 * would often be used.
 */
public static final String DEFAULT_SEPARATOR = System.getProperty("line.separator");

/**
 * Unix line terminator <code>'\n'</code>.
 */
public static final String UNIX_LINE_SEPARATOR = "\n";

/**
 * Microsoft Windows / Intel PC line terminator <code>'\r\n'</code>.
 */
public static final String DOS_LINE_SEPARATOR = "\r\n";

/**
 * Macintosh line terminator <code>'\r'</code>.
 */
public static final String MAC_LINE_SEPARATOR = "\r";

private String separator; // the separator written for each line break

/**
 * Kept across calls, so a "\r\n" pair split between two filter calls is still collapsed into one
 * break.
 */
private char previous_endline_char;

/**
 * Counts the line breaks emitted, not the characters dropped.
 */
int subst_count;

/**
 * Constructs a <code>LineSeparatorFilter</code> that uses the platform
 * line separator.
 *
 */
public LineSeparatorFilter() {
    separator = DEFAULT_SEPARATOR;
}

public LineSeparatorFilter(String separator) {
    this.separator = separator;
}

/**
 * Performs the substitutions on the specified character; returns
 * <code>NO_CHAR</code> when the character is to be deleted.
 */
private int _filter(int c) {
    switch (c) {
    case '\n':
        // "\r\n" and "\n\r" each give one break, while "\n\n" gives two. For example, "a\r\n\nb"
        // yields a, a break, another break, then b.
        if (previous_endline_char == '\r') {
            previous_endline_char = '\0';
            return NO_CHAR;
        }
        previous_endline_char = '\n';
        subst_count++;
        return '\n';
    case '\r':
        if (previous_endline_char == '\n') {
            previous_endline_char = '\0';
            return NO_CHAR;
        }
        previous_endline_char = '\r';
        subst_count++;
        return '\n';
    default:
        previous_endline_char = '\0';
        return c;
    }
}

private StringBuffer _filter(char[] cs) {
    int length = cs.length;
    StringBuffer sb = new StringBuffer(length);
    for (int i = 0; i < length; i++) {
        // The char widens to an int 0 to 0xFFFF, so NO_CHAR only ever comes from a dropped
        // terminator.
        int c = _filter(cs[i]);
        switch (c) {
        case NO_CHAR:
            break;
        case '\n':
            sb.append(separator);
            break;
        default:
            sb.append( (char) c);
        }
    }
    return sb;
}

/**
 * Performs the substitutions on the specified character array, and returns
 * a new array.
 *
 */
public char[] filter(char[] cs) {
    return _filter(cs).toString().toCharArray();
}

/**
 * Performs the substitutions on the specified string, and returns a new
 * String.
 *
 */
public String filter(String s) {
    return _filter(s.toCharArray()).toString();
}

/**
 * Returns a new <code>LineSeparatorFilter</code> identical to this object.
 */
public Object clone() throws java.lang.CloneNotSupportedException {
    // A shallow copy: the clone shares the separator and also carries any pending
    // previous_endline_char.
    return super.clone();
}

}
