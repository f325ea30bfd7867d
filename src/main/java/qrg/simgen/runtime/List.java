package qrg.simgen.runtime;

import java.util.Enumeration;

/**
 * The class List provides a representation of a 
 * undifferentiated list.
 **/
public final class List
{
  /**
   * the actual list store for this list.
   **/
  private ListElement first;

  /** 
   * This function just calls `getFirst()'.
   *
   * @see List#getFirst()
   **/
  public Object car()
  {
    return getFirst();
  }

  /** 
   * This function just calls `getRest()'.
   *
   * @see List#getRest()
   **/
  public List cdr()
  {
    return getRest();
  }

  /**
   * Create a new empty list.
   **/
  public List()
  {
    first = null;
  }

  /** 
   * Create a list sharing the elements of the old list.
   **/
  public List(List old_list)
  {
    // Shares the old list's nodes, so setCar or setCdr on a shared element shows in both lists.
    this(old_list.first);
  }

  /**
   * This is what we actually use to create a new List object.
   * Its closest analogue is LISP's `cons'.
   **/
  public List(ListElement list)
  {
    first = list;
  }

  /**
   * This function returns an Enumeration of all of the elements 
   * in the this List object.
   **/
  public Enumeration elements()
  {
    return new ListEnumerator(first);
  }

  /**
   * Returns the a List which consists of all of the elements of the
   * original except for the first one.  There is no extra space 
   * taken up; the elements are shared with this list.
   *
   * In a certain sense, this function is a complement to 
   * `addElement'.
   *
   * @see List#addElement(Object)
   **/
  public List getRest()
  {
    // Throws NullPointerException on an empty list; the rest shares nodes with this list.
    return new List(first.nextElement);
  }

  /**
   * This pushes a new ListElement onto the stack and then returns
   * the current stack.
   * 
   * @param new_elmt The thing to push onto the stack.
   **/
  public ListElement push(Object new_elmt)
  {
    addElement(new_elmt);
    // Returns the new head node, not the pushed element.
    return first;
  }

  /**
   * Returns the element at the front of this list.
   **/
  public Object getFirst()
  {
    // Throws NullPointerException on an empty list.
    return((first).element);
  }

  /**
   * This operator pushes a new element onto this List object,
   * modifying it in place.
   *
   * @param new_elmt The Object to put into the list.
   **/
  public void addElement(Object new_elmt)
  {
    // Adds at the front in constant time, so elements come back in reverse order of addition.
    first = new ListElement(new_elmt, first);
  }

  /**
   * This predicate returns true if this List object is empty.
   * That is, if it has no elements.
   **/
  public boolean isEmpty()
  {
    if(first != null)
      return false;
    else
      return true;
  }

  public int getLength()
  {
    if(isEmpty())
      return 0;

    else
      return first.length();
  }
  
}
