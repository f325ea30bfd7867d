package lava.io;

import java.io.IOException;
import java.io.Reader;

import lava.LavaVersion;
import lava.string.CharacterStack;

/** Provides one-or-more `unread' characters for any encoding
of any input stream.
This filter has no other purpose,
like buffering the incoming characters.
 */
public class UnlimitedPushbackReader extends LavaFilterReader {
	// state

	/** Characters `read' when an unread was performed
	(which are pushed back onto the input), appended in series. */
	private CharacterStack pushback_chars = new CharacterStack();

	/**
	 * Snapshot taken by mark; reset makes a copy of it the live stack.
	 */
	private CharacterStack marktime_pushback_chars = new CharacterStack();

	static { LavaVersion.checkin(); }

	// constructors

	/** Prepare to buffer input from <tt>in</tt>.
	*/
	public UnlimitedPushbackReader(Reader in) {
		super(in);
	} // public constructor

	// atomic action

	/** Return up to <tt>len</tt> chars (the actual number returned
	(c.f., a shorter string can be returned at any time due to EOF)),
	or return <tt>null</tt> if EOF is the first character encountered.
	Use this synchronous action to implement the other actions.
	*/
	final char[] read(int len)
    throws IOException {
		char[] text = new char[len]; // (this is just a conservative maximum length)
		int nread = 0;
		// read from the push back characters that have already been buffered
		while (true) {
			// A '\0' from pop is taken as the end of the pushed-back characters.
			char ch = pushback_chars.pop();
			if (ch == '\0') break;
			text[nread ++] = ch;
			if (nread == len) return text;
		} // while
		if (nread == len) return text;
		// the push back buffer is exhausted, read the rest from the input
		int iread = in.read(text, nread, len - nread);
		// in.read returns -1 at EOF, which must not be added to the count.
		if (iread > 0) nread += iread;
		if (nread == 0) return null; // EOF
		// if what was read is shorter than what was allocated, copy it into a smaller array
		if (nread < len) {
			// Callers use the array length as the count, so the array is trimmed to nread.
			char[] sized_text = new char[nread];
			System.arraycopy(text, 0, sized_text, 0, nread);
			text = sized_text;
		}
		return text;
	} // final char[] read

	// actions

	public int read()
    throws IOException {
		return _read();
	}
	private int _read()
    throws IOException {
		char ch = pushback_chars.pop();
		if (ch != '\0') return ch;
		return in.read();
	} // private int _read

	/** Read characters into a portion of an array.
	*/
	public int read(char[] cbuf, int off, int len)
    throws IOException {
		char[] text = read(len);
		if (text == null) return -1;
		int iread = text.length;
		System.arraycopy(text, 0, cbuf, off, iread);
		return iread;
	} // public int read

	/** Mark that the input stream corresponds to this point in it.
	The mark may be possible on this stream only,
	and not after the stream has been closed.
	May not succeed if the specified number of characters
	is actually exceeded.
	*/
	public void mark(int readAheadLimit)
    throws IOException {
		in.mark(readAheadLimit);
		// Cloned so that later pushes and pops do not alter the snapshot.
		marktime_pushback_chars = (CharacterStack) pushback_chars.clone();
	} // public void mark

	/** Reset the stream to the most recent mark.
	<br>No other class method checks that this method is not
	crossing the read ahead limit.
	<a name="contract"></a> */
	public void reset()
    throws IOException {
		in.reset();
		pushback_chars = (CharacterStack) marktime_pushback_chars.clone();
	} // public void reset

	/** Add a character to the `unread' field.
	*/
	public void unread(int ch)
    throws IOException {
		_unread(ch);
	}
	private void _unread(int ch)
    throws IOException {
		// EOF (-1) is ignored, so a read() result can be unread without a check.
		if (ch < 0) return;
		pushback_chars.push((char) ch);
	} // private void _unread

	public void unread(String text)
    throws IOException {
		pushback_chars.push(text);
	} // public void unread

	/** Return the next [UNIX (\n)] character,
	without tainting the I/O state.
	Return -1 for EOF.
	*/
	public int peek()
    throws IOException {
		return _peek();
	}
	private int _peek()
    throws IOException {
		int ch = _read();
		// The character is pushed back, so the next read returns it. EOF pushes nothing.
		if (ch >= 0) pushback_chars.push((char) ch);
		return ch;
	} // private int _peek

	/** Return <tt>true</tt> if the filter is at EOF. */
	public boolean eof() throws IOException {
		// Peeking consumes nothing, so eof leaves the input unchanged.
		if (_peek() >= 0) return false;
		return true;
	}

} // public class UnlimitedPushbackReader
