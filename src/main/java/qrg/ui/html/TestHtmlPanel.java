/*
 * Opens a frame holding an HtmlPanel, packed to the panel's preferred size, for trying it by hand.
 */
package qrg.ui.html;

import java.awt.BorderLayout;
import java.awt.Frame;

public class TestHtmlPanel {
	public static void main(String[] args) {
		HtmlPanel myPanel = new HtmlPanel();

		Frame frame = new Frame();
		myPanel.setVisible(true);
		frame.add(myPanel, BorderLayout.CENTER);
		frame.pack();
		frame.setVisible(true);
	}
}
