package lava.io;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import lava.LavaVersion;

/** Open a file in a scratch directory for output, as a platform-specific, approximation of
an in-core file and other file abstractions.
<p>The file name is only significant while the file is open;
at closing, the file can be renamed as part of closing.
<p>Use this class to write big files that might be difficult to obtain memory for,
by writing them to disk directly.
	*/
public class TemporaryFileWriter
	extends FileWriter {
	static { LavaVersion.checkin(); }

	/** Prefix for all temporary file names. */
	private static final String prefix = "~TeMp";

	// counter added to the time to vary the generated names
	private static int tries = 0;

	/** The file into which output is being written. */
	private File file; // changed by close,  accessed by getFile

	/** The file to rename to at closing, or <tt>null</tt>. */
	private File rename_dest;

	/**
	 * Cleared only in closeAndRename, which getFile checks before returning a name.
	 */
	private boolean open = true;

	// constructors

	/** Open <tt>file</tt> for output.
	The first argument only distinguishes this constructor. */
	private TemporaryFileWriter(Object useless, File file)
                    throws IOException {
		// The FileWriter creates the file immediately, so the generated name is claimed as soon as
		// this returns.
		super(file);
		this.file = file;
	} // private constructor

	/** Create a temporary output file in the current working directory.
	<p>The temporary file name consists of the prefix {@link #prefix}
	followed by the current time in milliseconds plus a counter
	that is incremented on each attempt;
	names are tried until one does not exist.
	<a name="contract"></a> */
	public TemporaryFileWriter()
                    throws IOException {
		// No destination is given, so the file stays in the current directory under its generated
		// name.
		this((Object) null, choose_file(new Directory(".")));
		rename_dest = null;
	} // public constructor

	/**  Open a temporary file in the directory of <tt>rename</tt>
	and, if <tt>rename</tt> is an existing file,
	arrange to have the temporary file renamed to it when the file is closed.
	This allows a temporary file to be used in the place of the named file,
	but its contents are written only when they are complete.
	<p>The temporary file name is chosen as by the default constructor.
	<a name="contract"></a> */
	public TemporaryFileWriter(File rename)
                    throws IOException {
		// The temporary file is created beside rename so that renaming it at close does not leave
		// that directory.
		this((Object) null, choose_file(Directory.getDirectory(rename)));
		// A rename that is missing or is a directory is not used as a destination.
		if (! rename.isFile()) { rename_dest = null; return; }
		rename_dest = rename;
	} // public constructor

	// helpers

	// choose a temporary file name in dir that does not exist yet
	private static File choose_file(Directory dir) {
		while (true) {
			// The static counter advances on each try. At time 1000 with tries at 0, the names
			// tried are ~TeMp1000, then ~TeMp1001.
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
			// The destination is checked again after deleting, since a failed delete must stop the
			// rename.
			filename.delete();
			if (filename.exists()) throw new IOException("can't delete destination file " + filename);
		}
		if (! file.renameTo(filename)) throw new IOException("can't rename " + file + " to " + filename);
		// getFile returns the new name afterwards.
		file = filename;
		return filename;
	} // public File closeAndRename

	// overrides

	/** Close this writer,
	and rename the underlying disk file
	to the file given to the constructor, if any.
	<p>Delete any preexisting file
	with that name first.
	<a name="contract"></a> */
	public void close()
                    throws IOException {
		closeAndRename(rename_dest);
		// A repeated close then closes an already closed writer, which has no effect, and renames
		// nothing.
		rename_dest = null; // don't rename again
	} // public void close

	/** Return the file being written into.
	<a name="contract"></a> */
	public final File getFile()
                    throws IOException {
		// The file name can change during close, so it is available only afterwards.
		if (open) throw new IOException("getFile was called before the file was closed");
		return file;
	} // public final File getFile

} // public class TemporaryFileWriter
