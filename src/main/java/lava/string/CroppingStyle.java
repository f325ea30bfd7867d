package lava.string;

/**
The <tt>CroppingStyle</tt> interface is used by <tt>StringJustifier</tt> 
to crop strings. It enumerates 
the crop styles.</p>

@see StringJustifier#cropping
*/

public interface CroppingStyle
{
	/**
	 * NONE leaves strings that are too long untouched.
	 */
	public static final int NONE = 0;
	public static final int RIGHT = 1;
	public static final int LEFT = 2;
	/**
	 * MIDDLE drops characters evenly from both ends.
	 */
	public static final int MIDDLE =3;
}
