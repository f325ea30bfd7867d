package lava.io;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Vector;

import lava.LavaVersion;
import lava.string.StringConverter;

/**

 The <code>ConsoleDialog</code> class provides a simple, yet flexible
 method of synchronously managing an interactive, console-based,
 two-party protocol.  By separating message display from user input
 timing, <code>ConsoleDialog</code> supports various kinds of input
 idioms for user dialogs.  Though ability to manage a concurrent, or
 event-based, dialogue is sacrificed, <code>ConsoleDialog</code> is
 easier to use for synchronized message passing than
 <code>DataOutputStream</code>.

         * <br />
         * Queries are provided for floats, ints, words, characters, and
         * input and output files.  In each case, the caller supplies a prompt
         * string, and, optionally, an error response string.  If the user
         * response to a query is invalid, the error response is written and
         * the prompt is repeated.
<p>
 eg.:
<pre>
        ConsoleDialog q = new ConsoleDialog();
        File f = q.queryInputFile("Read which file? ", ".");
</pre>

 */
public
final
class
ConsoleDialog
{
    static { LavaVersion.checkin(); }

    /**
     *  Provided for user convenience; used by queries if <i>errorResponse</i>is not specified; initially "invalid response" followed by the
     *  platform-specific end-of-line.
     */
    public String default_error_response = "invalid response" + LineSeparatorFilter.
            DEFAULT_SEPARATOR;

    /*
     *  The input reader; it reads words and lines from the user.
     */
    private ParsingReader in;
    private Writer out;

    private static boolean isMicrosoftPlatform;
    static {
        // Only these two exact os.name values set the flag; any other name leaves it false.
        String platform = System.getProperty("os.name");
        if (platform.equals("Windows 95") || platform.equals("Windows NT"))
            isMicrosoftPlatform = true;
        else
            isMicrosoftPlatform = false;
    }

    /**  Constructs a <code>ConsoleDialog</code> from the specified Reader
         character-stream as input and Writer character-stream as output */
    public ConsoleDialog(Reader r, Writer w) {
        in = (r instanceof ParsingReader) ? (ParsingReader) r :
            new ParsingReader(r);
        out = w;
    }

    /**  Constructs a <code>ConsoleDialog</code> from the specified Reader
         character-stream (otherwise unknown) as input and the system output
         character-stream as output. */
    public ConsoleDialog(Reader r) {
        this(new UnixLineReader(new LineNumberReader(r, 1)),
             new OutputStreamWriter(System.out));
    }

    /**  Constructs a <code>ConsoleDialog</code> with system input and output
         character-streams as input and output source respectively. */
    public ConsoleDialog() { this(new InputStreamReader(System.in)); }

// ------------------------------------------------------------

    public void send(String message) throws IOException {
        // The flush makes the message appear before any read that blocks for user input.
        out.write(message);
        out.flush();
    }

// ------------------------------------------------------------

    /**
     *  Waits for, and returns, a line (not including the line terminator).
     */
    public String readLine() throws IOException { return in.readLine(); }

    /**
     *  Outputs the prompt string, waits for user response, and returns the user response
     *  converted to a <code>float</code>.  If the response is invalid and
     *  <code>errorResponse</code> is <code>null</code>,
     *  <code>Float.MIN_VALUE</code> is returned.
     */
    public float queryFloat(String prompt, String errorResponse) throws
        IOException {
        String string;
        Float temp;

        // Repeats the prompt until the reply parses. A null errorResponse returns a sentinel
        // instead of asking again.
        for (;;) {
            out.write(prompt);
            out.flush();

            // End of input raises EOFException rather than returning a sentinel.
            if ( (string = in.readLine()) == null)
                throw new EOFException();

            string = string.trim();

            try {
                temp = Float.valueOf(string);
            }
            catch (NumberFormatException e) {
                temp = null;
            }

            // Float.MIN_VALUE is the smallest positive float, not the most negative one. A caller
            // cannot tell it apart from a reply of "1.4E-45".
            if (temp != null) return temp.floatValue();
            else if (errorResponse == null) return Float.MIN_VALUE;

            out.write(errorResponse);
            out.flush();
        }
    }

    public float queryFloat(String prompt) throws IOException {
        return queryFloat(prompt, default_error_response);
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the user response
     *  converted to an <code>int</code>.
     *
     * @param prompt The <code>String</code> to output as a prompt.
     * @param radix the <code>int</code> number-format radix, as in <code>Integer.valueOf(String,int)</code>.
     * @return <code>int</code> value derived from user response.
     * @param errorResponse The <code>String</code> to output as an error response
     * if the user response does not produce an <code>int</code>.  The user
     * prompt is output after the error response.  If this argument is
     * <code>null</code>, <code>Integer.MIN_VALUE</code> is returned instead.
     * @see StringConverter#toSignedInt
     * @exception IOException if an <code>IOException</code> occurs.
     */
    public int queryInt(String prompt, int radix, String errorResponse) throws
        IOException {
        String string;
        Integer temp;

        for (;;) {
            out.write(prompt);
            out.flush();

            if ( (string = in.readLine()) == null)
                throw new EOFException();

            // toSignedInt yields null for text that does not parse in the given radix.
            temp = StringConverter.toSignedInt(string.trim(), radix);

            if (temp != null) return temp.intValue();
            else if (errorResponse == null) {
                // This sentinel is also a valid reply ("-2147483648" in radix 10), so a caller
                // cannot tell the two apart.
                return Integer.MIN_VALUE;
            }

            out.write(errorResponse);
            out.flush();
        }
    }

    public int queryInt(String prompt, int radix) throws IOException {
        return queryInt(prompt, radix, default_error_response);
    }

    public int queryInt(String prompt) throws IOException {
        // Reads in radix 10.
        return queryInt(prompt, 10, default_error_response);
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the user response
     *  split into words.  Any remaining text on the line after the last word
     *  is added as the final word.
     */
    public String[] queryWords(String prompt, String errorResponse) throws IOException {
        // Never returns null: end of input throws EOFException instead. errorResponse is not
        // consulted here.
        String[] out_array;
        out.write(prompt);
        out.flush();

        // Collect some words
        Vector word = new Vector();
        String line;
        for (;;) {
            // Blanks are skipped before each word so that they are not taken into it. The loop
            // ends when readString yields null.
            in.skipHorizontalSpaces();
            line = in.readString();
            if (line == null) break;
            word.addElement(line);
        }

        // Consumes the rest of the line, so the next query starts on a fresh line. A non-empty
        // remainder becomes the last word.
        if ( (line = in.readLine()) == null)
            throw new EOFException();

        // Add the remaining input as the final word
        if (line.length() != 0)
            word.addElement(line);

        // Copy the vector's entries into the result array.
        out_array = new String[word.size()];
        word.copyInto(out_array);

        return out_array;
    }

    public String[] queryWords(String prompt) throws IOException {
        return queryWords(prompt, default_error_response);
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the response
     *  converted to a String.
     */
    public String
    queryWord(String prompt, String errorResponse) throws IOException {
        String[] buffer;
        for (;;) {
            // queryWords is given null, so any retry message is written only by this loop.
            if ( (buffer = queryWords(prompt, null)) == null)
                return null;
            // Only a line with exactly one word is accepted; an empty line or several words count
            // as invalid.
            if (buffer.length == 1)
                return buffer[0];
            // With a null errorResponse, an invalid line returns null instead of prompting again.
            if (errorResponse == null)
                return null;
            out.write(errorResponse);
            out.flush();
        }
    }

    public String queryWord(String prompt) throws IOException {
        return queryWord(prompt,
                         default_error_response);
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the response
     *  converted to a char.
     * @return <code>char</code> value derived from user response.  If no
     *   characters are input, <code>'\0'</code> (the nul character) is returned.
     */
    public char queryChar(String prompt, String errorResponse) throws IOException {
        String buffer;
        for (;;) {
            // queryWord gets the same errorResponse, so it returns null only when that is null.
            if ( (buffer = queryWord(prompt, errorResponse)) == null)
                return '\0';
            // Only a single character is accepted; a longer word counts as invalid.
            if (buffer.length() == 1)
                return buffer.charAt(0);
            if (errorResponse == null)
                return '\0';
            out.write(errorResponse);
            out.flush();
        }
    }

    public char queryChar(String prompt) throws IOException {
        return queryChar(prompt, default_error_response);
    }

    private static boolean containsDriveLetter(String path) {
        return (isMicrosoftPlatform &&
                (path.length() >= 2 &&
                 Character.isLetter(path.charAt(0)) &&
                 path.charAt(1) == ':'));
    }

    /**
     * An absolute path is used as given, and so is a drive-letter path on the flagged platforms.
     * Any other path is resolved against workingDirectory. "B:README.TXT" names a drive but is not
     * absolute.
     */
    private static File resolveFile(String workingDirectory, String userInput) {
        File file = new File(userInput);
        if (file.isAbsolute()) {
            return file;
        }

        /* On Windows, paths containing a drive letter (e.g., "B:\README.TXT")
           may not be reported as absolute.
         */
        if (isMicrosoftPlatform) {
            boolean containsLetter = (userInput.length() >= 2 &&
                                      Character.isLetter(userInput.charAt(0)));
            if (containsLetter && userInput.charAt(1) == ':') {
                return file;
            }
        }

        // With a null workingDirectory, File(String, String) behaves like File(userInput).
        return new File(workingDirectory, userInput);
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the response,
     *  which represents a file, converted to a File.
     *  @param workingDirectory The directory to use for parsing the user response
     *     if it contains a non-absolute path.
     */
    public File queryInputFile(String prompt, String workingDirectory,
                               String errorResponse) throws IOException {
        File file;
        String userInput;
        for (;;) {
            userInput = queryWord(prompt, default_error_response);
            if (userInput == null)
                return null;

            file = resolveFile(workingDirectory, userInput);

            // The path must exist, be a regular file, and be readable.
            if (file.exists()) {
                if (file.isFile()) {
                    if (file.canRead()) {
                        return file;
                    }
                }
            }
            if (errorResponse == null)
                return null;
            out.write(errorResponse);
            out.flush();
        }
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the response,
     *  which represents a file, converted to a File.  The default error response is
     *  generated if the response does not name an existing, readable file.
     *  @param workingDirectory The directory to use for parsing the user response
     *     if it contains a non-absolute path.
     */
    public File queryInputFile(String prompt, String workingDirectory) throws
        IOException {
        return queryInputFile(prompt,
                              workingDirectory,
                              default_error_response);
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the response,
     *  which represents a file, converted to a File.
     *  @param workingDirectory The directory to use for parsing the user response
     *     if it contains a non-absolute path.
     */
    public File queryOutputFile(String prompt, String workingDirectory,
                                String errorResponse) throws IOException {
        File file;
        String userInput;
        for (;;) {
            userInput = queryWord(prompt, default_error_response);
            if (userInput == null)
                return null;

            file = resolveFile(workingDirectory, userInput);
            // Accepts a path that does not exist yet, or one that exists and can be written.
            if ( (!file.exists()) || file.canWrite())
                return file;

            if (errorResponse == null)
                return null;
            out.write(errorResponse);
            out.flush();
        }
    }

    /**
     *  Outputs the prompt string, waits for user response, and returns the response,
     *  which represents a file, converted to a File.
     *  @param workingDirectory The directory to use for parsing the user response
     *     if it contains a non-absolute path.
     */
    public File queryOutputFile(String prompt, String workingDirectory) throws
        IOException {
        return queryOutputFile(prompt, workingDirectory, default_error_response);
    }

}
