/*
 * Holds one attribute, Data, which is an OWSet of IOWBaseBean elements kept in the inherited
 * classAttribs table. The constructor seeds Data with an empty set. Type metadata comes from an
 * OWGenericBeanContainerInfo that is created on first use and shared by all instances. Reads go
 * through getData, which clears the set's changed flag, and writes go through setData or
 * storeProperty, which set it. Data is reported as simple and not contained, and every other name
 * falls back to the superclass.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNPBean;
import com.obviro.runtime.OWSet;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
Container for generic bean objects to be interpreted by a BeanDisplay.
*/
public class OWGenericBeanContainer extends OWNPBean implements IOWNPBean, Serializable { 
	/**
	 * Created on the first getBaseBeanInfo call and shared by every instance.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	public OWGenericBeanContainer() 
	{
		super();
		try 
		{
			// The element type is loaded by name through this class's loader. On
			// ClassNotFoundException the stack trace is printed and Data is left unset.
			classAttribs.put(OW_DATA_NM, new OWAttributeValuePair(OW_DATA_NM, 
					new OWSet(this.getClass().getClassLoader().loadClass("com.obviro.runtime.IOWBaseBean"))));
		} 
		catch (ClassNotFoundException e) 
		{
			e.printStackTrace();
		}
	}
	//static constants
	public static final String OW_DATA_NM = "Data";
	public boolean isContained(String pName) 
	{	
		if ( pName.equals(OW_DATA_NM) ) 
			return ( false );
		else
			return (super.isContained(pName));
	}
	public boolean isSimple(String pName) 
	{	
		if ( pName.equals(OW_DATA_NM) ) 
			return ( true );
		else
			return (super.isSimple(pName));
	}
	public OWBaseBeanInfo getBaseBeanInfo() 
	{
		 if(baseBeanInfo == null) 
		      try {
		        baseBeanInfo = 
		        	(OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.common.client.beandisplay.OWGenericBeanContainerInfo");
		      } catch(Exception e) { throw new RuntimeException(OWUtility.stackTraceToString(e)); }
		      
		  return(baseBeanInfo);
	}
	public boolean hasOWVector() {
		return super.hasOWVector();
	}
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}
	public boolean hasSerialized() {
		return true;
	}
	public OWSet getData() {
		// Reading clears the changed flag, so a set written by setData reads as unchanged after
		// the first getData.
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_DATA_NM)).getNewValue();
		if ( currentValue != null ) 
		{
			((OWSet)currentValue).setHasChanged(false);
		}
		return ((OWSet) currentValue);			
	}
	public void setData(OWSet pValue) throws OWMutatorException {
		
			// The replacement comes first. If the stored value is then null, a fresh empty set is
			// put in its place, provided the element class loads.
			classAttribs.replaceValue(OW_DATA_NM, pValue, true);	
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_DATA_NM)).getNewValue();
		if(currentValue == null)
			try {
				classAttribs.replaceValue(OW_DATA_NM, new OWSet(this.getClass().getClassLoader().loadClass("com.obviro.runtime.IOWBaseBean")), true);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
			
		// currentValue was read before that fallback, so the changed flag is set only when a
		// non-null set was passed in.
		if ( currentValue != null ) 
		{
			((OWSet)currentValue).setHasChanged(true);
		}
	}

	public void validateData(OWSet pValue) throws OWMutatorException {
		if ( OWBaseBean.class.isInstance(pValue) ) 
			throw(new OWInvalidTypeException(this, pValue.getType().getName(), getData().getType().getName()));
	}
	public void validateDataElement(IOWBaseBean pValue) throws OWMutatorException {
	}
	public IOWBaseBean getData(int pNdx) {
		// The index goes straight to elementAt on the current set, so an out-of-range index or an
		// unset Data fails there.
		return((IOWBaseBean) ((OWSet) ((OWAttributeValuePair) classAttribs.get(OW_DATA_NM)).getNewValue()).elementAt(pNdx));
	}
	public void setData(int pIndex, IOWBaseBean pValue) throws OWMutatorException {
		validateDataElement(pValue);
		Object currentValue = ((OWAttributeValuePair) classAttribs.get(OW_DATA_NM)).getNewValue();
		((OWSet) currentValue).setElementAt(pValue, pIndex);
		((OWSet)currentValue).setHasChanged(true);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if ( pAvp.getAttributeName().equals(OW_DATA_NM) ) 
		{
			// Data goes through setData so that the null fallback and the changed flag apply;
			// other names go to the superclass.
			setData((OWSet) pAvp.getValue());
			return(true);
		}
		else
			return(super.storeProperty(pAvp));
	}
	public void storeProperties(List pValue) throws OWMutatorException {
		Iterator iter = pValue.iterator();
		while (iter.hasNext()) {
			storeProperty((OWAttributeValuePair) iter.next());
		}
	}
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// classAttribs is created on demand. Each pair's old and new values are then written
		// directly, without going through setData.
		if ( classAttribs == null ) 
			initUserAttribs();
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next();
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}	
	
	
	
}
