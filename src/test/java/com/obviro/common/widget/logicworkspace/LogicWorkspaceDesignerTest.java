/*
 * Drives the Logic Workspace designer end to end on the event thread. It builds and shows the
 * designer, finds its workspace among the open windows, and draws one connection by dispatching a
 * synthetic press and release. It then saves and reopens the workspace and checks the nodes, the
 * connection and the dialogs shown. A Swing timer closes each dialog as it appears, recording its
 * title and label texts and pressing Yes or OK, while components and collect walk the component
 * trees of given windows to find widgets by type.
 */
package com.obviro.common.widget.logicworkspace;

import static org.junit.Assert.assertEquals;

import com.obviro.core.logicworkspace.IOWConnection;
import com.obviro.core.logicworkspace.IOWDesignWorkspaceStore;
import com.obviro.core.logicworkspace.IOWLogicon;
import com.obviro.extensions.OWProperties;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Assume;
import org.junit.Test;

/**
 * The Logic Workspace designer as owlaunch com.obviro.common.widget.logicworkspace.OWMain starts it, on the shipped
 * settings: it opens with its start and end nodes, a connection is drawn from the start node's output connector to the
 * end node's input connector, the workspace is saved and opened again. Needs a display.
 */
public class LogicWorkspaceDesignerTest
{
    /** Title and text of each dialog that came up (closed here; a question to open the saved workspace is answered Yes). */
    private final List<String> dialogs = Collections.synchronizedList(new ArrayList<String>());

    @Test
    public void startAndEndNodesAreConnectedSavedAndReopened() throws Exception
    {
        // Skipped, not failed, when no display is available.
        Assume.assumeFalse("the designer needs a display", GraphicsEnvironment.isHeadless());
        String home = new File("target/classes").getAbsolutePath();
        System.setProperty("evbelix.home", home);
        // Both the home and the user root are the built classes; OWProperties then supplies the
        // rest of the settings.
        System.setProperty("evbelix.user.root", home);
        System.setProperties(OWProperties.getSystemProperties());
        // MouseEvent's class set-up takes the X toolkit's lock: done before a window shows, else the X thread, holding
        // that lock, may wait for the class (a pointer crossing the new frame) while the event thread sets it up
        Class.forName(MouseEvent.class.getName());
        // Every 300 ms, on the event thread, closes whatever dialogs are showing, so that save and
        // open, which bring up dialogs, can finish.
        Timer closer = new Timer(300, e -> closeDialogs());
        closer.start();
        // Deleted in finally; it is not passed to the designer.
        File saved = new File("lwsd.tmp");
        try
        {
            // A one-element array lets the lambda hand the designer out, since a lambda cannot
            // assign a local variable.
            OWMain[] designer = new OWMain[1];
            // invokeAndWait returns only after showFrame has run on the event thread.
            SwingUtilities.invokeAndWait(() -> { designer[0] = new OWMain(); designer[0].showFrame(); });
            // Takes the first workspace found in any open window.
            OWDesignWorkspace workspace = components(Window.getWindows(), OWDesignWorkspace.class).get(0);
            IOWDesignWorkspaceStore store = workspace.getDesignWorkspaceStore();
            // A new designer holds just the start and end nodes; the names are sorted, so their
            // order in the store does not matter.
            assertEquals("[End1, Start1]", names(store.getLogicons()));

            // a press on the start node's output connector, released over the end node's input connector
            SwingUtilities.invokeAndWait(() -> {
                // The loop keeps the last input face and the last output face it finds.
                OWConnectorFace out = null;
                OWConnectorFace in = null;
                for (OWConnectorFace c : components(new Window[] { SwingUtilities.getWindowAncestor(workspace) }, OWConnectorFace.class))
                {
                    if (c.getConnector().isInputType())
                        in = c;
                    else
                        out = c;
                }
                // Press with button 1, one click, at 3,3 inside the output face.
                out.dispatchEvent(new MouseEvent(out, MouseEvent.MOUSE_PRESSED, 0, 0, 3, 3, 1, false, MouseEvent.BUTTON1));
                // The release point is given relative to the output face, so the offset between
                // the faces plus 3 lands inside the input face; with out at x 100 and in at x 300,
                // the release is at x 203.
                out.dispatchEvent(new MouseEvent(out, MouseEvent.MOUSE_RELEASED, 0, 0, in.getX() - out.getX() + 3,
                        in.getY() - out.getY() + 3, 1, false, MouseEvent.BUTTON1));
            });
            // Checked after invokeAndWait returns, once both events have been handled.
            assertEquals(1, store.getConnections().size());

            SwingUtilities.invokeAndWait(() -> designer[0].saveButtonPressed());
            SwingUtilities.invokeAndWait(() -> designer[0].openButtonPressed());
            // Read again, since opening may replace the store object.
            store = workspace.getDesignWorkspaceStore();
            assertEquals("[End1, Start1]", names(store.getLogicons()));
            // The connection read back must still join the start node to the end node.
            IOWConnection connection = (IOWConnection) store.getConnections().get(0);
            assertEquals("Start1->End1", connection.getStartConnector().getOwner().getName() + "->"
                    + connection.getEndConnector().getOwner().getName());
            // Each entry is a dialog's title followed by its non-empty label texts after " | ";
            // exactly two dialogs must have come up, the open question having a title only.
            assertEquals("[Save Successful | Logic Workspace Saved!, Open Logic Workspace]", dialogs.toString());
        } finally
        {
            // Stopped first, so no dialog closing runs after the test.
            closer.stop();
            saved.delete();
        }
    }

    /**
     * Returns the sorted set of node names, such as [End1, Start1]; duplicate names would collapse
     * into one.
     */
    private static String names(List<?> logicons)
    {
        TreeSet<String> names = new TreeSet<String>();
        for (Object l : logicons)
        {
            names.add(((IOWLogicon) l).getName());
        }
        return names.toString();
    }

    /**
     * Runs on the event thread, from the timer.
     */
    private void closeDialogs()
    {
        for (Window window : Window.getWindows())
        {
            // Disposed dialogs remain in Window.getWindows but no longer show, so each dialog is
            // recorded only once.
            if (window instanceof Dialog && window.isShowing())
            {
                StringBuilder text = new StringBuilder(((Dialog) window).getTitle());
                for (JLabel label : components(new Window[] { window }, JLabel.class))
                {
                    if (label.getText() != null && label.getText().length() > 0)
                        text.append(" | ").append(label.getText());
                }
                dialogs.add(text.toString());
                for (AbstractButton button : components(new Window[] { window }, AbstractButton.class))
                {
                    // Yes answers the open question so the saved workspace is loaded; OK
                    // acknowledges a message.
                    if ("Yes".equals(button.getText()) || "OK".equals(button.getText()))
                    {
                        button.doClick();
                    }
                }
                // Disposed even when no button was pressed.
                window.dispose();
            }
        }
    }

    /**
     * Walks each window in turn, depth first and in component order.
     */
    private static <T> List<T> components(Window[] windows, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        for (Window w : windows)
        {
            collect(w, type, found);
        }
        return found;
    }

    /**
     * The component itself is added before its children, so a parent comes before its descendants.
     */
    private static <T> void collect(Component c, Class<T> type, List<T> found)
    {
        if (type.isInstance(c))
        {
            found.add(type.cast(c));
        }
        if (c instanceof Container)
        {
            for (Component child : ((Container) c).getComponents())
            {
                collect(child, type, found);
            }
        }
    }
}
