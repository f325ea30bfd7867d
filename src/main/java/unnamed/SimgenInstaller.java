/*
 * Runs a small AWT wizard that asks for four installation values one at a time, then writes
 * SimgenInstaller.bat and starts it; the batch file extracts two jars and runs MakePthFile and
 * QuestionSearch with those values. The questions are cards in a CardLayout, and the static
 * currentLabel records which one is showing. The OK handler compares currentLabel by identity with
 * the label constants, so the card order in main and the chain in the handler must match.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class SimgenInstaller {
	private static final String extractSimgen = "jar xf Simgen.jar";
	private static final String extractHotJava = "jar xf HotJavaBean.jar";
	private static final String makePth = "java unnamed.MakePthFile ";
	private static final String questionSearch = "java unnamed.QuestionSearch ";

	static final Label getPthFile = new Label("Please enter the fully qualified name of the .pth File (i.e. \"c:/qrg/power.pth\")");
	static final Label getIntroBase = new Label("Please enter the location of the intro files (i.e. \"file:///c:/qrg/power/\")");
	static final Label getPofoDir = new  Label("Please enter the location of the Principles of Operation Manual (i.e. \"file:///c:/qrg/pofo\")");
	static final Label getHashFile = new Label("Please enter the fully qualified name of the .hsh file (i.e.\" c:/qrg/pofo/pofo.hsh\")");

	/**
	 * Answers are stored in the order asked; all four are set before writeBatchFile runs.
	 */
	static String pthFile;
	static String introBase;
	static String pofoDir;
	static String hashFile;

	static TextField textField;
	private static Button okButton;
	static Label currentLabel;
	static Frame installerFrame;
	private static Panel installerPanel;
	static Panel labelPanel;
	static CardLayout layout;

	public static void main(String args[]) {

		Panel one = new Panel();
		one.add(getPthFile);
		Panel two = new Panel();
		two.add(getIntroBase);
		Panel three = new Panel();
		three.add(getPofoDir);
		Panel four = new Panel();
		four.add(getHashFile);
		layout = new CardLayout();
		labelPanel = new Panel();
		labelPanel.setLayout(layout);
		labelPanel.add("first", one);
		labelPanel.add("second", two);
		labelPanel.add("third", three);
		labelPanel.add("fourth", four);

		installerFrame = new Frame();
		textField = new TextField(30);
		okButton = new Button("OK");
		installerPanel = new Panel();
		installerPanel.setLayout(new BorderLayout());
		Panel tfPanel = new Panel();
		tfPanel.add(textField);
		tfPanel.add(okButton);

		okButton.addActionListener(new ActionListener() {
			// Each click stores the typed text for the current question and moves currentLabel on;
			// the finally block always flips to the next card and clears the field, even after the
			// last answer.
			public void actionPerformed(ActionEvent e) {
				try {
					String result = SimgenInstaller.textField.getText();
					if (SimgenInstaller.currentLabel == SimgenInstaller.getPthFile) {
						SimgenInstaller.currentLabel = SimgenInstaller.getIntroBase;
						SimgenInstaller.pthFile = result;
					} else if (SimgenInstaller.currentLabel == SimgenInstaller.getIntroBase) {
						SimgenInstaller.introBase = result;
						SimgenInstaller.currentLabel = SimgenInstaller.getPofoDir;
					} else if (SimgenInstaller.currentLabel == SimgenInstaller.getPofoDir) {
						SimgenInstaller.currentLabel = SimgenInstaller.getHashFile;
						SimgenInstaller.pofoDir = result;
					} else if (SimgenInstaller.currentLabel == SimgenInstaller.getHashFile) {
						SimgenInstaller.hashFile = result;
						// After the fourth answer the frame is closed, the batch file is written
						// to the current working directory and started with Runtime.exec; only a
						// failure to start it is reported, and its output is not read.
						SimgenInstaller.installerFrame.dispose();
						SimgenInstaller.writeBatchFile();
						try {
							Runtime.getRuntime().exec("SimgenInstaller.bat");
						} catch (IOException excep) {
							System.out.println("Unable to run SimgenInstaller.bat");
							System.out.println(excep);
						}
					}
				} finally {
					SimgenInstaller.layout.next(SimgenInstaller.labelPanel);
					SimgenInstaller.textField.setText("");
				}
			}
		});

		// Must match layout.first so the first answer is stored as the .pth file name.
		currentLabel = getPthFile;
		layout.first(labelPanel);
		installerPanel.add("Center",labelPanel);
		installerPanel.add("South", tfPanel);
		installerFrame.add(installerPanel);
		installerFrame.pack();
		installerFrame.toFront();
		installerFrame.show();
	}


	static String argument(String value) {
		// Wraps a value in double quotes only if it holds a space: c:/my qrg/x.pth becomes "c:/my
		// qrg/x.pth", while c:/qrg/x.pth is unchanged.
		return value.indexOf(' ') < 0 ? value : "\"" + value + "\"";
	}

	/**
	 * Writes four lines: the two jar extractions, then MakePthFile with the .pth name, intro base
	 * and manual location in its argument order, then QuestionSearch with the manual location as
	 * root directory and the hash file name.
	 */
	static void writeBatchFile() {
		try {
			BufferedWriter out = new BufferedWriter(new FileWriter("SimgenInstaller.bat"));
			out.write(extractSimgen,0,extractSimgen.length());
			out.newLine();
			out.write(extractHotJava,0,extractHotJava.length());
			out.newLine();
			// Values are joined by single spaces, and one holding a space is quoted, so it stays
			// one argument.
			String pthString = new String(makePth+argument(pthFile)+" "+argument(introBase)+" "
				+argument(pofoDir));
			out.write(pthString,0,pthString.length());
			out.newLine();
			String searchString = new String(questionSearch+argument(pofoDir)+" "+argument(hashFile));
			out.write(searchString,0,searchString.length());
			out.newLine();
			out.flush();
			out.close();
		} catch (IOException e) {
			System.out.println("Unable to create batch file");
			System.out.println(e);
		}
	}
}
