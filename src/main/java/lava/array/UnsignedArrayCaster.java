/*
 * Converts whole primitive arrays between numeric types, reading byte, short, int and long
 * elements as unsigned bit patterns and char as its code unit. The static methods do not depend on
 * each other: null input yields null, and otherwise a new array of the same length is filled
 * element by element. Widening conversions mask off sign extension. Conversions from float or
 * double clamp to the unsigned range of the target: negatives and NaN become 0, and too-large
 * values become the all-ones pattern.
 */
package lava.array;

import java.math.BigDecimal;
import java.math.BigInteger;

import lava.UnreachableCodeException;

/**
 * Array casting that treats the integral element types as unsigned.
 * Values outside the range of the target type are clamped to it.
 */
public abstract class UnsignedArrayCaster extends ArrayCaster
{
    /**
     * All 64 bits set, read as unsigned 18446744073709551615; the result for any float or double
     * at or above 2^64.
     */
    private final static long		MAX_ULONG_L	= 0xffffffffffffffffL;
    /**
     * 2^64-1 rounds up to exactly 2^64 as a float, so comparing against it catches every value
     * that no longer fits in 64 unsigned bits.
     */
    private final static float		MAX_ULONG_F	= new BigInteger("ffffffffffffffff", 16).floatValue();
    /**
     * Likewise 2^64 once rounded to a double.
     */
    private final static double		MAX_ULONG_D	= new BigInteger("ffffffffffffffff", 16).doubleValue();
    /**
     * 2^63, the first value a plain (long) cast can no longer hold; it is exact in a double.
     */
    private final static double		MAX_SLONG_P1_D	= new BigInteger("8000000000000000", 16).doubleValue();
    /**
     * 2^63, exact in a float.
     */
    private final static float		MAX_SLONG_P1_F	= new BigInteger("8000000000000000", 16).floatValue();
    /**
     * 2^64; adding it to a negative long gives the unsigned value of the same bits, e.g. -1 + 2^64
     * = 18446744073709551615.
     */
    private final static BigInteger	MAX_ULONG_P1_BI	= new BigInteger("10000000000000000", 16);

    /**
     * Largest unsigned 32-bit value as a long for range checks; the next constant holds the same
     * bits as an int, -1 when signed, for storing.
     */
    private final static long		MAX_UINT_L	= 0x00000000ffffffffL;
    private final static int		MAX_UINT_I	= 0xffffffff;
    /**
     * Always throws, so no instance can be made and the class is used only through its static
     * methods.
     */
    private			 UnsignedArrayCaster()							{throw new UnreachableCodeException();}

