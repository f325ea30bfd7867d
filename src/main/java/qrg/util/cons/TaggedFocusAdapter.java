package qrg.util.cons;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * a Tagged Focus adapter maintains the state of the subject during the
 * linkage with the object. This makes the individual objects using
 * the tagged focuss be independant of all other invalidations.
 */

public abstract class TaggedFocusAdapter implements FocusListener {

    public TaggedFocusAdapter( Object o){
	tag = o;
    }

    public void focusLost( FocusEvent evt ){}
    public void focusGained( FocusEvent evt ){}

    protected Object tag;
    
    public Object getTag(){ return tag; }

    public synchronized void setTag( Object o) { tag = o; }

}
