package com.obviro.common.exception;

import java.io.Serializable;

/**
 * Exception thrown when an attribute of an object is being probded for and that
 * attribute cannot be found.
 */
@SuppressWarnings("serial")
public class OWNoSuchPropertyException
    extends OWException
    implements Serializable
{
  /**
   * Category of the message to be constructed; identifies the library.
   */
  public static final String OWGUIBUILDER_EXCEPTION_CATEGORY = "Form Composer Exception";
  /**
   * Indicate the property is a deprecated property
   */
  boolean deprecatedProperty = false;


  /**
   * Constructor.
   *
   * @param err Exception causing this exception to be thrown
   * @param para Prameters instance to be searched for the missing attribute
   * @param nameStr Name of the missing attribute
   * @param deprecated Indicate it is regard a deprecated property
   */
  public OWNoSuchPropertyException(
      Exception err, Object para, String[] nameStr, boolean deprecated)
  {
    // Message number 42 and severity 2 are fixed for every instance; only the cause, the searched
    // object and the name list vary.
    super(err, para, OWGUIBUILDER_EXCEPTION_CATEGORY, 42, 2, nameStr);
    deprecatedProperty = deprecated;
  }

  /**
   * Same as above but without a cause; the deprecated flag is stored after the superclass is
   * built.
   */
  public OWNoSuchPropertyException(
      Object para, String[] nameStr, boolean deprecated)
  {
    super(para, OWGUIBUILDER_EXCEPTION_CATEGORY, 42, 2, nameStr);
    deprecatedProperty = deprecated;
  }

  /**
   * The forms without a flag always record the property as not deprecated.
   */
  public OWNoSuchPropertyException(
      Exception err, Object para, String[] nameStr)
  {
    this(err, para, nameStr, false);
  }

  public OWNoSuchPropertyException(
      Object para, String[] nameStr)
  {
    this(para, nameStr, false);
  }


  public boolean isDeprecatedProperty()
  {
    return deprecatedProperty;
  }

  /**
   * Left mutable so a handler can mark the property as deprecated after the exception is created.
   */
  public void setDeprecatedProperty(boolean deprecatedProperty)
  {
    this.deprecatedProperty = deprecatedProperty;
  }
}
