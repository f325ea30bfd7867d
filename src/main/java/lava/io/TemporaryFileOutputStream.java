package lava.io;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import lava.LavaVersion;

/** Open a file in a scratch directory for output,
as a platform-specific, approximation of an in-core file
and other file abstractions.
<p>The file name is only significant while the file is open;
at closing, the file can be renamed as part of closing.
*/
public class TemporaryFileOutputStream
	extends FileOutputStream {
	static { LavaVersion.checkin(); }

	/** Prefix for all temporary file names. */
	private static final String prefix = "temp";

	// counter added to the time to vary the generated names
	private static int tries = 0;

	/** The file into which output is being written. */
	private File file; // changed by close,  accessed by getFile

	/** The file to rename to at closing, or <tt>null</tt>. */
	private File rename_dest;

	/**
	 * Set false only by closeAndRename; getFile refuses to answer until then.
	 */
	private boolean open = true;

	// constructors

	/** Open <tt>file</tt> for output.
	The first argument only distinguishes this constructor. */
	private TemporaryFileOutputStream(Object useless, File file)
    throws IOException {
		// Opening the file here creates it, so the chosen name is taken once the constructor
		// returns.
		super(file);
		this.file = file;
	} // private constructor

	/** Create a temporary output file in the current working directory.
	<p>The temporary file name consists of the prefix {@link #prefix}
	followed by the current time in milliseconds plus a counter
	that is incremented on each attempt;
	names are tried until one does not exist.
  */
	public TemporaryFileOutputStream()
    throws IOException {
		// A null rename_dest makes close keep the temporary name.
		this((Object) null, choose_file(new Directory(".")));
		rename_dest = null;
	} // public constructor

	/**  Open a temporary file in the directory of <tt>rename</tt>
	and, if <tt>rename</tt> is an existing file,
	arrange to have the temporary file renamed to it when the file is closed.
	This allows a temporary file to be used in the place of the named file,
	but its contents are written only when they are complete.
	<p>The temporary file name is chosen as by the default constructor.
  */
	public TemporaryFileOutputStream(File rename)
    throws IOException {
		// The temporary file is placed in the destination's directory, so the final rename stays
		// within one directory.
		this((Object) null, choose_file(Directory.getDirectory(rename)));
		// If rename is not an existing file, nothing is renamed at close and the temporary file
		// keeps its name.
		if (! rename.isFile()) { rename_dest = null; return; }
		rename_dest = rename;
	} // public constructor

	// helpers

	// choose a temporary file name in dir that does not exist yet
	private static File choose_file(Directory dir) {
		while (true) {
			// tries is shared by all instances and grows on every attempt. With the time at 1000
			// and tries at 0, the names tried are temp1000, then temp1001.
			File proposal = new File(dir, prefix + (System.currentTimeMillis() + tries++));
			if (! proposal.exists()) return proposal;
		}
	} // private static File choose_file

	// actions

	/** Close the file and rename it to <tt>filename</tt> if it is not <tt>null</tt>.
	<a name="contract"></a> */
	public File closeAndRename(File filename)
    throws IOException {
		super.close();
		open = false;
		// if no name is to be chosen,
		// keep the file in the same directory as before
		if (filename == null) return file;
		// otherwise rename the file,
		// deleting any file already at that name
		if (filename.exists()) {
			// Existence is rechecked rather than trusting delete's result, because the destination
			// must be gone before the rename.
			filename.delete();
			if (filename.exists()) throw new IOException("can't delete destination file " + filename);
		}
		if (! file.renameTo(filename)) throw new IOException("can't rename " + file + " to " + filename);
		// From here on getFile reports the destination name.
		file = filename;
		return filename;
	} // public File closeAndRename

	// overrides

	/** Close this Outputstream,
	and rename the underlying disk file
	to the file given to the constructor, if any.
	<p>Delete any preexisting file
	with that name first.
	<a name="contract"></a> */
	public void close()
    throws IOException {
		closeAndRename(rename_dest);
		// A second close passes null, so closing the stream again has no effect and nothing is
		// renamed.
		rename_dest = null; // don't rename again
	} // public void close

	/** Return the file being written into.
	<a name="contract"></a> */
	public final File getFile()
    throws IOException {
		// The name may still change at close, so it is only reported after that.
		if (open) throw new IOException("getFile was called before the file was closed");
		return file;
	} // public final File getFile

} // public class TemporaryFileOutputStream
