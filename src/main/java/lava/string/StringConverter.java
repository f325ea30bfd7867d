package lava.string;

import java.math.BigInteger;

import lava.UnreachableCodeException;

public class StringConverter
{
	private StringConverter() throws InstantiationException
	{
		throw( new UnreachableCodeException() );
	}

	

	//******************************************************************
	//
	//  Integers.  These methods attempt to convert a string to
	//  a signed or unsigned 32-bit integer.
	//
	//******************************************************************

	private static final BigInteger BI_MIN_S_INT = 
		new BigInteger(String.valueOf(Integer.MIN_VALUE));
	
	private static final BigInteger BI_MAX_S_INT = 
		new BigInteger(String.valueOf(Integer.MAX_VALUE));

	private static final BigInteger BI_MIN_U_INT =
		new BigInteger("0");

	private static final BigInteger BI_MAX_U_INT =
		new BigInteger("ffffffff", 16);

	//
	// 'to_int' is a private helper method that actually performs 
	// the operation.  If the string is successfully converted, a 
	// non-null BigInteger is returned.  If the conversion fails
	// (e.g. the string is null, empty or not a number), null
	// is returned.
	//
	
	private static BigInteger to_int(String s, int radix)
	{
		if (s == null)                  return null;
		if (s.length() == 0)            return null;
		if (s.charAt(0) == '+')  s = s.substring(1);
		
		try
		{
			// Try to convert the string to a big integer.  If it
			// fails, catch the exception and return null.

			return 	new BigInteger(s, radix);
		} 
		catch (NumberFormatException e) {}

		return null;
	}

	// 
	// 'toSignedInt'.  If the string is successfully converted to 
	// a BigInteger and fits into a 32-bit signed integer, a 
	// new Integer containing the result is returned.  If some 
	// part of the conversion fails (e.g. the string is not a 
	// number, or the result is too big), null is returned.
	//

	public static final Integer toSignedInt(String s, int radix)
	{
		BigInteger bi = to_int(s, radix);

		if (bi == null)
			return null;
		else
		if ((bi.compareTo(BI_MAX_S_INT) == 1) ||
		    (bi.compareTo(BI_MIN_S_INT) == -1))

		    return null;

		return new Integer(bi.intValue());
	}

	//
	// 'toUnsignedInt'.  If the string is successfully converted to 
	// a BigInteger and fits into a 32-bit unsigned integer, a 
	// new Integer containing the result is returned.  If some 
	// part of the conversion fails (e.g. the string is not a 
	// number, or the result is too big), null is returned.
	//

	public static final Integer toUnsignedInt(String s, int radix)
	{
		BigInteger bi = to_int(s, radix);

		if (bi == null)
			return null;
		else
		if ((bi.compareTo(BI_MAX_U_INT) == 1) ||
		    (bi.compareTo(BI_MIN_U_INT) == -1))

		    return null;

		return new Integer(bi.intValue());
	}

	//
	// private helper method: strips a "0x"/"0X" prefix, keeping
	// a leading sign if present.
	//

	private static final String trim_hex_prefix(String s)
	{
		if (s == null)                           return null;

		if (s.startsWith("0x") || s.startsWith("0X"))
			return s.substring(2);
		else
		if (s.startsWith("-0x") || s.startsWith("-0X") ||
		    s.startsWith("+0x") || s.startsWith("+0X"))

		    return s.charAt(0) + s.substring(3);

		return s;
	}

	public static final Integer hexToUnsignedInt(String s)
	{
		return toUnsignedInt(trim_hex_prefix(s), 16);
	}

	public static final Integer hexToSignedInt(String s)
	{
		return toSignedInt(trim_hex_prefix(s), 16);
	}
	
	//================================================================



	//******************************************************************
	//
	//  Decode C-strings and backslash-escaped characters strings.
	//  For example, the string "\x20\x21\x22" would be converted 
	//  to a three-character string containing the ASCII codes 
	//  32, 33, and 34.  Also the escape sequence "\061" would 
	//  be interpreted as the octal code for the character '1'.
	//
	//******************************************************************

