package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persisted role bean. Its four attributes live in classAttribs under the keys Description, Name,
 * Protected and RoleId. Every getter, setter and storeProperty branch looks them up by these
 * literal strings, so renaming one means changing each occurrence.
 */
public class OWRole extends OWBean implements IOWBean, java.io.Serializable {
    public final static String JDBCTableName = "evbelix_svc_owrole";
public final static String OW_DESCRIPTION_NM = "Description";
public final static String OW_NAME_NM = "Name";
public final static String OW_PROTECTED_NM = "Protected";
public final static String OW_ROLEID_NM = "RoleId";


    /**
     * Shared by all instances and filled on first use by getBaseBeanInfo. The check and assignment
     * are unguarded, so first calls on different threads may each create an info object.
     */
    private static OWBaseBeanInfo beaninfo = null;

    public OWRole() {
        this(true); //default to have notifications.
    }

    public OWRole(boolean pIsObjectNotification) {
        super(pIsObjectNotification);

        // Keeps a table name that is already set when this constructor body runs; otherwise this
        // class's table is used.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = JDBCTableName;
        }
    }

    public boolean isSecure() {
        return false;
    }

    public void initUserAttribs() {
        super.initUserAttribs();

classAttribs.put("Description", new  com.obviro.runtime.OWBaseBeanAttributeValuePair("Description", null,false)); 
classAttribs.put("Name", new  com.obviro.runtime.OWBaseBeanAttributeValuePair("Name", null,false)); 
// Protected is the only attribute with a non-null default, an OWBoolean of false, which
// getProtected and isProtected unbox; the other three start as null.
classAttribs.put("Protected", new  com.obviro.runtime.OWBaseBeanAttributeValuePair("Protected", new OWBoolean(false))); 
classAttribs.put("RoleId", new  com.obviro.runtime.OWBaseBeanAttributeValuePair("RoleId", null,false)); 


    }

    public String getJDBCTableName() {
        return JDBCTableName;
    }

    /**
     * This gets an array list containing
     * the superclass and this object's table(s).
     */
    public ArrayList getJDBCTableNames() {
        // A null list from the superclass is replaced, so the result always ends with
        // "evbelix_svc_owrole".
        ArrayList _superList = super.getJDBCTableNames();
        if (_superList == null) {
            _superList = new ArrayList();
        }

        _superList.add(JDBCTableName);

        return _superList;
    }

    public boolean hasOWVector(){ return super.hasOWVector();}
public boolean hasOWHashtable(){ return super.hasOWHashtable();}
public boolean hasOWPersistentObjects(){ return super.hasOWPersistentObjects();}
public boolean hasSerialized(){ return super.hasSerialized();}

public String getDescription(){
 // Every getter calls fetchIfNeedsData first, so an instance that is not yet loaded is filled
 // before its value is read.
 fetchIfNeedsData(); return (String) ((OWAttributeValuePair) classAttribs.get("Description")).getNewValue();
}
public String getName(){
 fetchIfNeedsData(); return (String) ((OWAttributeValuePair) classAttribs.get("Name")).getNewValue();
}
public boolean getProtected(){
 // The cast and unboxing rely on Protected holding an OWBoolean, as the default from
 // initUserAttribs does.
 fetchIfNeedsData(); return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Protected")).getNewValue()).booleanValue();
}
public String getRoleId(){
 fetchIfNeedsData(); return (String) ((OWAttributeValuePair) classAttribs.get("RoleId")).getNewValue();
}

public void setDescription(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
 fetchIfNeedsData(); classAttribs.replaceValue("Description", pValue,pSetOldValue,pMarker);
}

public void setDescription(String pValue) throws OWMutatorException{
 // The one-argument setters pass isNewInstance() where the marker overloads take pSetOldValue.
 fetchIfNeedsData(); classAttribs.replaceValue("Description", pValue,isNewInstance());
}

public void setName(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
 fetchIfNeedsData(); classAttribs.replaceValue("Name", pValue,pSetOldValue,pMarker);
}

public void setName(String pValue) throws OWMutatorException{
 // Only this setter validates and then re-derives the key, since the key is built from Name alone.
 // The marker overload and the other setters do neither.
 fetchIfNeedsData(); validateName(pValue); classAttribs.replaceValue("Name", pValue,isNewInstance()); updateKEY();
}

public void setProtected(boolean pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
 fetchIfNeedsData(); classAttribs.replaceValue("Protected", pValue,pSetOldValue,pMarker);
}

public void setProtected(boolean pValue) throws OWMutatorException{
 fetchIfNeedsData(); classAttribs.replaceValue("Protected", pValue,isNewInstance());
}

