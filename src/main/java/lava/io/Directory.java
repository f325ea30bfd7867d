package lava.io;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

import lava.LavaVersion;

/**
 * <code>Directory</code> is an <code>File</code> subclass that represents a
 * file-system directory (as opposed to a file).
 *
 * <p>
 * A <code>Directory</code> may be operated upon a as a normal
 * <code>File<code> instance, plus the following directory-oriented methods
 * provide filename filtering and recursive directory traversal.
<UL>
<LI><code>Directory.getFiles()</code>
<LI><code>Directory.getFiles(FilenameFilter)</code>
<LI><code>Directory.recursiveList()</code>
<LI><code>Directory.recursiveList(FilenameFilter)</code>
</UL>
 *
 * <p>
 * Please note that there is a type distinction between "list" and
 * "getFiles" with respect to the value they return.  "list" values
 * are handled by <code>File.list</code> and
 * <code>Directory.recursiveList</code>, and are <code>String</code>s
 * representing relative pathnames.  "getFiles" values are
 * <code>File</code> instances.
 *
 */
public class Directory extends File {
    static { LavaVersion.checkin(); }

/**
 * Constructs a directory-named object from the name of the current
 * working directory (i.e., ".").
 */
public Directory() {
    // "." is relative, so it resolves against the process's working directory whenever it is used.
    super(".");
}

/**
 * Constructs a directory-named object.
 */
public Directory(String path)
{
    super(path);
}

/**
 * Constructs a directory-named object from a <code>File</code> instance.
 */
private Directory(File file)
{
    // Built from the path string of file, so the result keeps that path, relative or absolute.
    super(file.toString());
}

/**
 * Fetches the <code>Directory</code> object associated with a
 * <code>File</code>.  If <code>file</code> represents a directory,
 * that directory is returned.  If <code>file</code> represents a
 * file, then the directory that the file resides in is returned.
 * This method uses both <code>File.isDirectory</code> and
 * <code>File.getParent</code> to resolve the relationship between an
 * abstract <code>File</code> and a physical directory.
 *
 * @return <code>Directory</code> object associated with
 * <code>file</code>, <code>null</code> if no directory is
 * associated.
 * @see File#isDirectory
 * @see File#getParent
 */
public static Directory getDirectory(File file)
{
    // A path that does not exist is not a directory, so it is treated as a file, and its parent is
    // returned.
    if (file.isDirectory())
        return new Directory(file);

    String dirpath = file.getParent();
    if (dirpath != null)
        return new Directory(dirpath);

    // Try again using a fully-qualified path name.
    File root = new File(file.getAbsolutePath());
    // A bare name such as "a.txt" has no parent in its path. Its absolute form gives the working
    // directory instead. null comes back only for a path with no parent even when absolute, such
    // as a root.
    if ( (dirpath = root.getParent()) != null)
        return new Directory(dirpath);

    return null;
}

private void validate() throws DirectoryNotFoundException
{
    if ( ! isDirectory() )
        throw new DirectoryNotFoundException(getAbsolutePath());
}

/**
 * Returns an array of abstract path names denoting the files and
 * directories in this directory.  Note that this method differs from
 * the inherited method (<i>i.e.</i> <code>File.list</code>) in that
 * it returns an array of <em>File</em> instances, whereas
 * <code>File.list</code> returns an array of <em>String</em>
 * instances.
 *
 * @return An array of abstract path names denoting the files and
 * directories in this directory
 * @see #getFiles(FilenameFilter)
 * @see #recursiveList()
 * @see #recursiveList(FilenameFilter)
 * @see File#isDirectory
 */
public File[] getFiles() throws DirectoryNotFoundException
{
    return getFiles(null);
}

/**
 * Returns an array of abstract path names denoting the files and
 * directories in this directory that are accepted by an object which
 * implements (<i>i.e.</i> <code>FilenameFilter.accept</code>).
 * Note that this method differs from the inherited method (<i>i.e.</i>
 * <code>File.list(FilenameFilter)</code>) in that it returns an
 * array of <em>File</em> instances, whereas
 * <code>File.list(FilenameFilter)</code> returns an array of
 * <em>String</em> instances.
 *
 * <p>
 * In the absence of a filter, using <code>getFiles()</code> is equivalent
 * to <code>list()</code>.
 *
 * @return An array of abstract path names denoting the files and
 * directories in this directory
 * @see #getFiles()
 * @see File#isDirectory
 */
public File[] getFiles(FilenameFilter filter) throws
        DirectoryNotFoundException {
    if (! isDirectory())
        throw new DirectoryNotFoundException(getAbsolutePath());

    String[] paths = (filter == null) ? super.list() : super.list(filter);

    int size = paths.length;
    File[] files = new File[size];

    // Each entry is resolved against this directory, so the returned paths keep this directory's
    // path as their prefix.
    for (int i=0; i<size; i++)
        files[i] = new File(this, paths[i]);

    return files;
}

/**
 * Returns the relative path names of all of the files and directories
 * "under" a directory, descending recursively into subdirectories.
 * @see File#isDirectory
 * @see File#getParent
 */
public String[] recursiveList() throws DirectoryNotFoundException {
    if (! isDirectory())
        throw new DirectoryNotFoundException(getAbsolutePath());

    File[] files = getFiles();
    int size = files.length;
    Vector filenames = new Vector(size);

    // Depth-first walk: each subdirectory's name is listed before its contents. For example, "sub"
    // comes before "sub" + separatorChar + "a.txt", and all names are relative to this directory.
    for (int i=0; i<size; i++) {
        File f = files[i];
        filenames.addElement(f.getName());
        if (f.isDirectory()) {
            // This path is equal to f's own path, because f was built from this directory.
            String []listings =
                (new Directory(getPath()
                               + File.separatorChar
                               + f.getName())).recursiveList();
            for (int j=0; j<listings.length; j++) {
                String filename = f.getName()
                                   + File.separatorChar
                                   + listings[j];
                filenames.addElement(filename);
            }
        }
    }

    int n = filenames.size();
    String []fnames = new String[n];
    for (int i=0; i<n; i++)
        fnames[i] = (String) filenames.elementAt(i);
    return fnames;
}

/**
 * filter must not be null. It runs after the full walk, on relative names that may contain
 * separators. The dir argument is always this top directory, and rejecting a directory's name does
 * not drop its contents.
 */
public String[] recursiveList(FilenameFilter filter) throws DirectoryNotFoundException {
    String names[] = recursiveList();
    Vector filenames = new Vector();
    for (int i=0; i<names.length; i++) {
        String file = names[i];
        if (filter.accept(this, file))
            filenames.addElement(file);
    }
    names = new String[filenames.size()];
    filenames.copyInto(names);
    return names;
}

}
