// Stands in for the Graphic Java Toolkit class gjt.MessageDialog: a message (and an optional
// image) with one button that dismisses the dialog. The caption titles the dialog and labels the
// button, as the callers pass their "OK" text there.
package gjt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;

public class MessageDialog extends GJTDialog {

    public MessageDialog(Frame frame, DialogClient client, String caption, String message,
                         Image image, boolean modal) {
        super(frame, caption, client, modal);
        setLayout(new BorderLayout(10, 10));
        if (image != null)
            add(new ImageCanvas(image), "West");
        add(messagePanel(message), "Center");

        Button ok = new Button(caption);
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        Panel buttons = new Panel(new FlowLayout(FlowLayout.CENTER));
        buttons.add(ok);
        add(buttons, "South");
        pack();
    }

    /** One label per line of the message. */
    static Panel messagePanel(String message) {
        Panel panel = new Panel(new GridLayout(0, 1));
        StringTokenizer lines = new StringTokenizer(message == null ? "" : message, "\n");
        while (lines.hasMoreTokens())
            panel.add(new Label("  " + lines.nextToken() + "  ", Label.CENTER));
        return panel;
    }
}
