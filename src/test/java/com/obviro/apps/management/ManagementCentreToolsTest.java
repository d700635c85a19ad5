package com.obviro.apps.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.mbeans.OWServerStatus;
import com.obviro.server.OWServerStart;
import com.obviro.server.OWWebServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.text.JTextComponent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Management Centre over the server's parts started as in OWServerStartTest (no tickler run, so the startup rule and
 * its licence check do not run): each leaf of its tool tree opened by a double click, as a user opens it. Needs a
 * display and the MariaDB of .ci/mariadb.sh.
 */
public class ManagementCentreToolsTest
{
    private static OWMainWindow mainWindow;

    /** A user saved as the user panel saves one, for the tools to list. */
    private static final String USER = "mctoolstest";

    /** Title and text of each dialog that came up; the tools report their failures in dialogs, closed here. */
    private static final List<String> DIALOGS = Collections.synchronizedList(new ArrayList<String>());

    @BeforeClass
    public static void startServerAndManagementCentre() throws Exception
    {
        Assume.assumeFalse("the Management Centre needs a display", GraphicsEnvironment.isHeadless());
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", new File("target/classes").getAbsolutePath());
        System.setProperty("java.security.auth.login.config", new File("target/classes/lib/auth.conf").getAbsolutePath());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        OWWebServer.start();
        OWServerStatus.setEvbelixServerReadyStatic(true);
        OWSecurityAPI api = new OWSecurityAPI();
        OWUser user = new OWUser();
        user.setUserId(USER);
        user.setLastName("Tools Test");
        user.setPassword(OWStringUtility.createPasswordFromString("tools-pw"));
        api.saveUser(user);
        api.close();
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                new Timer(500, e -> closeDialogs()).start();
            }
        });
        // as OWMainWindow.main builds it, with no program named on the command line
        JFrame mainFrame = new JFrame();
        mainWindow = new OWMainWindow();
        mainFrame.getContentPane().add(mainWindow);
        mainFrame.setSize(800, 800);
        mainFrame.setVisible(true);
    }

    @AfterClass
    public static void removeUser() throws Exception
    {
        if (mainWindow != null)
        {
            OWSecurityAPI api = new OWSecurityAPI();
            api.getBOMClient().deleteObject(api.loadUser(USER));
            api.close();
        }
    }

    private static void closeDialogs()
    {
        for (Window window : Window.getWindows())
        {
            if (window instanceof Dialog && window.isShowing())
            {
                StringBuilder text = new StringBuilder(((Dialog) window).getTitle());
                for (Component c : components(window, Component.class))
                {
                    if (c instanceof JLabel || c instanceof JTextComponent)
                    {
                        text.append(" | ").append(c instanceof JLabel ? ((JLabel) c).getText() : ((JTextComponent) c).getText());
                    }
                }
                DIALOGS.add(text.toString());
                window.dispose();
            }
        }
    }

    private static <T> List<T> components(Component root, Class<T> type)
    {
        List<T> found = new ArrayList<T>();
        if (type.isInstance(root))
        {
            found.add(type.cast(root));
        }
        Component[] children = root instanceof JInternalFrame ? new Component[] { ((JInternalFrame) root).getContentPane() }
                : root instanceof Container ? ((Container) root).getComponents() : new Component[0];
        for (Component child : children)
        {
            found.addAll(components(child, type));
        }
        return found;
    }

    /** Double clicks the tree leaf named name, as the user does; returns the frame of its program on the desktop, or null. */
    private static JInternalFrame open(final String name) throws Exception
    {
        DIALOGS.clear();
        final JInternalFrame[] opened = new JInternalFrame[1];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                JTree tree = components(mainWindow, JTree.class).get(0);
                for (int row = 0; row < tree.getRowCount(); row++)
                {
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getPathForRow(row).getLastPathComponent();
                    if (node.isLeaf() && name.equals(node.toString()))
                    {
                        Rectangle bounds = tree.getRowBounds(row);
                        MouseEvent click = new MouseEvent(tree, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0,
                                bounds.x + 2, bounds.y + bounds.height / 2, 2, false, MouseEvent.BUTTON1);
                        for (MouseListener listener : tree.getMouseListeners())
                        {
                            if (listener.getClass().getName().endsWith("TreeNodeDoubleClick"))
                            {
                                listener.mouseClicked(click);
                            }
                        }
                        String program = ((TreeNodeInfo) node.getUserObject()).getProgramName();
                        for (JInternalFrame frame : OWMainPanel.getDesktop().getAllFrames())
                        {
                            if (frame.getClass().getName().equals(program) && frame.isShowing())
                            {
                                opened[0] = frame;
                            }
                        }
                    }
                }
            }
        });
        return opened[0];
    }

    @Test
    public void eachToolOfTheTreeOpensItsFrame() throws Exception
    {
        List<String> failed = new ArrayList<String>();
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) components(mainWindow, JTree.class).get(0).getModel().getRoot();
        for (Object leaf : Collections.list(root.depthFirstEnumeration()))
        {
            if (((DefaultMutableTreeNode) leaf).isLeaf())
            {
                JInternalFrame frame = open(leaf.toString());
                if (frame == null || !DIALOGS.isEmpty())
                {
                    failed.add(leaf + (frame == null ? " (no frame) " : " ") + DIALOGS);
                }
            }
        }
        assertTrue(failed.toString(), failed.isEmpty());
    }

    /** Whether a table in the frame shows the text in one of its cells. */
    private static boolean showsInATable(JInternalFrame frame, String text)
    {
        for (JTable table : components(frame, JTable.class))
        {
            for (int row = 0; row < table.getRowCount(); row++)
            {
                for (int column = 0; column < table.getColumnCount(); column++)
                {
                    if (text.equals(String.valueOf(table.getValueAt(row, column))))
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private static void click(JInternalFrame frame, String text)
    {
        for (AbstractButton button : components(frame, AbstractButton.class))
        {
            if (text.equals(button.getText()))
            {
                button.doClick();
            }
        }
    }

    private static void select(JInternalFrame frame, String item)
    {
        for (JComboBox combo : components(frame, JComboBox.class))
        {
            for (int i = 0; i < combo.getItemCount(); i++)
            {
                if (item.equals(String.valueOf(combo.getItemAt(i))))
                {
                    combo.setSelectedIndex(i);
                }
            }
        }
    }

    @Test
    public void bomBrowserListsTheUsersOfTheServer() throws Exception
    {
        final JInternalFrame frame = open("BOM Browser");
        assertNotNull(DIALOGS.toString(), frame);
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                click(frame, "Include All Packages");
                select(frame, "com.obviro.evbelix.core.usermanagement");
                select(frame, "OWUser");
                click(frame, "All");
                click(frame, "Query");
            }
        });
        assertTrue("user " + USER + " not listed " + DIALOGS, showsInATable(frame, USER));
    }

    @Test
    public void ruleEngineListsTheRulesOfTheServer() throws Exception
    {
        JInternalFrame frame = open("Rule Engine");
        assertNotNull(DIALOGS.toString(), frame);
        TreeModel rules = components(frame, JTree.class).get(0).getModel();
        List<String> names = new ArrayList<String>();
        for (int p = 0; p < rules.getChildCount(rules.getRoot()); p++)
        {
            Object pkg = rules.getChild(rules.getRoot(), p);
            for (int r = 0; r < rules.getChildCount(pkg); r++)
            {
                names.add(pkg + "/" + rules.getChild(pkg, r));
            }
        }
        assertTrue("rules listed: " + names, names.toString().contains("OWGetAppSecurityPolicy"));
        // the framework's initClass on the constructed frame
        SwingUtilities.invokeAndWait(() -> ((com.obviro.apps.ruleengine.OWMain) frame).initClass());
    }

    @Test
    public void securityManagerKeepsItsTargetsOnRefresh() throws Exception
    {
        final JInternalFrame frame = open("Security Manager");
        assertNotNull(DIALOGS.toString(), frame);
        final int[] targets = new int[2];
        SwingUtilities.invokeAndWait(new Runnable()
        {
            public void run()
            {
                TreeModel tree = components(frame, JTree.class).get(0).getModel();
                targets[0] = tree.getChildCount(tree.getRoot());
                // the Refresh of the Management Centre's menu
                ((IOWMCMenuOperation) frame).refresh();
                targets[1] = tree.getChildCount(tree.getRoot());
            }
        });
        assertTrue("no targets listed", targets[0] > 0);
        assertEquals(targets[0], targets[1]);
    }

    @Test
    public void aToolWhoseFormCannotBeLoadedIsNotCreated() throws Exception
    {
        final List<Exception> thrown = new ArrayList<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                new com.obviro.apps.webservices.OWMain()
                {
                    protected String get_WS_FORM_NAME() { return "com.obviro.NoSuchForm"; }
                };
            } catch (Exception e)
            {
                thrown.add(e);
            }
            try
            {
                new com.obviro.apps.securitymanager.OWAppMain()
                {
                    protected void addCloseButtonListener(com.obviro.runtime.IOWRuntimeForm form, String command) { }
                    protected String get_FORM_NAME() { return "com.obviro.NoSuchForm"; }
                    protected String get_SPLASH_SCREEN_IMAGE() { return null; }
                    protected String get_MAIN_FRAME_ICON() { return null; }
                };
            } catch (Exception e)
            {
                thrown.add(e);
            }
        });
        // as OWMainPanel expects when it opens a tool: an InstantiationException, and so no frame
        assertEquals(2, thrown.size());
        assertTrue(thrown.toString(), thrown.get(0) instanceof InstantiationException && thrown.get(1) instanceof InstantiationException);
    }
}
