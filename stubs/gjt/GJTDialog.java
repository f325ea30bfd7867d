// Stands in for the Graphic Java Toolkit class gjt.GJTDialog: a dialog that tells its DialogClient
// how it ended. Closing it from the window's close box, or a subclass calling cancel(), cancels it;
// any other dispose() after it was shown dismisses it.
package gjt;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class GJTDialog extends Dialog {
    protected DialogClient client;
    private boolean shown, cancelled;

    public GJTDialog(Frame frame, String title, DialogClient client, boolean modal) {
        super(frame, title, modal);
        this.client = client;
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                cancel();
            }
        });
    }

    /** Ends the dialog as cancelled. */
    public void cancel() {
        cancelled = true;
        dispose();
    }

    /** Marks the dialog as cancelled; the next dispose() ends it so. */
    protected void setCancelled() {
        cancelled = true;
    }

    public void show() {
        shown = true;
        cancelled = false;
        if (getX() == 0 && getY() == 0 && getOwner() != null)
            setLocationRelativeTo(getOwner());
        super.show();
    }

    public void dispose() {
        super.dispose();
        if (shown) {
            shown = false;
            if (client != null) {
                if (cancelled)
                    client.dialogCancelled(this);
                else
                    client.dialogDismissed(this);
            }
        }
    }
}
