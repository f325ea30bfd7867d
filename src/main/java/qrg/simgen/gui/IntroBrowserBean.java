package qrg.simgen.gui;

import qrg.simgen.gui.widgets.CompleteBrowserLoader;

import sunw.hotjava.bean.HotJavaBrowserBean;
import sunw.hotjava.doc.DocumentEvent;
import sunw.hotjava.doc.ElementInfo;

/** A specialized bean for the sim introductions, which loads followed
	links relative to the intro base directory.
 */
public class IntroBrowserBean extends HotJavaBrowserBean {

	/** If the document event is about a hyperlink, load the target
			through a CompleteBrowserLoader
	*/
	public void processDocumentEvent(DocumentEvent e) {
		if (e.getID() == DocumentEvent.LINK_FOLLOWED ||
			e.getID() == 1011) {
			
			ElementInfo ei = getIndicatedElement();
			if (ei == null) {
				System.out.println("The horror!  EI = null!");
				return;
			}
			String doc = getDocumentString();
			System.out.println(ei.hrefURL);
			// Throws StringIndexOutOfBoundsException when the current document path has no
			// "sim-intros/".
			String base = doc.substring(0, doc.lastIndexOf("sim-intros/"));
			String gotoURL = ei.hrefURL;
			// Assumes the link starts with the same base; the rest is taken as relative to it.
			gotoURL = gotoURL.substring(base.length());
			System.out.println("Base = " + base + "; URL = " + gotoURL);
			(new CompleteBrowserLoader(this, base, gotoURL)).start();
		} else
			super.processDocumentEvent(e);
	}	


}
