/*
 * Shows a message whose button notifies an optional DialogClient and then hides and disposes the
 * dialog; with no client, as from the three-argument constructor, it only closes. Gaining focus
 * passes focus to the button so it can be pressed from the keyboard.
 */
package qrg.simgen.gui.widgets;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class ErrorDialog extends InfoDialog
                         implements ActionListener, FocusListener{
  protected DialogClient client;
  
  public ErrorDialog(Frame parent,
                     String title,
                     String message,
                     DialogClient client) {
	super(parent,title,message);
	this.client=client;
  button.addActionListener(this);
 }


  public ErrorDialog(Frame parent,
		       String title,
		       String message) {
	this(parent,title,message,null);
  }
  
  public void focusLost(FocusEvent e) {
  }

	public void actionPerformed(ActionEvent e) {
	  if(client != null) {
			client.dialogDismissed();
	  }
	  setVisible(false);
	  dispose();
	}

  public void focusGained(FocusEvent e) {
	button.requestFocus();
  }
}
