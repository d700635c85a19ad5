/*
 * Static factory methods that build typed attribute objects. Each overload passes its arguments to
 * the matching constructor, and null is used as the value where none is given. create maps a
 * DataType to one of these builders and returns the result through an unchecked generic cast, so
 * callers receive whatever type they assign it to. Any DataType without a case yields null. For
 * example, create(DataType.DATETIME, "t", "Time") goes through dateAttr to new DateAttribute("t",
 * "Time", null).
 */
package com.obviro.transport.attributes;

import com.obviro.transport.attributes.type.BooleanAttribute;
import com.obviro.transport.attributes.type.CodedValueAttribute;
import com.obviro.transport.attributes.type.DateAttribute;
import com.obviro.transport.attributes.type.GraphicAttribute;
import com.obviro.transport.attributes.type.IPAddressAttribute;
import com.obviro.transport.attributes.type.ListAttribute;
import com.obviro.transport.attributes.type.NumberAttribute;
import com.obviro.transport.attributes.type.ReferenceOIDAttribute;
import com.obviro.transport.attributes.type.ScriptAttribute;
import com.obviro.transport.attributes.type.StringAttribute;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 
 * Generator utility class to create constrained attributes.
 * 
 */
public abstract class Attribute {
  
  /**
   * Package-private. A is inferred from the caller's target type, and the cast is erased here, so
   * a mismatched target fails with ClassCastException at the caller's assignment rather than
   * inside this method. A null type makes the switch throw NullPointerException.
   */
  static <A> A create(final DataType type, final String name, final String displayName) {
    switch (type) {
    // STRING, HTML and EXT_STRING fall through to the same builder, so all three produce a
    // StringAttribute.
    case STRING:
    case HTML:
    case EXT_STRING:
      return (A)stringAttr(name, displayName);
    case SCRIPT:
      return (A)scriptAttr(name,displayName);
    case GRAPHIC:
      // Graphic attributes created this way start with a null value.
      return (A)graphic(name, displayName, null);
    case IP:
      return (A)ipAddress(name, displayName);
    case BOOL:
      return (A)booleanAttr(name, displayName);
    // DATE and DATETIME both produce a DateAttribute; the two are not told apart here.
    case DATE:
    case DATETIME:
      return (A)dateAttr(name, displayName);
    case DECIMAL:
      return (A)decimalAttr(name, displayName);
    case DOUBLE:
      return (A)doubleAttr(name, displayName);
    case INT:
      return (A)intAttr(name, displayName);
    case FLOAT:
      return (A)floatAttr(name, displayName);
    case LONG:
      return (A)longAttr(name, displayName);
      // DOMAIN has no two-argument builder, so null is passed explicitly as the initial value.
      case DOMAIN:
          return (A)domainAttr(name, displayName, null);
    // OWOID maps to a ReferenceOIDAttribute with a null value and no display value.
    case OWOID:
      return (A)referenceOID(name, displayName, null);
    case CODED_VALUE:
      return (A)codedValues(name, displayName);
    // SET maps to a ListAttribute.
    case SET:
      return (A)list(name, displayName);
    // Every DataType not listed above returns null, so callers of create must check the result.
    default:
        return null;
    }
  }
  
  public static StringAttribute stringAttr(String name, String displayName) {
    return new StringAttribute(name, displayName, null);
  }

  public static StringAttribute stringAttr(String name, String displayName, String value) {
    return new StringAttribute(name, displayName, value);
  }
  
  /**
   * Passes the validValues list straight to the constructor with the initial value.
   */
  public static StringAttribute stringAttr(String name, String displayName, String value, List<Serializable> validValues) {
    return new StringAttribute(name, displayName, value, validValues);
  }

  public static ScriptAttribute scriptAttr(String name, String displayName) {
    return new ScriptAttribute(name, displayName, null);
  }

