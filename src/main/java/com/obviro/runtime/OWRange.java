/*
 * Holds a numeric range as a lower and an upper BigDecimal bound plus an inclusive or exclusive
 * flag, and reports itself as extended attribute type 5. Bounds and flag are set independently,
 * and nothing checks that lower is below upper. A new range starts inclusive.
 */
package com.obviro.runtime;

/**
 * This is for the OW Range support.
 *
 */
public class OWRange implements java.io.Serializable, Cloneable, IOWBeanDisplayExAttrib {

    /**
     * Starts at 0, which is INCLUSIVE, so a range is inclusive until setExclusive or
     * setRangeTypeValue(1) is called.
     */
    private int rangeType = 0;
    private static final int INCLUSIVE = 0;
    private static final int EXCLUSIVE = 1;
    private java.math.BigDecimal upperRange = null;
    private java.math.BigDecimal lowerRange = null;
    public static int EX_ATTRIB_TYPE = 5;
    public int getExAttribType()
    {
        return EX_ATTRIB_TYPE;
    }

    public OWRange()
    {
        upperRange = new java.math.BigDecimal(0);
        lowerRange = new java.math.BigDecimal(0);
    }

    /**
     * Takes the lower bound first and the upper second. Null bounds are accepted here, but
     * toString and clone then throw NullPointerException.
     */
    public OWRange(java.math.BigDecimal p_lowerRange, java.math.BigDecimal p_upperRange)
    {
        upperRange = p_upperRange;
        lowerRange = p_lowerRange;
    }

    public java.lang.String toString()
    {
        // Prints the upper bound before the lower one. For example, lower 1 and upper 5 inclusive
        // gives "Range:5 to 1 inclusive", and an exclusive range adds no suffix.
        return "Range:" + upperRange.toString() + " to " + lowerRange.toString() + (rangeType == INCLUSIVE ? " inclusive" : "");
    }

    public void setInclusive()
    {
        rangeType = INCLUSIVE;
    }

    public void setExclusive()
    {
        rangeType = EXCLUSIVE;
    }

    public int getRangeTypeValue()
    {
        return rangeType;
    }

    public void setRangeTypeValue(int p_rangeType)
    {
        // Only 0 and 1 are kept as given. For example, 7 or -1 both become EXCLUSIVE.
        if (EXCLUSIVE == p_rangeType || INCLUSIVE == p_rangeType)
        {
            rangeType = p_rangeType;
        }
        else
        {
            // default to exclusive if something weird happens
            rangeType = EXCLUSIVE;
        }
    }

    public boolean isExclusive()
    {
        return (rangeType == EXCLUSIVE ? true : false);
    }

    public boolean isInclusive()
    {
        return (rangeType == INCLUSIVE ? true : false);
    }

    public void setUpper(java.math.BigDecimal p_upperRange)
    {
        upperRange = p_upperRange;
    }

    public void setLower(java.math.BigDecimal p_lowerRange)
    {
        lowerRange = p_lowerRange;
    }

    public java.math.BigDecimal getUpper()
    {
    	return upperRange;
    }

    public java.math.BigDecimal getLower()
    {
    	return lowerRange;
    }

    public java.lang.Object clone()
    {
    	// Bounds are re-parsed from their string form into new BigDecimals. rangeType is
    	// copied, so the clone keeps the same range type. A null bound throws NullPointerException.
    	OWRange newRange = new OWRange();
    	newRange.setRangeTypeValue(getRangeTypeValue());
    	newRange.setLower(new java.math.BigDecimal(getLower().toString()));
    	newRange.setUpper(new java.math.BigDecimal(getUpper().toString()));
    	return newRange;
    }
}
