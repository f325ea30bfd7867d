/*
 * Checks at construction that a path names an existing, writable regular file, then lazily opens
 * one input and one output on it. The first get call on each side fixes its kind: getInputStream
 * and getReader share the in field, as getOutputStream and getWriter share out, so requesting the
 * other kind afterwards fails its cast with ClassCastException.
 */
package lava.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

public
class FileRewriter {

/**
 *  The file to be re-written.
 */
private java.io.File file;

/**
 *  The lazily created input (stream or reader) and output (stream or writer)
 *  for <i>file</i>.
 */
private Object in, out;

public FileRewriter(File file) throws FileNotFoundException, IOException {
    // The checks run in order, so a missing file reports FileNotFoundException before the
    // regular-file and writability checks run.
    if ( ! file.exists() )
        throw new FileNotFoundException(file.toString());
    if ( ! file.isFile() )
        throw new IOException("can't rewrite "+file);
    if ( ! file.canWrite() )
        throw new IOException("can't write to file");
    this.file = file;
}

public final InputStream getInputStream() throws IOException {
    if (in == null)
        in = new FileInputStream(file);
    return (InputStream) in;
}

public final Reader getReader() throws IOException {
    if (in == null)
        in = new FileReader(file);
    return (Reader) in;
}

public final OutputStream getOutputStream() throws IOException {
    if (out == null)
        out = new TemporaryFileOutputStream(file);
    return (OutputStream) out;
}

public final Writer getWriter() throws IOException {
    if (out == null)
        out = new TemporaryFileWriter(file);
    return (Writer) out;
}

}
