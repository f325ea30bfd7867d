package ValbeDex;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
  *  A simple java button which paints itself on a Canvas.
 * Sends an event, with its parent as source, to its listeners
  * whenever pressed.
  *
 * This button has three states. It may be disabled, in
  * which case it doesn't have a focus and may not be 
 * clicked. It may be unpressed, in which case it is
  * drawn above the surface of the screen to allow
 * selection. It may be pressed, in which case it is
  * indented to look like other items in that
 * state.
  *
 * <P>
  * The button itself doesn't contain the code to paint
 * the graphic within it. It instead refers to a
  * member called face which implements the ButtonFace
 * interface. The button encloses its face by padding
  * the face's height and width by 4.
  */
public class JavaButton extends Canvas implements MouseListener {
   
   /**
    * Event ID meaning the button sends no event.
     */
   public static final int NO_EVENT = 0;

   /**
    * ID of the event sent when the button is released.
     */
   public int eventID;

   /**
    * The image drawn inside the button.
     */
   protected ButtonFace face;

   protected boolean pressed = false;
   protected boolean focused = false;
   protected boolean disabled = false;
   protected Vector listeners = new Vector();

   /**
    * Dispatches on a copy, so listeners added or removed during dispatch do not change this pass.
    * IDs other than the four below reach no listener method.
    */
   public void fireEvent(TabEvent e) {
     Vector list;
      list = (Vector)this.listeners.clone();
      for (int i=0; i < list.size(); i++) {
         TabListener listener = (TabListener)list.elementAt(i);
         switch (e.getID()) {
            case TabEvent.TABS_BACK:
            listener.tabsBack(e);
            break;
            case TabEvent.TABS_FORWARD:
            listener.tabsForward(e);
            break;
            case TabEvent.TAB_SELECTED:
            listener.tabSelected(e);
            break;
            case TabEvent.POSITIONING_CHANGED:
            listener.positioningChanged(e);
            break;
         }
      }
   }
  /**
    * Compulsory implementation.
     */
   public void mouseClicked(java.awt.event.MouseEvent mouseEvent) {

   }

   /**
    * Setting focused lets mouseEntered and mouseExited track the pointer while the press is held.
    */
   public void mousePressed(java.awt.event.MouseEvent mouseEvent) {
      if (!disabled){
             pressed = true;
               focused = true;
               repaint();                
      }
   }

   public JavaButton(ButtonFace face, int eventID) {
      this.face = face;
      this.eventID = eventID;
      addMouseListener(this);
   }

   /**
    * The event fires only if the pointer is still over the button (pressed) and an event ID was
    * given. Clearing focused ends drag tracking.
    */
   public void mouseReleased(java.awt.event.MouseEvent mouseEvent) {
      if (!disabled) {
         if (pressed && (eventID != NO_EVENT)) {
            notifyParent();
         }
         pressed = false;
            focused = false;
      repaint();
      }
   }

   public JavaButton(int eventID) {
   this(NullButtonFace.instance(), eventID);
   }

   public JavaButton() {
   this(NullButtonFace.instance(), NO_EVENT);
   }

   /**
    * Background first, then border, then face. The clip keeps the face off the 2-pixel border; a
    * 16x16 button leaves a 12x12 face area.
    */
   public void paint(Graphics g) {
         g.setColor(getBackground());
         g.fillRect(0, 0, getBounds().width, getBounds().height);
         if (!pressed) {
            drawOut(g);
         } else {
      drawIn(g);
         }
         g.clipRect(2, 2, getBounds().width-4, getBounds().height-4);
         face.paint(g, disabled, pressed);
   }

   public void notifyParent() {
   // The source is the parent, not the button, which travels as the event argument.
   fireEvent(new TabEvent(getParent(), eventID, this));
   }

   /**
    * Re-entering during a held press shows the button pressed again. Leaving clears it, so a
    * release outside sends nothing.
    */
   public void mouseEntered(java.awt.event.MouseEvent mouseEvent) {
      if (focused && !disabled) {
         pressed = true;
            repaint();
      }
   }

   public void mouseExited(java.awt.event.MouseEvent mouseEvent) {
      if (focused && !disabled) {
         pressed = false;
         repaint();
      }
   }

   public void removeTabListener(TabListener l) {    
   listeners.removeElement(l);
   }

   public Dimension getPreferredSize() {
   return getMinimumSize();
   }

   /**
    * A 12x12 face gives 16x16. The null face's 14x14 gives 18x18. The preferred size is always
    * this minimum.
    */
   public Dimension getMinimumSize() {
   Dimension d = new Dimension(face.size());
   d.height += 4;
   d.width += 4;
   return d;
   }

   public void addTabListener(TabListener l) {
      listeners.addElement(l);
   }

  /**
    * Draw the raised border.
    */
   public void drawOut(Graphics g) {
   // Black outer bottom and right edges; gray just inside them and on the outer top and left;
   // white inner top-left highlight.
   Rectangle r = getBounds();
   g.setColor(Color.black);
   g.drawLine(0, r.height-1, r.width-1, r.height-1);
   g.drawLine(r.width-1, r.height-1, r.width-1, 0);

   g.setColor(Color.gray);
   g.drawLine(1, r.height-2, r.width-2, r.height-2);
   g.drawLine(r.width-2, r.height-2, r.width-2, 1);
   g.drawLine(0, 0, 0, r.height-2);
   g.drawLine(0, 0, r.width-2, 0);

   g.setColor(Color.white);
   g.drawLine(1, r.height-3, 1, 2);
   g.drawLine(1, 1, r.width-3, 1);
   }

   public boolean disabled() {
      return(disabled);
   }
  /**
   * Enables or disables the button and repaints it.
    */
   public void setEnabled(boolean val) {
      if (!val) {
         disabled = true;
         repaint();
      }
      else {
         disabled = false;
            repaint();
         }          
      }

  /**
   * Draw the sunken border.
    */
   public void drawIn(Graphics g) {
      Rectangle r = getBounds();
      g.setColor(Color.gray);
      g.drawRect(0, 0, r.width-1, r.height-1);
   }
}
