package lava.string;

import java.util.StringTokenizer;

import lava.UnreachableCodeException;
import lava.clib.stdio.Printf;
import lava.clib.stdio.PrintfFormatString;

//******************************************************************
//
//  class StringToolbox
//
//  This class contains static string manipulations that are
//  useful.
//
//******************************************************************

public class StringToolbox
{
	private StringToolbox() throws InstantiationException
	{
		throw( new UnreachableCodeException() );
	}
	
	//******************************************************************
	//
	//  repeat(s, n)
	//
	//  Create a new string by appending a copy of 's' 'n' times.
	//  For example, repeating the string "abc" 3 times would
	//  produce the string "abcabcabc".
	//
	//******************************************************************

	public static final String repeat(String s, int n)
	{
		// A negative n throws here from the StringBuffer constructor, before the loop runs.
		StringBuffer sb = new StringBuffer(s.length() * n);

		for (int i=0; i < n; i++)
			sb.append(s);

		return sb.toString();
	}

	//******************************************************************
	//
	//  repeat(ch, n)
	//
	//  Create a new string with character 'ch' repeated 'n' times.
	//  For example, repeating 'x' 5 times would produce the string 
	//  "xxxxx".
	//
	//******************************************************************

	public static final String repeat(char ch, int n)
	{
		// A negative n throws NegativeArraySizeException.
		StringBuffer sb = new StringBuffer(n);

		for (int i=0; i < n; i++)
			sb.append(ch);

		return sb.toString();
	}
	
	//******************************************************************
	//
	//  removeTrailing(s, ch)
	//
	//  Return a copy of 's' stripped of any trailing instances
	//  of the character 'ch'.
	//
	//******************************************************************

	public static final String removeTrailing(String s, char ch)
	{
		int len = s.length();

		while ((len > 0) && (s.charAt(len-1) == ch)) len--;

		return s.substring(0, len);
	}

	//======================================================================

	//******************************************************************
	//
	//  trim(s, ch)
	//
	//  Return a copy of 's' stripped of all leading and trailing
	//  instances of the character 'ch'.
	//
	//  Example.
	//
	//  StringToolbox.trim("######abc###", '#');  -->  "abc"
	//
	//******************************************************************

	public static final String trim(String s, char ch)
	{
		// A string made up only of ch gives start equal to len, so the second loop never runs and
		// the result is "".
		int len = s.length();
		int start = 0;
		int end = len;

		while ((start < len) && (s.charAt(start) == ch)) start++;
		while ((end > start) && (s.charAt(end-1) == ch)) end--;

		return s.substring(start, end);
	}

	//======================================================================


	//******************************************************************
	//
	//  count(s, t)
	//
	//  Count the number of occurrences of string 't' in string 's'.
	//
	//******************************************************************
	
	public static final int count(String s, String t)
	{
		int count_ = 0;
		int pointer = 0;

		do
		{
			// An empty t matches at every index, so the count is s.length() plus 1.
			pointer = s.indexOf(t, pointer);
			if (pointer < 0) break;

			count_++;
			// Advancing by one rather than by t.length() counts overlapping occurrences: "aa"
			// occurs 3 times in "aaaa".
			pointer++;
		} 
		while (pointer <= s.length());

		return count_;
	}

	//******************************************************************
	//
	//  count(s, ch)
	//
	//  Count the number of occurrences of character 'ch' in string 's'.
	//
	//******************************************************************

	public static final int count(String s, char ch)
	{
		int len = s.length();
		int count_ = 0;

		for (int i = 0; i < len; i++)
				if (s.charAt(i) == ch) count_++;

		return count_;
	}
	
	//======================================================================

	//******************************************************************
	//
	//  bytesToHexString()
	//
	//  Convert a byte array to a two-digit hex string.
	//
	//******************************************************************

	public static final String bytesToHexString(byte[] bytes)
	{
		if (bytes == null) return null;

		StringBuffer sb = new StringBuffer();

		for (int i=0; i < bytes.length; i++)
		{
			// Masking turns negative bytes into the range 0 to 255, so each byte prints as exactly
			// two digits.
			short s = (short)(0xff & ((int)(bytes[i])));
			String t = Printf.format(StringToolbox.fmt02hx, new Object[] {new Short(s)});
			sb.append(t);
		}

		return(sb.toString());
	}

	/**
	 * Declared after its use in the code, but as a static field it is set when the class
	 * initializes, before any call can reach it.
	 */
	private static final PrintfFormatString fmt02hx =
		new PrintfFormatString("%02hx");

	//******************************************************************
	//
	//  pruneSpaces()
	//
	//  Return a copy of 's' with all leading, trailing, and
	//  multiple middle spaces removed.
	//
	//******************************************************************

	public static final String pruneSpaces(String s)
	{
		StringBuffer sb = new StringBuffer();

		// We let the StringTokenizer do most of the work.  Since
		// we only want a single space between each token, we
		// append one before every token except the first.

		StringTokenizer st = new StringTokenizer(s);

		// With no delimiters given, StringTokenizer splits on space, tab, newline, carriage return
		// and form feed, so all of these collapse to a single space.
		int num = st.countTokens();

		for (int i=0; i < num; i++)
		{
			if (i > 0) sb.append(' ');
			sb.append(st.nextToken());
		}

		return(sb.toString());
	}

	//******************************************************************
	//
	//  splitString()
	//
	//  Parse a string and put its individual tokens into an array.
	//  Tokens are delimited by any of the characters in 'delims'.
	//
	//******************************************************************

	public static final String[] splitString(String s, String delims)
	{
		StringTokenizer st = new StringTokenizer(s, delims);

		// Empty tokens are never produced: adjacent delimiters, or delimiters at either end, add
		// no array entries.
		String[] parts = new String[st.countTokens()];

		for (int i=0; i < parts.length; i++)
			parts[i] = st.nextToken();

		return parts;
	}

	//======================================================================

}
