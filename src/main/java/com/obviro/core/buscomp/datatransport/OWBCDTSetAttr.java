/*
 * Models a business-component attribute whose value is an OWSet of elements of one element class.
 * The element class is kept in owset_type and, derived from it, in setDataType. The attribute can
 * carry minimum and maximum element counts and a template attribute that checks each element.
 * setValue stores defensive copies and raises the MODIFIED and VALIDATION_REQUIRED flags.
 * validateImpl later turns the bounds, the element type, the template and duplicate elements into
 * validation errors. A nested blueprint builds instances from bean info or from an
 * OWBCDTAttribTypeNPC descriptor, and getProperty/setProperty expose the set-specific fields by
 * name.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttributeValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTSetAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTSetAttrProp;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWValidValues;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * The attribute's own data type is always SET; the element type is tracked separately so that
 * values can be checked and copied per element.
 */
public class OWBCDTSetAttr extends OWBCDTAttribute implements IOWBCDTSetAttr, Serializable, Cloneable
{
  private static final Logger log = Logger.getLogger(OWBCDTSetAttr.class);
  /**
   * Element class of the set, or null when not yet known; getOWSet falls back to String when it
   * has to create a set while this is null.
   */
  private Class owset_type = null;
  /**
   * Per-element attribute used by validateImpl to check each element; addConstraint builds it from
   * XML, or it is supplied directly.
   */
  private IOWBCDTAttribute templateAttr = null;
  /**
   * Null means no lower bound on the element count; a non-null bound set through the constructor
   * or setter marks the attribute as needing validation.
   */
  private Integer setMinLength = null;
  private Integer setMaxLength = null;
  /**
   * Property names recognised by getProperty and setProperty and listed in infos.
   */
  private static String OWSET_TYPE_ATTR_NAME = "owset_type";
  private static String TEMPLATE_ATTR_ATTR_NAME = "templateAttr";
  private static String SET_MIN_LENGTH_ATTR_NAME = "setMinLength";
  private static String SET_MAX_LENGTH_ATTR_NAME = "setMaxLength";
  /**
   * Base property infos plus the four set-specific ones, built once for the class in the static
   * block.
   */
  private static OWDataPropertyInfo[] infos = null;

  /**
   * Element data type, STRING until transformSetType or updateSetType changes it; it can be IP,
   * which no element class maps to.
   */
  DataType setDataType = DataType.STRING;

  static {
    // initialize has an empty body, but calling it loads the nested class, so its two static
    // blueprint instances are constructed before any instance of this class is used.
    OWBCDTSetAttrBluePrint.initialize();
    // The list is copied into an ArrayList because the list from Arrays.asList has a fixed size
    // and add would throw UnsupportedOperationException.
    ArrayList list = new ArrayList(Arrays.asList(OWBCDTAttribute.baseInfos));
    list.add(new OWDataPropertyInfo(OWSET_TYPE_ATTR_NAME, "java.lang.Class"));
    list.add(new OWDataPropertyInfo(TEMPLATE_ATTR_ATTR_NAME, "com.obviro.core.buscomp.interfaces.IOWBCDTAttribute"));
    list.add(new OWDataPropertyInfo(SET_MIN_LENGTH_ATTR_NAME, "java.lang.Integer"));
    list.add(new OWDataPropertyInfo(SET_MAX_LENGTH_ATTR_NAME, "java.lang.Integer"));
    // toArray fills the presized array and returns it, so infos ends up with exactly base length
    // plus four entries.
    infos = new OWDataPropertyInfo[list.size()];
    infos = (OWDataPropertyInfo[])list.toArray(infos);
  }

  public OWBCDTSetAttr()
  {
  }

  /**
   * The name also serves as label and description; set bounds, template XML and element type are
   * all left unset.
   */
  public OWBCDTSetAttr(String name, Object value, String basicPromptText, long val1, long val2, int order, Set validValues)
  {
    this(name, name, name, value, (String)null, (String)null, basicPromptText, val1, val2, order, (String)null, (String)null, validValues);
  }

  public OWBCDTSetAttr(String name, String label, Object value, String basicPromptText, long val1, long val2, int order, Set validValues)
  {
    this(name, label, label, value, (String)null, (String)null, basicPromptText, val1, val2, order, (String)null, (String)null, validValues);
  }

  public OWBCDTSetAttr(String name, String label, String description, Object value, String basicPromptText, long val1, long val2, int order, Set validValues)
  {
    this(name, label, description, value, (String)null, (String)null, basicPromptText, val1, val2, order, (String)null, (String)null, validValues);
  }

