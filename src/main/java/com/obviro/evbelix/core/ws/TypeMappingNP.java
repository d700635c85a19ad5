/*
 * Holds a type mapping's five attributes in the inherited classAttribs store, each as an attribute
 * value pair whose new value the getters return. The constructor seeds Extends and OWData with
 * null, Excludes and Includes with empty OWSets of String, and Elements with an empty OWBaseVector
 * of ElementMappingNP owned by this bean. Whole-value setters write through
 * classAttribs.replaceValue. storeProperty routes a named pair to the matching setter, while
 * storePropertiesWithOldValues writes new and old values straight into classAttribs. One
 * TypeMappingNPInfo instance, created lazily, serves as metadata for every instance.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class TypeMappingNP extends MappingNP implements IOWNPBean,Serializable{

	
	/**
	 * Static, so all TypeMappingNP instances share one info object, created on the first
	 * getBaseBeanInfo call.
	 */
	private static OWBaseBeanInfo baseBeanInfo=null;
	
	 // attribute name constants
	public static final String OW_EXTENDS_NM = "Extends";
	public static final String OW_OWDATA_NM = "OWData";
	public static final String OW_EXCLUDES_NM = "Excludes";
	public static final String OW_INCLUDES_NM = "Includes";
	public static final String OW_ELEMENTS_NM = "Elements";
	
	public TypeMappingNP(){
		
classAttribs.put(OW_EXTENDS_NM,new OWBaseBeanAttributeValuePair(OW_EXTENDS_NM, null, false));
classAttribs.put(OW_OWDATA_NM,new OWBaseBeanAttributeValuePair(OW_OWDATA_NM, null, false));
try{
// The member class is loaded through this class's loader. If loading fails, the trace is printed
// and construction goes on without an Excludes entry.
classAttribs.put(OW_EXCLUDES_NM, new OWAttributeValuePair(OW_EXCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")) ));
}catch(ClassNotFoundException _e){
_e.printStackTrace();
}
try{
classAttribs.put(OW_INCLUDES_NM, new OWAttributeValuePair(OW_INCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")) ));
}catch(ClassNotFoundException _e){
_e.printStackTrace();
}
try{
// After storing the vector, it is fetched back and told that this bean is its container.
classAttribs.put(OW_ELEMENTS_NM, new OWAttributeValuePair(OW_ELEMENTS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMappingNP")) ));
((OWBaseVector)(((OWAttributeValuePair)classAttribs.get(OW_ELEMENTS_NM)).getNewValue())).setBaseBeanContainer(this);
}catch(ClassNotFoundException _e){
_e.printStackTrace();
}
	}

   /**
    * Returns true if this connection is a 1:m
    */
   public boolean isContained(String pName){
	   // Elements is the only 1:m attribute here. Names other than these five are answered by
	   // MappingNP.
	   if (pName.equals(OW_EXTENDS_NM))return false;
	   if (pName.equals(OW_OWDATA_NM))return false;
	   if (pName.equals(OW_EXCLUDES_NM))return false;
	   if (pName.equals(OW_INCLUDES_NM))return false;
	   if (pName.equals(OW_ELEMENTS_NM))return true;
	return super.isContained(pName);
	}

   /**
    * Returns true if this attribute is a simple type.
    */
   public boolean isSimple(String pName){
	   if (pName.equals(OW_EXTENDS_NM))return true;
	   if (pName.equals(OW_OWDATA_NM))return true;
	   if (pName.equals(OW_EXCLUDES_NM))return true;
	   if (pName.equals(OW_INCLUDES_NM))return true;
	   if (pName.equals(OW_ELEMENTS_NM))return false;
	return super.isSimple(pName);
	}
	

	public OWBaseBeanInfo getBaseBeanInfo(){
		// The info class is created by name on the first call and cached. Any failure is rethrown
		// as a RuntimeException carrying the stack trace text, so callers never receive null.
		if (baseBeanInfo==null){
			try{
				baseBeanInfo=(OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.TypeMappingNPInfo");
				return baseBeanInfo;
			}catch(Exception _e){
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}
		return baseBeanInfo;
	}

   /**
	* Returns true if this type has 1:m connections
	*/
  public boolean hasOWVector(){
			// Always true, matching the Elements vector this bean holds.
			return true;
	 }
	
  /**
   * Returns true if this type has m:m connections
   */
 public boolean hasOWHashtable(){
				   return super.hasOWHashtable();
	}  
	
   /**
	* Returns true if any of this type's connections have a constraint that it
	* be persisted to a serialized repostitory.
	*/
  public boolean hasSerialized(){
			// Always true for this type, without consulting the parent.
			return true;
   }

	public java.lang.String getExtends(){
				// Returns the pending new value of the pair; it is null until a setter or
				// storeProperty supplies one.
				return (java.lang.String)((OWAttributeValuePair)classAttribs.get(OW_EXTENDS_NM)).getNewValue();
	} 

	public java.lang.String getOWData(){
				return (java.lang.String)((OWAttributeValuePair)classAttribs.get(OW_OWDATA_NM)).getNewValue();
	} 

	public com.obviro.runtime.OWSet getExcludes(){
  				// Each read clears the set's changed flag, so reading after setExcludes resets the
  				// mark the setter placed.
  				Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_EXCLUDES_NM)).getNewValue();
				if (_tmpObject != null){
					((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(false);
				}
				 return (com.obviro.runtime.OWSet)_tmpObject;
	}

	public com.obviro.runtime.OWSet getIncludes(){
  				Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_INCLUDES_NM)).getNewValue();
				if (_tmpObject != null){
					((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(false);
				}
				 return (com.obviro.runtime.OWSet)_tmpObject;
	}

	public com.obviro.runtime.OWBaseVector getElements(){
			try{
    // A null stored vector yields null.
    Object _tmpObject=((OWAttributeValuePair)classAttribs.get(OW_ELEMENTS_NM)).getNewValue();
    if (_tmpObject == null){
		return null;
    }
	((com.obviro.runtime.OWBaseVector)_tmpObject).isContained();
	return (com.obviro.runtime.OWBaseVector)_tmpObject;
			}catch(NullPointerException _e3){
				return null;
			}
	} 

	public void setExtends(java.lang.String pValue) throws OWMutatorException{
		classAttribs.replaceValue(OW_EXTENDS_NM,pValue,true);
	} 

	public void setOWData(java.lang.String pValue) throws OWMutatorException{
		classAttribs.replaceValue(OW_OWDATA_NM,pValue,true);
	} 

	public void setExcludes(com.obviro.runtime.OWSet pValue) throws OWMutatorException{
		// The value is read back after replacement. If pValue was null, a fresh empty OWSet of
		// String is stored in its place, so the attribute does not stay null unless the class load
		// fails.
		classAttribs.replaceValue(OW_EXCLUDES_NM,pValue,true);/*set hasChanged */
							Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_EXCLUDES_NM)).getNewValue();
							 if(_tmpObject == null){
						try{
								classAttribs.replaceValue(OW_EXCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),true);
						}catch(ClassNotFoundException _e){
								_e.printStackTrace();
						}
							 }
							 // _tmpObject is the value read before any null substitution. A
							 // non-null set passed in is flagged as changed; the substituted empty
							 // set is not flagged by this line.
							 if(_tmpObject != null)
								  ((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(true);
						
	}

	public void setIncludes(com.obviro.runtime.OWSet pValue) throws OWMutatorException{
		// Follows the same steps as setExcludes: a null argument is replaced by an empty OWSet of
		// String, and only a non-null argument gets its changed flag set.
		classAttribs.replaceValue(OW_INCLUDES_NM,pValue,true);/*set hasChanged */
							Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_INCLUDES_NM)).getNewValue();
							 if(_tmpObject == null){
						try{
								classAttribs.replaceValue(OW_INCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),true);
						}catch(ClassNotFoundException _e){
								_e.printStackTrace();
						}
							 }
							 if(_tmpObject != null)
								  ((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(true);
						
	}

	public void setElements(com.obviro.runtime.OWBaseVector pValue) throws OWMutatorException{
		// Validation runs before anything is stored, so a rejected vector leaves the old Elements
		// value in place.
		validateElements(pValue);
		classAttribs.replaceValue(OW_ELEMENTS_NM,pValue,true);
							Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_ELEMENTS_NM)).getNewValue();
							 // A null argument is replaced by an empty OWBaseVector of
							 // ElementMappingNP.
							 if(_tmpObject == null){
						try{
								classAttribs.replaceValue(OW_ELEMENTS_NM, new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMappingNP")),true);
						}catch(ClassNotFoundException _e){
								_e.printStackTrace();
						}
							 }
		// Only a vector passed in is linked to this bean and asked to mark its elements as
		// contained.
		if(pValue!=null){
		((com.obviro.runtime.OWBaseVector)pValue).setBaseBeanContainer(this);
		((com.obviro.runtime.OWBaseVector)pValue).setContainedElements();
		}
	}


	
	
	
	/**
	 * Accepts any value, null included.
	 */
	public void validateExtends(java.lang.String pValue) throws OWMutatorException{}

	public void validateOWData(java.lang.String pValue) throws OWMutatorException{}

	public void validateExcludes(com.obviro.runtime.OWSet pValue) throws OWMutatorException{
		// The exception is thrown only when the passed set is also an OWBaseBean. The expected
		// type name is taken from the Excludes set currently stored.
		if (OWBaseBean.class.isInstance(pValue)) 
		 {
		  throw new OWInvalidTypeException(this, pValue.getType().getName(), getExcludes().getType().getName());
		 }

	}

	public void validateExcludesElement(java.lang.String pValue) throws OWMutatorException{}

	public java.lang.String getExcludes(int pNdx){
		 // Indexed read from the stored set, with the element cast to String.
		 return (java.lang.String)((com.obviro.runtime.OWSet)((OWAttributeValuePair)classAttribs.get(OW_EXCLUDES_NM)).getNewValue()).elementAt(pNdx);
	}

	public void setExcludes(int pIndex, java.lang.String pValue) throws OWMutatorException{
		// The element is written into the stored set directly rather than through replaceValue,
		// and the set is then marked changed.
		validateExcludesElement(pValue);
		Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_EXCLUDES_NM)).getNewValue();
		((com.obviro.runtime.OWSet)_tmpObject).setElementAt(pValue,pIndex);
		((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(true);
	}

	public void validateIncludes(com.obviro.runtime.OWSet pValue) throws OWMutatorException{
		if (OWBaseBean.class.isInstance(pValue)) 
		 {
		  throw new OWInvalidTypeException(this, pValue.getType().getName(), getIncludes().getType().getName());
		 }

	}

	public void validateIncludesElement(java.lang.String pValue) throws OWMutatorException{}

	public java.lang.String getIncludes(int pNdx){
		 return (java.lang.String)((com.obviro.runtime.OWSet)((OWAttributeValuePair)classAttribs.get(OW_INCLUDES_NM)).getNewValue()).elementAt(pNdx);
	}

	public void setIncludes(int pIndex, java.lang.String pValue) throws OWMutatorException{
		// Uses the same direct-write path as the indexed setExcludes, on the Includes set.
		validateIncludesElement(pValue);
		Object _tmpObject = ((OWAttributeValuePair)classAttribs.get(OW_INCLUDES_NM)).getNewValue();
		((com.obviro.runtime.OWSet)_tmpObject).setElementAt(pValue,pIndex);
		((com.obviro.runtime.OWSet)_tmpObject).setHasChanged(true);
	}

	public void validateElements(com.obviro.runtime.OWBaseVector pValue) throws OWMutatorException{
		if (OWBaseBean.class.isInstance(pValue)) 
		 {
		  // The expected type name is read through getElements, which returns null when no vector
		  // is stored.
		  throw new OWInvalidTypeException(this, pValue.getType().getName(), getElements().getType().getName());
		 }

	}

	public void validateElementsElement(com.obviro.evbelix.core.ws.ElementMappingNP pValue) throws OWMutatorException{}

	public void setElements(int pIndex, com.obviro.evbelix.core.ws.ElementMappingNP pValue) throws OWMutatorException{
		// The element is replaced in the stored vector directly; unlike the indexed set setters,
		// no changed flag is set here.
		validateElementsElement(pValue);
		((com.obviro.runtime.OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_ELEMENTS_NM)).getNewValue()).setElementAt(pValue,pIndex);
	}

	public com.obviro.evbelix.core.ws.ElementMappingNP getElements(int pNdx){
		 return (ElementMappingNP)((com.obviro.runtime.OWBaseVector)((OWAttributeValuePair)classAttribs.get(OW_ELEMENTS_NM)).getNewValue()).elementAt(pNdx);
	}

	
	   /**
	    * This method is implemented by generated classes to distribute the values
	    * passed via pAvp to the appropriate attribute or relationship if the
	    * name matches.
	    */
	   public boolean storeProperty(OWAttributeValuePair pAvp)
	       throws OWMutatorException
	   {
		   // An OWString value is unwrapped through getJavaWrapperType. Any other value is cast
		   // straight to String, so a null value becomes setExtends(null), and a value of another
		   // type throws ClassCastException.
		   if (pAvp.getAttributeName().equals(OW_EXTENDS_NM)){
			  if (pAvp.getValue() instanceof OWString){
				  setExtends((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
				  return true;
			  }
					setExtends((java.lang.String)pAvp.getValue());
			  return true;
		   }
		   if (pAvp.getAttributeName().equals(OW_OWDATA_NM)){
			  if (pAvp.getValue() instanceof OWString){
				  setOWData((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
				  return true;
			  }
					setOWData((java.lang.String)pAvp.getValue());
			  return true;
		   }
		   // Set and vector attributes are passed to their setters without unwrapping. Returning
		   // true tells the caller the name was handled here.
		   if (pAvp.getAttributeName().equals(OW_EXCLUDES_NM)){
							setExcludes((com.obviro.runtime.OWSet)pAvp.getValue());
			  return true;
			  }
		   if (pAvp.getAttributeName().equals(OW_INCLUDES_NM)){
							setIncludes((com.obviro.runtime.OWSet)pAvp.getValue());
			  return true;
			  }
		   if (pAvp.getAttributeName().equals(OW_ELEMENTS_NM)){
							setElements((com.obviro.runtime.OWBaseVector)pAvp.getValue());
			  return true;
			  }

		   // Names not matched here, such as those of MappingNP, are handled by the parent.
		   return super.storeProperty(pAvp);
	   }

	   public void storeProperties(List pValue)
	    throws OWMutatorException
	    {
	     // Pairs are applied in list order, so a later pair for the same name overwrites an
	     // earlier one.
	     Iterator _iter = pValue.iterator();
	     while (_iter.hasNext()) {
	      storeProperty((OWAttributeValuePair)_iter.next());
	     }
	   }

	   /** 
	    * Set all attributes contained in the list of attribute value pairs to
	    * the corresponding value contained in the attribute value pair.
	    */
	   public void storePropertiesWithOldValues(List pAttributeValuePairs,
	                                            IOWBOMInternalUseMarker pMarker)
	       throws OWMutatorException
	   {
	     // The store is initialised first if absent, so replaceValues below has a target.
	     if (classAttribs == null) {
	       initUserAttribs();
	     }
	     OWAttributeValuePair _avp = null;

	     Iterator _iter = pAttributeValuePairs.iterator();
	     while (_iter.hasNext()) {
	       _avp = (OWAttributeValuePair)_iter.next();
	       // Both new and old values are written directly, with a false flag and the caller's
	       // marker. This bypasses the setters, so no validation, null substitution or container
	       // linking happens on this path.
	       classAttribs.replaceValues(_avp.getAttributeName(),
	                                  _avp.getNewValue(),
	                                  _avp.getOldValue(),
	                                  false,
	                                  pMarker);
	     }
	   }
	 	   
	 }
