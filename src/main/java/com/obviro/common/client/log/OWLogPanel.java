package com.obviro.common.client.log;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * A panel that displays the log messages of particular categories
 * in a styled text pane. It is useful for looking at the status log
 * debug messages for debugging purposes.
 *
 * @see OWLogMsg
 */
public final class OWLogPanel extends JPanel implements IOWLogListener {
    /**
     * The category name that this log listener is interested in
     * and also will display and the log messages.
     */
    protected final String category;

    /**
     * The log level that this log panel should use when deciding
     * to display log messages.
     */
    protected int logLevel = 1;

    /**
     * The scroll pane holding the text pane.
     */
    protected JScrollPane scrollPane;

    /**
     * The text pane used for formatted or styled text.
     */
    protected JTextPane textPane;

    /**
     * The styles used for information highlighting.
     */
    protected SimpleAttributeSet errorSet, infoSet, catNameSet, normalSet;

    /**
     * The categories whose prefixes should be stripped.
     */
    protected HashSet categories;

    /**
     * Create the log panel for starters.
     * @param logCategory The category interested in recording.
     * @param level The level at which to record the message.
     */
    public OWLogPanel(String logCategory, int level) {
        super();

        category = logCategory;
        // Out-of-range levels are normalised before the panel registers for its category.
        setLogLevel(level);
        init();
    }

    /**
     * Initialize components in this panel.
     */
    private void init() {
        addCategory(category);

        this.setLayout(new BorderLayout());
        textPane = new JTextPane();
        // "control" is the look-and-feel key for the panel background, so the read-only pane
        // matches the surrounding panel.
        textPane.setBackground(UIManager.getColor("control"));
        textPane.setEditable(false);

        scrollPane = new JScrollPane(textPane);
        this.add(scrollPane);

        // Every style copies this monospaced 12pt base, then differs only by colour or bold.
        // catNameSet sets no colour of its own.
        SimpleAttributeSet set = new SimpleAttributeSet();
        StyleConstants.setFontFamily(set, "Monospaced");
        StyleConstants.setFontSize(set, 12);

        errorSet = new SimpleAttributeSet(set);
        StyleConstants.setForeground(errorSet, Color.red);

        infoSet = new SimpleAttributeSet(set);
        StyleConstants.setForeground(infoSet, Color.blue);

        normalSet = new SimpleAttributeSet(set);
        StyleConstants.setForeground(normalSet, Color.black);

        catNameSet = new SimpleAttributeSet(set);
        StyleConstants.setBold(catNameSet, true);
    }

    /**
     * Clear all information from this panel.
     */
    public void clear() {
        // Clears the text only; the panel stays registered and keeps receiving messages.
        textPane.setText("");
    }

    /**
     * Add a category that this panel is interested in. When a message
     * is parsed, only the current category name is used (i.e. characters
     * after the last '.' character is used).
     * @param cat The category name to set.
     */
    public void addCategory(String cat) {
        // init always calls this, so categories exists after construction and removeCategory can
        // use it.
        if(categories == null) {
            categories = new HashSet();
        }

        categories.add(cat);
        // Registration is what makes the panel receive messages; removeCategory is the only place
        // it is undone.
        OWStatusLog.addLogListener(cat, this);
    }

    /**
     * Removes a category that this panel should no longer be interested in.
     * @param cat The name of the category to remove.
     */
    public void removeCategory(String cat) {
        categories.remove(cat);
        OWStatusLog.removeLogListener(cat, this);
    }

    /**
     * Set the log level for this log panel to report for.
     * Levels outside 1..5 fall back to 1.
     * @param level The log level to set, as per message types.
     */
    public void setLogLevel(int level) {
        // For example, 0 or 6 becomes 1, which shows every type from 1 up.
        if((level < 1) || (level > 5)) {
            level = 1;
        }

        logLevel = level;
    }

    /**
     * Get the log level that this panel is configured for. The panel
     * will choose not to display messages that have a type less
     * than the set level.
     * @return The log level to be minimally reported.
     */
    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Append the specified OWLogMsg to the text component
     * held in this class. This handles both if we are have an
     * OWLogDebugMsg or a normal message.
     * @param msg The log message to append.
     */
    public void messageLogged(OWLogMsg msg) {
        // Filtering happens here; every message sent to a registered category arrives, and lower
        // types are dropped.
        if(msg.getType() < logLevel) {
            return;
        }

        if(!SwingUtilities.isEventDispatchThread()) {
            final OWLogMsg m = msg;
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    messageLogged(m);
                }
            });
            return;
        }

        try {
            // Insert the string into the document.
            Document doc = textPane.getDocument();

            // Type 1 and below are black, 2 is blue, and 3 and above are red.
            SimpleAttributeSet set = normalSet;

            // Type 2 is info, higher types are errors.
            if(msg.getType() == 2) {
                set = infoSet;
            } else if(msg.getType() > 2) {
                set = errorSet;
            }

            String cat = msg.getLogCategory();
            Iterator e = categories.iterator();

            // Shortens the category for display. With "root.net" registered, "root.net" shows as
            // "net" and "root.net.http" as "http"; a name with no dot is shown whole. Several
            // registered names apply in unspecified order, each to the already shortened value.
            while(e.hasNext()) {
                String catName = (String) e.next();

                if(cat.equals(catName) && (cat.lastIndexOf('.') > -1)) {
                    cat = cat.substring(cat.lastIndexOf('.') + 1);
                } else if(cat.startsWith(catName + ".")) {
                    cat = cat.substring(catName.length() + 1);
                }
            }

            // Each entry begins with a newline, so the document starts with an empty line and the
            // latest entry has none after it.
            doc.insertString(doc.getLength(),
                             "\n" + OWStatusLog.getTypeShortString(msg.getType()) +
                             ":",
                             set);
            doc.insertString(doc.getLength(), cat + ": ", catNameSet);

            if(msg instanceof OWLogDebugMsg) {
                // A null debug text appears as "null", since it is joined to an empty string.
                doc.insertString(doc.getLength(),
                                 "" + ((OWLogDebugMsg) msg).getMessage(), set);
            } else {
                doc.insertString(doc.getLength(), "" + msg.getMsgNum(), set);
            }
        }
        catch(BadLocationException e) {
            // A failed insert is reported, and the scroll below still happens.
            System.err.println(e.getMessage());
        }

        // Scrolling is deferred to the Swing event thread; one task is queued for every message
        // that passes the level filter.
        final Runnable r = new Runnable() {
            public void run() {
                // Get the scrolled panel and scroll to the maximum possible.
                scrollPane.getVerticalScrollBar()
                        .setValue(scrollPane.getVerticalScrollBar().getMaximum());
            }
        };

        SwingUtilities.invokeLater(r);
    }
}
