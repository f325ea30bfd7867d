package qrg.ui.timetable;

import java.awt.event.MouseEvent;
import java.util.EventObject;

/**
 * A click on a bar of a DataPanel: the source is the DataPanel, the data
 * is the increment clicked, and the mouse event gives the position.
 **/
public class DataPanelEvent extends EventObject {

    /**
     * The clicked interval; its getObject gives the data passed to addIncrement.
     */
    protected DataPanel.Increment data;
    protected MouseEvent mouseEvent;

    public DataPanelEvent(DataPanel source, DataPanel.Increment data, MouseEvent mouseEvent) {
        super(source);
        this.data = data;
        this.mouseEvent = mouseEvent;
    }

    public DataPanel.Increment getData() {
        return data;
    }

    /**
     * The press on the DataPanel, in that panel's coordinates.
     */
    public MouseEvent getMouseEvent() {
        return mouseEvent;
    }
}
