/*
 * Holds the criteria of a query against the domain type set in domainBeanFullName: two String
 * attributes, Category and PolicyId, kept as name/value pairs in the inherited classAttribs map.
 * Values arrive through the typed setters, through storeProperty and storeProperties, which route
 * pairs by name to those setters, or through storePropertiesWithOldValues, which writes straight
 * into the map.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWDomainHelperBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWDomainQueryBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

// BOM Fullname : "com.obviro.evbelix.core.security.OWAppSecPolicyQuery"
// Domain Fullname : "com.obviro.evbelix.core.security.OWAppSecurityPolicy"

public class OWAppSecPolicyQuery extends OWDomainQueryBean implements IOWDomainHelperBean, Serializable  {
	
			/**
			 * Shared by every instance; stays null until the first getBaseBeanInfo call fills it.
			 */
			private static OWBaseBeanInfo baseBeanInfo = null;				
			public static final String OW_CATEGORY_NM = "Category";
			public static final String OW_POLICYID_NM = "PolicyId";



			/**
			 * Seeds both attributes with null values so the getters find an entry before any
			 * setter has run.
			 */
			public OWAppSecPolicyQuery()
		{
			super();

			//pre-build the attribute list with name value pairs
    		
						classAttribs.put(OW_CATEGORY_NM, new OWBaseBeanAttributeValuePair(OW_CATEGORY_NM, null, false));

    		
						classAttribs.put(OW_POLICYID_NM, new OWBaseBeanAttributeValuePair(OW_POLICYID_NM, null, false));

    		
	 domainBeanFullName = "com.obviro.evbelix.core.security.OWAppSecurityPolicy";

			}

    	

         
       /**
        * Both query attributes are reported as not contained; any other name is answered by the
        * superclass.
        */
       public boolean isContained(String pName) 
        {

			if(pName.equals(OW_CATEGORY_NM)) return false;
			
			if(pName.equals(OW_POLICYID_NM)) return false;
			
            return super.isContained(pName);
    	}

    	

         
       public boolean isSimple(String pName) 
        {

			if(pName.equals(OW_CATEGORY_NM)) return true;
			
			if(pName.equals(OW_POLICYID_NM)) return true;
			
            return super.isSimple(pName);
    	}



    /**
     * The first call creates the info object reflectively by class name and caches it in the
     * static field; later calls, from any instance, return that same object.
     */
    public OWBaseBeanInfo getBaseBeanInfo()
    {
		if (baseBeanInfo == null)
		{
			try
			{
				baseBeanInfo = (OWBaseBeanInfo) ((OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.security.OWAppSecPolicyQueryInfo"));
			}
			catch (Exception e)
			{
				// Any creation failure becomes an unchecked exception whose message carries the
				// full stack trace text.
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}

		return baseBeanInfo;
             
    }




		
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

    
    	 public  String getCategory()
		{
			return (String)((OWAttributeValuePair)classAttribs.get(OW_CATEGORY_NM)).getNewValue();
		}
		

    	 public  String getPolicyId()
		{
			return (String)((OWAttributeValuePair)classAttribs.get(OW_POLICYID_NM)).getNewValue();
		}
		


    
  	public  void setCategory(String pValue) throws OWMutatorException
		{
 			classAttribs.replaceValue(OW_CATEGORY_NM, pValue, true);
   		}
		

  	public  void setPolicyId(String pValue) throws OWMutatorException
		{
 			classAttribs.replaceValue(OW_POLICYID_NM, pValue, true);
   		}
		

 
 
       public void validateCategory(String pValue) throws OWMutatorException
	   {
	   }
	   

       public void validatePolicyId(String pValue) throws OWMutatorException
	   {
	   }
	   


    
   
      /**
       * Returns true when the pair names Category or PolicyId and was applied through the matching
       * setter; other names go to the superclass.
       */
      public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
      {

				if (pAvp.getAttributeName().equals(OW_CATEGORY_NM)) 
				{
				   // An OWString value is unwrapped to its plain Java value; any other value is
				   // cast to String directly, so a value of another type fails with
				   // ClassCastException.
				   if (pAvp.getValue() instanceof OWString )
						setCategory((String)((OWString)((OWAttributeValuePair)pAvp).getValue()).getJavaWrapperType());
				   else
				   	    setCategory((String)((OWAttributeValuePair)pAvp).getValue());
                   return true;
				 }
				

				if (pAvp.getAttributeName().equals(OW_POLICYID_NM)) 
				{
				   if (pAvp.getValue() instanceof OWString )
						setPolicyId((String)((OWString)((OWAttributeValuePair)pAvp).getValue()).getJavaWrapperType());
				   else
				   	    setPolicyId((String)((OWAttributeValuePair)pAvp).getValue());
                   return true;
				 }
				
		return super.storeProperty(pAvp);
      }


     /**
      * Applies each pair in list order through storeProperty and ignores its boolean result.
      */
     public void storeProperties(java.util.List pValue) throws OWMutatorException
	 {
			Iterator iter = pValue.iterator();

			  while (iter.hasNext()) storeProperty((OWAttributeValuePair) iter.next());
	 }    



	    /**
	     * Unlike storeProperties, this path skips the setters and writes each pair's new and old
	     * value directly into the map, passing the caller's marker along.
	     */
	    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException
		{
			if (classAttribs == null)
	            initUserAttribs();

			OWAttributeValuePair avp = null;
			
			for(Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();)
			{
				avp = (OWAttributeValuePair) iter.next();

				classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
			}			
	}

}
