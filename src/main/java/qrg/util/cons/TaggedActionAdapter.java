package qrg.util.cons;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * a Tagged Action adapter maintains the state of the subject during the
 * linkage with the object. This makes the individual objects using
 * the tagged actions be independant of all other invalidations.
 */

public abstract class TaggedActionAdapter implements ActionListener{

    public TaggedActionAdapter( Object o){
	tag = o;
    }

    public void actionPerformed( ActionEvent evt ){}

    protected Object tag;
    
    public Object getTag(){ return tag; }

    public synchronized void setTag( Object o) { tag = o; }

}
