/*
 * Bean metadata for AuthenticateUserParamSet. It supplies JavaBeans property descriptors for its
 * five attributes, maps each attribute name to its Java type name, and gives the same simple and
 * contained answers as the event class.
 */
package com.obviro.evbelix.core.security;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class AuthenticateUserParamSetInfo
  extends OWBaseBeanInfo
{
  public static final String OW_DEBUG_NM = "Debug";
  public static final String OW_EXCEPTION_NM = "Exception";
  public static final String OW_PASSWORD_NM = "Password";
  public static final String OW_SUBJECT_NM = "Subject";
  public static final String OW_USERNAME_NM = "UserName";
  /**
   * Holds the event class most recently loaded by getPropertyDescriptors.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;
  
  /**
   * Builds descriptors against the event class loaded through this class's own loader. If that or
   * any descriptor fails, it retries with the framework's current loader, and returns an empty
   * array if the retry fails too. The name-and-class constructor looks up "is" or "get" plus the
   * name as getters and "set" plus the name as setters; for example, "Debug" finds isDebug and
   * setDebug.
   */
  public PropertyDescriptor[] getPropertyDescriptors()
  {
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
      this.cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.security.AuthenticateUserParamSet");
      PropertyDescriptor DebugPds = new PropertyDescriptor("Debug", this.cls);
      PropertyDescriptor ExceptionPds = new PropertyDescriptor("Exception", this.cls);
      PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", this.cls);
      PropertyDescriptor SubjectPds = new PropertyDescriptor("Subject", this.cls);
      PropertyDescriptor UserNamePds = new PropertyDescriptor("UserName", this.cls);
      PropertyDescriptor[] pds = { DebugPds, ExceptionPds, PasswordPds, SubjectPds, UserNamePds };
      // parentpds is always empty here, so the combined array holds just the five descriptors in
      // declared order.
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex)
    {
      try
      {
        this.cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.security.AuthenticateUserParamSet");
        PropertyDescriptor DebugPds = new PropertyDescriptor("Debug", this.cls);
        PropertyDescriptor ExceptionPds = new PropertyDescriptor("Exception", this.cls);
        PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", this.cls);
        PropertyDescriptor SubjectPds = new PropertyDescriptor("Subject", this.cls);
        PropertyDescriptor UserNamePds = new PropertyDescriptor("UserName", this.cls);
        PropertyDescriptor[] pds = { DebugPds, ExceptionPds, PasswordPds, SubjectPds, UserNamePds };
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception ex2)
      {
        return new PropertyDescriptor[0];
      }
    }
  }
  
  public boolean isContained(String pName)
  {
    if (pName.equals("Debug")) {
      return false;
    }
    if (pName.equals("Exception")) {
      return false;
    }
    if (pName.equals("Password")) {
      return false;
    }
    if (pName.equals("Subject")) {
      return false;
    }
    if (pName.equals("UserName")) {
      return false;
    }
    return super.isContained(pName);
  }
  
  public boolean isSimple(String pName)
  {
    if (pName.equals("Debug")) {
      return true;
    }
    if (pName.equals("Exception")) {
      return true;
    }
    if (pName.equals("Password")) {
      return true;
    }
    if (pName.equals("Subject")) {
      return true;
    }
    if (pName.equals("UserName")) {
      return true;
    }
    return super.isSimple(pName);
  }
  
  public void initTypes()
  {
    // The superclass types are set up first, then the five attribute types are added by name.
    super.initTypes();
    
    this.attribTypes.put("Debug", new OWBaseBeanAttributeValuePair("Debug", "java.lang.Boolean"));
    this.attribTypes.put("Exception", new OWBaseBeanAttributeValuePair("Exception", "java.lang.Exception"));
    this.attribTypes.put("Password", new OWBaseBeanAttributeValuePair("Password", "java.lang.String"));
    this.attribTypes.put("Subject", new OWBaseBeanAttributeValuePair("Subject", "javax.security.auth.Subject"));
    this.attribTypes.put("UserName", new OWBaseBeanAttributeValuePair("UserName", "java.lang.String"));
  }
  
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }
}
