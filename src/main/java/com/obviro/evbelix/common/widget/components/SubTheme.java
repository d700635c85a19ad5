/*
 * Persists a bean in table evbelix_svc_subtheme whose only own attribute, ComponentTypeInfo, is a
 * keyed OWHashtable of ComponentTypeInfo elements kept in the inherited classAttribs map.
 * initUserAttribs registers that attribute with an empty typed table, and the getters and setters
 * then read or replace the table's current value through classAttribs. The generic storeProperty
 * overloads route the ComponentTypeInfo name to the matching setter and pass every other name to
 * the superclass. Several entry points call initUserAttribs first when classAttribs is still null,
 * so the attribute exists before they use it.
 */
package com.obviro.evbelix.common.widget.components;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean stored in table evbelix_svc_subtheme that holds one contained hashtable attribute,
 * ComponentTypeInfo, whose elements are ComponentTypeInfo objects.
 */
public class SubTheme extends OWBean implements IOWBean, Serializable{
    public static final String JDBCTableName = "evbelix_svc_subtheme";
    public static final String OW_COMPONENTTYPEINFO_NM = "ComponentTypeInfo";
    private static OWBaseBeanInfo beaninfo = null;
    
    public SubTheme() {
    	this(false);
    }
    
    public SubTheme(boolean pIsObjectNotification) {
        super(pIsObjectNotification);
        
        // The table name is set only when none is present after the superclass constructor runs,
        // so an existing value is kept.
        if (baseJDBCTableName==null) {
            baseJDBCTableName=JDBCTableName;
        }
        
    }
    
    public boolean isSecure() {
        return false;
    }
    
