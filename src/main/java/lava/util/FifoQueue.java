package lava.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * A first in, first out queue with a Vector-style interface. 
 * The elements are kept in a circular buffer, so that adding at the 
 * end and removing from the front do not move the other elements. 
 * The buffer grows as needed and is only shrunk by trimToSize.
 */
public class FifoQueue implements Enumeration {

    /**
     * The minimum capacity of the queue.
     */
    private final static int MIN_CAP = 4;

    /** The storage buffer, used as a circular buffer. 
        Empty space in the circular buffer is null elements. */
    private Object objects[];

    /** The index into the storage of the first member and of the 
        slot after the last member of the queue. */
    private int first, last;

    /** The actual number of elements currently in the queue. */
    private int count;

    /**
     * Convert virtual index to physical index that is limited 
     * to the allocated storage space. 
     */
    private int physical_index(int virt_index) {
        // virt_index must be below objects.length for the modulo to land on the right slot.
        // Example: first 6, length 8, virt_index 3 gives 1.
        return (first + virt_index) % objects.length;
    }

    /**
     * Create a queue with the given initial capacity. 
     * @param dc The initial capacity, must not be negative; 
     * raised to MIN_CAP if smaller.
     */
    public FifoQueue(int dc) {

        // Rejected here, because a negative capacity would fail at array creation.
        if (dc < 0) {
            throw new IllegalArgumentException("dc=" + dc);
        }

        if (dc < MIN_CAP) {
            dc = MIN_CAP;
        }

        objects = new Object[dc];

        first = last = count = 0;
    }

    /**
     * Create a queue with an initial capacity of 16.
     */
    public FifoQueue() {
        this(16);
    }

    /**
     * Returns true if the queue wraps around the end of the buffer.
     * @return true if (first>last), or if the buffer is full.
     */
    private boolean is_split() {
        // first == last means either empty or full, and count tells the two apart. A full buffer
        // counts as split even when first is 0.
        return (first > last) || ((first == last) && (count > 0));
    }

    /**
     * Determine if the queue is empty.
     * @return true if the queue is empty.
     */
    public synchronized boolean isEmpty() {
        return (count == 0);
    }

    /**
     * Determine if there are more elements in the queue. 
     * @return true if there are more objects in the queue.
     */
    public synchronized boolean hasMoreElements() {
        return (count != 0);
    }

    /**
     * Remove and return the next element in the queue. Throw exception 
     * if you've run out of elements. The storage slot is set 
     * to null after the object is taken.
     * @return The next element in the queue.
     */
    public synchronized Object nextElement() {
        // Per the Enumeration contract, an empty queue throws instead of returning null.
        if (count == 0) {
            throw new NoSuchElementException();
        }

        Object o = objects[first];
        // Clearing the slot drops the queue's reference and keeps the rule that free slots are
        // null.
        objects[first] = null;
        if (++first == objects.length) first = 0;

        count--;

        return o;
    }

    /**
     * Add an element to the end of the queue, growing the storage 
     * if needed.
     * @param obj Object to add to the queue.
     */
    public synchronized void addElement(Object obj) {
        _addElement(obj);
    }

    /**
     * Add an element to the end of the queue, growing the storage 
     * if needed.
     * @param obj Object to add to the queue.
     */
    private synchronized void _addElement(
            Object obj) {
        int new_size = count + 1;

        // Capacity grows to exactly count + 1, so each add to a full queue copies every element.
        // Growing resets first to 0 and last to count.
        _ensureCapacity(new_size);

        // After any growth, last is a free slot.
        objects[last] = obj;
        // increment and wrap around the physical array end if needed.
        if (++last == objects.length) last = 0;
        count = new_size;
    }

    /**
     * Return the current storage capacity of the queue.
     * @return The length of the storage buffer.
     */
    public final int capacity() {
        return objects.length;
    }

    /**
     * Return the number of elements in the queue. Use capacity() 
     * to query the current storage capacity of the queue.
     * @return The number of elements in the queue.
     * @see #capacity
     */
    public final int size() {
        return count;
    }

    /**
     * Return the index of an object in the queue or -1 if not found. 
     * The first element in the queue is zeroth.
     * @param object_to_find object to find.
     * @param index Index to begin search at.
     */
    public int indexOf(Object object_to_find, int index) {
        return _indexOf(object_to_find, index);
    }

