package ValbeDex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
  * ButtonFace representing a small arrow on a 12x12 canvas.
  * The arrow points in one of four directions, chosen at
  * construction.
  */
public class ArrowButtonFace implements ButtonFace {

   public static final int NORTH = 0;
   public static final int SOUTH = 1;
   public static final int EAST = 2;
   public static final int WEST = 3;

   /**
    * Values other than NORTH, SOUTH, EAST and WEST match no case in drawArrow, so the face paints
    * nothing.
    */
   private int arrowDirection;
   private Dimension size;

/**
  *  Translates the call from the ButtonFace specification to our
  *  implementation (drawArrow).
  */
   public void paint(Graphics g, boolean disabled, boolean pressed) {         
      drawArrow(g, disabled, pressed);
      return;
   }

/**
  *  Creates an arrow pointing in the given direction.
  */
   public ArrowButtonFace(int arrowDirection) {
      // The size is fixed at 12x12; JavaButton pads it by 4, giving a 16x16 button.
      size = new Dimension(12, 12);
      this.arrowDirection = arrowDirection;
      return;
   }

/**
  *  Returns the size of the face.
  */
   public Dimension size() {
      return(size);
   }

/**
  *  Calls differing methods based upon the field arrowDirection.
  */
   public void drawArrow(Graphics g, boolean disabled, boolean pressed) {
      switch(arrowDirection) {
         case NORTH:
            drawArrowNorth(g, disabled, pressed);
            break;
         case SOUTH:
            drawArrowSouth(g, disabled, pressed);
            break;
         case EAST:
            drawArrowEast(g, disabled, pressed);
            break;
         case WEST:
            drawArrowWest(g, disabled, pressed);
            break;
      }
      return;
   }

/**
  *  Draws an arrow pointing to the left, four pixels long.
  */
   public void drawArrowWest(Graphics g, boolean disabled, boolean pressed) {
      // With a 12x12 size the tip sits at (5, 7). Column i spans y-i to y+i, so the arrow widens
      // to 7 pixels at x+3.
      int x = (size.width/2) - 1;
      int y = (size.height/2) + 1;
      // Pressed shifts the arrow one pixel down and right, following the sunken border.
      if (pressed) {
         x++;
         y++;
      }
      if (disabled) {
         g.setColor(Color.gray);
      } else {
         g.setColor(Color.black);
      }
      for (int i=0; i<4; i++) {
        g.drawLine(x + i, y - i, x +i, y + i);
      }
      // A white line one column past the wide end gives the disabled look.
      if (disabled) {
         g.setColor(Color.white);
         g.drawLine(x+4, y-3, x+4, y+4);
      }      
   }

/**
  *  Draws an arrow pointing up, four pixels long.
  */
   public void drawArrowNorth(Graphics g, boolean disabled, boolean pressed) {

      // The tip is at (6, 6). Row i spans x-i to x+i, so the base is 7 pixels wide at y+3. The
      // disabled flag is ignored.
      int x = size.width/2;
      int y = size.height/2;
      if (pressed) {
         x++;
         y++;
      }
      // there is no disabled image.
      g.setColor(Color.black);
      for (int i=0; i<4; i++) {
        g.drawLine(x - i, y + i, x + i, y + i);
      }
   }

   public void drawArrowEast(Graphics g, boolean disabled, boolean pressed) {

      // The wide end is at x, spanning y-3 to y+3. It narrows by one pixel at each end per column,
      // to a single pixel at x+3.
      int x = (size.width/2);
      int y = (size.height/2) + 1;
      if (pressed) {
         x++;
         y++;
      }
      if (disabled) {
         g.setColor(Color.gray);
      } else {
         g.setColor(Color.black);
      }
      for (int i=0; i<4; i++) {
        g.drawLine(x + i, y - 3 + i, x + i, y + 3 - i);
      }
      if (disabled) {
         g.setColor(Color.white);
         g.drawLine(x+4, y+1, x+1, y+4);
         g.drawLine(x+3, y+1, x+1, y+3);
      }      
   }


   public void drawArrowSouth(Graphics g, boolean disabled, boolean pressed) {

      // Row 0 spans x-3 to x+3, and row 3 is a single pixel at x, so the tip points down.
      int x = size.width/2;
      int y = size.height/2;
      if (pressed) {
         x++;
         y++;
      }
      // there is no disabled image.
      g.setColor(Color.black);
      for (int i=0; i<4; i++) {
        g.drawLine(x + i - 3, y + i, x + 3 - i, y + i);
      }
   }
}
