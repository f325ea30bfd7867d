package qrg.util;

/**
 * The project's assertions, under the names its code calls them by; each one
 * is lava.clib.Assert's check and throws a RuntimeException naming the caller.
 */
public class Assert {

    public static void notFalse(boolean b) {
        lava.clib.Assert.assert_(b);
    }

    public static void notFalse(boolean b, String message) {
        lava.clib.Assert.assert__2(b, message);
    }

    public static void notNull(Object o) {
        // A null fails the same way as notFalse(false).
        lava.clib.Assert.assert_(o != null);
    }
}
