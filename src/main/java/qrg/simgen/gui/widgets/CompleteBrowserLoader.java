/*
 * Shows the question browser on a separate thread, reading the hash file name from the "HashFile"
 * resource property. A non-modal wait dialog appears only when no main browser is showing, meaning
 * a new one must be built, and it is hidden and disposed afterwards.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import java.awt.Component;

import qrg.simgen.gui.ResourceFetcher;

/**
 * This class is in charge of loading up the browser, in a new
 * thread.
 *
 * 
 */
public class CompleteBrowserLoader extends Thread {
  String mystring;
  String base;
  Component self;

  public CompleteBrowserLoader(Component self, String base, String mystring) {
    this.mystring = mystring;
    this.base = base;
    this.self = self;
  }

  public void run() {
    InfoDialog wait = null;
    if (QuestionBrowser.mainQB == null || !QuestionBrowser.mainQB.isShowing()) {
      wait =
        new InfoDialog(
          Util.getFrame(self),
          "Waiting...",
          "Please wait while HTML browser loads.");
      wait.setModal(false);
      wait.show();
	}
    QuestionBrowser.showQuestionBrowser(
      base,
      ResourceFetcher.getResourceFetcher().getProperty("HashFile"),
      this.mystring);
    if (wait != null) {
      wait.hide();
      wait.dispose();
    }
  }
}
