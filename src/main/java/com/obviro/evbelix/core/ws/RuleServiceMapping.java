/*
 * A persistent bean that keeps four string attributes (Name, ProxyClass, URL, Version), a set of
 * strings (Docs) and three vectors of DependMapping, MethodMapping and TypeMapping entries, all as
 * entries in the inherited classAttribs map keyed by attribute name. initUserAttribs seeds that
 * map with null scalars and empty typed collections, and every getter and setter first calls
 * fetchIfNeedsData so a lazily loaded instance is filled before it is read or changed. Values
 * arrive either through the plain setters, which record through isNewInstance(), or through the
 * marker variants, which take pSetOldValue and an IOWBOMInternalUseMarker. The storeProperty
 * overloads pick one of these setter families by matching the attribute name and pass unknown
 * names to the superclass. The collection setters put a fresh empty collection in place of a null
 * argument, so a null assignment leaves an empty collection behind as long as the element class
 * can be loaded.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bean class for RuleServiceMapping
 */
public class RuleServiceMapping extends OWBean implements
		com.obviro.runtime.IOWBean, Serializable {

	/**
	 * Table name returned by getJDBCTableName and appended by getJDBCTableNames; the constructor
	 * uses it as baseJDBCTableName only when that field is still null at that point.
	 */
	public static final String JDBCTableName = "evbelix_ws_ruleservmapping";

	/**
	 * These name constants are what storeProperty compares against, and they must match the
	 * literal keys used in initUserAttribs and in the getters and setters, or a stored pair will
	 * fall through to the superclass.
	 */
	public static final String OW_NAME_NM = "Name";

	public static final String OW_PROXYCLASS_NM = "ProxyClass";

	public static final String OW_URL_NM = "URL";

	public static final String OW_VERSION_NM = "Version";

	public static final String OW_DOCS_NM = "Docs";

	public static final String OW_DEPENDS_NM = "Depends";

	public static final String OW_METHODS_NM = "Methods";

	public static final String OW_TYPES_NM = "Types";

	/**
	 * Shared by all instances of the class and filled on first use in getBaseBeanInfo, so the bean
	 * info is created at most once unless creation throws.
	 */
	private static com.obviro.runtime.OWBaseBeanInfo beaninfo = null;

	public RuleServiceMapping() {
		// Delegates with false, so a bean built with no arguments passes pIsObjectNotification =
		// false to the superclass.
		this(false);
	}

	public RuleServiceMapping(boolean pIsObjectNotification) {
		super(pIsObjectNotification);
		// A table name that is already set when the superclass constructor returns is kept; only a
		// null value is replaced with this class's table.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}
	}

	public boolean isSecure() {
		return false;
	}

	/**
	 * Scalars start as OWBaseBeanAttributeValuePair entries with a null value, while each
	 * collection starts as an OWAttributeValuePair holding an empty OWSet or OWVector whose
	 * element type is loaded by name through this class's loader. If a load fails, the stack trace
	 * is printed and the entry is left out of classAttribs, because loadClass runs before put.
	 */
	public void initUserAttribs() {
		super.initUserAttribs();
		classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null,
				false));
		classAttribs.put("ProxyClass", new OWBaseBeanAttributeValuePair(
				"ProxyClass", null, false));
		classAttribs.put("URL", new OWBaseBeanAttributeValuePair("URL", null,
				false));
		classAttribs.put("Version", new OWBaseBeanAttributeValuePair("Version",
				null, false));
		try {
			classAttribs.put("Docs", new OWAttributeValuePair("Docs",
					new OWSet(this.getClass().getClassLoader().loadClass(
							"java.lang.String"))));
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		// Each vector is linked to this bean with setContainer(this, false) right after it is put;
		// the Docs set is stored without a container call.
		try {
			classAttribs.put("Depends", new OWAttributeValuePair("Depends",
					new OWVector(this.getClass().getClassLoader().loadClass(
							"com.obviro.evbelix.core.ws.DependMapping"))));
			((OWVector) ((OWAttributeValuePair) classAttribs.get("Depends"))
					.getNewValue()).setContainer(this, false);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		try {
			classAttribs.put("Methods", new OWAttributeValuePair("Methods",
					new OWVector(this.getClass().getClassLoader().loadClass(
							"com.obviro.evbelix.core.ws.MethodMapping"))));
			((OWVector) ((OWAttributeValuePair) classAttribs.get("Methods"))
					.getNewValue()).setContainer(this, false);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		try {
			classAttribs.put("Types", new OWAttributeValuePair("Types",
					new OWVector(this.getClass().getClassLoader().loadClass(
							"com.obviro.evbelix.core.ws.TypeMapping"))));
			((OWVector) ((OWAttributeValuePair) classAttribs.get("Types"))
					.getNewValue()).setContainer(this, false);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
	}

	public String getJDBCTableName() {
		return JDBCTableName;
	}

	public ArrayList getJDBCTableNames() {
		// The superclass list comes first and this table is added last, so with a superclass
		// result of [A] the answer is [A, evbelix_ws_ruleservmapping]; a null superclass result
		// gives a one-element list.
		ArrayList superList = super.getJDBCTableNames();
		if (superList == null) {
			superList = new ArrayList();
		}
		superList.add(JDBCTableName);
		return superList;
	}

	public boolean hasOWVector() {
		// Reports true because Depends, Methods and Types are stored as OWVector values.
		return true;
	}

	public boolean hasOWHashtable() {
		// No hashtable attribute is declared here, so the answer is left to the superclass.
		return super.hasOWHashtable();
	}

	public boolean hasOWPersistentObjects() {
		return true;
	}

	public boolean hasSerialized() {
		return true;
	}

	/**
	 * @return java.lang.String
	 */
	public String getName() {
		// Reads getNewValue, the current value rather than the recorded old one; the fetch comes
		// first so the value read is not an unloaded default.
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("Name"))
				.getNewValue();
	}

	/**
	 * @return java.lang.String
	 */
	public String getProxyClass() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("ProxyClass"))
				.getNewValue();
	}

	/**
	 * @return java.lang.String
	 */
	public String getURL() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("URL"))
				.getNewValue();
	}

	/**
	 * @return java.lang.String
	 */
	public String getVersion() {
		fetchIfNeedsData();
		return (String) ((OWAttributeValuePair) classAttribs.get("Version"))
				.getNewValue();
	}

	/**
	 * @return com.obviro.runtime.OWSet
	 */
	public OWSet getDocs() {
		fetchIfNeedsData();
		// Hands back the OWSet object stored in classAttribs, not a copy, so changes through the
		// returned set act on this bean's Docs directly.
		Object value = ((OWAttributeValuePair) classAttribs.get("Docs"))
				.getNewValue();
		return (OWSet) value;
	}

	/**
	 * @return com.obviro.runtime.OWVector
	 */
	public OWVector getDepends() {
		fetchIfNeedsData();
		// Like the other collection getters, this returns the stored OWVector itself, which after
		// initUserAttribs or any setter call is an empty vector rather than null unless the
		// element class failed to load.
		Object value = ((OWAttributeValuePair) classAttribs.get("Depends"))
				.getNewValue();
		return (OWVector) value;
	}

	/**
	 * @return com.obviro.runtime.OWVector
	 */
	public OWVector getMethods() {
		fetchIfNeedsData();
		Object value = ((OWAttributeValuePair) classAttribs.get("Methods"))
				.getNewValue();
		return (OWVector) value;
	}

	/**
	 * @return com.obviro.runtime.OWVector
	 */
	public OWVector getTypes() {
		fetchIfNeedsData();
		Object value = ((OWAttributeValuePair) classAttribs.get("Types"))
				.getNewValue();
		return (OWVector) value;
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setName(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// The marker variant passes pSetOldValue and pMarker straight to replaceValue; the plain
		// variant below passes isNewInstance() instead, so each scalar attribute has the same two
		// write paths.
		fetchIfNeedsData();
		classAttribs.replaceValue("Name", pValue, pSetOldValue, pMarker);
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setName(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Name", pValue, isNewInstance());
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setProxyClass(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("ProxyClass", pValue, pSetOldValue, pMarker);
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setProxyClass(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("ProxyClass", pValue, isNewInstance());
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setURL(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("URL", pValue, pSetOldValue, pMarker);
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setURL(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("URL", pValue, isNewInstance());
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setVersion(String pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Version", pValue, pSetOldValue, pMarker);
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setVersion(String pValue) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue("Version", pValue, isNewInstance());
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWSet
	 */
	public void setDocs(OWSet pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// After the caller's value is stored it is read back; a null result means the caller
		// passed null, and an empty String-typed OWSet is put in its place with isNewInstance() as
		// the flag.
		fetchIfNeedsData();
		classAttribs.replaceValue("Docs", pValue, pSetOldValue, pMarker);
		Object value = ((OWAttributeValuePair) classAttribs.get("Docs"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Docs",
						new OWSet(this.getClass().getClassLoader()
								.loadClass("java.lang.String")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWSet
	 */
	public void setDocs(OWSet pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Same null replacement as the marker variant, but this path also marks the set as
		// changed.
		classAttribs.replaceValue("Docs", pValue, isNewInstance());
		Object value = ((OWAttributeValuePair) classAttribs.get("Docs"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Docs",
						new OWSet(this.getClass().getClassLoader()
								.loadClass("java.lang.String")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// value was read before the fallback replacement, so setHasChanged(true) runs only for a
		// non-null set from the caller; the fresh empty set installed for a null argument is not
		// flagged.
		if (value != null) {
			((OWSet) value).setHasChanged(true);
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void setDepends(OWVector pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		// The marker path links a caller-supplied vector with the false variants
		// setContainer(this, false) and setContainedElements(false); when pValue is null only the
		// empty fallback vector is installed and no container call is made.
		classAttribs.replaceValue("Depends", pValue, pSetOldValue, pMarker);
		Object value = ((OWAttributeValuePair) classAttribs.get("Depends"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Depends", new OWVector(this
						.getClass().getClassLoader().loadClass(
								"com.obviro.evbelix.core.ws.DependMapping")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (pValue != null) {
			((IOWCollection) ((OWAttributeValuePair) classAttribs
					.get("Depends")).getNewValue()).setContainer(this, false);
			((IOWCollection) ((OWAttributeValuePair) classAttribs
					.get("Depends")).getNewValue()).setContainedElements(false);
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void setDepends(OWVector pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Validation runs before replaceValue, so a rejected vector throws OWInvalidTypeException
		// and leaves the stored Depends untouched.
		validateDepends(pValue);
		classAttribs.replaceValue("Depends", pValue, isNewInstance());
		Object value = ((OWAttributeValuePair) classAttribs.get("Depends"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Depends", new OWVector(this
						.getClass().getClassLoader().loadClass(
								"com.obviro.evbelix.core.ws.DependMapping")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		// The plain path links through IOWPersistent.setContainer(this) and the no-argument
		// setContainedElements(), unlike the false variants used in the marker path above.
		if (pValue != null) {
			((IOWPersistent) ((OWAttributeValuePair) classAttribs
					.get("Depends")).getNewValue()).setContainer(this);
			((IOWCollection) ((OWAttributeValuePair) classAttribs
					.get("Depends")).getNewValue()).setContainedElements();
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void setMethods(OWVector pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		// Mirrors setDepends with markers: store, replace a null result with an empty
		// MethodMapping vector, then link a caller-supplied vector with the false variants.
		classAttribs.replaceValue("Methods", pValue, pSetOldValue, pMarker);
		Object value = ((OWAttributeValuePair) classAttribs.get("Methods"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Methods", new OWVector(this
						.getClass().getClassLoader().loadClass(
								"com.obviro.evbelix.core.ws.MethodMapping")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (pValue != null) {
			((IOWCollection) ((OWAttributeValuePair) classAttribs
					.get("Methods")).getNewValue())
					.setContainer(this, false);
			((IOWCollection) ((OWAttributeValuePair) classAttribs
					.get("Methods")).getNewValue()).setContainedElements(false);
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void setMethods(OWVector pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Same sequence as setDepends: validate, store with isNewInstance(), fill in an empty
		// vector for null, then link a non-null argument to this bean.
		validateMethods(pValue);
		classAttribs.replaceValue("Methods", pValue, isNewInstance());
		Object value = ((OWAttributeValuePair) classAttribs.get("Methods"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Methods", new OWVector(this
						.getClass().getClassLoader().loadClass(
								"com.obviro.evbelix.core.ws.MethodMapping")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (pValue != null) {
			((IOWPersistent) ((OWAttributeValuePair) classAttribs
					.get("Methods")).getNewValue()).setContainer(this);
			((IOWCollection) ((OWAttributeValuePair) classAttribs
					.get("Methods")).getNewValue()).setContainedElements();
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void setTypes(OWVector pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		// Mirrors the other marker collection setters for Types, using TypeMapping as the element
		// type of the fallback vector.
		classAttribs.replaceValue("Types", pValue, pSetOldValue, pMarker);
		Object value = ((OWAttributeValuePair) classAttribs.get("Types"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Types", new OWVector(this.getClass()
						.getClassLoader().loadClass(
								"com.obviro.evbelix.core.ws.TypeMapping")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (pValue != null) {
			((IOWCollection) ((OWAttributeValuePair) classAttribs.get("Types"))
					.getNewValue()).setContainer(this, false);
			((IOWCollection) ((OWAttributeValuePair) classAttribs.get("Types"))
					.getNewValue()).setContainedElements(false);
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void setTypes(OWVector pValue) throws OWMutatorException {
		fetchIfNeedsData();
		// Same validate, store, replace-null and link sequence as setDepends and setMethods,
		// applied to Types.
		validateTypes(pValue);
		classAttribs.replaceValue("Types", pValue, isNewInstance());
		Object value = ((OWAttributeValuePair) classAttribs.get("Types"))
				.getNewValue();
		if (value == null) {
			try {
				classAttribs.replaceValue("Types", new OWVector(this.getClass()
						.getClassLoader().loadClass(
								"com.obviro.evbelix.core.ws.TypeMapping")),
						isNewInstance());
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			}
		}
		if (pValue != null) {
			((IOWPersistent) ((OWAttributeValuePair) classAttribs.get("Types"))
					.getNewValue()).setContainer(this);
			((IOWCollection) ((OWAttributeValuePair) classAttribs.get("Types"))
					.getNewValue()).setContainedElements();
		}
	}

	public void updateKEY() {
		// The key is the string form of this bean's handle, so it follows whatever getHandle()
		// returns at the time of the call.
		OW_KEY = getHandle().toString();
	}

	public int getKeyType() {
		return 0;
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void validateName(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void validateProxyClass(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void validateURL(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void validateVersion(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWSet
	 */
	public void validateDocs(com.obviro.runtime.OWSet pValue)
			throws com.obviro.runtime.OWMutatorException {
		// Rejects a value that is itself an OWBean; the exception reports the value's element type
		// name next to the current Docs element type name. A null pValue passes, because
		// isInstance(null) is false.
		if (OWBean.class.isInstance(pValue)) {
			throw new OWInvalidTypeException(this, pValue.getType().getName(),
					getDocs().getType().getName());
		}
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void validateDocsElement(java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @return java.lang.String
	 */
	public java.lang.String getDocs(int pNdx) {
		fetchIfNeedsData();
		// Reads straight from the stored set through elementAt, so the index range is whatever
		// OWSet accepts for its current size.
		return (java.lang.String) ((OWSet) ((OWAttributeValuePair) classAttribs
				.get("Docs")).getNewValue()).elementAt(pNdx);
	}

	/**
	 * @param pValue
	 *            java.lang.String
	 */
	public void setDocs(int pIndex, java.lang.String pValue)
			throws com.obviro.runtime.OWMutatorException {
		// The security check and the fetch both run before the element is validated and written,
		// so a failed check stops before any data is loaded or changed.
		securityCheck(2);
		fetchIfNeedsData();
		validateDocsElement(pValue);
		// Writing an element marks the set changed.
		Object value = ((OWAttributeValuePair) classAttribs.get("Docs"))
				.getNewValue();
		((OWSet) value).setElementAt(pValue, pIndex);
		((OWSet) value).setHasChanged(true);
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void validateDepends(com.obviro.runtime.OWVector pValue)
			throws com.obviro.runtime.OWMutatorException {
		// Same rule as validateDocs: an OWBean value is rejected with both type names, and null is
		// let through.
		if (OWBean.class.isInstance(pValue)) {
			throw new OWInvalidTypeException(this, pValue.getType().getName(),
					getDepends().getType().getName());
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.evbelix.core.ws.DependMapping
	 */
	public void validateDependsElement(com.obviro.evbelix.core.ws.DependMapping pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @param pValue
	 *            com.obviro.evbelix.core.ws.DependMapping
	 */
	public void setDepends(int pIndex, com.obviro.evbelix.core.ws.DependMapping pValue)
			throws com.obviro.runtime.OWMutatorException {
		// Same check, fetch and validate order as setDocs(int, ...); the element is written in
		// place with setElementAt, and no setHasChanged call is made on the vector here.
		securityCheck(2);
		fetchIfNeedsData();
		validateDependsElement(pValue);
		((OWVector) ((OWAttributeValuePair) classAttribs.get("Depends"))
				.getNewValue()).setElementAt(pValue, pIndex);
	}

	/**
	 * @return com.obviro.evbelix.core.ws.DependMapping
	 */
	public com.obviro.evbelix.core.ws.DependMapping getDepends(int pNdx) {
		fetchIfNeedsData();
		// Casts the stored element to DependMapping, so an element of another type in this vector
		// would raise ClassCastException here.
		return (com.obviro.evbelix.core.ws.DependMapping) ((OWVector) ((OWAttributeValuePair) classAttribs
				.get("Depends")).getNewValue()).elementAt(pNdx);
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void validateMethods(com.obviro.runtime.OWVector pValue)
			throws com.obviro.runtime.OWMutatorException {
		// Called by setMethods(OWVector) before storing; an OWBean argument throws and null
		// passes.
		if (OWBean.class.isInstance(pValue)) {
			throw new OWInvalidTypeException(this, pValue.getType().getName(),
					getMethods().getType().getName());
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.evbelix.core.ws.MethodMapping
	 */
	public void validateMethodsElement(com.obviro.evbelix.core.ws.MethodMapping pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @param pValue
	 *            com.obviro.evbelix.core.ws.MethodMapping
	 */
	public void setMethods(int pIndex, com.obviro.evbelix.core.ws.MethodMapping pValue)
			throws com.obviro.runtime.OWMutatorException {
		// Writes one MethodMapping element in place after the security check, fetch and element
		// validation, without replacing the vector.
		securityCheck(2);
		fetchIfNeedsData();
		validateMethodsElement(pValue);
		((OWVector) ((OWAttributeValuePair) classAttribs.get("Methods"))
				.getNewValue()).setElementAt(pValue, pIndex);
	}

	/**
	 * @return com.obviro.evbelix.core.ws.MethodMapping
	 */
	public com.obviro.evbelix.core.ws.MethodMapping getMethods(int pNdx) {
		fetchIfNeedsData();
		return (com.obviro.evbelix.core.ws.MethodMapping) ((OWVector) ((OWAttributeValuePair) classAttribs
				.get("Methods")).getNewValue()).elementAt(pNdx);
	}

	/**
	 * @param pValue
	 *            com.obviro.runtime.OWVector
	 */
	public void validateTypes(com.obviro.runtime.OWVector pValue)
			throws com.obviro.runtime.OWMutatorException {
		// Called by setTypes(OWVector) before storing; an OWBean argument throws and null passes.
		if (OWBean.class.isInstance(pValue)) {
			throw new OWInvalidTypeException(this, pValue.getType().getName(),
					getTypes().getType().getName());
		}
	}

	/**
	 * @param pValue
	 *            com.obviro.evbelix.core.ws.TypeMapping
	 */
	public void validateTypesElement(com.obviro.evbelix.core.ws.TypeMapping pValue)
			throws com.obviro.runtime.OWMutatorException {
	}

	/**
	 * @param pValue
	 *            com.obviro.evbelix.core.ws.TypeMapping
	 */
	public void setTypes(int pIndex, com.obviro.evbelix.core.ws.TypeMapping pValue)
			throws com.obviro.runtime.OWMutatorException {
		// Writes one TypeMapping element in place after the security check, fetch and element
		// validation, without replacing the vector.
		securityCheck(2);
		fetchIfNeedsData();
		validateTypesElement(pValue);
		((OWVector) ((OWAttributeValuePair) classAttribs.get("Types"))
				.getNewValue()).setElementAt(pValue, pIndex);
	}

	/**
	 * @return com.obviro.evbelix.core.ws.TypeMapping
	 */
	public com.obviro.evbelix.core.ws.TypeMapping getTypes(int pNdx) {
		fetchIfNeedsData();
		return (com.obviro.evbelix.core.ws.TypeMapping) ((OWVector) ((OWAttributeValuePair) classAttribs
				.get("Types")).getNewValue()).elementAt(pNdx);
	}

	/**
	 * @return java.lang.Object
	 */
	public java.lang.Object getPublishCreate() {
		// No create, delete or modify publish object is supplied; all three hooks return null.
		return null;
	}

	/**
	 * @return java.lang.Object
	 */
	public java.lang.Object getPublishDelete() {
		return null;
	}

	/**
	 * @return java.lang.Object
	 */
	public java.lang.Object getPublishModify() {
		return null;
	}

	public boolean storeProperty(OWAttributeValuePair pAvp)
			throws OWMutatorException {
		// Dispatches through the plain public setters, so fetchIfNeedsData runs and the collection
		// attributes get validation, null replacement and container linking. A string attribute
		// may arrive as an OWString, which is unwrapped with getJavaWrapperType; any other value
		// is cast straight to String, so a non-String value throws ClassCastException.
		if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
				setName((String) ((com.obviro.runtime.OWString) pAvp.getValue())
						.getJavaWrapperType());
			else
				setName((String) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_PROXYCLASS_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
				setProxyClass((String) ((com.obviro.runtime.OWString) pAvp
						.getValue()).getJavaWrapperType());
			else
				setProxyClass((String) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_URL_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
				setURL((String) ((com.obviro.runtime.OWString) pAvp.getValue())
						.getJavaWrapperType());
			else
				setURL((String) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_VERSION_NM)) {
			if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
				setVersion((String) ((com.obviro.runtime.OWString) pAvp
						.getValue()).getJavaWrapperType());
			else
				setVersion((String) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_DOCS_NM)) {
			setDocs((com.obviro.runtime.OWSet) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_DEPENDS_NM)) {
			setDepends((com.obviro.runtime.OWVector) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_METHODS_NM)) {
			setMethods((com.obviro.runtime.OWVector) pAvp.getValue());
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TYPES_NM)) {
			setTypes((com.obviro.runtime.OWVector) pAvp.getValue());
			return true;
		}
		// Returns true only when one of this class's eight names matched; any other name is left
		// to the superclass to handle or reject.
		return super.storeProperty(pAvp);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		// Delegates with pResetObject = false.
		return storeProperty(pAvp, pSetOldValue, pMarker, false);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker,
			boolean pResetObject) throws OWMutatorException {
		// The map may not exist yet on this path, so it is built first; without this, replaceValue
		// would be called on null.
		if (classAttribs == null) {
			initUserAttribs();
		}
		// Scalars are written straight into the map with the caller's pSetOldValue and marker,
		// skipping the public setters, while the collections go through the marker setters so null
		// replacement and container linking still happen.
		if (pAvp.getAttributeName().equals(OW_NAME_NM)) {
			classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue,
					pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_PROXYCLASS_NM)) {
			classAttribs.replaceValue(OW_PROXYCLASS_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_URL_NM)) {
			classAttribs.replaceValue(OW_URL_NM, pAvp.getValue(), pSetOldValue,
					pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_VERSION_NM)) {
			classAttribs.replaceValue(OW_VERSION_NM, pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_DOCS_NM)) {
			setDocs((com.obviro.runtime.OWSet) pAvp.getValue(), pSetOldValue,
					pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_DEPENDS_NM)) {
			setDepends((com.obviro.runtime.OWVector) pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_METHODS_NM)) {
			setMethods((com.obviro.runtime.OWVector) pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		}
		if (pAvp.getAttributeName().equals(OW_TYPES_NM)) {
			setTypes((com.obviro.runtime.OWVector) pAvp.getValue(),
					pSetOldValue, pMarker);
			return true;
		}
		// pResetObject is only forwarded for names this class does not handle; the matched
		// attributes ignore it.
		return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
	}

	public boolean storePropertyAsBytes(String pName, byte[] pValue,
			boolean pSetOldValue, IOWBOMInternalUseMarker pMarker)
			throws OWMutatorException {
		// Ensures the attribute map exists before the superclass writes raw bytes into it.
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.storePropertyAsBytes(pName, pValue, pSetOldValue, pMarker);
	}

	public byte[] readPropertyAsBytes(String pName,
			IOWBOMInternalUseMarker pMarker) {
		// A null marker is refused before any other work, so this read is open only to callers
		// that hold an IOWBOMInternalUseMarker.
		if (pMarker == null) {
			throw new UnsupportedOperationException();
		}
		if (classAttribs == null) {
			initUserAttribs();
		}
		return super.readPropertyAsBytes(pName, pMarker);
	}

	public void storeProperties(List pValue) throws OWMutatorException {
		// Pairs are applied in list order, so a later pair for the same name overwrites an earlier
		// one; an exception stops the loop with the earlier pairs already applied.
		Iterator iterator = pValue.iterator();
		while (iterator.hasNext()) {
			storeProperty((OWAttributeValuePair) iterator.next());
		}
	}

	public void storePropertiesWithOldValues(List pAttributeValuePairs,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Writes each pair's new and old values together through replaceValues with false as the
		// flag, bypassing every setter, so no validation, null replacement or container linking
		// takes place.
		if (classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair avp = null;
		Iterator iterator = pAttributeValuePairs.iterator();
		while (iterator.hasNext()) {
			avp = (OWAttributeValuePair) iterator.next();
			classAttribs.replaceValues(avp.getAttributeName(), avp
					.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}

	public void storeProperties(List pValue, boolean pSetOldValue,
			IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Marker counterpart of storeProperties(List): each pair goes to the three-argument
		// storeProperty in list order, with the same pSetOldValue and marker for every pair.
		Iterator iterator = pValue.iterator();
		while (iterator.hasNext()) {
			storeProperty((OWAttributeValuePair) iterator.next(),
					pSetOldValue, pMarker);
		}
	}

	// Bean info is loaded lazily from the class named "<bean class>Info"
	public OWBaseBeanInfo getBaseBeanInfo() {
		// The class name comes from getClass(), so an instance of a subclass would load its own
		// Info class, yet the result is kept in this class's static field for all later calls; any
		// creation failure is rethrown as a RuntimeException carrying the stack trace text.
		if (beaninfo == null)
			try {
				beaninfo = (OWBaseBeanInfo) OWUtility.newInstance(this
						.getClass().getName()
						+ "Info");
			} catch (Exception ex) {
				throw new RuntimeException(OWUtility.stackTraceToString(ex));
			}

		return beaninfo;
	}
}
