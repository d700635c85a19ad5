/*
 * Declares a serializable store of display extra attributes, added globally, per property or for a
 * list of properties. Lookup and removal can be narrowed by property name, by type code, or both.
 * The int constants copy each attribute class's EX_ATTRIB_TYPE so callers can pass them to the
 * type-taking methods.
 */
package com.obviro.runtime;

import java.io.Serializable;
import java.util.List;

public interface IOWBeanDisplayViewCntl extends Serializable
{
  /**
   * Interface fields are implicitly final, so these always hold exactly the codes of the classes
   * they read. If two classes shared a code, their constants here would be equal and
   * indistinguishable.
   */
  public static int MESSAGE = OWBeanDisplayMessageExAttrib.EX_ATTRIB_TYPE;
  public static int ERROR = OWBeanDisplayErrorMessageExAttrib.EX_ATTRIB_TYPE;
  public static int WARNING = OWBeanDisplayWarningMessageExAttrib.EX_ATTRIB_TYPE;
  public static int DESCRIPTION =  OWBeanDisplayDescriptionExAttrib.EX_ATTRIB_TYPE;
  public static int TOOLTIP = OWBeanDisplayToolTipExAttrib.EX_ATTRIB_TYPE;
  public static int RANGE = OWRange.EX_ATTRIB_TYPE; 
  public static int VALID_VALUES = OWValidValues.EX_ATTRIB_TYPE;
  public static int VISIBLE = OWBeanDisplayVisibleExAttrib.EX_ATTRIB_TYPE;
  public static int ORDER = OWBeanDisplayOrderExAttrib.EX_ATTRIB_TYPE;
  public static int REGEXPMATCH =  OWBeanDisplayRegExpMatchExAttrib.EX_ATTRIB_TYPE;
  public static int MAX_LENGTH = OWBeanDisplayMaxLengthExAttrib.EX_ATTRIB_TYPE;
  public static int READ_ONLY = OWBeanDisplayReadOnlyExAttrib.EX_ATTRIB_TYPE;
  public static int VISIBLE_IN_COLLECTION = OWBeanDisplayVisibleInCollectionExAttrib.EX_ATTRIB_TYPE;
  

  /**
   * add has three forms: without a property name, for one property name, and below for a List of
   * names given one attribute object.
   */
  public void add(IOWBeanDisplayExAttrib exAttrib);

  public void add(String propertyName, IOWBeanDisplayExAttrib exAttrib);

  public List get(String propertyName);

  public List get(); 
  
  public List get(String propertyName, int type);
  
  public List get(int type);
  
  /**
   * Removal always goes by type code, either for one property or across all entries.
   */
  public void remove(String propertyName, int type);  

  public void remove(int type);  
  
  public void add(List propertyNames, IOWBeanDisplayExAttrib exAttrib);
}
