package solrefen.digital_logic;

/**
 * A simple input source. Notice that it has no internal flip-flop, which
 * means that it doesn't cycle.
 */
public class InputSource implements Outputable {
  
  /**
   * Changes take effect at once for every reader, without waiting for a clock cycle.
   */
  public boolean value = false;
  
  public boolean get_output() { return value; }
}