  /**
   * Steps run in a fixed order: the template is built first, so the valid-values fallback below
   * can read from it, and the element type is applied last. Example: setMinLength "2" and
   * setMaxLength "abc" give a lower bound of 2, no upper bound, and only a debug log for the bad
   * value.
   */
  public OWBCDTSetAttr(String name, String label, String description, Object value, String setMinLength, String setMaxLength, String basicPrompText, long val1, long val2, int order, String setValues, String owSetType, Set validValues)
  {
    super(name, label, description, value, basicPrompText, val1, val2, order, validValues);
    // setValues is XML describing the template attribute; an empty string is skipped just like
    // null.
    if ((setValues != null) && (!(setValues.isEmpty())))
    {
      addConstraint(setValues);
    }
    // VALIDATION_REQUIRED is raised only when the text parses; a failed parse leaves the bound
    // null.
    if (setMinLength != null) {
      try {
        this.setMinLength = Integer.valueOf(setMinLength);
        setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
      }
      catch (Exception e) {
        if (log.isDebugEnabled())
          log.debug("Unable to convert set minimum length with value " + setMinLength + "  to an integer");
      }
    }
    if (setMaxLength != null) {
      try {
        this.setMaxLength = Integer.valueOf(setMaxLength);
        setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
      }
      catch (Exception e) {
        if (log.isDebugEnabled()) {
          log.debug("Unable to convert set maximum length with value " + setMaxLength + "  to an integer");
        }
      }
    }
    // The template's valid values are used only when none were passed and addConstraint actually
    // produced a template.
    if (((validValues == null) || (validValues.isEmpty())) && (this.templateAttr != null))
    {
      this.validValues = this.templateAttr.getValidValues();
    }
    // A null, empty or unrecognised type string leaves owset_type null and setDataType at STRING.
    transformSetType(owSetType);
  }

  /**
   * Copy constructor used by clone. The template attribute reference is shared with the source
   * rather than copied. The element data type is taken as is, not recomputed from the class.
   */
  protected OWBCDTSetAttr(OWBCDTSetAttr attr) {
    super(attr);

    this.templateAttr = attr.templateAttr;
    this.owset_type = attr.owset_type;
    this.setMinLength = attr.setMinLength;
    this.setMaxLength = attr.setMaxLength;

    // The data type is taken from the source, so a copy of an "ipaddress" set stays IP.
    this.setDataType = attr.setDataType;
  }

