package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;

import javax.swing.ImageIcon;

import org.junit.Test;

public class OWFCParentApplicationTest
{
    /** A secured sequence as the generator writes it: a child is let in without a login. */
    static class Sequence extends OWFCParentApplication
    {
        int guiBuilds = 0;
        int passwordChangesCompleted = 0;

        Sequence()
        {
            setEvbelixSecurity(true);
            setFormNames(new String[0]);
        }

        public boolean logon(boolean useSecurity)
        {
            return isChild() || !useSecurity;
        }

        public void initGUI()
        {
            guiBuilds++;
        }

        public void changePasswordProcessCompleted(boolean success, OWSecurityAPI api)
        {
            passwordChangesCompleted++;
        }

        public void logonForWeb(boolean useSecurity) {}
        public void logoff() {}
        public void setFormTitle(String title) {}
        public void setFormIcon(ImageIcon icon) {}
        public void setBusy(boolean busy) {}
        public void setCurrentFormIndex(int index) {}
        public void formControllerSet() {}
    }

    @Test
    public void childLaunchBuildsTheSequenceOnce()
    {
        Sequence child = new Sequence();
        child.run(new String[] { "-child" });
        assertEquals(1, child.guiBuilds);
    }

    @Test
    public void optionalPasswordChangeWithoutAFormCompletesOnce() throws Exception
    {
        Sequence app = new Sequence();
        new OWJavaLogonPWChangeHelper(false, false, "clerk", null, null, "Password expires in 3 days", app, null).run();
        assertEquals(1, app.passwordChangesCompleted);
    }

    @Test
    public void passwordChangeAsksTheServerNamedInTheForm() throws Exception
    {
        OWJavaLogonPWChangeHelper helper = new OWJavaLogonPWChangeHelper(false, false, "clerk", null, null, "", new Sequence(), null);
        try
        {
            helper.verifyChangePassword("clerk", "Old-pw-123", "New-pw-456", "SalesPartition");
            fail();
        }
        catch (OWSecurityException e)
        {
            // 17: that server's partition is not active (none runs here)
            assertEquals(17, e.getMsgNum());
        }
    }
}
