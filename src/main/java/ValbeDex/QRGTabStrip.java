package ValbeDex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Vector;

import qrg.simgen.gui.widgets.Confirmable;

/**
  * The tab strip holds the tab canvas and the back and
 * forward buttons. It passes tab selections on to its
  * listeners and shows or enables the scroll buttons
 * as the tabs move.
 */
public class QRGTabStrip extends TabStrip implements TabListener {

   QRGTabCanvas QRGtabCanvas;
   protected Vector listeners = new Vector();

   public void forcePaint() {
            
      QRGtabCanvas.forcePaint();
   }

   /**
    * Iterates a copy so listener changes during dispatch do not affect this pass. Other IDs reach
    * no method.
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
    * Buttons send TABS_BACK and TABS_FORWARD, which reach tabsBack and tabsForward of this strip.
    * layoutComponents needs the canvas and both buttons, so it runs last.
    */
   public QRGTabStrip(String firstTabName, Confirmable panel) {

      QRGtabCanvas = new QRGTabCanvas(firstTabName, panel);
      QRGtabCanvas.addTabListener(this);
      backButton = new JavaButton(new ArrowButtonFace(ArrowButtonFace.WEST),
         TabEvent.TABS_BACK);
      forwardButton = new JavaButton(new ArrowButtonFace(ArrowButtonFace.EAST),
         TabEvent.TABS_FORWARD);
      backButton.addTabListener(this);
      forwardButton.addTabListener(this);
      layoutComponents();

   }

   public void tabsForward(TabEvent e) {
      QRGtabCanvas.moveForward();
      checkArrowButtons();
   }

   protected void selectTab(String tabString) {
      QRGtabCanvas.selectTab(tabString);
      }

   protected void selectTab(int tabNum) {
      QRGtabCanvas.selectTab(tabNum);
   }

   /**
    * Re-sent with this strip's parent as source and the tab name as argument. TAB_SELECTED reaches
    * the listeners' tabSelected.
    */
   public void tabSelected(TabEvent e) {
      QRGtabCanvas.forcePaint();
      // Notify listeners, with the parent as source
      fireEvent(new TabEvent(getParent(), TabEvent.TAB_SELECTED, (String)e.arg));
   }

   public void positioningChanged(TabEvent e) {
      checkArrowButtons();
   }

   protected boolean scrollButtonsVisible() {
      return(backButton.isVisible() && forwardButton.isVisible());
   }

   public void removeTabListener(TabListener l) {    
      listeners.removeElement(l);
   }
  /**
    *  Lays out the tab canvas, filling the width, followed by
    * the back and forward buttons.
    */
   protected void layoutComponents() {
      // The canvas takes all extra width. The buttons keep their preferred size and sit at the
      // bottom edge.
      GridBagLayout gridBag = new GridBagLayout();
      setLayout(gridBag);
      GridBagConstraints c = new GridBagConstraints();
      c.fill = GridBagConstraints.BOTH;
      c.weightx = 1.0;
      gridBag.setConstraints(QRGtabCanvas, c);
      add(QRGtabCanvas);

      // The same constraints object is reused. Its relative grid position places each button next
      // in the row.
      c.weightx = 0;
      c.fill = GridBagConstraints.NONE;
      c.anchor = GridBagConstraints.SOUTH;
      gridBag.setConstraints(backButton, c);
      add(backButton);
      gridBag.setConstraints(forwardButton, c);
      add(forwardButton);
   }

   public void addTabListener(TabListener l) {
      listeners.addElement(l);
   }

   /**
    * All tabs fit: both buttons are hidden. doLayout runs only when visibility actually changes.
    */
   protected void checkArrowButtons() {
     if (scrollButtonsNotUseful()) {
      if (scrollButtonsVisible()) {
         backButton.setVisible(false);
         forwardButton.setVisible(false);
            doLayout();
      }
     } else {
         if (!scrollButtonsVisible()) {
            backButton.setVisible(true);
            forwardButton.setVisible(true);
            doLayout();
         }
    }

    // The back button is disabled at the first tab, and the forward button once the last tab is
    // visible. Each changes only on a state transition.
    if (QRGtabCanvas.atFirstTab() && !backButton.disabled()) {
         backButton.setEnabled(false);
         backButton.repaint();
      } else if (!QRGtabCanvas.atFirstTab() && backButton.disabled()) {
         backButton.setEnabled(true);
            backButton.repaint();
      }

      if (QRGtabCanvas.lastTabVisible() && !forwardButton.disabled()) {
         forwardButton.setEnabled(false);
            forwardButton.repaint();
      } else if (!QRGtabCanvas.lastTabVisible() && forwardButton.disabled()) {
            forwardButton.setEnabled(true);
            forwardButton.repaint();
      }                
   }

   public void tabsBack(TabEvent e) {
      QRGtabCanvas.moveBack();
      checkArrowButtons();
   }

   public void addTab(String name, Confirmable panel){
      QRGtabCanvas.addTab(name, panel);
      QRGtabCanvas.forcePaint();
   }

   /**
    * Both ends visible means every tab fits on the canvas.
    */
   protected boolean scrollButtonsNotUseful() {
      return (QRGtabCanvas.firstTabVisible() && QRGtabCanvas.lastTabVisible()) ;
   }

   protected Confirmable getSelectedPanel(){
      return QRGtabCanvas.getSelectedPanel();
      
   }
  
}
