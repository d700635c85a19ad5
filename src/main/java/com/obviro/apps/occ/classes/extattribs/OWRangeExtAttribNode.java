package com.obviro.apps.occ.classes.extattribs;

import com.obviro.apps.occ.classes.OWAttribNode;
import com.obviro.common.client.workspace.IOWAlertManager;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.extendedattribs.OWRange;

import java.awt.Toolkit;
import java.math.BigDecimal;

import javax.swing.tree.TreeNode;

/**
 * Tree node for an OWRange. It validates new bounds against the numeric type of the parent
 * attribute, and the range is left unchanged when any check fails.
 */
public class OWRangeExtAttribNode extends OWExtendedAttribNode {

    private final static int ATTRIB_INT = 0;
    private final static int ATTRIB_LONG = 1;
    private final static int ATTRIB_FLOAT = 2;
    private final static int ATTRIB_DOUBLE = 3;

    private final static BigDecimal INT_MIN = new BigDecimal(Integer.MIN_VALUE);
    private final static BigDecimal INT_MAX = new BigDecimal(Integer.MAX_VALUE);
    private final static BigDecimal LONG_MIN = new BigDecimal(Long.MIN_VALUE);
    private final static BigDecimal LONG_MAX = new BigDecimal((double) Long.MAX_VALUE);
    /**
     * Float.MIN_VALUE and Double.MIN_VALUE are the smallest positive values, not the most
     * negative. Float and double checks compare the magnitude against these bounds.
     */
    private final static BigDecimal FLOAT_MIN = new BigDecimal(Float.MIN_VALUE);
    private final static BigDecimal FLOAT_MAX = new BigDecimal(Float.MAX_VALUE);
    private final static BigDecimal DOUBLE_MIN = new BigDecimal(Double.MIN_VALUE);
    private final static BigDecimal DOUBLE_MAX = new BigDecimal(Double.MAX_VALUE);
    private final static BigDecimal ZERO = new BigDecimal("0");


    /**
     * Stays ATTRIB_INT when the parent's type is none of int, long, float or double.
     */
    private int attribType = 0;

    /**
     * Constructor gets the range attribute type, so we know
     * the valid range the value can contain
     *
     * @param pParent
     * @param pExtendedAttribute
     */
    public OWRangeExtAttribNode(TreeNode pParent, OWRange pExtendedAttribute) {

        // pParent must be an OWAttribNode whose attribute is an OWIntrinsic, or the casts below
        // throw ClassCastException.
        super(pParent,pExtendedAttribute);

        // Get the attribute node, we need to determine the
        // resource type it is
        OWIntrinsic aAttribute = (OWIntrinsic)((OWAttribNode)pParent).getAttribute();
        String aType = aAttribute.getType(2);

        // getType(2) must return non-null, since equals is called on the result.
        if (aType.equals("int")) {
            attribType = ATTRIB_INT;
        } else if (aType.equals("long")) {
            attribType = ATTRIB_LONG;
        } else if (aType.equals("float")) {
            attribType = ATTRIB_FLOAT;
        } else if (aType.equals("double")) {
            attribType = ATTRIB_DOUBLE;
        }

    }

    /**
     * String used in tree
     */
    public String toString() {
        // The upper bound is printed first. Upper 10 and lower 1 give "Range:10 - 1".
        OWRange aAttrib = (OWRange)getExtendedAttribute();
        BigDecimal aUpper = aAttrib.getUpper();
        BigDecimal aLower = aAttrib.getLower();
        return "Range:" + aUpper.toString() + " - " +
                aLower.toString();
    }

    /**
     * Get the Upper value of the range
     */
    public String getUpper() {
        OWRange aAttrib = (OWRange)getExtendedAttribute();
        return aAttrib.getUpper().toString();
    }

