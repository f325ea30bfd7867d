package lava.io;

import java.io.IOException;
import java.io.Reader;

import lava.LavaVersion;
import lava.clib.Ctype;
import lava.string.StringConverter;
import lava.string.StringToolbox;

/** An adjunct to UnlimitedPushbackReader
  that provides methods for reading characters that are grouped into lexical elements,
  such as numbers, while translating UNIX, MacOS, and Windows newline sequences
  to the UNIX line separator.
  The text does not have to consist of lines;
  these translations are done at the {@link UnixLineReader} level,
  and this class also handles reading text that <em>does</em> consists of lines,
  such as the <tt>readLine</tt> method. */
public class ParsingReader extends UnlimitedPushbackReader {
	// members

	private UnixLineReader ulr;

	static { LavaVersion.checkin(); }

	// constructors

	/** Adapt <tt>in</tt> to a ParsingReader,
	unless it is already that class, in which case return it. */
	public static ParsingReader adapt(Reader in) {
		// Returning the same instance means the caller and the adapter share one pushback stack,
		// so characters unread through either are seen by both.
		if (in instanceof ParsingReader) return (ParsingReader) in;
		else return new ParsingReader(in);
	} // static adapt

	/** Initialize for reading from <tt>in</tt>. */
	public ParsingReader(Reader in) {
		// Newline translation sits beneath the pushback layer, so unread characters come back as
		// given and are not translated again. lineCount relies on this.in being this
		// UnixLineReader, reading from a LineNumberReader.
		super(UnixLineReader.adapt(in, true));
	} // constructor

	// methods

	/** Read a string delimited by whitespace, which may contain C string literals,
	up to the next whitespace or EOF.
	<p>The string may be arbitrarily long,
	and its C string literals may contain embedded whitespace and C escape sequences.
	<p>Return <tt>null</tt> if a C string literal is not properly terminated before a newline.
	<p>Return <tt>null</tt> if whitespace or EOF is the first character encountered.
	<p>Return <tt>null</tt> instead of a zero-length string.
	<a name="contract"></a> */
	public final String readString() throws IOException {
		StringBuffer sb = new StringBuffer();
		boolean got_any = false;
		int ch;
		while (true) {
			// read the character
			ch = read();
			// stop at whitespace or EOF
			if (Character.isWhitespace((char) ch) || ch < 0) break;
			// if it's the beginning of a string, read the CString and append it,
			// otherwise append the character
			if (ch == '"') {
				// The quote goes back because readCString reads the opening quote itself.
				unread(ch);
				String string = readCString();
				// if it was an invalid string, undo what was gathered and return null
				if (string == null) {
					// readCString has already unread the bad literal. Pushing the gathered prefix
					// back afterwards puts it in front, so the input is left as it was.
					unread(sb.toString());
					return null;
				}
				// The quotes are trimmed and the escapes decoded, so a"b c"d yields the five
				// characters ab cd.
				sb.append(StringConverter.decodeCString(StringToolbox.trim(string, '"')));
			} else {
				sb.append((char) ch);
			}
			// Any character or literal counts, so only an immediate whitespace or EOF gives null.
			got_any = true;
		} // while
		// put back the terminating character
		unread(ch);
		// if nothing was read, return a null string
		if (!got_any) return null;
		else return sb.toString();
	} // public final String readString

