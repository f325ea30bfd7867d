/*
 * Runs the question browser as a standalone application window. main needs three arguments and
 * installs a delegating security manager. It then calls showAQuestionBrowser, which refreshes the
 * shared mainQB window if that is showing, or else builds a new centered 640 by 480 one. Closing
 * the window asks whether to exit the JVM.
 */
package qrg.simgen.gui.widgets;

import gjt.YesNoDialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import qrg.simgen.gui.DelegatingSecurityManager;

import sunw.hotjava.bean.HotJavaBrowserBean;

public class AppQuestionBrowser extends QuestionBrowser {

  public static boolean atCenteredLocation(Window component) {
    Point p = centerPoint(component);
    return p.equals(component.getLocation());
  }

  /** Set the window to be recentered. */
  static void centerWindow(Window component) {
    Point p = centerPoint(component);
    Dimension d = component.getSize();
    component.setLocation(p.x, p.y);
  }

  /**
   * The inherited setup calls come first, before the panel and browser are added to the layout;
   * the search panel is set up only for a non-null hash file.
   */
  public AppQuestionBrowser(String base, String hashFile, String startingPage) {
    super();
    haveAHashP = false;
    this.base = base;
    this.setupStackAndBrowser();
    this.makeButtons();
    this.makeUserInfoPanel();
    masterList = base + "master-question-list.html";
    if (hashFile != null)
      setupSearchPanel(hashFile);
    this.add(userInfoPanel, "North");
    this.add(htmlBrowser, "Center");
    this.setTitle(titleBar);
    if (startingPage != null)
      ((HotJavaBrowserBean) htmlBrowser).setDocumentString(base + startingPage);
    addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        // The window stays open unless the user answers yes; answeredYes is read after show
        // returns.
        YesNoDialog ynd =
          new YesNoDialog(
            (Frame) e.getWindow(),
            null,
            "But there's so much more...",
            "Would you like to exit the program?",
            null,
            true);
        ((Window) ynd).pack();
        centerWindow(ynd);
        ((Dialog) ynd).show();
        if (ynd.answeredYes())
          System.exit(0);
      }
    });
  }

  /**
   * Reusing a visible mainQB skips the constructor, so base, master list and search panel are
   * updated by hand here before the new page loads.
   */
  public static QuestionBrowser showAQuestionBrowser(
    String base,
    String hash,
    String startPage) {
    if (mainQB != null && mainQB.isShowing()) {
      mainQB.base = base;
      mainQB.masterList = base + "master-question-list.html";
      mainQB.setupSearchPanel(hash);
      if (startPage != null) {
        ((HotJavaBrowserBean) mainQB.htmlBrowser).setDocumentString(
          base + startPage);
      }
      mainQB.toFront();
    }
    else {
      mainQB = new AppQuestionBrowser(base, hash, startPage);
      mainQB.setSize(640, 480);
      centerWindow(mainQB);
      mainQB.show();
      mainQB.toFront();
    }
    return mainQB;
  }

  public static void main(String[] argv) {
    String base = "";
    String hash = "";
    String start = "";

    if (argv.length < 3) {
      System.out.println(
        "Arguments are: document root, hash file name, starting page.  "
          + "Document root can be '.local.' if you want to refer to the local directory.");
      System.exit(-1);
    }
    if (argv.length >= 3) {
      base = argv[0];
      hash = argv[1];
      start = argv[2];
      if (base.equals(".local.")) {
        base = "file:///" + System.getProperty("user.dir") + "/";
      }
      System.out.println("[" + base + "\\" + start + "], " + hash);
    }

    // The security manager is replaced before any window is shown.
    System.setSecurityManager(
      DelegatingSecurityManager.getDelegateSecurityManager(
        System.getSecurityManager()));
    showAQuestionBrowser(base, hash, start);
  }

  /**
   * For a 1024 by 768 screen and a 640 by 480 window the top-left corner is (192, 144); a window
   * larger than the screen gets negative coordinates.
   */
  public static Point centerPoint(Window component) {
    Dimension scrnSize = Toolkit.getDefaultToolkit().getScreenSize();
    Dimension p2size = component.getSize();

    return new Point(
      (scrnSize.width / 2) - (p2size.width / 2),
      (scrnSize.height / 2) - (p2size.height / 2));
  }
}
