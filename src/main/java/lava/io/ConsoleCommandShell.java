package lava.io;

import java.io.IOException;

import lava.LavaVersion;

/**
 This class encapsulates an interactive command loop; e.g., DOS and UNIX
 shells.  Each command line is split into words, which are returned one at
 a time by <code>getCommand</code> and <code>getParam</code>.
 */
public
class ConsoleCommandShell
{
    static { LavaVersion.checkin(); }

    /**
     *  Stores the words of the user-input line.
     */
    private static final String[] BLANK_LINE = new String[0];
    private String[] word_buffer = BLANK_LINE;
    private int words_read;

    /**
     *  The Console device itself.
     */
    private final ConsoleDialog console;

    /**
     *  The user-defined prompt string.
     */
    public String prompt;

    public ConsoleCommandShell( ConsoleDialog console, String prompt )
    {
        this.console = console;
        this.prompt = prompt;
        // getParam and paramsRemaining need getCommand to run first, because word_buffer starts
        // out null.
        word_buffer = null;
    }

    /**
     *    Prompts for and reads a command line, and returns its first word.
     */
    public String getCommand() throws IOException {
        words_read = 0;
        // The prompt goes to System.out, and queryWords is then given an empty prompt so that
        // nothing is printed twice.
        System.out.print( prompt );

        String[] s = console.queryWords("", null);
        // A null result is treated as an empty line, so getCommand then returns null.
        if (s == null) word_buffer = BLANK_LINE;
        else word_buffer = s;

        return getParam();
    }

    /**
     *  Returns the next parameter from user input, and advances the word pointer.
     */
    public String getParam() throws IOException {
        // Returns null, rather than throwing, once every word has been consumed.
        if (words_read >= word_buffer.length)
            return null;
        return word_buffer[words_read++];
    }

    public int paramsRemaining() { return word_buffer.length-words_read; }

}
