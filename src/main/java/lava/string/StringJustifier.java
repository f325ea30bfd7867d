package lava.string;

/**
The <tt>StringJustifier</tt> class can be used to align strings
(right, left, center, and full justification), and to crop longer strings to 
match a maximum size (right, left, and center crop).</p>

@see JustificationStyle
@see CroppingStyle
*/

public class StringJustifier
{
	// The requested field width.
	
	public int field_width = 0;

	// The requested justification style (RIGHT, LEFT, CENTER, or FULL).
	
	public int justification = JustificationStyle.RIGHT;

	// The character to pad the field with if necessary.

	public char pad_char = ' ';
	
	// Crop oversized strings.  Left, right, or center crop.
	// For example, for a string "19971115" cropped to a 
	// field width of 6 characters:

	// CroppingStyle.NONE     -->   "19971115"
	// CroppingStyle.RIGHT    -->   "199711"
	// CroppingStyle.LEFT     -->   "971115"
	// CroppingStyle.MIDDLE   -->   "997111"

	public int cropping = CroppingStyle.NONE;

	//******************************************************************
	
	// Crop the string to field_width characters.

	private final String crop(String s)
	{
		// A diff of zero or less means the string fits exactly or is too long; only a positive
		// diff returns early.
		int diff = field_width - s.length();

		if (diff > 0) return s;

		String result = s;

		switch (cropping)
		{
			case CroppingStyle.NONE:
				break;
	
			case CroppingStyle.RIGHT:
			{
				result = s.substring(0, field_width);
				break;
			}
	
			case CroppingStyle.LEFT:
			{
				// With -diff equal to the number of surplus characters, this keeps the last
				// field_width characters: "19971115" at width 6 keeps "971115".
				result = s.substring(-diff);
				break;
			}
			
			case CroppingStyle.MIDDLE:
			{
				// For odd surplus the extra character is dropped on the right: a surplus of 3
				// drops 1 on the left and 2 on the right.
				int left = (-diff)/2;
				int right = left + field_width;

				result = s.substring(left, right);
				break;
			}
			
			// Cropping values outside CroppingStyle throw, but only when a string actually reaches
			// this switch.
			default:
			{
				throw(new IllegalArgumentException("cropping=" + cropping));
			}
		}
		
		return result;
	}
	
	//******************************************************************
	//
	//  Format a string as specified.
	//
	//
	//******************************************************************

	public final String format(String s)
	{
		int num_chars = field_width - s.length();

		// Strings that are too long, or exactly the right length, bypass justification, so an
		// invalid justification value is never checked here.
		if (num_chars <= 0) return crop(s);

		String pad = StringToolbox.repeat(pad_char, num_chars);

		String result = null;

		switch (justification)
		{
			case JustificationStyle.RIGHT:
			{
				result = pad + s;
				break;
			}
	
			case JustificationStyle.LEFT:
			{
				result = s + pad;
				break;
			}
			
			case JustificationStyle.CENTER:
			{
				// For odd padding the extra pad character goes on the right: 5 pad characters give
				// 2 on the left and 3 on the right.
				int half = num_chars/2;
				String left = pad.substring(0, half);
				String right = pad.substring(half);

				result = left + s + right;
				break;
			}

			// FULL also lands here, because full justification needs the two-part format.
			default:
			{
				throw(new IllegalArgumentException("justification=" + justification));
			}
		}
		
		return result;
	}

	//******************************************************************
	//
	//  Format a string as specified.
	//
	//  This method is like the previous one, except that it allows
	//  full justification.  This kind of justification is only
	//  useful when the string has two parts.  Perhaps the most
	//  common example of this is a name with the first and last
	//  names separated by some amount of space.
	//
	//******************************************************************

	public final String format(String s1, String s2)
	{
		
		// Other styles treat the two parts as one string.
		if (justification != JustificationStyle.FULL)
			return format(s1 + s2);

		int len = s1.length() + s2.length();
		int num_chars = field_width - len;

		if (num_chars <= 0) return crop(s1 + s2);

		String pad = StringToolbox.repeat(pad_char, num_chars);

		// All padding goes between the two parts, so s1 is flush left and s2 is flush right.
		String result = s1 + pad + s2;
		
		return result;
	}

	//******************************************************************
	//
	//  String representation of a <tt>StringJustifier</tt>.
	//
	//******************************************************************

	public String toString()
	{
		// A NUL pad character is shown as a literal NUL, the same as String.valueOf would give.
		return("StringFormatter{" + 
			 "field_width=" + field_width + 
			 ",justification=" + justification + 
			 ",pad_char='" + (pad_char != 0 ? String.valueOf(pad_char) : "\0") + "'" + 
			 ",cropping=" + cropping + 
			 "}");

	}
}
