package lava.io;

import java.io.IOException;
import java.io.Reader;

/**
 * Abstract class for reading Abstract character streams.  This class is the
 * <code>FilterReader</code> replacement for Lava code.
 */

abstract
class LavaFilterReader extends Reader {

    protected final Reader in;

/**
 * Creates a filtered reader.
 *
 * @param in  a Reader object to provide the underlying stream.
 * @exception NullPointerException if <code>in</code> is <code>null</code>
 */
public LavaFilterReader(Reader in) {
    // Reader(Object) uses in as the lock for this reader and throws NullPointerException if in is
    // null.
    super(in);
    this.in = in;
}

public abstract int read() throws IOException;

/**
 * Delegates to the subclass's three-argument read over the whole array.
 */
public final int read(char[] cbuf) throws IOException {
    return read(cbuf, 0, cbuf.length);
}

/**
 * Closes the stream and releases any system resources associated with
 * it.
 *
 */
public void close() throws IOException {
    in.close();
}

// Reads up to len chars from the underlying reader; null at end of stream.
char[] read(int len) throws IOException {
    if (len < 1)
        throw new IllegalArgumentException("len="+len);

    char buf[] = new char[len];
    int i = 0;
    while (i < len) {
        int nread = in.read(buf,i,len-i);
        if (nread < 0)
            break;
        else
            i += nread;
    }

    if (i == 0)
        return null;

    if (i < buf.length) {
        char newbuf[] = new char[i];
        System.arraycopy(buf, 0, newbuf, 0, i);
        buf = newbuf;
    }

    return buf;
}

}
