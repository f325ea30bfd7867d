package qrg.util.cons;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * a Tagged Item adapter maintains the state of the subject during the
 * linkage with the object. This makes the individual objects using
 * the tagged items be independant of all other items.
 */

public abstract class TaggedItemAdapter implements ItemListener {

    public TaggedItemAdapter( Object o){
	tag = o;
    }

    public void itemStateChanged( ItemEvent evt ){}

    protected Object tag;
    
    public Object getTag(){ return tag; }

    public synchronized void setTag( Object o) { tag = o; }

}
