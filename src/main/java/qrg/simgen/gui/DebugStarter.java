/*
 * Builds a window with one button per simulation name, read one per line from the sim list stream,
 * and starts the simulation whose button is clicked. The constructor reads the list and creates
 * the frame; makeFrame then adds the buttons and shows the window. Each button carries the full
 * sim name as its action command, which actionPerformed passes to SesMain.startSes before
 * disposing of the window.
 */
package qrg.simgen.gui;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import unnamed.ClassFinder;

/** Creates a window from the list of sims, prompting the user to pick
	one.
 */
public class DebugStarter implements ActionListener {

	protected Frame frame;
	protected Vector sims;

	public DebugStarter() {
		sims = readSimsFile();
		frame = new Frame("Test the Sims");
	}

	/** Read the list of sims, one name per line
	 */
	protected Vector readSimsFile() {
		String simName;
		try {
			BufferedReader br = new BufferedReader(new InputStreamReader(ClassFinder.findSimList()));
			Vector sims = new Vector();
			// Every line read becomes an entry, blank lines included, so each one gets a button.
			while ((simName = br.readLine()) != null)
				sims.addElement(simName);
			return sims;
		} catch (IOException e) {
			System.out.println("Error: " + e);
			// A read failure ends construction with an Error, so no window is built.
			throw new Error();
		}
	}

	public static void main(String args[]) {
		DebugStarter starter = new DebugStarter();
		starter.makeFrame();
	}

	public void actionPerformed(ActionEvent event) {
		String sim = event.getActionCommand();
		SesMain ses = new SesMain();
		ses.startSes(sim);
		frame.setVisible(false);
		frame.dispose();
	}

	/** Set up and show the window.
	 */
	protected void makeFrame() {
		makeButtons();
		Toolkit toolkit = frame.getToolkit();
		int w = toolkit.getScreenSize().width;
		int h = toolkit.getScreenSize().height;
		frame.setLocation((w - frame.getSize().width) / 2, (h - frame.getSize().height) / 2);
		frame.setBackground(SystemColor.desktop);
		frame.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent event) {
					frame.setVisible(false);
					frame.dispose();
				}
			});
		frame.pack();
		frame.show();
	}

	/** Make a button for each sim in the list
	 */
	protected void makeButtons() {
		frame.setLayout(new FlowLayout(FlowLayout.CENTER));
		for (int i = 0; i < sims.size(); i++) {
			String sim = (String) sims.elementAt(i);
			// The label is the text after the last '.', so "a.b.Pump" shows as "Pump"; with no
			// '.', lastIndexOf gives -1 and the whole name is used.
			Button tmp = new Button(sim.substring(sim.lastIndexOf(".") + 1));
			tmp.addActionListener(this);
			tmp.setActionCommand(sim);
			frame.add(tmp);
		}
	}
}
