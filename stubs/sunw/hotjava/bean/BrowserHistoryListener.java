// Stands in for the HotJava HTML component's browser history listener type, which both
// HotJavaBrowserBean and HotJavaDocumentStack implement: the bean tells the stack each page it
// loads, and the stack tells the bean which page to go back or forward to.
package sunw.hotjava.bean;

import java.util.EventListener;

public interface BrowserHistoryListener extends EventListener {
    public void historyChanged(String documentString);
}
