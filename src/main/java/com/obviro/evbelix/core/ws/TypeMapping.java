/*
 * Stores and reads a type mapping's attributes through the inherited classAttribs map, keyed by
 * the OW_*_NM constants. initUserAttribs fills the map, and the storeProperty,
 * storePropertyAsBytes and readPropertyAsBytes paths call it first when the map is still null.
 * Every getX and setX calls fetchIfNeedsData before it uses the map. The marker-taking overloads
 * pass the caller's old-value flag and marker on to replaceValue, while the plain setters pass
 * isNewInstance() instead. Collection setters put a new empty collection in place of a null one,
 * and storeProperty sends each attribute-value pair to the matching setter by name or else to the
 * superclass.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Persistent bean for one type mapping, stored in the evbelix_ws_typemapping table. It has three
 * string attributes (Extends, Name, OWData), three string sets (Docs, Excludes, Includes) and one
 * vector of ElementMapping (Elements), all kept in classAttribs under the names below.
 */
public class TypeMapping extends OWBean implements IOWBean, Serializable {

	/**
	 * Returned by getJDBCTableName and appended last by getJDBCTableNames; the constructor also
	 * copies it into baseJDBCTableName when that is still null.
	 */
	public static final String JDBCTableName = "evbelix_ws_typemapping";


	/**
	 * Both storeProperty dispatchers match these names with String.equals, so the match is exact
	 * and case-sensitive; a pair named "name" instead of "Name" falls through to the superclass.
	 */
	public static final String OW_EXTENDS_NM = "Extends";
	public static final String OW_NAME_NM = "Name";
	public static final String OW_OWDATA_NM = "OWData";
	public static final String OW_DOCS_NM = "Docs";
	public static final String OW_EXCLUDES_NM = "Excludes";
	public static final String OW_INCLUDES_NM = "Includes";
	public static final String OW_ELEMENTS_NM = "Elements";

	/**
	 * Static, so one value serves every TypeMapping; it stays null until a getBaseBeanInfo call
	 * succeeds.
	 */
	private static OWBaseBeanInfo beaninfo = null;
	public TypeMapping() {

		this(false);

	}
	public TypeMapping(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// Sets the table name only when none is set yet, so a value already in baseJDBCTableName
		// is kept.
		if (baseJDBCTableName == null) baseJDBCTableName=JDBCTableName;
	}
	public boolean isSecure() {
		return false;
	}

