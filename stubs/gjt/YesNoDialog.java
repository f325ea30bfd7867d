// Stands in for the Graphic Java Toolkit class gjt.YesNoDialog: a question with Yes and No
// buttons; answeredYes() tells which one ended it.
package gjt;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class YesNoDialog extends GJTDialog {
    private boolean answer;

    public YesNoDialog(Frame frame, DialogClient client, String title, String question,
                       Image image, boolean modal) {
        super(frame, title, client, modal);
        setLayout(new BorderLayout(10, 10));
        if (image != null)
            add(new ImageCanvas(image), "West");
        add(MessageDialog.messagePanel(question), "Center");

        Panel buttons = new Panel(new FlowLayout(FlowLayout.CENTER));
        Button yes = new Button("Yes");
        Button no = new Button("No");
        yes.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                answer = true;
                dispose();
            }
        });
        no.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                answer = false;
                dispose();
            }
        });
        buttons.add(yes);
        buttons.add(no);
        add(buttons, "South");
        pack();
    }

    public boolean answeredYes() {
        return answer;
    }
}
