package lava.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.Reader;

/** Reads lines from a {@link BufferedReader} and returns their characters
with every line terminator translated to '\n';
each line read, including the last one, ends with '\n'.
<p>As a general rule, do not create instances of this class,
but use the static <tt>adapt</tt> method instead.
	*/
public class UnixLineReader extends LavaFilterReader {
	// members

	private BufferedReader bin;

	// state

	/** The current line including the trailing '\n', or <tt>null</tt>. */
	private String cur_line;

	/** Position of the next character to return from cur_line. */
	private int cur_line_pos;

	/** The current_line at the time of the mark. */
	private String marktime_cur_line;

	/** The line position at the time of the mark. */
	private int marktime_cur_line_pos;

	// constructors

	/** Adapt <tt>in</tt> to a UnixLineReader,
	unless it is already that class, in which case casted as such and returned.
	*/
	public static UnixLineReader adapt(Reader in) {
		return _adapt(in);
	}
	private static UnixLineReader _adapt(Reader in) {
		if (in instanceof UnixLineReader) return (UnixLineReader) in;
		else if (in instanceof BufferedReader) return new UnixLineReader((BufferedReader) in);
		else {
			// not a BufferedReader, so buffer it first
			return new UnixLineReader(new BufferedReader(in));
		}
	} // private static adapt

	/** Adapt <tt>in</tt> to a UnixLineReader,
	unless it is already that class, in which case it is cast as such
	and returned.
	If <tt>support_line_numbering</tt> is set, the resulting reader
	reads from a {@link LineNumberReader}. */
	static UnixLineReader adapt(Reader in, boolean support_line_numbering) {
		if (! support_line_numbering) return _adapt(in);
		else {
			// An existing UnixLineReader is reused only if it already reads from a
			// LineNumberReader; otherwise a new one is built on top.
			if (in instanceof UnixLineReader
				&& ((UnixLineReader) in).in instanceof LineNumberReader)
				return (UnixLineReader) in;
			else if (in instanceof LineNumberReader)
				// already line numbered
				return new UnixLineReader((LineNumberReader) in);
			else {
				// not a LineNumberReader, so wrap it in one first
				return new UnixLineReader(new LineNumberReader(in));
			}
		}
	} // package adapt with line numbering

	/** Adapt <tt>in</tt> to a UnixLineReader,
	unless there is already one in the filter chain,
	in which case just return it (as a <tt>Reader</tt>). */
	static Reader filter_adapt(Reader in) {
		Reader in_out = in;
		// Walks down the chain through each LavaFilterReader's in. The original reader is
		// returned, not the one found.
		while (in_out instanceof UnixLineReader == false) {
			// A reader that is not a LavaFilterReader ends the chain, so the original gets
			// wrapped.
			if (in_out instanceof LavaFilterReader == false) return _adapt(in);
			in_out = ((LavaFilterReader) in_out).in;
		} // while
		return in;
	} // static filter_adapt

	/** Initialize for reading from <tt>in</tt>.
	*/
	public UnixLineReader(BufferedReader in) {
		super(in);
		this.bin = in;
	} // public constructor

	// atomic action

	/** Return up to <tt>len</tt> chars (fewer only at EOF),
	or return <tt>null</tt> if EOF is the first character encountered.
	Use this synchronous action to implement the other actions.
	*/
	final char[] read(int len)
    throws IOException {
		// the user must be asking for at least 1 character
		if (len < 1) throw new IllegalArgumentException("len=" + len);
		StringBuffer sb = new StringBuffer(len);
		while (len > 0) {
			if (! prep_line()) break;
			// Example: with cur_line "ab\n" at position 1 and len 5, the else branch takes "b\n"
			// and leaves 3 for the next line.
			int left = cur_line.length() - cur_line_pos;
			// The test is strict. When exactly len characters remain, the else branch takes them,
			// clears the line, and the loop ends with len at 0.
			if (left > len) { // no need to read a new line
				sb.append(cur_line.substring(cur_line_pos, cur_line_pos + len));
				cur_line_pos += len;
				break;
			} else {
				// take what remains of the current line and try for a new line
				sb.append(cur_line.substring(cur_line_pos));
				len -= left;
				// Clearing the line makes prep_line fetch the next one.
				cur_line = null;
			}
		} // while
		// (if sb still contains nothing, the EOF had been hit, so return null)
		if (sb.length() == 0) return null;
		return sb.toString().toCharArray();
	} // final char[] read

