package com.obviro.core.buscomp.datatransport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWOID;
import com.obviro.transport.attributes.DataType;

import java.util.Collections;
import java.util.Hashtable;

import org.junit.Test;

public class OWBCDTAttributeTest
{
    /** Authorization bits for a readable and writeable attribute. */
    private static final int READ_WRITE = 10;

    /** A numeric string on an attribute of the simple type "Float" is stored as a Float. */
    @Test
    public void simpleFloatTypeStoresFloat()
    {
        OWBCDTDoubleAttr attr = new OWBCDTDoubleAttr("price", null, "Float", 0, 0, READ_WRITE, null);
        attr.setValue("1.5");
        assertEquals(Float.valueOf(1.5f), attr.getValue());

        OWBCDTDoubleAttr fromString = new OWBCDTDoubleAttr("price", "2.5", "Float", 0, 0, READ_WRITE, null);
        fromString.validateImpl();
        assertEquals(Float.valueOf(2.5f), fromString.getValue());
    }

    /** A non-numeric value under constraints is reported, not thrown. */
    @Test
    public void nonNumericDoubleWithConstraintsIsReported()
    {
        OWBCDTDoubleAttr attr = new OWBCDTDoubleAttr("price", "price", "price", "abc", "java.lang.Double", 0, 0, READ_WRITE, "1:10", null);
        attr.validateImpl();
        assertNotNull(attr.getValidationError());
    }

    /** A non-integer value under range constraints is reported, not thrown. */
    @Test
    public void nonIntegerLongWithConstraintsIsReported()
    {
        OWBCDTLongAttr attr = new OWBCDTLongAttr("count", "count", "count", null, "java.lang.Long", 0, 0, READ_WRITE, "1-5", null);
        attr.setValue(Double.valueOf(2.5));
        attr.validateImpl();
        assertNotNull(attr.getValidationError());
    }

    /** A delta that deletes an element the receiver never had merges without failing. */
    @Test
    public void deltaDeletingUnknownElementMerges()
    {
        OWBCDTListData sender = new OWBCDTListData("items", "list", "Item", null, 0, READ_WRITE, false);
        sender.setListElementData(new Hashtable());
        sender.deleteListElementData("never-shipped");

        OWBCDTListData receiver = new OWBCDTListData("items", "list", "Item", null, 0, READ_WRITE, false);
        receiver.copyFrom(sender.createDeltaSinceMark(0));
        assertTrue(receiver.getListElementData().isEmpty());
    }

    /** A copy of a set of IP addresses keeps the IP element type. */
    @Test
    public void copyOfIpAddressSetStaysIp()
    {
        OWBCDTSetAttr attr = new OWBCDTSetAttr("hosts", "hosts", "hosts", null, null, null, "OWSet", 0, 0, READ_WRITE, null, "ipaddress", null);
        assertEquals(DataType.IP, ((OWBCDTSetAttr) attr.clone()).getSetDataType());

        OWBCDTSetAttr target = new OWBCDTSetAttr("hosts", "hosts", "hosts", null, null, null, "OWSet", 0, 0, READ_WRITE, null, "ipaddress", null);
        target.copyFrom(attr);
        assertEquals(DataType.IP, target.getSetDataType());
    }

    /** The code value of a coded attribute set by its key is that key. */
    @Test
    public void codeValueOfCodedAttributeIsItsKey()
    {
        OWBCDTSummaryData row = new OWBCDTSummaryData(new OWOID("cv1"), "1", "OWCodeValue", null, null, "Red");
        OWBCDTCodedValueAttr attr = new OWBCDTCodedValueAttr("colour", null, "OWCodeValue", 0, 0, READ_WRITE, Collections.singleton(row));
        attr.setValue("Red");
        assertEquals("Red", attr.getCodeValue());
    }
}
