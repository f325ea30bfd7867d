package lava.io;

import java.io.IOException;
import java.io.Reader;

import lava.LavaVersion;

/**
 *  A reader which always supports the <tt>mark()</tt> operation.
 */
public final
class MarkReader extends LavaFilterReader {

static { LavaVersion.checkin(); }

public static Reader adapt(Reader r) {
    // A reader that already supports mark is returned unchanged.
    return r.markSupported() ? r : new MarkReader(r);
}

/**
 * Constructs an input stream from the specified <code>Reader</code> object.
 */
public MarkReader(Reader r) {
    super(r);
}

/**
 * Low-level read from buffer or stream.
 */
public int read() throws java.io.IOException {
    return _read();
}

/**
 * Without a buffer, reads pass straight through. Otherwise buffered chars are replayed first, and
 * each new char is recorded after them. Reading past readlimit drops the buffer, which invalidates
 * the mark.
 */
private int _read() throws java.io.IOException {
    if (buffer == null)
        return in.read();
    else if (pos < size)
        return buffer[pos++];
    else {
        int c= in.read();
        if (c >= 0)
            if (pos == buffer.length)
                buffer = null;
            else {
                buffer[size++] = (char) c;
                ++pos;
            }
        return c;
    }
}

public int read(char[] cbuf, int off, int len) throws IOException {
    if (len < 0)
        throw new IllegalArgumentException("len="+len);

    int n;
    int r= 0;
    while (len > 0) {
        n= _read();
        if (n >= 0) {
            // Goes one char at a time through _read, so the chars read here are recorded for
            // reset.
            cbuf[off + r++] = (char) n;
            --len;
        }
        else if (r == 0)
            return -1;
        else
            break;
    }
    return r;
}

public long skip(long bytes) throws IOException {
    long i;
    // Skipped chars also pass through _read, so reset can replay them.
    for (i=0L; i<bytes && _read() != -1; i++) ;
    return i;
}

private char[] buffer;
private int pos, size;

/**
 *
 * Marks the current position in this input stream. A subsequent call to
 * the <code>reset</code> method repositions this stream at the last
 * marked position so that subsequent reads re-read the same characters.
 * <p>
 * The <code>readlimit</code> arguments tells this input stream to
 * allow that many characters to be read before the mark position gets
 * invalidated.
 *
 */
public void mark(int readlimit) throws IOException {
    // Chars buffered but not yet replayed are carried into the new buffer, which is made large
    // enough to hold size - pos chars. With size 5 and pos 2, the 3 pending chars move to the front.
    char[] cbuf= new char[buffer != null ? Math.max(readlimit, size - pos) : readlimit];
    int save= 0;
    if (buffer != null) {
        save= size - pos;
        System.arraycopy(buffer, pos, cbuf, 0, save);
    }
    buffer= cbuf;
    pos= 0;
    size= save;
}

/**
 * Tests if this input stream supports the <code>mark</code> and
 * <code>reset</code> methods; always returns <code>true</code>.
 */
public boolean markSupported() {
    return true;
}

/**
 * Repositions this stream to the position at the time the 
 * <code>mark</code> method was last called on this input stream. 
 */
public void reset() throws IOException {
    // If the mark was never set, or was invalidated by reading past readlimit, reset is passed to
    // the wrapped reader.
    if (buffer == null)
        in.reset();
    // Replay restarts at the mark; chars read since mark() are returned again, in the same order.
    pos= 0;
}

}
