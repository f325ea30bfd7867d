/*
 * Base for objects that act on one History when runController is invoked.
 */
package qrg.simgen.runtime;

public abstract class Controller
{
  protected History history;
  
  abstract public void runController();
  
  public Controller(History history)
  {
    this.history = history;
  }

  public History getHistory()
  {
    return history;
  }

}
