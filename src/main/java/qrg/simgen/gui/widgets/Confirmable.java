/*
 * Implementors return whether their current input is accepted.
 */
package qrg.simgen.gui.widgets;

public interface Confirmable {
  
  public boolean confirmValues();
}
