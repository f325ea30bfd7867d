// Stands in for the HotJava HTML component's class sunw.hotjava.bean.HotJavaDocumentStack: records
// the pages a browser bean loads and, on Back and Forward, tells its listeners (the bean) which
// page to show.
package sunw.hotjava.bean;

import java.util.Vector;

public class HotJavaDocumentStack implements BrowserHistoryListener {
    private Vector documents = new Vector();
    private int current = -1;
    private Vector listeners = new Vector();

    public void addBrowserHistoryListener(BrowserHistoryListener listener) {
        listeners.addElement(listener);
    }

    /** A newly loaded page drops the pages ahead of the current one. */
    public synchronized void historyChanged(String documentString) {
        if (current >= 0 && documentString.equals(documents.elementAt(current)))
            return;
        documents.setSize(current + 1);
        documents.addElement(documentString);
        current++;
    }

    public synchronized boolean isPreviousAvailable() {
        return current > 0;
    }

    public synchronized boolean isNextAvailable() {
        return current < documents.size() - 1;
    }

    public void previousDocument() {
        String document;
        synchronized (this) {
            if (!isPreviousAvailable())
                return;
            document = (String) documents.elementAt(--current);
        }
        tell(document);
    }

    public void nextDocument() {
        String document;
        synchronized (this) {
            if (!isNextAvailable())
                return;
            document = (String) documents.elementAt(++current);
        }
        tell(document);
    }

    private void tell(String document) {
        for (int i = 0; i < listeners.size(); i++)
            ((BrowserHistoryListener) listeners.elementAt(i)).historyChanged(document);
    }
}
