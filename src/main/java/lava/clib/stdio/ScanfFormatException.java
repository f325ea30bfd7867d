/*
 * Unchecked exception carrying a message; only code in this package can construct it.
 */
package lava.clib.stdio;

public class ScanfFormatException extends IllegalArgumentException {
    ScanfFormatException(String s) { super(s); }
}
