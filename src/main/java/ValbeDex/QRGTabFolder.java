package ValbeDex;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Font;

import qrg.simgen.gui.widgets.Confirmable;

/**
 * This class is the top level parent used to manage a
 * group of individual tabs.
 *
 * The tab strip is placed at North and a panel with a
 * card layout, holding one component per tab, at Center.
 */
public class QRGTabFolder extends TabFolder implements TabListener {

   /**
    * Stays null until a tab exists. selectTab and getSelectedPanel need at least one tab first.
    */
   protected QRGTabStrip qtabStrip = null;

   public QRGTabFolder() {
      this(defaultNormal, defaultSelect);
   }

   public QRGTabFolder(Font normalFont, Font selectFont) {
      // This constructor builds no strip, card panel or layout. The first addTab creates them.
      qtabStrip = null;
      Tab.setNormalFont(normalFont);
      Tab.setSelectFont(selectFont);
   }

   public void tabsForward(TabEvent e) {
   }

/**
  *  This is where the constructor occurs with our first
  *  tab.
  */
   public QRGTabFolder(String firstTab, java.awt.Component firstComponent, Font normalFont, Font selectFont) {
      Tab.setNormalFont(normalFont);
      Tab.setSelectFont(selectFont);
      // The component must implement Confirmable, or the cast throws ClassCastException.
      qtabStrip = new QRGTabStrip(firstTab, (Confirmable) firstComponent);
      qtabStrip.addTabListener(this);
      tabPanel = new TabPanel();
      cardLayout = new CardLayout();
      tabPanel.setLayout(cardLayout);
      // The card name must equal the tab name, because tabSelected shows the card named by the
      // event argument.
      tabPanel.add(firstTab, firstComponent);
      setLayout(new BorderLayout());
      add("Center", tabPanel);
      add("North", qtabStrip);
   }

   public QRGTabFolder(String firstTab, java.awt.Component firstComponent) {
      this(firstTab, firstComponent, TabFolder.defaultNormal, TabFolder.defaultSelect);
   }

   public void selectTab(String tabName) {

      qtabStrip.selectTab(tabName);
        
   }

   public void selectTab(int index) {
      qtabStrip.selectTab(index);

   }

/**
  *  Moves the card layout to the selected tab's component.
  */
   public void tabSelected(TabEvent e) {
      // e.arg is the tab name set by QRGTabStrip.tabSelected.
      cardLayout.show(tabPanel, (String)e.arg);
        tabPanel.repaint();      
   }

   public void positioningChanged(TabEvent e) {
   }

   public void tabsBack(TabEvent e) {
   }

/**
  *  Creates the tab strip with this first tab if there is none
  *  yet, otherwise adds the tab to it.
  */
   public void addTab(String tabName, java.awt.Component component) {
      // This setup must stay in step with the four-argument constructor.
      if (qtabStrip == null) {
         qtabStrip = new QRGTabStrip(tabName,(Confirmable) component);
         qtabStrip.addTabListener(this);
         tabPanel = new TabPanel();
         cardLayout = new CardLayout();
         tabPanel.setLayout(cardLayout);
         tabPanel.add(tabName, component);
         setLayout(new BorderLayout());
         add("Center", tabPanel);
         add("North", qtabStrip);
      }
      else {
          
         // The strip records the panel before the card is added, so both share the tab name.
         qtabStrip.addTab(tabName, (Confirmable) component);
         tabPanel.add(tabName, component);
      }
      return;
   }  
  
   public Confirmable getSelectedPanel(){
      return qtabStrip.getSelectedPanel();
  }   
   
   
}
