package ValbeDex;

import java.util.EventObject;

/**
 * Carries an event ID and an optional argument; the ID chooses which TabListener method fireEvent
 * calls.
 */
public class TabEvent extends EventObject {
    protected int     id;
    protected Object arg;

    //
    // Event IDs
    //
    public final static int TAB_SELECTED       = 6000;
    /**
     * These IDs match TabCanvas's constants, so canvas events are routed through the same switch.
     */
    public final static int POSITIONING_CHANGED = 6001;
    public final static int TABS_BACK          = 5000;
    public final static int TABS_FORWARD       = 5001;


    /**
     * Returns a TabEvent's ID.
     */
    public int getID() { return id; }
    
    /**
     * Creates a new instance of TabEvent.
     * @param source The object that fired the event.
     * @param id     The event ID.
     */
    public TabEvent( Object source, int id ) {
	// The argument is null; TabFolder.tabSelected needs the three-argument form with a tab name.
	this( source, id, null );
    }
    
    /**
     * Creates a new instance of TabEvent.
     *
     * @param source The object from which to derive the event.
     * @param id     The event ID.
     * @param arg    An optional object attached to the event.
     */
    public TabEvent( Object source, int id, Object arg ) {
	super( source );
	this.id = id;
	this.arg = arg;
    }
}
