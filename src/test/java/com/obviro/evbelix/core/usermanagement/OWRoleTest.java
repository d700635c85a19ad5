/*
 * Sets a role's name through its setter, then overwrites the name through storeProperty with this
 * test as the IOWBOMInternalUseMarker. The test checks that getKEY then reports the second name,
 * not the first.
 */
package com.obviro.evbelix.core.usermanagement;

import static org.junit.Assert.assertEquals;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import org.junit.Test;

/** A role whose name the object store writes through the marker path, as a cache update does. */
public class OWRoleTest implements IOWBOMInternalUseMarker
{
    @Test
    public void keyFollowsANameStoredThroughTheMarkerPath() throws Exception
    {
        OWRole _role = new OWRole();
        _role.setName("OWDbAdmin");
        _role.storeProperty(new OWAttributeValuePair("Name", "OWServerAdmin"), false, this);
        assertEquals("OWServerAdmin", _role.getKEY());
    }
}
