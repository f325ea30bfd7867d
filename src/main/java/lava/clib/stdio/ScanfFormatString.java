/*
 * Non-instantiable placeholder class: its only constructor is private and always throws
 * NotImplementedException.
 */
package lava.clib.stdio;

import lava.NotImplementedException;

public
class ScanfFormatString {

private ScanfFormatString() {
    throw new NotImplementedException("reserved for future use");
}

}
