// Stands in for the HotJava HTML component's class sunw.hotjava.bean.HotJavaBrowserBean: an AWT
// component that shows an HTML page, handing the rendering to javax.swing.JEditorPane. Pages load
// on a thread of their own; a clicked link goes through processDocumentEvent, which follows it.
// Each page loaded from a document string is told to the history listeners. A backslash in a
// file URL is read as '/', as browsers do.
package sunw.hotjava.bean;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Panel;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

import sunw.hotjava.doc.DocumentEvent;
import sunw.hotjava.doc.ElementInfo;

public class HotJavaBrowserBean extends Panel implements BrowserHistoryListener {
    private JEditorPane pane;
    private String documentString;
    private String documentTitle;
    private ElementInfo indicatedElement;
    private Vector historyListeners = new Vector();
    // Each load counts this up, so a page that arrives after a newer load or a stop is dropped.
    private int generation;
    // The current document string is loading or shown; false after stop().
    private boolean started;
    // The page last loaded is on screen.
    private boolean shown;

    public HotJavaBrowserBean() {
        setLayout(new BorderLayout());
        pane = new JEditorPane();
        pane.setEditable(false);
        pane.setContentType("text/html");
        pane.addHyperlinkListener(new HyperlinkListener() {
            public void hyperlinkUpdate(HyperlinkEvent e) {
                if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
                    indicatedElement = new ElementInfo(linkTarget(e));
                    processDocumentEvent(new DocumentEvent(HotJavaBrowserBean.this,
                                                           DocumentEvent.LINK_FOLLOWED));
                }
            }
        });
        JScrollPane scroller = new JScrollPane(pane);
        scroller.setPreferredSize(new Dimension(400, 300));
        add(scroller, "Center");
    }

    /** Loads and shows the page at the URL. */
    public void setDocumentString(String url) {
        documentString = url.regionMatches(true, 0, "file:", 0, 5) ? url.replace('\\', '/') : url;
        load(documentString, null, true);
    }

    public String getDocumentString() {
        return documentString;
    }

    /** The title of the page shown, null if it has none. */
    public String getDocumentTitle() {
        return documentTitle;
    }

    /** Shows the HTML read from the reader (on a thread of its own, until the reader ends). */
    public void setDocumentSource(Reader source) {
        load(null, source, false);
    }

    /**
     * Loads the current document if it was stopped or never loaded, and fetches it again once it is
     * shown (a reload, which the history listeners are not told of).
     */
    public void start() {
        if (documentString != null && (!started || shown))
            load(documentString, null, !started);
    }

    /** Abandons the page being loaded. */
    public synchronized void stop() {
        generation++;
        started = false;
    }

    /** Fetches the current document again. */
    public void reload() {
        if (documentString != null)
            load(documentString, null, false);
    }

    public void addBrowserHistoryListener(BrowserHistoryListener listener) {
        historyListeners.addElement(listener);
    }

    /** Back or Forward on a document stack: show that page without recording it again. */
    public void historyChanged(String url) {
        documentString = url;
        load(url, null, false);
    }

    /** The link just clicked. */
    public ElementInfo getIndicatedElement() {
        return indicatedElement;
    }

    /** A followed link loads its target. */
    public void processDocumentEvent(DocumentEvent e) {
        if ((e.getID() == 1002 || e.getID() == 1011) && indicatedElement != null)
            setDocumentString(indicatedElement.hrefURL);
    }

    /**
     * A relative link joined to the folder of the document string, so that it keeps the form the
     * caller gave (callers cut their base off the front); other links as externalForm gives them.
     */
    private String linkTarget(HyperlinkEvent e) {
        String href = e.getDescription();
        if (documentString == null || href == null || href.startsWith("/") || href.startsWith("#")
            || href.indexOf(':') >= 0)
            return e.getURL() != null ? externalForm(e.getURL()) : href;
        String target = documentString.substring(0, documentString.lastIndexOf('/') + 1) + href;
        for (int up = target.indexOf("/../"); up > 0; up = target.indexOf("/../")) {
            int folder = target.lastIndexOf('/', up - 1);
            if (folder < 0)
                break;
            target = target.substring(0, folder + 1) + target.substring(up + 4);
        }
        return target;
    }

    /** file URLs as "file:///path", the form the callers build; others as URL.toString. */
    private static String externalForm(URL url) {
        String authority = url.getAuthority();
        if (url.getProtocol().equals("file") && (authority == null || authority.length() == 0))
            return "file://" + url.getFile() + (url.getRef() != null ? "#" + url.getRef() : "");
        return url.toString();
    }

    private void load(final String url, final Reader source, final boolean record) {
        final int loadNumber;
        synchronized (this) {
            loadNumber = ++generation;
            started = true;
            shown = false;
        }
        Thread loader = new Thread("HotJavaBrowserBean loader") {
            public void run() {
                HTMLEditorKit kit = new HTMLEditorKit();
                HTMLDocument doc = (HTMLDocument) kit.createDefaultDocument();
                doc.putProperty("IgnoreCharsetDirective", Boolean.TRUE);
                Reader in = source;
                boolean loaded = true;
                try {
                    if (in == null) {
                        URL u = new URL(url);
                        doc.setBase(u);
                        URLConnection connection = u.openConnection();
                        String charset = "ISO-8859-1";
                        String type = connection.getContentType();
                        if (type != null && type.indexOf("charset=") >= 0)
                            charset = type.substring(type.indexOf("charset=") + 8).trim();
                        in = new InputStreamReader(connection.getInputStream(), charset);
                    }
                    kit.read(in, doc, 0);
                } catch (Exception e) {
                    loaded = false;
                    doc = (HTMLDocument) kit.createDefaultDocument();
                    try {
                        kit.read(new java.io.StringReader(
                            "<html><head><title>Cannot open</title></head><body><h3>Cannot open "
                            + url + "</h3><p>" + e + "</p></body></html>"), doc, 0);
                    } catch (Exception ignored) {
                    }
                } finally {
                    if (source == null && in != null) {
                        try {
                            in.close();
                        } catch (java.io.IOException ignored) {
                        }
                    }
                }
                show(loadNumber, doc, loaded && record ? url : null);
            }
        };
        loader.setDaemon(true);
        loader.start();
    }

    private void show(final int loadNumber, final HTMLDocument doc, final String visited) {
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                synchronized (HotJavaBrowserBean.this) {
                    if (loadNumber != generation)
                        return;
                    shown = true;
                }
                pane.setDocument(doc);
                pane.setCaretPosition(0);
                documentTitle = (String) doc.getProperty(Document.TitleProperty);
                if (visited != null) {
                    for (int i = 0; i < historyListeners.size(); i++)
                        ((BrowserHistoryListener) historyListeners.elementAt(i)).historyChanged(visited);
                }
            }
        });
    }
}
