/*
 * Represents an integer or long attribute of a business component. The value is held as a Long or
 * an Integer, chosen from the type name, and string input is converted to that number in the
 * constructor, in setValue and in validateImpl. validateImpl checks the type, then the valid-value
 * set, then the range constraints. addConstraint parses a constraint string into a map sorted by
 * lower bound, and the tooltip and the constraint errors are built from that map. The nested
 * blueprint creates instances either from bean info or from an NPC blueprint. The constraints map
 * is also read and replaced through the generic property methods and is listed in the property
 * info.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTLongAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTLongAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWValidValues;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import jersey.repackaged.com.google.common.collect.Maps;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class OWBCDTLongAttr extends OWBCDTAttribute 
    implements IOWBCDTLongAttr, Serializable, Cloneable
{
    private static Logger log = Logger.getLogger(OWBCDTLongAttr.class);
    
    /**
     * Maps each range's lower bound to its upper bound, sorted ascending when built by
     * addConstraint. A single value is stored with equal bounds, and null means no range check is
     * done.
     */
    private Map<Long, Long> constraints = null;
    /**
     * Cached result of getDataType, filled on its first call.
     */
    private DataType dataType;
    
    public static String  CONSTRAINTS_ATTR_NAME = "Constraints";

    private static OWDataPropertyInfo[] infos = null;

    static {
        // The empty initialize() only forces the nested blueprint class to load, which creates its
        // four static instances.
        OWBCDTLongAttrBluePrint.initialize();
        List<OWDataPropertyInfo> propertyInfoList = new ArrayList<OWDataPropertyInfo>(Arrays.asList(baseInfos));      
        propertyInfoList.add(new OWDataPropertyInfo(CONSTRAINTS_ATTR_NAME, TreeMap.class.getName()));
        infos = new OWDataPropertyInfo[propertyInfoList.size()];
        infos = propertyInfoList.toArray(infos);
    }
   

    /**
     * Creates an empty attribute of integer type
     */
    public OWBCDTLongAttr()
    {
        super();
        type = "integer";
    }

    
    public OWBCDTLongAttr(String name, Object initialValue, 
    		String type, long baseProperties, long extProperties, int bytesize, Set validValues )
    {
    	// Uses the name as the label too.
    	this(name, name, initialValue, type, baseProperties, extProperties, bytesize, validValues);
    }
    
    
    /**
     * Creates a IOWBCDTLongAttr instance.
     * 
     * @param name attribute name
     * @param initialValue initial value of the attrbute
     * @param type data type (e.g., "java.lang.Long")
     * @param baseProperties attributes properties (refer to OWBCDTAttrProp)
     * @param extProperties extended properties (refer to OWBCDTLongAttrProp)
     * @param bytesize not used in this implementation
     */
    public OWBCDTLongAttr(String name, String label, Object initialValue, 
    		String type, long baseProperties, long extProperties, int bytesize, Set validValues )
    {
    	// Passes the label again as the description and no constraint string.
    	this(name, label, label, initialValue, type, baseProperties, extProperties, bytesize, null, validValues);    	
    }
    
    /**
     * Creates a IOWBCDTLongAttr instance.
     * 
     * @param name attribute name
     * @param initialValue initial value of the attrbute
     * @param type data type (e.g., "java.lang.Long")
     * @param baseProperties attributes properties (refer to OWBCDTAttrProp)
     * @param extProperties extended properties (refer to OWBCDTLongAttrProp)
     * @param bytesize not used in this implementation
     * @param constraint range constraint, may be null
     */
    public OWBCDTLongAttr(String name, String label, String description, Object initialValue, 
    		String type, long baseProperties, long extProperties, int bytesize, String constraint, Set validValues )
    {
        super(name, label, description, initialValue, type, baseProperties, extProperties, bytesize, validValues);
        // When the superclass has stored no type name, it falls back to "integer", so getDataType
        // and the string conversions then use Integer.
        if(this.type == null)
            this.type = "integer";
        
        // A null or empty constraint string leaves constraints null, so validateConstraints skips
        // the range check.
        if (constraint != null && constraint.length() != 0)
            addConstraint(constraint);
        
        // convert a string initial value to the declared numeric type
        if(initialValue != null && initialValue instanceof String) {
        	// An empty string is left unconverted. A non-empty one becomes a Long when the type is
        	// "long" or "java.lang.long" in any case, and an Integer otherwise. A non-numeric
        	// string makes valueOf throw NumberFormatException out of the constructor.
        	if(((String)initialValue).length() > 0) {
	            if (type.toLowerCase().equals("java.lang.long") || type.toLowerCase().equals("long"))
	                value = Long.valueOf((String) initialValue);
	            else
	                value = Integer.valueOf((String) initialValue);
        	}
        }
    }

    /**
     * Returns LONG when the type name contains "long", otherwise INT
     * @return type
     */
    @Override
    public DataType getDataType()
    {
    	// A substring test on the lowercased type name: "java.lang.Long" and "Long" give LONG,
    	// while "integer" and "java.lang.Integer" give INT.
    	if (dataType == null)
    		dataType = getType().toLowerCase().indexOf("long") > -1 
    			? DataType.LONG
    			: DataType.INT;
    	
    	return dataType;
    }

    @Override
    public String getToolTip(boolean fStrip)
    {
        String tip = super.getToolTip(fStrip);

        String sep  = ", ";

        // Appends the ranges in map order. A single value is shown alone and a range as "low -
        // high", so with {1→5, 10→10} and fStrip true the base tip gets ", [1 - 5, 10]" added.
        // Without fStrip the list starts on a new HTML line instead.
        if (constraints != null && constraints.size() > 0) {
            tip += fStrip ? ", [" : "<html><br>[";

            Iterator it;
            for (it = constraints.keySet().iterator(); it.hasNext();) {
                Long lowerBound = (Long) it.next();
                Long upperBound = constraints.get(lowerBound);
                // Objects.equals compares the boxed values rather than the references, so equal
                // bounds outside the Long cache still print as a single value.
                if (Objects.equals(lowerBound, upperBound))
                    tip += lowerBound + "" + (it.hasNext() ? sep : "");
                else
                    tip += lowerBound + " - " + upperBound + (it.hasNext() ? sep : "");
            }
            tip += "]";
        }
        
        return tip;

    }
    
    /**
     * The marker is ignored, and the stored value is returned as is.
     */
    public Object getDatabaseValue(OWBCObject.Marker m)
    {
        return getDatabaseValueInt();
    }
    
    private Object getDatabaseValueInt()
    {
        return this.value;
    }
   
    @Override
    public void setValue(Object value)
    {
    	if(log.isTraceEnabled())
    		log.trace("OWBCDTLongAttr.setValue(), name = " + getName() + ", value = " + value + ", current value = " + this.value);
    	
        // While NOT_APPLICABLE is set, every assignment is silently dropped.
        if(isAttributePropertySet(OWBCDTAttrProp.NOT_APPLICABLE))
            return;
        	
    	if(value == null) {
    		super.setValue(value);
            return;
        }
        
        // accepts setting of string values
        if(value instanceof String) {
        	String str = (String) value;
        	// An empty string clears the value to null.
        	if(str.equals("")) {
        		super.setValue(null);
        		return;
        	}
        	
        	boolean isNull = false;
        	
            // Parses by the same type rule as the constructor and recurses with the number, which
            // then reaches the superclass setter. Text that does not parse throws
            // NumberFormatException to the caller.
            if (getType().toLowerCase().equals("java.lang.long") || getType().toLowerCase().equals("long"))
                setValue(Long.valueOf((String) value));
            else
                setValue(Integer.valueOf((String) value));
            
            // After a string assignment the NULL property is cleared, because isNull is never set
            // to true here.
            setAttributeProperty(OWBCDTAttrProp.NULL, isNull);
            
            return;
        }

        super.setValue(value);
    }
    
    public void setValue(long value)
    {
        // Boxes the primitive and goes through the Object overload, so the NOT_APPLICABLE and null
        // rules still apply.
        setValue(new Long(value));
    }

    public void setValue(int value)
    {
        setValue(new Integer(value));
    }

    public void validateImpl()
    {
        // A null value passes all checks here, including the constraint check, which would
        // otherwise report error 140.
        if (value == null)
            return;

        boolean typeError = false;
        // A string value is converted to a number in place. If the conversion fails, error 120 is
        // recorded instead of throwing.
        if (value instanceof String)
        {
            try
            {
                if (getType().toLowerCase().equals("java.lang.long") || getType().toLowerCase().equals("long"))
                    setValue(Long.valueOf((String) value));
                else
                    setValue(Integer.valueOf((String) value));
            }
            catch (NumberFormatException e)
            {
                typeError = true;
            }
        }
        else if (!(value instanceof Long) && !(value instanceof Integer) && value != null)
        {
            // Any value that is neither a Long nor an Integer is a type error, for example a Short
            // or a Double.
            typeError = true;
        }

        if (typeError)
        {
            addValidationError("com.obviro.core.ejb.buscomp",
                    120, 3,
                    new String[] { getType(), value.getClass().getName(),
                            value.toString() });
        }
	
        // The valid-value check first looks for the numeric value in the set, so the set must hold
        // numbers of the same class. The blueprint converts its entries for this reason.
        if (!isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK) &&
            validValues != null &&
            validValues.size() != 0 &&
            !validValues.contains(getDatabaseValueInt()))
        {
            // Attributes flagged NULL skip the valid-value error.
            if (!isAttributePropertySet(OWBCDTAttrProp.NULL))
            {
            	// When valid values are not editable, the string form of the value is also tried
            	// before error 119 is reported. So the value 5 passes a set that contains either 5
            	// or "5".
            	if (!isLongAttributePropertySet(OWBCDTLongAttrProp.VALIDVALUES_EDITABLE) &&
                        !validValues.contains(getValueAsString()))
                    addValidationError("com.obviro.core.ejb.buscomp",
                            119, 3,
                            new String[]{value.toString(), getName()});
			}
        }
            
        // Range checking runs even after a type or valid-value error has been recorded.
        validateConstraints();
    }

    @Override
	public boolean isLongAttributePropertySet(OWBCDTLongAttrProp property)
    {
        return isExtendedAttributePropertySet(property);
    }
    
	public void setLongAttributeProperty(OWBCDTLongAttrProp property, boolean value)
    {
        setExtendedAttributeProperty(property, value);
    }
    
    public Object clone()
    {

    	if(log.isDebugEnabled())
    		log.debug("Cloned a long attribute");
    	
    	// The copy constructor refers to the same constraints map. addConstraint builds a new map
    	// rather than editing the old one, so calling it on either copy leaves the other's ranges
    	// unchanged.
    	return new OWBCDTLongAttr(this);
    }

    protected OWBCDTLongAttr(OWBCDTLongAttr attr)
    {
        super(attr);
        this.constraints = attr.constraints;
    }

    public void copyFrom(OWBCDTAttribute a)
    {
        super.copyFrom(a);

        // Assumes the argument is a long attribute; any other subclass throws ClassCastException.
        constraints = ((OWBCDTLongAttr) a).constraints;
    }

    public void addConstraint(String constraint)
    {
        // Each call replaces all earlier ranges rather than adding to them.
        constraints = Maps.newTreeMap();

        String stFirstLevel = "|";           // |, supported multi-ranges
        String stSecondLevel = ":";         // ":" lower, upper bound delimiter
        boolean fOldSyntax = false;         // OWB old syntax are "," and "-"

        // The "|" and ":" syntax wins whenever either character appears. Otherwise "," and "-" are
        // used. A string with none of these is read as one element, so "7" gives 7→7.
        if (constraint.contains(":") || constraint.contains("|")) {
            stFirstLevel = "|";
            stSecondLevel = ":";
        } else if (constraint.contains(",") || constraint.contains("-")) {
            fOldSyntax = true;
            stFirstLevel = ",";
            stSecondLevel = "-";
        }

        StringTokenizer st = new StringTokenizer(constraint, stFirstLevel);
        StringTokenizer stRange;
        String element = null;                          // the original element
        long lowerBound = 0, upperBound = 0;
        int nMinusSign;

        while (st.hasMoreTokens()) {
            element = (st.nextToken()).trim();
            nMinusSign = 0;

            // In the old syntax "-" is both the range separator and the minus sign, so the count
            // of dashes decides the signs below.
            if (fOldSyntax) {                           // OWB old syntax checks
                nMinusSign = StringUtils.countMatches(element, "-");
            }

            stRange = new StringTokenizer(element, stSecondLevel);

            // Sample traces. "-3" has one dash and one token, so it becomes -3→-3. "-5-2" has two
            // dashes, giving -5→2. "-5--2" has three, giving -5→-2. "1-5" has one dash but two
            // tokens, giving 1→5.
            if (stRange.hasMoreTokens()) {
                try {
                    lowerBound = Long.parseLong(stRange.nextToken().trim());
                    if (nMinusSign > 1 || nMinusSign == 1 && !stRange.hasMoreTokens())  // ex."-1, -2, -4"
                        lowerBound = 0 - lowerBound;
                    upperBound = lowerBound;
                } catch (Throwable e) {
                    log.error("Exception: ", e);
                    continue;
                }
            }

            if (stRange.hasMoreTokens()) {
                try {
                    String strBound = stRange.nextToken().trim();
                    // A whitespace-only piece between separators, as in "1: :5", is skipped in
                    // favour of the next token.
                    if (StringUtils.isEmpty(strBound) && stRange.hasMoreTokens())
                        strBound = stRange.nextToken().trim();
                    upperBound = Long.parseLong(strBound);
                    if (nMinusSign > 2) 
                        upperBound = 0 - upperBound;
                } catch (Throwable e) {
                    log.error("Exception: ", e);
                    continue;
                }
            }

            // An element without a second bound stores its lower bound as both ends. A repeated
            // lower bound overwrites the earlier upper bound.
            constraints.put(Long.valueOf(lowerBound), Long.valueOf(upperBound));
        }

        touch();
    }

    private void validateConstraints()
    {
        if (constraints == null)
            return;

        if(getDatabaseValueInt() == null) {
        	// When constraints exist, a null stored value is reported as error 140.
        	addValidationError("com.obviro.core.ejb.buscomp",
                    140, 3,
                    new String[]{""});
        } else {
	        long value = 0;
	        if(getDatabaseValueInt() instanceof Long)
	        	value = ((Long) getDatabaseValueInt()).longValue();
	        else if(getDatabaseValueInt() instanceof Integer)
	        	value = ((Integer) getDatabaseValueInt()).intValue();
	        else
	        	return;
	        Long lowerBound;
	        Long upperBound;
	        Iterator bounds;
	        Iterator region;
	        StringBuffer errMsg = null;
	
	        // The key and value iterators of the same TreeMap walk in the same order, so each
	        // lower bound is paired with its own upper bound.
	        for (bounds = constraints.keySet().iterator(), region = constraints.values().iterator(); bounds.hasNext();) {
	            lowerBound = (Long) bounds.next();
	            upperBound = (Long) region.next();
	            // Bounds are inclusive, and the first range that matches ends validation without
	            // an error.
	            if (value >= lowerBound && value <= upperBound)
	                return;
	            // Collects every range for the message, so value 7 against {1→5, 10→10} produces
	            // error 121 with "1 to 5, 10".
	            if (errMsg == null)
	                errMsg = new StringBuffer();
	            else
	                errMsg.append(", ");
	            errMsg.append(lowerBound.longValue());
	            if (lowerBound.longValue() != upperBound.longValue()) {
	                errMsg.append(" to ");
	                errMsg.append(upperBound.longValue());
	            }
	        }
	
	        addValidationError("com.obviro.core.ejb.buscomp",
	                121, 3,
	                new String[]{errMsg != null ? errMsg.toString()
	                                            : "<invalid contraints specified>"});
        }
    }

    static class OWBCDTLongAttrBluePrint extends OWBCDTAttrFactoryBluePrint
    {
        // !!! Be careful about order of static variables initialization. !!!
        private static OWBCDTLongAttrBluePrint singletonLongBluePrint =
                new OWBCDTLongAttrBluePrint("java.lang.Long");
        private static OWBCDTLongAttrBluePrint singletonIntBluePrint =
                new OWBCDTLongAttrBluePrint("java.lang.Integer");
        private static OWBCDTLongAttrBluePrint simpleLongBluePrint =
                new OWBCDTLongAttrBluePrint("Long");
        private static OWBCDTLongAttrBluePrint simpleIntBluePrint =
                new OWBCDTLongAttrBluePrint("Integer");

        // to force initialization of static variables
        public static void initialize()
        {}

        private OWBCDTLongAttrBluePrint(String className)
        {
            super(className);
        }
        
        @Override
        public IOWBCDTAttribute createAttribute(String attrName,
                String attributeCaption,
                Object defaultValue, String className,
                OWBaseBeanInfo beanInfo, int byteCount)
        {
            long busCompValue = 0;
            long busCompExtValue = 0;

            // Only the base properties come from bean info; the extended properties stay 0.
            OWBusinessComponentAttr ba = beanInfo.getOWBusinessComponentAttrNoExp(attrName);
            if (ba != null)
                busCompValue = ba.getBusCompValue();

            HashSet validValues = null;
            OWValidValues vv = beanInfo.getNativeOWValidValuesNoExp(attrName);

            // The valid values are copied into a new set owned by the attribute.
            if(vv != null)
                validValues = new HashSet(vv.getValidValues());

            if (log.isDebugEnabled())
                log.debug("Creating long attribute");
            
            return new OWBCDTLongAttr(attrName, attributeCaption,
                    defaultValue,
                    className,
                    busCompValue,
                    busCompExtValue,
                    byteCount,
                    validValues);
        }

        @Override
        public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC npcBluePrint,
                String defaultValue, Object attrInitialValue)
        {
            Object value = attrInitialValue;

            // Here the type is matched by suffix, so "java.lang.Long" and "long" give Long
            // defaults and valid values.
            boolean bLong = npcBluePrint.getType().toLowerCase().endsWith("long");
            
            if(value == null)
            {
                // The blueprint default is used only when no initial value was passed and the
                // default is not blank. A non-numeric default throws NumberFormatException.
                if(npcBluePrint.getDefault() != null && npcBluePrint.getDefault().trim().length() > 0)
                {
                    if(bLong)
                    	value = Long.parseLong(npcBluePrint.getDefault());
                    else
                    	value = Integer.parseInt(npcBluePrint.getDefault());
                }
            }

            String caption = null;
            String description = null;
	        
            // Message ids 1 and 2 under the given key supply a caption and a description.
            if(defaultValue != null && defaultValue.length() > 0) {
            	caption = OWMSGQuery.fetchMessage(defaultValue, 1L);
            	description = OWMSGQuery.fetchMessage(defaultValue, 2L);
            }
            
            // A name on the NPC blueprint overrides the fetched caption. Failing both, the caption
            // falls back to the blueprint description and then to the attribute name.
            if(npcBluePrint.getName() != null)
            	caption = npcBluePrint.getName();
            
            if(caption == null) {
            	caption = npcBluePrint.getDescription();
            	if(caption == null)
            		caption = npcBluePrint.getAttrName();
            }

        	// The description is always taken from the blueprint here, replacing the fetched one,
        	// and falls back to the caption.
        	description = npcBluePrint.getDescription();
        	if(description == null)
                description = caption;

        	// valid values
        	Set vv = null;
        	// String valid values are parsed to Long or Integer, so that the numeric contains
        	// check in validateImpl can match them.
        	if(npcBluePrint.getValidValuesSet().size() > 0) {
                vv = new HashSet();
                for(Iterator it = npcBluePrint.getValidValuesSet().iterator(); it.hasNext(); ) {
                	Number nn;
                	if(bLong)
                		nn = new Long((String) it.next());
                	else
                		nn = new Integer((String) it.next());
                    
                	vv.add(nn);
                }
        	}
        	
        	
            // The property masks are built from the blueprint's settings, and the constraint
            // string is parsed by the constructor through addConstraint.
            return new OWBCDTLongAttr(npcBluePrint.getAttrName(), caption, description,
                    value, npcBluePrint.getType(),
                    OWBCDTAttrProp.createProperties(npcBluePrint.getBaseProperties()),
                    OWBCDTLongAttrProp.createProperties(npcBluePrint.getExtProperties()),
                    10, npcBluePrint.getConstraints(),
                    vv);
        }
    } // end of class OWBCDTLongAttrBluePrint

    @Override
	public Object getProperty(String propertyName)
    {
        // Exposes the live constraints map itself under the "Constraints" property name.
        if (CONSTRAINTS_ATTR_NAME.equals(propertyName))
            return this.constraints;
        else
            return super.getProperty(propertyName);
    }

    @Override
	public void setProperty(String propertyName, Object value)
    {
        // Replaces the map with the given object without copying it. A value that is not a Map
        // throws ClassCastException.
        if (CONSTRAINTS_ATTR_NAME.equals(propertyName))
            this.constraints = (Map) value;
        else
            super.setProperty(propertyName, value);
    }

    @Override
	public OWDataPropertyInfo[] getPropertyInfo()
    {
        // Returns the shared array built in the static initializer, so every instance reports the
        // same property list.
        return infos;
    }
}
