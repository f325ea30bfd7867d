package lava.util;

// Ordering interface for classes in the lava.util package. 
public interface Comparable {
    // negative, zero or positive as this is less than, 
    // equal to or greater than that 
    public int compareTo(Comparable that);
}