	/** Read a string beginning with a " character and escaped according to the C rules,
	up to the next unescaped " character, and return it including both " characters.
	<p>The string may be arbitrarily long,
	and may contain embedded whitespace and C escape sequences.
	<p>Return <tt>null</tt> if the string
	is not properly terminated by a " before a newline, unreading what was read.
	<p>Return <tt>null</tt> if the next character is not a ".
	<a name="contract"></a> */
	public final String readCString() throws IOException {
		// read the first character
		int ch = read();
		// if it's not a ", undo and return null
		if (ch != '"') {
			unread(ch);
			return null;
		}
		// gather characters from the C string until we find the matching terminator,
		// handling escape sequences -- when we find an unescaped newline an error has occurred,
		// so undo all that we have read and return null
		UnreadBuffer ub = new UnreadBuffer();
		// The opening quote was consumed above, so it is recorded first. Both the result and any
		// unread text start with it.
		ub.push('"');
		// A backslash escapes only the next character, and two backslashes cancel each other. In
		// "a\\" the last quote closes the literal.
		boolean last_was_escape = false;
		while (true) {
			ch = read();
			if (ch < 0) {
				// An unterminated literal at EOF is pushed back like one cut off by a newline.
				unread(ub.pop());
				return null;
			}
			ub.push(ch);
			switch (ch) {
			case '\\':
				if (last_was_escape) last_was_escape = false;
				else last_was_escape = true;
				break;
			case '"':
				if (last_was_escape) {
					last_was_escape = false;
					break;
				}
				// match!
				return ub.pop();
			case '\n':
				// never allow unescaped newline characters in a string
				if (! last_was_escape) {
					// Everything since the opening quote is pushed back, the newline included.
					unread(ub.pop());
					return null;
				}
			// An escaped newline has no break, so it falls through to here. This clears the escape
			// flag and keeps the newline in the result.
			default:
				last_was_escape = false;
			} // switch
		} // while
	} // public final String readCString

	/** Read a string of contiguous characters that are digits in base <tt>base</tt>
	according to {@link Character#digit}.
	<p>The string may be arbitrarily long.
	<p>Return <tt>null</tt> if the first character encountered is not a digit in base <tt>base</tt>.
	<p>Return <tt>null</tt> instead of a zero-length string.
	<a name="contract"></a> */
	public final String readDigitsString(int base) throws IOException {
		// append digits until the first non-digit character is found -- do not allow a sign
		StringBuffer sb = new StringBuffer();
		while (true) {
			int ch = read();
			if (Character.digit((char) ch, base) < 0) {
				unread(ch);
				break;
			}
			sb.append((char) ch);
		} // while
		// if nothing was appended, return null, otherwise return what was read
		if (sb.length() == 0) return null;
		else return sb.toString();
	} // public final String readDigitsString

	/** Read a string of contiguous characters that are digits in base <tt>base</tt>
	according to {@link Character#digit}, optionally preceded by a + or - character.
	<p>The string may be arbitrarily long.
	<p>Return <tt>null</tt> if no digit in base <tt>base</tt> follows the optional sign,
	unreading the sign.
	<p>Return <tt>null</tt> instead of a zero-length string.
	<a name="contract"></a> */
	public final String readIntegerString(int base) throws IOException {
		// if the next character is not a + or -, read the digits alone
		int sign = read();
		if (sign != '-' && sign != '+') {
			// With no sign, nothing extra is consumed.
			unread(sign);
			return readDigitsString(base);
		}
		// read the digits string -- if null, then the sign wasn't followed by a valid digit,
		// so return null,
		// otherwise prepend the sign to the digits string
		String dstring = readDigitsString(base);
		if (dstring == null) {
			// readDigitsString has already unread the non-digit, so the sign goes back on top and
			// the input is unchanged, e.g. for -x.
			unread(sign);
			return null;
		}
		// Example: in base 10, the input -12x returns -12 and leaves x unread.
		return new StringBuffer().append((char) sign).append(dstring).toString();
	} // public final String readIntegerString

