/*
 * Describes the bean properties of com.obviro.evbelix.uddi.DeleteUDDIEvent to the runtime. There
 * are ten properties, each flagged simple and not contained. initTypes registers a Java wrapper
 * type name for each, and Password and UserID get fixed default strings. getPropertyDescriptors
 * builds java.beans descriptors against the event class, trying this class's loader first and
 * OWActiveClassLoaders second. Every per-name method checks its own names first and hands any
 * other name to OWBaseBeanInfo, so these name strings must match the bean's getter and setter
 * names.
 */
package com.obviro.evbelix.uddi;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DeleteUDDIEventInfo extends OWBaseBeanInfo
{
   /**
    * The methods below compare against string literals, not these constants, so renaming a
    * property means changing both.
    */
   public static final String OW_AUTHSTRING_NM = "AuthString";
   public static final String OW_ERRORCODE_NM = "ErrorCode";
   public static final String OW_ERRORINFO_NM = "ErrorInfo";
   public static final String OW_ERRORNUMBER_NM = "ErrorNumber";
   public static final String OW_INQUIRYURL_NM = "InquiryURL";
   public static final String OW_PASSWORD_NM = "Password";
   public static final String OW_PUBLISHURL_NM = "PublishURL";
   public static final String OW_STATUS_NM = "Status";
   public static final String OW_SUCCESS_NM = "Success";
   public static final String OW_USERID_NM = "UserID";

  /**
   * Holds whichever class the latest getPropertyDescriptors call loaded; it is reassigned on every
   * call.
   */
  private Class cls = null;
  private Class[] pts = null;
  private ParameterDescriptor[] pmd = null;
  private PropertyDescriptor[] ppd = null;

  public PropertyDescriptor[] getPropertyDescriptors() {
    // Always empty here, so allpds ends up as exactly the ten descriptors below; the copy steps
    // keep the same shape as FindBusinessEventInfo, which prepends its parent's descriptors.
    PropertyDescriptor[] parentpds = new  PropertyDescriptor[0];
    PropertyDescriptor[] pds;
    PropertyDescriptor[] allpds;
    // Each PropertyDescriptor(name, cls) looks for getX or isX and setX methods on cls and throws
    // IntrospectionException if one is missing; that, like a failed loadClass, drops to the catch
    // and retries with the active class loader.
    try { cls  = getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.DeleteUDDIEvent");
                PropertyDescriptor AuthStringPds = new PropertyDescriptor("AuthString", cls);
                PropertyDescriptor ErrorCodePds = new PropertyDescriptor("ErrorCode", cls);
                PropertyDescriptor ErrorInfoPds = new PropertyDescriptor("ErrorInfo", cls);
                PropertyDescriptor ErrorNumberPds = new PropertyDescriptor("ErrorNumber", cls);
                PropertyDescriptor InquiryURLPds = new PropertyDescriptor("InquiryURL", cls);
                PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", cls);
                PropertyDescriptor PublishURLPds = new PropertyDescriptor("PublishURL", cls);
                PropertyDescriptor StatusPds = new PropertyDescriptor("Status", cls);
                PropertyDescriptor SuccessPds = new PropertyDescriptor("Success", cls);
                PropertyDescriptor UserIDPds = new PropertyDescriptor("UserID", cls);
   pds =  new PropertyDescriptor[]{ AuthStringPds, ErrorCodePds, ErrorInfoPds, ErrorNumberPds, InquiryURLPds, PasswordPds, PublishURLPds, StatusPds, SuccessPds, UserIDPds};
   allpds = new PropertyDescriptor[pds.length + parentpds.length];
   System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
   System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
   return allpds;
    } catch (Exception _ex) {
    // try with OWActiveClassLoaders
    try { cls  = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().
                                loadClass("com.obviro.evbelix.uddi.DeleteUDDIEvent");
                // Builds the same ten descriptors against the class as seen by
                // OWActiveClassLoaders; if this also fails, the method returns an empty array
                // rather than throwing.
                PropertyDescriptor AuthStringPds = new PropertyDescriptor("AuthString", cls);
                PropertyDescriptor ErrorCodePds = new PropertyDescriptor("ErrorCode", cls);
                PropertyDescriptor ErrorInfoPds = new PropertyDescriptor("ErrorInfo", cls);
                PropertyDescriptor ErrorNumberPds = new PropertyDescriptor("ErrorNumber", cls);
                PropertyDescriptor InquiryURLPds = new PropertyDescriptor("InquiryURL", cls);
                PropertyDescriptor PasswordPds = new PropertyDescriptor("Password", cls);
                PropertyDescriptor PublishURLPds = new PropertyDescriptor("PublishURL", cls);
                PropertyDescriptor StatusPds = new PropertyDescriptor("Status", cls);
                PropertyDescriptor SuccessPds = new PropertyDescriptor("Success", cls);
                PropertyDescriptor UserIDPds = new PropertyDescriptor("UserID", cls);
   pds =  new PropertyDescriptor[]{ AuthStringPds, ErrorCodePds, ErrorInfoPds, ErrorNumberPds, InquiryURLPds, PasswordPds, PublishURLPds, StatusPds, SuccessPds, UserIDPds};
   allpds = new PropertyDescriptor[pds.length + parentpds.length];
   System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
   System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
   return allpds;
    } catch (Exception _extraEx) { return new PropertyDescriptor[0]; }
   }
  }


  /**
   * Answers false for each of the ten own properties and defers every other name to
   * OWBaseBeanInfo.
   */
  public boolean isContained(String pName){
    if(pName.equals("AuthString")) { return false;  }
    if(pName.equals("ErrorCode")) { return false;  }
    if(pName.equals("ErrorInfo")) { return false;  }
    if(pName.equals("ErrorNumber")) { return false;  }
    if(pName.equals("InquiryURL")) { return false;  }
    if(pName.equals("Password")) { return false;  }
    if(pName.equals("PublishURL")) { return false;  }
    if(pName.equals("Status")) { return false;  }
    if(pName.equals("Success")) { return false;  }
    if(pName.equals("UserID")) { return false;  }
    return super.isContained(pName);
  }

  /**
   * All ten are reported simple, matching initTypes, where each is a String, Integer or Boolean
   * rather than a vector.
   */
  public boolean isSimple(String pName){
    if(pName.equals("AuthString")) { return true;  }
    if(pName.equals("ErrorCode")) { return true;  }
    if(pName.equals("ErrorInfo")) { return true;  }
    if(pName.equals("ErrorNumber")) { return true;  }
    if(pName.equals("InquiryURL")) { return true;  }
    if(pName.equals("Password")) { return true;  }
    if(pName.equals("PublishURL")) { return true;  }
    if(pName.equals("Status")) { return true;  }
    if(pName.equals("Success")) { return true;  }
    if(pName.equals("UserID")) { return true;  }
    return super.isSimple(pName);
  }

  public void initTypes()
  {
    // The parent's types are registered first, so its entries are in place before these ten are
    // added.
    super.initTypes();
    // Values are class names as strings, e.g. ErrorNumber maps to java.lang.Integer and Success to
    // java.lang.Boolean.
    attribTypes.put("AuthString", new OWBaseBeanAttributeValuePair("AuthString", "java.lang.String"));
    attribTypes.put("ErrorCode", new OWBaseBeanAttributeValuePair("ErrorCode", "java.lang.String"));
    attribTypes.put("ErrorInfo", new OWBaseBeanAttributeValuePair("ErrorInfo", "java.lang.String"));
    attribTypes.put("ErrorNumber", new OWBaseBeanAttributeValuePair("ErrorNumber", "java.lang.Integer"));
    attribTypes.put("InquiryURL", new OWBaseBeanAttributeValuePair("InquiryURL", "java.lang.String"));
    attribTypes.put("Password", new OWBaseBeanAttributeValuePair("Password", "java.lang.String"));
    attribTypes.put("PublishURL", new OWBaseBeanAttributeValuePair("PublishURL", "java.lang.String"));
    attribTypes.put("Status", new OWBaseBeanAttributeValuePair("Status", "java.lang.Integer"));
    attribTypes.put("Success", new OWBaseBeanAttributeValuePair("Success", "java.lang.Boolean"));
    attribTypes.put("UserID", new OWBaseBeanAttributeValuePair("UserID", "java.lang.String"));
  }

  /**
   * No property here is a vector, so element types come entirely from the parent.
   */
  public String getElementType(String pName)
  {
    return super.getElementType(pName);
  }

  /**
   * Password and UserID get fixed literal defaults; any other name goes to the parent, which may
   * throw the declared OWExtendedAttributeNotFoundException.
   */
  public String getOWDefault( String pString)
    throws OWExtendedAttributeNotFoundException
  {
   if ( pString.equals("Password") ) return String.valueOf("PASSWORD_PLACEHOLDER") ;
   if ( pString.equals("UserID") ) return String.valueOf("uddi_user") ;
    return super.getOWDefault(pString);
  }

  /**
   * Returns the same two defaults as getOWDefault without the checked exception, so the literals
   * in both methods must be kept in step.
   */
  public String getOWDefaultNoExp( String pString)
  {
   if ( pString.equals("Password") ) return String.valueOf("PASSWORD_PLACEHOLDER") ;
   if ( pString.equals("UserID") ) return String.valueOf("uddi_user") ;
    return super.getOWDefaultNoExp(pString);
  }

}
