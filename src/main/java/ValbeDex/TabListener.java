package ValbeDex;

import java.util.EventListener;

/**
 * The interface required to get <code>TabEvent</code>s from TabStrip.
 */
public interface TabListener extends EventListener {
    /**
     * Called when new tabs are to the right of TabStrip.
     * @param e The TabEvent instance generated.
     */
    public void tabsForward( TabEvent e );
    
    /**
     * Called when TabStrip starts displaying a new selected tab.
     * @param e The TabEvent instance generated.
     */
    public void tabSelected( TabEvent e );
    
    /**
     * Called when the positioning of tabs within the tab strip changes.
     * @param e The TabEvent instance generated.
     */
    public void positioningChanged( TabEvent e );
    
    /**
     * Called when the tabs back up to the left within the tab strip.
     * @param e The TabEvent instance generated.
     */
    public void tabsBack( TabEvent e );
}
