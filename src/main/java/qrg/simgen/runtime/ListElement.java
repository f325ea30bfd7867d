/*
 * A singly linked cons cell holding one value and a link to the next cell; chains of cells form
 * the lists walked by List and ListEnumerator.
 */
package qrg.simgen.runtime;

/**
 * A ListElement is the underlying mechanism which defines the 
 * structure of the List class. 
 * 
 * @see List
 **/
public class ListElement
{
    /**
     * the actual value this ListElement holds.
     **/
    Object element;
    
    /**
     * the ListElement this one points to.
     **/
    ListElement nextElement;
    
    public void setCar(Object newThing)
    {
	element = newThing;
	return;
    }
    
    public void setCdr(ListElement newThing)
    {
	nextElement = newThing;
	return;
    }
    
    public String toString()
    {
	String stringRep;
	ListElement temp = nextElement;
	stringRep = "(" + element.toString();
	
	while(temp != null)
	{
	    // Every cell after the first must hold a ParsedThing, or this cast throws
	    // ClassCastException; the output looks like "(a b c)".
	    ParsedThing thisThing = (ParsedThing)(temp.first());
	    stringRep = stringRep + " " + thisThing.toString();
	    temp = temp.rest();
	}
    
	stringRep = stringRep + ")";
	return stringRep;
    }
    
    public ListElement(Object elmt, ListElement next)
    {
	element = elmt;
	nextElement = next;
    }
    
    public ListElement(int elt, ListElement next)
    {
	// Boxes the int so it can be stored as an Object element.
	this(new Integer(elt), next);
    }
    
    public ListElement(Object elmt)
    {
	this(elmt, null);
    }
    
    public ListElement(int elt)
    {
	this(new Integer(elt));
    }
    
    public ListElement()
    {
	this(null, null);
    }
    
    public Object first()
    {
	return(element);
    }
    
    public ListElement rest()
    {
	return(nextElement);
    }
    
    public int length()
    {
	// Counting starts at 1 for this cell; for three cells, _length(1) recurses to _length(3) and
	// returns 3, with stack depth equal to the length.
	return _length(1);
    }
    
    private int _length(int lengthSoFar)
    {
	if(nextElement == null)
	    return lengthSoFar;
	
	return(nextElement._length(lengthSoFar + 1));
    }
}
