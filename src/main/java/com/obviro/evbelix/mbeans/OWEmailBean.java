package com.obviro.evbelix.mbeans;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Email bean with five attributes: four strings and ToAddress, a list. All five are reported as
 * simple and not contained. The names used here must match those in OWEmailBeanInfo.
 */
public class OWEmailBean extends OWNPBean implements IOWNPBean, Serializable {


   /**
    * Shared by every instance. It is filled on the first call to getBaseBeanInfo and reused after
    * that.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;


	/**
	* <pre>
	* The default constructor. Initializes the base attributes.
	* </pre>
	*/
   public OWEmailBean()
   {
      super();

      // These keys are the lookup strings used by the getters, setters and storeProperty. A name
      // missing here makes its getter fail with a NullPointerException.
      classAttribs.put("AttachmentFileName", new OWBaseBeanAttributeValuePair("AttachmentFileName", null, false));
      classAttribs.put("FromAddress", new OWBaseBeanAttributeValuePair("FromAddress", null, false));
      classAttribs.put("Message", new OWBaseBeanAttributeValuePair("Message", null, false));
      classAttribs.put("Subject", new OWBaseBeanAttributeValuePair("Subject", null, false));
      // Unlike the string attributes, which start as null, ToAddress starts with an OWObject
      // wrapper typed as java.util.ArrayList.
      classAttribs.put("ToAddress", new OWBaseBeanAttributeValuePair("ToAddress", new OWObject("java.util.ArrayList", null, false, -1L)));
   } // - end OWEmailBean()

