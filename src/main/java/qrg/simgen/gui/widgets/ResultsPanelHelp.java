/*
 * Dialog with a fixed, read-only text on using the results screen and one button labeled "Sure"
 * that closes it.
 */
package qrg.simgen.gui.widgets;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ResultsPanelHelp extends Dialog
{
  public ResultsPanelHelp(Frame owner)
  {
    super(owner);
    // The text area asks for 20 rows by 20 columns with no scrollbars, but the dialog is sized to
    // 400 by 400 pixels and BorderLayout stretches the area to fill the center.
    TextArea instructions = new TextArea(makeInstructions(),20,20,TextArea.SCROLLBARS_NONE);
    instructions.setEditable(false);
    instructions.setSize(400,400);
    setLayout(new BorderLayout());
    setSize(400,400);
    add("Center",instructions);
    Button doneButton = new Button("Sure");
    Panel buttonPanel = new Panel();
    buttonPanel.add(doneButton);
    doneButton.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e) 
      {
	// The button sits in buttonPanel, which sits in the dialog, so two getParent calls reach the
	// dialog that is then disposed.
	Button mybutton = (Button)e.getSource();
	((Dialog)mybutton.getParent().getParent()).dispose();
      }
    });
    add("South",buttonPanel);
  }

  public String makeInstructions()
  {
    // Describes the Mode box, the Parameter menu and the two kinds of questions the results screen
    // offers.
    return "WELCOME TO THE INFORMATION SCREEN!\n\nLearn more about the"+
      " simulation you just ran.  " +
      "You can make graphs or get information about specific things that affected your simulation.   " +
      "Select one of those from the \"Mode:\" box.\n\nOnce you have chosen your mode, choose what you want " +
      "to learn more about.  For a graph, choose something from the menu under "+
      "\"Parameter.\"  For \"Information,\" choose one of the tabs below \"Mode:\"\n\nTo ask a question, "+
      "click on the topic of information or right click on a graph.  You will see a list of questions.   " +
      "The questions in regular print are specifically about the simulation you just ran.  Those answers will show up"+
      " in the big box on the right side of the "+"screen.  The questions in italics take you to general information " +
      "screens. \n\n"+"HAVE FUN!";
  }

}
