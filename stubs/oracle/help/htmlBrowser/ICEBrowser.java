// Stand-in for Oracle Help for Java's HTML browser (oracle.help.htmlBrowser.ICEBrowser), which no
// registry serves; the product names it by class name as the browser of oracle.help.Help. Here it is a
// read-only Swing HTML pane that follows the links it shows.
package oracle.help.htmlBrowser;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class ICEBrowser extends JEditorPane implements HyperlinkListener {
    public ICEBrowser() {
        setEditable(false);
        setContentType("text/html");
        addHyperlinkListener(this);
    }

    public void hyperlinkUpdate(HyperlinkEvent e) {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED && e.getURL() != null) {
            try {
                setPage(e.getURL());
            } catch (IOException ex) {
                setText("<html><body>Cannot open " + e.getURL() + ": " + ex.getMessage() + "</body></html>");
            }
        }
    }
}
