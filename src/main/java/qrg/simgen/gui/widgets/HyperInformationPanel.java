/*
 * Shows a titled AWT list of SimHyperObject texts and, when a mapped row is selected, pops up a
 * menu of that object's follow-ups at the last mouse position over the list. The hyperTable maps
 * each mapped row's exact text back to its object. Choosing a static-link follow-up sends its link
 * target to a browser window. Any other choice is appended, with its own follow-ups, to
 * questionPanel. A placeholder row (emptyString) stands in while the list is empty and is dropped
 * on the first add.
 */
package qrg.simgen.gui.widgets;

import com.objectspace.jgl.SList;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Label;
import java.awt.List;
import java.awt.MenuItem;
import java.awt.Panel;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.util.Enumeration;
import java.util.Hashtable;

import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.runtime.strexes.SimHyperObject;
import qrg.util.cons.TaggedActionAdapter;

import sunw.hotjava.bean.HotJavaBrowserBean;

/**
* Widget used to store any collection of <code>SimHyperObjects</code>
*
*  as choices.
*
* @see SimHyperObject
*/
public class HyperInformationPanel extends Panel {

	/**
	 * Replaced on every mouse move over the list and used as the popup position; it stays null
	 * until the first move, and the popup then opens at 0,0.
	 */
	protected MouseEvent lastEvent;

	protected Label title;
	protected String emptyString;
	protected Font font;
	/**
	 * Keys are the exact row strings, including any " * " or three-space prefix, so a lookup only
	 * succeeds for text that addHyperObject stored; a repeated text overwrites the earlier
	 * mapping.
	 */
	protected Hashtable hyperTable;

	protected HyperInformationList hyperList;
	/**
	 * Receives popup choices; it is this panel itself when the constructor is given null.
	 */
	protected HyperInformationPanel questionPanel;
	/**
	 * True while the list holds only the placeholder row; addHyperObject clears the list once and
	 * resets it.
	 */
	protected boolean initial;

	protected PopupMenu popupMenu;
	protected Frame beanFrame;
	protected QuestionBrowser browser;
	protected Frame oops;

	String browserOffset;

	/**
	 * Returns to the placeholder state and drops all row mappings; it does not call
	 * Panel.removeAll, so the title and list stay attached.
	 */
	public synchronized void removeAll() {
		hyperList.removeAll();
		hyperList.addItem(emptyString);
		initial = true;
		hyperTable.clear();
	}

	/**
	 * displayStaticAnswer reuses this browser only while it is showing; otherwise it starts a
	 * CompleteBrowserLoader instead.
	 */
	public void loadBrowser() {
		browser =
			QuestionBrowser.showQuestionBrowser(
				ResourceFetcher.getResourceFetcher().getProperty("StaticLinkDir"),
				ResourceFetcher.getResourceFetcher().getProperty("HashFile"),
				null);
	}

	/**
	 * The frame is built once in the constructor; the popup action calls this when
	 * displayStaticAnswer throws.
	 */
	public void showOopsPanel() {
		oops.pack();
		oops.toFront();
		oops.show();
	}