    /**
     * Registers ComponentTypeInfo as an empty OWHashtable typed by the ComponentTypeInfo class
     * loaded through this class's loader, and makes this bean the table's container; if the class
     * cannot be loaded, the trace is printed and the attribute is not added.
     */
    public void initUserAttribs() {
        super.initUserAttribs();
        try {
            classAttribs.put(OW_COMPONENTTYPEINFO_NM, new OWAttributeValuePair(OW_COMPONENTTYPEINFO_NM, new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.ComponentTypeInfo")))); ((OWHashtable)(((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue())).setContainer(this, false); 
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
    public String getJDBCTableName() {
        return JDBCTableName;
    }
    
    public ArrayList getJDBCTableNames() {
        // Appends this bean's table to whatever the superclass reports, creating the list when the
        // superclass gives null; a parent list ["a"] becomes ["a", "evbelix_svc_subtheme"].
        ArrayList lists = super.getJDBCTableNames();
        if(lists == null) {
            lists = new ArrayList();
        }
        lists.add(JDBCTableName);
        return lists;
    }
    
    public boolean hasOWVector() {
        return super.hasOWVector();
    }
    
    public boolean hasOWHashtable() {
        return true;
    }
    
    public boolean hasOWPersistentObjects() {
        return true;
    }
    
    public boolean hasSerialized() {
        return super.hasSerialized();
    }
    
    public OWHashtable getComponentTypeInfo(){
        fetchIfNeedsData();
        Object tmpObject;
        // Returns the live table held as the attribute's new value, so changes made through it
        // affect this bean directly.
        tmpObject =((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue();
        return (OWHashtable)tmpObject;
        
    }
    
    /**
     * Takes no validation step, unlike the one-argument setter, and passes the old-value flag and
     * marker through to classAttribs.
     */
    public void setComponentTypeInfo(OWHashtable pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        fetchIfNeedsData();
        classAttribs.replaceValue(OW_COMPONENTTYPEINFO_NM,pValue, pSetOldValue, pMarker);
        Object tmpObject;
    	tmpObject  = ((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue();
        // A null value leaves the attribute empty, so a fresh typed table is put in its place,
        // keeping getComponentTypeInfo from returning null.
        if (tmpObject==null) {
	    	try {
	            classAttribs.replaceValue(OW_COMPONENTTYPEINFO_NM, new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.ComponentTypeInfo"))
	 , isNewInstance()); 
	        } catch (ClassNotFoundException e) {
	            e.printStackTrace();
	        }
        } 
        // Container settings are applied only to a table supplied by the caller; the replacement
        // table created above is left as it is.
        if (pValue!=null) {
        ((IOWCollection)(((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue())).setContainer(this, false); ((IOWCollection)(((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue())).setContainedElements(false);        }         

       
    }
    
    /**
     * A null pValue passes validation and is replaced by an empty table.
     */
    public void setComponentTypeInfo(OWHashtable pValue) throws OWMutatorException {
        	fetchIfNeedsData();
        
        // Validation runs before the replacement, so a rejected table leaves the current value
        // unchanged.
        validateComponentTypeInfo(pValue);
        classAttribs.replaceValue(OW_COMPONENTTYPEINFO_NM,pValue, isNewInstance());
        Object tmpObject;
        tmpObject =((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue();
        if (tmpObject==null)  {
	    	try {
	            classAttribs.replaceValue(OW_COMPONENTTYPEINFO_NM, new OWHashtable(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.common.widget.components.ComponentTypeInfo"))
	 , isNewInstance()); 
	        } catch (ClassNotFoundException e) {
	            e.printStackTrace();
	        }
        }
        // Uses the argument-free container calls here, while the three-argument setter passes
        // false to both.
        if (pValue!=null) {
        ((IOWPersistent)(((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue())).setContainer(this); ((IOWCollection)(((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue())).setContainedElements();        }
    }
    
    
    public void updateKEY() {
        // The key is the string form of the bean's handle, so it changes whenever the handle does.
        OW_KEY = getHandle().toString();
    }
    
    public int getKeyType() {
        return 0;
    }
    
    public void validateComponentTypeInfo(OWHashtable pValue) throws OWMutatorException {
        if (pValue == null) return;
        // Compares element types through the current table, so an incoming table whose type is not
        // assignable to the ComponentTypeInfo type is rejected before any element is checked.
        if (!getComponentTypeInfo().getType().isAssignableFrom(pValue.getType()))
            throw new OWInvalidTypeException(this, pValue.getType().getName(), getComponentTypeInfo().getType().getName());
        Iterator iter = pValue.iterator();
        while(iter.hasNext()) {
            // Each element is cast to ComponentTypeInfo and checked one by one, and the first
            // failing element stops the check.
            validateComponentTypeInfoElement((ComponentTypeInfo)iter.next());
        }
    }
    
    public void validateComponentTypeInfoElement(ComponentTypeInfo pValue)
    throws OWMutatorException {
        //method stub, implement in subclass
    }
    
    /**
     * Validates one element and puts it straight into the existing table under pKey, replacing the
     * whole table neither here nor in the attribute.
     */
    public void setComponentTypeInfo(ComponentTypeInfo pValue, String pKey) throws OWMutatorException {
            fetchIfNeedsData();
        
        validateComponentTypeInfoElement(pValue);
        ((OWHashtable)(((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue())).put(pKey, pValue);
    }
    
    public ComponentTypeInfo getComponentTypeInfo(String pKey){
        fetchIfNeedsData();
        return ((ComponentTypeInfo)((OWHashtable)(((OWAttributeValuePair)classAttribs.get(OW_COMPONENTTYPEINFO_NM)).getNewValue())).get(pKey));
    }
        
    public Object getPublishCreate() {
        return null;
    }
    public Object getPublishDelete() {
        return null;
    }
    public Object getPublishModify() {
        return null;
    }
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // Sends the ComponentTypeInfo attribute through the validating setter; any other attribute
        // name is handled by the superclass.
        if (pAvp.getAttributeName().equals(OW_COMPONENTTYPEINFO_NM)) {
            setComponentTypeInfo((OWHashtable) pAvp.getValue());
            return true;
        }
        return super.storeProperty(pAvp);
    }
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
    	return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException {
        // Makes sure the attribute map exists before the name check, because the setter below
        // reads classAttribs directly.
        if (classAttribs==null)
            initUserAttribs();
        
        if (pAvp.getAttributeName().equals(OW_COMPONENTTYPEINFO_NM)) {
            setComponentTypeInfo((OWHashtable) pAvp.getValue(), pSetOldValue, pMarker);
            return true;
        }
        return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }
    
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (classAttribs==null)
            initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }
    
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected before any work, so byte reads require the internal marker.
        if (pMarker==null)
            throw new UnsupportedOperationException();
        if (classAttribs==null)
            initUserAttribs();
        return super.readPropertyAsBytes(pName, pMarker);
    }
    
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while(iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next());
        }
    }
    
    /**
     * Writes new and old values straight into classAttribs for each pair, bypassing the
     * per-attribute setters, so no validation or container setup happens here.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (classAttribs==null)
            initUserAttribs();
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while(iter.hasNext()) {
            avp = (OWAttributeValuePair)iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }
    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        Iterator iter = pValue.iterator();
        while(iter.hasNext()) {
            storeProperty((OWAttributeValuePair) iter.next(), pSetOldValue, pMarker);
        }
    }
    
    public OWBaseBeanInfo getBaseBeanInfo(){
    	// Builds the info object on first use from the runtime class name plus "Info" (for this
    	// class, SubThemeInfo) and keeps it in a static field shared by all instances; a creation
    	// failure is rethrown as a RuntimeException carrying the stack trace text.
    	if(beaninfo == null){
    		try {
    			beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName() + "Info");
			} catch (Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
    		return beaninfo;
    	}else{
    		return beaninfo;
    	}
    }

}
