package com.obviro.apps.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.widget.components.explorer.IOWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWGDataWidget;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.usermanagement.OWRole_Helper;
import com.obviro.core.usermanagement.OWUser_Helper;
import com.obviro.evbelix.core.security.NoParam;
import com.obviro.evbelix.core.security.SeedAppSecurityPolicy;
import com.obviro.evbelix.core.usermanagement.OWRole_C;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.core.usermanagement.OWUser_C;
import com.obviro.server.ServerBehindLicenceCheck;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.SwingUtilities;

import com.obviro.apps.management.OWMainPanel;
import com.obviro.apps.management.OWMainWindow;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Users and Roles panels of the Management Centre on the server's parts started behind the licence check: a role
 * made in the Roles panel and given in the Users panel is the user's at login; Edit after a search and Delete act on
 * the row the user selected, whose cells repeat texts of other rows.
 */
public class UsersAndRolesTest
{
    private static final String ROLE = "UsersAndRolesTest";
    private static OWSecurityAPI api;
    /** The login policies seeded here, if the database had none, to remove at the end. */
    private static final List SEEDED = new ArrayList();

    @BeforeClass
    public static void startServerAndSaveUsers() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        api = new OWSecurityAPI();
        SEEDED.addAll(seedLoginPolicies(api));
        for (String id : new String[] { "uartest1", "uartest2" })
        {
            OWUser user = new OWUser();
            user.setUserId(id);
            user.setLastName("Same");
            user.setPassword(OWStringUtility.createPasswordFromString("uar-pw"));
            api.saveUser(user);
        }
    }

    /** Seeds the login policies as the installer does, if the database has none; returns those seeded, to remove. */
    static List seedLoginPolicies(OWSecurityAPI api) throws Exception
    {
        List seeded = new ArrayList();
        try
        {
            api.getAppSecurityPolicy("loginAttempts");
        }
        catch (OWSecurityException none)
        {
            new OWRuleEngineClient().callRule(SeedAppSecurityPolicy.class.getName(), new NoParam());
            for (String category : new String[] { "LoginPolicy", "PasswordPolicy", "PasswordConstraint" })
            {
                seeded.addAll(api.getAppSecurityPolicies(category));
            }
        }
        return seeded;
    }

    @AfterClass
    public static void removeUsers() throws Exception
    {
        for (String id : new String[] { "uartest1", "uartest2" })
        {
            api.getBOMClient().deleteObject(api.loadUser(id));
        }
        if (!SEEDED.isEmpty())
        {
            api.getBOMClient().deleteObjects(SEEDED);
        }
        api.close();
    }

    /** As the Roles panel's Add saves a role: its id is its name. */
    private static void saveRole(OWRole_Helper roles) throws Exception
    {
        OWRole_C role = roles.newRole();
        role.setName(ROLE);
        role.setRoleId(ROLE);
        role.setDescription("roles test");
        roles.saveRole(role);
    }

    /** As the Users panel's Save gives the user the roles assigned on its Security tab. */
    static void giveRoles(String userId, String... roleNames) throws Exception
    {
        OWUser_Helper users = new OWUser_Helper();
        OWUser_C user = users.loadUser(userId);
        // the Security tab shows the roles the user has
        users.getRoles(user);
        users.setRoles(user, Arrays.asList(roleNames));
        users.saveUser(user);
        users.close();
    }

    @Test
    public void aRoleGivenInTheUsersPanelIsTheUsersAtLogin() throws Exception
    {
        OWRole_Helper roles = new OWRole_Helper();
        saveRole(roles);
        try
        {
            giveRoles("uartest1", ROLE);
            OWUser_Helper users = new OWUser_Helper();
            // the user opened again shows the role on its Security tab
            assertEquals(Collections.singleton(ROLE), users.getRoles(users.loadUser("uartest1")));
            users.close();
            // what the login module takes the subject's roles from
            assertEquals(Collections.singletonList(ROLE), Arrays.asList(api.validateUserAndGetRoles("uartest1", "uar-pw".toCharArray())));
            giveRoles("uartest1");
            assertEquals(0, api.validateUserAndGetRoles("uartest1", "uar-pw".toCharArray()).length);
        }
        finally
        {
            roles.deleteRole(roles.loadRole(ROLE));
            roles.close();
        }
    }

    /** Selects the cell of the table that shows text in the row whose node text is rowText, as a click on it does. */
    private static void select(OWGDataWidget table, String rowText, String text)
    {
        for (Object row : table.getRoot().getChildren())
        {
            if (rowText.equals(((IOWExplorerNodeContainer) row).getNode().getText()))
            {
                for (Object cell : ((IOWExplorerNodeContainer) row).getChildren())
                {
                    if (text.equals(((IOWExplorerNodeContainer) cell).getNode().getText()))
                    {
                        table.getWrappedComponent().selectNode(((IOWExplorerNodeContainer) cell).getComponent());
                    }
                }
            }
        }
    }

    @Test
    public void editAfterASearchTakesTheSelectedUser() throws Exception
    {
        OWUserBrowserPanel panel = (OWUserBrowserPanel) new OWUserBrowserFrame().getContentPane().getComponent(0);
        panel.searchTextField.setText("uartest");
        panel.searchButtonClick();
        select(panel.userTableExplorer, "uartest2", "Same");
        // the row whose user Edit opens
        assertEquals("uartest2", panel.userTableExplorer.getParentContainer(
                new Object[] { panel.userTableExplorer.getSelectedNodeContainer() }).getNode().getText());
    }

    @Test
    public void editOfASecondUserOpensThatUsersFrame() throws Exception
    {
        Assume.assumeFalse("the Management Centre needs a display", GraphicsEnvironment.isHeadless());
        final List<String> shown = new ArrayList<String>();
        SwingUtilities.invokeAndWait(() -> {
            try
            {
                JFrame main = new JFrame();
                main.getContentPane().add(new OWMainWindow());
                OWUserBrowserFrame users = new OWUserBrowserFrame();
                OWMainPanel.getDesktop().add(users);
                OWUserBrowserPanel panel = (OWUserBrowserPanel) users.getContentPane().getComponent(0);
                panel.searchTextField.setText("uartest");
                panel.searchButtonClick();
                // Edit on one user, then on the other while the first one's frame is open
                select(panel.userTableExplorer, "uartest1", "Same");
                panel.editButtonClick();
                select(panel.userTableExplorer, "uartest2", "Same");
                panel.editButtonClick();
                for (JInternalFrame frame : OWMainPanel.getDesktop().getAllFrames())
                    if (frame instanceof OWUserFrame)
                        shown.add(((OWUserPanel) frame.getContentPane().getComponent(0)).getUserId());
                main.dispose();
            }
            catch (Exception e)
            {
                throw new RuntimeException(e);
            }
        });
        Collections.sort(shown);
        assertEquals(Arrays.asList("uartest1", "uartest2"), shown);
    }

    @Test
    public void aSearchByUserIdWithTwoWildcardsFindsTheUsers() throws Exception
    {
        OWUser_Helper users = new OWUser_Helper();
        assertTrue(users.queryUsersLike("UserId", "uar*test*").keySet().containsAll(Arrays.asList("uartest1", "uartest2")));
        users.close();
    }

    @Test
    public void deleteInTheRolesPanelDeletesTheSelectedRole() throws Exception
    {
        OWRole_Helper roles = new OWRole_Helper();
        saveRole(roles);
        OWRolesBrowserPanel panel = (OWRolesBrowserPanel) new OWRolesBrowserFrame().getContentPane().getComponent(0);
        select(panel.roleTableExplorer, ROLE, ROLE);
        // what Delete does once confirmed
        panel.deleteRole(panel.roleTableExplorer.getParentContainer(new Object[] { panel.roleTableExplorer.getSelectedNodeContainer() }));
        assertNull(roles.loadRole(ROLE));
        assertFalse(roles.getAllRoles().containsKey(ROLE));
        roles.close();
    }
}
