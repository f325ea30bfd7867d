package solrefen.digital_logic;

/**
 * Implementors must keep latch free of visible effects so that the order of clockables within a
 * cycle never matters.
 */
public interface Clockable {
  /**
   * Reads the value of the input, doesn't affect the output.
   */
  public void latch();
  /**
   * Copies the read value to the output.
   */
  public void commit();
  public void set_clock(Clock clock);
} // Clockable
