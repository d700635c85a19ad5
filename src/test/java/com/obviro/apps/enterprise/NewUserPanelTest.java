/*
 * Skips without a display, starts the server behind the licence check, seeds login policies if the
 * database has none, and saves a role. On the event thread it opens the Management Centre and its
 * Users tool, presses Add, and fills every field of the new user panel except Last Name. Two later
 * event-thread tasks press Save, then fill Last Name and press Save again. Meanwhile a Swing timer
 * records the title of each showing dialog and disposes it. The asserts read the last two titles
 * and the roles the new user gets at login, and the finally block removes everything that was
 * made.
 */
package com.obviro.apps.enterprise;

import static org.junit.Assert.assertEquals;

import com.obviro.apps.management.OWMainPanel;
import com.obviro.apps.management.OWMainWindow;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.usermanagement.OWRole_Helper;
import com.obviro.evbelix.core.usermanagement.OWRole_C;
import com.obviro.server.ServerBehindLicenceCheck;

import java.awt.Dialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Assume;
import org.junit.Test;

/**
 * A user made in the Management Centre's Users panel on the server's parts started behind the licence check, saved
 * once with the Last Name left empty (refused) and then with it filled: the user logs in with the password given and
 * has the role given at once. Needs a display and the MariaDB of .ci/mariadb.sh.
 */
public class NewUserPanelTest
{
    /** The titles of the dialogs that came up (closed here, as a user closes them). */
    private static final List<String> DIALOGS = Collections.synchronizedList(new ArrayList<String>());

    @Test
    public void aNewUserLogsInWithItsPasswordAndRoleAfterARefusedSave() throws Exception
    {
        Assume.assumeFalse("the Users panel needs a display", GraphicsEnvironment.isHeadless());
        ServerBehindLicenceCheck.start(false);
        OWSecurityAPI api = new OWSecurityAPI();
        List seeded = UsersAndRolesTest.seedLoginPolicies(api);
        // Five digits of nanoTime at most: for example 123456789 gives "nup56789", and the role's
        // name and id add "role".
        final String id = "nup" + System.nanoTime() % 100000;
        OWRole_Helper roles = new OWRole_Helper();
        OWRole_C role = roles.newRole();
        role.setName(id + "role");
        role.setRoleId(id + "role");
        roles.saveRole(role);
        // The one-element array lets the event-thread lambdas hand the panel to the later tasks,
        // because lambdas may only capture effectively final locals.
        final OWUserPanel[] panel = new OWUserPanel[1];
        SwingUtilities.invokeAndWait(() -> {
            // Fires every 300 ms on the event thread; a modal dialog shown from a click keeps
            // dispatching events, so the timer can record and dispose it and let the click return.
            new Timer(300, e -> {
                for (Window window : Window.getWindows())
                    if (window instanceof Dialog && window.isShowing())
                    {
                        DIALOGS.add(((Dialog) window).getTitle());
                        window.dispose();
                    }
            }).start();
            // Runnable cannot throw checked exceptions, so they are wrapped and rethrown, and
            // invokeAndWait reports them.
            try
            {
                // the Management Centre, its Users tool and the tool's Add
                JFrame main = new JFrame();
                main.getContentPane().add(new OWMainWindow());
                main.setSize(900, 800);
                main.setVisible(true);
                OWUserBrowserFrame users = new OWUserBrowserFrame();
                OWMainPanel.getDesktop().add(users);
                users.setVisible(true);
                ((OWUserBrowserPanel) users.getContentPane().getComponent(0)).addButtonClick();
                for (JInternalFrame frame : OWMainPanel.getDesktop().getAllFrames())
                    if (frame instanceof OWUserFrame)
                        panel[0] = (OWUserPanel) frame.getContentPane().getComponent(0);
                panel[0].userIdTextField.setText(id);
                panel[0].firstNameTextField.setText("New");
                panel[0].passwordField.setText("nup-pw");
                panel[0].confirmPasswordField.setText("nup-pw");
                // off: its default, "force password change", asks for a new password at the first login
                panel[0].setForcePasswordChange(false);
                panel[0].setAssignedRoles(Collections.singleton(id + "role"));
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        // The first Save runs as a task of its own, so its refusal has come and gone before Last
        // Name is filled.
        SwingUtilities.invokeAndWait(() -> panel[0].saveButton.doClick());
        SwingUtilities.invokeAndWait(() -> {
            panel[0].lastNameTextField.setText("Panel");
            panel[0].saveButton.doClick();
        });
        try
        {
            // the panel's last two (a database with no user yet shows "No Records" before)
            assertEquals("[Problem with Save, User Saved]", DIALOGS.subList(DIALOGS.size() - 2, DIALOGS.size()).toString());
            // Logging in with the typed password checks the password and the role link together.
            assertEquals(Arrays.asList(id + "role"), Arrays.asList(api.validateUserAndGetRoles(id, "nup-pw".toCharArray())));
        }
        finally
        {
            // the user's role link first
            UsersAndRolesTest.giveRoles(id);
            roles.deleteRole(roles.loadRole(id + "role"));
            roles.close();
            api.getBOMClient().deleteObject(api.loadUser(id));
            // The list is empty when the database already had policies, so the installation's own
            // are never deleted.
            if (!seeded.isEmpty())
                api.getBOMClient().deleteObjects(seeded);
            api.close();
        }
    }
}
