package lava.util;

import lava.LavaVersion;

/**
 * Thrown when you attempt to compare two objects that 
 * cannot be compared. 
 */
public class NotComparableException extends RuntimeException {
    static {
        // Runs once when this class is initialized, before the first instance.
        LavaVersion.checkin();
    }

    public NotComparableException() {
        super();
    }

    public NotComparableException(String msg) {
        super(msg);
    }

}
