package qrg.simgen.gui.widgets;

import java.awt.Event;

/*
  A container that implements questionable accepts notifications
  that an item was clicked on.   It then sends an item to
  the appropriate questionAnswerPanel.
 */
public interface Questionable
{
  /**
   * url names the item that was clicked, which is passed on to answer the question.
   */
  public void askQuestion(Event e, String url);
}