   /**
    *
    * <pre>
    * Called to determine if a property/attribute is a contained bean.
    * </pre>
    * @param pName of the property/attribute
    *
    * @return boolean flag specifying if the property/attribute is contained.
    */
   public boolean isContained(String pName)
   {
       // None of the five attributes is a contained bean. Any other name is answered by the
       // parent. Keep this in step with OWEmailBeanInfo.isContained.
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
    * Called to determine if a property/attribute is simple.
    * </pre>
    * @param pName of the property/attribute
    *
    * @return boolean flag specifying if the property/attribute is simple.
    */
   public boolean isSimple(String pName)
   {

        // ToAddress counts as simple even though it holds a list.
        if (pName.equals("AttachmentFileName")) {return true;}
        if (pName.equals("FromAddress")) {return true;}
        if (pName.equals("Message")) {return true;}
        if (pName.equals("Subject")) {return true;}
        if (pName.equals("ToAddress")) {return true;}
      return super.isSimple(pName);

   } // - end isSimple(String)





   /**
    *
    * <pre>
    * Returns an instance of the OWBaseBeanInfo class for this bean,
    * creating and caching OWEmailBeanInfo on first use.
    * </pre>
    */

   public OWBaseBeanInfo getBaseBeanInfo()
   {

           try {
              if (baseBeanInfo == null)
                 {
                   // The info class is created by name, so renaming or moving OWEmailBeanInfo only
                   // fails at run time, on the first call.
                   baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.mbeans.OWEmailBeanInfo");
                    return baseBeanInfo;
                 }

            else
              {
                 return baseBeanInfo;

              }
              } catch (Exception e) {

           // Any failure becomes an unchecked exception whose message is the stack trace text. The
           // original exception is not attached as its cause.
           throw new RuntimeException(OWUtility.stackTraceToString(e));
          }

   } // - end getBaseBeanInfo()

   /**
    *
    * <pre>
    * Called to determine if this bean contains a Vector.
    * </pre>
    *
    * @return boolean flag specifying if this bean contains a Vector.
    */

    public boolean hasOWVector()
    {
      return super.hasOWVector();
    } // - end hasOWVector()

   /**
    *
    * <pre>
    * Called to determine if this bean contains a Hashtable.
    * </pre>
    *
    * @return boolean flag specifying if this bean contains a Hashtable.
    */

    public boolean hasOWHashtable()
    {
      return super.hasOWHashtable();
    } // - end hasOWHashtable()

   /**
    *
    * <pre>
    * Called to determine if this bean contains a Java Serialized object type.
    * </pre>
    *
    * @return boolean flag specifying if this bean contains a Serialized object type.
    */

    public boolean hasSerialized()
    {
      return super.hasSerialized();
    } // - end hasSerialized()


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

   /**
    * Get the value of the AttachmentFileName attribute.
    */

    public String getAttachmentFileName()
    {
       // Returns the new value, not the old one. A non-String value stored under this name throws
       // ClassCastException here.
       return (String)((OWAttributeValuePair)classAttribs.get("AttachmentFileName")).getNewValue();


    } // end - getAttachmentFileName

   /**
    * Get the value of the FromAddress attribute.
    */

    public String getFromAddress()
    {
       return (String)((OWAttributeValuePair)classAttribs.get("FromAddress")).getNewValue();


    } // end - getFromAddress

   /**
    * Get the value of the Message attribute.
    */

    public String getMessage()
    {
       return (String)((OWAttributeValuePair)classAttribs.get("Message")).getNewValue();


    } // end - getMessage

   /**
    * Get the value of the Subject attribute.
    */

    public String getSubject()
    {
       return (String)((OWAttributeValuePair)classAttribs.get("Subject")).getNewValue();


    } // end - getSubject

   /**
    * Get the value of the ToAddress attribute.
    */

    public ArrayList getToAddress()
    {
    // ToAddress holds an OWObject wrapper rather than the list itself. A null wrapper gives null,
    // otherwise the wrapped ArrayList is returned.
    OWObject tmpObject = (OWObject)((OWAttributeValuePair)classAttribs.get("ToAddress")).getNewValue();

    if (tmpObject == null)
     return null;

    return (ArrayList)tmpObject.getJavaWrapperType();

    } // end - getToAddress






   /**
    * Set the value of the AttachmentFileName attribute.
    *
    * @param pValue
    */
    public void setAttachmentFileName(String pValue) throws OWMutatorException
    {
           classAttribs.replaceValue("AttachmentFileName", pValue, true);


    } // end - setAttachmentFileName

   /**
    * Set the value of the FromAddress attribute.
    *
    * @param pValue
    */
    public void setFromAddress(String pValue) throws OWMutatorException
    {
           classAttribs.replaceValue("FromAddress", pValue, true);


    } // end - setFromAddress

   /**
    * Set the value of the Message attribute.
    *
    * @param pValue
    */
    public void setMessage(String pValue) throws OWMutatorException
    {
           classAttribs.replaceValue("Message", pValue, true);


    } // end - setMessage

   /**
    * Set the value of the Subject attribute.
    *
    * @param pValue
    */
    public void setSubject(String pValue) throws OWMutatorException
    {
           classAttribs.replaceValue("Subject", pValue, true);


    } // end - setSubject

   /**
    * Set the value of the ToAddress attribute.
    *
    * @param pValue
    */
    public void setToAddress(ArrayList pValue) throws OWMutatorException
    {
       // set a javawrapperType to false since it is a referenced array.

       classAttribs.replaceValue("ToAddress", pValue, false, true);


    } // end - setToAddress



      /**
       * Override this method to perform custom validations.
       *
       * Validate the AttachmentFileName attribute.
       *
       * @param pValue - attribute value.
       *
      */
      public void validateAttachmentFileName(String pValue) throws OWMutatorException
      {

      } // end - validateAttachmentFileName
      /**
       * Override this method to perform custom validations.
       *
       * Validate the FromAddress attribute.
       *
       * @param pValue - attribute value.
       *
      */
      public void validateFromAddress(String pValue) throws OWMutatorException
      {

      } // end - validateFromAddress
      /**
       * Override this method to perform custom validations.
       *
       * Validate the Message attribute.
       *
       * @param pValue - attribute value.
       *
      */
      public void validateMessage(String pValue) throws OWMutatorException
      {

      } // end - validateMessage
      /**
       * Override this method to perform custom validations.
       *
       * Validate the Subject attribute.
       *
       * @param pValue - attribute value.
       *
      */
      public void validateSubject(String pValue) throws OWMutatorException
      {

      } // end - validateSubject
      /**
       * Override this method to perform custom validations.
       *
       * Validate the ToAddress attribute.
       *
       * @param pValue - attribute value.
       *
      */
      public void validateToAddress(ArrayList pValue) throws OWMutatorException
      {

      } // end - validateToAddress

   /**
   * <pre>
   * Called by peer beans to set the value of a property.
   * </pre>
   * @param pAvp - the AttributeValuePair to set.
   * @return true if the property was stored.
   */
   public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
   {

    // String attributes accept either an OWString, which is unwrapped, or a plain String. A null
    // value passes both casts and is stored as null. Any other type throws ClassCastException.
    if (pAvp.getAttributeName().equals("AttachmentFileName")){
             if (pAvp.getValue() instanceof OWString) {
                setAttachmentFileName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
             } else {
               setAttachmentFileName((String)pAvp.getValue());
             }
      return true;
    }
    if (pAvp.getAttributeName().equals("FromAddress")){
             if (pAvp.getValue() instanceof OWString) {
                setFromAddress((String)((OWString)pAvp.getValue()).getJavaWrapperType());
             } else {
               setFromAddress((String)pAvp.getValue());
             }
      return true;
    }
    if (pAvp.getAttributeName().equals("Message")){
             if (pAvp.getValue() instanceof OWString) {
                setMessage((String)((OWString)pAvp.getValue()).getJavaWrapperType());
             } else {
               setMessage((String)pAvp.getValue());
             }
      return true;
    }
    if (pAvp.getAttributeName().equals("Subject")){
             if (pAvp.getValue() instanceof OWString) {
                setSubject((String)((OWString)pAvp.getValue()).getJavaWrapperType());
             } else {
               setSubject((String)pAvp.getValue());
             }
      return true;
    }
    if (pAvp.getAttributeName().equals("ToAddress")){
             // No unwrapping is done for ToAddress, so the value must be an ArrayList or null.
             setToAddress((ArrayList)pAvp.getValue());
      return true;
    }

         // Names not handled above go to the parent, which decides the return value.
         return super.storeProperty(pAvp);

   } // end storeProperty

   /**
   * <pre>
   * Called by peer beans to set the value(s) of a property.
   * </pre>
   * @param pValue - the AttributeValuePair(s) to set.
   */
   public void storeProperties(List pValue) throws OWMutatorException
   {

        // Pairs are applied in list order and the boolean results are discarded. The first
        // OWMutatorException stops the loop, and pairs already stored stay applied. A null list
        // throws NullPointerException.
        Iterator iter = pValue.iterator();
        while (iter.hasNext()){

          storeProperty((OWAttributeValuePair)iter.next());

        }

   } // end storeProperties

   /**
   * <pre>
   * Called by peer beans to set the new value(s) of a property and its old value(s)
   * for this class.
   * </pre>
   * @param pAttributeValuePairs - the property values to set.
   * @param pMarker - an internal use marker interface for the bom.
   * @throws OWMutatorException
   */
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
           throws OWMutatorException
   {
    // The map is rebuilt if absent, so the writes below always have a target.
    if (classAttribs == null) {
      initUserAttribs();
    }

    OWAttributeValuePair avp = null;
    Iterator iter = pAttributeValuePairs.iterator();
    while(iter.hasNext())
    {
       avp = (OWAttributeValuePair)iter.next();

       // New and old values are written straight into the map. This bypasses the typed setters,
       // OWString unwrapping and name checks, so any attribute name in the list is passed on
       // unchanged.
       classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(),
         avp.getOldValue(), false, pMarker);
    }

   }
}