    public static final double[] toDoubles (long[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	double[] retval= new double[n];
	for (int i= 0; i < n; i++)
	    {
	    long value= values[i];
	    // A non-negative long converts directly; a negative one stands for a value in [2^63, 2^64)
	    // that a plain cast would turn into a negative result.
	    if (value>=0)
		retval[i]= (double)value;
	    else
		{
		BigInteger bi= BigInteger.valueOf(value).add(MAX_ULONG_P1_BI);
		// e.g. -1 becomes 2^64-1, which rounds to 1.8446744073709552E19.
		retval[i]= bi.doubleValue();
		}
	    }
	return retval;
	}

    public static final double[] toDoubles (int[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	double[] retval= new double[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0xffffffffl;
	return retval;
	}

    public static final double[] toDoubles (short[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	double[] retval= new double[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x0000ffff;
	return retval;
	}

    public static final double[] toDoubles (byte[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	double[] retval= new double[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x000000ff;
	return retval;
	}

    // ---- to float ---------------------------------------------------------
    
    public static final float[] toFloats (long[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	float[] retval= new float[n];
	for (int i= 0; i < n; i++)
	    {
	    long value= values[i];
	    // Same split as the double version; a float keeps only 24 significant bits, so large
	    // results are rounded.
	    if (value>=0)
		retval[i]= (float)value;
	    else
		{
		BigInteger bi= BigInteger.valueOf(value).add(MAX_ULONG_P1_BI);
		retval[i]= bi.floatValue();
		}
	    }
	return retval;
	}

    public static final float[] toFloats (int[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	float[] retval= new float[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0xffffffffl;
	return retval;
	}

    public static final float[] toFloats (short[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	float[] retval= new float[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x0000ffff;
	return retval;
	}

    public static final float[] toFloats (byte[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	float[] retval= new float[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x000000ff;
	return retval;
	}

    // ---- to long ----------------------------------------------------------

    public static final long[] toLongs (double[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	long[] retval= new long[n];
	for (int i= 0; i < n; i++)
	    {
	    double value= values[i];
	    // Four ranges. At or above 2^64 clamps to all ones. Values in [2^63, 2^64) go through
	    // BigDecimal because a (long) cast would stop at 2^63-1; the low 64 bits of the exact
	    // integer give the unsigned pattern, e.g. 1.5*2^63 yields 0xC000000000000000. Positive
	    // values below 2^63 are truncated. Zero, negatives and NaN fail the tests and give 0.
	    if (value>=MAX_ULONG_D)		// [2^64,inf]
		retval[i]= MAX_ULONG_L;
	    else if (value>=MAX_SLONG_P1_D)	// [2^63,2^64)
		retval[i]= new BigDecimal(value).toBigInteger().longValue();
	    else if (value>0.0)			// (0,2^63)
		retval[i]= (long)value;
	    else
		retval[i]= 0;
	    }
	return retval;
	}

	
    public static final long[] toLongs (float[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	long[] retval= new long[n];
	for (int i= 0; i < n; i++)
	    {
	    float value= values[i];
	    // Same ranges and handling as the double version, compared against the float constants.
	    if (value>=MAX_ULONG_F)		// [2^64,inf]
		retval[i]= MAX_ULONG_L;
	    else if (value>=MAX_SLONG_P1_F)	// [2^63,2^64)
		retval[i]= new BigDecimal(value).toBigInteger().longValue();
	    else if (value>0.0f)		// (0,2^63)
		retval[i]= (long)value;
	    else
		retval[i]= 0;
	    }
	return retval;
	}
    
    public static final long[] toLongs (int[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	long[] retval= new long[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x00000000ffffffffl;
	return retval;
	}

    public static final long[] toLongs (short[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	long[] retval= new long[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x000000000000ffffl;
	return retval;
	}

    public static final long[] toLongs (byte[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	long[] retval= new long[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x00000000000000ffl;
	return retval;
	}

    // ---- to int -----------------------------------------------------------

    public static final int[] toInts (double[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	int[]	retval=	new int[n];
	for (int i= 0; i < n; i++)
	    {
	    // The cast truncates toward zero, saturates at the long limits and turns NaN into 0. So
	    // 5e9 clamps to 0xffffffff, -3.7 gives 0, and 3e9 stores the bits of 3000000000, which
	    // read negative as a signed int.
	    long value= (long)values[i];
	    if (value>MAX_UINT_L)	// ( MAX_UINT, inf )
		retval[i]= MAX_UINT_I;
	    else if (value<0)		// ( -inf, 0 )
		retval[i]= 0;
	    else			// [ 0, MAX_UINT ]
		retval[i]= (int)value;
	    }
	return retval;
	}

    public static final int[] toInts (float[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	int[]	retval=	new int[n];
	for (int i= 0; i < n; i++)
	    {
	    // As with doubles, the float is cast to long first, which holds every float in the
	    // unsigned int range.
	    long value= (long)values[i];
	    if (value>MAX_UINT_L)	// ( MAX_UINT, inf )
		retval[i]= MAX_UINT_I;
	    else if (value<0)		// ( -inf, 0 )
		retval[i]= 0;
	    else			// [ 0, MAX_UINT ]
		retval[i]= (int)value;
	    }
	return retval;
	}

    public static final int[] toInts (short[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	int[]	retval= new int[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x0000ffff;
	return retval;
	}

    public static final int[] toInts (byte[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	int[]	retval= new int[n];
	for (int i= 0; i < n; i++)
	    retval[i]= values[i]&0x000000ff;
	return retval;
	}

    // ---- to short ---------------------------------------------------------

    public static final short[] toShorts (double[] values)
	{
	if (values==null)
	    return null;
	int		  n= values.length;
	short[]	retval=	new short[n];
	for (int i= 0; i < n; i++)
	    {
	    // The int cast truncates and saturates, so 70000.0 clamps to 0xffff (65535 unsigned, -1
	    // signed), -2.0 gives 0 and 1.9 gives 1.
	    int value= (int)values[i];
	    if (value>0xffff)		// ( 0x0000ffff, inf )
		retval[i]= (short)0xffff;
	    else if (value<0)		// ( -inf, 0 )
		retval[i]= (short)0x0000;
	    else			// [ 0, 0x0000ffff ]
		retval[i]= (short)value;
	    }
	return retval;
	}

    public static final short[] toShorts (float[] values)
	{
	if (values==null)
	    return null;
	int		  n= values.length;
	short[]	retval=	new short[n];
	for (int i= 0; i < n; i++)
	    {
	    // Same clamping as the double version.
	    int value= (int)values[i];
	    if (value>0xffff)		// ( 0x0000ffff, inf )
		retval[i]= (short)0xffff;
	    else if (value<0)		// ( -inf, 0 )
		retval[i]= (short)0x0000;
	    else			// [ 0, 0x0000ffff ]
		retval[i]= (short)value;
	    }
	return retval;
	}

    public static final short[] toShorts (byte[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	short[]	retval= new short[n];
	for (int i= 0; i < n; i++)
	    retval[i]= (short)(values[i]&0x000000ff);
	return retval;
	}

    // ---- to byte ----------------------------------------------------------

    public static final byte[] toBytes (double[] values)
	{
	if (values==null)
	    return null;
	int		 n= values.length;
	byte[]	retval= new byte[n];
	for (int i= 0; i < n; i++)
	    {
	    // 300.0 clamps to 0xff; 200.0 stores bits that read -56 signed and 200 unsigned.
	    int value= (int)values[i];
	    if (value>0xff)		// ( 0x000000ff, inf )
		retval[i]= (byte)0xff;
	    else if (value<0)		// ( -inf, 0 )
		retval[i]= (byte)0x00;
	    else			// [ 0, 0x000000ff ]
		retval[i]= (byte)value;
	    }
	return retval;
	}

    public static final byte[] toBytes (float[] values)
	{
	if (values==null)
	    return null;
	int		 n= values.length;
	byte[]	retval= new byte[n];
	for (int i= 0; i < n; i++)
	    {
	    // Same clamping as the double version.
	    int value= (int)values[i];
	    if (value>0xff)		// ( 0x000000ff, inf )
		retval[i]= (byte)0xff;
	    else if (value<0)		// ( -inf, 0 )
		retval[i]= (byte)0x00;
	    else			// [ 0, 0x000000ff ]
		retval[i]= (byte)value;
	    }
	return retval;
	}

    // ---- from char, to char -----------------------------------------------

    public static final double[] toDoubles (char[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	double[] retval= new double[n];
	// char is already unsigned, so plain widening keeps 0..65535.
	for (int i= 0; i < n; i++)
	    retval[i]= (double)values[i];
	return retval;
	}

    public static final float[] toFloats (char[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	float[] retval= new float[n];
	for (int i= 0; i < n; i++)
	    retval[i]= (float)values[i];
	return retval;
	}

    public static final long[] toLongs (char[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	long[] retval= new long[n];
	for (int i= 0; i < n; i++)
	    retval[i]= (long)values[i];
	return retval;
	}

    public static final int[] toInts (char[] values)
	{
	if (values==null)
	    return null;
	int		n= values.length;
	int[]	retval= new int[n];
	for (int i= 0; i < n; i++)
	    retval[i]= (int)values[i];
	return retval;
	}

    public static final char[] toChars (byte[] values)
	{
	if (values==null)
	    return null;
	int		 n= values.length;
	char[]	retval= new char[n];
	for (int i= 0; i < n; i++)
	    retval[i]= (char)(values[i]&0x00ff);
	return retval;
	}
    }
