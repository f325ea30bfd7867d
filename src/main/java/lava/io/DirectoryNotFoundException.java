package lava.io;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Signals that an attempt to open the file denoted by a specified
 * pathname within a directory has failed.
 *
 */

public
class DirectoryNotFoundException extends FileNotFoundException {

    /**
     * Constructs a <code>DirectoryNotFoundException</code> with
     * <code>null</code> as its error detail string.
     */
    public DirectoryNotFoundException() {
        // The detail message is null.
        super();
    }

    /**
     * Constructs a <code>DirectoryNotFoundException</code> with
     * the specified detail message. The string <code>s</code> can be
     * retrieved later by the
     * <code>{@link java.lang.Throwable#getMessage}</code>
     * method of class <code>java.lang.Throwable</code>.
     *
     * @param     s   the detail message.
     */
    public DirectoryNotFoundException(String s) {
        super(s);
    }

    /**
     * Uses the file's path string as the detail message.
     */
    public DirectoryNotFoundException(File file) {
        super(file.toString());
    }

}