	/** Return the next [UNIX (\n)] character, or -1 for EOF.
	@see #read
	*/
	public int read()
    throws IOException {
		return _read();
	}
	private boolean prep_line()
    throws IOException {
		// if a line is already prepared, use it
		if (cur_line != null) return true;
		// else, read a new line to return from
		cur_line = bin.readLine();
		if (cur_line == null) return false; // at end of file
		// append a UNIX '\n' to the line
		cur_line += '\n';
		cur_line_pos = 0;
		return true;
	} // private boolean prep_line
	private int _read()
    throws IOException {
		if (! prep_line()) return -1;
		char ch = cur_line.charAt(cur_line_pos ++);
		if (cur_line_pos == cur_line.length()) {
			// Dropping the line once its \n is returned keeps cur_line non-null only while part of
			// a line is pending; getLineNumber and readLine depend on this.
			cur_line = null; // entire line returned
		}
		return ch;
	} // private int _read

	/** Read characters into a portion of an array.
	*/
	public int read(char[] cbuf, int off, int len)
    throws IOException {
		// len must be at least 1; read(len) throws IllegalArgumentException otherwise.
		char[] text = read(len);
		if (text == null) return -1;
		System.arraycopy(text, 0, cbuf, off, text.length);
		return text.length;
	} // public int read

	/** Synchronous action that reads and discards characters,
	returning the actual number skipped (which might be fewer than than the number requested,
	due to EOF).
	<br>The characters are read in chunks of at most 256 characters
	(to guard against the <tt>n</tt> parameter value exceeding the available memory),
	since the characters are written into a string buffer
	by this implementation.
	<a name="contract"></a> */
	public long skip(long n)
    throws IOException {
		long total_skipped = 0;
		while (n > 0) {
			final int CHUNK_SIZE = 256;
			// Example: n = 600 reads chunks of 256, 256 and 88.
			int chunk_size = (int) Math.min(CHUNK_SIZE, n);
			char ch[] = this.read(chunk_size);
			if (ch == null) return total_skipped; // EOF
			n -= ch.length;
			total_skipped += ch.length;
		}
		return total_skipped;
	} // public long skip

	/** Mark that the input stream corresponds to this point in it.
	The mark may be possible on this stream only,
	and not after the stream has been closed.
	May not succeed if the specified number of characters
	is actually exceeded.
	<a name="contract"></a> */
	public void mark(int readAheadLimit) throws IOException {
		in.mark(readAheadLimit);
		// The partly returned line is held here, not in bin, so it is saved along with the mark.
		this.marktime_cur_line = cur_line;
		this.marktime_cur_line_pos = cur_line_pos;
	} // public void mark

	/** Reset the stream to the most recent mark.
	<br>No other class method checks that this method is not
	crossing the read ahead limit.
	<a name="contract"></a> */
	public void reset()
    throws IOException {
		in.reset();
		this.cur_line = marktime_cur_line;
		this.cur_line_pos = marktime_cur_line_pos;
	} // public void reset

	/** Read a line of text, ending with the '\n' (UNIX)
	line terminator, returning it without the trailing '\n'.
	<br>If EOF is the first character encountered, return <tt>null</tt>.
	*/
	public final String readLine()
    throws IOException {
		if (cur_line != null) {
			// A pending line always has at least its \n left, so the substring is valid and may be
			// empty.
			String s = cur_line.substring(cur_line_pos, cur_line.length() - 1); // without '\n'
			cur_line = null;
			return s;
		}
		else return bin.readLine();
	} // public String readLine

	// close

	public void close()
    throws IOException {
		bin.close();
	}

	// line numbering

	public int getLineNumber() {
		// Requires bin to be a LineNumberReader, as adapt(in, true) arranges. The underlying
		// reader has already counted a pending line, so one is subtracted while it is in progress.
		if (cur_line == null) return ((LineNumberReader) bin).getLineNumber();
		else return ((LineNumberReader) bin).getLineNumber() - 1;
	}

	public void setLineNumber(int n) {
		// Mirrors getLineNumber: while a line is pending, the stored count is one higher.
		if (cur_line == null) ((LineNumberReader) bin).setLineNumber(n);
		else ((LineNumberReader) bin).setLineNumber(n + 1);
	}

} // public class UnixLineReader
