package ValbeDex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

/**
 * An internal class used by TabStrip. If you find yourself using
 * this class directly, you're probably getting in over your head.
 */
public class TabCanvas extends Panel implements MouseListener {
    //
    // Tab canvas events
    //
    public static final int TAB_SELECTED      = 6000;
    public static final int POSITIONING_CHANGED = 6001;

    protected Dimension oldSize = new Dimension( 0, 0 );
    protected Image masterImage;
    protected Graphics masterGraphics;
    protected boolean forcedPaint = false;
    protected boolean firstTabVisible;
    protected boolean lastTabVisible;
    protected FontMetrics fm;
    protected Vector tabs;
    protected Tab selectedTab;
    protected int tabIndex;

    protected Vector listeners = new Vector();

    //
    // Methods
    //
    protected boolean lastTabVisible() { return lastTabVisible; }

    /**
     * Draws into the off-screen master image, so fm must be set by addNotify and masterGraphics by
     * paint before this runs.
     */
    protected void updateMasterImage() {
	//
	// Determine the leftmost visible tab
	//
	firstTabVisible = ( tabIndex == 0 );

	//
	// The tabs before tabIndex are out of sight, so disable them.
	//
	for( int i = 0; i < tabIndex; i++ )
	  ((Tab)tabs.elementAt( i )).disable();
	
	//
	// Paint all tabs starting from tabIndex
	//
	int x = 2, y = getBounds().height - Tab.getTabHeight();
	for( int i = tabIndex; i < tabs.size(); i++ ) {
	    Tab tab = (Tab)tabs.elementAt( i );
	    tab.enable();
	    // Width is the label width plus 10 pixels; a 40-pixel label gives a 50-pixel tab, and the
	    // next tab starts 2 pixels after it.
	    tab.setSize( fm.stringWidth( tab.getName() ) + 10, Tab.getTabHeight() );
	    tab.setLocation( x, y );
	    tab.paint( masterGraphics );
	    x += tab.width + 2;
	}

	//
	// Now paint a white line down the bottom
	//
	masterGraphics.setColor( Color.white );
	// The baseline is drawn after the tabs so paintSelectedTab can erase it under the selected
	// tab, joining that tab to the panel below.
	masterGraphics.drawLine( 0, getBounds().height - 1, 
				 getBounds().width, getBounds().height - 1 );

	//
	// Paint the selected tab
	//
	paintSelectedTab( masterGraphics );

	//
	// Finish painting
	//
	if( x > getBounds().width )  chopLastVisibleTab( masterGraphics );
	// The forward button is disabled when this is true; if the last tab itself overflows but
	// starts at tabIndex, scrolling further is impossible, so it still counts as visible.
	lastTabVisible = ( ( tabIndex == tabs.size() - 1 ) || 
			   x < getBounds().width );
    }

    /**
     * Force the tab strip to repaint.
     */
    public void forcePaint() {
	forcedPaint = true;
	repaint();
    }
    
    /**
     * Called when the mouse is clicked. Not used.
     */
    public void mouseClicked( MouseEvent e ) {}
    
    /**
     * Called when the mouse is pressed.
     */
    public void mousePressed( MouseEvent e ) {
	for( int i = 0; i < tabs.size(); i++ ) {
	    Tab tab = (Tab)tabs.elementAt( i );
	    // Clicking the tab that is already selected fires nothing; tabs before tabIndex are
	    // disabled and may still hold old bounds.
	    if( tab.contains( e.getX(), e.getY() ) && !tab.selected() )
	      selectTab( tab );
	}
    }
    
    /**
     * Posts an event to any listeners
     */
    public void fireEvent( TabEvent e ) {
	Vector list;

	// Listeners are called on a copy, so one that adds or removes listeners during dispatch does
	// not upset this loop.
	list = (Vector)listeners.clone();

	for( int i = 0; i < list.size(); i++ ) {
	    TabListener listener = (TabListener)list.elementAt( i );

	    switch( e.getID() ) {
	     case TabEvent.TABS_BACK:
		listener.tabsBack( e );
		break;

	     case TabEvent.TABS_FORWARD:
		listener.tabsForward( e );
		break;

	     case TabEvent.TAB_SELECTED:
		listener.tabSelected( e );
		break;

	     case TabEvent.POSITIONING_CHANGED:
		listener.positioningChanged( e );
		break;
	    }
	}
    }
    
