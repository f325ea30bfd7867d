package qrg.simgen.gui.widgets;

import java.awt.event.ItemListener;

/**
 * An ItemListener that carries a piece of data (e.g. the index of the
 * choice it listens to), so one anonymous class can serve several choices.
 */
public abstract class choiceListener implements ItemListener {

  /**
   * Set once at construction; null with the no-argument constructor.
   */
  protected Object data;

  public choiceListener() {
  }

  public choiceListener(Object data) {
    this.data = data;
  }
}
