/*
 * Checks the Attribute factories and the rules of attributes: safe names, properties, how a
 * container overrides read-only and required, validation of strings and integers, and an IP
 * address carrying a subnet.
 */
package com.obviro.transport.attributes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.obviro.transport.attributes.type.IPAddressAttribute;
import com.obviro.transport.attributes.type.NumberAttribute;
import com.obviro.transport.attributes.type.StringAttribute;

import java.util.Collections;

import org.junit.Test;

public class AttributeRulesTest
{
    @Test
    public void propertiesContainerAndModified()
    {
        // The safe name drops the sys. prefix and the hyphen.
        StringAttribute a = Attribute.stringAttr("sys.if-Name", "Name");
        assertEquals("ifName", a.getSafeName());
        a.setProperty(AttributeProp.MANDATORY, true);
        assertTrue(a.isRequired());
        a.setValue("x");
        assertTrue(a.isModified());
        // A one-element array lets the anonymous container read a value the test holds; it stays
        // true here.
        final boolean[] readOnly = { true };
        // Once the container is read-only and bypasses required, the attribute reports read-only,
        // stops being required and ignores setValue.
        a.setContainer(new IAttributeContainer() {
            public boolean isReadOnly() { return readOnly[0]; }
            public boolean isRequiredByPass() { return true; }
            public void onAttrAffectsEditsChange(IAttribute attribute) { }
        });
        assertTrue(a.isReadOnly());
        assertFalse(a.isRequired());
        a.setValue("y");
        assertEquals("x", a.getValue());
        // READONLY's numeric value is 128.
        assertEquals(128L, (long) AttributeProp.READONLY.value());
    }

    @Test
    public void validationOfStringsAndNumbers()
    {
        StringAttribute s = Attribute.stringAttr("code", "Code", "12a");
        s.setProperty(AttributeProp.VALIDATION_REQUIRED, true);
        // The message is paired with the regex, and 12a fails it.
        s.addConstraint("digits only", "[0-9]+");
        assertFalse(s.isValid());
        assertEquals("digits only", s.getError().getErrorMessage());
        assertNull(s.validate("123"));

        NumberAttribute.IntegerAttribute n = Attribute.intAttr("port", "Port", 7);
        n.setProperty(AttributeProp.VALIDATION_REQUIRED, true);
        // The single entry 1 to 5 acts as the allowed range, so 7 is refused with that range in
        // the message.
        n.setConstraints(Collections.singletonMap(1, 5));
        assertEquals("Must be between 1 and 5", n.validate(7).getErrorMessage());
        // The string 3 validates as an integer within the range.
        assertNull(n.validate("3"));
        assertEquals(DataType.INT, DataType.resolve(2));
    }

    @Test
    public void ipAddressWithSubnet()
    {
        // The value is given as address and prefix length in one string.
        IPAddressAttribute ip = Attribute.ipAddress("addr", "Address", "10.0.0.1/24");
        // Only with SUBNET on are the address and subnet read as separate parts.
        ip.setExtendedProperty(IPAddressAttribute.Props.SUBNET, true);
        assertEquals("10.0.0.1", ip.getIpAddressValue());
        assertEquals(24, ip.getSubnetValue());
        // Changing the subnet rewrites the whole string value.
        ip.setSubnetValue(16);
        assertEquals("10.0.0.1/16", ip.getValueAsString());
    }
}
