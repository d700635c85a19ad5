package com.obviro.evbelix.uddi;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
  *  Description: Bean describing a UDDI registry profile. 
  *  
  */

public class NPRegistryProfile extends com.obviro.runtime.OWNPBean implements IOWNPBean, Serializable {
    // Bean Information class. Used internally.
    private static OWBaseBeanInfo baseBeanInfo = null;




    // Attribute Names
    public static final String OW_INCLUDEINSEARCH_NM = "IncludeInSearch";
    public static final String OW_INQUIRYURL_NM = "InquiryURL";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_PASSWORD_NM = "Password";
    public static final String OW_PUBLISHURL_NM = "PublishURL";
    public static final String OW_REGISTRYTYPE_NM = "RegistryType";
    public static final String OW_REGISTRYVERSION_NM = "RegistryVersion";
    public static final String OW_USERNAME_NM = "UserName";





    /**
     * Every attribute gets an entry here, so the getters can dereference classAttribs.get(...)
     * directly; dropping an entry makes its getter throw NullPointerException. Only
     * IncludeInSearch gets a non-null default (OWBoolean false), which its getter unwraps; the
     * String attributes read as null until set.
     */
    public NPRegistryProfile() {
        // IncludeInSearch defaults to false; all other fields start out null
        classAttribs.put("IncludeInSearch", new OWBaseBeanAttributeValuePair("IncludeInSearch", new OWBoolean(false)));
        // setup new InquiryURL
        classAttribs.put("InquiryURL", new OWBaseBeanAttributeValuePair("InquiryURL", null, false));

        // setup new Name
        classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));

        // setup new Password
        classAttribs.put("Password", new OWBaseBeanAttributeValuePair("Password", null, false));

        // setup new PublishURL
        classAttribs.put("PublishURL", new OWBaseBeanAttributeValuePair("PublishURL", null, false));

        // setup new RegistryType
        classAttribs.put("RegistryType", new OWBaseBeanAttributeValuePair("RegistryType", null, false));

        // setup new RegistryVersion
        classAttribs.put("RegistryVersion", new OWBaseBeanAttributeValuePair("RegistryVersion", null, false));

        // setup new UserName
        classAttribs.put("UserName", new OWBaseBeanAttributeValuePair("UserName", null, false));

    }

    /**
     * All eight attributes are simple and non-contained; any other name is decided by the base
     * class. A null pName throws NullPointerException.
     */
    public boolean isContained(String pName){

        if( pName.equals(OW_INCLUDEINSEARCH_NM)){
            return false;
        }
        if( pName.equals(OW_INQUIRYURL_NM)){
            return false;
        }
        if( pName.equals(OW_NAME_NM)){
            return false;
        }
        if( pName.equals(OW_PASSWORD_NM)){
            return false;
        }
        if( pName.equals(OW_PUBLISHURL_NM)){
            return false;
        }
        if( pName.equals(OW_REGISTRYTYPE_NM)){
            return false;
        }
        if( pName.equals(OW_REGISTRYVERSION_NM)){
            return false;
        }
        if( pName.equals(OW_USERNAME_NM)){
            return false;
        }

        return super.isContained(pName);
    }

    public boolean isSimple(String pName){

        if( pName.equals(OW_INCLUDEINSEARCH_NM)){
            return true;
        }
        if( pName.equals(OW_INQUIRYURL_NM)){
            return true;
        }
        if( pName.equals(OW_NAME_NM)){
            return true;
        }
        if( pName.equals(OW_PASSWORD_NM)){
            return true;
        }
        if( pName.equals(OW_PUBLISHURL_NM)){
            return true;
        }
        if( pName.equals(OW_REGISTRYTYPE_NM)){
            return true;
        }
        if( pName.equals(OW_REGISTRYVERSION_NM)){
            return true;
        }
        if( pName.equals(OW_USERNAME_NM)){
            return true;
        }
        return super.isSimple(pName);
    }

    // Returns the current bean's BeanInfo- used internally
    public OWBaseBeanInfo getBaseBeanInfo(){
        // The info object is created on the first call and kept in a static field, so all
        // instances share one NPRegistryProfileInfo. A creation failure becomes an unchecked
        // RuntimeException carrying the stack trace as text.
        if( baseBeanInfo == null ){
            try{
                baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.uddi.NPRegistryProfileInfo");
            }catch(Exception _e){
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
            return baseBeanInfo;
        }else{
            return baseBeanInfo;
        }

    }

    public boolean hasOWVector(){
        return super.hasOWVector();
    }
    public boolean hasOWHashtable(){
        return super.hasOWHashtable();
    }
    public boolean hasSerialized(){
        return super.hasSerialized();
    }




    /** 
      *  Get IncludeInSearch for this Bean.
      * 
      *  @return the existing IncludeInSearch.
      */
    public boolean getIncludeInSearch() {
        // This casts the stored value to OWBoolean. The constructor stores OWBoolean(false), so a
        // fresh bean reads false here.
        return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("IncludeInSearch")).getNewValue()).booleanValue();
    }
    /** 
      *  Get InquiryURL for this Bean.
      * 
      *  @return the existing InquiryURL.
      */
    public String getInquiryURL() {
        // Returns null until a value has been set, since the constructor stores null.
        return (String)((OWAttributeValuePair)classAttribs.get("InquiryURL")).getNewValue();
    }
    /** 
      *  Get Name for this Bean.
      * 
      *  @return the existing Name.
      */
    public String getName() {
        return (String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
    }
    /** 
      *  Get Password for this Bean.
      * 
      *  @return the existing Password.
      */
    public String getPassword() {
        return (String)((OWAttributeValuePair)classAttribs.get("Password")).getNewValue();
    }
    /** 
      *  Get PublishURL for this Bean.
      * 
      *  @return the existing PublishURL.
      */
    public String getPublishURL() {
        return (String)((OWAttributeValuePair)classAttribs.get("PublishURL")).getNewValue();
    }
    /** 
      *  Get RegistryType for this Bean.
      * 
      *  @return the existing RegistryType.
      */
    public String getRegistryType() {
        return (String)((OWAttributeValuePair)classAttribs.get("RegistryType")).getNewValue();
    }
    /** 
      *  Get RegistryVersion for this Bean.
      * 
      *  @return the existing RegistryVersion.
      */
    public String getRegistryVersion() {
        return (String)((OWAttributeValuePair)classAttribs.get("RegistryVersion")).getNewValue();
    }
    /** 
      *  Get UserName for this Bean.
      * 
      *  @return the existing UserName.
      */
    public String getUserName() {
        return (String)((OWAttributeValuePair)classAttribs.get("UserName")).getNewValue();
    }


    public void setIncludeInSearch(boolean pValue)
           throws OWMutatorException
    {
        // These setters pass true as the last argument to replaceValue, while
        // storePropertiesWithOldValues passes false for the same position.
        classAttribs.replaceValue("IncludeInSearch", pValue, true);
    }
    public void setInquiryURL(String pValue)
           throws OWMutatorException
    {
        classAttribs.replaceValue("InquiryURL", pValue, true);
    }
    public void setName(String pValue)
           throws OWMutatorException
    {
        classAttribs.replaceValue("Name", pValue, true);
    }
    public void setPassword(String pValue)
           throws OWMutatorException
    {
        classAttribs.replaceValue("Password", pValue, true);
    }
    public void setPublishURL(String pValue)
           throws OWMutatorException
    {
        classAttribs.replaceValue("PublishURL", pValue, true);
    }
    public void setRegistryType(String pValue)
           throws OWMutatorException
    {
        classAttribs.replaceValue("RegistryType", pValue, true);
    }
    public void setRegistryVersion(String pValue)
           throws OWMutatorException
    {
        classAttribs.replaceValue("RegistryVersion", pValue, true);
    }
    public void setUserName(String pValue)
           throws OWMutatorException
    {
        classAttribs.replaceValue("UserName", pValue, true);
    }


    /** 
      *  Access for BOM to validateIncludeInSearch
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The IncludeInSearch to validate.
      */
    public void validateIncludeInSearch(Boolean pValue)
        throws OWMutatorException {
    }
    /** 
      *  This method is used to access the value of IncludeInSearch (if a boolean)
      *  
      *  @return the boolean IncludeInSearch
      */
    public boolean isIncludeInSearch() {
        // Returns the same value as getIncludeInSearch. For a boolean property, the JavaBeans
        // PropertyDescriptor(name, class) constructor used in NPRegistryProfileInfo looks for this
        // is- reader.
        return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("IncludeInSearch")).getNewValue()).booleanValue();
    }
    /** 
      *  Access for BOM to validateInquiryURL
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The InquiryURL to validate.
      */
    public void validateInquiryURL(String pValue)
        throws OWMutatorException {
    }
    /** 
      *  Access for BOM to validateName
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The Name to validate.
      */
    public void validateName(String pValue)
        throws OWMutatorException {
    }
    /** 
      *  Access for BOM to validatePassword
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The Password to validate.
      */
    public void validatePassword(String pValue)
        throws OWMutatorException {
    }
    /** 
      *  Access for BOM to validatePublishURL
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The PublishURL to validate.
      */
    public void validatePublishURL(String pValue)
        throws OWMutatorException {
    }
    /** 
      *  Access for BOM to validateRegistryType
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The RegistryType to validate.
      */
    public void validateRegistryType(String pValue)
        throws OWMutatorException {
    }
    /** 
      *  Access for BOM to validateRegistryVersion
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The RegistryVersion to validate.
      */
    public void validateRegistryVersion(String pValue)
        throws OWMutatorException {
    }
    /** 
      *  Access for BOM to validateUserName
      *  
      *    @exception OWMutatorException This is thrown if the assigned value is incorrect
      * 
      *  @param pValue The UserName to validate.
      */
    public void validateUserName(String pValue)
        throws OWMutatorException {
    }




    /**
     * Set a Bean property without activating it.
     * 
     * @param pAvp passed in pAvp to be set in the Bean
     * 
     * @return boolean indicating whether or not the pAvp was set
     * @throws OWMutatorException
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // Names are matched exactly and case-sensitively. The first match is set and returns true;
        // unmatched names go to super.storeProperty. IncludeInSearch accepts a String, parsed
        // through OWBoolean, or a Boolean. A null value throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        if (pAvp.getAttributeName().equals(OW_INCLUDEINSEARCH_NM)) {
            if (pAvp.getValue() instanceof String)
                this.setIncludeInSearch(new OWBoolean((String)((String)pAvp.getValue())).booleanValue());
            else 
                this.setIncludeInSearch(((Boolean)pAvp.getValue()).booleanValue());
            return true;
        }else
        if (pAvp.getAttributeName().equals(OW_INQUIRYURL_NM)) {
            // An OWString is unwrapped through getJavaWrapperType. A null value fails instanceof,
            // passes the String cast and is stored as null. A value of any other non-String type
            // throws ClassCastException.
            if (pAvp.getValue() instanceof OWString)
                this.setInquiryURL((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else 
                this.setInquiryURL((String)pAvp.getValue());
            return true;
        }else
        if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
            if (pAvp.getValue() instanceof OWString)
                this.setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else 
                this.setName((String)pAvp.getValue());
            return true;
        }else
        if (pAvp.getAttributeName().equals(OW_PASSWORD_NM)) {
            if (pAvp.getValue() instanceof OWString)
                this.setPassword((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else 
                this.setPassword((String)pAvp.getValue());
            return true;
        }else
        if (pAvp.getAttributeName().equals(OW_PUBLISHURL_NM)) {
            if (pAvp.getValue() instanceof OWString)
                this.setPublishURL((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else 
                this.setPublishURL((String)pAvp.getValue());
            return true;
        }else
        if (pAvp.getAttributeName().equals(OW_REGISTRYTYPE_NM)) {
            if (pAvp.getValue() instanceof OWString)
                this.setRegistryType((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else 
                this.setRegistryType((String)pAvp.getValue());
            return true;
        }else
        if (pAvp.getAttributeName().equals(OW_REGISTRYVERSION_NM)) {
            if (pAvp.getValue() instanceof OWString)
                this.setRegistryVersion((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else 
                this.setRegistryVersion((String)pAvp.getValue());
            return true;
        }else
        if (pAvp.getAttributeName().equals(OW_USERNAME_NM)) {
            if (pAvp.getValue() instanceof OWString)
                this.setUserName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
            else 
                this.setUserName((String)pAvp.getValue());
            return true;
        }else return super.storeProperty(pAvp);



    }

    /**
     * Pairs are applied in list order, so with a duplicate name the later pair wins. The first
     * OWMutatorException stops the loop, and pairs already applied stay applied. The boolean
     * result of storeProperty is discarded, so names nobody accepted are not reported here.
     */
    public void storeProperties(List pValue) throws OWMutatorException  {

        Iterator _iter = pValue.iterator();
        while( _iter.hasNext() ){
            this.storeProperty((OWAttributeValuePair)_iter.next());
        }
    }

        /**
         * Unlike storeProperties, this writes both new and old values straight into classAttribs.
         * It skips the typed setters and the OWString and String-to-boolean conversion done in
         * storeProperty, so values must already be in stored form.
         */
        public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException  {
        if(classAttribs == null){

            // Ensures classAttribs exists before replaceValues is called on it below.
            this.initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while( _iter.hasNext() ){
            _avp = (OWAttributeValuePair)_iter.next();

            classAttribs.replaceValues ( _avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false,  pMarker);

        }

        }




}
