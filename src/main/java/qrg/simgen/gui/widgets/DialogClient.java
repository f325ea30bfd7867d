package qrg.simgen.gui.widgets;

/**
 * Receives notice when a dialog closes normally.
 */
public interface DialogClient {
  
  /**
   * For certain dialogs, there is data that is to be
   * returned to some class other than the one who
   * actually activated the dialog.  This abstract
   * interface can be used for that case, so any
   * subclass of DialogClient can implement the
   * desired behaviour.
   * 
   *
   */
  public void dialogDismissed();
}
