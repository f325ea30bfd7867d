/*
 * Phase panel shown after a run. On activate it stores the director and the History and shows the
 * help dialog if it has not been shown yet. It then builds two HybridPanels, one set to graph mode
 * and one to info mode, which share the QuestionPanel on the right. The Help button finds this
 * panel by walking up two parents from itself.
 */
package qrg.simgen.gui.widgets;

import gjt.Util;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.GridLayout;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import qrg.simgen.gui.PhasePanel;
import qrg.simgen.gui.SimDirector;
import qrg.simgen.runtime.History;

public class ResultsPanel extends PhasePanel 
{  

  protected History history;
  protected QuestionPanel questionAnswerPanel;
  protected Panel surroundingpanel;
  protected HybridPanel hPanel1; 
  protected HybridPanel hPanel2; 
  protected SimDirector director;
  protected Dialog wait;
  /**
   * Static, so the help dialog opens automatically only once across all ResultsPanel instances;
   * the Help button can still reopen it.
   */
  public static boolean shownHelpYet = false;

  public boolean deactivate()
  {
    return true;
  }

  public void activate(SimDirector director, History history)
  {
    this.director = director;
    this.history = history;
    if (!shownHelpYet) showHelp();
    requestFocus();
    makePanels();
    addItems(); 
    validate();
    paint(getGraphics());
  }

  protected void makePanels() 
  {
    setLayout(new GridLayout(1,2,15,15));
    surroundingpanel = new Panel(new BorderLayout());
    Button helpButton = new Button("Help");
    helpButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) 
      {
	// The walk goes button, then surroundingpanel, then this panel, so it depends on the button
	// being added straight into surroundingpanel and that panel into this one.
	Button mybutton = (Button)e.getSource();
	((ResultsPanel)mybutton.getParent().getParent()).showHelp();
      }
    });
    surroundingpanel.add("North", helpButton);
    questionAnswerPanel = new QuestionPanel(history);
    surroundingpanel.add("Center", questionAnswerPanel);
    hPanel1 = new HybridPanel(questionAnswerPanel, history);
    hPanel1.selectGraph();
    hPanel2 = new HybridPanel(questionAnswerPanel, history);
    hPanel2.selectInfo();
  }

  public void showHelp()
  {
    wait = new ResultsPanelHelp(Util.getFrame(director));
    wait.show();
    shownHelpYet = true;
  }

  protected void addItems() 
  {
    Panel tmpPanel = new Panel(new GridLayout(2, 1));
    tmpPanel.add(hPanel1);
    tmpPanel.add(hPanel2);
    add(tmpPanel);
    add(surroundingpanel);

  }
}
