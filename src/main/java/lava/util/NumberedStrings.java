package lava.util;

import java.util.Hashtable;
import java.util.NoSuchElementException;

/**
 * This class is a simple container to store an 
 * association between ints and name strings. 
 * Useful for handling C-style token types. 
 */
public class NumberedStrings {
    // use same table both directions. 
    private Hashtable table = new Hashtable();

    /**
     * Associate an integer value with a string, in both directions.
     */
    public void register(int num, String name) {
        // Integer keys map to names and String keys map to numbers in the same table, so the two
        // directions never share a key. Registering a number or name again replaces one direction
        // but leaves the old reverse entry. A null name makes Hashtable throw
        // NullPointerException.
        Integer n = new Integer(num);
        table.put(n, name);
        table.put(name, n);
    }

    /**
     * Return the integer value that was given with 
     * register when the string was registered. 
     *
     * @param name If this string was previously registered,
     *             its associated integer type will be returned.
     * @return the associated number if the name string was found in the 
     * table
     * @throws NoSuchElementException 
     *     if name is not the registered string of any type we know about. 
     */
    public int toInt(String name) throws NoSuchElementException {
        // Only String keys are stored with Integer values, so this cast holds. An unregistered
        // name gives null.
        Integer i = (Integer) table.get(name);
        if (null == i) {
            throw new NoSuchElementException();
        }
        return i.intValue();
    }

    /**
     * Return the name string that was given with register 
     * when the integer type was registered. 
     *
     * @param i If this numeric value was previously registered,
     *          its associated string type name will be returned.
     * @throws NoSuchElementException 
     *     if i is not the registered number of any type we know about. 
     */
    public String toString(int i) throws NoSuchElementException {
        // Integer keys are only stored with String values.
        String s = (String) table.get(new Integer(i));
        if (null == s) {
            throw new NoSuchElementException();
        }
        return s;
    }

}