    /**
     * Set the Upper value of the range
     */
    public void setUpper(String pLength) {

        OWRange aAttrib = (OWRange)getExtendedAttribute();

        BigDecimal aValue = null;
        BigDecimal aLower = null;

        IOWAlertManager aAlertManager = OWAlertManager.getCurrentAlertManager();
        // Check that both values are numbers
        try {
            aLower = new BigDecimal(getLower());
            aValue = new BigDecimal(pLength);
        }
        catch (NumberFormatException pEx) {
            System.err.println("invalid number specified");
            Toolkit.getDefaultToolkit().beep();
            return;
        }

        // Check if lower is greater than upper
        if (aLower.compareTo(aValue) > 0) {
            aAlertManager.showMessage(
                    null,
                    "Invalid values specified",
                    "The value for the lower range cannot be greater than the value for the upper range.");
            return;
        }

        // Check if values are valid
        if (!validRange(pLength,attribType)) {
            return;
        }

        // And now check the lower range
        if (!validRange(getLower(),attribType)) {
            return;
        }

        aAttrib.setUpper(aValue);

    }

    /**
     * Get the Lower value of the range
     */
    public String getLower() {
        OWRange aAttrib = (OWRange)getExtendedAttribute();
        return aAttrib.getLower().toString();
    }

    /**
     * Set the Lower value of the range
     */
    public void setLower(String pLength) {
        // Mirrors setUpper with the roles of the bounds swapped. The stored upper is parsed and
        // validated alongside the new lower.
        OWRange aAttrib = (OWRange)getExtendedAttribute();

        BigDecimal aValue = null;
        BigDecimal aUpper = null;

        IOWAlertManager aAlertManager = OWAlertManager.getCurrentAlertManager();


        // Check that both values are numbers
        try {
            aValue = new BigDecimal(pLength);
            aUpper = new BigDecimal(getUpper());
        }
        catch (NumberFormatException pEx) {
            System.err.println("invalid number specified");
            Toolkit.getDefaultToolkit().beep();
            return;
        }

        // Check if lower is greater than upper
        if (aValue.compareTo(aUpper) > 0) {
            aAlertManager.showMessage(
                    null,
                    "Invalid values specified",
                    "The Lower range cannot be greater than the Upper range.");
            return;
        }

        // Check if values are valid
        if (!validRange(getUpper(),attribType)) {
            return;
        }

        // And check if the Lower range is valid
        if (!validRange(pLength,attribType)) {
            return;
        }

        aAttrib.setLower(aValue);
    }

    /**
     * Validates the range specified is valid for the given data type
     *
     * @param pValue - the value to check
     * @param pAttribType - the data type to check against
     */
    private boolean validRange(String pValue, int pAttribType) {

        // Convert to BigDecimal
        BigDecimal aValue = new BigDecimal(pValue);

        boolean aPass = false;
        String aRange = null;

        // Check if its zero
        if (aValue.compareTo(ZERO) == 0) {
            return true;
        }

        switch (pAttribType) {
            case ATTRIB_INT:
                // Both ends are inclusive, so -2147483648 and 2147483647 pass and 2147483648
                // fails.
                aPass = (aValue.compareTo(INT_MIN) >= 0) && (aValue.compareTo(INT_MAX) <= 0);
                aRange = "\n" + INT_MIN + "\n<= X <=\n" + INT_MAX;
                break;
            case ATTRIB_LONG:
                aPass = (aValue.compareTo(LONG_MIN) >= 0) && (aValue.compareTo(LONG_MAX) <= 0);
                aRange = "\n" + LONG_MIN + "\n<= X <=\n" + LONG_MAX;
                break;
            case ATTRIB_FLOAT:
                // First get the absolute value of aValue
                aValue = aValue.abs();
                aPass = (aValue.compareTo(FLOAT_MIN) >= 0) && (aValue.compareTo(FLOAT_MAX) <= 0);
                aRange = "\n" + FLOAT_MIN + "\n<= X <=\n" + FLOAT_MAX;
                break;
            case ATTRIB_DOUBLE:
                aValue = aValue.abs();
                aPass = (aValue.compareTo(DOUBLE_MIN) >= 0) && (aValue.compareTo(DOUBLE_MAX) <= 0);
                aRange = "\n" + DOUBLE_MIN + "\n<= X <=\n" + DOUBLE_MAX;
                break;
        }

        if (!aPass) {
            OWAlertManager.getCurrentAlertManager().
                    showMessage(
                            null,
                            "Invalid value specified",
                            "Values must fall within the range " + aRange
                    );
        }
        return aPass;
    }
}
