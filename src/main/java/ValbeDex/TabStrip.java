package ValbeDex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.util.Vector;

/**
 * The <code>TabStrip</code> class provides an interface to control
 * display of tabs. A <code>TabStrip</code> only knows about its
 * client's tabs, not the components those tabs are associated
 * with. TabStrip sends TabEvents each time a tab is selected.
 * Usually, you won't use this class directly. Instead use the
 * TabFolder class for convenience since it manages all the components
 * for you.
 * @see TabFolder
 * @see TabPanel
 */
public class TabStrip extends Panel implements TabListener {
    //
    // TabStrip events
    //
    public static final int TABS_BACK       = 5000;
    public static final int TABS_FORWARD    = 5001;
    public static final int TAB_SELECTED    = 5003;


    //
    // Tab strip components
    //
    protected TabCanvas   tabCanvas;
    protected JavaButton backButton, forwardButton;

    protected Vector      listeners = new Vector();

    //
    // Methods
    //

    
    /**
     * Forces the tab drawing method to execute.
     */
    public void forcePaint() {
	tabCanvas.forcePaint();
    }
    
    /**
     * Posts an event to TabStrip's listeners
     */
    public void fireEvent( TabEvent e ) {
	Vector list = (Vector)listeners.clone();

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
     * Creates a shiny new instance of TabStrip.
     */
    public TabStrip() {}

    /**
     * Creates a shiny new instance of TabStrip.
     * @param firstTabName The name of the first tab.
     */
    public TabStrip( String firstTabName ) {
	tabCanvas = new TabCanvas( firstTabName );
	tabCanvas.addTabListener( this );
	// The ints given to ArrowButtonFace choose its arrow; TABS_BACK and TABS_FORWARD are the IDs
	// the buttons send back here.
	backButton = new JavaButton( new ArrowButtonFace( 3 ), TABS_BACK );
	forwardButton = new JavaButton( new ArrowButtonFace( 2 ), TABS_FORWARD );
	backButton.addTabListener( this );
	forwardButton.addTabListener( this );
	layoutComponents(); 
    }

    /**
     * Invoked by JavaButton Instances whenever they are pressed.
     */
    public void tabsForward( TabEvent e ) {
	tabCanvas.moveForward();
	checkArrowButtons();
    }

    /**
     * Invoked when a particular tab is selected. Fires a TAB_SELECTED
     * event after doing some work for the button.
     */
    public void tabSelected( TabEvent e ) {
	//
	// Get the selected tab to draw immediately
	//
	tabCanvas.forcePaint();

	//
	// Fire a tab event
	//
	fireEvent( new TabEvent( getParent(), TabEvent.TAB_SELECTED, (String)e.arg ) );
    }
    
    /**
     * Invoked each time the positioning of tabs changes within the
     * drawing window. Updates the arrow buttons.
     */
    public void positioningChanged( TabEvent e ) {
	//
	// Adjust arrow button visibility
	//
	checkArrowButtons();
    }
    
    /**
     * Returns whether the arrow buttons are visible.
     */
    protected boolean scrollButtonsVisible() {
	return backButton.isVisible() && forwardButton.isVisible();
    }

    /**
     * Removes a tab listener.
     */
    public void removeTabListener( TabListener l ) {
	listeners.removeElement( l );
    }
    
    /**
     * Lays out the tab strip's components.
     */
    protected void layoutComponents() {
	GridBagLayout      gridBag;
	GridBagConstraints c;

	gridBag = new GridBagLayout();
	setLayout( gridBag );
	c = new GridBagConstraints();
	// The canvas takes all extra width; the buttons keep their own size and sit at the lower left
	// of their cells.
	c.fill = GridBagConstraints.BOTH;
	c.weightx = 1.0;
	gridBag.setConstraints( tabCanvas, c );
	add( tabCanvas );
	c.weightx = 0.0;
	c.fill = GridBagConstraints.NONE;
	c.anchor = GridBagConstraints.SOUTHWEST;
	gridBag.setConstraints( backButton, c );
	add( backButton );
	gridBag.setConstraints( forwardButton, c );
	add( forwardButton );
    }
    
    /**
     * Adds a tab listener.
     */
    public void addTabListener( TabListener l ) {
	listeners.addElement( l );
    }

    /**
     * Check whether or not the arrow buttons should be visible. If they
     * should, configure their visibility. Also check whether or
     * not they are enabled and make changes if necessary.
     */
    protected void checkArrowButtons() {
	// Buttons are hidden only when both the first and last tabs fit; doLayout runs only on a real
	// change, letting the canvas regain the space.
	if( scrollButtonsNotUseful() ) {
	    if( scrollButtonsVisible() ) {
		backButton.setVisible( false );
		forwardButton.setVisible( false );
		doLayout();
	    }
	}
	else {
	    if( !scrollButtonsVisible() ) {
		backButton.setVisible( true );
		forwardButton.setVisible( true );
		doLayout();
	    }
	}

	// Enabling follows position: back is off at the first tab, and forward is off once the last
	// tab is visible.
	if( tabCanvas.atFirstTab() && !backButton.disabled() ) {
	    backButton.setEnabled( false );
	    backButton.repaint();
	}
	else if( !tabCanvas.atFirstTab() && backButton.disabled() ) {
	    backButton.setEnabled( true );
	    backButton.repaint();
	}

	if( tabCanvas.lastTabVisible() && !forwardButton.disabled() ) {
	    forwardButton.setEnabled( false );
	    forwardButton.repaint();
	}
	else if( !tabCanvas.lastTabVisible() && forwardButton.disabled() ) {
	    forwardButton.setEnabled( true );
	    forwardButton.repaint();
	}
    }
    
    /**
     * Invoked when the arrow buttons are pressed. Moves
     * back one tab.
     */
    public void tabsBack( TabEvent e ) {
	tabCanvas.moveBack();
	checkArrowButtons();
    }

    /**
     * Adds a tab.
     */
    public void addTab( String name ) {
	tabCanvas.addTab( name );
	tabCanvas.forcePaint();
    }

    /**
     * Returns true if the first and last tabs are both visible, so the
     * arrow buttons aren't needed.
     */
    protected boolean scrollButtonsNotUseful() {
	return tabCanvas.firstTabVisible() && tabCanvas.lastTabVisible();
    }
}