    /**
     * Return the index of an object in the queue or -1 if not found. 
     * The first element in the queue is zeroth.
     * @param object_to_find object to find.
     * @param index Index to begin search at.
     */
    private int _indexOf(Object object_to_find, int index) {

        // An index equal to count finds nothing and gives -1, so an empty queue gives -1 for
        // index 0. A negative index is not checked.
        if (index > count) {
            throw new ArrayIndexOutOfBoundsException("index=" + index);
        }

        int result = -1;

        // locate the position of the first element to test in the storage
        int p = first + index;
        // One subtraction is enough, because first < length and index <= count <= length.
        if (p >= objects.length) p -= objects.length;

        for (int i = index; i < count; i++) {
            Object e = objects[p];

            boolean notequal = false;
            // A null argument matches a null element. Otherwise equals is called on the argument,
            // never on the stored element.
            if (object_to_find == null) {
                if (e == null) {
                    return i;
                }
            }
            else {
                notequal = (e == null || !object_to_find.equals(e) ? true : false);
                if (!notequal) {
                    return i;
                }
            }
            p++;
            if (p == objects.length) p = 0;
        }

        return result;
    }

    public final int indexOf(Object object_to_find) {
        return indexOf(object_to_find, 0);
    }

    /** 
     * Return the index of an object in the queue or -1 if not found, 
     * searching backwards. 
     * The first element in the queue is zeroth.
     * @param object_to_find object to find.
     * @param index Index to begin search at.
     */
    public int lastIndexOf(Object object_to_find, int index) {

        // On an empty queue, lastIndexOf(Object) passes -1, which passes this check and skips the
        // loop, so the result is -1.
        if (index >= count) {
            throw new ArrayIndexOutOfBoundsException("index=" + index);
        }

        int result = -1;

        // locate the position of the first element to test in the storage
        int p = first + index;
        if (p >= objects.length) p -= objects.length;

        for (; index >= 0; index--) {

            Object e = objects[p];

            boolean notequal = false;

            if (object_to_find == null) {
                if (e == null) {
                    return index;
                }
            }
            else {
                notequal = (e == null || !object_to_find.equals(e) ? true : false);
                if (!notequal) {
                    return index;
                }
            }
            // step back, wrapping to the end of the buffer below slot 0
            p--;
            if (p == -1) p = first + index - 1;

        }

        return result;
    }

    public final int lastIndexOf(Object object_to_find) {

        return lastIndexOf(object_to_find, count - 1);

    }

    /**
     * Return the element at the given index.
     * @param index Index to get element from.
     * @return The object at the given position.
     */
    public synchronized Object elementAt(int index) {
        // Both bounds are checked, so a negative index also throws ArrayIndexOutOfBoundsException.
        if (index < count && index >= 0) {
            int p = index + first;
            if (p >= objects.length) p -= objects.length;
            return objects[p];
        } else {
            throw new ArrayIndexOutOfBoundsException("index=" + index);
        }
    }

    /**
     * Return the first element in the queue. Throw exception 
     * if there are no elements in the queue.
     * @return The first element in the queue.
     */
    public synchronized Object firstElement() {
        if (count == 0) {
            throw new NoSuchElementException();
        }

        return objects[first];
    }

    /** 
     * Return a copy of the queue; the elements themselves are shared.
     */
    public synchronized Object clone() {
        // The copy gets the same capacity, so first, last and the null free slots stay valid in
        // it.
        FifoQueue o = new FifoQueue(objects.length);

        System.arraycopy(objects, 0,
                o.objects, 0,
                objects.length);

        o.first = first;
        o.last = last;
        o.count = count;

        return o;
    }

    /**
     * Test to see if an object is present in the queue.
     * @param object_to_find Object to find in the queue.
     * @return true if the object is found in the queue.
     * @see #indexOf
     */
    public synchronized boolean contains(Object object_to_find) {
        if (indexOf(object_to_find, 0) < 0)
            return false;
        return true;
    }