	/** Read a hexadecimal int string representation optionally preceded by a + or - sign
	and optionally prefixed by "0x" or "0X", returning the sign, prefix and digits read.
	<br>If "0x" is not followed by a hexadecimal digit,
	return what was read up to and including the "0", leaving the 'x' unread.
	<br>Return <tt>null</tt> if no hexadecimal digit follows the optional sign,
	unreading what was read. */
	public final String readHexIntegerString() throws IOException {
		// Holds the sign and a leading 0, so they can be returned or pushed back together.
		UnreadBuffer ub = new UnreadBuffer();
		// skip an optional sign
		int ch = read();
		if (ch == '-' || ch == '+') {
			ub.push(ch);
			ch = read();
		}
		// if it's a 0 that is not followed by an x or X,
		// return the 0 together with any hex digits that follow it
		if (ch == '0') {
			ub.push(ch);
			ch = read();
			if (ch != 'x' && ch != 'X') {
				// The character after the 0 is pushed back before the test. It is then either read
				// below as a digit or left for the next call.
				unread(ch);
				if (! ((ch >= '0' && ch <= '9')
					|| (ch >= 'a' && ch <= 'f')
					|| (ch >= 'A' && ch <= 'F'))) {
					// A lone 0, as from +0. The sign and the 0 stay consumed.
					return ub.pop();
				}
				// The check above ensures readDigitsString finds a digit here, so 012 returns 012.
				return new StringBuffer().append(ub.pop()).append(readDigitsString(16)).toString();
			}
			// else it is an "0x" -- if no digits follow,
			// unread the x and return what was read up to the 0,
			// otherwise return what was read
			String dstring = readDigitsString(16);
			if (dstring == null) {
				// The x goes back on top of the non-digit that readDigitsString unread. For 0xg
				// the call returns 0 and leaves xg to be read.
				unread(ch);
				return ub.pop();
			}
			// Examples: 0x1F returns 0x1F, and -0X7 returns -0X7.
			ub.push(ch);
			return new StringBuffer().append(ub.pop()).append(dstring).toString();
		}
		// else, there is no leading 0 --
		// if the next char is a hex digit, return the digits,
		// otherwise unread what was read and return a null string
		unread(ch);
		if (! ((ch >= '0' && ch <= '9')
			|| (ch >= 'a' && ch <= 'f')
			|| (ch >= 'A' && ch <= 'F'))) {
			// Here ub holds at most the sign. It goes back on top of ch, so the input reads as
			// before.
			unread(ub.pop());
			return null;
		}
		return new StringBuffer().append(ub.pop()).append(readDigitsString(16)).toString();
	} // public final String readHexIntegerString

	/** Skip a sequence of zero-or-more whitespace characters on the current line,
	return <tt>true</tt> if at least one was skipped.
	<p>Line separators are not consumed. */
	public final boolean skipHorizontalSpaces() throws IOException {
		int nskipped = 0;
		int ch;
		while (true) {
			ch = read();
			if (!Character.isWhitespace((char) ch)) break;
			// \n and \r count as whitespace, so they are excluded here to leave the line end
			// unread.
			if (ch == '\n' || ch == '\r') break;
			nskipped++;
		} // while
		unread(ch);
		if (nskipped > 0) return true;
		return false;
	} // public final boolean skipHorizontalSpaces

	/** Skip a sequence of zero-or-more '\n' and '\r' characters.
	Return <tt>true</tt> if at least one was skipped. */
	public final boolean skipVerticalSpaces() throws IOException {
		int nskipped = 0;
		while (true) {
			int ch = read();
			// Any run of \n and \r counts, so consecutive blank lines are skipped in one call.
			if (ch != '\n' && ch != '\r') {
				unread(ch);
				break;
			}
			nskipped ++;
		} // while
		if (nskipped > 0) return true;
		return false;
	} // public final boolean skipVerticalSpaces

	/** Skip contiguous characters that
	match the specified <tt>string</tt>.
	Return <tt>false</tt> by undoing the characters skipped,
	if they do not match the string, starting from
	the first character that does not match.
	<a name="contract"></a> */
	public final boolean skipString(String string) throws IOException {
		int nchars = string.length();
		for (int i = 0; i < nchars; i++) {
			int ch = read();
			if (ch != string.charAt(i)) {
				// The mismatched character goes back first and the matched prefix on top. For abc
				// against the input abx, all three characters remain. An empty string always
				// matches.
				unread(ch);
				unread(string.substring(0, i));
				return false;
			}
		} // for
		return true;
	} // public final boolean skipString

