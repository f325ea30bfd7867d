// Stands in for the Graphic Java Toolkit class gjt.WorkDialog: a dialog with a work area in the
// centre (add(Component)) and a row of buttons below it (addButton). A dispose() from a button
// dismisses the dialog, except after the button labelled "Cancel" or the close box, which cancel it.
package gjt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class WorkDialog extends GJTDialog {
    protected Panel buttonPanel;

    public WorkDialog(Frame frame, DialogClient client, String title, boolean modal) {
        super(frame, title, client, modal);
        setLayout(new BorderLayout(5, 5));
        buttonPanel = new Panel(new FlowLayout(FlowLayout.CENTER));
        add(buttonPanel, "South");
    }

    public Button addButton(String label) {
        Button button = new Button(label);
        if ("Cancel".equals(label)) {
            // Added before the caller's listeners, so it runs before their dispose().
            button.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setCancelled();
                }
            });
        }
        buttonPanel.add(button);
        return button;
    }
}