  /**
   * Maps the element class to a data type by the first isAssignableFrom match. A null or unmatched
   * class leaves setDataType unchanged. A String class always yields STRING, so running this after
   * an "ipaddress" type replaces IP with STRING.
   */
  private void updateSetType() {
    if (this.owset_type != null)
      if (String.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.STRING;
      else if (Date.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.DATE;
      else if (Double.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.DOUBLE;
      else if (Float.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.FLOAT;
      else if (BigDecimal.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.DECIMAL;
      else if (Long.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.LONG;
      else if (Integer.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.INT;
      else if (OWOID.class.isAssignableFrom(this.owset_type))
        this.setDataType = DataType.OWOID;
  }

  /**
   * These lower-case names are compared with the lower-cased type string, which makes the matching
   * case-insensitive.
   */
  private static String JAVA_UTIL_DATE_TYPE        = "java.util.date";
  private static String DATE_TYPE                  = "date";
  private static String JAVA_LANG_DOUBLE_TYPE      = "java.lang.double";
  private static String JAVA_LANG_FLOAT_TYPE       = "java.lang.float";
  private static String JAVA_MATH_BIGDECIMAL_TYPE  = "java.math.bigdecimal";
  private static String DOUBLE_TYPE                = "double";
  private static String FLOAT_TYPE                 = "float";
  private static String BIGDECIMAL_TYPE            = "bigdecimal";
  private static String IPADDRESS_TYPE             = "ipaddress";
  private static String JAVA_LANG_LONG_TYPE        = "java.lang.long";
  private static String JAVA_LANG_INTEGER_TYPE     = "java.lang.integer";
  private static String LONG_TYPE                  = "long";
  private static String INTEGER_TYPE               = "integer";
  private static String REFERENCE_OID_TYPE         = "referenceoid";
  private static String OWOID_OID_TYPE             = "owoid";
  private static String JAVA_LANG_STRING_TYPE      = "java.lang.string";
  private static String STRING_TYPE                = "string";

  /**
   * Example: "Java.Lang.Long" lower-cases to "java.lang.long" and gives Long with LONG.
   * "ipaddress" keeps String elements but marks them IP. "referenceoid" gives OWOID elements,
   * while "owoid" gives String with STRING. Unknown text changes nothing.
   */
  private void transformSetType(String owSetType)
  {
    if ((owSetType == null) || (owSetType.isEmpty())) return;

    if ((STRING_TYPE.equals(owSetType.toLowerCase())) || (JAVA_LANG_STRING_TYPE.equals(owSetType.toLowerCase())))
    {
      this.owset_type = String.class;
      this.setDataType = DataType.STRING;
    }
    else if ((DATE_TYPE.equals(owSetType.toLowerCase())) || (JAVA_UTIL_DATE_TYPE.equals(owSetType.toLowerCase())))
    {
      this.owset_type = Date.class;
      this.setDataType = DataType.DATE;
    }
    else if ((DOUBLE_TYPE.equals(owSetType.toLowerCase())) || (JAVA_LANG_DOUBLE_TYPE.equals(owSetType.toLowerCase())))
    {
      this.owset_type = Double.class;
      this.setDataType = DataType.DOUBLE;
    }
    else if ((FLOAT_TYPE.equals(owSetType.toLowerCase())) || (JAVA_LANG_FLOAT_TYPE.equals(owSetType.toLowerCase())))
    {
      this.owset_type = Float.class;
      this.setDataType = DataType.FLOAT;
    }
    else if ((BIGDECIMAL_TYPE.equals(owSetType.toLowerCase())) || (JAVA_MATH_BIGDECIMAL_TYPE.equals(owSetType.toLowerCase())))
    {
      this.owset_type = BigDecimal.class;
      this.setDataType = DataType.DECIMAL;
    }
    else if ((LONG_TYPE.equals(owSetType.toLowerCase())) || (JAVA_LANG_LONG_TYPE.equals(owSetType.toLowerCase())))
    {
      this.owset_type = Long.class;
      this.setDataType = DataType.LONG;
    }
    else if ((INTEGER_TYPE.equals(owSetType.toLowerCase())) || (JAVA_LANG_INTEGER_TYPE.equals(owSetType.toLowerCase())))
    {
      this.owset_type = Integer.class;
      this.setDataType = DataType.INT;
    }
    else if (IPADDRESS_TYPE.equals(owSetType.toLowerCase()))
    {
      this.owset_type = String.class;
      this.setDataType = DataType.IP;
    }
    else if (REFERENCE_OID_TYPE.equals(owSetType.toLowerCase()))
    {
      this.owset_type = OWOID.class;
      this.setDataType = DataType.OWOID;
    } else if (OWOID_OID_TYPE.equals(owSetType.toLowerCase())) {
      this.owset_type = String.class;
      this.setDataType = DataType.STRING;
    }
  }

  /**
   * The current value is dropped because elements already stored may not belong to the new class;
   * the data type is then recomputed from the class.
   */
  public void setOWSetType(Class c)
  {
    this.owset_type = c;
    this.value = null;

    updateSetType();
  }

  public Class getOWSetType()
  {
    return this.owset_type;
  }

  public DataType getSetDataType() {
    return this.setDataType;
  }

  /**
   * Callers wanting the element type use getSetDataType.
   */
  public DataType getDataType()
  {
    return DataType.SET;
  }

  public boolean isSetAttributePropertySet(OWBCDTSetAttrProp attrProp) {
    return isExtendedAttributePropertySet(attrProp);
  }

  public void setSetAttributeProperty(OWBCDTSetAttrProp attrProp, boolean value) {
    setExtendedAttributeProperty(attrProp, value);
  }

  /**
   * Goes through the copy constructor, so a clone keeps the element type, bounds, template and
   * data type of this attribute.
   */
  public Object clone()
  {
    if (log.isTraceEnabled()) {
      log.trace("Cloned a set attribute");
    }
    return new OWBCDTSetAttr(this);
  }

  /**
   * Returns a clone, so a caller editing the result cannot change the stored set. Null comes back
   * when the attribute is unreadable or when the stored value is not an OWSet.
   */
  public Object getValue()
  {
    if ((isAttributePropertySet(OWBCDTAttrProp.NOT_READABLE)) || (!(isReadable()))) return null;
    if ((this.value instanceof OWSet)) return ((OWSet)this.value).clone();
    return null;
  }

  public void setValue(Object newValue)
  {
    if (log.isTraceEnabled()) log.trace("OWBCDTSetAttr.setValue, name = " + getName() + ", value = " + newValue + ", current value = " + this.value);
    if (isAttributePropertySet(OWBCDTAttrProp.TRACE_ON))
    {
      if (log.isTraceEnabled()) {
        Exception e = new Exception();
        log.trace("", e);
      }
    }

    // Null, any OWSet and any non-Collection object take the first path. A plain Collection such
    // as an ArrayList takes the else branch, which reloads the set's contents.
    if (isWriteable())
      if ((newValue == null) || (OWSet.class.isAssignableFrom(newValue.getClass())) || (!(Collection.class.isAssignableFrom(newValue.getClass()))))
      {
        // The OWSet casts run only when both sides are null or OWSet, since any non-OWSet side
        // already made the condition true.
        if (((newValue != null) && (!(newValue instanceof OWSet))) || ((this.value != null) && (!(this.value instanceof OWSet))) || (owsetsAreDifferent((OWSet)this.value, (OWSet)newValue))) {
          if (log.isTraceEnabled()) log.trace("We are setting the value");
          // Clearing to null requires validation only when a positive minimum exists, because an
          // empty value can then fall short of it.
          if (newValue == null)
          {
            setAttributeProperty(OWBCDTAttrProp.NULL, true);
            this.value = null;
            if ((this.setMinLength != null) && (this.setMinLength.intValue() > 0)) {
              setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
            }
          }
          else {
            setAttributeProperty(OWBCDTAttrProp.NULL, false);
            if ((newValue instanceof OWSet)) {
              // The incoming set is cloned. OWOID and Date elements are then replaced with fresh
              // copies, so the stored set shares no mutable element objects with the caller's set.
              this.value = ((OWSet)newValue).clone();

              if ((this.owset_type != null) && ((this.owset_type.isAssignableFrom(OWOID.class)) || (this.owset_type.isAssignableFrom(Date.class))))
              {
                if (this.owset_type.isAssignableFrom(OWOID.class)) {
                  for (int idx = 0; idx < ((OWSet)newValue).size(); idx++) {
                    OWOID owOid = (OWOID)((OWSet)newValue).get(idx);
                    OWOID theOID = new OWOID(owOid.getOID());
                    ((OWSet)this.value).set(idx, theOID);
                  }
                }
                else {
                  for (int idx = 0; idx < ((OWSet)newValue).size(); idx++) {
                	Date theDate = (Date)((Date)((OWSet)newValue).get(idx)).clone();
                    ((OWSet)this.value).set(idx, theDate);
                  }
                }
              }
            }
            else
              this.value = newValue;
          }
          // Every accepted change marks the attribute modified and due for validation, whichever
          // branch stored the value.
          setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
          setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
          // The container is told about the change only when the attribute is flagged
          // AFFECTS_EDITS and a container is attached.
          if (isAttributePropertySet(OWBCDTAttrProp.AFFECTS_EDITS))
            if (this.container != null) {
              if (log.isTraceEnabled()) log.trace("Calling back to container");
              this.container._affectsEditsAttributeValueChanged();
            } else if (log.isTraceEnabled()) {
              log.trace("Container value is null");
            }
        }
        else if ((this.value == null) && (newValue != null))
          this.value = ((newValue instanceof OWSet) ? ((OWSet)newValue).clone() : newValue);
        else
          if (log.isTraceEnabled()) log.trace("setValue() the OWSets are the same; not changing");
      }
      else
      {
        // getOWSet creates an empty set if needed, so the comparison works on a null value. The
        // old set is cloned into value and that clone is then refilled, so the previous OWSet
        // object itself is left untouched.
        if (!(getOWSet().getCollection().equals(newValue))) {
        	setAttributeProperty(OWBCDTAttrProp.NULL, false);
        	setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
        	setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
        	this.value = getOWSet().clone();
        	getOWSet().clear();
        	getOWSet().addAll((Collection)newValue);
        }
      }
      else
        if (log.isTraceEnabled()) log.trace("setValue() the isWriteable flag is false; can not change value."); 
  }

  /**
   * Null and empty count as the same; after that, size decides before contentEquals runs.
   * Examples: null vs {} gives false, {a} vs null gives true, {a,b} vs {a} gives true by size
   * alone.
   */
  private boolean owsetsAreDifferent(OWSet oldSet, OWSet newSet)
  {
    if (((oldSet == null) || (oldSet.size() == 0)) && ((newSet == null) || (newSet.size() == 0))) return false;
    if ((oldSet != null) && (newSet == null)) return true;
    if ((oldSet == null) && (newSet != null)) return true;
    if (oldSet.size() != newSet.size()) return true;
    boolean different = !oldSet.contentEquals(newSet);
    return different;
  }

  /**
   * Collects a type flag and a size flag and reports them at the end as messages 139 and 120.
   * Template failures (137) and duplicates (136) are reported as they are found. All are reported
   * with severity 3 from the same message group.
   */
  public void validateImpl()
  {
    boolean typeError = false;
    boolean sizeError = false;

    if (log.isTraceEnabled()) log.trace("Validating OWBCDTSetAttr contents - " + this.value);
    // A non-OWSet value is a type error, and then no size, template or duplicate checks run.
    if ((!(this.value instanceof OWSet)) && (this.value != null))
    {
      typeError = true;
    }
    else if ((this.value == null) && (this.setMinLength != null))
    {
      sizeError = true;
    }
    else if (this.value != null) {
      // Example: min 2 and max 5 flag a set of 1 or of 6 elements. A maximum below the minimum,
      // such as min 3 and max 1, is flagged whatever the size.
      if (((this.setMinLength != null) && (((OWSet)this.value).size() < this.setMinLength.intValue())) || ((this.setMaxLength != null) && (((OWSet)this.value).size() > this.setMaxLength.intValue())) || ((this.setMinLength != null) && (this.setMaxLength != null) && (this.setMaxLength.intValue() < this.setMinLength.intValue())))
      {
        sizeError = true;
      }
      try
      {
        // With a known element class, the elements are copied into a new set of that class, so the
        // copy is checked against it. An OWInvalidTypeException raised in this block ends in the
        // type error below.
        OWSet set = null;
        if (this.owset_type != null)
        {
          set = new OWSet(this.owset_type);
          set.addAll(((OWSet)this.value).getCollection());
        }
        else {
          set = (OWSet)this.value;
        }
        // One template instance is reused: each element is set into it and validated in turn, so
        // afterwards the template holds the last element. Only error-severity results add message
        // 137, with the element text and the template's message.
        if (this.templateAttr != null)
        {
          for (Iterator iter = ((OWSet)this.value).iterator(); iter.hasNext(); )
          {
            Object o = iter.next();
            this.templateAttr.setValue(o);

            IOWBCDTAttributeValidationError valError = this.templateAttr.validate();
            if ((valError != null) && (valError.isErrorSeverity()))
            {
              addValidationError("com.obviro.core.ejb.buscomp", 137, 3, new String[] { o != null ? o.toString() : "null", valError.getExtendedMessageText() });
            }
          }

        }

        // Duplicates are detected by size: [a, b, a] gives a HashSet of 2 against a set of 3.
        // Detection therefore depends on the elements' equals and hashCode.
        if (!(isSetAttributePropertySet(OWBCDTSetAttrProp.ALLOW_DUPLICATES)))
        {
          HashSet hs = new HashSet(set.getCollection());

          if (hs.size() != set.size())
          {
            // The message lists the typed copy's elements separated by commas, for example "a, b,
            // a".
            String elementsInset = this.value.toString();
            if ((this.value instanceof OWSet))
            {
              StringBuilder sb = new StringBuilder();
              if (set != null)
              {
                Iterator itor = set.iterator();
                if (itor.hasNext())
                {
                  Object obj = itor.next();
                  sb.append(obj);
                }

                for (; itor.hasNext(); )
                {
                  Object obj = itor.next();
                  sb.append(", " + obj);
                }
              }
              elementsInset = sb.toString();
            }
            addValidationError("com.obviro.core.ejb.buscomp", 136, 3, new String[] { elementsInset });
          }
        }
      }
      catch (OWInvalidTypeException ite)
      {
        if (log.isTraceEnabled()) {
          log.trace("OWBCDTSetAttr The Class type instance is not valid for this collection of type: " + ((this.owset_type != null) ? this.owset_type.getName() : " not defined"));
        }
        typeError = true;
      }

    }

    // Bounds that are absent are shown as "unspecified", and a null value is reported with size
    // "0".
    if (sizeError)
    {
      String minLengthStr = "unspecified";
      String maxLengthStr = minLengthStr;
      if (this.setMinLength != null)
        minLengthStr = String.valueOf(this.setMinLength);
      if (this.setMaxLength != null)
        maxLengthStr = String.valueOf(this.setMaxLength);
      String valueLengthStr = "0";
      if (this.value != null)
        valueLengthStr = String.valueOf(((OWSet)this.value).size());
      this.addValidationError("com.obviro.core.ejb.buscomp", 139, 3, new String[] { valueLengthStr, minLengthStr, maxLengthStr });
    }

    // typeError is set only while value is non-null, so the getClass and toString calls here have
    // a value to work on.
    if (typeError)
    {
      addValidationError("com.obviro.core.ejb.buscomp", 120, 3, new String[] { getType(), this.value.getClass().getName(), this.value.toString() });
    }
  }

  /**
   * srcAttr must be an OWBCDTSetAttr, otherwise the casts throw ClassCastException after the base
   * fields have already been copied.
   */
  public void copyFrom(OWBCDTAttribute srcAttr)
  {
    super.copyFrom(srcAttr);
    if (log.isTraceEnabled()) log.trace("Copying OWBCDTSetAttr, contents - " + this.value);
    this.templateAttr = ((OWBCDTSetAttr)srcAttr).templateAttr;
    this.owset_type = ((OWBCDTSetAttr)srcAttr).owset_type;
    this.setMinLength = ((OWBCDTSetAttr)srcAttr).setMinLength;
    this.setMaxLength = ((OWBCDTSetAttr)srcAttr).setMaxLength;

    this.setDataType = ((OWBCDTSetAttr)srcAttr).setDataType;
  }

  /**
   * Two blueprints are created, one for the fully qualified type name and one for the short
   * "OWSet" name.
   */
  static class OWBCDTSetAttrBluePrint extends OWBCDTAttrFactoryBluePrint {
    private static OWBCDTSetAttrBluePrint singletonBluePrint = new OWBCDTSetAttrBluePrint("com.obviro.runtime.OWSet");

    private static OWBCDTSetAttrBluePrint simpleBluePrint = new OWBCDTSetAttrBluePrint("OWSet");

    public static void initialize()
    {
    }

    private OWBCDTSetAttrBluePrint(String attrType) {
      super(attrType);
    }

    /**
     * The bean info's business-component value and a zero become the base attribute's two long
     * values; set bounds, template and element type stay unset. promptRef is used as the label and
     * propValue as the basic prompt text.
     */
    public IOWBCDTAttribute createAttribute(String attrName, String promptRef, Object initVal, String propValue, OWBaseBeanInfo bci, int id)
    {
      long minSize = 0L;
      long maxLength = 0L;
      OWValidValues validVal;
      OWBusinessComponentAttr bcAttr = bci.getOWBusinessComponentAttrNoExp(attrName);
      if (bcAttr != null) {
        minSize = bcAttr.getBusCompValue();
      }

      HashSet validValues = null;
      // The valid values are copied into a new HashSet rather than kept as the collection the bean
      // info returned.
      validVal = bci.getNativeOWValidValuesNoExp(attrName);
      if (validVal != null) {
        Collection vlaidValuesSet = validVal.getValidValues();
        validValues = new HashSet(vlaidValuesSet);
      }

      if (OWBCDTSetAttr.log.isTraceEnabled()) {
        OWBCDTSetAttr.log.trace("Creating set attribute");
      }
      return new OWBCDTSetAttr(attrName, promptRef, initVal, propValue, minSize, maxLength, id, validValues);
    }

    /**
     * If no value is given, the descriptor's default is used instead.
     */
    public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC npc, String labelStr, Object value)
    {
      Object initVal = value;
      if (initVal == null) initVal = npc.getDefault();
      String promptRef = null;
      // The label lookup result is kept only when the descriptor has no name; otherwise the name
      // wins. Failing both, the description is used, then the attribute name.
      if ((labelStr != null) && (labelStr.length() > 0)) {
        promptRef = OWMSGQuery.fetchMessage(labelStr, 1L);
        OWMSGQuery.fetchMessage(labelStr, 2L);
      }
      if (npc.getName() != null) promptRef = npc.getName();

      if (promptRef == null) promptRef = npc.getDescription();

      if (promptRef == null) promptRef = npc.getAttrName();

      // The description becomes the basic prompt text, or the resolved label when there is no
      // description.
      String propValue = npc.getDescription();
      if (propValue == null) propValue = promptRef;

      HashSet validValuesHS = null;
      if (npc.getValidValuesSet().size() > 0)
      {
        validValuesHS = new HashSet();
        for (Iterator iter = npc.getValidValuesSet().iterator(); iter.hasNext(); ) {
          validValuesHS.add(iter.next());
        }
      }

      // The min and max lengths arrive as strings that the constructor parses. The constraints
      // string goes to addConstraint as template XML, and the constraints description goes to
      // transformSetType. The order value is fixed at 10.
      OWBCDTSetAttr result = new OWBCDTSetAttr(npc.getAttrName(), promptRef, propValue, initVal, npc.getMinLength(), npc.getMaxLength(), npc.getType(), OWBCDTAttrProp.createProperties(npc.getBaseProperties()), OWBCDTSetAttrProp.createProperties(npc.getExtProperties()), 10, npc.getConstraints(), npc.getConstraintsDescription(), validValuesHS);

      return result;
    }
  }

  public Class getSetType()
  {
    return this.owset_type;
  }

  /**
   * Creates an empty set first if nothing is stored, and clears any recorded validation errors.
   */
  public void clearSet()
  {
    getOWSet().clear();
    resetAttributeValidationError();
  }

  /**
   * A wrong-typed element becomes validation error 120 instead of an exception; getOWSet has
   * already made the value non-null for the message.
   */
  public void addSetElement(Serializable value)
  {
    try {
      getOWSet().addElement(value);
      setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
    } catch (OWInvalidTypeException e) {
      addValidationError("com.obviro.core.ejb.buscomp", 120, 3, new String[] { getType(), this.value.getClass().getName(), this.value.toString() });
    }
  }

  public Iterator getSetIterator()
  {
    return getOWSet().getContents().iterator();
  }

  /**
   * Lazily creates the set. If no element class is known yet, it fixes owset_type to String for
   * good, though setDataType is left as it was.
   */
  private OWSet getOWSet()
  {
    if (this.value == null)
    {
      if (this.owset_type == null) this.owset_type = String.class;
      this.value = new OWSet(this.owset_type);
    }

    return ((OWSet)this.value);
  }

  public IOWBCDTAttribute getTemplateAttr() {
    return this.templateAttr;
  }
  public void setTemplateAttr(IOWBCDTAttribute templateAttr) {
    this.templateAttr = templateAttr;
  }

  /**
   * Dispatches on the template's type name and casts to the matching class, so the type name and
   * the template's actual class must agree. Other types are only logged at debug.
   */
  public void setTemplateAttrConstraint(String setValue)
  {
    if (this.templateAttr != null) {
      String templateAttrType = this.templateAttr.getType();
      if (LONG_TYPE.equalsIgnoreCase(templateAttrType))
        ((OWBCDTLongAttr)this.templateAttr).addConstraint(setValue);
      else if (DOUBLE_TYPE.equalsIgnoreCase(templateAttrType))
        ((OWBCDTDoubleAttr)this.templateAttr).addConstraint(setValue);
      else if (STRING_TYPE.equalsIgnoreCase(templateAttrType))
        ((OWBCDTStringAttr)this.templateAttr).setConstraint(setValue);
      else if (log.isDebugEnabled())
        log.debug("Unable to add contraint for template of type " + templateAttrType);
    }
  }

  /**
   * Only string templates take a description; any other type is just logged at debug.
   */
  public void setTemplateAttrConstraintDescription(String constraintDescription)
  {
    if (this.templateAttr != null) {
      String templateAttrType = this.templateAttr.getType();
      if (STRING_TYPE.equalsIgnoreCase(templateAttrType))
        ((OWBCDTStringAttr)this.templateAttr).setConstraintDescription(constraintDescription);
      else if (log.isDebugEnabled())
        log.debug("Unable to set contraint description for template of type " + templateAttrType);
    }
  }

  public Integer getSetMinLength()
  {
    return this.setMinLength; }

  /**
   * Passing null removes the bound but leaves any VALIDATION_REQUIRED flag raised earlier.
   */
  public void setSetMinLength(Integer val) { this.setMinLength = val;
    if (this.setMinLength != null)
      setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
  }

  public Integer getSetMaxLength() {
    return this.setMaxLength; }

  public void setSetMaxLength(Integer val) { this.setMaxLength = val;
    if (this.setMaxLength != null)
      setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
  }

  /**
   * The XML is deserialized into a descriptor and passed to the attribute factory. Any failure is
   * logged and leaves templateAttr as it was.
   */
  protected void addConstraint(String setValues)
  {
    try
    {
      OWBCDTAttribTypeNPC npc = (OWBCDTAttribTypeNPC)OWSoapFactory.getObjectFromXML(setValues);
      this.templateAttr = OWBCDTAttrFactory.getFactory().createAttribute(npc, null, null);
    }
    catch (Exception ex)
    {
      log.error("", ex);
    }
  }

  /**
   * For the value property, this returns the live stored set, created if needed, not the copy that
   * getValue hands out.
   */
  public Object getProperty(String propertyName) {
    if (OWSET_TYPE_ATTR_NAME.equals(propertyName))
      return getOWSetType();
    if (TEMPLATE_ATTR_ATTR_NAME.equals(propertyName))
      return getTemplateAttr();
    if (VALUE_ATTR_NAME.equals(propertyName))
      return getOWSet();
    if (SET_MIN_LENGTH_ATTR_NAME.equals(propertyName))
      return getSetMinLength();
    if (SET_MAX_LENGTH_ATTR_NAME.equals(propertyName)) {
      return getSetMaxLength();
    }
    return super.getProperty(propertyName);
  }

  /**
   * After transformSetType has run on the text form, owset_type is replaced by theValue itself,
   * cast to Class. setDataType is then recomputed from that class, and a null value leaves the
   * data type unchanged.
   */
  public void setProperty(String propertyName, Object theValue)
  {
    if (OWSET_TYPE_ATTR_NAME.equals(propertyName)) {
      if (theValue != null) {
        transformSetType(String.valueOf(theValue));
      }
      this.owset_type = ((Class)theValue);
      updateSetType();
    }
    else if (TEMPLATE_ATTR_ATTR_NAME.equals(propertyName)) {
      setTemplateAttr((IOWBCDTAttribute)theValue);
    }
    else if (VALUE_ATTR_NAME.equals(propertyName))
      setValue(theValue);
    else if (SET_MIN_LENGTH_ATTR_NAME.equals(propertyName))
      setSetMinLength((Integer)theValue);
    else if (SET_MAX_LENGTH_ATTR_NAME.equals(propertyName))
      setSetMaxLength((Integer)theValue);
    else
      super.setProperty(propertyName, theValue);
  }

  /**
   * When the element class is known, the value entry is replaced with one naming that class. The
   * change is written into the static array, so every instance sees it.
   */
  public OWDataPropertyInfo[] getPropertyInfo()
  {
    if (this.owset_type != null) {
      for (int i = 0; i < infos.length; i++) {
        if (infos[i].getName().equals(VALUE_ATTR_NAME)) {
          infos[i] = new OWDataPropertyInfo(VALUE_ATTR_NAME, "com.obviro.runtime.OWSet", this.owset_type.getName());

          break;
        }
      }
    }

    return infos;
  }

  /**
   * HTML mode joins parts with "<html><br>" and plain mode with ", ". A plain tip with min 2
   * therefore gains ",  Collection " followed by message 134 with 2 substituted; bounds of 0 add
   * nothing.
   */
  public String getToolTip(boolean plainText)
  {
    String tip = super.getToolTip(plainText);
    String newline = (!(plainText)) ? "<html><br>" : ", ";
    String endOfTipFromSetValues = (!(plainText)) ? "" : ")";
    String start = (!(plainText)) ? "<br>" : " (";

    if ((this.setMinLength != null) && (this.setMinLength.intValue() != 0)) {
      tip = tip + newline + " " + "Collection " + OWMSGQuery.fetchMessageWithSubstitution("com.obviro.core.ejb.buscomp", 134L, String.valueOf(this.setMinLength));
    }
    if ((this.setMaxLength != null) && (this.setMaxLength.intValue() != 0)) {
      tip = tip + newline + " " + "Collection " + OWMSGQuery.fetchMessageWithSubstitution("com.obviro.core.ejb.buscomp", 135L, String.valueOf(this.setMaxLength));
    }
    if (this.templateAttr != null) {
      String setValues = null;
      String description = null;
      String type = this.templateAttr.getType();
      if (LONG_TYPE.equalsIgnoreCase(type)) {
        // The template's Constraints map is read as lower bound to upper bound. Key 1 with value 5
        // prints "1 - 5". When == finds the key and value to be the same object, only the number
        // is printed.
        Map ranges = (Map)((IOWDataObject)this.templateAttr).getProperty("Constraints");
        if ((ranges != null) && (ranges.size() > 0)) {
          Long min = null;
          Long max = null;

          String rangeStr = (!(plainText)) ? "<br>Ranges [" : ", Ranges [";
          tip = tip + rangeStr;

          for (Iterator iter = ranges.keySet().iterator(); iter.hasNext(); ) {
            min = (Long)iter.next();
            max = (Long)ranges.get(min);
            if (min == max)
              tip = tip + min + (iter.hasNext() ? ", " : "");
            else
              tip = tip + min + " - " + max + (iter.hasNext() ? ", " : "");
          }
          tip = tip + "]";
        }
      } else if (DOUBLE_TYPE.equalsIgnoreCase(type)) {
        // Same range rendering as for long templates, with BigDecimal bounds and no "Ranges"
        // label.
        Map ranges = (Map)((IOWDataObject)this.templateAttr).getProperty("Constraints");
        if ((ranges != null) && (ranges.size() > 0)) {
          BigDecimal min = null;
          BigDecimal max = null;

          String rangeStr = (!(plainText)) ? "<br>[" : ", [";
          tip = tip + rangeStr;

          for (Iterator iter = ranges.keySet().iterator(); iter.hasNext(); ) {
            min = (BigDecimal)iter.next();
            max = (BigDecimal)ranges.get(min);
            if (min == max)
              tip = tip + min + (iter.hasNext() ? ", " : "");
            else
              tip = tip + min + " - " + max + (iter.hasNext() ? ", " : "");
          }
          tip = tip + "]";
        }
      } else if (STRING_TYPE.equalsIgnoreCase(type)) {
        setValues = ((OWBCDTStringAttr)this.templateAttr).getConstraint();
        description = ((OWBCDTStringAttr)this.templateAttr).getConstraintDescription();
        if ((this.setMinLength != null) && (this.setMinLength.intValue() != 0)) {
          tip = tip + newline + " " + OWMSGQuery.fetchMessageWithSubstitution("com.obviro.core.ejb.buscomp", 134L, String.valueOf(this.setMinLength));
        }

        // The template's maximum length is shown as well, without the "Collection" prefix.
        Integer templateMaxLength = ((OWBCDTStringAttr)this.templateAttr).getMaxLength();
        if ((templateMaxLength != null) && (templateMaxLength.intValue() != 0)) {
          tip = tip + newline + " " + OWMSGQuery.fetchMessageWithSubstitution("com.obviro.core.ejb.buscomp", 135L, String.valueOf(templateMaxLength));
        }
      }

      // A description is preferred over the raw constraint. In plain mode a description "letters
      // only" is appended as " (letters only)".
      if ((description != null) && (description.length() > 0))
        tip = tip + start + description + endOfTipFromSetValues;
      else if ((setValues != null) && (setValues.length() > 0))
        tip = tip + newline + setValues;
    }
    return tip;
  }
}
