package qrg.simgen.runtime;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * This proclaims that every ListEnumerator has a method
 * which will yield the next element in a List.
 *
 * This means that you can write loops like:
 *   Enumeration e = thing.elements();
 *   while (e.hasMoreElements())
 *     {
 *        Object thing = e.nextElement();
 *        ...
 *     }
 * @see List
 **/
class ListEnumerator implements Enumeration
{
  /**
   * Walks the nodes without copying, so changes made through setCdr during the walk are seen.
   */
  ListElement currentElement;

  public Object nextElement()
  {
    if(currentElement != null)
      {
        Object result = currentElement.element;
        currentElement = currentElement.nextElement;

        return result;
      }
    else
      {
        // Follows the Enumeration rule of throwing once the elements run out.
        throw new NoSuchElementException("ListEnumerator");
      }
  }

  ListEnumerator(ListElement list)
  {
    currentElement = list;
  }

  /**
   * Returns true if `currentElement' is not `null'.
   **/
  public boolean hasMoreElements()
  {
    if(currentElement == null)
      return false;
    else
      return true;
  }
}
