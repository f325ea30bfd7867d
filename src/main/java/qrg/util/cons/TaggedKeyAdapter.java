package qrg.util.cons;

import java.awt.event.KeyAdapter;

/**
 * a Tagged Key adapter maintains the state of the subject during the
 * linkage with the object. This makes the individual objects using
 * the tagged keys be independant of all other invalidations.
 */

public abstract class TaggedKeyAdapter extends KeyAdapter{

    public TaggedKeyAdapter( Object o){
	tag = o;
    }


    protected Object tag;

    
    public Object getTag(){ return tag; }

    public synchronized void setTag( Object o) { tag = o; }

}