	/**
	 * Adds the seven attributes after the parent's own; the three string attributes start with
	 * null values and the four collections start as empty containers typed by element class.
	 */
	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put(OW_EXTENDS_NM, new OWBaseBeanAttributeValuePair(OW_EXTENDS_NM,null,false));
		classAttribs.put(OW_NAME_NM, new OWBaseBeanAttributeValuePair(OW_NAME_NM,null,false));
		classAttribs.put(OW_OWDATA_NM, new OWBaseBeanAttributeValuePair(OW_OWDATA_NM,null,false));

// The element class is loaded by name through this class's loader; if loading fails, the stack
// trace is printed and no Docs entry is put into classAttribs. Excludes, Includes and Elements
// below follow the same pattern.
try {classAttribs.put(OW_DOCS_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_DOCS_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
} catch (ClassNotFoundException e) {e.printStackTrace();}
try {classAttribs.put(OW_EXCLUDES_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_EXCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
} catch (ClassNotFoundException e) {e.printStackTrace();}
try {classAttribs.put(OW_INCLUDES_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_INCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String"))));
} catch (ClassNotFoundException e) {e.printStackTrace();}
// Elements is the only attribute whose container is set here: the new vector gets this bean as
// container with false, the same flag the marker-taking setElements passes.
try {classAttribs.put(OW_ELEMENTS_NM, new com.obviro.common.utility.OWAttributeValuePair(OW_ELEMENTS_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMapping"))));
    	((OWVector)((OWAttributeValuePair)classAttribs.get(OW_ELEMENTS_NM)).getNewValue()).setContainer(this,false);
} catch (ClassNotFoundException e) {e.printStackTrace();}
	}
	/**
	 * Always this class's own table; getJDBCTableNames also lists the parent tables.
	 */
	public String getJDBCTableName() {
   		return JDBCTableName;
	}
	public ArrayList getJDBCTableNames() {
		// Appends this class's table after the parent tables, so the result lists parent tables
		// first. A null list from super becomes a new list holding only evbelix_ws_typemapping.
		ArrayList superList = (ArrayList) super.getJDBCTableNames();
		if (superList == null) superList = new ArrayList();
		superList.add(JDBCTableName);
    	return superList;
	}

	/**
	 * True here, which matches Elements being held as an OWVector.
	 */
	public boolean hasOWVector(){
		return true;
	}
	public boolean hasOWHashtable(){
		return super.hasOWHashtable();
	}
	public boolean hasOWPersistentObjects() {
		return true;
	}
	public boolean hasSerialized() {
		return true;
	}

	/**
	 * Reads getNewValue of the pair, as do the Name and OWData getters below.
	 */
	public String getExtends() {
		fetchIfNeedsData();
	    return (String)((OWAttributeValuePair)(classAttribs.get(OW_EXTENDS_NM))).getNewValue();
	}
	public String getName() {
		fetchIfNeedsData();
	    return (String)((OWAttributeValuePair)(classAttribs.get(OW_NAME_NM))).getNewValue();
	}
	public String getOWData() {
		fetchIfNeedsData();
	    return (String)((OWAttributeValuePair)(classAttribs.get(OW_OWDATA_NM))).getNewValue();
	}
	/**
	 * The cast throws ClassCastException if storePropertiesWithOldValues stored a value that is
	 * not an OWSet under this name, because that path writes without a type check. Excludes and
	 * Includes behave the same way.
	 */
	public com.obviro.runtime.OWSet /*String*/ getDocs() {
		fetchIfNeedsData();
	    Object tmpObject = ((OWAttributeValuePair)(classAttribs.get(OW_DOCS_NM))).getNewValue();
		return (com.obviro.runtime.OWSet/*String*/)tmpObject;
	}
	public com.obviro.runtime.OWSet /*String*/ getExcludes() {
		fetchIfNeedsData();
	    Object tmpObject = ((OWAttributeValuePair)(classAttribs.get(OW_EXCLUDES_NM))).getNewValue();
		return (com.obviro.runtime.OWSet/*String*/)tmpObject;
	}
	public com.obviro.runtime.OWSet /*String*/ getIncludes() {
		fetchIfNeedsData();
	    Object tmpObject = ((OWAttributeValuePair)(classAttribs.get(OW_INCLUDES_NM))).getNewValue();
		return (com.obviro.runtime.OWSet/*String*/)tmpObject;
	}
	public com.obviro.runtime.OWVector /*com.obviro.evbelix.core.ws.ElementMapping*/  getElements() {
		fetchIfNeedsData();
	    Object tmpObject = ((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue();
		return (com.obviro.runtime.OWVector/*com.obviro.evbelix.core.ws.ElementMapping*/)tmpObject;
	}

	/**
	 * Marker overload: passes the caller's pSetOldValue and marker straight to replaceValue and
	 * runs no validate method; the plain overload below passes isNewInstance() as the flag
	 * instead. Name and OWData follow the same pattern.
	 */
	public void setExtends(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXTENDS_NM, pValue, pSetOldValue, pMarker);
	}
	public void setExtends(String pValue)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXTENDS_NM, pValue, isNewInstance());
		
	}
	public void setName(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_NAME_NM, pValue, pSetOldValue, pMarker);
	}
	public void setName(String pValue)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_NAME_NM, pValue, isNewInstance());
		
	}
	public void setOWData(String pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_OWDATA_NM, pValue, pSetOldValue, pMarker);
	}
	public void setOWData(String pValue)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_OWDATA_NM, pValue, isNewInstance());
		
	}
	/**
	 * Called by the marker-taking storeProperty. After replacing the value, it reads the stored
	 * value back and, if that is null, stores an empty String set with isNewInstance() as the
	 * flag. Unlike the plain overload, it never calls setHasChanged.
	 */
	public void setDocs(com.obviro.runtime.OWSet /*String*/ pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_DOCS_NM, pValue, pSetOldValue, pMarker);
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_DOCS_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_DOCS_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
	}
	/**
	 * Example: setDocs(null) stores null and reads back null, then stores a new empty set;
	 * tmpObject is still null, so setHasChanged is not called on that empty set. When the stored
	 * value is not null, the value read back is marked changed.
	 */
	public void setDocs(com.obviro.runtime.OWSet /*String*/ pValue)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_DOCS_NM, pValue, isNewInstance());
		
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_DOCS_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_DOCS_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), this.isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
		if (tmpObject != null) {
			((com.obviro.runtime.OWSet)tmpObject).setHasChanged(true);
		}
	}
	/**
	 * Same steps as the marker-taking setDocs, applied to Excludes.
	 */
	public void setExcludes(com.obviro.runtime.OWSet /*String*/ pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXCLUDES_NM, pValue, pSetOldValue, pMarker);
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_EXCLUDES_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_EXCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
	}
	/**
	 * Same steps as the plain setDocs, including the null-to-empty-set case, applied to Excludes.
	 */
	public void setExcludes(com.obviro.runtime.OWSet /*String*/ pValue)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_EXCLUDES_NM, pValue, isNewInstance());
		
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_EXCLUDES_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_EXCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), this.isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
		if (tmpObject != null) {
			((com.obviro.runtime.OWSet)tmpObject).setHasChanged(true);
		}
	}
	/**
	 * Same steps as the marker-taking setDocs, applied to Includes.
	 */
	public void setIncludes(com.obviro.runtime.OWSet /*String*/ pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_INCLUDES_NM, pValue, pSetOldValue, pMarker);
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_INCLUDES_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_INCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
	}
	/**
	 * Same steps as the plain setDocs, applied to Includes.
	 */
	public void setIncludes(com.obviro.runtime.OWSet /*String*/ pValue)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_INCLUDES_NM, pValue, isNewInstance());
		
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_INCLUDES_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_INCLUDES_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")), this.isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
		if (tmpObject != null) {
			((com.obviro.runtime.OWSet)tmpObject).setHasChanged(true);
		}
	}
	/**
	 * A null value is replaced by an empty ElementMapping vector. Only a non-null pValue leads to
	 * the setContainer and setContainedElements calls, both with false, so the empty replacement
	 * gets neither call here.
	 */
	public void setElements(com.obviro.runtime.OWVector /*com.obviro.evbelix.core.ws.ElementMapping*/  pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		classAttribs.replaceValue(OW_ELEMENTS_NM, pValue, pSetOldValue, pMarker);
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_ELEMENTS_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMapping")), isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
		// These calls act on the value read back from classAttribs, not on pValue itself.
		if (pValue != null) {
			((com.obviro.runtime.IOWCollection)((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue()).setContainer(this,false);
			((com.obviro.runtime.IOWCollection)((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue()).setContainedElements(false);
		}
	}
	/**
	 * This is the only whole-value setter that calls its validate method before storing, so a
	 * value that validateElements rejects throws before replaceValue and leaves Elements
	 * unchanged.
	 */
	public void setElements(com.obviro.runtime.OWVector /*com.obviro.evbelix.core.ws.ElementMapping*/  pValue)
		throws com.obviro.runtime.OWMutatorException
	{
	    fetchIfNeedsData();
		validateElements(pValue);
		classAttribs.replaceValue(OW_ELEMENTS_NM, pValue, isNewInstance());
		
	 	Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue();
		if (tmpObject == null) {
			try {
				classAttribs.replaceValue(OW_ELEMENTS_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.ElementMapping")), this.isNewInstance());
			} catch (ClassNotFoundException e) {e.printStackTrace();}
		}
		// Uses the one-argument setContainer and the no-argument setContainedElements, where the
		// marker overload passes false to both.
		if (pValue != null) {
			((com.obviro.runtime.IOWPersistent)((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue()).setContainer(this);
			((com.obviro.runtime.IOWCollection)((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue()).setContainedElements();
		}
	}
	/**
	 * OW_KEY becomes getHandle().toString(), so a null handle throws NullPointerException here.
	 */
	public void updateKEY() {
		OW_KEY = getHandle().toString();
	}
	public int getKeyType() {
		return 0;
	}

	/**
	 * These element and scalar validators are empty, so any Extends, Name or OWData value passes,
	 * including null.
	 */
	public void validateExtends(String pValue) throws com.obviro.runtime.OWMutatorException {
	}
	public void validateName(String pValue) throws com.obviro.runtime.OWMutatorException {
	}
	public void validateOWData(String pValue) throws com.obviro.runtime.OWMutatorException {
	}
	/**
	 * Throws OWInvalidTypeException only when pValue is also an OWBean; the message pairs pValue's
	 * type name with the current Docs set's type name. A null pValue passes, since
	 * isInstance(null) is false.
	 */
	public void validateDocs(com.obviro.runtime.OWSet /*String*/ pValue) throws com.obviro.runtime.OWMutatorException {
		if (com.obviro.runtime.OWBean.class.isInstance(pValue)) {
			throw new com.obviro.runtime.OWInvalidTypeException(this, ((com.obviro.runtime.OWSet)pValue).getType().getName(), getDocs().getType().getName());
		}
	}
	public void validateDocsElement(String pValue) throws com.obviro.runtime.OWMutatorException {
	}
	/**
	 * Returns element pNdx of the Docs set, cast to String.
	 */
	public String getDocs(int pNdx) {
		fetchIfNeedsData();
	    Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_DOCS_NM))).getNewValue();
		return (String)((com.obviro.runtime.OWSet)tmpObject).elementAt(pNdx); 
	}
	/**
	 * Runs securityCheck(2) before any fetch or write, then validates the element and overwrites
	 * it in place. The set is then marked changed, because the Docs pair itself is never replaced.
	 */
	public void setDocs(int pIndex, String pValue) throws com.obviro.runtime.OWMutatorException {
		securityCheck( 2 );
		fetchIfNeedsData();
		validateDocsElement(pValue);
	    Object tmpObject = ((OWAttributeValuePair)(classAttribs.get(OW_DOCS_NM))).getNewValue();
		((com.obviro.runtime.OWSet)tmpObject).setElementAt(pValue,pIndex);
		((OWSet)tmpObject).setHasChanged(true);
	}
	/**
	 * Same OWBean check as validateDocs, using the Excludes set's type name.
	 */
	public void validateExcludes(com.obviro.runtime.OWSet /*String*/ pValue) throws com.obviro.runtime.OWMutatorException {
		if (com.obviro.runtime.OWBean.class.isInstance(pValue)) {
			throw new com.obviro.runtime.OWInvalidTypeException(this, ((com.obviro.runtime.OWSet)pValue).getType().getName(), getExcludes().getType().getName());
		}
	}
	public void validateExcludesElement(String pValue) throws com.obviro.runtime.OWMutatorException {
	}
	public String getExcludes(int pNdx) {
		fetchIfNeedsData();
	    Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_EXCLUDES_NM))).getNewValue();
		return (String)((com.obviro.runtime.OWSet)tmpObject).elementAt(pNdx); 
	}
	/**
	 * Same order as setDocs(int, String): security check, fetch, validate, in-place write, then
	 * mark changed.
	 */
	public void setExcludes(int pIndex, String pValue) throws com.obviro.runtime.OWMutatorException {
		securityCheck( 2 );
		fetchIfNeedsData();
		validateExcludesElement(pValue);
	    Object tmpObject = ((OWAttributeValuePair)(classAttribs.get(OW_EXCLUDES_NM))).getNewValue();
		((com.obviro.runtime.OWSet)tmpObject).setElementAt(pValue,pIndex);
		((OWSet)tmpObject).setHasChanged(true);
	}
	/**
	 * Same OWBean check as validateDocs, using the Includes set's type name.
	 */
	public void validateIncludes(com.obviro.runtime.OWSet /*String*/ pValue) throws com.obviro.runtime.OWMutatorException {
		if (com.obviro.runtime.OWBean.class.isInstance(pValue)) {
			throw new com.obviro.runtime.OWInvalidTypeException(this, ((com.obviro.runtime.OWSet)pValue).getType().getName(), getIncludes().getType().getName());
		}
	}
	public void validateIncludesElement(String pValue) throws com.obviro.runtime.OWMutatorException {
	}
	public String getIncludes(int pNdx) {
		fetchIfNeedsData();
	    Object tmpObject =  ((OWAttributeValuePair)(classAttribs.get(OW_INCLUDES_NM))).getNewValue();
		return (String)((com.obviro.runtime.OWSet)tmpObject).elementAt(pNdx); 
	}
	/**
	 * Same order as setDocs(int, String), applied to Includes.
	 */
	public void setIncludes(int pIndex, String pValue) throws com.obviro.runtime.OWMutatorException {
		securityCheck( 2 );
		fetchIfNeedsData();
		validateIncludesElement(pValue);
	    Object tmpObject = ((OWAttributeValuePair)(classAttribs.get(OW_INCLUDES_NM))).getNewValue();
		((com.obviro.runtime.OWSet)tmpObject).setElementAt(pValue,pIndex);
		((OWSet)tmpObject).setHasChanged(true);
	}
	/**
	 * Same OWBean check as validateDocs, using the Elements vector's type name; the plain
	 * setElements calls it.
	 */
	public void validateElements(com.obviro.runtime.OWVector /*com.obviro.evbelix.core.ws.ElementMapping*/  pValue) throws com.obviro.runtime.OWMutatorException {
		if (com.obviro.runtime.OWBean.class.isInstance(pValue)) {
			throw new com.obviro.runtime.OWInvalidTypeException(this, ((com.obviro.runtime.OWVector)pValue).getType().getName(), getElements().getType().getName());
		}
	}
	public void validateElementsElement(ElementMapping pValue) throws com.obviro.runtime.OWMutatorException {
	}
	/**
	 * Runs securityCheck(2) and element validation like the string-set index setters, then writes
	 * into the vector without calling setHasChanged.
	 */
	public void setElements(int pIndex, com.obviro.evbelix.core.ws.ElementMapping pValue) throws com.obviro.runtime.OWMutatorException {
		securityCheck( 2 );
		fetchIfNeedsData();
		validateElementsElement(pValue);
	    ((com.obviro.runtime.OWVector)((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue()).setElementAt(pValue,pIndex);
	}
	public ElementMapping getElements(int pNdx) {
		fetchIfNeedsData();
	    return (ElementMapping)((com.obviro.runtime.OWVector)((OWAttributeValuePair)(classAttribs.get(OW_ELEMENTS_NM))).getNewValue()).elementAt(pNdx); 
	}
	/**
	 * None of the create, delete or modify publish objects exist here; all three getters return
	 * null.
	 */
	public Object getPublishCreate() {
		return null;
	}
	public Object getPublishDelete() {
		return null;
	}
	public Object getPublishModify() {
		return null;
	}
	/**
	 * Plain dispatcher: a string value may arrive as an OWString and is unwrapped with
	 * getJavaWrapperType, or is otherwise cast to String. For example, a Name pair holding an
	 * OWString that wraps "Orders" becomes setName("Orders"). Collections go to the plain setters,
	 * so Elements is validated on this path. Returns true for the seven names and defers any other
	 * name to the superclass.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws com.obviro.runtime.OWMutatorException {
	    if (pAvp.getAttributeName().equals(OW_EXTENDS_NM)) {
if(pAvp.getValue() instanceof OWString){
setExtends((String)((OWString)pAvp.getValue()).getJavaWrapperType());
	    		 } else {
	    		 setExtends((String)pAvp.getValue());
	    		 }return true;
	    } else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
if(pAvp.getValue() instanceof OWString){
setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
	    		 } else {
	    		 setName((String)pAvp.getValue());
	    		 }return true;
	    } else if (pAvp.getAttributeName().equals(OW_OWDATA_NM)) {
if(pAvp.getValue() instanceof OWString){
setOWData((String)((OWString)pAvp.getValue()).getJavaWrapperType());
	    		 } else {
	    		 setOWData((String)pAvp.getValue());
	    		 }return true;
	    } else if (pAvp.getAttributeName().equals(OW_DOCS_NM)) {
			setDocs((com.obviro.runtime.OWSet)pAvp.getValue()); 
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXCLUDES_NM)) {
			setExcludes((com.obviro.runtime.OWSet)pAvp.getValue()); 
			return true;
		} else if (pAvp.getAttributeName().equals(OW_INCLUDES_NM)) {
			setIncludes((com.obviro.runtime.OWSet)pAvp.getValue()); 
			return true;
		} else if (pAvp.getAttributeName().equals(OW_ELEMENTS_NM)) {
			setElements((com.obviro.runtime.OWVector)pAvp.getValue()); 
			return true;
		} 
		return super.storeProperty( pAvp );
	}
	/**
	 * Passes false for pResetObject.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}
	/**
	 * Marker path: string attributes are written with replaceValue directly, without
	 * fetchIfNeedsData and without OWString unwrapping. Collections go through the marker-taking
	 * setters, which do call fetchIfNeedsData. pResetObject is used only in the superclass call.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws com.obviro.runtime.OWMutatorException {
	    // Fills classAttribs if it is still null, so a dispatch on this path can find the seven
	    // attribute names.
	    if (classAttribs == null) initUserAttribs();
	    if (pAvp.getAttributeName().equals(OW_EXTENDS_NM)) {
			classAttribs.replaceValue(OW_EXTENDS_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
	    } else if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
			classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
	    } else if (pAvp.getAttributeName().equals(OW_OWDATA_NM)) {
			classAttribs.replaceValue(OW_OWDATA_NM, pAvp.getValue(), pSetOldValue, pMarker);
			return true;
	    } else if (pAvp.getAttributeName().equals(OW_DOCS_NM)) {
			setDocs((com.obviro.runtime.OWSet)pAvp.getValue(), pSetOldValue, pMarker); 
			return true;
		} else if (pAvp.getAttributeName().equals(OW_EXCLUDES_NM)) {
			setExcludes((com.obviro.runtime.OWSet)pAvp.getValue(), pSetOldValue, pMarker); 
			return true;
		} else if (pAvp.getAttributeName().equals(OW_INCLUDES_NM)) {
			setIncludes((com.obviro.runtime.OWSet)pAvp.getValue(), pSetOldValue, pMarker); 
			return true;
		} else if (pAvp.getAttributeName().equals(OW_ELEMENTS_NM)) {
			setElements((com.obviro.runtime.OWVector)pAvp.getValue(), pSetOldValue, pMarker); 
			return true;
		} 
		return super.storeProperty( pAvp,pSetOldValue, pMarker, pResetObject);
	}

	/**
	 * Only makes sure classAttribs exists; byte handling is left to the superclass.
	 */
	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
	    if (classAttribs == null) initUserAttribs();
		return super.storePropertyAsBytes( pName, pValue, pSetOldValue, pMarker );
	}
	/**
	 * Rejects a null marker with UnsupportedOperationException before touching any data, so this
	 * read works only for callers that pass a marker.
	 */
	public byte[] readPropertyAsBytes(String pName, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) {
	    if (pMarker == null) throw new UnsupportedOperationException();
	    if (classAttribs == null) initUserAttribs();
		return super.readPropertyAsBytes(pName, pMarker);
	}
	
	
    /**
     * Applies the pairs in list order through storeProperty, so a later pair with the same name
     * overwrites an earlier one; if one pair throws, the pairs before it stay applied.
     */
    public void storeProperties(List pValue) throws com.obviro.runtime.OWMutatorException {
		Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            this.storeProperty((OWAttributeValuePair)(iter.next()));
       	}

    }
    /**
     * Hands each pair's new and old values straight to classAttribs.replaceValues with false as
     * the flag. This skips setters, name dispatch and validation, so a name outside the seven is
     * passed on as given rather than to the superclass.
     */
    public void storePropertiesWithOldValues(List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
	    if (classAttribs == null) initUserAttribs();
	    com.obviro.common.utility.OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
        while (iter.hasNext()) {
            avp = (OWAttributeValuePair)(iter.next());
			classAttribs.replaceValues( avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
       	}
    }

    /**
     * Marker variant of storeProperties: same order and partial-failure behavior, with each pair
     * routed through the marker-taking storeProperty.
     */
    public void storeProperties(List pValue, boolean pSetOldValue, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		Iterator iter = pValue.iterator();
        while (iter.hasNext()) {
            this.storeProperty((OWAttributeValuePair)(iter.next()), pSetOldValue, pMarker);
       	}
    }
    
    /**
     * One cached info object shared by all instances. It is loaded by naming convention, e.g.
     * com.obviro.evbelix.core.ws.TypeMapping gives com.obviro.evbelix.core.ws.TypeMappingInfo. The
     * runtime class of the first caller decides the name.
     */
    public OWBaseBeanInfo getBaseBeanInfo() {
    	// If creation fails, the stack trace text of the exception becomes the RuntimeException
    	// message and beaninfo stays null, so the next call tries again.
    	if (beaninfo == null) {
    		try {
				beaninfo = (OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance(this.getClass().getName()+"Info");
			} catch (Exception e) {
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}
    	}
    	return beaninfo;
    }
	 


}
