package solrefen.digital_logic;

/**
 * A simple clock. Calling cycle() makes every connected clockable first
 * latch its input and then commit it to its output.
 */
public class Clock implements Outputable {
  
  protected Clockable[] clockables = new Clockable[0];
  
  public void connect(Clockable clockable) {
    // Copies into an array one longer on each connect, so connecting n clockables costs O(n^2) in
    // total.
    Clockable[] clockables = new Clockable[this.clockables.length+1];
    for (int i = 0; i < this.clockables.length; i++) {
      clockables[i] = this.clockables[i];
    }
    clockables[this.clockables.length] = clockable;
    this.clockables = clockables;
  }
  
  public void disconnect(Clockable clockable) {
    throw new RuntimeException("sorry, method not implemented");
  }
  
  /**
   * Sends the clock cycle.
   */
  public void cycle() {
    // first round for reading
    for (int i = 0; i < clockables.length; i++) {
      clockables[i].latch();
    }
    // second round for writing
    for (int i = 0; i < clockables.length; i++) {
      clockables[i].commit();
    }
  }
  
  public boolean get_output() {
    throw new RuntimeException("sorry, method not yet implemented");
  }
} // Clock
