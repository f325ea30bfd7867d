/*
 * Phase panel that runs the simulation. activate installs a ProgressThunk as the History's monitor
 * and lays out a progress bar above an image. It then starts a thread that runs the history out
 * and asks the director to move to the inspection panel. setCurrentTime turns a simulated time
 * into the bar's fraction.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.Panel;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.ResourceFetcher;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;

public class RunPanel extends PhasePanel implements Runnable
{
  protected AMDProgressBar progressMeter;
  protected History history;
  protected SimDirector director;
  protected ProgressThunk pthunk;
  protected double time; // represents total run length

  protected boolean isPaused = false;
  protected static final String pauseButtonText = "Pause";

  public boolean deactivate()
  {
    return true;
  }

  public void activate(SimDirector director, History history)
  {
    this.history = history;
    this.director = director;
    this.pthunk = new ProgressThunk(history, this);
    history.installMonitor(pthunk);
    addMeter();    
    // addMeter must come before the thread starts, because it sets time and progressMeter, which
    // setCurrentTime needs.
    Thread thread = new Thread(this);
    thread.start();
  }

  private void addMeter()
  {
    ResourceFetcher resources = ResourceFetcher.getResourceFetcher();
    time = history.getFinalTime() - history.getInitialTime();
    progressMeter = new AMDProgressBar();
    progressMeter.setBounds(13, 57, 150, 25);
    progressMeter.setBoxColors(new Color(11, 31, 223), new Color(125, 175, 251));
    progressMeter.setBarColor(new Color(203, 143, 251));
    progressMeter.setTextColors(Color.white, Color.black);
    setLayout(new BorderLayout());
    Image image = resources.getGuiImage(this, "run.jpg");
    ImageCanvas imageCanvas = new ImageCanvas(image);
    add("North", progressMeter);
    Panel panel = new Panel();
    panel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 10));
    panel.add(imageCanvas);
    add("Center", panel);
  }

  public void run()
  {
    history.runHistoryOut();
    director.selectInspectionPanel();
  }

  public void setCurrentTime(double currentTime)
  {
    // Divides by the total span: with initial time 0 and final time 200, a current time of 50
    // gives 0.25.
    progressMeter.setPercent(currentTime / time);
    progressMeter.repaint();
    repaint();
  }
}
