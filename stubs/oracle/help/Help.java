// Stand-in for Oracle Help for Java's help viewer (oracle.help.Help), which no registry serves. Only the
// members the product calls: it keeps the added helpsets and shows their pages in one window, a topic
// list (the navigator) beside the browser component (a JEditorPane class such as ICEBrowser).
package oracle.help;

import java.awt.BorderLayout;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListModel;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.help.library.helpset.HelpSet;

public class Help {
    private static final List clientWindows = new ArrayList();

    private final Class browserClass;
    private final List books = new ArrayList();
    /** "helpset title: topic" to page URL, in the order the books were added. */
    private final Map entries = new LinkedHashMap();
    private JFrame frame;
    private JEditorPane browser;
    private JList navigator;

    /**
     * @param browserClass a JEditorPane class showing the pages; the four flags choose display
     *                     options of the original viewer that this stand-in does not have
     */
    public Help(Class browserClass, boolean flag1, boolean flag2, boolean flag3, boolean flag4) {
        this.browserClass = browserClass;
    }

    public void addBook(HelpSet book) {
        if (books.contains(book))
            return;
        books.add(book);
        for (Iterator it = book.getTopics().entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            entries.put(book.getTitle() + ": " + e.getKey(), e.getValue());
        }
        if (navigator != null)
            fillNavigator();
    }

    /** Shows the page of topic in the help window; an unknown topic is an IllegalArgumentException. */
    public void showTopic(HelpSet book, String topic) throws IOException {
        URL page = book.getTopicURL(topic);
        if (page == null)
            throw new IllegalArgumentException("No help topic '" + topic + "' in " + book);
        window();
        browser.setPage(page);
        frame.setVisible(true);
        frame.toFront();
    }

    /** Shows the help window with its topic list. */
    public void showNavigatorWindow() {
        window();
        frame.setVisible(true);
        frame.toFront();
    }

    public static synchronized void registerClientWindow(Window window) {
        if (!clientWindows.contains(window))
            clientWindows.add(window);
    }

    public static synchronized void unregisterClientWindow(Window window) {
        clientWindows.remove(window);
    }

    private void window() {
        if (frame != null)
            return;
        try {
            browser = (JEditorPane) browserClass.newInstance();
        } catch (Exception e) {
            browser = new JEditorPane();
            browser.setEditable(false);
        }
        navigator = new JList(new DefaultListModel());
        fillNavigator();
        navigator.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent e) {
                Object key = navigator.getSelectedValue();
                if (e.getValueIsAdjusting() || key == null)
                    return;
                try {
                    browser.setPage((URL) entries.get(key));
                } catch (IOException ex) {
                    browser.setText("Cannot open " + entries.get(key) + ": " + ex.getMessage());
                }
            }
        });
        frame = new JFrame("Help");
        JSplitPane split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(navigator), new JScrollPane(browser));
        split.setDividerLocation(220);
        frame.getContentPane().add(split, BorderLayout.CENTER);
        frame.setSize(800, 600);
        frame.setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
    }

    private void fillNavigator() {
        DefaultListModel model = (DefaultListModel) navigator.getModel();
        model.clear();
        for (Iterator it = entries.keySet().iterator(); it.hasNext();)
            model.addElement(it.next());
    }
}
