/*
 * Keeps one collection property, Attributes, as an OWBaseVector of BeanAttribute elements inside
 * the inherited classAttribs map under the key OW_ATTRIBUTES_NM. The constructor seeds the entry
 * with an empty vector. setAttributes swaps in a new vector and falls back to an empty one on
 * null, and the indexed accessors read and write elements of whatever vector is current.
 * storeProperty sends the Attributes name to setAttributes and leaves every other name to the
 * superclass. Type metadata comes from a BeanAttributesInfo instance cached in a static field
 * shared by all instances.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

// ==================================================================================
// Non-Predefined Bean Implementation class
// ==================================================================================
public class BeanAttributes extends OWNPBean implements IOWNPBean, Serializable {
    /**
     * Shared by every BeanAttributes instance and filled lazily on the first getBaseBeanInfo call.
     */
    private static OWBaseBeanInfo baseBeanInfo				= null;
	  public static final String OW_ATTRIBUTES_NM		= "Attributes";


	  public BeanAttributes () {
		try {
			// Seeds the entry with an empty vector whose element type is BeanAttribute, loaded
			// through this class's loader, so the indexed accessors have a vector to use; if
			// loading fails, only a stack trace is printed and no entry is created.
			classAttribs.put ( OW_ATTRIBUTES_NM,
				new OWAttributeValuePair(OW_ATTRIBUTES_NM,
					new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.BeanAttribute"))));
		}
		catch(ClassNotFoundException e) {
		   	e.printStackTrace();
		}
    }
	
   	public boolean isContained( String pName ) {
       // Attributes is a collection, so it is reported as not contained and, in isSimple, as not
       // simple; every other name defers to the superclass.
       if (pName.equals(OW_ATTRIBUTES_NM)) return false;
       return super.isContained( pName );
    }

    public boolean isSimple( String pName ) {
       if (pName.equals(OW_ATTRIBUTES_NM)) return false;
       return super.isSimple( pName );
    }

public OWBaseBeanInfo getBaseBeanInfo() {
  // Created once by reflection; any failure is rethrown unchecked, with the stack trace text as
  // the message.
  if(baseBeanInfo == null){
    try{
       baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.webservices.BeanAttributesInfo");
       return baseBeanInfo;
    }
    catch(Exception e){
      throw new RuntimeException( OWUtility.stackTraceToString(e));
    }}
    return baseBeanInfo;
  }
	  
	public boolean hasOWVector() {
        return true;
    }
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }
    public boolean hasSerialized() {
        return super.hasSerialized();
    }
    public OWBaseVector getAttributes() {
     try {
       // Returns null both when the stored value is null and when the entry is missing, since the
       // cast on a missing entry throws a NullPointerException that is caught below.
       Object ob = ((OWAttributeValuePair)classAttribs.get(OW_ATTRIBUTES_NM)).getNewValue();
if(ob==null){return null;}
       ((OWBaseVector)ob).isContained();
       return (OWBaseVector)ob;
     }
     catch ( NullPointerException e) {return null;}
    }
    public void setAttributes (OWBaseVector pValue) throws OWMutatorException{
       // Validation runs before the map is touched, so a rejected vector leaves the old value in
       // place.
       validateAttributes(pValue);
       classAttribs.replaceValue(OW_ATTRIBUTES_NM, pValue, true);
 Object arrayObj = ((OWAttributeValuePair)classAttribs.get(OW_ATTRIBUTES_NM)).getNewValue();
       // a null vector is replaced by an empty one
       if(arrayObj==null) {
         try{
           classAttribs.replaceValue(OW_ATTRIBUTES_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.BeanAttribute")), true);
          } catch(ClassNotFoundException e){  e.printStackTrace();  }
         }
     }
    public void validateAttributes(OWBaseVector pValue) throws OWMutatorException{
       // Rejects a vector that is also an OWBaseBean; the message names its type and the type of
       // the vector currently stored.
       if (OWBaseBean.class.isInstance(pValue)) throw new OWInvalidTypeException( this,
          pValue.getType().getName(), getAttributes().getType().getName() );
    }
    /**
     * Accepts every element, since the body is empty.
     */
    public void validateAttributesElement(BeanAttribute pValue) throws OWMutatorException{
    }
    /**
     * Writes into the current vector in place; unlike getAttributes there is no null guard, so a
     * missing entry raises NullPointerException.
     */
    public void setAttributes (int pIndex, BeanAttribute pValue) throws OWMutatorException{
       validateAttributesElement(pValue);
       ((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_ATTRIBUTES_NM)).getNewValue()).setElementAt(pValue,pIndex);
    }
    public BeanAttribute getAttributes (int pNdx) {
       return (BeanAttribute)((OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_ATTRIBUTES_NM)).getNewValue()).elementAt(pNdx);
    }
    public boolean storeProperty (OWAttributeValuePair pAvp) throws OWMutatorException{
        // Only the Attributes name is intercepted here; returning true reports that the pair was
        // handled.
        if (pAvp.getAttributeName().equals(OW_ATTRIBUTES_NM)){
              setAttributes((OWBaseVector)pAvp.getValue());
            return true; 
       }
        return super.storeProperty(pAvp);
    }
    public void storeProperties (List pValue) throws OWMutatorException{
       // Pairs are applied in list order, so a later pair for the same name overwrites an earlier
       // one.
       for (Iterator iter = pValue.iterator(); iter.hasNext(); ) {
         storeProperty((OWAttributeValuePair)iter.next());
       }
    }
    public void storePropertiesWithOldValues (List pAttributeValuePairs,
        IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
       if ( classAttribs == null)
           initUserAttribs();
       OWAttributeValuePair avp = null;
       for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
         avp = (OWAttributeValuePair)iter.next();
           // This goes straight to replaceValues, bypassing setAttributes, so neither validation
           // nor the null-to-empty replacement is applied.
           classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
           }
    }
  }