	public static final String decodeCString(String s)
	{
		final int STATE_NORMAL = 0;
		final int STATE_ESC_SEEN = 1;
		final int STATE_GOT_OCTAL = 2;
		final int STATE_GOT_HEX = 3;

     	char[] input = s.toCharArray();

     	int state = STATE_NORMAL;
     	int len = input.length;
     	int i;
     	char ch, c = 0;
     	int accum = 0;
     	int digits = 0;
     	StringBuffer output = new StringBuffer(len);

		for (i=0; i < len; i++)
		{
			ch = input[i];

			switch (state)
			{
				case STATE_NORMAL:
				{
					if (ch == '\\')
						state = STATE_ESC_SEEN;
					else
						output.append(ch);
						
					break;
				}

				case STATE_ESC_SEEN:
				{
					boolean ok = true;

					switch (ch)
					{
						case '\\':
						case '\"':
						case '\'':
						case '?':
						{
							c = ch;
							break;
						}

						case 'a':
						{
							c = '\007';	// alert (bell)
					 		break;
					 	}

						case 'b':	// backspace
						{
							c = '\010';
							break;
						}

						case 'f':	// formfeed
						{
							c = '\f';
							break;
						}

					 	case 'n':	// newline
					 	{
					 		c = '\n';
					 		break;
				 		}

				 		case 'r':	// carriage return
				 		{
				 			c = '\r';
				 			break;
			 			}

						case 't':	// horizontal tab
						{
							c = '\t';
							break;
						}

						case 'v':	// vertical tab
						{
							c = '\u000b';
							break;
						}

						case 'x':	// hexadecimal code
						{
							accum = 0;
							digits = 0;
							state = STATE_GOT_HEX;
							ok = false;
							break;
						}

						default:
						{
							if ( (ch < '0') || (ch > '7') )
							{
								// Unknown escape: keep the backslash
								// and the character.
								output.append('\\');
								c = ch;
							}
							else
							{
								// Octal.
								
								state = STATE_GOT_OCTAL;
								i--;
								accum = 0;
								digits = 0;
								ok = false;
							}
							break;
						}
					}

					if (ok)
					{
						output.append(c);
						state = STATE_NORMAL;
					}

					break;
				}

				case STATE_GOT_OCTAL:
				{
					if ( (ch >= '0') && (ch <= '7') )
					{
						accum = (accum << 3) + (ch - '0');
						if (++digits == 3)
						{
							output.append((char)accum);
							state = STATE_NORMAL;
						}
						break;
					}
					
					output.append((char)accum);
					state = STATE_NORMAL;
					i--;
					break;
				}

				case STATE_GOT_HEX:
				{
					if (
					     ( (ch >= '0') && (ch <= '9') ) ||
	        			 ( (ch >= 'a') && (ch <= 'f') ) ||
        				 ( (ch >= 'A') && (ch <= 'F') ) )

    				{
						accum = (accum << 4) | Character.digit(ch, 16);
						if (++digits == 2)
						{
						    output.append((char)accum);	
						    state = STATE_NORMAL;
						}

						break;
					}
					
					if (digits == 0)
							output.append("\\x");	// '\', 'x', etc.
					else
						output.append((char)accum);

					state = STATE_NORMAL;
					i--;
					break;
				}

			}	// end switch
		}

		switch (state)
		{
			case STATE_ESC_SEEN:
			{
				output.append('\\');
				break;
			}

		    case STATE_GOT_OCTAL:
		    {
		    	output.append((char)accum);
		    	break;
		    }
    
		    case STATE_GOT_HEX:
		    {
				if (digits == 0)
					output.append("\\x");
				else
					output.append((char)accum);
				break;
			}
		}

	    return output.toString();
	}

	//================================================================



	//******************************************************************
	//
	//  hexStringToBytes()
	//
	//  Given a hex string, return a byte array.  The string must
	//  consist of an even number of hex digits, and may be either
	//  upper, lower, or mixed case.  If the string is null or its
	//  length is odd, null is returned.
	//
	//******************************************************************

	public static byte[] hexStringToBytes(String s)
	{
		if (s == null) return null;

		int len = s.length();

		if ((len % 2) != 0) return null;

		byte[] b = new byte[len/2];

		for (int i=0; i < b.length; i++)
		{
			String t = s.substring(i*2, i*2 + 2);

			b[i] = StringConverter.toUnsignedInt(t, 16).byteValue();
		}

		return b;
	}

	//================================================================
}
