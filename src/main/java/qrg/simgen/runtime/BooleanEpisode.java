package qrg.simgen.runtime;

import qrg.simgen.runtime.strexes.SimgenBooleanStrex;

public class BooleanEpisode 
{
  /** the value of the Boolean (true or false) **/
  protected boolean value;
  
  /** the Strex associated with this BooleanEpisode **/
  protected SimgenBooleanStrex strex;

  /** the simulation history that knows about this BooleanEpisode **/
  protected History history;

  /** the initial time of this episode **/
  protected double initialTime;

  /** the last time of this episode.  If it is not there yet, then finalTime
      is NaN **/
  protected double finalTime;

  /** the duration kind of this episode **/
  protected Symbol duration;
  
  public boolean getValue()
  {
    return value;
  }

  public BooleanEpisode(History history, SimgenBooleanStrex strex, boolean value,
			double time)
  {
    this.strex = strex;
    this.value = value;
    this.history = history;
    this.initialTime = time;
    this.duration = Symbol.INTERVAL;
    // NaN marks an episode that is still open; getEstimatedFinalTime and the recorders test for it
    // with Double.isNaN.
    this.finalTime = Double.NaN;
  }

  public History getHistory()
  {
    return history;
  }

  public double getFinalTime()
  {
    return finalTime;
  }

  public void setFinalTime(double time)
  {
    finalTime = time;
  }

  public boolean isArticulable()
  {
    return getStrex().isArticulable();
  }

  public boolean isInstant()
  {
    // Tolerance is one time step plus the fuzz, so an episode lasting a single step counts as an
    // instant.
    return SimMath.equal(
			 initialTime,
			 finalTime, 
			 history.getDT() + history.getTimeFuzz());
  }

  public boolean isTimeWithinEpisode(double time)
  {
    // Always false while finalTime is NaN, because every comparison with NaN is false.
    return (time >= initialTime) && (time <= finalTime);
  }

  public double getInitialTime()
  {
    return initialTime;
  }


  /** Should be called only after simulation is done. **/
  public double getEstimatedFinalTime()
  {
    // An open episode is taken to run to the end of the history.
    if (Double.isNaN(finalTime))
      return history.getFinalTime();
    else
      return finalTime;
  }

  public double getMidPoint()
  {
    return (initialTime + getEstimatedFinalTime()) / 2.0;
  }

  public SimgenBooleanStrex getStrex()
  {
    return strex;
  }

}
