package com.obviro.core.security;

import static org.junit.Assert.assertTrue;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.evbelix.security.OWSecurityPolicy;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The policies exported by the policy handler and imported again from the file, as the Security Manager's import/export
 * dialog does. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWBOMPolicyHandlerTest implements IOWBOMInternalUseMarker
{
    private static final String KEY = "policyhandlertest.Secured";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aRolePermissionComesBackAsARoleAfterExportAndImport() throws Exception
    {
        ServerBehindLicenceCheck.start(false);
        IOWBOMClient bom = OWBOMClientUtility.getIOWBOMClient(this, "com.obviro.security_dbase", "com.obviro.security_server",
                false, true, false);
        OWSecurityPolicy policy = new OWSecurityPolicy();
        policy.setName(KEY);
        OWPermission role = new OWPermission("policyrole", "execute", "[Entry]");
        role.setRoleFlag(true);
        OWPermissionCollection permissions = (OWPermissionCollection) role.newPermissionCollection();
        permissions.add(role);
        policy.setPermCollection(permissions);
        bom.commitObject(policy);
        File file = tmp.newFile("policies.xml");
        assertTrue(new OWBOMPolicyHandler().export(file.getPath()));
        bom.deleteObject(policy);

        new OWBOMPolicyHandler().parseXML(file.getPath(), OWSecurityPolicy.class.getName());

        List back = bom.getObjects(new OWBOMQueryByAttribs(OWSecurityPolicy.class.getName(),
                new OWBOMAttribValueOperator("Name", "=", KEY))).getReturnObjects();
        try
        {
            OWPermissionCollection imported = (OWPermissionCollection) ((OWSecurityPolicy) back.get(0)).getPermCollection();
            assertTrue(((OWPermission) imported.elements().nextElement()).getRoleFlag());
        }
        finally
        {
            bom.deleteObject((OWSecurityPolicy) back.get(0));
        }
    }
}