  public static ListAttribute list(String name, String displayName) {
    return new ListAttribute(name, displayName, null);
  }

  public static GraphicAttribute graphic(String name, String displayName, String value) {
    return new GraphicAttribute(name, displayName, value);
  }
  
  public static GraphicAttribute graphic(String name, String displayName, String value, List<Serializable> validValues) {
    return new GraphicAttribute(name, displayName, value, validValues);
  }
  
  public static CodedValueAttribute codedValues(String name, String displayName) {
    return new CodedValueAttribute(name, displayName, null);
  }
  
  public static CodedValueAttribute codedValues(String name, String displayName, String value) {
    return new CodedValueAttribute(name, displayName, value);
  }
  
  public static BooleanAttribute booleanAttr(String name, String displayName) {
    return new BooleanAttribute(name, displayName, null);
  }

  public static BooleanAttribute booleanAttr(String name, String displayName, Boolean value) {
    return new BooleanAttribute(name, displayName, value);
  }
  
  public static ReferenceOIDAttribute referenceOID(String name, String displayName, String value) {
    return new ReferenceOIDAttribute(name, displayName, value);
  }
  /**
   * Carries a separate display value alongside the stored value.
   */
  public static ReferenceOIDAttribute referenceOID(String name, String displayName, String value, String displayValue) {
    return new ReferenceOIDAttribute(name, displayName, value, displayValue);
  }
  
  public static IPAddressAttribute ipAddress(String name, String displayName) {
    return new IPAddressAttribute(name, displayName, null);
  }

  public static IPAddressAttribute ipAddress(String name, String displayName, String value) {
    return new IPAddressAttribute(name, displayName, value);
  }

  public static DateAttribute dateAttr(String name, String displayName) {
    return new DateAttribute(name, displayName, null);
  }

  public static DateAttribute dateAttr(String name, String displayName, Date value) {
    return new DateAttribute(name, displayName, value);
  }

  /**
   * Delegates to the three-argument form with null, so each numeric type is constructed in one
   * place; the long, float, double and decimal pairs below follow the same pattern.
   */
  public static NumberAttribute.IntegerAttribute intAttr(String name, String displayName) {
    return intAttr(name, displayName, null);
  }

  public static NumberAttribute.IntegerAttribute intAttr(String name, String displayName, Integer value) {
    return new NumberAttribute.IntegerAttribute(name, displayName, value);
  }

  public static NumberAttribute.LongAttribute longAttr(String name, String displayName) {
    return longAttr(name, displayName, null);
  }

  public static NumberAttribute.LongAttribute longAttr(String name, String displayName, Long value) {
    return new NumberAttribute.LongAttribute(name, displayName, value);
  }
  /**
   * Only a form with an explicit value exists, and it may be null as in create.
   */
  public static NumberAttribute.DomainAttribute domainAttr(String name, String displayName, Long value) {
      return new NumberAttribute.DomainAttribute(name, displayName, value);
  }

  public static NumberAttribute.FloatAttribute floatAttr(String name, String displayName) {
    return floatAttr(name, displayName, null);
  }

  public static NumberAttribute.FloatAttribute floatAttr(String name, String displayName, Float value) {
    return new NumberAttribute.FloatAttribute(name, displayName, value);
  }
  
  public static NumberAttribute.DoubleAttribute doubleAttr(String name, String displayName) {
    return doubleAttr(name, displayName, null);
  }

  public static NumberAttribute.DoubleAttribute doubleAttr(String name, String displayName, Double value) {
    return new NumberAttribute.DoubleAttribute(name, displayName, value);
  }
  
  public static NumberAttribute.DecimalAttribute decimalAttr(String name, String displayName) {
    return decimalAttr(name, displayName, null);
  }

  public static NumberAttribute.DecimalAttribute decimalAttr(String name, String displayName, BigDecimal value) {
    return new NumberAttribute.DecimalAttribute(name, displayName, value);
  }

}
