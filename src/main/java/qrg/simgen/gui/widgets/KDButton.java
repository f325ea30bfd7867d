/*
 * A button that forwards its key presses and releases to the director of the SimToolbar that
 * contains it.
 */
package qrg.simgen.gui.widgets;

import java.awt.Button;
import java.awt.event.KeyEvent;

import qrg.util.cons.TaggedKeyAdapter;

public class KDButton extends Button {

  public KDButton (String s) {

    super(s);

    // The adapter carries this button as its tag, and each handler casts the tag back to reach it.
    addKeyListener(new TaggedKeyAdapter( this ) {

      public void keyPressed( KeyEvent e) {

        KDButton mybutton = (KDButton)getTag();
        mybutton.doKeyPressedEvent(e);
      }

      public void keyReleased( KeyEvent e) {

        KDButton mybutton = (KDButton)getTag();
        mybutton.doKeyReleasedEvent(e);
      }

    });

  }

  public void doKeyPressedEvent( KeyEvent e) {
    // Assumes the button's grandparent container is a SimToolbar; any other nesting makes the cast
    // fail with a ClassCastException.
    SimToolbar parent = (SimToolbar) e.getComponent().getParent().getParent();
    parent.director.doKeyPressedEvent(e);

  }

  public void doKeyReleasedEvent ( KeyEvent e ) {
    SimToolbar parent = (SimToolbar) e.getComponent().getParent().getParent();
    parent.director.doKeyReleasedEvent(e);
  }

}
