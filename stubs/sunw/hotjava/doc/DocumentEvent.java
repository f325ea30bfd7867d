// Stands in for the HotJava HTML component's class sunw.hotjava.doc.DocumentEvent: an event of the
// browser bean's document; the stand-in bean sends LINK_FOLLOWED when a link is clicked.
package sunw.hotjava.doc;

import java.util.EventObject;

public class DocumentEvent extends EventObject {
    public static final int LINK_FOLLOWED = 1002;

    private int id;

    public DocumentEvent(Object source, int id) {
        super(source);
        this.id = id;
    }

    public int getID() {
        return id;
    }
}
