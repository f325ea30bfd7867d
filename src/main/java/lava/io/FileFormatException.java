package lava.io;

import java.io.IOException;

import lava.LavaVersion;

/**
 *  Thrown to indicate that an input file did not "cook" properly.
 *
 */

public
class FileFormatException extends IOException {
    static { LavaVersion.checkin(); }

/**
 * Constructs an <code>FileFormatException</code> with
 * <code>null</code> as its error detail message.
 */
public FileFormatException() { super(); }

/**
 * Constructs an <code>FileFormatException</code> with the specified
 * detail message. The string <code>s</code> can be retrieved later by
 * the <code>{@link java.lang.Throwable#getMessage}</code> method of
 * class <code>java.lang.Throwable</code>.
 *
 * @param     s   the detail message.
 */
public FileFormatException(String s) { super(s); }

}