public void setRoleId(String pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException{
 fetchIfNeedsData(); classAttribs.replaceValue("RoleId", pValue,pSetOldValue,pMarker);
}

public void setRoleId(String pValue) throws OWMutatorException{
 fetchIfNeedsData(); classAttribs.replaceValue("RoleId", pValue,isNewInstance());
}

public boolean isPersisted() {return true;}

/**
 * Returns the cached key. It changes only through updateKEY, which runs from setName, setKEY and
 * both storeProperty entry points.
 */
public String getKEY(){
fetchIfNeedsData(); 
return OW_KEY;

}public void updateKEY(){
fetchIfNeedsData(); 
String _testStr = null;
Object _testObj = null;
OW_KEY =  null;
_testStr = (String) ""+getName()
;
if(_testStr.equals("null")){
	_testObj= readProperty("Name");
	if(_testObj != null && _testObj instanceof String && ((String)_testObj).equals("null")){
	if(OW_KEY == null) OW_KEY = _testStr;
	else OW_KEY = OW_KEY+_testStr;
	}
}else{
if(OW_KEY == null) OW_KEY = _testStr;
else OW_KEY = OW_KEY+_testStr;
}
}

/**
 * pValue is ignored; the key is always derived from Name.
 */
public void setKEY(String pValue){
updateKEY();
}

public int getKeyType() {
       return 2;
}
public void validateDescription(String pValue) throws OWMutatorException {
}

public void validateName(String pValue) throws OWMutatorException {
}

public void validateProtected(Boolean pValue) throws OWMutatorException {
}

/**
 * Same result as getProtected, under the boolean-style name.
 */
public boolean isProtected(){
 fetchIfNeedsData(); return ((OWBoolean) ((OWAttributeValuePair) classAttribs.get("Protected")).getNewValue()).booleanValue();
}

public void validateRoleId(String pValue) throws OWMutatorException {
}

    public Object getPublishCreate() {
        return new OWRoleCreateNotificationEvent();

    }

    public Object getPublishDelete() {
        return new OWRoleDeleteNotificationEvent();
    }

    public Object getPublishModify() {
        return new OWRoleModifyNotificationEvent();
    }

    /**
     * This method stores a value for a specific property of a Evbelix business object. This method is used by Evbelix
     * framework only. It is not intended to be used by Evbelix Objects.
     *
     * @param pAvp   the AVP object that represent the Property value
     * @return boolean   true if a member variable was used to back that property.
     *         false indicates that it was not found and thus storage was deferred to the parent.
     * @throws OWMutatorException  any exception that the property storing might incur
     */
    public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
        // The key is computed before the pair is stored. For a Name pair, setName below recomputes
        // it with the new value.
        updateKEY();
        if (pAvp.getAttributeName().equals("Description")) {
            // Values arrive either wrapped in OWString or as a plain String or null. Any other
            // type fails the cast.
            if (pAvp.getValue() instanceof OWString) {
        this.setDescription((java.lang.String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            }//end- OWString
            else {
        this.setDescription((java.lang.String) pAvp.getValue());
            }
            return true;
        }//end- Description

        if (pAvp.getAttributeName().equals("Name")) {
            if (pAvp.getValue() instanceof OWString) {
        this.setName((java.lang.String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            }//end- OWString
            else {
        this.setName((java.lang.String) pAvp.getValue());
            }
            return true;
        }//end- Name

        if (pAvp.getAttributeName().equals("Protected")) {
           // Protected accepts a String, converted through OWBoolean, or a java.lang.Boolean. Any
           // other type fails the cast to Boolean.
           if (pAvp.getValue() instanceof java.lang.String) {
        this.setProtected((new OWBoolean((java.lang.String) pAvp.getValue())).booleanValue());
            }
            else
            {
        this.setProtected(((java.lang.Boolean)pAvp.getValue()).booleanValue());
            }
            return true;
        }//end- Protected

        if (pAvp.getAttributeName().equals("RoleId")) {
            if (pAvp.getValue() instanceof OWString) {
        this.setRoleId((java.lang.String) ((OWString) pAvp.getValue()).getJavaWrapperType());
            }//end- OWString
            else {
        this.setRoleId((java.lang.String) pAvp.getValue());
            }
            return true;
        }//end- RoleId

        // Names not handled here go to the superclass, whose result is returned.
        return super.storeProperty(pAvp);//superclass

    }

    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {
        return storeProperty(pAvp, pSetOldValue, pMarker, false);
    }

    /**
     * This method stores a value for a specific property of a Evbelix business object. This method is used by Evbelix
     * framework only. It is not intended to be used by Evbelix Objects.
     *
     * @param pAvp   the AVP object that represent the Property value
     * @param pSetOldValue indicates if the pAvp is to set the old value or not
     * @param pResetObject indicates if the pAvp is to reset the new and old value or not
     * @return boolean   true if a member variable was used to back that property.
     *         false indicates that it was not found and thus storage was deferred to the parent.
     * @throws OWMutatorException  any exception that the property storing might incur
     */
    public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
                                 boolean pResetObject) throws OWMutatorException {
        // Builds the attribute map on first use so replaceValue has somewhere to write.
        if(classAttribs == null) initUserAttribs();
        // Name is written below by replaceValue, not setName, so its branch re-derives OW_KEY
        // after the write.
        updateKEY();
    // This path writes straight to classAttribs and skips fetchIfNeedsData and the validate
    // methods.
    if (pAvp.getAttributeName().equals("Description")) {
       classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(),pSetOldValue,pMarker);
        return true;
    }//end- Description

    if (pAvp.getAttributeName().equals("Name")) {
       classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(),pSetOldValue,pMarker);
       updateKEY();
        return true;
    }//end- Name

    // Protected still goes through its setter so that a String value is turned into a boolean
    // first.
    if (pAvp.getAttributeName().equals("Protected")) {
       if (pAvp.getValue() instanceof java.lang.String) {
        this.setProtected((new OWBoolean((java.lang.String) pAvp.getValue())).booleanValue(), pSetOldValue, pMarker);
        }
        else
        {
                   this.setProtected(((java.lang.Boolean)pAvp.getValue()).booleanValue(),pSetOldValue, pMarker);
        }
        return true;
    }//end- Protected

    if (pAvp.getAttributeName().equals("RoleId")) {
       classAttribs.replaceValue(pAvp.getAttributeName(), pAvp.getValue(),pSetOldValue,pMarker);
        return true;
    }//end- RoleId

    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
}

    /**
     * This method stores a value for a specific property of a Evbelix business object. This method is used by EvbeLix
     * framework only. It is not intended to be used by Evbelix Objects.
     *
     * @param pName  the name string used to store the property
     * @param pValue new value byte array
     * @param pSetOldValue  Flag to denote whether to set the old value or not
     * @param pMarker       IOWBOMInternalUseMarker - EvbeLix use only
     * @return boolean   true if a member variable was used to back that property.
     *                   false indicates that it was not found and thus storage was deferred to the parent.
     * @throws OWMutatorException  any exception that the property storing might incur
     */
    public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue,
                                        IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        if (classAttribs == null) initUserAttribs();
        return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
    }

    /**
     * This method reads a property of an object and return as raw byte array.
     *
     * @param pName   property name string
     * @param pMarker internal use marker, must not be null
     * @return Object  raw byte array of the property
     */
    public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
        // A null marker is rejected with UnsupportedOperationException, so raw bytes are read only
        // by callers passing a marker.
        if (pMarker == null) {
              throw new UnsupportedOperationException();
        } else {
            if (classAttribs == null) initUserAttribs();
            return super.readPropertyAsBytes(pName, pMarker);
        }
    }

    /**
     * This method is used to store properties to a Evbelix business object,
     * one attribute value pair at a time.
     *
     * @param pValue the attribute list to be set
     * @throws OWMutatorException   any exception that the property storing might incur
     */
    public void storeProperties(List pValue) throws OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            // Pairs are applied in list order, so a later pair for the same name overwrites an
            // earlier one.
            this.storeProperty((OWAttributeValuePair) _iter.next());
        }
    }

    /**
     * This method is used to store attributes including new and old values to
     * a Evbelix business object. The old value may be null
     *
     * @param pAttributeValuePairs     <code>OWList</code> collection of <code>OWAttributeValuePair</code> objects
     * @param pMarker                  OWBOMInternalUseMarker - EvbeLix use only
     * @throws OWMutatorException       any exception that the property storing might incur
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
            throws OWMutatorException {
        if (classAttribs == null) initUserAttribs();
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair) _iter.next();
            // Each pair sets its new and old value in one call with the flag fixed at false. There
            // is no superclass fallback and no key update here.
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    /**
     * This method is used to store properties to a Evbelix business object,
     * one attribute value pair at a time.
     *
     * @param pValue       the attribute list to be set
     * @param pSetOldValue the flag that indicated whether the value set will become
     *                     old value or not.
     * @throws OWMutatorException    any exception that the property storing might incur
     */
    public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws
            OWMutatorException {
        Iterator _iter = pValue.iterator();
        while (_iter.hasNext()) {
            this.storeProperty((OWAttributeValuePair) _iter.next(), pSetOldValue, pMarker);
        }
    }

public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo(){
	if(beaninfo==null) {
		try {
			// The info class name is the runtime class name plus "Info"; for OWRole that is
			// OWRoleInfo. A subclass therefore needs its own Info class. Any failure is rethrown
			// as a RuntimeException carrying the stack trace text.
			return beaninfo = (com.obviro.runtime.OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(this.getClass().getName()+"Info");
		} catch (final Exception _e) {
			throw new RuntimeException(com.obviro.common.utility.OWUtility
					.stackTraceToString(_e));
		}
	}
	else
		return beaninfo;
}

}
