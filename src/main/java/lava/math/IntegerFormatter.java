package lava.math;

import java.math.BigInteger;

import lava.LavaVersion;

/**
 * Writes integers in a given radix, left-padded to a minimum number of
 * digits. Set the public fields, then call format().
 */
public class IntegerFormatter
{
    static { LavaVersion.checkin(); }

    // The radix of the digits written.
    public int radix = 10;

    // Shorter numbers are padded on the left to this many digits.
    public int min_digits = 1;

    // The character to pad with.
    public char pad_digit = '0';

    /**
     * @return n in base radix (lower-case letters), padded to min_digits.
     */
    public String format(BigInteger n)
    {
        // Letters are lower case; 255 in radix 16 with min_digits 4 gives 00ff. Longer numbers are
        // never cut.
        StringBuffer sb = new StringBuffer(n.toString(radix));
        while (sb.length() < min_digits)
            sb.insert(0, pad_digit);
        return sb.toString();
    }
}
