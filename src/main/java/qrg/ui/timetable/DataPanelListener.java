package qrg.ui.timetable;

import java.util.EventListener;

/**
 * Told when the user clicks on a bar of a DataPanel.
 **/
public interface DataPanelListener extends EventListener {

    /**
     * Called on mouse press over a true interval's bar, not on release.
     */
    public void incrementClicked(DataPanelEvent e);
}
