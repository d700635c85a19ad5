/*
 * Starts the server behind the licence check, seeds the login policies the way the installer does
 * if none exist, and saves a user. It commits a security policy named after the Management Centre
 * sequence that grants that user execute on "[Entry]". It then checks the login with a wrong
 * password and with the right one, and builds the Security Manager's permission panel to read its
 * user list. The finally block deletes the policy, the user and any seeded policies.
 */
package com.obviro.apps.management;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.apps.securitymanager.OWPermissionPanel;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.security.OWSecurityLoginException;
import com.obviro.evbelix.core.security.NoParam;
import com.obviro.evbelix.core.security.SeedAppSecurityPolicy;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.security.OWSecurityPolicy;
import com.obviro.runtime.OWFormController;
import com.obviro.runtime.OWRuntimeAppUtil;
import com.obviro.server.ServerBehindLicenceCheck;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.Test;

/**
 * The Management Centre's login dialog check (OWRuntimeAppUtil.verifySequenceExecution, its sequence's execute
 * permission from the PolicyCache) on the server's parts started behind the licence check, for a user granted the
 * Management Centre in the Security Manager: a wrong password is refused, the right one lets the user in; the Security
 * Manager's Add then opens its permission panel with the user to choose.
 */
public class ManagementCentreLoginTest implements IOWBOMInternalUseMarker
{
    /**
     * The policy gets this name, and the login check is given this name as the sequence to verify.
     */
    private static final String SEQUENCE = "com.obviro.evbelix.apps.management.OWManagementCenterSeq";

    @Test
    public void aGrantedUserLogsInWithTheRightPasswordOnly() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        OWSecurityAPI api = new OWSecurityAPI();
        List seeded = new ArrayList();
        try
        {
            // Succeeds when a policy is already stored, leaving seeded empty so nothing of the
            // installation's is deleted.
            api.getAppSecurityPolicy("loginAttempts");
        }
        catch (OWSecurityException none)
        {
            // the login policy as the installer seeds it
            new OWRuleEngineClient().callRule(SeedAppSecurityPolicy.class.getName(), new NoParam());
            for (String category : new String[] { "LoginPolicy", "PasswordPolicy", "PasswordConstraint" })
            {
                seeded.addAll(api.getAppSecurityPolicies(category));
            }
        }
        OWUser user = new OWUser();
        user.setUserId("mclogintest");
        user.setLastName("Login Test");
        user.setPassword(OWStringUtility.createPasswordFromString("mc-pw"));
        api.saveUser(user);
        OWSecurityPolicy policy = new OWSecurityPolicy();
        policy.setName(SEQUENCE);
        // The collection is created by the permission itself and holds only this execute grant for
        // mclogintest.
        OWPermission execute = new OWPermission("mclogintest", "execute", "[Entry]");
        OWPermissionCollection permissions = (OWPermissionCollection) execute.newPermissionCollection();
        permissions.add(execute);
        policy.setPermCollection(permissions);
        api.getBOMClient().commitObject(policy);
        try
        {
            try
            {
                // The last three arguments are null; any exception other than
                // OWSecurityLoginException escapes and fails the test, and no exception at all
                // reaches fail.
                OWRuntimeAppUtil.verifySequenceExecution(SEQUENCE, "mclogintest", "wrong-pw".toCharArray(), null, null, null);
                fail("a wrong password was let in");
            }
            catch (OWSecurityLoginException refused)
            {
                // the dialog shows the refusal and stays up
            }
            // The right password must give back a non-null result.
            assertNotNull(OWRuntimeAppUtil.verifySequenceExecution(SEQUENCE, "mclogintest", "mc-pw".toCharArray(), null, null, null));

            // as the Security Manager's Add opens it for a user permission on the sequence
            JComboBox users = new OWPermissionPanel(policy, "", SEQUENCE, false, OWFormController.class.getName()).principalTextField;
            // The combo's items are copied into a list so that a failure can show every name the
            // panel offered.
            List<Object> names = new ArrayList<Object>();
            for (int i = 0; i < users.getItemCount(); i++)
            {
                names.add(users.getItemAt(i));
            }
            assertTrue(names.toString(), names.contains("mclogintest"));
        }
        finally
        {
            // Runs even when a check fails, so the same user and policy can be saved again on the
            // next run.
            api.getBOMClient().deleteObject(policy);
            api.getBOMClient().deleteObject(api.loadUser("mclogintest"));
            if (!seeded.isEmpty())
            {
                api.getBOMClient().deleteObjects(seeded);
            }
            api.close();
        }
    }
}
