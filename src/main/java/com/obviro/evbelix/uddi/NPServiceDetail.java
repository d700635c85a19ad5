/*
 * Holds a service record as five named attributes in the inherited classAttribs map. Three are
 * strings (Description, Key, Name) and two are typed vectors (BindingDetails of NPBindingDetail,
 * Classifications of NPClassification). Getters read each attribute's new value from the map, and
 * setters write it back through classAttribs.replaceValue. storeProperty routes a generic
 * attribute-value pair to the matching setter by name and passes unknown names to the superclass.
 * getBaseBeanInfo lazily creates the NPServiceDetailInfo metadata object, which all instances
 * share.
 */
package com.obviro.evbelix.uddi;

@SuppressWarnings("unchecked")
public class NPServiceDetail extends com.obviro.runtime.OWNPBean implements com.obviro.runtime.IOWNPBean, java.io.Serializable
{
  /**
   * Seeds an entry for every attribute so the getters find one. The strings start as null and each
   * vector starts empty, bound to an element class loaded by name through this class's loader.
   */
  public NPServiceDetail()
  {
    this.classAttribs.put("Description", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Description", null, false));
    this.classAttribs.put("Key", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Key", null, false));
    this.classAttribs.put("Name", new com.obviro.runtime.OWBaseBeanAttributeValuePair("Name", null, false));
    // If the element class cannot be loaded, the trace is printed and construction carries on
    // without this entry.
    try {
        this.classAttribs.put("BindingDetails", new com.obviro.common.utility.OWAttributeValuePair("BindingDetails", new com.obviro.runtime.OWBaseVector(
getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBindingDetail")
)));
    } catch (ClassNotFoundException e) {
        e.printStackTrace();
    }
    try {
        this.classAttribs.put("Classifications", new com.obviro.common.utility.OWAttributeValuePair("Classifications", new com.obviro.runtime.OWBaseVector(
getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPClassification")
)));
    } catch (ClassNotFoundException e) {
        e.printStackTrace();
    }
  }

  /**
   * All five attributes are reported as not contained; any other name is decided by the
   * superclass.
   */
  public boolean isContained(java.lang.String pName)
  {
	if (pName.equals("Description")) {
		return false;
	}
	if (pName.equals("Key")) {
		return false;
	}
	if (pName.equals("Name")) {
		return false;
	}
	if (pName.equals("BindingDetails")) {
		return false;
	}
	if (pName.equals("Classifications")) {
		return false;
	}
    return super.isContained(pName);
  }
  /**
   * Only the three string attributes are simple; the two vectors are not, and other names fall
   * through to the superclass.
   */
  public boolean isSimple(java.lang.String pName)
  {
	if (pName.equals("Description")) {
		return true;
	}
	if (pName.equals("Key")) {
		return true;
	}
	if (pName.equals("Name")) {
		return true;
	}
	if (pName.equals("BindingDetails")) {
		return false;
	}
	if (pName.equals("Classifications")) {
		return false;
	}
    return super.isSimple(pName);
  }
  /**
   * Shared by every instance of this class and filled on the first getBaseBeanInfo call.
   */
  private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Creates NPServiceDetailInfo by class name on first use and returns the cached object
   * afterwards. Any failure during creation is rethrown as a RuntimeException that carries the
   * stack trace text.
   */
  public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
  {
    if (baseBeanInfo == null)
    {
    	try {
    		baseBeanInfo=(com.obviro.runtime.OWBaseBeanInfo)(com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.uddi.NPServiceDetailInfo"));
    		return baseBeanInfo;
    	}
    	catch (Exception e) {
		  throw new java.lang.RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
    	}
    } else
    	return baseBeanInfo;
}

  /**
   * Always true here because this bean holds vector attributes; the hashtable and serialized flags
   * defer to the superclass.
   */
  public boolean hasOWVector()
	{
		return true;
	}
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();	
	}
	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}

  public java.lang.String getDescription()
  {
    // The cast assumes only a String or null was stored under this name, as the setters and
    // storeProperty do.
    return (java.lang.String)(((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("Description")).getNewValue());
  }

  public java.lang.String getKey()
  {
    return (java.lang.String)(((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("Key")).getNewValue());
  }

  public java.lang.String getName()
  {
    return (java.lang.String)(((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("Name")).getNewValue());
  }

  /**
   * Returns null when the vector is unset and also when any NullPointerException occurs while
   * reading it.
   */
  public com.obviro.runtime.OWBaseVector getBindingDetails()
  {
	try{
    Object tInt;
    tInt = ((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BindingDetails")).getNewValue();
      if (tInt == null)
        return null;
      ((com.obviro.runtime.OWBaseVector)tInt).isContained();
      return (com.obviro.runtime.OWBaseVector)(tInt);
	}catch (NullPointerException npe) {return null;}
  }

  public com.obviro.runtime.OWBaseVector getClassifications()
  {
	try{
    Object tInt;
    tInt = ((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("Classifications")).getNewValue();
      if (tInt == null)
        return null;
      ((com.obviro.runtime.OWBaseVector)tInt).isContained();
      return (com.obviro.runtime.OWBaseVector)(tInt);
	}catch (NullPointerException npe) {return null;}
  }

  /**
   * Stores the value without calling validateDescription.
   */
  public void setDescription(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException
  {
    this.classAttribs.replaceValue("Description", pValue, true);
  }

  public void setKey(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException
  {
    this.classAttribs.replaceValue("Key", pValue, true);
  }

  public void setName(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException
  {
    this.classAttribs.replaceValue("Name", pValue, true);
  }

  /**
   * Validation runs before the store, so a value rejected by validateBindingDetails leaves the
   * previous vector in place.
   */
  public void setBindingDetails(com.obviro.runtime.OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException
  {
	
	this.validateBindingDetails(pValue);
    this.classAttribs.replaceValue("BindingDetails", pValue, true);
    // The stored value is read back from the map instead of testing pValue, so the check sees
    // whatever replaceValue actually kept.
    Object tInt = ((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BindingDetails")).getNewValue();
    // a null vector is replaced by an empty one
    if (tInt == null) {
		    try {
		        // The replacement uses the same element class as the constructor's vector, so
		        // element access keeps working after a null is set.
		        this.classAttribs.replaceValue("BindingDetails", new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPBindingDetail")), true);
		    } catch (ClassNotFoundException e) {
		        e.printStackTrace();
		    }
    }
  }

  public void setClassifications(com.obviro.runtime.OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException
  {
	
	// Same order as setBindingDetails: validate, store, read back, then replace a null with an
	// empty NPClassification vector.
	this.validateClassifications(pValue);
    this.classAttribs.replaceValue("Classifications", pValue, true);
    Object tInt = ((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("Classifications")).getNewValue();
    // a null vector is replaced by an empty one
    if (tInt == null) {
		    try {
		        this.classAttribs.replaceValue("Classifications", new com.obviro.runtime.OWBaseVector(getClass().getClassLoader().loadClass("com.obviro.evbelix.uddi.NPClassification")), true);
		    } catch (ClassNotFoundException e) {
		        e.printStackTrace();
		    }
    }
  }

  // Validate simple attributes of NPServiceDetail
  public void validateDescription(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public void validateKey(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public void validateName(java.lang.String pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  // Validate vector attributes of NPServiceDetail
  public void validateBindingDetails(com.obviro.runtime.OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException
  {
    // Throws OWInvalidTypeException when the given vector is also an OWBaseBean, naming its
    // element type and the current vector's. A null pValue passes, since isInstance(null) is
    // false.
    if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
      throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), getBindingDetails().getType().getName());
  }
  /**
   * Per-element hook with no checks; the indexed setter calls it before writing.
   */
  public void validateBindingDetailsElement(com.obviro.evbelix.uddi.NPBindingDetail pValue) throws com.obviro.runtime.OWMutatorException
  {
  }
  /**
   * Writes straight into the vector held in the map with setElementAt, not through replaceValue.
   */
  public void setBindingDetails(int pIndex, com.obviro.evbelix.uddi.NPBindingDetail pValue) throws com.obviro.runtime.OWMutatorException
  {
	
    validateBindingDetailsElement(pValue);
    ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BindingDetails")).getNewValue()).setElementAt(pValue, pIndex);
  }
  /**
   * Casts element pNdx to NPBindingDetail. Unlike the no-argument getter, this does not catch a
   * NullPointerException.
   */
  public com.obviro.evbelix.uddi.NPBindingDetail getBindingDetails(int pNdx)
  {
    
    return (com.obviro.evbelix.uddi.NPBindingDetail)((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BindingDetails")).getNewValue()).elementAt(pNdx);
  }
  // Validate vector attributes of NPServiceDetail
  public void validateClassifications(com.obviro.runtime.OWBaseVector pValue) throws com.obviro.runtime.OWMutatorException
  {
    // Same type check as validateBindingDetails, applied to the classifications vector.
    if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
      throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), getClassifications().getType().getName());
  }
  public void validateClassificationsElement(com.obviro.evbelix.uddi.NPClassification pValue) throws com.obviro.runtime.OWMutatorException
  {
  }
  /**
   * Writes element pIndex directly into the stored classifications vector after the empty element
   * hook runs.
   */
  public void setClassifications(int pIndex, com.obviro.evbelix.uddi.NPClassification pValue) throws com.obviro.runtime.OWMutatorException
  {
	
    validateClassificationsElement(pValue);
    ((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("Classifications")).getNewValue()).setElementAt(pValue, pIndex);
  }
  /**
   * Casts element pNdx of the stored vector to NPClassification.
   */
  public com.obviro.evbelix.uddi.NPClassification getClassifications(int pNdx)
  {
    
    return (com.obviro.evbelix.uddi.NPClassification)((com.obviro.runtime.OWBaseVector)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("Classifications")).getNewValue()).elementAt(pNdx);
  }
  /**
   * These names are both the map keys and the dispatch keys in storeProperty.
   */
  public static final String OW_DESCRIPTION_NM = "Description";
  public static final String OW_KEY_NM = "Key";
  public static final String OW_NAME_NM = "Name";
  public static final String OW_BINDINGDETAILS_NM = "BindingDetails";
  public static final String OW_CLASSIFICATIONS_NM = "Classifications";
  //storeProperty
  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
  throws com.obviro.runtime.OWMutatorException {
	// Each matching branch returns true once its setter succeeds. A name that matches no branch
	// goes to super.storeProperty, whose result is returned.
	if (pAvp.getAttributeName().equals(OW_DESCRIPTION_NM)) {
      // An OWString wrapper is unwrapped to its Java String before the setter. Any other value is
      // cast to String directly, so a non-String value throws ClassCastException.
      if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
      {
        
        this.setDescription((java.lang.String)(((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType()));
        return true;
      }
      this.setDescription((java.lang.String)(pAvp.getValue()));
      return true;
	}
	if (pAvp.getAttributeName().equals(OW_KEY_NM)) {
      if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
      {
        
        this.setKey((java.lang.String)(((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType()));
        return true;
      }
      this.setKey((java.lang.String)(pAvp.getValue()));
      return true;
	}
	if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
      if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
      {
        
        this.setName((java.lang.String)(((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType()));
        return true;
      }
      this.setName((java.lang.String)(pAvp.getValue()));
      return true;
	}
    // Vector values are cast straight to OWBaseVector; a null one becomes an empty vector inside
    // the setter.
    if (pAvp.getAttributeName().equals(OW_BINDINGDETAILS_NM)) {
       this.setBindingDetails((com.obviro.runtime.OWBaseVector)(pAvp.getValue()));
       return true;
    }
    if (pAvp.getAttributeName().equals(OW_CLASSIFICATIONS_NM)) {
       this.setClassifications((com.obviro.runtime.OWBaseVector)(pAvp.getValue()));
       return true;
    }
  return super.storeProperty(pAvp);
}
  
  
  /**
   * Applies the pairs in list order, so a later pair for the same name overwrites an earlier one.
   * The first pair that throws stops the loop, leaving the earlier pairs applied.
   */
  public void storeProperties(java.util.List pValue)
     throws com.obviro.runtime.OWMutatorException {
  	java.util.Iterator iterator = pValue.iterator();
  	while (iterator.hasNext()) {
     	   storeProperty((com.obviro.common.utility.OWAttributeValuePair)iterator.next());
     	};
   }
   
   /**
    * Loads new and old values together through replaceValues with false. This skips the typed
    * setters, validation and OWString unwrapping that storeProperty performs. The attribute map is
    * initialized first if it has not been created.
    */
   public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs,com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
   throws com.obviro.runtime.OWMutatorException {
     if (super.classAttribs == null) {
       this.initUserAttribs();
     }
   	  com.obviro.common.utility.OWAttributeValuePair avp = null;
      java.util.Iterator iterator = pAttributeValuePairs.iterator();
      while (iterator.hasNext())
      {
        avp = (com.obviro.common.utility.OWAttributeValuePair)iterator.next();
        super.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(),avp.getOldValue(),false,pMarker);
      };
   }

}
