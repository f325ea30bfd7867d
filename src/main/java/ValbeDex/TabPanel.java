package ValbeDex;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.Rectangle;

/**
 * A panel that draws 3-d borders on its left, bottom and right sides.
 */
public class TabPanel extends Panel {
    //
    // Methods
    //
    
    /**
     * Returns a TabPanel's insets.
     */
    public Insets getInsets() {
	// The insets keep child components clear of the 3-D border lines drawn in paint.
	return new Insets( 3, 5, 5, 5 );
    }
    
    /**
     * Called by the system when the panel needs to be painted.
     */
    public void paint( Graphics g ) {
	Rectangle area;

	area = getBounds();
	
	g.setColor( getBackground() );
	g.fillRect( 0, 0, area.width, area.height );

	//
	// Then paint any components...
	//
	super.paint( g );

	g.setColor( Color.white );
	g.drawLine( 0, 0, 0, area.height - 1 );

	g.setColor( Color.gray );
	g.drawLine( 1, area.height - 2, area.width - 2, area.height - 2 );
	g.drawLine( area.width - 2, area.height - 2, area.width - 2, 0 );

	g.setColor( Color.black );
	g.drawLine( 0, area.height - 1, area.width - 1, area.height - 1 );
	g.drawLine( area.width - 1, area.height - 1, area.width - 1, 0 );
    }
}
