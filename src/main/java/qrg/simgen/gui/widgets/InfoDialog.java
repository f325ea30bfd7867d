package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import qrg.util.QRGDialog;

/**
 * Dialog with a multi-line message and an OK button that closes it.
 * Modal unless setModal(false) is called before it is shown.
 */
public class InfoDialog extends QRGDialog {

  protected Button button;

  public InfoDialog(Frame parent, String title, String message) {
    super(parent, title, true);
    setLayout(new BorderLayout(15,15));

    add(new MultiLineLabel(message, 20, 20), "Center");
    button = new Button("OK");
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        // Hiding ends a modal show; disposing frees the native window.
        InfoDialog.this.setVisible(false);
        InfoDialog.this.dispose();
      }
    });
    Panel buttonPanel = new Panel(new FlowLayout(FlowLayout.CENTER, 15, 15));
    buttonPanel.add(button);
    add(buttonPanel, "South");

    // Sizes the dialog to the label's preferred size plus the button row.
    pack();
  }
}
