package com.obviro.evbelix.mbeans;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * JavaBeans description of OWEmailBean: its five property descriptors, their Java type names and
 * their simple or contained flags.
 */
public class OWEmailBeanInfo extends OWBaseBeanInfo {

  private Class cls = null;

    private Class[] pts = null;

    private ParameterDescriptor[] pmd = null;

    private PropertyDescriptor[] ppd = null;

    public PropertyDescriptor[] getPropertyDescriptors()
    {

      // Always empty, so the result holds only the five descriptors, in fixed order: 0 + 5 = 5
      // entries.
      PropertyDescriptor [] parentpds = new PropertyDescriptor[0];
     try {
       // Each PropertyDescriptor needs a public getter and setter named from the capitalised
       // property name, for example getToAddress and setToAddress. A missing or mismatched pair
       // throws here and sends control to the retry below.
       cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.mbeans.OWEmailBean");
                 PropertyDescriptor AttachmentFileNamePds = new PropertyDescriptor ("AttachmentFileName", cls);
                 PropertyDescriptor FromAddressPds = new PropertyDescriptor ("FromAddress", cls);
                 PropertyDescriptor MessagePds = new PropertyDescriptor ("Message", cls);
                 PropertyDescriptor SubjectPds = new PropertyDescriptor ("Subject", cls);
                 PropertyDescriptor ToAddressPds = new PropertyDescriptor ("ToAddress", cls);

                 PropertyDescriptor[] pds = 	{
                         AttachmentFileNamePds,
                         FromAddressPds,
                         MessagePds,
                         SubjectPds,
                         ToAddressPds

                                                };


                 PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                 System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                 System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                 return allpds;


     } catch(Exception ex) {
        // retry with the currently active class loader
        try {
           // Second attempt, this time loading the bean through the currently active class loader.
           cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.mbeans.OWEmailBean");
                     PropertyDescriptor AttachmentFileNamePds = new PropertyDescriptor ("AttachmentFileName", cls);
                     PropertyDescriptor FromAddressPds = new PropertyDescriptor ("FromAddress", cls);
                     PropertyDescriptor MessagePds = new PropertyDescriptor ("Message", cls);
                     PropertyDescriptor SubjectPds = new PropertyDescriptor ("Subject", cls);
                     PropertyDescriptor ToAddressPds = new PropertyDescriptor ("ToAddress", cls);

                     PropertyDescriptor[] pds = 	{
                             AttachmentFileNamePds,
                             FromAddressPds,
                             MessagePds,
                             SubjectPds,
                             ToAddressPds

                                                    };


                     PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
                     System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
                     System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
                     return allpds;

        } catch(Exception ex2) {
           // If both attempts fail, callers get an empty array instead of an exception, so the
           // bean appears to have no properties.
           return new PropertyDescriptor[0];
        }
     }

    }


   /**
    *
    * <pre>
    * Called to determine if a property is a contained bean.
    * </pre>
    * @param pName of the property.
    *
    * @return boolean flag specifying if the property is contained.
    */
   public boolean isContained(String pName)
   {
       // Must agree with OWEmailBean.isContained, which answers the same five names the same way.
       if (pName.equals("AttachmentFileName")) {return false;}
        if (pName.equals("FromAddress")) {return false;}
        if (pName.equals("Message")) {return false;}
        if (pName.equals("Subject")) {return false;}
        if (pName.equals("ToAddress")) {return false;}
      return super.isContained(pName);
   } // - end isContained(String)

  /**
    *
    * <pre>
    * Called to determine if a property is a simple bean.
    * </pre>
    * @param pName of the property.
    *
    * @return boolean flag specifying if the property is simple.
    */
   public boolean isSimple(String pName)
   {
        if (pName.equals("AttachmentFileName")) {return true;}
        if (pName.equals("FromAddress")) {return true;}
        if (pName.equals("Message")) {return true;}
        if (pName.equals("Subject")) {return true;}
        if (pName.equals("ToAddress")) {return true;}
      return super.isSimple(pName);
   } // - end isSimple(String)

   /**
    * The parent's types are registered first, then each attribute is mapped to its Java type name.
    * ToAddress is typed only as ArrayList, with no element type.
    */
   public void initTypes()
   {
    super.initTypes();
        attribTypes.put("AttachmentFileName", new OWBaseBeanAttributeValuePair("AttachmentFileName", "java.lang.String"));
        attribTypes.put("FromAddress", new OWBaseBeanAttributeValuePair("FromAddress", "java.lang.String"));
        attribTypes.put("Message", new OWBaseBeanAttributeValuePair("Message", "java.lang.String"));
        attribTypes.put("Subject", new OWBaseBeanAttributeValuePair("Subject", "java.lang.String"));
        attribTypes.put("ToAddress", new OWBaseBeanAttributeValuePair("ToAddress", "java.util.ArrayList"));
   } // end - initTypes


    /**
    *
    * <pre>
    * Called to determine the type name for the specified element property.
    * </pre>
    * @param pName is the name of the collection property for which the
    * type will be returned.
    *
    * @return String name of the collections element type.
    */
   public String getElementType(String pName)
   {
      // No element type is declared for ToAddress here, so the answer comes from the parent.
      return super.getElementType(pName);
   }

 /**
     * The attribute name: {@value}.
     *
     * Description of OW attribute AttachmentFileName: {@value}
   */
   public static final String OW_ATTACHMENTFILENAME_NM = "AttachmentFileName";

   /**
     * The attribute name: {@value}.
     *
     * Description of OW attribute FromAddress: {@value}
   */
   public static final String OW_FROMADDRESS_NM = "FromAddress";

   /**
     * The attribute name: {@value}.
     *
     * Description of OW attribute Message: {@value}
   */
   public static final String OW_MESSAGE_NM = "Message";

   /**
     * The attribute name: {@value}.
     *
     * Description of OW attribute Subject: {@value}
   */
   public static final String OW_SUBJECT_NM = "Subject";

   /**
     * The attribute name: {@value}.
     *
     * Description of OW attribute ToAddress: {@value}
   */
   public static final String OW_TOADDRESS_NM = "ToAddress";

}
