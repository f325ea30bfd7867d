package solrefen.digital_logic;

/**
 * A basic flipflop latch.
 */
public class FlipFlop implements Outputable, Clockable {
  
  public Outputable input;
  
  private boolean output = false;
  private boolean next_output = false;
  private Clock clock;
  
  /**
   * Disconnect from the old clock runs first; with a non-null old clock this call throws, since
   * Clock.disconnect always throws.
   */
  protected final void register_with_clock(Clock clock) {
    if (this.clock != null) this.clock.disconnect(this); 
      this.clock = clock;
      // A null clock leaves the flip-flop unregistered, so cycle() never reaches it.
      if (this.clock == null) return;
      this.clock.connect(this);
    }
  
    public void set_clock(Clock clock) {
      register_with_clock(clock);
    }
    
    public final Outputable get_clock() { return clock; }
    
    /** Reads data from the input */
    public void latch() {
      // Throws NullPointerException if input was never set.
      next_output = input.get_output();
    }
  
    /**
    * Sets the output based on the value read from the input.
    */
    public void commit() {
      output = next_output;
    }
    
    public boolean get_output() {
      return output;
    }
    
    /**
    * Sets the current state, but does not change the next state.
    */
    public void set_memory(boolean output) {
      this.output = output;
    }
} // FlipFlop
