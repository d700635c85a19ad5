package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTDoubleAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTDoubleAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWValidValues;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * OWBCDTDoubleAttr is an attribute whose datatype is "Double",
 * "Float" or "BigDecimal".
 *
 * <p>Optional constraints restrict the allowed values; they are checked
 * during validation and shown in the generated ToolTips.</p>
 */
public class OWBCDTDoubleAttr extends OWBCDTAttribute
    implements IOWBCDTDoubleAttr, Serializable, Cloneable
{

  /** Log4j logger for this component */
  private static final Logger log = Logger.getLogger(OWBCDTDoubleAttr.class);

  /**
   * Specific to this attribute type.  Developers may set a constraint string
   * using one of the constructors
   */
  private Map         constraints      = null;
  /**
   * Key that getProperty, setProperty and the property infos use for the constraints map.
   */
  public static String CONSTRAINTS_ATTR_NAME = "Constraints";

  private static OWDataPropertyInfo[] infos = null;
  private DataType                    dataType;

  // let's initialize the property infos the first time the class is loaded

  static {
    // Loads the blue print class so its six static blue prints exist once this class is loaded.
    OWBCDTDoubleAttrBluePrint.initialize();

    // Inherited property infos plus one Constraints entry typed as TreeMap.
    ArrayList props = new ArrayList(Arrays.asList(baseInfos));
    props.add(new OWDataPropertyInfo(CONSTRAINTS_ATTR_NAME, TreeMap.class.getName() ));

    infos = new OWDataPropertyInfo[props.size()];
    // The array is presized, so toArray fills and returns that same array.
    infos = (OWDataPropertyInfo[]) props.toArray(infos);
  }

  /**
   *  Creates an empty attribute of type "Float".
   */
  public OWBCDTDoubleAttr()
  {
    type = "Float";
  }

  /**
   * See OWBCDTAttribute.OWBCDTAttribute
   */
  public OWBCDTDoubleAttr(String attrName, Object data, String type, long baseAttrProperties, long extAttrProperties, int displaySize, Set validValues )
  {
    this(attrName, attrName, data, type, baseAttrProperties, extAttrProperties, displaySize, validValues);
  }

  /**
   * See OWBCDTAttribute.OWBCDTAttribute
   */
  public OWBCDTDoubleAttr(String attrName, String name, Object data, String type, long baseAttrProperties, long extAttrProperties, int displaySize, Set validValues)
  {
    this(attrName, name, name, data, type, baseAttrProperties, extAttrProperties, displaySize, validValues);
  }

  /**
   * See OWBCDTAttribute.OWBCDTAttribute
   */
  public OWBCDTDoubleAttr(String attrName, String name, String displayName, Object data, String type, long baseAttrProperties, long extAttrProperties, int displaySize, Set validValues)
  {
    this(attrName, name, displayName, data, type, baseAttrProperties, extAttrProperties, displaySize, null, validValues);
  }

  /**
   * See OWBCDTAttribute.OWBCDTAttribute
   */
  public OWBCDTDoubleAttr(String attrName, String name, String displayName, Object data, String type, long baseAttrProperties, long extAttrProperties, int displaySize, String constraintsIn, Set validValues)
  {
    super(attrName, name, displayName, data, type, baseAttrProperties, extAttrProperties, displaySize, validValues);

    if(constraintsIn != null && constraintsIn.length() != 0)
    {
      addConstraint(constraintsIn);
    }

    // Falls back to "Float" only when no type was stored by the super constructor.
    if(this.type == null) this.type = "Float";
  }

  /*
   * Derives the data type from the type name.
   */
  public DataType getDataType()
  {
    // Cached on first call; a later type change is not reflected. Matching is a case-insensitive
    // substring test: "java.math.BigDecimal" gives DECIMAL, "Float" gives FLOAT, anything else,
    // "Double" included, gives DOUBLE.
    if(dataType == null) {
      String t = this.getType().toLowerCase();
      if(t.indexOf("bigdecimal") > -1) {
        dataType = DataType.DECIMAL;
      } else if(t.indexOf("float") > -1) {
        dataType = DataType.FLOAT;
      } else {
        dataType = DataType.DOUBLE;
      }
    }
    return dataType;
  }

  /**
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTAttribute#getToolTip(boolean)
   */
  public String getToolTip(boolean leaveOutHTMLifNoFormFieldGenerated)
  {
    String toolTip = super.getToolTip(leaveOutHTMLifNoFormFieldGenerated);

    // Suffix looks like "<html><br>[1 - 10, 20]", or ", [1 - 10, 20]" when HTML is left out, for
    // constraints 1:10 | 20.
    String subStart = "<html><br>[";
    if(leaveOutHTMLifNoFormFieldGenerated)
    {
      subStart = ", [";
    }

    String subEnd   = "]";

    if(constraints != null && constraints.size() > 0)
    {
      toolTip += subStart;
      Object min = null;
      Object max = null;

      String constraintsPopup = "";
      Iterator keys = constraints.keySet().iterator();
      while(keys.hasNext())
      {
        // Keys and values must be BigDecimal; a map given through setProperty with other types
        // throws ClassCastException here.
        min = (BigDecimal) keys.next();
        max = (BigDecimal) constraints.get(min);

        // Reference comparison: a single value from addConstraint stores one object as both ends
        // and prints once, while "5:5" parses two objects and prints "5 - 5".
        if(min != max)
        {
          constraintsPopup += min + " - " + max + (keys.hasNext() ? ", " : "");
        }
        else
        {
          constraintsPopup += min + (keys.hasNext() ? ", " : "");
        }
      }

      toolTip += constraintsPopup + subEnd;
    }

    return toolTip;
  }

  /**
   * Returns the stored value.
   */
  public Object getDatabaseValue(OWBCObject.Marker newOWBCDTObjectMarker)
  {
    return getDatabaseValueInt();
  }

  /**
   * Internal accessor for the stored value.
   */
  private Object getDatabaseValueInt()
  {
    return value;
  }

  /**
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTDoubleAttr#isDoubleAttributePropertySet
   */
  public boolean isDoubleAttributePropertySet(OWBCDTDoubleAttrProp whichExtAttr)
  {
    return isExtendedAttributePropertySet(whichExtAttr);
  }

  public void setDoubleAttributeProperty(OWBCDTDoubleAttrProp property, boolean boolVal)
  {
    setExtendedAttributeProperty(property, boolVal);
  }

  /**
   * @see com.obviro.core.buscomp.interfaces.IOWBCDTAttribute#setValue
   * Handles String objects by converting them to the attribute's number type.
   */
  public void setValue(Object newValue)
  {
    if (log.isTraceEnabled())
      log.trace("OWBCDTDoubleAttr.setValue(), name = " + getName() + ", value = " + newValue + ", current value = " + value);

    // With NOT_APPLICABLE set, every new value is dropped without notice.
    if(!isAttributePropertySet(OWBCDTAttrProp.NOT_APPLICABLE))
    {
      // Strings are converted, anything else is passed on
      if(newValue instanceof String)
      {
        boolean nullVal = false;

        if(!newValue.equals(""))
        {
          // Both the fully qualified and the simple names "Double" and "Float" match here.
          if(this.getType().toLowerCase().equals("java.lang.double") || this.getType().toLowerCase().equals("double"))
          {
            // The converted Number re-enters setValue and reaches super.setValue; a non-numeric
            // string throws NumberFormatException to the caller.
            setValue(Double.valueOf((String)newValue));
          }
          else if(this.getType().toLowerCase().equals("java.lang.float") || this.getType().toLowerCase().equals("float"))
          {
            setValue(Float.valueOf((String)newValue));
          }
          else // Assume BigDecimal, the last supported subclass of Number
          {
            setValue(new BigDecimal((String)newValue));
          }
          // nullVal is always false here, so a successful conversion clears the NULL property.
          setAttributeProperty(OWBCDTAttrProp.NULL, nullVal);
        }
        else  // value is string "" native types should store null not "".
        {
          // An empty string is stored as null; the NULL property is left as it was.
          super.setValue(null);
        }
      }
      else
      {
        super.setValue(newValue);
      }
    }
  }

  void setValue(BigDecimal newValue)
  {
    // The cast selects setValue(Object); without it this method would call itself endlessly.
    setValue((Object)newValue);
  }

  void setValue(double newValue)
  {
    // A boxed Double matches setValue(Object), not setValue(double), so this does not recurse.
    setValue(new Double(newValue));
  }

  void setValue(float newValue)
  {
    setValue(new Float(newValue));
  }


  /**
   * Creates and returns a clone of the OWBCDTDoubleAttr.
   */
  public Object clone()
  {
    log.trace("Cloned a long attribute");
    return new OWBCDTDoubleAttr(this);
  }

  /**
   * Constructor for internal use only. This performs a shallow copy using
   * super(OWBCDTAttribute).
   */
  protected OWBCDTDoubleAttr(OWBCDTDoubleAttr copyFrom)
  {
    super(copyFrom);

    // The constraints map is shared with the source, so changing its entries affects both
    // attributes.
    constraints = copyFrom.constraints;
  }


 /**
  * This is the actual validation method.
  * @see com.obviro.core.buscomp.datatransport.OWBCDTAttribute#validateImpl
  */
  public void validateImpl()
  {
    // A null value passes every check, constraints included.
    if(value == null)
    {
      return;
    }

    boolean testInvalidValue = false;

    // Values that are strings need to be converted and checked
    if(value instanceof String)
    {
      try
      {
        // Any errors caused by converting a possibly
        // non-numeric string can be ignored since we
        // are only checking for validity.
        if(this.getType().toLowerCase().equals("java.lang.double") || this.getType().toLowerCase().equals("double"))
        {
          // Validation stores the converted number, so a numeric string leaves this method as a
          // Number.
          setValue(Double.valueOf((String)value));
        }
        else if(this.getType().toLowerCase().equals("java.lang.float") || this.getType().toLowerCase().equals("float"))
        {
          setValue(Float.valueOf((String)value));
        }
        else // Assume BigDecimal, the last supported subclass of Number
        {
          setValue(new BigDecimal((String)value));
        }
      }
      catch (NumberFormatException exception)
      {
        // Only catch String to Double conversion errors
        // Exceptions from setValue should be reported to the user
        testInvalidValue = true;
      }
    }
    else
    {
      if(!(value instanceof Double)
         && !(value instanceof Float)
         && !(value instanceof BigDecimal)
         && (value != null)
        )
      {
        // something other than a Number
        testInvalidValue = true;
      }
    }

    if(testInvalidValue)
    {
      // Error 120 gets the type, the value's class name and its text.
      addValidationError(
         "com.obviro.core.ejb.buscomp", // this bundle
         120,      // Invalid Object to Native type conversion
         3, // severity
         new String[] {getType(), value.getClass().getName(), value.toString()} // replacement variables for the message
      );
    }

    // Skipped when bypassed, when there are no valid values, when NULL is set or when valid values
    // are editable. Both the stored object and its string form are tried; BigDecimal equality
    // needs the same scale, so 1.0 does not match 1.00.
    if(!isAttributePropertySet(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK)
       && (validValues != null)
       && (validValues.size() != 0)
       && (!validValues.contains(getDatabaseValueInt()))
       && (!isAttributePropertySet(OWBCDTAttrProp.NULL))
       && (!isDoubleAttributePropertySet(OWBCDTDoubleAttrProp.VALIDVALUES_EDITABLE))
       && (!validValues.contains(getValueAsString()))
      )
    {
      addValidationError(
         "com.obviro.core.ejb.buscomp",// this bundle
         119,     // Invalid Valid Value error
         3,// severity,
         new String[] {value.toString(), getName()} // replacement variables for the message
      );
    }

    validateConstraints();
  }


  /**
   * Copies only data associated with this class from the passed in attribute
   * to this attribute. See OWBCDTAttribute.copyFrom.
   */
  public void copyFrom(OWBCDTAttribute copyFromBaseAttr)
  {
    super.copyFrom(copyFromBaseAttr);

    // The source must be an OWBCDTDoubleAttr or this throws ClassCastException; the map is shared,
    // not copied.
    constraints = ((OWBCDTDoubleAttr)copyFromBaseAttr).constraints;

  }

  /**
   * Constraints is a String that indicates the restraints wanted on what can be
   * entered into a Double Attribute.  Format of the string is as follows:
   * <p>constraints |multiple constraint |...|.
   * <br>Each constraint can be one value or a range of values separated by a ':'
   * <br>Examples: 1:10 | 5:15 | 20
   *
   */
  public void addConstraint(String constraintsIn)
  {
    // Replaces any earlier constraints. "1:10 | 5:15 | 20" gives {1=10, 5=15, 20=20} in ascending
    // key order; a repeated minimum keeps the later maximum.
    constraints = new TreeMap();
    StringTokenizer tokenizer = new StringTokenizer(constraintsIn, "|");
    String          tok       = null;
    StringTokenizer minMax    = null;
    BigDecimal      min       = null;
    BigDecimal      max       = null;


    while(tokenizer.hasMoreTokens())
    {
      tok    = tokenizer.nextToken().trim();
      minMax = new StringTokenizer(tok, ":");

      // Assign min and max according to the number of ':' separated tokens

      if(minMax.hasMoreTokens())
      {
        try
        {
          min = new BigDecimal(minMax.nextToken().trim());
          // a single value is its own range
          max = min;
        }
        catch(Throwable e)
        {
          log.error("Exception: ", e);
          // A token whose minimum does not parse is logged and skipped.
          continue;
        }
      }

      if(minMax.hasMoreTokens())
      {
        try
        {
          max = new BigDecimal(minMax.nextToken().trim());
        }
        catch(Throwable e)
        {
          log.error("Exception: ", e);
          // A bad maximum drops the whole token, minimum included; parts after a second ':' are
          // ignored.
          continue;
        }
      }

      constraints.put(min,max);
    }

    touch();
  }

  /**
   * Verifies that the actual value is within one of the constraints if
   * constraints were set.
   */
  private void validateConstraints()
  {
    if(constraints == null || constraints.isEmpty())
    {
      return;
    }

    Object    value = getDatabaseValueInt();
    // Going through String.valueOf lets Double, Float and BigDecimal values all convert the same
    // way.
    BigDecimal bdVal;
    try
    {
      bdVal = new BigDecimal(String.valueOf(value));
    }
    catch (NumberFormatException exception)
    {
      // A non-numeric value has already been reported by validateImpl.
      return;
    }
    Object    min   = null;
    Object    max   = null;

    Iterator keys   = constraints.keySet().iterator();
    // Both views of the map iterate in the same order, so each minimum stays paired with its
    // maximum.
    Iterator values = constraints.values().iterator();


    // If the value matches a constraint this returns; otherwise all
    // constraints are collected in constraintsPopup for the error message
    StringBuffer constraintsPopup = null;

    while(keys.hasNext())
    {
      min = keys.next();
      max = values.next();

      // Bounds are inclusive and compared as doubles: 10 passes 1:10, 10.5 does not.
      if((bdVal.doubleValue() >= ((BigDecimal)min).doubleValue()) &&
         (bdVal.doubleValue() <= ((BigDecimal)max).doubleValue()))
      {
        return;
      }

      if(constraintsPopup == null)
      {
        constraintsPopup = new StringBuffer();
      }
      else
      {
        constraintsPopup.append(", ");
      }

      constraintsPopup.append(min);

      // Same reference test as the tooltip, so the error text reads e.g. "1 to 10, 20".
      if(min != max)
      {
        constraintsPopup.append(" to ");
        constraintsPopup.append(max);
      }

    }

    addValidationError(
       "com.obviro.core.ejb.buscomp", //this bundle
       121, // invalid constraint error
       3, //severity
       new String[] {constraintsPopup.toString()} // replacement variables for the message
    );

  }


   /**
    * build the factory.
    */
    static class OWBCDTDoubleAttrBluePrint extends OWBCDTAttrFactoryBluePrint
    {
       /**
        * Blue prints cover both the fully qualified and the simple type names.
        */
       private static OWBCDTDoubleAttrBluePrint singletonDoubleBluePrint = new OWBCDTDoubleAttrBluePrint("java.lang.Double");
       private static OWBCDTDoubleAttrBluePrint singletonFloatBluePrint = new OWBCDTDoubleAttrBluePrint("java.lang.Float");
       private static OWBCDTDoubleAttrBluePrint singletonBigDecimalBluePrint = new OWBCDTDoubleAttrBluePrint("java.math.BigDecimal");

       private static OWBCDTDoubleAttrBluePrint simpleDoubleBluePrint = new OWBCDTDoubleAttrBluePrint("Double");
       private static OWBCDTDoubleAttrBluePrint simpleFloatBluePrint = new OWBCDTDoubleAttrBluePrint("Float");
       private static OWBCDTDoubleAttrBluePrint simpleBigDecimalBluePrint = new OWBCDTDoubleAttrBluePrint("BigDecimal");

       // Calling this loads the class, which creates the blue prints above.
       public static void initialize(){
       }

       private OWBCDTDoubleAttrBluePrint(String dataType)
       {
        super(dataType);
       }

       /**
        * Create the corresponding OWBCDTDoubleAttr.
        */
       public IOWBCDTAttribute createAttribute(String attrName,
                              String attrCompName,
                              Object value,
                              String type,
                              OWBaseBeanInfo beanInfo,
                              int displaySize)
       {
            long baseProps = 0;
            long extProps = 0;

            // Base properties come from the bean info when it has the attribute; extended
            // properties stay 0.
            OWBusinessComponentAttr bca = beanInfo.getOWBusinessComponentAttrNoExp(attrName);
            if (bca != null) {
                baseProps = bca.getBusCompValue();
            }

            Set validValues = null;
            OWValidValues owValidValues =
                beanInfo.getNativeOWValidValuesNoExp(attrName);
            if (owValidValues != null) {
                // Copies the valid values into a new set owned by the attribute.
                validValues =
                    new HashSet<Object>(owValidValues.getValidValues());
            }

            if(log.isTraceEnabled()) log.trace("Creating double attribute");
            // attrCompName becomes both the name and the display name through the chained
            // constructors.
            return new OWBCDTDoubleAttr(
                  attrName, attrCompName, value, type,baseProps,extProps,displaySize,validValues);
       }

       /**
        * Factory method used by the framework to build an attribute given an
        * <code>AttribTypeNPC</code>.
        */
       public IOWBCDTAttribute createAttribute (OWBCDTAttribTypeNPC attrTypeNPC, String attrCompName, Object value)
       {
            // Value of the attribute, possibly taken from the default
            Object o = value;

            // Local booleans used to check what type of Number this is
            boolean isADouble     = attrTypeNPC.getType().endsWith("Double");
            // endsWith matches both "java.lang.Float" and "Float", unlike the exact names setValue
            // checks.
            boolean isAFloat      = attrTypeNPC.getType().endsWith("Float");
            // Anything else is treated as a BigDecimal

            // Conversion of String or null to a Number type
            if(value == null && (attrTypeNPC.getDefault() != null) && (attrTypeNPC.getDefault().trim().length() > 0))
            {
                  if(isADouble)
                  {
                      o = Double.parseDouble(attrTypeNPC.getDefault());
                  }
                  else if(isAFloat)
                  {
                      o = Float.parseFloat(attrTypeNPC.getDefault());
                  }
                  else // Default to BigDecimal, the last supported subclass of Number
                  {
                      o = new BigDecimal(attrTypeNPC.getDefault());
                  }
            }

            // Look for a label to give this attribute.
            String label = null;
            String desc  = null;
            if (attrCompName != null && attrCompName.length() > 0)
            {
                label = OWMSGQuery.fetchMessage(attrCompName, 1L);
                // The tool tip is fetched as well, but not used
                desc = OWMSGQuery.fetchMessage(attrCompName, 2L);
            }

            // Label precedence: NPC name, then message text, then description, then attribute
            // name.
            if (attrTypeNPC.getName() != null)
            {
                label = attrTypeNPC.getName();
            }

            if (label == null)
            {
                label = attrTypeNPC.getDescription();
            }

            if (label == null)
            {
                label = attrTypeNPC.getAttrName();
            }

                // The description replaces the fetched tool tip; the label stands in when it is
                // null.
                desc = attrTypeNPC.getDescription();

            if (desc == null)
            {
                desc = label;
            }

            // Valid Values
            Iterator keys = null;
            Set validValuesSet = null;
            // Valid values arrive as Strings and are parsed to the attribute's number type; a
            // non-numeric entry throws NumberFormatException.
            if(attrTypeNPC.getValidValuesSet().size() > 0)
            {
                keys = attrTypeNPC.getValidValuesSet().iterator();
                validValuesSet = new HashSet();

                while(keys.hasNext())
                {
                    if(isADouble)
                    {
                        validValuesSet.add(new Double((String)keys.next()));
                    }
                    else if(isAFloat)
                    {
                        validValuesSet.add(new Float((String)keys.next()));
                    }
                    else // Default to BigDecimal, the last supported subclass of Number
                    {
                        validValuesSet.add(new BigDecimal((String)keys.next()));
                    }
                }
            }

                // Display size is always 10 for attributes built from an NPC.
                return new OWBCDTDoubleAttr(
                    attrTypeNPC.getAttrName(),
                    label,
                    desc,
                    o, // value, or the default if one is provided
                    attrTypeNPC.getType(), // type
                    OWBCDTAttrProp.createProperties(attrTypeNPC.getBaseProperties()),
                    OWBCDTDoubleAttrProp.createProperties(attrTypeNPC.getExtProperties()),
                    10, // DisplaySize
                    attrTypeNPC.getConstraints(), // Constraints
                    validValuesSet); // Valid Values
        }
    }

  /**
  * Returns the constraints for CONSTRAINTS_ATTR_NAME, otherwise the inherited property.
  */
  public Object getProperty(String name) {
    if (CONSTRAINTS_ATTR_NAME.equals(name)) {
      // Returns the live map, not a copy.
      return constraints;
    } else {
      return super.getProperty(name);
    }
  }

  /**
  * Sets the constraints for CONSTRAINTS_ATTR_NAME, otherwise the inherited property.
  */
  public void setProperty(String name, Object value) {
    if (CONSTRAINTS_ATTR_NAME.equals(name)) {
      // Any Map is accepted; a non-Map value throws ClassCastException.
      constraints = (Map) value;
    } else {
      super.setProperty(name, value);
    }
  }
  /**
   * Returns the property infos of this attribute type.
   */
  public OWDataPropertyInfo[] getPropertyInfo() {
    // The same static array is returned to every caller.
    return infos;
  }
}