    /**
     * Creates a shiny new instance of TabCanvas without a tab.
     */
    public TabCanvas() {
	addMouseListener( this );
    }

    /**
     * Called when the mouse is released.  Not used.
     */
    public void mouseReleased( MouseEvent e ) {}
    
    /**
     * Creates a shiny new instance of TabCanvas.
     * @param firstTabName The name of the first tab of the canvas.
     */
    public TabCanvas( String firstTabName ) {
	tabs = new Vector( 5, 5 );
	tabs.addElement( new Tab( firstTabName ) );
	selectedTab = (Tab)tabs.elementAt( 0 );
	selectedTab.select();
	tabIndex = 0;
	addMouseListener( this );
    }
    
    /**
     * Called when the component is added to a parent container. 
     * Calculates the height of the tabs.
     */
    public void addNotify() { 
	super.addNotify();
	
	fm = getFontMetrics( Tab.selectFont );

	// Tab height is font height plus two descents, giving padding above and below the label; it is
	// shared by all tabs.
	Tab.setTabHeight( fm.getHeight() + 2 * fm.getDescent());
	Tab.setForeground( getForeground() );
	Tab.setBackground( getBackground() );
    }

    /**
     * Moves forward one tab.
     */
    protected void moveForward() {
	if( tabIndex != tabs.size() - 1 ) {
	    tabIndex++;
	    forcePaint();
	}
    }

    /**
     * Makes the given tab the new selected tab.
     */
    protected void selectTab( Tab newSelectedTab ) {
	selectedTab.deselect();
	selectedTab = newSelectedTab;
	selectedTab.select();
	// The event source is the parent, and the argument is the tab name, which TabFolder uses as
	// the card key.
	fireEvent( new TabEvent( getParent(), TAB_SELECTED, selectedTab.getName() ) );
    }

    /**
     * Force a repaint at the next update cycle.
     */
    public void immediatePaint() {
	forcedPaint = true;
	repaint();
    }
    
    /**
     * Called by the system when it needs to paint the canvas.
     */    
    public void paint(Graphics g) {
	boolean sizeNotZero;

	sizeNotZero = (getSize().width > 0) && (getSize().height > 0);

	if(sizeNotZero) {
	    boolean resized;
	    
	    resized = 
	      oldSize.width != getSize().width || oldSize.height != getSize().height;

	    //
	    // Redraw the master image after a resize or when forced
	    //
	    if( resized || masterImage == null || forcedPaint ) {
		//
		// Create a new image if necessary
		//
		if( resized || masterImage == null ) {
		    // A new buffer is needed on resize because the old one keeps its creation size.
		    masterImage = createImage( getSize().width, getSize().height );
		    masterGraphics = masterImage.getGraphics();
		}

		// Recording the size here means the next paint reuses the image unless the size changes
		// again or a repaint is forced.
		oldSize = getSize();
		forcedPaint = false;

		//
		// Clear the image
		//
		masterGraphics.setColor( getBackground() );
		masterGraphics.fillRect( 0, 0, getBounds().width, getBounds().height );

		//
		// Update the master image
		//
		updateMasterImage();

		//
		// Fire a message indicating things have changed
		//
		fireEvent( new TabEvent( getParent(), POSITIONING_CHANGED, this ) );
	    }

	    g.drawImage( masterImage, 0, 0, null );
	}
    }
    
    /**
     * Called by the system when it needs to update the canvas. 
     * Simply calls paint().
     */
    public void update( Graphics g ) {
	// Skipping the default clear in update avoids flicker, since the whole area is covered by the
	// master image.
	paint( g );
    }
    
    /**
     * Called when the mouse enters the window. Not used.
     */
    public void mouseEntered( MouseEvent e ) {}
    
    /**
     * Called when the mouse exits the window. Not used.
     */
    public void mouseExited( MouseEvent e ) {}
    
