/*
 * Tree node for a foreign OID extended attribute; every accessor casts the wrapped attribute to
 * OWForeignOID and delegates to it. Access and data type are exposed as positions in the
 * OWSnmpUtility name arrays rather than as stored codes. On set they convert position to name to
 * code, and on get code to name to position, so a list-style editor can bind to them.
 */
package com.obviro.apps.occ.classes.extattribs;

import com.obviro.common.utility.OWSnmpUtility;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;

import javax.swing.tree.TreeNode;

public class OWFOIDExtAttribNode extends OWExtendedAttribNode {

    public OWFOIDExtAttribNode(TreeNode pParent,OWForeignOID pExtendedAttribute) {
        super(pParent,pExtendedAttribute);
    }

    /**
     * The tree label joins system and ID; for example, system "hostA" with ID "1.2.5" gives "FOID
     * (hostA:1.2.5)".
     */
    public String toString() {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();
        return "FOID (" + aAttrib.getForiegnSystem() + ":" + aAttrib.getID() + ")";
    }

    public void setID(String pString)
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();
        aAttrib.setID(pString);
    }

    public String getID()
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();
        return aAttrib.getID();
    }

    public void setForeignSystem(String pString)
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();
        aAttrib.setForiegnSystem(pString);
    }

    public String getForeignSystem()
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();
        return aAttrib.getForiegnSystem();
    }

    /**
     * pIndex must lie within OWSNMP_DATA_ACCESS_ARRAY; the name at that position is converted to
     * the stored code.
     */
    public void setAccess(int pIndex)
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();
        aAttrib.setAccess(OWSnmpUtility.convertAccessStringToCode(OWSnmpUtility.OWSNMP_DATA_ACCESS_ARRAY[pIndex]));
    }

    /**
     * Linear search for the position whose name equals the stored code's name; if that name sits
     * third in the array, the result is 2.
     */
    public int getAccess()
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();

        String aTypeName = OWSnmpUtility.convertAccessCodeToString(aAttrib.getAccess());

        for (int i=0; i < OWSnmpUtility.OWSNMP_DATA_ACCESS_ARRAY.length; i++)
        {
            if (aTypeName.equals(OWSnmpUtility.OWSNMP_DATA_ACCESS_ARRAY[i]))
            {
                return i;
            }
        }

        // No match falls back to position 0, the first name in the array.
        return 0;
    }

    /**
     * Same index-to-name-to-code path as setAccess, using the data type array.
     */
    public void setDataType(int pIndex)
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();

        System.out.println("setDataType");
        System.out.println("index:"+pIndex);
        System.out.println("Name:"+OWSnmpUtility.OWSNMP_DATA_TYPE_ARRAY[pIndex]);

        int aCode = OWSnmpUtility.convertSyntaxStringToCode(OWSnmpUtility.OWSNMP_DATA_TYPE_ARRAY[pIndex]);

        System.out.println("Code:"+aCode);

        aAttrib.setDataType(aCode);
    }

    public int getDataType()
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();

        System.out.println("getDataType");
        System.out.println("code:"+aAttrib.getDataType());

        String aTypeName = OWSnmpUtility.convertSyntaxCodeToString(aAttrib.getDataType());

        for (int i=0; i < OWSnmpUtility.OWSNMP_DATA_TYPE_ARRAY.length; i++)
        {
            if (aTypeName.equals(OWSnmpUtility.OWSNMP_DATA_TYPE_ARRAY[i]))
            {
                return i;
            }
        }

        // An unmatched data type also reports position 0.
        return 0;
    }

    public void setExternalOnly(boolean pValue)
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();

        aAttrib.setExternalSystem(pValue);
    }

    public boolean isExternalOnly()
    {
        OWForeignOID aAttrib = (OWForeignOID)getExtendedAttribute();

        return aAttrib.getExternalSystem();
    }

}
