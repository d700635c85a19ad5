/*
 * Adds one nested bean attribute, BusinessDetail of type NPBusinessServiceDetail, to the service
 * record. Each override handles that name and passes every other name to NPServiceDetail, so the
 * five inherited attributes keep their behavior. getBaseBeanInfo keeps its own static cache, which
 * points at NPServiceQueryDetailInfo.
 */
package com.obviro.evbelix.uddi;

@SuppressWarnings("unchecked")
public class NPServiceQueryDetail extends NPServiceDetail implements com.obviro.runtime.IOWNPBean, java.io.Serializable
{
  /**
   * The parent constructor has already added the five inherited entries; this adds BusinessDetail
   * with no initial value.
   */
  public NPServiceQueryDetail()
  {
    this.classAttribs.put("BusinessDetail", new com.obviro.runtime.OWBaseBeanAttributeValuePair("BusinessDetail", null));
  }

  public boolean isContained(java.lang.String pName)
  {
	if (pName.equals("BusinessDetail")) {
		return false;
	}
    return super.isContained(pName);
  }
  public boolean isSimple(java.lang.String pName)
  {
	// BusinessDetail holds a bean, so it is not simple.
	if (pName.equals("BusinessDetail")) {
		return false;
	}
    return super.isSimple(pName);
  }
  /**
   * Separate from NPServiceDetail's private cache, so each class caches its own info object.
   */
  private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
  public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
  {
    if (baseBeanInfo == null)
    {
    	try {
    		baseBeanInfo=(com.obviro.runtime.OWBaseBeanInfo)(com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.uddi.NPServiceQueryDetailInfo"));
    		return baseBeanInfo;
    	}
    	catch (Exception e) {
		  throw new java.lang.RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
    	}
    } else
    	return baseBeanInfo;
}

  /**
   * Inherits true from NPServiceDetail because of the two vector attributes.
   */
  public boolean hasOWVector()
	{
		return super.hasOWVector();
	}
	public boolean hasOWHashtable()
	{
		return super.hasOWHashtable();	
	}
	public boolean hasSerialized()
	{
		return super.hasSerialized();
	}

  /**
   * Returns null when the value is unset or when any NullPointerException occurs, and calls
   * isContained() on the bean before returning it.
   */
  public NPBusinessServiceDetail getBusinessDetail()
  {
	try{
    Object tInt;
    tInt = ((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BusinessDetail")).getNewValue();
      if (tInt == null)
        return null;
      ((NPBusinessServiceDetail)tInt).isContained();
      return (NPBusinessServiceDetail)(tInt);
	}catch (NullPointerException npe) {return null;}
  }

  /**
   * Unlike the vector setters, a null value is stored as is, with no empty default.
   */
  public void setBusinessDetail(NPBusinessServiceDetail pValue) throws com.obviro.runtime.OWMutatorException
  {
	
	this.validateBusinessDetail(pValue);
    this.classAttribs.replaceValue("BusinessDetail", pValue, true);
  }

  // Validate attributes of NPServiceQueryDetail
  public void validateBusinessDetail(NPBusinessServiceDetail pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public static final String OW_BUSINESSDETAIL_NM = "BusinessDetail";
  //storeProperty
  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
  throws com.obviro.runtime.OWMutatorException {
	// The value is cast straight to NPBusinessServiceDetail with no unwrapping; every other name
	// goes to the parent's dispatch.
	if (pAvp.getAttributeName().equals(OW_BUSINESSDETAIL_NM)) {
      this.setBusinessDetail((NPBusinessServiceDetail)(pAvp.getValue()));
      return true;
	}
  return super.storeProperty(pAvp);
}
  
  
  /**
   * Calls to storeProperty resolve to this class's override, so BusinessDetail pairs are accepted
   * alongside inherited ones.
   */
  public void storeProperties(java.util.List pValue)
     throws com.obviro.runtime.OWMutatorException {
  	java.util.Iterator iterator = pValue.iterator();
  	while (iterator.hasNext()) {
     	   storeProperty((com.obviro.common.utility.OWAttributeValuePair)iterator.next());
     	};
   }
   
   /**
    * Same bulk load as the parent's: values go in through replaceValues without setters or
    * validation.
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
