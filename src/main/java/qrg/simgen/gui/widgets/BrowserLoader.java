/*
 * Loads the panel's HTML browser on its own thread and shows a non-modal wait dialog, so show does
 * not block the load. Once loadBrowser returns, the stored string is set as the browser document
 * and the dialog is disposed.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import sunw.hotjava.bean.HotJavaBrowserBean;

/**
 * This class is in charge of loading up the browser, in a new
 * thread.
 * 
 */
class BrowserLoader extends Thread {
  protected HyperInformationPanel panel;
  String mystring;

  public BrowserLoader(HyperInformationPanel p, String mystring) {
    panel=p;
    this.mystring=mystring;
  }

  public void run() {
    InfoDialog wait=new InfoDialog(Util.getFrame(panel),
                                   "Waiting...",
                                   "Please wait while HTML browser loads.");
    wait.setModal(false);
    wait.show();
    panel.loadBrowser();
    ((HotJavaBrowserBean) panel.browser.getHtmlBrowser())
      .setDocumentString(this.mystring);
    wait.dispose();
  }
}
