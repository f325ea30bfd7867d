// Stand-in for com.objectspace.jgl.SListIterator of the JGL collections library (not served by
// Maven Central): only the members this project calls.
package com.objectspace.jgl;

/** A position in an SList; the position past the last element is the end. */
public class SListIterator implements ForwardIterator {
    private final SList list;
    SList.Node node;

    SListIterator(SList list, SList.Node node) {
        this.list = list;
        this.node = node;
    }

    public boolean hasMoreElements() {
        return node != null;
    }

    public boolean atEnd() {
        return node == null;
    }

    public Object get() {
        return node.value;
    }

    public void advance() {
        node = node.next;
    }

    public Object nextElement() {
        Object value = node.value;
        node = node.next;
        return value;
    }

    /** Two iterators are equal when they stand at the same position of the same list. */
    public boolean equals(Object other) {
        if (!(other instanceof SListIterator)) return false;
        SListIterator i = (SListIterator) other;
        return i.list == list && i.node == node;
    }

    public int hashCode() {
        return System.identityHashCode(list) ^ System.identityHashCode(node);
    }
}