	/** Search for an occurence of <tt>string</tt>,
	and skip it when found.
	<p>Return <tt>true</tt> on success.
	<p>Return <tt>true</tt> if <tt>string</tt> is a zero-length string.
	<p>Return <tt>false</tt> if EOF is reached.
	<p>Return <tt>false</tt> if a vertical space character is reached.
	<a name="contract"></a> */
	public final boolean searchAndSkipString(String string) throws IOException {
		int string_len = string.length();
		if (string_len == 0) return true;
		UnreadBuffer suffix = new UnreadBuffer();
		while (true) {
			int ch = read();
			// Characters scanned before a failure stay consumed, and so does the vertical space
			// that ends the search.
			if (ch < 0) return false;
			if (Ctype.isvspace(ch)) return false;
			if (ch == string.charAt(0)) {
				// it matches the first character -- is this the whole search string?
				boolean whole_thing = true;
				for (int i = 1; i != string_len; i++) {
					ch = read();
					suffix.push(ch);
					if (ch != string.charAt(i)) { // no,
						whole_thing = false;
						// The mismatched characters go back, so scanning resumes just after the
						// first-character match. For ab in aab, the second a starts the match. pop
						// also empties suffix for the next attempt.
						unread(suffix.pop());
						break;
					}
				} // for
				if (whole_thing) return true;
			}
		} // while true
	} // public final boolean searchAndSkipString

	/** Read and discard characters until a vertical space or EOF is encountered.
	<a name="contract"></a> */
	public final void skipLine() throws IOException {
		while (true) {
			int ch = read();
			// The vertical space is consumed, so the next read starts on the following line.
			if (Ctype.isvspace(ch)) return;
			if (ch < 0) return;
		} // while
	} // public final void skipLine

	/** Read the next int in the specified base using
	{@link #readIntegerString readIntegerString} (or {@link #readHexIntegerString readHexIntegerString}
	for base 16) and
	{@link StringConverter#toSignedInt toSignedInt} (or {@link StringConverter#hexToSignedInt hexToSignedInt}).
	<a name="contract"></a> */
	public Integer readSignedInt(int base) throws IOException {
		String string = base == 16 ? readHexIntegerString() : readIntegerString(base);
		if (string == null) return null;
		// If the conversion fails, the whole token is unread, leaving the input as before the
		// call. Only base 16 accepts the 0x prefix.
		Integer v = base == 16 ? StringConverter.hexToSignedInt(string) : StringConverter.toSignedInt(string, base);
		if (v == null) unread(string);
		return v;
	} // public Integer readSignedInt

	/** Read the next unsigned int in the specified base using
	{@link #readIntegerString readIntegerString} (or {@link #readHexIntegerString readHexIntegerString}
	for base 16) and
	{@link StringConverter#toUnsignedInt toUnsignedInt} (or {@link StringConverter#hexToUnsignedInt hexToUnsignedInt}).
	<a name="contract"></a> */
	public Integer readUnsignedInt(int base) throws IOException {
		String string = base == 16 ? readHexIntegerString() : readIntegerString(base);
		if (string == null) return null;
		// The token rules match readSignedInt, and a failed conversion likewise unreads the token.
		Integer v = base == 16 ? StringConverter.hexToUnsignedInt(string) : StringConverter.toUnsignedInt(string, base);
		if (v == null) unread(string);
		return v;
	} // public Integer readUnsignedInt

	/** Read characters until a newline is encountered, and return the line
	(without the newline).
	<br>If EOF is reached when no characters have been read, return <tt>null</tt>.
	<a name="contract"></a> */
	public String readLine() throws IOException {
		StringBuffer sb = new StringBuffer();
		while (true) {
			int ch = read();
			if (ch < 0) {
				if (sb.length() == 0) return null; // EOF
				break; // unterminated last line
			}
			// The newline is consumed but not returned. An empty line gives an empty string,
			// distinct from null at EOF.
			if (ch == '\n') break;
			sb.append((char) ch);
		} // while true
		return sb.toString();
	} // public String readLine

	/** Return the line number of the underlying {@link UnixLineReader}.
	<a name="contract"></a> */
	public int lineCount() {
		// The cast holds because the constructor always passes a UnixLineReader. The count is that
		// reader's, so characters waiting in the pushback stack are not taken into account.
		return ((UnixLineReader) this.in).getLineNumber();
	} // public int lineCount

	/** Return the line number of the underlying {@link UnixLineReader};
	the argument is not used.
	<a name="contract"></a> */
	public int getLineNumber(int chars) {
		return ((UnixLineReader) this.in).getLineNumber();
	} // public int getLineNumber

} // public class ParsingReader
