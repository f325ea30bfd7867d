package ValbeDex;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 *  "Tab" represents a single tab.
  *
 *  This class is instantiated by a TabCanvas.  It is
   * responsible for drawing the tab, containing its data,
 * and its enabled/selected status.
   *
 *  TRIVIA: When a tab _is_ disabled, it is no longer drawn.
 */
public class Tab extends Rectangle {

// The fonts, colors and height are static, shared by all
// instances of tab.
public static Font normalFont;
/**
 * Fonts, colors and height are shared by every tab in every folder. The folder constructors
 * overwrite the fonts.
 */
public static Font selectFont;

public static Color foreground;      
public static Color background;
   /**
    * Must be set before painting, or tabs are drawn with height 0.
    */
   private static int tabHeight;
private String name;      // the label of this particular tab, and set at construction
   private boolean enabled = true;       // initially, all tabs are enabled
   private boolean selected = false;

   public void deselect() {
      this.selected = false;
   }

/**
  *  Assign the selected font, globally.
  */
   public static void setSelectFont(Font selectFont) {
   Tab.selectFont = selectFont; 
   }

/**
  *  Assign the background color, globally.
  */   
   public static void setBackground(Color background) {
      Tab.background = background;
   }

   public Tab (String name) {
      super();
      this.name = name;
   }

   public void paint(Graphics g) {
     // A disabled tab draws nothing but keeps its bounds.
     if (enabled) {
       drawTab(g);
       drawName(g);
     }
   }

/**
  *  Draws the tab outline; a selected tab is drawn 2 pixels larger.
  */
   public void drawTab(Graphics g) {
      // A selected tab grows 2 pixels left, right and up. With x=10 and width=60, its white left
      // edge moves from 10 to 8 and its black right edge from 70 to 72.
      int grow = selected ? 2 : 0;
      g.setColor(background);
      
      if (!selected) {
          // The unselected fill starts 2 rows down, leaving room for the corner. The selected fill
          // starts at y and is one pixel wider on each side.
          g.fillRect(x,y+2,width,tabHeight-2);
         g.drawLine(x+1, y+1, width+x-2, y+1);
         
      
      } else {
           g.fillRect(x-1, y, width+2, tabHeight);
         g.drawLine(x, y-1, x+width, y-1);
      }
      g.setColor(Color.white);          
      g.drawLine(x-grow, y+tabHeight-2, x-grow, y+2-grow);
      g.drawLine(x-grow, y+2-grow, x+2-grow, y-grow);
      g.drawLine(x+2-grow, y-grow, x+width-2+grow, y-grow);
      
      if (!selected) {
         g.setColor(Color.gray);
         g.drawLine(x+width-1, y, x+width-1, y+tabHeight-2);
         g.setColor(Color.black);
         g.drawLine(x+width, y+2, x+width, y+tabHeight-2);

      } else {
         g.setColor(Color.gray);
         g.drawLine(x+width-1+grow, y-grow, x+width-1+grow, y+tabHeight-2);
         g.setColor(Color.black);
         g.drawLine(x+width+grow, y+2-grow, x+width+grow, y+tabHeight-2);
         g.setColor(background);
         // Background-coloured line over the row just below the selected tab.
         g.drawLine(x-grow+1, y+tabHeight, x+width, y+tabHeight);
      }


   }

/**
  *  A disabled tab is never hit.
  */
   public boolean contains(int x, int y) {
      // Disabled tabs are never hit, whatever their bounds.
      if (enabled) {
         return super.contains(x,y);
      } else {
         return(false);
      }
   }

   public void select() {
      selected = true;
   }

/**
  *  Assign the normal font, globally.
  */
    public static void setNormalFont(Font normalFont) {        
        Tab.normalFont = normalFont ;
    }

/**
  *  Getter method.
  */
    public boolean selected() {
        return selected;                
    }

   public void enable() {
      enabled = true ;
   }

   public void disable() {
      enabled = false ;
   }

   public String getName() {
      return(name);
   }

/**
  *  The caption is centered horizontally. Vertically, we
  *  translate to the center of the tab, back by the descent
  *  and then add half the font height.
  */
   public void drawName(Graphics g) {
      FontMetrics fm ;
      if (selected) {
          g.setFont(selectFont);
          fm = g.getFontMetrics(selectFont);
      }
      else {
          g.setFont(normalFont);
          fm = g.getFontMetrics(normalFont);
      }

      // A name wider than the tab gives a negative offset, so the caption starts left of x.
      int captionX = x + (width - fm.stringWidth(name))/2 ;
      // With tabHeight 20, descent 3 and font height 14, the baseline is y + 10 - 3 + 7 = y + 14.
      int captionY = y + tabHeight/2 - fm.getDescent() + fm.getHeight()/2 ;
      g.setColor(foreground);
      g.drawString(name, captionX, captionY);
   }

   public static void setTabHeight(int tabHeight) {
      Tab.tabHeight = tabHeight;
   }

   
   public static int getTabHeight() {
      return tabHeight ;
   }

   public boolean enabled() {
   return enabled;
   }
   
   public static void setForeground(Color foreground){
      Tab.foreground = foreground;
   }   

} //End Tab
