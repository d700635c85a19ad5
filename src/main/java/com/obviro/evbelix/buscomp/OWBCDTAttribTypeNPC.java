/*
 * Holds the description of one attribute type as a bean: nine single string values and four string
 * sets, all kept in the inherited classAttribs map under the _NM name constants. The constructor
 * seeds every key, the typed getters read each pair's new value, and the setters write through
 * classAttribs.replaceValue with true as the third argument. storeProperty routes generic
 * name/value pairs to those typed setters and passes unknown names to the superclass.
 * storePropertiesWithOldValues instead writes new and old values straight into the map. Class
 * metadata is created by reflection on first request and then shared by all instances.
 */
package com.obviro.evbelix.buscomp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * BO/Service Object - The java class representing the component
 */

public class OWBCDTAttribTypeNPC extends OWNPBean
       implements IOWNPBean, Serializable
{
    /**
     * Static, so one metadata object serves every instance; it stays null until the first
     * getBaseBeanInfo call fills it.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
//
// Static Members
//
/** _NM Strings for attributes of Class OWBCDTAttribType
 */
    public static final String OW_ATTRNAME_NM               = "AttrName";
	/**
	 * These constants are the keys in classAttribs and the exact strings matched in isContained,
	 * isSimple and storeProperty, so changing a value changes the stored key and every match on
	 * it.
	 */
	public static final String OW_CONSTRAINTS_NM            = "Constraints";
	public static final String OW_CONSTRAINTSDESCRIPTION_NM = "ConstraintsDescription";
	public static final String OW_DEFAULT_NM                = "Default";
	public static final String OW_DESCRIPTION_NM            = "Description";
	public static final String OW_MAXLENGTH_NM              = "MaxLength";
	public static final String OW_MINLENGTH_NM              = "MinLength";
	public static final String OW_NAME_NM                   = "Name";
	public static final String OW_TYPE_NM                   = "Type";	
	
/** _NM Strings for multi-value attributes of Class OWBCDTAttribType
 */
    public static final String OW_BASEPROPERTIES_NM  = "BaseProperties";
	/**
	 * These names key OWSet containers of String rather than single values; the constructor and
	 * the set setters create them with java.lang.String as the element type.
	 */
	public static final String OW_EXTPROPERTIES_NM   = "ExtProperties";
	public static final String OW_MGMTPROPERTIES_NM  = "MgmtProperties";
	public static final String OW_VALIDVALUESSET_NM  = "ValidValuesSet";
	
    //Default Constructor
    public OWBCDTAttribTypeNPC()
    {
        // super() must run first so that the inherited classAttribs map exists before the puts
        // below.
        super();
        // Each single-value attribute starts with a null value and false as the third argument, so
        // its getter returns null until a setter or storeProperty assigns it.
        classAttribs.put(OW_ATTRNAME_NM, new OWBaseBeanAttributeValuePair(OW_ATTRNAME_NM, null, false));
		classAttribs.put(OW_CONSTRAINTS_NM, new OWBaseBeanAttributeValuePair(OW_CONSTRAINTS_NM, null, false));
		classAttribs.put(OW_CONSTRAINTSDESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_CONSTRAINTSDESCRIPTION_NM, null, false));
		classAttribs.put(OW_DEFAULT_NM, new OWBaseBeanAttributeValuePair(OW_DEFAULT_NM, null, false));
		classAttribs.put(OW_DESCRIPTION_NM, new OWBaseBeanAttributeValuePair(OW_DESCRIPTION_NM, null, false));
		classAttribs.put(OW_MAXLENGTH_NM, new OWBaseBeanAttributeValuePair(OW_MAXLENGTH_NM, null, false));
		classAttribs.put(OW_MINLENGTH_NM, new OWBaseBeanAttributeValuePair(OW_MINLENGTH_NM, null, false));
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM, null, false));
		classAttribs.put(OW_TYPE_NM, new OWBaseBeanAttributeValuePair(OW_TYPE_NM, null, false));
		
        // Each set sits in its own try block, so a class-loading failure for one set is printed
        // and only that key is left out; a getter for a missing key would then throw
        // NullPointerException when it calls getNewValue on the absent pair.
        try{
            classAttribs.put(OW_BASEPROPERTIES_NM, new OWAttributeValuePair (OW_BASEPROPERTIES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        }catch(ClassNotFoundException e){e.printStackTrace();}
		try{
            classAttribs.put(OW_EXTPROPERTIES_NM, new OWAttributeValuePair (OW_EXTPROPERTIES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        }catch(ClassNotFoundException e){e.printStackTrace();}
		try{
            classAttribs.put(OW_MGMTPROPERTIES_NM, new OWAttributeValuePair (OW_MGMTPROPERTIES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        }catch(ClassNotFoundException e){e.printStackTrace();}
		try{
            classAttribs.put(OW_VALIDVALUESSET_NM, new OWAttributeValuePair (OW_VALIDVALUESSET_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
        }catch(ClassNotFoundException e){e.printStackTrace();}
    }

    /**
     * Returns false for all thirteen attribute names of this class; only other names reach the
     * superclass answer.
     */
    @Override
    public boolean isContained(String pName) {
        if (pName.equals(OW_ATTRNAME_NM))
            return false;
		if (pName.equals(OW_CONSTRAINTS_NM))
            return false;
		if (pName.equals(OW_CONSTRAINTSDESCRIPTION_NM))
            return false;
		if (pName.equals(OW_DEFAULT_NM))
            return false;
		if (pName.equals(OW_DESCRIPTION_NM))
            return false;
		if (pName.equals(OW_MAXLENGTH_NM))
            return false;
		if (pName.equals(OW_MINLENGTH_NM))
            return false;
		if (pName.equals(OW_NAME_NM))
            return false;
		if (pName.equals(OW_TYPE_NM))
            return false;
        if (pName.equals(OW_BASEPROPERTIES_NM))
            return false;
		if (pName.equals(OW_EXTPROPERTIES_NM))
            return false;
		if (pName.equals(OW_MGMTPROPERTIES_NM))
            return false;
		// The earlier ifs all return, so this else is reached only by names outside the thirteen.
		if (pName.equals(OW_VALIDVALUESSET_NM))
            return false;
        else
            return super.isContained(pName);
        }

    /**
     * Reports all thirteen names as simple, the four set-valued ones included, and asks the
     * superclass about any other name.
     */
    @Override
    public boolean isSimple(String pName) {
        if (pName.equals(OW_ATTRNAME_NM))
            return true;
		if (pName.equals(OW_CONSTRAINTS_NM))
            return true;
		if (pName.equals(OW_CONSTRAINTSDESCRIPTION_NM))
            return true;
		if (pName.equals(OW_DEFAULT_NM))
            return true;
		if (pName.equals(OW_DESCRIPTION_NM))
            return true;
		if (pName.equals(OW_MAXLENGTH_NM))
            return true;
		if (pName.equals(OW_MINLENGTH_NM))
            return true;
		if (pName.equals(OW_NAME_NM))
            return true;
		if (pName.equals(OW_TYPE_NM))
            return true;
        if (pName.equals(OW_BASEPROPERTIES_NM))
            return true;
		if (pName.equals(OW_EXTPROPERTIES_NM))
            return true;
		if (pName.equals(OW_MGMTPROPERTIES_NM))
            return true;
		if (pName.equals(OW_VALIDVALUESSET_NM))
            return true;
        else
            return super.isSimple(pName);
        }

    //metadata info of this class is initalized on demand
    public OWBaseBeanInfo getBaseBeanInfo()
    {
        // Lazy initialisation: the first call creates the metadata object by class name through
        // OWUtility.newInstance and caches it in the static field; later calls return the cached
        // object without reflection.
        if (null == baseBeanInfo)
        {
            try {
                baseBeanInfo =
                    (OWBaseBeanInfo ) OWUtility.newInstance("com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPCInfo");
            }
            catch (Exception e) {
                // Any creation failure becomes an unchecked RuntimeException whose message is the
                // stack-trace text, so callers need no checked-exception handling.
                throw new RuntimeException(OWUtility.stackTraceToString(e)) ;
            }
            return baseBeanInfo;
        }
        else
            return baseBeanInfo;
    }

    /**
     * Adds nothing to the superclass answer.
     */
    @Override
    public boolean hasOWVector()
    {
        return super.hasOWVector();
    }

    @Override
    public boolean hasOWHashtable()
    {
        return super.hasOWHashtable();
    }

    /**
     * Always true for this class, whatever the attribute values are.
     */
    @Override
    public boolean hasSerialized()
    {
        return true;
    }

    //////////////////////////////////////////////////////////
    // Single Valued Attributes                             //
    //////////////////////////////////////////////////////////
	
    public String getAttrName()
    {
        // Each single-value getter casts the pair's new value to String; it returns null before
        // assignment and throws ClassCastException if a non-String was stored under the key.
        return (String)((OWAttributeValuePair)classAttribs.get(OW_ATTRNAME_NM)).getNewValue();
    }

    public String getConstraints()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_CONSTRAINTS_NM)).getNewValue();
    }

    public String getConstraintsDescription()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_CONSTRAINTSDESCRIPTION_NM)).getNewValue();
    }

    public String getDefault()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_DEFAULT_NM)).getNewValue();
    }

    public String getDescription()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_DESCRIPTION_NM)).getNewValue();
    }
    
    public String getMaxLength()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_MAXLENGTH_NM)).getNewValue();
    }
		
    public String getMinLength()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_MINLENGTH_NM)).getNewValue();
    }
	
    public String getName()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
    }
	
    public String getType()
    {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_TYPE_NM)).getNewValue();
    }

    
    //////////////////////////////////////////////////////////
    // Multi Valued Attributes/Set                          //
    //////////////////////////////////////////////////////////
    
    public OWSet getBaseProperties()
    {
        // Reading a set clears its changed flag; calling this getter after setBaseProperties
        // therefore drops the true mark that the setter placed.
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_BASEPROPERTIES_NM)).getNewValue();
        if (value != null)
                ((OWSet)value).setHasChanged(false);
        return (OWSet)value;
    }
	
	/**
	 * Same read-and-clear pattern as getBaseProperties, for the ExtProperties set.
	 */
	public OWSet getExtProperties()
    {
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_EXTPROPERTIES_NM)).getNewValue();
        if (value != null)
                ((OWSet)value).setHasChanged(false);
        return (OWSet)value;
    }
	
	/**
	 * Same read-and-clear pattern as getBaseProperties, for the MgmtProperties set.
	 */
	public OWSet getMgmtProperties()
    {
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_MGMTPROPERTIES_NM)).getNewValue();
        if (value != null)
                ((OWSet)value).setHasChanged(false);
        return (OWSet)value;
    }
	
	/**
	 * Same read-and-clear pattern as getBaseProperties, for the ValidValuesSet set.
	 */
	public OWSet getValidValuesSet()
    {
        Object value = ((OWAttributeValuePair)classAttribs.get(OW_VALIDVALUESSET_NM)).getNewValue();
        if (value != null)
                ((OWSet)value).setHasChanged(false);
        return (OWSet)value;
    }

    //////////////////////////////////////////////////////////
    // Setter                                               //
    //////////////////////////////////////////////////////////

    public void setAttrName(String pValue) throws OWMutatorException
    {
        // Each single-value setter only replaces the value under its key; it does not call the
        // matching validate method.
        classAttribs.replaceValue(OW_ATTRNAME_NM, pValue, true);
    }

    public void setConstraints(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_CONSTRAINTS_NM, pValue, true);
    }

    public void setConstraintsDescription(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_CONSTRAINTSDESCRIPTION_NM, pValue, true);
    }
	
	public void setDefault(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_DEFAULT_NM, pValue, true);
    }
	
	public void setDescription(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_DESCRIPTION_NM, pValue, true);
    }
    
	public void setMaxLength(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_MAXLENGTH_NM, pValue, true);
    }
	
	public void setMinLength(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_MINLENGTH_NM, pValue, true);
    }
    
	public void setName(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_NAME_NM, pValue, true);
    }
	
	public void setType(String pValue) throws OWMutatorException
    {
        classAttribs.replaceValue(OW_TYPE_NM, pValue, true);
    }
    
	//////////////////////////////////////////////////////////
    // Multi Valued Attributes/Set - Setter                 //
    //////////////////////////////////////////////////////////

    public void setBaseProperties(OWSet pValue) throws OWMutatorException
    {
       // The value is stored first and then read back, so the null check below tests what the map
       // actually holds rather than the argument.
       classAttribs.replaceValue(OW_BASEPROPERTIES_NM, pValue, true);
       Object value = ((OWAttributeValuePair)classAttribs.get(OW_BASEPROPERTIES_NM)).getNewValue();

       // A null read-back is replaced by a fresh empty String set, so the attribute does not stay
       // null. For example, setBaseProperties(null) stores null, finds null, and then stores an
       // empty set.
       if (value == null)
       {
               try
               {
           classAttribs.replaceValue(OW_BASEPROPERTIES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), true);
         }
         catch(ClassNotFoundException e){e.printStackTrace();}
       }

       // The changed flag is set only when the read-back was non-null; in the null case the fresh
       // empty set keeps whatever flag it was created with.
       if (value != null)
       {
               ((OWSet)value).setHasChanged(true);
       }
    }
	
	/**
	 * Same store, read-back, empty-set replacement and flag steps as setBaseProperties, for
	 * ExtProperties.
	 */
	public void setExtProperties(OWSet pValue) throws OWMutatorException
    {
       classAttribs.replaceValue(OW_EXTPROPERTIES_NM, pValue, true);
       Object value = ((OWAttributeValuePair)classAttribs.get(OW_EXTPROPERTIES_NM)).getNewValue();

       if (value == null)
       {
               try
               {
           classAttribs.replaceValue(OW_EXTPROPERTIES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), true);
         }
         catch(ClassNotFoundException e){e.printStackTrace();}
       }

       if (value != null)
       {
               ((OWSet)value).setHasChanged(true);
       }
    }
	
	/**
	 * Same store, read-back, empty-set replacement and flag steps as setBaseProperties, for
	 * MgmtProperties.
	 */
	public void setMgmtProperties(OWSet pValue) throws OWMutatorException
    {
       classAttribs.replaceValue(OW_MGMTPROPERTIES_NM, pValue, true);
       Object value = ((OWAttributeValuePair)classAttribs.get(OW_MGMTPROPERTIES_NM)).getNewValue();

       if (value == null)
       {
               try
               {
           classAttribs.replaceValue(OW_MGMTPROPERTIES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), true);
         }
         catch(ClassNotFoundException e){e.printStackTrace();}
       }

       if (value != null)
       {
               ((OWSet)value).setHasChanged(true);
       }
    }

	/**
	 * Same store, read-back, empty-set replacement and flag steps as setBaseProperties, for
	 * ValidValuesSet.
	 */
	public void setValidValuesSet(OWSet pValue) throws OWMutatorException
    {
       classAttribs.replaceValue(OW_VALIDVALUESSET_NM, pValue, true);
       Object value = ((OWAttributeValuePair)classAttribs.get(OW_VALIDVALUESSET_NM)).getNewValue();

       if (value == null)
       {
               try
               {
           classAttribs.replaceValue(OW_VALIDVALUESSET_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), true);
         }
         catch(ClassNotFoundException e){e.printStackTrace();}
       }

       if (value != null)
       {
               ((OWSet)value).setHasChanged(true);
       }
    }

    ////////////////////////////////////////////////////////
    // Validate Single Valued Attributes                  //
    ////////////////////////////////////////////////////////
    
    public void validateAttrName(String pValue)
        throws OWMutatorException {
        }
    
	/**
	 * Like validateAttrName, every single-value validate method has an empty body, so any String,
	 * null included, passes, and none of the setters in this class calls them.
	 */
	public void validateConstraints(String pValue)
        throws OWMutatorException {
        }
    
	public void validateConstraintsDescription(String pValue)
        throws OWMutatorException {
        }
    
    public void validateDefault(String pValue)
        throws OWMutatorException {
        }
    
    public void validateDescription(String pValue)
        throws OWMutatorException {
        }
   
    public void validateMaxLength(String pValue)
        throws OWMutatorException {
        }
    
	public void validateMinLength(String pValue)
        throws OWMutatorException {
        }
    
	public void validateName(String pValue)
        throws OWMutatorException {
        }
    
	public void validateType(String pValue)
        throws OWMutatorException {
        }	
	
    //////////////////////////////////////////////////////////
    // Validate Multi Valued Attributes                     //
    //////////////////////////////////////////////////////////
    public void validateBaseProperties(OWSet  pValue)
        throws OWMutatorException{
            // Throws only when the passed set is also an OWBaseBean; the exception carries the
            // passed set's type name and the current BaseProperties type name. A null argument
            // fails isInstance and passes silently.
            if(OWBaseBean.class.isInstance(pValue)){
               throw new OWInvalidTypeException(this, pValue.getType().getName(), getBaseProperties().getType().getName());
            }
        }

    /**
     * Called first by the indexed setter; with an empty body every element value, null included,
     * is accepted.
     */
    public void validateBasePropertiesElement(String  pValue)
        throws OWMutatorException{
            //This validation will be invoked by setBaseProperties setter method.
        }

    public String getBaseProperties(int pNdx)
    {
        // Reads position pNdx of the current set and casts it to String; the range check is left
        // to OWSet.elementAt.
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_BASEPROPERTIES_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * Validation runs before the set is touched, so a throwing validator leaves the element and
     * the changed flag as they were.
     */
    public void setBaseProperties(int pIndex, String pValue) throws OWMutatorException{
            validateBasePropertiesElement(pValue);
            Object value = ((OWAttributeValuePair)classAttribs.get(OW_BASEPROPERTIES_NM)).getNewValue();
            ((OWSet)value).setElementAt(pValue, pIndex);
            ((OWSet)value).setHasChanged(true);
    }
	
	 /**
	  * Same OWBaseBean type check as validateBaseProperties, reporting the current ExtProperties
	  * type.
	  */
	 public void validateExtProperties(OWSet  pValue)
        throws OWMutatorException{
            if(OWBaseBean.class.isInstance(pValue)){
               throw new OWInvalidTypeException(this, pValue.getType().getName(), getExtProperties().getType().getName());
            }
        }

    public void validateExtPropertiesElement(String  pValue)
        throws OWMutatorException{
            //This validation will be invoked by setExtProperties setter method.
        }

    /**
     * Indexed read from the ExtProperties set, cast to String.
     */
    public String getExtProperties(int pNdx)
    {
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_EXTPROPERTIES_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * Validate, overwrite position pIndex, then mark the ExtProperties set changed.
     */
    public void setExtProperties(int pIndex, String pValue) throws OWMutatorException{
            validateExtPropertiesElement(pValue);
            Object value = ((OWAttributeValuePair)classAttribs.get(OW_EXTPROPERTIES_NM)).getNewValue();
            ((OWSet)value).setElementAt(pValue, pIndex);
            ((OWSet)value).setHasChanged(true);
    }
	
	 /**
	  * Same OWBaseBean type check as validateBaseProperties, reporting the current MgmtProperties
	  * type.
	  */
	 public void validateMgmtProperties(OWSet  pValue)
        throws OWMutatorException{
            if(OWBaseBean.class.isInstance(pValue)){
               throw new OWInvalidTypeException(this, pValue.getType().getName(), getMgmtProperties().getType().getName());
            }
        }

    public void validateMgmtPropertiesElement(String  pValue)
        throws OWMutatorException{
            //This validation will be invoked by setMgmtProperties setter method.
        }

    /**
     * Indexed read from the MgmtProperties set, cast to String.
     */
    public String getMgmtProperties(int pNdx)
    {
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_MGMTPROPERTIES_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * Validate, overwrite position pIndex, then mark the MgmtProperties set changed.
     */
    public void setMgmtProperties(int pIndex, String pValue) throws OWMutatorException{
            validateMgmtPropertiesElement(pValue);
            Object value = ((OWAttributeValuePair)classAttribs.get(OW_MGMTPROPERTIES_NM)).getNewValue();
            ((OWSet)value).setElementAt(pValue, pIndex);
            ((OWSet)value).setHasChanged(true);
    }
	
	/**
	 * Same OWBaseBean type check as validateBaseProperties, reporting the current ValidValuesSet
	 * type.
	 */
	public void validateValidValuesSet(OWSet  pValue)
        throws OWMutatorException{
            if(OWBaseBean.class.isInstance(pValue)){
               throw new OWInvalidTypeException(this, pValue.getType().getName(), getValidValuesSet().getType().getName());
            }
        }

    public void validateValidValuesSetElement(String  pValue)
        throws OWMutatorException{
            //This validation will be invoked by setValidValuesSet setter method.
        }

    /**
     * Indexed read from the ValidValuesSet set, cast to String.
     */
    public String getValidValuesSet(int pNdx)
    {
        return (String)((OWSet)((OWAttributeValuePair)classAttribs.get(OW_VALIDVALUESSET_NM)).getNewValue()).elementAt(pNdx);
    }

    /**
     * Validate, overwrite position pIndex, then mark the ValidValuesSet set changed.
     */
    public void setValidValuesSet(int pIndex, String pValue) throws OWMutatorException{
            validateValidValuesSetElement(pValue);
            Object value = ((OWAttributeValuePair)classAttribs.get(OW_VALIDVALUESSET_NM)).getNewValue();
            ((OWSet)value).setElementAt(pValue, pIndex);
            ((OWSet)value).setHasChanged(true);
    }

    /**
     * Dispatches on an exact, case-sensitive name match; each recognised name goes to its typed
     * setter and returns true, and the superclass's answer is returned for anything else.
     */
    @Override
    public boolean storeProperty (OWAttributeValuePair pAvp) throws OWMutatorException {
        if (pAvp.getAttributeName().equals(OW_ATTRNAME_NM)) {
            // An OWString wrapper is unwrapped through getJavaWrapperType, so the map receives a
            // plain String that the getters can cast.
            if (pAvp.getValue() instanceof OWString) {
                setAttrName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                // Any other value is cast directly, so a null passes through and a non-String
                // value throws ClassCastException here.
                setAttrName((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_CONSTRAINTS_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setConstraints((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setConstraints((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_CONSTRAINTSDESCRIPTION_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setConstraintsDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setConstraintsDescription((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_DEFAULT_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setDefault((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setDefault((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setDescription((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_MAXLENGTH_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setMaxLength((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setMaxLength((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_MINLENGTH_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setMinLength((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setMinLength((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setName((String)pAvp.getValue());
                return true;
            }
        }
	if (pAvp.getAttributeName().equals(OW_TYPE_NM)) {
            if (pAvp.getValue() instanceof OWString) {
                setType((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            else {
                setType((String)pAvp.getValue());
                return true;
            }
        }
        // Set-valued names are cast to OWSet and go through the set setters, which means a null
        // value ends up as an empty set.
        if (pAvp.getAttributeName().equals(OW_BASEPROPERTIES_NM)){
            setBaseProperties((OWSet)pAvp.getValue());
            return true;
        }
	if (pAvp.getAttributeName().equals(OW_EXTPROPERTIES_NM)){
            setExtProperties((OWSet)pAvp.getValue());
            return true;
        }
	if (pAvp.getAttributeName().equals(OW_MGMTPROPERTIES_NM)){
            setMgmtProperties((OWSet)pAvp.getValue());
            return true;
        }
	if (pAvp.getAttributeName().equals(OW_VALIDVALUESSET_NM)){
            setValidValuesSet((OWSet)pAvp.getValue());
            return true;
        }

        // Unmatched names fall through to the superclass, which decides whether the pair is
        // accepted.
        return super.storeProperty(pAvp);
    }

  /**
   * Applies the pairs in list order and ignores each boolean result. A name that appears twice
   * keeps its last value, and an element that is not an OWAttributeValuePair throws
   * ClassCastException.
   */
  public void storeProperties(List pValue) throws OWMutatorException {
    Iterator iter = pValue.iterator();
    while(iter.hasNext())
    {
      storeProperty((OWAttributeValuePair) iter.next());
    }
  }

  /**
   * Bypasses the typed setters: there is no OWString unwrapping, no empty-set replacement and no
   * changed-flag update, and each pair's new and old values are written together.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
        // Builds the attribute map when it is missing, before the loop dereferences it.
        if(classAttribs == null)
            initUserAttribs();
         OWAttributeValuePair avp = null;
         Iterator iter = pAttributeValuePairs.iterator();
         while (iter.hasNext()){
              avp = (OWAttributeValuePair) iter.next();
              // Passes false as the flag, where the setters pass true, and forwards the caller's
              // marker unchanged.
              classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
          }
   }
}