	public HyperInformationPanel(
		String theTitle,
		String emptyString,
		Font font,
		HyperInformationPanel questionPanel) {
		super(new BorderLayout(15, 15));
		if (questionPanel == null) {
			this.questionPanel = this;
		} else {
			this.questionPanel = questionPanel;
		}
		title = new Label(theTitle, Label.CENTER);
		title.setFont(font);
		this.emptyString = emptyString;
		this.font = font;
		hyperTable = new Hashtable();
		hyperList = new HyperInformationList(this);
		// Selecting a row opens the popup at the position recorded by the motion listener below.
		hyperList.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent ie) {
				hyperList.doPopupMenu(lastEvent);
			}
		});

		hyperList.addMouseMotionListener(new MouseMotionAdapter() {
			public void mouseMoved(MouseEvent me) {
				lastEvent = me;
			}
		});

		hyperList.setFont(font);
		hyperList.addItem(emptyString);
		initial = true;
		popupMenu = new PopupMenu();
		// Adding the popup to this panel gives it a parent, so doPopupMenu can show it relative to
		// the list, a child of this panel.
		add(popupMenu);

		add(title, BorderLayout.NORTH);
		add(hyperList, BorderLayout.CENTER);
		ResourceFetcher resourceFetcher = ResourceFetcher.getResourceFetcher();
		browserOffset = resourceFetcher.getProperty("StaticLinkDir");
		makeOopsPanel();
	}

	public void makeOopsPanel() {
		oops = new Frame("Please wait...");
		Panel oopsPanel = new Panel();
		oopsPanel.setLayout(new BorderLayout());
		oopsPanel.add("Center", new Label("Just a moment...Browser still Loading"));
		Button okBtn = new Button("OK");
		okBtn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// OK only hides the frame, so the same frame is reused on later calls.
				oops.setVisible(false);
			}
		});
		Panel buttonPanel = new Panel();
		buttonPanel.add(okBtn);
		oopsPanel.add("South", buttonPanel);
		oops.add(oopsPanel);
	}

	/**
	   Look through the PopupMenu and return true if mystring already in it
	*/
	public boolean alreadyInMenu(PopupMenu popupMenu, String mystring) {
		// Compares labels exactly, so the disabled header item counts too: a follow-up whose text
		// equals the trimmed header is skipped.
		for (int i = 0; popupMenu.getItemCount() > i; i++) {
			if (mystring.equals(popupMenu.getItem(i).getLabel())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null hyperObject throws here, and the popup action catches this and shows the wait frame.
	 */
	public void displayStaticAnswer(SimHyperObject hyperObject) throws NullPointerException {
		String mystring = hyperObject.getLinkTarget();

		if (browser != null && browser.isShowing()) {
			HotJavaBrowserBean tmpbean = (HotJavaBrowserBean) browser.getHtmlBrowser();
			tmpbean.setDocumentString(mystring);
			browser.toFront();
		} else {
			(
				new CompleteBrowserLoader(
					this,
					ResourceFetcher.getResourceFetcher().getProperty("StaticLinkDir"),
					mystring))
				.start();
		}
	}

	/**
	 * With withHeadName, adds the head row and then one row per follow-up, but maps only the
	 * follow-ups, so the head row opens no popup. Without it, the head row itself is mapped.
	 * Example: head "Why?" with follow-ups A (which has follow-ups) and B (which has none) gives
	 * rows "Why?", " * A" and "   B".
	 */
	public void addHyperObject(SimHyperObject hyperObject, boolean withHeadName) {
		if (initial) {
			hyperList.removeAll();
			initial = false;
		}
		hyperList.addItem(hyperObject.getText());
		if (withHeadName) {
			SList followUps = hyperObject.getHyperObjects();
			if (followUps != null) {
				Enumeration e = followUps.elements();
				while (e.hasMoreElements()) {
					SimHyperObject followUp = (SimHyperObject) e.nextElement();
					String hyperText;
					// The star marks follow-ups that will open their own popup, and three spaces
					// keep plain rows aligned with them.
					if (followUp.getHyperObjects() != null) {
						hyperText = " * " + followUp.getText();
					} else {
						hyperText = "   " + followUp.getText();
					}
					hyperList.addItem(hyperText);
					hyperTable.put(hyperText, followUp);
				}
			}
		} else {
			hyperTable.put(hyperObject.getText(), hyperObject);
		}
	}

	static class HyperInformationList extends List {
		final HyperInformationPanel owner;

		HyperInformationList(HyperInformationPanel owner) {
			this.owner = owner;
		}

		/**
		 * Does nothing unless the selected row is mapped and has at least one follow-up; a null me
		 * shows the popup at the list's top-left corner.
		 */
		public void doPopupMenu(final MouseEvent me) {
			// This reads the selection from this same list, reached through the owner.
			String selectedItem = owner.hyperList.getSelectedItem();
			if (selectedItem != null) {
				SimHyperObject simHyperObject = (SimHyperObject) (owner.hyperTable.get(selectedItem));
				if (simHyperObject != null) {
					SList followUps = simHyperObject.getHyperObjects();
					if (followUps != null) {
						if (followUps.size() > 0) {

							//Build and show the popup menu of follow-ups for the selected item
							owner.popupMenu.removeAll();
							MenuItem headerMenuItem = new MenuItem(simHyperObject.getText().trim());
							headerMenuItem.setEnabled(false);
							headerMenuItem.setFont(new Font("SansSerif", Font.BOLD, 14));
							owner.popupMenu.add(headerMenuItem);

							Enumeration enumeration = followUps.elements();
							while (enumeration.hasMoreElements()) {
								SimHyperObject followUp =
									(SimHyperObject) enumeration.nextElement();
								if (followUp != null) {
									if (!owner.alreadyInMenu(owner.popupMenu, followUp.getText())) {
										MenuItem tmpMenuItem = new MenuItem(followUp.getText());
										// Italic marks static links; plain text marks entries that
										// will be appended to the question panel.
										if (followUp.isStaticLink()) {
											tmpMenuItem.setFont(new Font("SansSerif", Font.ITALIC, 12));
										} else {
											tmpMenuItem.setFont(new Font("SansSerif", Font.PLAIN, 12));
										}
										tmpMenuItem.addActionListener(
											new TaggedActionAdapter(followUp) {
											public void actionPerformed(
												ActionEvent ae) {
												SimHyperObject hyperObject =
													(SimHyperObject) getTag();
												if (hyperObject.isStaticLink()) {
													try {
														owner.questionPanel.displayStaticAnswer(
															hyperObject);
													} catch (Exception e) {
														owner.questionPanel.showOopsPanel();
													}
												} else {
													// The follow-up is added with its head name, so its
													// own follow-ups appear as rows beneath it.
													owner.questionPanel.addHyperObject((SimHyperObject) getTag(), true);
												}
											}
										});

										owner.popupMenu.add(tmpMenuItem);
									}
								}
							}
							owner.popupMenu.show(this, me == null ? 0 : me.getX(), me == null ? 0 : me.getY());
						}
					}
				}
			}
		}
	}
}
