package com.obviro.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.obviro.core.security.OWSecurityException;

import org.junit.Test;

public class OWJavaClientPasswordChangeHelperTest
{
    @Test
    public void passwordChangeAsksTheServerNamedInTheForm() throws Exception
    {
        OWJavaClientPasswordChangeHelper helper = new OWJavaClientPasswordChangeHelper(false, "clerk", null, "frm_ChangePassword", "");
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
