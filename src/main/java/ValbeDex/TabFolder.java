package ValbeDex;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.Panel;

public class TabFolder extends Panel implements TabListener {

    //
    // Tab properties
    //
    protected static Font defaultNormal = new Font( "Helvetica", Font.PLAIN, 11 );
    protected static Font defaultSelect = new Font( "Helvetica", Font.BOLD, 11 );


    //
    // Tab folder components
    //
    protected TabStrip tabStrip;
    protected TabPanel tabPanel;
    protected CardLayout cardLayout;



    //
    // Methods
    //
    public TabFolder() {
	this( defaultNormal, defaultSelect );
    }
    
    /**
     * Fonts are static on Tab, so they apply to every tab in the program, not only to this folder.
     */
    public TabFolder( Font normalFont, Font selectFont ) {
	Tab.setNormalFont( normalFont );
	Tab.setSelectFont( selectFont );
	// The strip and panel are built lazily by the first addTab, so no tab or layout exists until
	// then.
	tabStrip = null;
    }

    /**
     * Invoked when tabs are shifted forward. Not used.
     */
    public void tabsForward( TabEvent e ) {}
    
    /**
     * Creates a shiny new instance of TabFolder with given fonts and a
     * component associated with the first tab.
     * @param firstTab       The name of the first tab.
     * @param firstComponent The first tab's associated Component instance.
     * @param normalFont     The font to use for unselected tabs.
     * @param selectFont     The font to use for the selected tab.
     */
    public TabFolder( String firstTab, Component firstComponent,
		      Font normalFont, Font selectFont ) {
	Tab.setNormalFont( normalFont );
	Tab.setSelectFont( selectFont );
	
	tabStrip = new TabStrip( firstTab );
	tabStrip.addTabListener( this );
	tabPanel = new TabPanel();
	cardLayout = new CardLayout();
	tabPanel.setLayout( cardLayout );
	tabPanel.add( firstTab, firstComponent );
	
	setLayout( new BorderLayout() );
	add( "Center", tabPanel );
	add( "North", tabStrip );
    }

    /**
     * Creates a shiny new instance of TabFolder.
     * @param firstTab       The name of the first tab.
     * @param firstComponent The first tab's associated Component instance.
     */
    public TabFolder( String firstTab, Component firstComponent) {
	this( firstTab, firstComponent, defaultNormal, defaultSelect );
    }
    
    /**
     * Validates the folder and repaints the tab panel.
     */
    public void validate() {
	super.validate();
	if( tabPanel != null )
	  tabPanel.repaint();
    }
    
    /**
     * Invoked when a tab is selected.
     */
    public void tabSelected( TabEvent e ) { 
	// The tab name was used as the card name in tabPanel.add, so selecting a tab shows its
	// component.
	cardLayout.show( tabPanel, (String)e.arg );
	tabPanel.repaint();
    }

    /**
     * Invoked when the positioning of the tab strip changes.
     * Not used.
     */
    public void positioningChanged( TabEvent e ) {}
    
    /**
     * Invoked when tabs are shifted back. Not used.
     */
    public void tabsBack( TabEvent e ) {}
    
    /**
     * Adds a tab with its associated component.
     * @param tabName   The name of the tab.
     * @param component The tab's associated Component instance.
     */
    public void addTab( String tabName, Component component ) {
	//
	// Create the tab strip if it hasn't been created yet
	//
	if( tabStrip == null ) {
	    // The first tab becomes the strip's selected tab; later tabs are only added to the strip
	    // and card panel.
	    tabStrip = new TabStrip( tabName );
	    tabStrip.addTabListener( this );
	    tabPanel = new TabPanel();
	    cardLayout = new CardLayout();
	    tabPanel.setLayout( cardLayout );
	    tabPanel.add( tabName, component );
	    setLayout( new BorderLayout() );
	    add( "Center", tabPanel );
	    add( "North", tabStrip );
	}
	//
	// The tab strip has already been created
	//
	else {
	    tabStrip.addTab( tabName );
	    tabPanel.add( tabName, component );
	}
    }
}
