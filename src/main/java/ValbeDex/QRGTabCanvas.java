package ValbeDex;

import java.util.Hashtable;
import java.util.Vector;

import qrg.simgen.gui.widgets.Confirmable;

/**
 * Tab canvas which keeps, for each tab name, the panel it
  * shows, and only changes tabs once the current panel
 * confirms its values.
  */
public class QRGTabCanvas extends TabCanvas {
  
   /**
    * Maps tab name to Confirmable. Adding a duplicate name replaces the earlier panel.
    */
   Hashtable confirmTable;
    Confirmable currentPanel;
   
  /**
    *  Creates the canvas with its first tab, and a table linking
    * each tab name to the panel that it should display.
    */
  public QRGTabCanvas (String firstTabName, Confirmable panel) {
	  
      // Sets the inherited tab state directly: one tab, selected, at index 0.
      tabs = new Vector(5,5);
      Tab newTab = new Tab(firstTabName);
      tabs.addElement(newTab);	      
      selectedTab = (Tab)(tabs.elementAt(0));
      selectedTab.select();
      tabIndex = 0;
     
      confirmTable = new Hashtable();
      confirmTable.put(newTab.getName(), panel);
    currentPanel = panel;
       
   }
   
/**
  *  Selects the tab only if the current panel confirms its values.
  */
   protected void selectTab(Tab newSelectedTab) {
	  
	  Confirmable panel = (Confirmable) confirmTable.get(newSelectedTab.getName());
	  // A tab with no recorded panel is never selected. The current panel must confirm even when
	  // the same tab is chosen again.
	  if (panel != null && currentPanel.confirmValues()){
		  super.selectTab(newSelectedTab);
	  
	  // The current panel changes only after the superclass has selected the tab.
	  currentPanel = panel;
	 }
   }

/**
  *  Replaces tab selection code with our own which calls verifier.
  */
   protected void selectTab(String tabString) {
      // Every tab with a matching name is tried, so duplicates are selected in turn.
      for (int i=0; i<tabs.size(); i++) {
          Tab currentTab = (Tab)(tabs.elementAt(i));
         if (tabString.equals(currentTab.getName())){
             selectTab(currentTab);
          }
         
      }
   }

/**
  *  Replaces tab selection code with our own which calls verifier.
  */
   protected void selectTab(int tabNum) {
      // An out-of-range or negative index is ignored silently.
      try {
         selectTab((Tab)tabs.elementAt(tabNum));             
          
            } catch (ArrayIndexOutOfBoundsException aioobe) {
         }                     
      }

/**
  *  Adds a tab and records the panel it shows in the table,
  *  so that selection can be verified.
 */
   protected void addTab(String tabName, Confirmable panel) {
          // A new tab is added unselected.
          Tab newTab = new Tab(tabName); 
           tabs.addElement(newTab);
           confirmTable.put(newTab.getName(), panel);
        	   
   }       
  
   protected Confirmable getSelectedPanel(){
      return currentPanel;
   }  
   
}
