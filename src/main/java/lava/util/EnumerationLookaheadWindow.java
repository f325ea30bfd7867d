package lava.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Reads ahead up to window_size elements from en, so callers can peek at or remove elements before
 * they are reached.
 */
public class EnumerationLookaheadWindow implements Enumeration {
    protected Enumeration en;
    protected FifoQueue queue;
    protected final int window_size;

    public EnumerationLookaheadWindow(Enumeration e, int size) {
        en = e;
        window_size = size;
        // A negative size throws IllegalArgumentException from FifoQueue. The queue may get more
        // capacity than size, but fill stops at window_size.
        queue = new FifoQueue(window_size);
        fill();
    }

    /**
     * The constructor calls this once, so the window is primed before the first take.
     */
    protected final void fill() {
        while (queue.size() < window_size && en.hasMoreElements()) {
            queue.addElement(en.nextElement());
        }
    }

    /**
     * Remove and return the <code>pos</code>th 
     * element of the window. First element is 0, etc. 
     * @throws NoSuchElementException if <code>pos</code> does not 
     * point to an element in the queue 
     */
    public Object removeElementAt(int pos) {
        try {
            Object e = queue.elementAt(pos);
            // elementAt throws for a bad pos before anything is removed, so the window is
            // unchanged on error. The refill keeps the window at its size.
            queue.removeElementAt(pos);
            if (en.hasMoreElements()) {
                queue.addElement(en.nextElement());
            }
            return e;
        } catch (ArrayIndexOutOfBoundsException e) {
            // signal upwards that the window doesn't have this element. 
            throw new NoSuchElementException("pos=" + pos);
        }
    }

    /**
     * Peek at the element just n entries further down the window. 
     * This does not remove the element from the window, so that a 
     * regular call to nextElement will still get it.
     * 
     * You may fill the window with fill prior to calling this method, 
     * in order to see further ahead in the enumeration. 
     * 
     * @param n starting with 0, peek this many elements down the window. 
     * @throws NoSuchElementException if the window does not hold 
     * an element at position n. 
     */
    public Object elementAt(int n) {
        try {
            return queue.elementAt(n);
        } catch (ArrayIndexOutOfBoundsException e) {
            // signal upwards that the window doesn't have this element. 
            throw new NoSuchElementException("pos=" + n);
        }
    }

    /**
     * Return the number of elements stored in the window now. 
     */
    public int elementsWaiting() {
        return queue.size();
    }

    public Object nextElement() {
        // Throws NoSuchElementException when the window is empty, even if en still holds elements.
        Object e = queue.nextElement();
        if (en.hasMoreElements()) {
            queue.addElement(en.nextElement());
        }
        return e;
    }

    public boolean hasMoreElements() {
        // Only the window counts; elements left in en stay invisible until fill or a take pulls
        // them in.
        return queue.hasMoreElements();
    }

}
