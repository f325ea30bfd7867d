package ValbeDex;

import java.awt.Dimension;
import java.awt.Graphics;

/**
  *  To change a button face, create a class which implements this
  *  interface.
  */
public interface ButtonFace {
   void paint(Graphics g, boolean disabled, boolean pressed);   
   /**
    * The button adds 4 to each dimension of this size.
    */
   Dimension size();
}
