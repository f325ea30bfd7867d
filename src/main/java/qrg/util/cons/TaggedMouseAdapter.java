package qrg.util.cons;

import java.awt.event.MouseAdapter;

/**
 * a Tagged Mouse adapter maintains the state of the subject during the
 * linkage with the object. This makes the individual objects using
 * the tagged mouses be independant of all other invalidations.
 */

public abstract class TaggedMouseAdapter extends MouseAdapter{

    public TaggedMouseAdapter( Object o){
	tag = o;
    }


    protected Object tag;

    
    public Object getTag(){ return tag; }

    public synchronized void setTag( Object o) { tag = o; }

}
