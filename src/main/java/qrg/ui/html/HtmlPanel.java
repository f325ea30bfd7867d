/*
 * Builds a small browser panel: a toolbar with a URL field and Go, Back, Stop, Pass String and
 * Reload buttons above a BrowserBean. The constructor points the browser at a piped reader whose
 * writer end is wrapped in a PrintWriter, links the browser and a HotJavaDocumentStack as history
 * listeners of each other, then attaches the listeners. Go and Enter in the field both run
 * goToTypedUrl, Back steps the stack, and Pass String or writeHtml push markup through the pipe.
 */
package qrg.ui.html;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.StringReader;

import qrg.simgen.gui.BrowserBean;
import sunw.hotjava.bean.HotJavaDocumentStack;

public class HtmlPanel extends Panel {
	protected HotJavaDocumentStack navigationStack;
	protected Panel _userInfoPanel;
	protected BrowserBean _htmlBrowser;
	protected String _targetURL = "";
	protected Button _goToBtn;
	protected Button _stopBtn;
	protected Button _stringBtn;
	protected Button _reloadBtn;
	protected Button _backBtn;
	protected TextField _urlField;
	protected java.lang.String titleBar = "No page loaded yet...";
	protected String HtmlString = "<html> <p>Hello World</p> </html>";
	protected String Href = "<a href=\"http://homepage.example/~user\">Home Page</a>";
	protected PipedReader MyPipedReader;
	protected PipedWriter MyPipedWriter;
	protected PrintWriter MyPrintWriter;
	protected char slash = '/';

	ActionListener buttonListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			goToTypedUrl();
		}
	};

	ActionListener backListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			navigationStack.previousDocument();
		}
	};

	/**
	 * Prints the link and sample markup into the pipe and closes it, then swaps the browser source
	 * to a reader over only the markup.
	 */
	ActionListener stringListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {

			// Write the Href string to MyPrintWriter
			MyPrintWriter.print(Href);
			// Write the HtmlString string to MyPrintWriter
			MyPrintWriter.print(HtmlString);
			// Closing ends the pipe's stream, so its reader sees end of input after the two
			// strings; nothing reopens the writer.
			MyPrintWriter.close();
			StringReader HtmlReader = new StringReader(HtmlString);
			_htmlBrowser.setDocumentSource(HtmlReader);

		}
	};

	/**
	 * Does the same steps as the Pass String button, for calling without it.
	 */
	public void writeHtml() {
		// Write the Href string to MyPrintWriter
		MyPrintWriter.print(Href);
		// Write the HtmlString string to MyPrintWriter
		MyPrintWriter.print(HtmlString);
		MyPrintWriter.close();
		StringReader HtmlReader = new StringReader(HtmlString);
		_htmlBrowser.setDocumentSource(HtmlReader);

	}

	ActionListener reloadListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			// Start follows reload, the same pairing goToTypedUrl uses after setting a document.
			_htmlBrowser.reload();
			_htmlBrowser.start();
		}
	};

	ActionListener stopListener = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			_htmlBrowser.stop();
		}
	};

	KeyListener myKeyListener = new KeyListener() {
		public void keyTyped(KeyEvent e) {
		}

		public void keyPressed(KeyEvent e) {

			int keyCode = e.getKeyCode();

			// Only Enter acts, and on key press; keyTyped and keyReleased do nothing.
			if (keyCode == KeyEvent.VK_ENTER) {

				goToTypedUrl();

			}

		}

		public void keyReleased(KeyEvent e) {
		}
	};

	// Loads the URL typed into the field into the browser.
	private  void goToTypedUrl() {
		// The field starts with the text "Enter URL here", so pressing Go before editing passes
		// that text to the browser.
		_targetURL = _urlField.getText();
		_htmlBrowser.setDocumentString(_targetURL);
		// The title is read right after the document is set and before start is called.
		titleBar = _htmlBrowser.getDocumentTitle();
		_htmlBrowser.start();
	}

	public HtmlPanel() {
		// Construct the HTML navigation button stack -------------------------------------
		navigationStack = new HotJavaDocumentStack();

		// instantiate the buttons and controls
		_goToBtn = new Button("Go!");
		_reloadBtn = new Button("Reload");
		_stopBtn = new Button("Stop");
		_stringBtn = new Button("Pass String");
		_backBtn = new Button("Back");
		_htmlBrowser = new BrowserBean();
		_urlField = new TextField("Enter URL here", 30);
		_userInfoPanel = new Panel();

		// Create a piped reader and writer
		MyPipedReader = new PipedReader();

		try {
			MyPipedWriter = new PipedWriter(MyPipedReader);
		} catch (IOException e) {
			// On failure the constructor returns here, leaving the panel with no controls, layout
			// or listeners and MyPrintWriter null.
			System.out.println("Can't create PipedWriter");
			return;
		}

		MyPrintWriter = new PrintWriter(MyPipedWriter);

		// Until Pass String writes into the pipe, the browser's source has nothing to read.
		_htmlBrowser.setDocumentSource(MyPipedReader);

		_userInfoPanel.setLayout(new FlowLayout());
		_userInfoPanel.add(_urlField);
		_userInfoPanel.add(_goToBtn);
		_userInfoPanel.add(_backBtn);
		_userInfoPanel.add(_stopBtn);
		_userInfoPanel.add(_stringBtn);
		_userInfoPanel.add(_reloadBtn);

		// instantiate the base layout
		setLayout(new BorderLayout());

		add(_userInfoPanel,BorderLayout.NORTH);
		add(_htmlBrowser,BorderLayout.CENTER);

		// Initialize the navigation stack
		navigationStack.addBrowserHistoryListener(_htmlBrowser);
		// Registration goes both ways so history events pass between the browser and the stack
		// that Back steps through.
		_htmlBrowser.addBrowserHistoryListener(navigationStack);

		_goToBtn.addActionListener(buttonListener);
		_stringBtn.addActionListener(stringListener);
		_reloadBtn.addActionListener(reloadListener);
		_backBtn.addActionListener(backListener);
		_stopBtn.addActionListener(stopListener);
		_urlField.addKeyListener(myKeyListener);

	}

}
