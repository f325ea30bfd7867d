package qrg.simgen.runtime.strexes;

import com.objectspace.jgl.SList;

/**
 * An object shown as linked text that leads to further hyper objects.
 */
public interface SimHyperObject {
	
	SList getHyperObjects();
	
	public boolean isStaticLink();
	public String getLinkTarget();
	
	public String getText();  //instead of a toString method to make it obvious what object is returning text
   
}
