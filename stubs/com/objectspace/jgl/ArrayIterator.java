// Stand-in for com.objectspace.jgl.ArrayIterator of the JGL collections library (not served by
// Maven Central): only the members this project calls.
package com.objectspace.jgl;

/** A position in an Array. */
public class ArrayIterator {
    private final Array array;
    private int index;

    ArrayIterator(Array array, int index) {
        this.array = array;
        this.index = index;
    }

    public boolean hasMoreElements() {
        return index < array.size();
    }

    public Object get() {
        return array.at(index);
    }

    public void advance() {
        index++;
    }
}
