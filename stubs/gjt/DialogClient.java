// Stands in for the Graphic Java Toolkit interface gjt.DialogClient: told when a GJTDialog is
// dismissed or cancelled.
package gjt;

import java.awt.Dialog;

public interface DialogClient {
    public abstract void dialogDismissed(Dialog d);
    public abstract void dialogCancelled(Dialog d);
}