    /**
     * Insert an object at a given position within the queue.
     * @param obj Object to insert.
     * @param index Position to be inserted in the queue.
     * @exception ArrayIndexOutOfBoundsException Index insertion 
     * position is out of the queue storage.
     */
    public synchronized void insertElementAt(
            Object obj,
            int index) {

        // index == count is an append and takes the add path.
        if (index > count || index < 0) {
            throw new ArrayIndexOutOfBoundsException("index=" + index);
        } else if (index == count) {
            _addElement(obj);
            return;
        }

        // insertion in the middle of the buffer.

        int new_size = count + 1;

        // This guarantees at least one free slot for the shift.
        _ensureCapacity(new_size);

        int phypos = physical_index(index);

        // When phypos < last, the tail from phypos to last lies in one piece, and the free slot at
        // last takes its final element.
        if (phypos < last) {
            // move the elements from phypos up to last one slot up
            System.arraycopy(objects, phypos,
                    objects, phypos + 1,
                    last - phypos);
            if (++last == objects.length) last = 0;
        }
        else {
            // move the elements from first to phypos one slot down
            int num = index;
            System.arraycopy(objects, first,
                    objects, first - 1,
                    num);
            // phypos moves down with the shifted front part, so the new element lands right after
            // it.
            first--;
            phypos--;
        }

        objects[phypos] = obj;
        count = new_size;

    }

    /**
     * Return the last element in the queue. Throw exception 
     * if there are no elements in the queue.
     * @return The last element in the queue.
     */
    public synchronized Object lastElement() {
        if (count == 0) {
            throw new NoSuchElementException();
        }

        // last is the slot after the tail, so last == 0 means the tail sits at the buffer end.
        int last_pos = last - 1;
        // wrap around to the end of the buffer
        if (last_pos < 0)
            last_pos = objects.length - 1;
        return objects[last_pos];
    }

    /**
     * Remove all the elements from the queue, setting all elements 
     * to null in the data buffer, so the Garbage Collector can claim 
     * these components.
     */
    public synchronized void removeAllElements() {

        // The whole buffer is cleared, not just the occupied slots, and the capacity is kept.
        for (int index = 0; index < objects.length; index++) {
            objects[index] = null;
        }

        count = 0;
        first = 0;
        last = 0;
    }

    /**
     * Remove the specified element from the queue using an index.
     * @param index Index of element to remove.
     */
    public synchronized void removeElementAt(int index) {
        _removeElementAt(index);
    }

    /**
     * Remove the specified element from the queue using an index. 
     * @param index of the element to remove.
     * @see #removeElement
     */
    private synchronized void _removeElementAt(int index) {

        if (index >= 0 && index < count) {

            // The ends are removed by moving first or last only, with no copying.
            if (index == 0) {
                objects[first] = null;
                if (++first == objects.length) first = 0;
                count--;
                return;
            } else if (index == count - 1) {
                // Steps back from slot 0 to the buffer end.
                if (--last < 0) last += objects.length;
                objects[last] = null;
                count--;
                return;
            }

            // figure out which side to move: 0 moves the front part 
            // up, 1 moves the back part down
            int direction = 0;
            // For a split queue, an element in the segment from first to the buffer end shifts the
            // front part; one in the wrapped segment shifts the back part.
            if (is_split()) {
                if (!(first + index < objects.length)) {
                    direction = 1;
                }
            } else {
                // For an unsplit queue, the smaller half is moved. Example: count 10 moves the
                // front for index 3 and the back for index 6.
                if (!(index < (count / 2))) {
                    direction = 1;
                }
            }

            int p = first + index;
            if (p >= objects.length) p -= objects.length;

            // The nulled slot is overwritten by the shift, and the slot freed at the moved end is
            // nulled below.
            objects[p] = null;

            if (direction == 1) {
                System.arraycopy(objects, p + 1,
                        objects, p,
                        last - (p + 1));
                objects[--last] = null;
            } else {
                System.arraycopy(objects, first,
                        objects, first + 1,
                        index);
                objects[first++] = null;
            }

            count--;
        } else {
            throw new ArrayIndexOutOfBoundsException("index=" + index);
        }
    }

    /**
     * Remove the first occurrence of the given element from the queue.
     * @param object_to_remove Object to remove from the queue
     * @return true if the object was found and removed.
     */
    public synchronized boolean removeElement(Object object_to_remove) {
        int index = indexOf(object_to_remove, 0);
        if (index < 0)
            return false;
        _removeElementAt(index);
        return true;
    }

