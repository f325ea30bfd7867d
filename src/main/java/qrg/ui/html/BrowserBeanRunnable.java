/*
 * Runnable holding a BrowserBean; running it only prints one fixed line to standard output.
 */
package qrg.ui.html;

import qrg.simgen.gui.BrowserBean;

class BrowserBeanRunnable implements Runnable   {
	final BrowserBean browser;

	BrowserBeanRunnable(BrowserBean browser)    {
	    this.browser = browser;
	  }

	public void run() {
		System.out.println("we do something here");
	}

}
