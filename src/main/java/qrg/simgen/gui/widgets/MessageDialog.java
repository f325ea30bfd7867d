/*
 * Modal dialog that shows a multi-line message with an OK button. When a first-screen dialog is
 * closed, it opens a second dialog of acknowledgements built with second_screen true, so closing
 * that one opens nothing further.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;

import qrg.util.QRGDialog;
import qrg.util.cons.TaggedActionAdapter;

public class MessageDialog extends QRGDialog {

  /**
   * True for the follow-on dialog; when false, dismissing the dialog opens the acknowledgement
   * dialog.
   */
  protected boolean secondScreen;

  public MessageDialog(Frame parent, String title, String message,
                       boolean second_screen) {
    super(parent, title, true);
    setLayout(new BorderLayout(15,15));
    secondScreen = second_screen;

    add(new MultiLineLabel(message, 20, 20), "Center");
    Button tmpButton = new Button("OK");
    // The flag is passed as the adapter's tag and read back when the button is pressed.
    tmpButton.addActionListener(new TaggedActionAdapter(new Boolean(secondScreen)) {
      public void actionPerformed(ActionEvent e) {
        MessageDialog.this.setVisible(false);
        // The dialog is hidden and disposed before the next one opens; the new dialog's frame is
        // still looked up from it through Util.getFrame.
        MessageDialog.this.dispose();
        boolean second = ((Boolean)getTag()).booleanValue();
        if(!second) {
          MessageDialog aboutDialog2 
	    = new MessageDialog(Util.getFrame(MessageDialog.this),
				"About Self-Explanatory Simulators",
	"Java Programming: Alex Porter, Chris Dalton, Sam Mercer, Jordan Hale, Taylor Brooks, Casey Morgan\n" +
	"Interface design: Robin Ellis\n" + 
	"Common Lisp Programming: Dana Fletcher, Jamie Norris, Pat Lowell\n" + 
"Phenomena descriptions: Terry Vance, Dana Fletcher, Jesse Carver\n" + 
"Artwork: Riley Stone\n \n" + 
"We would also like to acknowledge the contributions of\n" +
"Java programmers who made their source code available to us.\n" +
"Tab Folders: Avery Knox\n" +
"Graph Display: Blake Harmon\n" + 
"GJT Library: Cameron Pike\n" + 
"Java Generic Library: Objectspace Inc.\n \n" +
"The development of Self-Explanatory Simulators as an education technology\n" + 
"was funded by the Defense Advanced Research Projects Agency, under the\n" + 
"Computer Aided Education and Training Initiative.  Basic research on\n" +
"self-explanatory simulators was funded by the Computer Science Division of\n" + 
"the Office of Naval Research.",
				true);
	  // The new dialog is modal, so show blocks until it is closed.
	  aboutDialog2.show();
        }
      }
    });
    Panel buttonPanel = new Panel(new FlowLayout(FlowLayout.CENTER, 15, 15));
    buttonPanel.add(tmpButton);
    add(buttonPanel, "South");

    pack();
  }

  /**
   * Builds a first-screen dialog, so closing it leads on to the acknowledgement dialog.
   */
  public MessageDialog(Frame parent, String title, String message) {
    this(parent, title, message, false);
  }


}
