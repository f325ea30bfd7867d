package qrg.simgen.gui;

import sunw.hotjava.bean.HotJavaBrowserBean;
import sunw.hotjava.doc.DocumentEvent;
import sunw.hotjava.doc.ElementInfo;

/** A specialized bean for the help system which will handle the 'simgen'
	links.
 */
public class BrowserBean extends HotJavaBrowserBean {

	/** If the document event is about a hyperlink, we may want to
			initiate a new Ses instead of just viewing the target
	*/
	public void processDocumentEvent(DocumentEvent e) {
		if (e.getID() == DocumentEvent.LINK_FOLLOWED ||
			e.getID() == 1011) {
			
			// Only a link click reaches here, so getIndicatedElement is expected to be the link's
			// element; no null check is made on it or on its hrefURL.
			ElementInfo ei = getIndicatedElement();
			String dest = ei.hrefURL;

			// links to simgen start a sim instead of loading a page
			if (dest.startsWith("http://simgen")) {
				String doc = getDocumentString();
				// Keeps the trailing slash, so "a/b/help.html" gives "a/b/", the directory handed
				// to the sim.
				String doc_path = doc.substring(0, doc.lastIndexOf("/")+1);

				// the sim name lies between the first '.' and the following '/'
				SesMain ses = new SesMain();
				int startIdx = dest.indexOf(".") + 1;
				ses.startSes(dest.substring(startIdx, dest.indexOf("/", startIdx)), doc_path);
			} else
				super.processDocumentEvent(e);
		} else
			super.processDocumentEvent(e);
	}	


}
