/*
 * Thunk that reports a run's progress by passing the time of each state it receives to a RunPanel.
 */
package qrg.simgen.gui.widgets;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.State;
import qrg.simgen.runtime.Thunk;

public class ProgressThunk extends Thunk {

  protected RunPanel panel;

  public ProgressThunk(History h,
                       RunPanel panel) {
    // The default sleep time is a twentieth of the History's duration, for example 5.0 for a
    // duration of 100.
    this(h, h.getDuration()/20.0, panel);
  }

  public ProgressThunk(History h, double sleep_time, RunPanel panel)
  {
    super(h, sleep_time);
    this.panel = panel;
  }

  public void runThunk(State s) {
    panel.setCurrentTime(s.getTime());
  }

}
