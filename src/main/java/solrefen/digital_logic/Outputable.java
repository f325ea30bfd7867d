package solrefen.digital_logic;

/**
 * The most basic interface, just returns a boolean state.
 */
public interface Outputable {
  /**
   * Implementations may compute the value on each call, as Adder does.
   */
  public boolean get_output();
}
