/*
 * Static conversions between arrays of primitive types. Each one allocates a new array of the same
 * length and returns null for null input. Narrowing from floating types works in two ways. The
 * *Java methods cast to int and then keep only the low bits, so out-of-range values wrap. toShorts
 * and toBytes cast to int and then clamp to the target range. Widening copies are exact, except
 * that long or int to float, and long to double, may round.
 */
package lava.array;

import lava.UnreachableCodeException;

/**
	Array Cast Operations

	Static conversions between arrays of signed primitive types.
	A null array converts to null.

*/
public abstract class SignedArrayCaster extends ArrayCaster
{
	/**
	 * Every call throws, so no instance exists and only the static methods are used.
	 */
	private SignedArrayCaster ()
	{
		throw new UnreachableCodeException ();
	}

	/**
	 * Goes through int, then Java narrowing keeps the low 16 bits. 40000.0 becomes 40000 and then
	 * wraps to -25536. A double beyond the int range first clamps to Integer.MAX_VALUE, whose low
	 * bits give -1.
	 */
	public static short[] toShortsJava (double[] in)
	{
		if (in == null)
			return null;

		short[] out = new short[in.length];
		for (int i = 0; i < in.length; ++i)
			out[i] = (short) ((int) in[i]);
		return out;
	}

	public static short[] toShortsJava (float[] in)
	{
		if (in == null)
			return null;

		short[] out = new short[in.length];
		for (int i = 0; i < in.length; ++i)
			out[i] = (short) ((int) in[i]);
		return out;
	}

	/**
	 * Wraps like toShortsJava but keeps 8 bits, so 200.0 becomes -56.
	 */
	public static byte[] toBytesJava (double[] in)
	{
		if (in == null)
			return null;

		byte[] out = new byte[in.length];
		for (int i = 0; i < in.length; ++i)
			out[i] = (byte) ((int) in[i]);
		return out;
	}

	public static byte[] toBytesJava (float[] in)
	{
		if (in == null)
			return null;

		byte[] out = new byte[in.length];
		for (int i = 0; i < in.length; ++i)
			out[i] = (byte) ((int) in[i]);
		return out;
	}

	/**
	 * Longs above 2^53 in magnitude may not be exactly representable and are rounded.
	 */
	public static final double[] toDoubles (long[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		double[] result = new double[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final double[] toDoubles (int[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		double[] result = new double[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final double[] toDoubles (short[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		double[] result = new double[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final double[] toDoubles (byte[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		double[] result = new double[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	/**
	 * Float has a 24-bit significand, so large longs round.
	 */
	public static final float[] toFloats (long[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		float[] result = new float[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	/**
	 * Ints above 2^24 can round, for example 16777217 becomes 16777216.0f.
	 */
	public static final float[] toFloats (int[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		float[] result = new float[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final float[] toFloats (short[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		float[] result = new float[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final float[] toFloats (byte[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		float[] result = new float[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	/**
	 * The Java cast truncates toward zero, maps NaN to 0 and saturates at the long limits.
	 */
	public static final long[] toLongs (double[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		long[] result = new long[size];
		for (int i = 0; i < size; ++i)
			result[i] = (long) in[i];
		return result;
	}

	public static final long[] toLongs (float[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		long[] result = new long[size];
		for (int i = 0; i < size; ++i)
			result[i] = (long) in[i];
		return result;
	}

	public static final long[] toLongs (int[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		long[] result = new long[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final long[] toLongs (short[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		long[] result = new long[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final long[] toLongs (byte[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		long[] result = new long[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	/**
	 * Truncates toward zero, so -2.7 becomes -2. NaN becomes 0, and out-of-range values stick at
	 * the int limits.
	 */
	public static final int[] toInts (double[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		int[] result = new int[size];
		for (int i = 0; i < size; ++i)
			result[i] = (int) in[i];
		return result;
	}

	public static final int[] toInts (float[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		int[] result = new int[size];
		for (int i = 0; i < size; ++i)
			result[i] = (int) in[i];
		return result;
	}

	/**
	 * Widening keeps the sign, so -1 stays -1.
	 */
	public static final int[] toInts (short[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		int[] result = new int[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final int[] toInts (byte[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		int[] result = new int[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final short[] toShorts (double[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		short[] result = new short[size];

		// saturate to the short range
		for (int i = 0; i < size; ++i)
		{
			// The int cast runs first, so -1e10 becomes Integer.MIN_VALUE and then
			// Short.MIN_VALUE. 40000.0 becomes 32767 here, where toShortsJava gives -25536.
			int ival = (int) in[i];
			if (ival > Short.MAX_VALUE)
				result[i] = Short.MAX_VALUE;
			else if (ival < Short.MIN_VALUE)
				result[i] = Short.MIN_VALUE;
			else
				result[i] = (short) ival;
		}
		return result;
	}

	public static final short[] toShorts (float[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		short[] result = new short[size];

		// saturate to the short range
		for (int i = 0; i < size; ++i)
		{
			int ival = (int) in[i];
			if (ival > Short.MAX_VALUE)
				result[i] = Short.MAX_VALUE;
			else if (ival < Short.MIN_VALUE)
				result[i] = Short.MIN_VALUE;
			else
				result[i] = (short) ival;
		}
		return result;
	}

	/**
	 * byte to short is exact.
	 */
	public static final short[] toShorts (byte[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		short[] result = new short[size];
		for (int i = 0; i < size; ++i)
			result[i] = in[i];
		return result;
	}

	public static final byte[] toBytes (double[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		byte[] result = new byte[size];

		// saturate to the byte range
		for (int i = 0; i < size; ++i)
		{
			// Fractions are truncated before clamping: 200.5 gives 200, which clamps to 127, and
			// -3.9 gives -3, which is kept as is.
			int ival = (int) in[i];
			if (ival > Byte.MAX_VALUE)
				result[i] = Byte.MAX_VALUE;
			else if (ival < Byte.MIN_VALUE)
				result[i] = Byte.MIN_VALUE;
			else
				result[i] = (byte) ival;
		}
		return result;
	}

	public static final byte[] toBytes (float[] in)
	{
		if (in == null)
			return null;

		int size = in.length;

		byte[] result = new byte[size];

		// saturate to the byte range
		for (int i = 0; i < size; ++i)
		{
			int ival = (int) in[i];
			// Same clamping as the double version. NaN passes through as 0.
			if (ival > Byte.MAX_VALUE)
				result[i] = Byte.MAX_VALUE;
			else if (ival < Byte.MIN_VALUE)
				result[i] = Byte.MIN_VALUE;
			else
				result[i] = (byte) ival;
		}
		return result;
	}
}