    /**
     * Replace the element at the given position. This does 
     * <i>not</i> insert an element into the queue.
     */
    public final synchronized void setElementAt(
            Object object_to_set,
            int index) {

        if (index >= 0 && index < count) {

            int p = index + first;
            if (p >= objects.length) p -= objects.length;
            objects[p] = object_to_set;
        } else {
            throw new ArrayIndexOutOfBoundsException("index=" + index);
        }
    }

    /**
     * Set the size of the queue. Elements beyond the new size are 
     * nulled out. The capacity is grown if needed. If 
     * 'size' is greater than the current size, new null elements 
     * are added at the end of the queue.
     * @param size New queue size.
     */
    public final synchronized void setSize(int size) {

        // Capacity is grown first so that the clearing loop and the new last both fit the buffer.
        if (size < 0) {
            throw new IllegalArgumentException("size=" + size);
        }
        _ensureCapacity(size);
        int min = Math.min(size, count);
        int max = Math.max(size, count);
        // Shrinking nulls the dropped elements and growing nulls the new slots. Example: count 5
        // and size 3 null the elements at positions 3 and 4.
        int p = (first + min) % objects.length;
        for (int i = min; i < max; i++) {
            objects[p] = null;
            p++;
            if (p == objects.length) p = 0;
        }
        count = size;
        // When size equals the capacity, last wraps to first, which is the full state.
        last = first + count;
        last = last % objects.length;

    }

    /**
     * Return the elements in braces, separated by commas.
     */
    public final synchronized String toString() {
        StringBuffer buf = new StringBuffer();
        buf.append('{');
        int p = first;
        for (int i = 0; i < count; i++) {
            if (i > 0) buf.append(", ");
            buf.append(objects[p]);
            p++;
            if (p == objects.length) p = 0;
        }
        buf.append('}');
        return buf.toString();
    }

    /**
     * Trim the storage to the number of elements, but not below 
     * MIN_CAP. Afterwards the elements start at offset 0.
     */
    public final synchronized void trimToSize() {

        // count == length after trimming gives last 0 below.
        int new_size = Math.max(MIN_CAP, count);

        if (new_size == objects.length) return;

        Object o[] = new Object[new_size];

        _copyInto(o);

        objects = o;

        first = 0;
        last = count % objects.length;

    }

    /**
     * Increase the storage capacity of the queue data storage 
     * to the given size. The capacity will NOT be decreased if 
     * the given size is less than the current capacity.
     * When the storage is grown, the elements start at offset 0.
     */
    public final synchronized void ensureCapacity(int new_size) {
        _ensureCapacity(new_size);
    }

    /**
     * Increase the storage capacity of the queue data storage 
     * to the given size. The capacity will NOT be decreased if 
     * the given size is less than the current capacity.
     * When the storage is grown, the elements start at offset 0.
     */
    private synchronized void _ensureCapacity(int new_size) {
        // Never shrinks; trimToSize is the only way to reduce capacity.
        if (new_size <= objects.length) return;

        Object o[] = new Object[new_size];

        _copyInto(o);

        // The elements now start at slot 0, so last is count.
        first = 0;
        last = count;

        objects = o;
    }

    /**
     * Copy the elements in queue order to the given array. The array 
     * must be large enough to hold the elements.
     */
    public final synchronized void copyInto(Object o[]) {
        _copyInto(o);
    }

    /**
     * Copy the elements in queue order to the given array. The array 
     * must be large enough to hold the elements.
     */
    private synchronized void _copyInto(Object o[]) {

        if (count == 0) return;

        // test to see if data is in one piece, i.e. not split
        if (first <= last && !(first == last && count > 0)) {

            // first == last with count > 0 means a full buffer and is treated as split.
            System.arraycopy(objects, first,
                    o, 0,
                    count);

        } else {

            // in split case, copy everything from first to the end of 
            // the buffer, and then everything before last.
            int right_side_count = objects.length - first;
            // Example: length 8, first 6, last 2 and count 4 copy 2 elements from slot 6, then 2
            // from slot 0.
            System.arraycopy(objects, first,
                    o, 0,
                    right_side_count);

            System.arraycopy(objects, 0,
                    o, right_side_count,
                    last);

        }
    }

}
