/*
 * Stores an int sequence that has no fixed end: every index at or past the backing array reads as
 * default_value. setElement grows the array, padding new slots with the default, writes the value,
 * then trims trailing default entries. getSize therefore reports one past the last non-default
 * element, and toString prints the stored entries followed by one more default and an ellipsis.
 */
package lava.array;

import lava.LavaVersion;

/**
   A collection of integers which can grow and shrink
*/

public class IntVector
{

	private final int default_value;
	// value of unfilled elements

	private int[] elements;
	// never ends with default_value elements after setElement


	public IntVector (int default_value)
	{
		this.default_value = default_value;
		this.elements = new int[0];
	}

	public int getElement (int index)
	{
		if (index >= this.elements.length)
			return this.default_value;
		return this.elements[index];
	}

	public void setElement (int index, int value)
	{
		// Writing the default value past the end still grows the array first. The trim below then
		// shrinks it straight back, so the size is unchanged.
		if (index >= this.elements.length)
		{
			/* Expanding the array: add padding */

			int new_elements[] = new int[index + 1];

			System.arraycopy (this.elements, 0, new_elements, 0, this.elements.length);
			for (int i = this.elements.length; i < new_elements.length; ++i)
				new_elements[i] = this.default_value;
			this.elements = new_elements;
		}
		this.elements[index] = value;

		// The scan runs from the end toward index 0. With default 0 and elements {5, 0}, setting
		// index 0 to 0 stops the scan at -1, so new_size is 0 and the array becomes empty.
		int trailing_zeros;
		for (trailing_zeros = this.elements.length - 1;
			 (trailing_zeros >= 0)
				 && (this.elements[trailing_zeros] == this.default_value);
			 --trailing_zeros)
		/* continue */;

		int new_size = trailing_zeros + 1;

		/*
		 * Drop trailing default_value values.
		 */
		if (new_size < this.elements.length)
		{
			int new_elements[] = new int[new_size];

			System.arraycopy (this.elements, 0, new_elements, 0, new_size);
			this.elements = new_elements;
		}
	} // setElement

	public int getSize ()
	{
		return this.elements.length;
	}

	public String toString (String zero_representation)
	{
		StringBuffer buf = new StringBuffer ("{");

		for (int i = 0; i < this.elements.length; ++i)
		{
			if (this.elements[i] == this.default_value)
				buf.append (zero_representation);
			else
				buf.append (this.elements[i]);
			buf.append (", ");
		}
		buf.append (zero_representation);
		buf.append (", ...}");
		return buf.toString ();
	}

	public String toString ()
	{
		return toString (String.valueOf (this.default_value));
	}

	static { LavaVersion.checkin (); }
}
