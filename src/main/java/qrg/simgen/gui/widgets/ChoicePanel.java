package qrg.simgen.gui.widgets;

import java.awt.Font;

/**
 * This is the panel which appears when there is no choice made
 * in the QuestionBrowser.
 * 
 */
public class ChoicePanel extends HyperInformationPanel {

  /**
   * The second text appears until a question is chosen.
   */
  public ChoicePanel (HyperInformationPanel questionPanel) {
    super("Please select a question", "No questions asked yet.",
      new Font("SansSerif", Font.PLAIN, 12), questionPanel);
  }

}