    /**
     * Determines whether or not TabCanvas is displaying the last
     * tab.
     */
    protected boolean atLastTab() { 
	if( tabIndex != tabs.size() - 1 )  return false;
	return true;
    }
    
    /**
     * Removes a tab listener.
     */
    public void removeTabListener( TabListener l ) {
	listeners.removeElement( l );
    }
    
    /**
     * Returns TabCanvas' preferred size.
     */
    public Dimension getPreferredSize() {
	// Width 0 lets the layout stretch the canvas; the extra 2 pixels leave room for the baseline
	// under the tabs.
	return new Dimension( 0, Tab.getTabHeight() + 2 );
    }

    /**
     * Returns TabCanvas' minimum size, which is its preferred size.
     */
    public Dimension getMinimumSize() { return getPreferredSize(); }

    /**
     * Adds a tab listener.
     */
    public void addTabListener( TabListener l ) {
	listeners.addElement( l );
    }

    /**
     * Moves back one tab.
     */
    protected void moveBack() {
	if( tabIndex != 0 ) {
	    tabIndex--;
	    forcePaint();
	}
    }
    
    /**
     * Called when the canvas's bounds are changing.
     * Causes a repaint.
     */
    public void setBounds( int x, int y, int width, int height ) {
	super.setBounds( x, y, width, height );
	repaint();
    }

    /**
     * Adds a new tab to the tab collection.
     */
    protected void addTab( String tabName ) {
	tabs.addElement( new Tab( tabName ) );
    }

    /**
     * Returns true if TabCanvas is displaying the first tab.
     */
    protected boolean atFirstTab() { 
	if( tabIndex != 0 )  return false;
	return true;
    }

    /**
     * Paints the selected tab on the screen. This method
     * is needed because the selected tab doesn't have to
     * be the first visible tab.
     */
    protected void paintSelectedTab( Graphics g ) {
	if( selectedTab.enabled() ) {    
	    selectedTab.paint( g );
	    //
	    // Remove the white line
	    //
	    g.setColor( getBackground() );
	    g.drawLine( selectedTab.x, getBounds().height - 1, 
			selectedTab.x + selectedTab.width, getBounds().height - 1 );
	}
    }

    /**
     * If the last visible tab is not completely in TabCanvas, chop it
     * off near the right border.
     */
    protected void chopLastVisibleTab( Graphics g ) {
	boolean clipFirstShadowLine = true;
	int     x = getBounds().width - 10, y = getBounds().height - Tab.getTabHeight();

	//
	// If the selected tab intersects with the point to be redrawn,
	// avoid chopping it off
	//
	if( selectedTab.contains( x, y ) ) y -= 2;

	//
	// Clear off any nasty bits left over from the last visible tab
	//
	g.setColor( getBackground() );
	g.fillRect( x, 0, getBounds().width, getBounds().height - 1 );

	//
	// Draw the chop line
	//
	for( ; y < getBounds().height - 1; y += 4 ) {
	    g.setColor( Color.gray );
	    g.drawLine( x, y, x, y + 4 );
	    g.setColor( Color.black );
	    if( clipFirstShadowLine ) {
		g.drawLine( x + 1, y + 2, x + 1, y + 4 );
		clipFirstShadowLine = false;
	    }
	    else g.drawLine( x + 1, y, x + 1, y + 4 );
	    y += 4;
	    g.setColor( Color.gray );
	    g.drawLine( x + 1, y, x + 1, y + 4 );
	    g.setColor( Color.black );
	    g.drawLine( x + 2, y, x + 2, y + 4 );
	}

	//
	// Redraw the white line along the bottom
	//
    	g.setColor( Color.white );
    	x += 1;
    	y = getBounds().height - 1;
    	// The baseline is restored only around the chop line, or across to the right edge when the
    	// selected tab reaches there.
    	if( !selectedTab.contains( x, y ) )
	  g.drawLine( x - 1, y, x + 1, y );
    	else g.drawLine( x, y, getBounds().width, y );
    }
    
    /**
     * Returns true if the first tab is at the left border of
     * the canvas and visible.
     */
    protected boolean firstTabVisible() { return firstTabVisible; }
}
