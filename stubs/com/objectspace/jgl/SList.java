// Stand-in for com.objectspace.jgl.SList of the JGL collections library (not served by Maven
// Central): only the members this project calls.
package com.objectspace.jgl;

import java.util.Enumeration;

/** A singly linked list that appends at its back and removes at its front. */
public class SList implements Container {
    static class Node {
        Object value;
        Node next;
        Node(Object value) { this.value = value; }
    }

    Node head, tail;
    private int size;

    public SList() {
    }

    /** A shallow copy of other. */
    public SList(SList other) {
        for (Node n = other.head; n != null; n = n.next)
            add(n.value);
    }

    public void add(Object o) {
        Node n = new Node(o);
        if (tail == null) head = n; else tail.next = n;
        tail = n;
        size++;
    }

    public void pushBack(Object o) {
        add(o);
    }

    public Object popFront() {
        Node n = head;
        head = n.next;
        if (head == null) tail = null;
        size--;
        return n.value;
    }

    public Object front() {
        return head == null ? null : head.value;
    }

    public Object back() {
        return tail == null ? null : tail.value;
    }

    public Object at(int index) {
        if (index < 0 || index >= size) throw new IndexOutOfBoundsException("" + index);
        Node n = head;
        while (index-- > 0) n = n.next;
        return n.value;
    }

    public boolean contains(Object o) {
        for (Node n = head; n != null; n = n.next)
            if (o == null ? n.value == null : o.equals(n.value)) return true;
        return false;
    }

    public void clear() {
        head = tail = null;
        size = 0;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    public Enumeration elements() {
        return begin();
    }

    public SListIterator begin() {
        return new SListIterator(this, head);
    }

    public SListIterator end() {
        return new SListIterator(this, null);
    }

    public ForwardIterator start() {
        return begin();
    }

    /** Moves every element of list in front of pos; pos may only be end(). list is left empty. */
    public void splice(SListIterator pos, SList list) {
        // Any position but end() throws here, unlike JGL's SList, whose splice inserts the moved
        // elements in front of whatever position it is given.
        if (pos.node != null) throw new IllegalArgumentException("splice only at end()");
        if (list.head == null) return;
        if (tail == null) head = list.head; else tail.next = list.head;
        tail = list.tail;
        size += list.size;
        list.clear();
    }
}
