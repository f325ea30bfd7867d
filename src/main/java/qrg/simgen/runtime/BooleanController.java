package qrg.simgen.runtime;

import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

/**
 *
 * A BooleanController sets a boolean control variable in the
 * simulation history.
 **/
public class BooleanController extends Controller
{
  private SimgenBooleanStrex strex;
  
  private boolean value;

  public void runController()
  {
    // Writes the value stored by the last setValue call; until this runs, the history still holds
    // the previous value.
    getHistory().setCurrentValue(strex, value);
  }

  /**
   *
   * Set the value of the control variable.  The value is queued and only
   * written to the simulation history when this controller is run.
   **/
  public void setValue(boolean new_value)
  {
    value = new_value;
    // Runs only as a queued step, so getValue keeps returning the old value until the history runs
    // its controllers.
    getHistory().addControllerToQueue(this);
  }
 
  /**
   * Returns the current value of this control variable in  the simulation
   * history.
   **/
  public boolean getValue()
  {
    // Reads the history's current state, not the queued field, so it can differ from the last
    // value passed to setValue.
    return getHistory().getCurrentState().getValue(strex);
  }

  public BooleanController(History history, SimgenBooleanStrex strex)
  {
    super(history);
    this.strex = strex;
  }

  public boolean getInitialValue()
  {
    return getHistory().getInitialState().getValue(strex);
  }

  public boolean getDefault()
  {
    return strex.getDefaultValue();
  }

  public String getName()
  {
    return strex.getOutputString();
  }

  public SimgenBooleanStrex getStrex()
  {
    return strex;
  }
}
