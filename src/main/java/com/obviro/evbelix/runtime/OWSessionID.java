/*
 * Persisted bean with one String attribute, SessionID, stored in table evbelix_svc_sessionid. Its
 * key OW_KEY is rebuilt from the session ID by updateKEY, which the plain setter and the
 * single-argument storeProperty call. Accessors call fetchIfNeedsData before touching
 * classAttribs, and the storeProperty and storeProperties overloads handle SessionID here and pass
 * other names to the parent. Bean metadata comes from a companion info class created once and
 * cached statically.
 */
package com.obviro.evbelix.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OWSessionID extends OWBean implements IOWBean, Serializable {
  public static final String JDBCTableName = "evbelix_svc_sessionid";
public static final String OW_SESSIONID_NM = "SessionID";
  

 /**
  * Shared by every instance; filled on the first getBaseBeanInfo call.
  */
 private static OWBaseBeanInfo beaninfo = null;

 public OWSessionID() {
  this(false);
 }
 public OWSessionID(boolean pIsObjectNotification) {
  super(pIsObjectNotification);
  // Sets the base table name only when the parent constructor has not already set one.
  if (baseJDBCTableName == null) {
   baseJDBCTableName = "evbelix_svc_sessionid";
  }
 }
public boolean isSecure() {
return false;
}
public void initUserAttribs() {
super.initUserAttribs();
classAttribs.put("SessionID",
new OWBaseBeanAttributeValuePair("SessionID",
(String)null,false));
}
public String getJDBCTableName(){
return "evbelix_svc_sessionid";
}
public ArrayList getJDBCTableNames() {
  // Appends this bean's table after the parent's tables, e.g. ["a"] becomes ["a",
  // "evbelix_svc_sessionid"]; a null parent list is replaced by a new list.
  ArrayList superList = super.getJDBCTableNames();
  if (superList == null) superList = new ArrayList();
  superList.add("evbelix_svc_sessionid");
  return superList;
}
public boolean hasOWVector() {
return super.hasOWVector();
}
public boolean hasOWHashtable() {
return super.hasOWHashtable();
}
public boolean hasOWPersistentObjects() {
  return super.hasOWPersistentObjects();
}
public boolean hasSerialized() {
return super.hasSerialized();
}
public String getSessionID() {
  // Loads persisted data first if needed, so the value read is current.
  fetchIfNeedsData();
return (String) ((OWAttributeValuePair)classAttribs.get("SessionID")).getNewValue();
}
public void setSessionID(String pValue,
 boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
throws OWMutatorException {
fetchIfNeedsData();
// This marker-based form stores the value without refreshing the key.
classAttribs.replaceValue("SessionID", pValue, pSetOldValue, pMarker);
}
public void setSessionID(String pValue) throws OWMutatorException {
fetchIfNeedsData();
// isNewInstance() is passed as the third replaceValue argument, and the key is rebuilt afterwards
// so OW_KEY follows the new ID.
classAttribs.replaceValue("SessionID", pValue, isNewInstance());
updateKEY();
}
  public boolean isPersisted() {
    return true;
  }
  public String getKEY() {
    fetchIfNeedsData();
    return OW_KEY;
  }
public void updateKEY(){
    fetchIfNeedsData();
    String testStr = null;
    Object testObj = null;
    // Clears the key and rebuilds it from the session ID, e.g. ID "abc" gives key "abc".
    OW_KEY = null;
testStr = ""+getSessionID();
// A null ID turns into the text "null" through string concatenation. In that case the key is set
// only when the stored property itself is the String "null"; otherwise OW_KEY stays null.
if (testStr.equals("null")) {
testObj = readProperty("SessionID");
if (testObj != null && testObj instanceof String &&
 ((String)testObj).equals("null")){
 if (OW_KEY == null) {
 OW_KEY = testStr;
 }
 else {
 OW_KEY += testStr;
 }
}
}
else {
 if (OW_KEY == null) {
  OW_KEY = testStr;
 }
 else {
  OW_KEY += testStr;
 }
}
 
  }
public void setKEY(String pValue) {
// The argument is ignored; the key is always recomputed from the current session ID.
updateKEY();
}
  public int getKeyType() {
    return 2;
  }
public void validateSessionID(String pValue) throws OWMutatorException {
}
  public Object getPublishCreate(){
    return null;
  }

  public Object getPublishDelete(){
    return null;
  }

  public Object getPublishModify(){
    return null;
  }
public boolean storeProperty(OWAttributeValuePair pAvp)throws OWMutatorException {
 // The key is refreshed before the store, so for names other than SessionID it reflects the value
 // held before this call; for SessionID the setter refreshes it again afterwards.
 updateKEY();
if (pAvp.getAttributeName().equals("SessionID")) {
// Accepts an OWString, which is unwrapped, or a plain String; any other type fails the cast.
if (pAvp.getValue() instanceof OWString) {
 setSessionID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
}
 else {
  setSessionID((String)pAvp.getValue());
}
return true;
}
return super.storeProperty(pAvp);
}


public boolean storeProperty(OWAttributeValuePair pAvp,
  boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
throws OWMutatorException {
return storeProperty(pAvp, pSetOldValue, pMarker, false);
}
  public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue,
    IOWBOMInternalUseMarker pMarker, boolean pResetObject)
		  throws OWMutatorException {
    if (classAttribs == null) {
      initUserAttribs();
    }
updateKEY();
if (pAvp.getAttributeName().equals("SessionID")){
// Stores the raw value, with no OWString unwrapping and no key refresh after the store.
classAttribs.replaceValue("SessionID", pAvp.getValue(), pSetOldValue, pMarker);
return true;}
    return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
  }
public boolean storePropertyAsBytes(String pName, byte[] pValue,
   boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
						throws OWMutatorException {
if (classAttribs == null) {
initUserAttribs();
}
return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
}
public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker
 pMarker) {
// A null marker is rejected before the attribute map is touched.
if (pMarker == null) {
throw new UnsupportedOperationException();
}
if (classAttribs == null) {
initUserAttribs();
}
return super.readPropertyAsBytes(pName, pMarker);
}
public void storeProperties(List pValue) throws OWMutatorException {
// Each pair goes through the single-argument storeProperty, so the key is refreshed for every
// pair.
for (Iterator iter = pValue.iterator(); iter.hasNext(); ) {
storeProperty((OWAttributeValuePair)iter.next());
}
}
  public void storePropertiesWithOldValues(List pAttributeValuePairs,
                                           IOWBOMInternalUseMarker pMarker)
   throws OWMutatorException {
if (classAttribs == null) {
initUserAttribs();
}
OWAttributeValuePair avp = null;
// An exception from replaceValues ends the loop; pairs stored earlier remain applied.
for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext(); ) {
avp = (OWAttributeValuePair)iter.next();
  classAttribs.replaceValues(avp.getAttributeName(),
     avp.getNewValue(), avp.getOldValue(),
       false, pMarker);
}
}


public void storeProperties(List pValue, boolean pSetOldValue,
			    IOWBOMInternalUseMarker pMarker)
  throws OWMutatorException {
for (Iterator iter = pValue.iterator(); iter.hasNext(); ) {
// Uses the marker form of storeProperty, which skips the post-store key refresh that the setter
// would do.
storeProperty((OWAttributeValuePair)iter.next(), pSetOldValue, pMarker);
}
}
public OWBaseBeanInfo getBaseBeanInfo() {
if (beaninfo == null) {
try {
// The info class name comes from the runtime class: OWSessionID gives
// "com.obviro.evbelix.runtime.OWSessionIDInfo". The result is cached statically and shared.
return beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this.getClass().getName()+"Info");
	}
	catch (Exception e) {
		// Any failure to create the info object is rethrown unchecked, with the stack trace text
		// as its message.
		throw new RuntimeException(OWUtility.stackTraceToString(e));
	}
}
else {
	return beaninfo;
}
}
}
