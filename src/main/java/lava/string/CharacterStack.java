package lava.string;

/** An extensible stack storage facility.<p>The <tt>CharacterStack</tt> class
represents the classic last-in, first-out stack.</p>
*/

public class CharacterStack
{
    /**
     * Characters are kept in push order, so the end of the buffer is the top of the stack.
     */
    private final StringBuffer buff;
    /**
     * Mirrors the buffer length; pop trims the buffer to this value after each removal.
     */
    private int length;

    /** Construct an empty CharacterStack.
    */
    public CharacterStack()
    {
        buff = new StringBuffer();
    }

    /** Push a character onto the character stack. This method adds an
    element onto the top of the stack.
    @param c the element to be pushed onto the stack.
    */
    public void push(char c)
    {
        buff.append(c);
        length++;
    }

    /**
     * Pushes the characters of s from its last to its first, so that popping gives them back in
     * their original order, for example "abc" pops as 'a', 'b', 'c'.
     */
    public void push(String s)
    {
        StringBuffer rev = new StringBuffer(s);
                     rev = rev.reverse();

        buff.append(rev);
        length += s.length();
    }

    /** Pop a character off the character stack.<p>This method removes and
    returns the element on the top of the stack at the time the
    method is called.<p>If the stack is empty, '\0' is returned.
    @return the element at the top of the stack, or '\0' if the
    stack is empty.
    @see CharacterStack#size()
    */
    public char pop()
    {
        char c = '\0';

        if (length == 0) return c;

        // The index is decremented before reading because the top of the stack sits at the last
        // index, which is length minus one.
        c = buff.charAt(--length);
        buff.setLength(length);

        return c;
    }

    /** Return the number of characters on the stack.
    @return the number of characters on the stack at the time the
    method returns.
    @see CharacterStack#pop()
    */
    public int size()
    {
        return length;
    }

    public Object clone()
    {
        CharacterStack cs = new CharacterStack();
                       cs.buff.append(buff);
                       cs.length = length;

        return cs;
    }
}
