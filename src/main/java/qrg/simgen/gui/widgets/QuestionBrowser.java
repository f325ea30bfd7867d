/*
 * Window that shows HTML pages from a base location, with Back, Forward and Master Question List
 * buttons plus an Index button once a hash file has set up the SearchPanel. The browser bean and a
 * HotJavaDocumentStack listen to each other's history, so Back and Forward move through pages the
 * bean has visited. Page names from the start page, SearchItems and the master list are all
 * prefixed with base. showQuestionBrowser keeps one shared window in mainQB, retargeting it while
 * it is showing and building a new one otherwise.
 */
package qrg.simgen.gui.widgets;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import qrg.simgen.gui.BrowserBean;
import qrg.simgen.gui.DelegatingSecurityManager;
import qrg.simgen.gui.ResourceFetcher;

import sunw.hotjava.bean.HotJavaBrowserBean;
import sunw.hotjava.bean.HotJavaDocumentStack;

public class QuestionBrowser extends Frame
{
  public BrowserBean getHtmlBrowser()
  {
    return htmlBrowser;
  } 

  public void updatePage(SearchItem page) 
  {
    String dest = page.getURLString();
    // A SearchItem whose URL string is "Bad Link" leaves the current page as it is.
    if (!dest.equals("Bad Link"))
      ((HotJavaBrowserBean)htmlBrowser).setDocumentString
	(base+dest);
  }

  private void makeBackButton()
  {
    backBtn = new Button("Back");
    backBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	if (navigationStack.isPreviousAvailable())
	{
	  navigationStack.previousDocument();
	}
      } 
    });
  }

  private void makeIndexButton()
  {
    indexBtn = new Button("Index");
    indexBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	searchPanel.pack();
	searchPanel.show();
      } 
    });
  }

  void setupSearchPanel(String hashFile)
  {
    // haveAHashP makes this run at most once per window, so once an index exists a hash file
    // passed on a later call is ignored.
    if (!haveAHashP)
    {
      searchPanel = new SearchPanel(this, base, hashFile); 
      makeIndexButton();
      userInfoPanel.add(indexBtn);
      haveAHashP = true;
    }
  }
  
  public QuestionBrowser(String base, String hashFile, String startingPage)
  {
    System.out.println("Please wait; loading the index. . .");
    haveAHashP = false;
    this.base = base;
    setupStackAndBrowser();
    // Order matters: makeUserInfoPanel adds the buttons made here, and setupSearchPanel adds
    // indexBtn to userInfoPanel, so both must follow in this sequence.
    makeButtons();
    makeUserInfoPanel();
    // masterList is set from the base given at construction; a later change of base in
    // showQuestionBrowser sets it again.
    masterList = base+"master-question-list.html";

    if (hashFile != null)
      setupSearchPanel(hashFile);
    add(userInfoPanel, "North");
    add(htmlBrowser, "Center");

    addWindowListener(new WindowAdapter()
    {   
      public void windowClosing(WindowEvent e)
      {
	QuestionBrowser.this.setVisible(false);
	if (searchPanel != null) {
	  searchPanel.dispose();
	}
	QuestionBrowser.this.dispose();
      }
    }); 
    setTitle(titleBar);

    if (startingPage != null)
    {
      ((HotJavaBrowserBean) htmlBrowser).setDocumentString(base+startingPage);
    }

    System.out.println("Browser will start any minute now.");
  }

  /**
   * Creates no components, leaving every field at its declared default.
   */
  public QuestionBrowser() {}

  protected String base, masterList;
  boolean haveAHashP;

  protected ResourceFetcher fetcher;
  protected HotJavaDocumentStack navigationStack;
  protected Panel userInfoPanel;
  protected BrowserBean htmlBrowser;
  protected String targetURL = "top-zoomer.html";
  protected Button backBtn, forwardBtn, indexBtn, masterBtn;
  protected TextField urlField;
  protected String titleBar = "Deep Space One: Principles of Operation Manual";

  protected SearchPanel searchPanel;

  private void makeForwardButton()
  {
    forwardBtn = new Button("Forward");
    forwardBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	if (navigationStack.isNextAvailable())
	{
	  navigationStack.nextDocument();
	}
      } // actionPerformed()
    });
  } // makeForwardButton()

  public static void main(String [] argv)
  {
    String base = "", hash = "", start = "";
    // With fewer than three arguments the program prints usage and exits with status -1, so the
    // test below always holds.
    if (argv.length < 3)
    {
      System.out.println("Arguments are: document root, hash file name, starting page.  Document root can be '.local.' if you want to refer to the local directory.");
      System.exit(-1);
    }
    if (argv.length >= 3)
    {
      base = argv[0]; hash = argv[1]; start = argv[2];
      if (base.equals(".local."))
	base = "file:///"+System.getProperty("user.dir")+"/";
      System.out.println("["+base+"\\"+start+"], "+hash);
    }
    System.setSecurityManager(DelegatingSecurityManager.getDelegateSecurityManager(System.getSecurityManager()));

    showQuestionBrowser(base, hash, start);
  }

  void setupStackAndBrowser()
  {
    navigationStack = new HotJavaDocumentStack();
    htmlBrowser = new BrowserBean();
    ((HotJavaBrowserBean)htmlBrowser).addBrowserHistoryListener(navigationStack);
    navigationStack.addBrowserHistoryListener(htmlBrowser);
  }

  public static QuestionBrowser mainQB = null;
  public static QuestionBrowser showQuestionBrowser(String base, String hash,
						    String startPage)
  {
    // A window that exists but is no longer showing, such as one closed through windowClosing, is
    // replaced rather than reused.
    if (mainQB != null && mainQB.isShowing())
    {
      mainQB.base = base;
      mainQB.masterList = base+"master-question-list.html";
      mainQB.setupSearchPanel(hash);
      if (startPage != null)
      { 
	((HotJavaBrowserBean) mainQB.htmlBrowser).setDocumentString
	  (base+startPage);
      }
      Point pos = mainQB.getLocation();
      // A window at the centered position is moved to the top edge, keeping its x coordinate.
      if (AppQuestionBrowser.atCenteredLocation(mainQB)) 
	mainQB.setLocation(pos.x,0);
      mainQB.toFront();
    }
    else
    {
      mainQB = new QuestionBrowser(base, hash, startPage);
      mainQB.setSize(640,480);
      mainQB.show();
      mainQB.toFront();
    }
    return mainQB;
  }

  private void makeMasterButton()
  {
    masterBtn = new Button("Master Question List");
    masterBtn.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	((HotJavaBrowserBean) htmlBrowser).setDocumentString(masterList);
	((HotJavaBrowserBean) htmlBrowser).start();
      }
    });
  }

  /**
   * Preferred size equals the fixed 500 by 500 minimum, though showQuestionBrowser sizes a new
   * window to 640 by 480.
   */
  public Dimension getPreferredSize()
  { 
    return getMinimumSize();
  }

  public Dimension getMinimumSize()
  { 
    return new Dimension(500, 500);
  }

  void makeButtons()
  {
    makeBackButton();
    makeForwardButton();
    makeMasterButton();
  }

  void makeUserInfoPanel()
  {
    userInfoPanel = new Panel();
    userInfoPanel.setLayout(new FlowLayout());
    userInfoPanel.add(backBtn);
    userInfoPanel.add(forwardBtn);
    userInfoPanel.add(masterBtn);
   }
}
