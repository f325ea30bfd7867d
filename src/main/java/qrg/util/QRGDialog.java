package qrg.util;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Toolkit;

/**
 * A QRGDialog is extention to the java.awt.Dialog class that
 * centers itself on the screen with its current size when it pops up.
 *
 */
public class QRGDialog extends Dialog {


   public QRGDialog (Frame parent, boolean modal) {
      super(parent, modal);
   }


   public QRGDialog (Frame parent, String title, boolean modal) {
      super(parent, title, modal);
   }


   /**
    * Centers using the current size, so the size must be set before show is called.
    */
   public void show () {
      int w, h, wSize, hSize;
      Toolkit theKit = getToolkit();

      // Center the dialog on the screen
      w = theKit.getScreenSize().width;
      h = theKit.getScreenSize().height;
      wSize = getSize().width;
      hSize = getSize().height;
      // Half the leftover screen space on each side; a dialog wider than the screen gets a
      // negative offset.
      setLocation((w - wSize) / 2, (h - hSize) / 2);
      setSize(wSize, hSize);

      super.show();
   }

}
