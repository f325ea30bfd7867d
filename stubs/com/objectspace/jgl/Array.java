// Stand-in for com.objectspace.jgl.Array of the JGL collections library (not served by Maven
// Central): only the members this project calls.
package com.objectspace.jgl;

import java.util.ArrayList;

/** A growable array. */
public class Array {
    ArrayList items;

    public Array() {
        items = new ArrayList();
    }

    /** An array holding n null elements. */
    public Array(int n) {
        items = new ArrayList(n);
        for (int i = 0; i < n; i++) items.add(null);
    }

    public void add(Object o) {
        items.add(o);
    }

    public Object at(int index) {
        return items.get(index);
    }

    public void put(int index, Object o) {
        items.set(index, o);
    }

    public void clear() {
        items.clear();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public int size() {
        return items.size();
    }

    /** Copies the elements into the front of target. */
    public void copyTo(Object[] target) {
        items.toArray(target);
    }

    public ArrayIterator begin() {
        return new ArrayIterator(this, 0);
    }
}
