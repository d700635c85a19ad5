/*
 * Defines a fixed set of comparison operators (equal, less than, like, in, between, within-last,
 * regex, null checks and so on) as shared static instances, each pairing an integer code with an
 * operator string, a description and a negate flag. A caller looks one up by its string key
 * through getOperator, then reads getBOMOperator and isNegate to build a condition, or calls
 * getDescription with a data type code to fetch a localized label through the inventory util. The
 * instances also expose their four fields by name through getProperty, setProperty and
 * getPropertyInfo for the generic data object interfaces.
 */
package com.obviro.redcell.rci.inventory.base;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.exception.OWUserException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class ComparativeOperator implements IOWDataObject, IOWDataObjectInfo, Serializable 
{
    private static final long serialVersionUID = -7778818288205186804L;

    /**
     * Integer codes 100 to 123 identify each operator; equals and getDescription(int) compare and
     * switch on these codes, so each one must stay unique.
     */
    public static final int COMP_EQUAL = 100;
    public static final int COMP_LT = 101;
    public static final int COMP_LTE = 102;
    public static final int COMP_GT = 103;
    public static final int COMP_GTE = 104;
    public static final int COMP_LIKE = 105;
    public static final int COMP_IN = 106;
    public static final int COMP_NOT_EQUAL = 107;
    public static final int COMP_BEGINS_WITH = 108;
    public static final int COMP_ENDS_WITH = 109;
    public static final int COMP_NOT_LIKE = 110;
    public static final int COMP_BETWEEN = 111;
    public static final int COMP_WITHIN_LAST = 112;
    public static final int COMP_WITHIN_NEXT = 113;
    public static final int COMP_NOT_IN = 114;
    public static final int COMP_CONTAINS 			= 115;
    public static final int COMP_DOES_NOT_CONTAIN 	= 116;
    public static final int COMP_DOES_NOT_BEGIN_WITH= 117;
    public static final int COMP_DOES_NOT_END_WITH 	= 118;
    public static final int COMP_REGEX 				= 119;
    public static final int COMP_REGEX_NOT_MATCH 	= 120;
    public static final int COMP_NOT_SPECIFIED 	= 121;
    public static final int COMP_SPECIFIED 		= 122;
    public static final int COMP_NOT_WITHIN_LAST = 123;
    
    /**
     * Keys accepted by getOperator. A key does not always match its constant name; for example
     * COMP_STR_WITHIN_NEXT is "with_next", so look keys up through these constants rather than
     * retyping them.
     */
    public static final String COMP_STR_EQUAL 				= "equal";
    public static final String COMP_STR_NOT_EQUAL 			= "not_equal";
    public static final String COMP_STR_LT 					= "lt";
    public static final String COMP_STR_LTE 				= "lte";
    public static final String COMP_STR_GT 					= "gt";
    public static final String COMP_STR_GTE 				= "gte";
    public static final String COMP_STR_LIKE 				= "like";
    public static final String COMP_STR_BEGINS_WITH 		= "begins";
    public static final String COMP_STR_ENDS_WITH 			= "ends";
    public static final String COMP_STR_IN 					= "in";
    public static final String COMP_STR_NOT_LIKE 			= "not_like";
    public static final String COMP_STR_BETWEEN 			= "between";
    public static final String COMP_STR_WITHIN_LAST 		= "within_last";
    public static final String COMP_STR_NOT_WITHIN_LAST 	= "not_within_last";
    public static final String COMP_STR_WITHIN_NEXT 		= "with_next";
    public static final String COMP_STR_NOT_IN 				= "not_in";
    public static final String COMP_STR_CONTAINS 			= "contains";
    public static final String COMP_STR_DOES_NOT_CONTAIN 	= "doesnt_contain";
    public static final String COMP_STR_DOES_NOT_BEGIN_WITH = "doesnt_begin";
    public static final String COMP_STR_DOES_NOT_END_WITH 	= "doesnt_end";
    public static final String COMP_STR_REGEX 				= "matches";
    public static final String COMP_STR_REGEX_NOT_MATCH 	= "doesnt_match";
    public static final String COMP_STR_NOT_SPECIFIED 		= "is_null";
    public static final String COMP_STR_SPECIFIED 			= "is_not_null";

    /**
     * Shared instances. The second argument becomes bomOperator, the third description and the
     * optional fourth negate. LIKE, BEGINS_WITH, ENDS_WITH, CONTAINS and REGEX all carry "LIKE" as
     * bomOperator, so only the value code tells them apart.
     */
    public static ComparativeOperator EQUAL = new ComparativeOperator(COMP_EQUAL, "=", "=");
    public static ComparativeOperator NOT_EQUAL = new ComparativeOperator(COMP_NOT_EQUAL, "<>", "<>");
	public static ComparativeOperator LT = new ComparativeOperator(COMP_LT, "<", "<");
	public static ComparativeOperator LTE = new ComparativeOperator(COMP_LTE, "<=", "<=");
	public static ComparativeOperator GT = new ComparativeOperator(COMP_GT, ">", ">");
	public static ComparativeOperator GTE = new ComparativeOperator(COMP_GTE, ">=", ">=");
	public static ComparativeOperator LIKE = new ComparativeOperator(COMP_LIKE, "LIKE", "LIKE");
    public static ComparativeOperator BEGINS_WITH = new ComparativeOperator(COMP_BEGINS_WITH, "LIKE", "LIKE");
    public static ComparativeOperator ENDS_WITH = new ComparativeOperator(COMP_ENDS_WITH, "LIKE", "LIKE");
	public static ComparativeOperator IN = new ComparativeOperator(COMP_IN, "IN", "IN");
    public static ComparativeOperator NOT_LIKE = new ComparativeOperator(COMP_NOT_LIKE, "NOT_LIKE", "NOT_LIKE");
    public static ComparativeOperator BETWEEN = new ComparativeOperator(COMP_BETWEEN, "BETWEEN", "BETWEEN");
    public static ComparativeOperator WITHIN_LAST = new ComparativeOperator(COMP_WITHIN_LAST, "WITHIN LAST", "WITHIN LAST");
    public static ComparativeOperator NOT_WITHIN_LAST = new ComparativeOperator(COMP_NOT_WITHIN_LAST, "NOT WITHIN LAST", "NOT WITHIN LAST");
    public static ComparativeOperator WITHIN_NEXT = new ComparativeOperator(COMP_WITHIN_NEXT, "WITHIN NEXT", "WITHIN NEXT");
    /**
     * NOT_IN reuses the "IN" bomOperator with negate set to true, so code that reads only
     * getBOMOperator would treat it as IN; isNegate has to be checked as well. DOES_NOT_BEGIN_WITH
     * and DOES_NOT_END_WITH follow the same pattern with "LIKE".
     */
    public static ComparativeOperator NOT_IN = new ComparativeOperator(COMP_NOT_IN, "IN", "IN", true);
    public static ComparativeOperator CONTAINS = new ComparativeOperator(COMP_CONTAINS, "LIKE","CONTAINS");
    /**
     * DOES_NOT_CONTAIN carries its negation in the "NOT_LIKE" bomOperator and leaves negate false,
     * unlike the negated "LIKE" entries below it.
     */
    public static ComparativeOperator DOES_NOT_CONTAIN = new ComparativeOperator(COMP_DOES_NOT_CONTAIN, "NOT_LIKE","DOES NOT CONTAIN");
    public static ComparativeOperator DOES_NOT_BEGIN_WITH = new ComparativeOperator(COMP_DOES_NOT_BEGIN_WITH, "LIKE", "LIKE",true);
    public static ComparativeOperator DOES_NOT_END_WITH = new ComparativeOperator(COMP_DOES_NOT_END_WITH, "LIKE", "LIKE",true);
    public static ComparativeOperator REGEX = new ComparativeOperator(COMP_REGEX, "LIKE","MATCHES");
    /**
     * REGEX_NOT_MATCH has both a negative operator string and negate set to true.
     */
    public static ComparativeOperator REGEX_NOT_MATCH = new ComparativeOperator(COMP_REGEX_NOT_MATCH, "DOES NOT MATCH","DOES NOT MATCH",true);

    public static ComparativeOperator NOT_SPECIFIED = new ComparativeOperator(COMP_NOT_SPECIFIED, "NOT SPECIFIED","NOT SPECIFIED");
    public static ComparativeOperator SPECIFIED = new ComparativeOperator(COMP_SPECIFIED, "IS SPECIFIED","IS SPECIFIED");

    /**
     * value defaults to 0, which matches none of the COMP_ codes, so an instance built by the
     * no-arg constructor gets null from getDescription(int) until setProperty sets value.
     */
    private int value = 0;
    private String description = null;
    private String bomOperator = null;
    private boolean negate = false;

    /**
     * Supplies the message texts for getDescription(int). Every constructor fills it through
     * initInventoryUtil, and it stays null if the factory throws.
     */
    private IInventoryUtil51 inventoryUtil = null;
	private static Logger log4j = Logger.getLogger(ComparativeOperator.class);
    
    private static Map operatorMap = null;
    /**
     * Static initializers run in textual order, so the constants above already exist when this
     * block stores them. Moving the block above their declarations would put nulls into the map.
     */
    static
    {
    	operatorMap = new HashMap();
        operatorMap.put(COMP_STR_EQUAL, EQUAL);
        operatorMap.put(COMP_STR_NOT_EQUAL, NOT_EQUAL);
        operatorMap.put(COMP_STR_LT,LT);
        operatorMap.put(COMP_STR_LTE,LTE);
        operatorMap.put(COMP_STR_GT,GT);
        operatorMap.put(COMP_STR_GTE,GTE);
        operatorMap.put(COMP_STR_LIKE,LIKE);
        operatorMap.put(COMP_STR_BEGINS_WITH,BEGINS_WITH);
        operatorMap.put(COMP_STR_ENDS_WITH,ENDS_WITH);
        operatorMap.put(COMP_STR_IN,IN);
        operatorMap.put(COMP_STR_NOT_LIKE,NOT_LIKE);
        operatorMap.put(COMP_STR_BETWEEN,BETWEEN);
        operatorMap.put(COMP_STR_WITHIN_LAST,WITHIN_LAST);
        operatorMap.put(COMP_STR_NOT_WITHIN_LAST,NOT_WITHIN_LAST);
        operatorMap.put(COMP_STR_WITHIN_NEXT,WITHIN_NEXT);
        operatorMap.put(COMP_STR_NOT_IN,NOT_IN);
        operatorMap.put(COMP_STR_CONTAINS,CONTAINS);
        operatorMap.put(COMP_STR_DOES_NOT_CONTAIN,DOES_NOT_CONTAIN);
        operatorMap.put(COMP_STR_DOES_NOT_BEGIN_WITH,DOES_NOT_BEGIN_WITH);
        operatorMap.put(COMP_STR_DOES_NOT_END_WITH,DOES_NOT_END_WITH);
        operatorMap.put(COMP_STR_REGEX,REGEX);
        operatorMap.put(COMP_STR_REGEX_NOT_MATCH,REGEX_NOT_MATCH);
        operatorMap.put(COMP_STR_NOT_SPECIFIED,NOT_SPECIFIED);
        operatorMap.put(COMP_STR_SPECIFIED,SPECIFIED);    	
    }
    
	/**
	 * Public form for the data object framework. It sets only inventoryUtil; the other fields keep
	 * their defaults until setProperty assigns them.
	 */
	public ComparativeOperator()
	{
		initInventoryUtil();
	}
	
	private void initInventoryUtil()
	{
		try
		{
			inventoryUtil = InvDataUtilFactory.createInventoryUtil();
		} catch (OWUserException e)
		{			
			// The static log4j field is declared after the operator constants, so it is still null
			// while they are being constructed. Fetching the logger here avoids reading that field
			// before it is set.
			Logger.getLogger(ComparativeOperator.class).warn("", e);
		}		
	}

    /**
     * Exact, case-sensitive match on the COMP_STR_ keys. It returns the shared instance, for
     * example "begins" gives BEGINS_WITH, and gives null for any other name.
     */
    public static ComparativeOperator getOperator(String pOperatorName)
    {
    	return (ComparativeOperator)operatorMap.get(pOperatorName);
    }
    
	private ComparativeOperator(int pValue, String pBOMOper, String pDescription)
	{
		this(pValue,pBOMOper,pDescription,false);
	}
	
	private ComparativeOperator(int pValue, String pBOMOper, String pDescription, boolean pNegate)
	{
		// The util is fetched before the fields are assigned. A factory failure is only logged, so
		// construction still completes with all four fields set.
		initInventoryUtil();
		
		value = pValue;
		description = pDescription;
		bomOperator = pBOMOper;
		negate = pNegate;
	}

	public int getValue()
    {
        return value;
    }

    public boolean isNegate()
    {
    	return negate;
    }
	
    public String getDescription()
    {
        return description;
    }

    // pDataType is a data type code; the numbers passed to getMessage are message ids
    public String getDescription(int pDataType)
	{
		// Picks a group by data type code, then a message id by operator value. Any pair that is
		// not listed, including an unknown data type, falls through to return null. For example,
		// type 3 with WITHIN_LAST returns message 419, while type 13 with GT returns null because
		// that group lists only equality and membership operators.
		switch (pDataType)
		{
		case 2:
		case 8:
		case 9:
		case 10:
			switch (value)
			{
			case ComparativeOperator.COMP_EQUAL:
				return inventoryUtil.getMessage(400L);
			case ComparativeOperator.COMP_GT:
				return inventoryUtil.getMessage(402L);
			case ComparativeOperator.COMP_GTE:
				return inventoryUtil.getMessage(404L);
			case ComparativeOperator.COMP_LT:
				return inventoryUtil.getMessage(403L);
			case ComparativeOperator.COMP_LTE:
				return inventoryUtil.getMessage(405L);
			case ComparativeOperator.COMP_NOT_EQUAL:
				return inventoryUtil.getMessage(401L);
			case ComparativeOperator.COMP_IN:
				return inventoryUtil.getMessage(416L);
			case ComparativeOperator.COMP_NOT_IN:
				return inventoryUtil.getMessage(422L);
			case ComparativeOperator.COMP_BETWEEN:
				return inventoryUtil.getMessage(418L);
			}
			break;
		case 13:
			switch (value)
			{
			case ComparativeOperator.COMP_EQUAL:
				return inventoryUtil.getMessage(406L);
			case ComparativeOperator.COMP_NOT_EQUAL:
				return inventoryUtil.getMessage(407L);
			case ComparativeOperator.COMP_IN:
				return inventoryUtil.getMessage(417L);
			case ComparativeOperator.COMP_NOT_IN:
				return inventoryUtil.getMessage(421L);
			}
			break;
		// Type 7 accepts only equal and not equal.
		case 7:
			switch (value)
			{
			case ComparativeOperator.COMP_EQUAL:
				return inventoryUtil.getMessage(406L);
			case ComparativeOperator.COMP_NOT_EQUAL:
				return inventoryUtil.getMessage(407L);
			}
			break;
		case 6:
		case 16:
			switch (value)
			{
			case ComparativeOperator.COMP_EQUAL:
				return inventoryUtil.getMessage(406L);
			case ComparativeOperator.COMP_NOT_EQUAL:
				return inventoryUtil.getMessage(407L);
			case ComparativeOperator.COMP_IN:
				return inventoryUtil.getMessage(417L);
			case ComparativeOperator.COMP_NOT_IN:
				return inventoryUtil.getMessage(421L);
			case ComparativeOperator.COMP_NOT_SPECIFIED:
				return inventoryUtil.getMessage(427L);
			case ComparativeOperator.COMP_SPECIFIED:
				return inventoryUtil.getMessage(429L);
			}
			break;
		// Only this group maps the within-last, not-within-last and within-next operators.
		case 3:
		case 15:
			switch (value)
			{
			case ComparativeOperator.COMP_EQUAL:
				return inventoryUtil.getMessage(412L);
			case ComparativeOperator.COMP_GT:
				return inventoryUtil.getMessage(415L);
			case ComparativeOperator.COMP_LT:
				return inventoryUtil.getMessage(414L);
			case ComparativeOperator.COMP_NOT_EQUAL:
				return inventoryUtil.getMessage(413L);
			case ComparativeOperator.COMP_BETWEEN:
				return inventoryUtil.getMessage(418L);
			case ComparativeOperator.COMP_WITHIN_LAST:
				return inventoryUtil.getMessage(419L);
			case ComparativeOperator.COMP_NOT_WITHIN_LAST:
				return inventoryUtil.getMessage(460L);
			case ComparativeOperator.COMP_WITHIN_NEXT:
				return inventoryUtil.getMessage(420L);
			case ComparativeOperator.COMP_NOT_SPECIFIED:
				return inventoryUtil.getMessage(427L);
			case ComparativeOperator.COMP_SPECIFIED:
				return inventoryUtil.getMessage(429L);
			}
			break;
		// Only this group maps the pattern operators: begins, ends, like, contains, regex and
		// their negations.
		case 1:
		case 11:
		case 12:
			switch (value)
			{
			case ComparativeOperator.COMP_BEGINS_WITH:
				return inventoryUtil.getMessage(408L);
			case ComparativeOperator.COMP_ENDS_WITH:
				return inventoryUtil.getMessage(409L);
			case ComparativeOperator.COMP_EQUAL:
				return inventoryUtil.getMessage(406L);
			case ComparativeOperator.COMP_IN:
				return inventoryUtil.getMessage(417L);
			case ComparativeOperator.COMP_NOT_IN:
				return inventoryUtil.getMessage(421L);
			case ComparativeOperator.COMP_BETWEEN:
				return inventoryUtil.getMessage(418L);
			case ComparativeOperator.COMP_LIKE:
				return inventoryUtil.getMessage(425L);
			case ComparativeOperator.COMP_NOT_EQUAL:
				return inventoryUtil.getMessage(407L);
			case ComparativeOperator.COMP_CONTAINS:
			    return inventoryUtil.getMessage(410L);
            case ComparativeOperator.COMP_DOES_NOT_CONTAIN:
                return inventoryUtil.getMessage(411L);
            case ComparativeOperator.COMP_DOES_NOT_END_WITH:
                return inventoryUtil.getMessage(424L);
            case ComparativeOperator.COMP_DOES_NOT_BEGIN_WITH:
                return inventoryUtil.getMessage(423L);
            case ComparativeOperator.COMP_REGEX_NOT_MATCH:
                return inventoryUtil.getMessage(428L);
            case ComparativeOperator.COMP_REGEX:
                return inventoryUtil.getMessage(426L);
			case ComparativeOperator.COMP_NOT_SPECIFIED:
    			return inventoryUtil.getMessage(427L);
    		case ComparativeOperator.COMP_SPECIFIED:
    			return inventoryUtil.getMessage(429L);
			}
			break;
			default:
			break;
		}
		// Every unmatched combination ends here, so callers must expect null rather than an
		// exception.
		return null;
	}

    /**
     * Compares only the value codes, so an instance built through setProperty or deserialization
     * equals the shared constant with the same code. A null argument gives false.
     */
    public boolean equals(ComparativeOperator pCO)
    {
        if (pCO != null)
        {
            if (this.getValue() == pCO.getValue())
                return true;
            else
                return false;
        }
        else
            return false;
    }
    
    public String getBOMOperator()
    {
        return bomOperator;
    }

	/**
	 * Returns a fresh boxed Integer or Boolean for the primitive fields and null for an unknown
	 * name. A null pName throws NullPointerException.
	 */
	public Object getProperty(String pName)
	{
		Object property = null;

		if (pName.equals("value"))
			property = new Integer(value);
		else if (pName.equals("negate"))
			property = new Boolean(negate);
		else if (pName.equals("description"))
			property = description;
		else if (pName.equals("bomOperator"))
			property = bomOperator;

		return property;
	}

	/**
	 * Unknown names are ignored. A value of the wrong type throws ClassCastException, and null for
	 * "value" or "negate" throws NullPointerException on unboxing. Called on a shared constant, it
	 * changes that constant for every user.
	 */
	public void setProperty(String pName, Object pValue)
	{
		if (pName.equals("value"))
			value = ((Integer) pValue).intValue();
		else if (pName.equals("negate"))
			negate = ((Boolean) pValue).booleanValue();
		else if (pName.equals("description"))
			description = (String) pValue;
		else if (pName.equals("bomOperator"))
			bomOperator = (String) pValue;
	}

	/**
	 * The object describes itself, so it serves as its own IOWDataObjectInfo.
	 */
	public IOWDataObjectInfo getDataObjectInfo()
	{
		return this;
	}

	/**
	 * The names and types here must match those handled by getProperty and setProperty.
	 */
	public OWDataPropertyInfo[] getPropertyInfo()
	{
		OWDataPropertyInfo propertyInfos[] = new OWDataPropertyInfo[4];
		propertyInfos[0] = new OWDataPropertyInfo("value", "java.lang.Integer");
		propertyInfos[1] = new OWDataPropertyInfo("negate", "java.lang.Boolean");
		propertyInfos[2] = new OWDataPropertyInfo("description", "java.lang.String");
		propertyInfos[3] = new OWDataPropertyInfo("bomOperator", "java.lang.String");
		return propertyInfos;
	}
}
