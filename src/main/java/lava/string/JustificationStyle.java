package lava.string;

/**
The <tt>JustificationStyle</tt> interface is used by <tt>StringJustifier</tt> 
to justify strings. It enumerates 
the justification styles.</p>

@see StringJustifier#justification
*/

public interface JustificationStyle
{
	/**
	 * RIGHT is zero, so it is the default for an int field.
	 */
	public static final int RIGHT = 0;
	public static final int LEFT = 1;
	public static final int CENTER = 2;
	/**
	 * FULL only applies to format(String, String).
	 */
	public static final int FULL = 3;
}
