/*
 * Shows HTML documents in a standalone AWT window built around a HotJava browser bean, with a URL
 * field and toolbar above the page. The constructor registers a HotJavaDocumentStack and the
 * browser as listeners of each other's history, so Back and Forward step through the stack's
 * documents. The field and buttons must exist before makeUserInfoPanel places them, which fixes
 * the order of the construction calls. main turns its arguments into a base location, installs a
 * security manager and shows the packed window, whose size getPreferredSize pins at 500 by 500.
 */
package qrg.simgen.gui;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import sunw.hotjava.bean.HotJavaBrowserBean;
import sunw.hotjava.bean.HotJavaDocumentStack;

public class PofOBrowser extends Frame {

    /**
     * Sets the document string to base followed by page; the constructor passes the still-empty
     * targetURL, so the first document string is base alone.
     */
    public void updatePage(String page) { 
        ((HotJavaBrowserBean) htmlBrowser).setDocumentString(base + page);
    }

    public PofOBrowser(String newbase) {
	base = newbase;
        setupStackAndBrowser();
        // The field and the five buttons have to be created before makeUserInfoPanel, which adds
        // them to the panel and would otherwise be handed null fields.
        makeURLField();
        makeButtons();
        makeUserInfoPanel();
        add(userInfoPanel,"North");
        add(htmlBrowser,"Center");
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    setVisible(false);
                    dispose();
                    System.exit(0); // closing window quits app.
                }
            });
        setTitle(titleBar);
        updatePage(targetURL);
    }

    private void makeBackButton() {
        backBtn = new Button("Back");
        backBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Guarded so that a press with no earlier document in the stack does nothing.
                    if (navigationStack.isPreviousAvailable())
                        navigationStack.previousDocument();
                }
            });
    }

    private void makeStopButton() {
        stopBtn = new Button("Stop");
        stopBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    ((HotJavaBrowserBean) htmlBrowser).stop();
                }
            });
    }

    private void makeForwardButton() {
        forwardBtn = new Button("Forward");
        forwardBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Guarded the same way, so a press at the newest document does nothing.
                    if (navigationStack.isNextAvailable())
                        navigationStack.nextDocument();
                }
            });
    }

    private void makeGotoButton() {
        goToBtn = new Button("Go!");
        goToBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Keeps the typed text in targetURL, then sets it as the document string and
                    // starts the browser; pressing Enter in the URL field does the same.
                    targetURL = urlField.getText();
                    ((HotJavaBrowserBean) htmlBrowser).
                        setDocumentString(targetURL);
                    ((HotJavaBrowserBean) htmlBrowser).start();
                }
            });
    }

    private void makeReloadButton() {
        reloadBtn = new Button("Reload");
        reloadBtn.addActionListener(new ActionListener() {
                // Calls start without setting a new document string first.
                public void actionPerformed(ActionEvent e) {
                    ((HotJavaBrowserBean) htmlBrowser).start();
                }
            });
    }

    public static void main(String [] args) {

	String start = "sims.html";
	String base = "file:///c:/qrg/vss/vds1/pofo/";

	// The first argument replaces the base and the second the start page; with no arguments the
	// document string is the built-in base, a backslash and sims.html.
	if (args.length > 0) {
	    base = args[0];
	}

	if (args.length > 1) {
	    start = args[1];
	}

	if (base.equals(".local.")) {
	  base = "file:///" + System.getProperty("user.dir");
	}

	System.out.println("[" + base + "\\" + start + "]");

        // The security manager is replaced before the browser window is built, with whatever
        // getDelegateSecurityManager returns for the current one.
        System.setSecurityManager(
				  DelegatingSecurityManager.
				  getDelegateSecurityManager(System.getSecurityManager()));
	PofOBrowser test = new PofOBrowser(base + "\\" + start);

	test.pack();
	test.show();
    }


    protected HotJavaDocumentStack navigationStack;
    protected Panel userInfoPanel;
    protected BrowserBean htmlBrowser;
    protected String targetURL = ""; // startup value

    // toolbar buttons
    protected Button goToBtn;
    protected Button stopBtn;
    protected Button reloadBtn;
    protected Button backBtn;
    protected Button forwardBtn;
    protected Button indexBtn;
    protected TextField urlField; 
    protected String titleBar = "Deep Space One: Principles of Operation Manual";
    protected String base;
    protected String masterList = "file:///c:/qrg/vss/vds1/pofo/master-question-list.html";

    // making of the components; delegated from constructor (in some cases)
    private void setupStackAndBrowser() {
        navigationStack = new HotJavaDocumentStack(); 
        htmlBrowser = new BrowserBean(); 
        ((HotJavaBrowserBean) htmlBrowser).
            addBrowserHistoryListener(navigationStack);
        // Registration runs both ways: the stack listens to the browser's history and the browser
        // listens to the stack's moves.
        navigationStack.addBrowserHistoryListener(htmlBrowser);
    }

    public Dimension getPreferredSize() { 
        // Preferred and minimum size are both 500 by 500, so pack in main gives the window exactly
        // that size.
        return getMinimumSize();
    }

    public Dimension getMinimumSize() {
        return new Dimension(500, 500);
    }

    private void makeButtons() {
        makeGotoButton();
        makeStopButton();
        makeReloadButton();
        makeBackButton();
        makeForwardButton();
    }

    private void makeUserInfoPanel() {
        userInfoPanel = new Panel();
        userInfoPanel.setLayout( new FlowLayout());
        userInfoPanel.add(urlField);
        userInfoPanel.add(goToBtn);
        userInfoPanel.add(backBtn);
        userInfoPanel.add(forwardBtn);
        userInfoPanel.add(stopBtn);
        userInfoPanel.add(reloadBtn);
    }

    // text field is in top panel
    private void makeURLField() {
        urlField = new TextField("Enter URL here", 30);
        urlField.addKeyListener(new KeyAdapter() {
                public void keyPressed(KeyEvent e) {
                    int keyCode = e.getKeyCode();
                    // Only Enter acts; other keys just edit the text.
                    if (keyCode == KeyEvent.VK_ENTER) {
                        targetURL = urlField.getText();
                        ((HotJavaBrowserBean) htmlBrowser).setDocumentString(targetURL);
                        ((HotJavaBrowserBean) htmlBrowser).start();
                    }
                }
            }
            );
    }
}
