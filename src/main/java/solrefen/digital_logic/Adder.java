/*
 * Gives one bit that is the sum modulo 2 of any number of registered outputs, read afresh on each
 * call.
 */
package solrefen.digital_logic;

public class Adder implements Outputable {
      
  private OutputableSet inputs = new OutputableSet();
    
  public void add_input(Outputable outputable) {
    inputs.add(outputable);
  }
    
  /**
   * Returns the XOR of all registered input outputables.
   */
  public boolean get_output() {
    // Starting at false means no inputs give false; three true inputs give true.
    boolean result = false;
    
    int size = inputs.get_size();
    for (int i = 0; i < size; i++) {
      result ^= inputs.get_outputable(i).get_output();
    }
    
    return result;
  }
}
