// Stands in for the HotJava HTML component's class sunw.hotjava.doc.ElementInfo: the element the
// browser bean indicates, here a link with its absolute target.
package sunw.hotjava.doc;

public class ElementInfo {
    public String hrefURL;

    public ElementInfo(String hrefURL) {
        this.hrefURL = hrefURL;
    }
}
