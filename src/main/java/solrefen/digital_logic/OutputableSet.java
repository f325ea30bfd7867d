/*
 * Holds outputables in insertion order with no repeats, in an array copied one slot larger on each
 * add; readers index it from 0 to get_size()-1.
 */
package solrefen.digital_logic;

public class OutputableSet {
  
  protected Outputable[] outputables = new Outputable[0];
  
  public void add(Outputable outputable) {
    // avoids duplicates
    for (int i = 0; i < this.outputables.length; i++) {
      // The check uses identity, not equals, and throws before any change, so the set stays as it
      // was.
      if (this.outputables[i] == outputable) throw
	new RuntimeException("duplicate outputable added to OutputableSet");
    }
    
    // Copying on every add makes n adds cost quadratic time overall.
    Outputable[] outputables = new Outputable[this.outputables.length+1];
    for (int i = 0; i < this.outputables.length; i++) {
      outputables[i] = this.outputables[i];
    }
    outputables[this.outputables.length] = outputable;
    this.outputables = outputables;
  }
  
  public int get_size() { 
    return outputables.length; 
  }
  
  public Outputable get_outputable(int i) { 
    return outputables[i]; 
  }
}
