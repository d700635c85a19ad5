/*
 * A bean holding a string Name and a Docs attribute, an OWSet whose element type is String. Both
 * live in the inherited classAttribs map. Unlike GetXSDParams, its setters let OWMutatorException
 * reach the caller. The Docs set carries a changed flag: getDocs() clears it, and the setters set
 * it. Metadata comes from MappingNPInfo, created by name on first use and cached in a static
 * field.
 */
package com.obviro.evbelix.core.ws;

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

public class MappingNP extends OWNPBean implements IOWNPBean, Serializable {

	private static OWBaseBeanInfo baseBeanInfo = null;

    public static final String OW_NAME_NM = "Name";
    public static final String OW_DOCS_NM = "Docs";

    // Class constructor definition, ...
        // creates Attribs instance and initialises the Attribs properties,
        public MappingNP() {
            classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));
            try{
                // The set's element type is String, loaded through this class's loader. If that
                // load throws ClassNotFoundException, the trace is printed and no Docs entry is
                // added.
                classAttribs.put("Docs", new OWAttributeValuePair("Docs", new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
            }catch(java.lang.ClassNotFoundException e){e.printStackTrace();}
        }
        // END Make Class constructor
    

	public boolean isContained(String pName){
		// Neither attribute is a contained bean, and any other name is decided by the superclass.
		if (pName.equals("Name")) 
			return false; 
		if (pName.equals("Docs")) 
			return false; 
		return super.isContained(pName);
	}

	public boolean isSimple(String pName){
		// Docs counts as simple even though it holds a set of strings.
		if (pName.equals("Name")) 
			return true; 
		if (pName.equals("Docs")) 
			return true; 
		return super.isSimple(pName);
	}



  	public OWBaseBeanInfo getBaseBeanInfo() {
		// On the first call MappingNPInfo is built by name and cached. A failure is wrapped in
		// RuntimeException with the stack trace text.
		if (baseBeanInfo==null){
			try {
				return (baseBeanInfo=(OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.MappingNPInfo"));
			} catch (Exception ex) {
				throw new RuntimeException(OWUtility.stackTraceToString(ex));
			}
		}else
	        return (baseBeanInfo);
    }
    public boolean hasOWVector() { return super.hasOWVector(); }
    public boolean hasOWHashtable() { return super.hasOWHashtable(); }
	/**
	 * Always reports serialized content.
	 */
	public boolean hasSerialized() { return true; }
    
    public String getName(){
        
        return (String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
        
    }
    public OWSet getDocs(){
        // Reading the whole set clears its changed flag, so a getDocs() after setDocs erases the
        // mark that setDocs left.
        Object tmpObject = ((OWAttributeValuePair)classAttribs.get("Docs")).getNewValue();
            if (tmpObject!=null)((OWSet)tmpObject).setHasChanged(false);
            return (OWSet)tmpObject;
        
    }
    public void setName(String pValue)
        throws OWMutatorException {
        
            classAttribs.replaceValue("Name", pValue, true);
        
    }
    public void setDocs(OWSet pValue)
        throws OWMutatorException {
        
            // A null value is replaced by a new empty String set. tmpObject stays null in that
            // case, so the new set's changed flag is not set here.
            classAttribs.replaceValue("Docs", pValue, true);
            Object tmpObject = ((OWAttributeValuePair)classAttribs.get("Docs")).getNewValue();
                if (tmpObject ==null){
                    try{
                        classAttribs.replaceValue("Docs", new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), true);
                    }catch(java.lang.ClassNotFoundException e){e.printStackTrace();}
            }
            // A non-null set passed in is marked as changed.
            if (tmpObject!=null)((OWSet)tmpObject).setHasChanged(true);
        
    }
    public void validateName(String pValue)
        throws OWMutatorException {
    }
    public void validateDocs(OWSet pValue)
        throws OWMutatorException {
        
        	// Throws OWInvalidTypeException, naming the given and expected types, when the value
        	// is an OWBaseBean. A null value passes, because isInstance(null) is false.
        	if (OWBaseBean.class.isInstance(pValue)){
                throw new OWInvalidTypeException(this, pValue.getType().getName(), getDocs().getType().getName());
            }


    }
    public void validateDocsElement(String pValue)
        throws OWMutatorException {
    }
    public String getDocs(int pNdx){
        // Reads one element by position and, unlike getDocs(), leaves the changed flag alone.
        return (String)( (OWSet)((OWAttributeValuePair)classAttribs.get("Docs")).getNewValue() ).elementAt(pNdx);
    }
    public void setDocs(int pIndex, String pValue)
        throws OWMutatorException {
        // Checks the element, which accepts anything, then replaces the element at pIndex in the
        // stored set and marks the set changed.
        validateDocsElement(pValue);
        Object tmpObject = ((OWAttributeValuePair)classAttribs.get("Docs")).getNewValue();
            ((OWSet)tmpObject).setElementAt(pValue,pIndex);
            ((OWSet)tmpObject).setHasChanged(true);
    }

    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException{
        if (pAvp.getAttributeName().equals("Name")){
            // Name is handled as in GetXSDParams, but here exceptions from setName reach the
            // caller.
            if(pAvp.getValue() instanceof OWString) {
                setName( (java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType() );
                return true;
            }
            setName( (java.lang.String)pAvp.getValue() );
            return true;
        }
        if (pAvp.getAttributeName().equals("Docs")){
            // The value is cast straight to OWSet and goes through setDocs, so null becomes an
            // empty set.
            setDocs( (OWSet) pAvp.getValue() );
            return true;
        }
        return super.storeProperty(pAvp);
    }   

    public void storeProperties(List pValue)throws OWMutatorException {
        // Pairs are stored in list order. If one throws, the pairs before it stay applied and the
        // rest are skipped.
        Iterator iter = pValue.iterator();
        while(iter.hasNext()){
            storeProperty((OWAttributeValuePair)iter.next());
        }
    }

     public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
     	throws OWMutatorException{

     	if (classAttribs == null)
     		initUserAttribs();

     	OWAttributeValuePair avp=null;

     	Iterator iter = pAttributeValuePairs.iterator();
     	while (iter.hasNext()){
     		avp = (OWAttributeValuePair)iter.next();
     		// Sets the new and old values directly through replaceValues, bypassing the setters,
     		// so the set's changed flag and the null-to-empty replacement do not apply.
     		classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
     	}
     }
}
