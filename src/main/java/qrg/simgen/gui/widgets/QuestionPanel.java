/*
 * Question-and-answer view over HyperInformationPanel: it sets the title, the empty-state text and
 * a 12-point sans-serif font, and its addHyperObject always forwards with true.
 */
package qrg.simgen.gui.widgets;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import qrg.simgen.runtime.History;
import qrg.simgen.runtime.strexes.SimHyperObject;

/*
 * this adds a Button labeled "Clear Questions" 
 * at the bottom of the panel.
 */
public class QuestionPanel extends HyperInformationPanel
{
  protected Button clearButton = new Button("Clear Questions");

  public QuestionPanel(History history)
  {
    super("Questions and Answers",
	  "No questions asked yet.",
	  new Font("SansSerif", Font.PLAIN, 12), null);
    
    clearButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	// The call resolves to the enclosing panel's removeAll, since the listener has no such method
	// of its own.
	removeAll();
      }
    });
    Panel tmpPanel = new Panel(new FlowLayout(FlowLayout.CENTER));
    tmpPanel.add(clearButton);
    add(tmpPanel, "South");
 }
 
  public void addHyperObject(SimHyperObject hyperObject)
  {
    super.addHyperObject(hyperObject, true);
  }

}
