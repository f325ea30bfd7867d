package qrg.util.cons;

import java.awt.event.WindowAdapter;

/**
 * a Tagged Window adapter maintains the state of the subject during the
 * linkage with the object. This makes the individual objects using
 * the tagged windows be independant of all other invalidations.
 */

public abstract class TaggedWindowAdapter extends WindowAdapter{

    public TaggedWindowAdapter( Object o){
	tag = o;
    }


    protected Object tag;

    
    public Object getTag(){ return tag; }

    public synchronized void setTag( Object o) { tag = o; }

}
