package lava.io;

import java.io.File;
import java.io.FilenameFilter;

import lava.LavaVersion;
import lava.string.WildcardExpression;

/**
A <tt>WildcardFilenameFilter</tt> implements FilenameFilter
by passing each file name to the {@link WildcardExpression} that has been set for it.
*/
public class WildcardFilenameFilter implements FilenameFilter {
    // other members

    /** The expression */
    private final WildcardExpression expression;
    
    
    static{LavaVersion.checkin();}

    // constructor

    /** Initializes the wildcard expression
     *
     * @param exp the expression string
     * @param esc the second argument passed to the expression
     */
    public WildcardFilenameFilter(String exp, String esc) {
        // The expression is built once and is final, so every accept call tests against the same
        // pattern.
        expression = new WildcardExpression(exp, esc);
    }


    /** Initializes the wildcard expression
     *
     * @param exp the expression string
     */
    public WildcardFilenameFilter(String exp) {
        expression = new WildcardExpression(exp);
    }

    // methods

    // filter method

    /**
     * Tests if a specified
     * file should be included in a file list.
     *
     * @param   dir    the directory in which the file was found.
     * @param   name   the name of the file.
     * @return whether the expression accepts the name
     */
    public boolean accept(File dir, String name) {
        // Only the name is matched and dir plays no part, so a name gets the same answer in any
        // directory.
        return expression.accept(name);
    }
    
    

}
