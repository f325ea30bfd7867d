package ValbeDex;

import java.awt.Dimension;
import java.awt.Graphics;

/**
 * NullButtonFace is a null object: a ButtonFace which
  * draws nothing. The JavaButton class initializes its
 * ButtonFace to this when no face is given.
 *
 * NullButtonFace behaves like a singleton. 
 */
public class NullButtonFace implements ButtonFace {
   /**
    * This one instance is shared by every JavaButton built without a face.
    */
   private static NullButtonFace instance = null;
   private Dimension size;

/**
  *  "Paint" does nothing.
  */
   public void paint(Graphics g, boolean disabled, boolean pressed) {
   }

/**
  *  Constructor is private.
  */
   private NullButtonFace() {
      // A button with this face has a minimum size of 18x18.
      size = new Dimension(14, 14);
   }

   public Dimension size() {
      return(size);
   }

   public static NullButtonFace instance() {
      if (instance == null) {
         instance = new NullButtonFace();
      }
      return(instance);
   }
}
