/*
 * Holds one persistent mapping record with four string attributes (Name, ProxyClass, URL,
 * Version), a set of String Docs, and three vectors of DependMapping, MethodMapping and
 * TypeMapping elements. All values live in the inherited classAttribs map, keyed by the OW_*_NM
 * constants, and are read through each entry's getNewValue. initUserAttribs seeds every entry, and
 * the getters and setters then read or replace those entries after calling fetchIfNeedsData. The
 * storeProperty and storeProperties overloads route attribute/value pairs by name to the setters
 * or to replaceValue, and pass unmatched names to the superclass. The collection setters swap a
 * null argument for an empty collection, and the bean-info object is cached in a static field.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClassServiceMapping extends OWBean implements IOWBean, Serializable {
	/**
	 * Table name for this bean: the constructor falls back to it, and getJDBCTableNames appends it
	 * to the superclass list.
	 */
	public static final String JDBCTableName = "evbelix_ws_classservmapping"; //$NON-NLS-1$

	/**
	 * These keys must match the entries put in initUserAttribs and the branches in each
	 * storeProperty overload. For a key with no entry, classAttribs.get yields nothing and the
	 * following getNewValue call fails.
	 */
	public static final String OW_NAME_NM = (String) "Name"; //$NON-NLS-1$
	public static final String OW_PROXYCLASS_NM = (String) "ProxyClass"; //$NON-NLS-1$
	public static final String OW_URL_NM = (String) "URL"; //$NON-NLS-1$
	public static final String OW_VERSION_NM = (String) "Version"; //$NON-NLS-1$
	public static final String OW_DOCS_NM = (String) "Docs"; //$NON-NLS-1$
	public static final String OW_DEPENDS_NM = (String) "Depends"; //$NON-NLS-1$
	public static final String OW_METHODS_NM = (String) "Methods"; //$NON-NLS-1$
	public static final String OW_TYPES_NM = (String) "Types"; //$NON-NLS-1$


	/**
	 * Constructs a default object of class type <code>ClassServiceMapping</code>.
	 */

	public ClassServiceMapping() {
		// Passes false, so an instance built with no arguments is not registered for notification.
		this(false);
	}



	/**
	 *  Creates a <code>ClassServiceMapping</code> object that is registered for WebApp notification.  
	 */

	public ClassServiceMapping(boolean pIsObjectNotification) {
		super(pIsObjectNotification);

		// Assigns the table name only when the superclass left it null, so any name already set is
		// kept.
		if (baseJDBCTableName == null) {
			baseJDBCTableName = JDBCTableName;
		}

	}
	public boolean isSecure() {
		return false;
	}

	/**
	 * Calls the superclass first and then adds one entry per attribute. The strings use
	 * OWBaseBeanAttributeValuePair with a null value, and the collections use OWAttributeValuePair
	 * holding an empty container whose element class is loaded by name.
	 */
	public void initUserAttribs() 
	{
		super.initUserAttribs();
		// String attributes start as null, so getName and the other string getters return null
		// until a value is stored.
		classAttribs.put(OW_NAME_NM, 
			new OWBaseBeanAttributeValuePair(OW_NAME_NM, 
			null, 
			false));
			classAttribs.put(OW_PROXYCLASS_NM, 
			new OWBaseBeanAttributeValuePair(OW_PROXYCLASS_NM, 
			null, 
			false));
			classAttribs.put(OW_URL_NM, 
			new OWBaseBeanAttributeValuePair(OW_URL_NM, 
			null, 
			false));
			classAttribs.put(OW_VERSION_NM, 
			new OWBaseBeanAttributeValuePair(OW_VERSION_NM, 
			null, 
			false));

		try {
			// If java.lang.String cannot be loaded, the stack trace is printed and no Docs entry
			// is put, which leaves getDocs and setDocs without a map entry to read.
			classAttribs.put(OW_DOCS_NM, 
			new OWAttributeValuePair(OW_DOCS_NM, 
			new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")))); //$NON-NLS-1$
			
			
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}
		
		
		try {
			// Unlike the Docs set, each vector is tied to this bean through
			// setContainer(this,false) right after it is put, reading it back from the map to do
			// so.
			classAttribs.put(OW_DEPENDS_NM, 
			new OWAttributeValuePair(OW_DEPENDS_NM, 
			new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping")))); //$NON-NLS-1$
				((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainer(this,false);
			
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}

		

		try {
			classAttribs.put(OW_METHODS_NM, 
			new OWAttributeValuePair(OW_METHODS_NM, 
			new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMapping")))); //$NON-NLS-1$
				((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).setContainer(this,false);
			
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}

		

		try {
			classAttribs.put(OW_TYPES_NM, 
			new OWAttributeValuePair(OW_TYPES_NM, 
			new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping")))); //$NON-NLS-1$
				((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainer(this,false);
			
		} catch (ClassNotFoundException cnfe) {
			cnfe.printStackTrace();
		}

		

	}
		
	public String getJDBCTableName() {
		  return JDBCTableName;
	}



	/**
	 * Adds this table to whatever list the superclass returns and returns that same list. For
	 * example, an empty superclass list becomes [evbelix_ws_classservmapping], and a null result
	 * is replaced by a new list holding only that name.
	 */
	public ArrayList getJDBCTableNames()  {
		ArrayList superList = super.getJDBCTableNames();
		if (superList == null) superList = new ArrayList();
		superList.add(JDBCTableName);
		return superList;
	}



	/**
	 * Fixed answers for this bean: vectors, persistent objects and serialized data are reported
	 * present, while the hashtable answer comes from the superclass.
	 */
	public boolean hasOWVector() {
		return true;
	}



	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}



	public boolean hasOWPersistentObjects() {
		return true;
	}



	public boolean hasSerialized() {
		return true;
	}


	/**
	 * Each string getter returns the entry's new (current) value cast to String. The cast assumes
	 * the stored object is a String, which depends on how the value was stored.
	 */
	public java.lang.String getName() {

		fetchIfNeedsData();




		return (String) ((OWAttributeValuePair) classAttribs.get(OW_NAME_NM)).getNewValue();
	}



	public java.lang.String getProxyClass() {

		fetchIfNeedsData();




		return (String) ((OWAttributeValuePair) classAttribs.get(OW_PROXYCLASS_NM)).getNewValue();
	}



	public java.lang.String getURL() {

		fetchIfNeedsData();




		return (String) ((OWAttributeValuePair) classAttribs.get(OW_URL_NM)).getNewValue();
	}



	public java.lang.String getVersion() {

		fetchIfNeedsData();




		return (String) ((OWAttributeValuePair) classAttribs.get(OW_VERSION_NM)).getNewValue();
	}





	/**
	 * Returns the stored set object itself, so changes made through it alter this bean without
	 * passing through validateDocs or setHasChanged.
	 */
	public OWSet getDocs() {

		fetchIfNeedsData();


		Object tmpSet = ((OWAttributeValuePair) classAttribs.get(OW_DOCS_NM)).getNewValue();

		return (OWSet) tmpSet;
	}



	/**
	 * Returns the stored vector itself, which is the same object initUserAttribs or a setter
	 * attached to this bean as container.
	 */
	public OWVector getDepends() {

		fetchIfNeedsData();


		Object myVec = ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue();
		
		
		

		return (OWVector) myVec;
		
		
		
		
	}

	


	public OWVector getMethods() {

		fetchIfNeedsData();


		Object myVec = ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue();
		
		
		

		return (OWVector) myVec;
		
		
		
		
	}

	


	public OWVector getTypes() {

		fetchIfNeedsData();


		Object myVec = ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue();
		
		
		

		return (OWVector) myVec;
		
		
		
		
	}

	




	/**
	 * Marker variant: forwards the caller's old-value flag and marker to replaceValue. Like every
	 * string setter here, it does not call the matching validate method.
	 */
	public void setName(java.lang.String pName,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_NAME_NM,pName,pSetOldValue,pMarker);




	}

	/**
	 * Plain variant: passes isNewInstance() as the flag and supplies no marker.
	 */
	public void setName(java.lang.String pName) throws OWMutatorException{
		fetchIfNeedsData();



				classAttribs.replaceValue(OW_NAME_NM,pName,isNewInstance());
	}



	public void setProxyClass(java.lang.String pProxyClass,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_PROXYCLASS_NM,pProxyClass,pSetOldValue,pMarker);




	}

	public void setProxyClass(java.lang.String pProxyClass) throws OWMutatorException{
		fetchIfNeedsData();



				classAttribs.replaceValue(OW_PROXYCLASS_NM,pProxyClass,isNewInstance());
	}



	public void setURL(java.lang.String pURL,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_URL_NM,pURL,pSetOldValue,pMarker);




	}

	public void setURL(java.lang.String pURL) throws OWMutatorException{
		fetchIfNeedsData();



				classAttribs.replaceValue(OW_URL_NM,pURL,isNewInstance());
	}



	public void setVersion(java.lang.String pVersion,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();
		classAttribs.replaceValue(OW_VERSION_NM,pVersion,pSetOldValue,pMarker);




	}

	public void setVersion(java.lang.String pVersion) throws OWMutatorException{
		fetchIfNeedsData();



				classAttribs.replaceValue(OW_VERSION_NM,pVersion,isNewInstance());
	}





	/**
	 * After the replace, reads the entry back, and if it holds null, stores an empty String set in
	 * its place. That replacement uses isNewInstance() rather than pSetOldValue and supplies no
	 * marker.
	 */
	public void setDocs(OWSet pDocs,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		fetchIfNeedsData();

                classAttribs.replaceValue(OW_DOCS_NM,pDocs,pSetOldValue,pMarker);
                Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_DOCS_NM)).getNewValue();
                if (tmpObj == null) {
                    try {
                        classAttribs.replaceValue(OW_DOCS_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),isNewInstance());
                    } catch (ClassNotFoundException cnfe) {
                        cnfe.printStackTrace();
                    }
                }

        }

	/**
	 * Also marks the stored set as changed. tmpObj is read before any null replacement, so for
	 * pDocs == null the empty set is stored but setHasChanged is not called on it. This setter
	 * does not call validateDocs.
	 */
	public void setDocs(OWSet pDocs) throws OWMutatorException{
		fetchIfNeedsData();


				classAttribs.replaceValue(OW_DOCS_NM,pDocs,isNewInstance());
				Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_DOCS_NM)).getNewValue();
				if (tmpObj == null) {
					try {
						classAttribs.replaceValue(OW_DOCS_NM, new OWSet(this.getClass().getClassLoader().loadClass("java.lang.String")),isNewInstance());
					} catch (ClassNotFoundException cnfe) {
						cnfe.printStackTrace();
					}
				}
				if (tmpObj != null) {
					((OWSet)tmpObj).setHasChanged(true);
				}
	}



	/**
	 * Marker variant used by the three-argument storeProperty. A null argument is swapped for an
	 * empty DependMapping vector, and container wiring uses the false-flag forms of setContainer
	 * and setContainedElements.
	 */
	public void setDepends(OWVector pDepends,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
            fetchIfNeedsData();
            classAttribs.replaceValue(OW_DEPENDS_NM,pDepends,pSetOldValue,pMarker);
            Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue();
                if (tmpObj == null) {
                    try {
                        classAttribs.replaceValue(OW_DEPENDS_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping")),isNewInstance());
                    } catch (ClassNotFoundException cnfe) {
                        cnfe.printStackTrace();
                    }
                }
                // Wiring happens only for a non-null argument. When pDepends is null, the empty
                // replacement vector is stored without setContainer or setContainedElements.
                if (pDepends != null)
                {
                    ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainer(this,false);
                    ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainedElements(false);
                }

	}


	/**
	 * Runs validateDepends before anything is stored, so a rejected argument leaves the entry
	 * unchanged. A null argument passes validation and is then replaced by an empty vector.
	 */
	public void setDepends(OWVector pDepends) throws OWMutatorException{
		fetchIfNeedsData();
		validateDepends(pDepends);


				classAttribs.replaceValue(OW_DEPENDS_NM,pDepends,isNewInstance());
				Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue();
				if (tmpObj == null) {
					try {
						classAttribs.replaceValue(OW_DEPENDS_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DependMapping")),isNewInstance());
					} catch (ClassNotFoundException cnfe) {
						cnfe.printStackTrace();
					}
				}
				// This path uses the one-argument setContainer through IOWPersistent and the
				// no-argument setContainedElements, which differ from the false-flag calls in the
				// marker variant.
				if (pDepends != null)
                                {
                                       ((IOWPersistent) ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainer(this);
                                       ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setContainedElements();
                                }
	}



	/**
	 * Same steps as the marker variant of setDepends, applied to the Methods entry with
	 * MethodMapping as the empty vector's element class.
	 */
	public void setMethods(OWVector pMethods,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
            fetchIfNeedsData();
            classAttribs.replaceValue(OW_METHODS_NM,pMethods,pSetOldValue,pMarker);
            Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue();
                if (tmpObj == null) {
                    try {
                        classAttribs.replaceValue(OW_METHODS_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMapping")),isNewInstance());
                    } catch (ClassNotFoundException cnfe) {
                        cnfe.printStackTrace();
                    }
                }
                if (pMethods != null)
                {
                    ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).setContainer(this,false);
                    ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).setContainedElements(false);
                }

	}


	/**
	 * Same steps as the plain setDepends: validateMethods first, then replace, swap null for an
	 * empty vector, and attach a non-null argument to this bean.
	 */
	public void setMethods(OWVector pMethods) throws OWMutatorException{
		fetchIfNeedsData();
		validateMethods(pMethods);


				classAttribs.replaceValue(OW_METHODS_NM,pMethods,isNewInstance());
				Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue();
				if (tmpObj == null) {
					try {
						classAttribs.replaceValue(OW_METHODS_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.MethodMapping")),isNewInstance());
					} catch (ClassNotFoundException cnfe) {
						cnfe.printStackTrace();
					}
				}
				if (pMethods != null)
                                {
                                       ((IOWPersistent) ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).setContainer(this);
                                       ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).setContainedElements();
                                }
	}



	/**
	 * Same steps as the marker variant of setDepends, applied to the Types entry with TypeMapping
	 * elements.
	 */
	public void setTypes(OWVector pTypes,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
            fetchIfNeedsData();
            classAttribs.replaceValue(OW_TYPES_NM,pTypes,pSetOldValue,pMarker);
            Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue();
                if (tmpObj == null) {
                    try {
                        classAttribs.replaceValue(OW_TYPES_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping")),isNewInstance());
                    } catch (ClassNotFoundException cnfe) {
                        cnfe.printStackTrace();
                    }
                }
                if (pTypes != null)
                {
                    ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainer(this,false);
                    ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainedElements(false);
                }

	}


	/**
	 * Same steps as the plain setDepends, validated by validateTypes and applied to the Types
	 * entry.
	 */
	public void setTypes(OWVector pTypes) throws OWMutatorException{
		fetchIfNeedsData();
		validateTypes(pTypes);


				classAttribs.replaceValue(OW_TYPES_NM,pTypes,isNewInstance());
				Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue();
				if (tmpObj == null) {
					try {
						classAttribs.replaceValue(OW_TYPES_NM, new OWVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.TypeMapping")),isNewInstance());
					} catch (ClassNotFoundException cnfe) {
						cnfe.printStackTrace();
					}
				}
				if (pTypes != null)
                                {
                                       ((IOWPersistent) ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainer(this);
                                       ((IOWCollection) ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).setContainedElements();
                                }
	}


	
	/* key methods */
	public void updateKEY() {
			// OW_KEY is rebuilt from the handle's string form on every call rather than from any
			// attribute value.
			OW_KEY = getHandle().toString();
	}

	public int getKeyType() {return 0;}

	/* end key methods */

	public void validateName(java.lang.String pName) throws OWMutatorException {
			
			
		
	}


	public void validateProxyClass(java.lang.String pProxyClass) throws OWMutatorException {
			
			
		
	}


	public void validateURL(java.lang.String pURL) throws OWMutatorException {
			
			
		
	}


	public void validateVersion(java.lang.String pVersion) throws OWMutatorException {
			
			
		
	}


	/**
	 * A null argument passes, because OWBean.class.isInstance(null) is false.
	 */
	public void validateDocs(OWSet pDocs) throws OWMutatorException {
			// Rejects a collection that is itself an OWBean. The message compares its type with
			// the stored collection's type.
			if (OWBean.class.isInstance(pDocs)) {
				// Building the message calls getDocs(), which runs fetchIfNeedsData and reads the
				// stored set's type.
				throw new OWInvalidTypeException(this,pDocs.getType().getName(),getDocs().getType().getName());
			}
		
	}

	public void validateDocsElement(String pDocs) throws OWMutatorException {
			
			
	}


	/**
	 * Indexes the stored set directly. An out-of-range index is handled only by OWSet.elementAt.
	 */
	public String getDocs(int pIndex) {
		fetchIfNeedsData();
		return (String) ((OWSet)((OWAttributeValuePair) classAttribs.get(OW_DOCS_NM)).getNewValue()).elementAt(pIndex);
	}

	/**
	 * The steps run in a fixed order: securityCheck(2), fetch, element validation, write and
	 * change flag. The element validator accepts any value, including null.
	 */
	public void setDocs(int pIndex, String pDocs) throws OWMutatorException {
		securityCheck(2);
		fetchIfNeedsData();
		validateDocsElement(pDocs);

    	Object tmpObj = ((OWAttributeValuePair) classAttribs.get(OW_DOCS_NM)).getNewValue();
    	((OWSet)tmpObj).setElementAt(pDocs,pIndex);
		((OWSet)tmpObj).setHasChanged(true);
	}



	/**
	 * Rejects a collection that is itself an OWBean. A null argument passes, and getDepends() in
	 * the message triggers fetchIfNeedsData.
	 */
	public void validateDepends(OWVector pDepends) throws OWMutatorException {
			if (OWBean.class.isInstance(pDepends)) {
				throw new OWInvalidTypeException(this,pDepends.getType().getName(),getDepends().getType().getName());
			}
		
	}

	public void validateDependsElement(DependMapping pDepends) throws OWMutatorException {
			
			
	}


	/**
	 * Replaces one element in place after securityCheck(2) and fetch. The vector's container link
	 * is not re-established for the new element.
	 */
	public void setDepends(int pIndex, DependMapping pDepends) throws OWMutatorException {
		securityCheck(2);
		fetchIfNeedsData();
		validateDependsElement(pDepends);

    	((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).setElementAt(pDepends,pIndex);
	}

	/**
	 * Casts the element to DependMapping, so a foreign element stored through setElementAt
	 * elsewhere raises ClassCastException here.
	 */
	public DependMapping getDepends(int pIndex) {
		fetchIfNeedsData();
		return (DependMapping) ((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_DEPENDS_NM)).getNewValue()).elementAt(pIndex);
	}

	public void validateMethods(OWVector pMethods) throws OWMutatorException {
			if (OWBean.class.isInstance(pMethods)) {
				throw new OWInvalidTypeException(this,pMethods.getType().getName(),getMethods().getType().getName());
			}
		
	}

	public void validateMethodsElement(MethodMapping pMethods) throws OWMutatorException {
			
			
	}


	/**
	 * Same order as setDepends(int, DependMapping): security check, fetch, element validation,
	 * then setElementAt on the Methods vector.
	 */
	public void setMethods(int pIndex, MethodMapping pMethods) throws OWMutatorException {
		securityCheck(2);
		fetchIfNeedsData();
		validateMethodsElement(pMethods);

    	((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).setElementAt(pMethods,pIndex);
	}

	public MethodMapping getMethods(int pIndex) {
		fetchIfNeedsData();
		return (MethodMapping) ((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_METHODS_NM)).getNewValue()).elementAt(pIndex);
	}

	public void validateTypes(OWVector pTypes) throws OWMutatorException {
			if (OWBean.class.isInstance(pTypes)) {
				throw new OWInvalidTypeException(this,pTypes.getType().getName(),getTypes().getType().getName());
			}
		
	}

	public void validateTypesElement(TypeMapping pTypes) throws OWMutatorException {
			
			
	}


	/**
	 * Same order as the other indexed writers, acting on the Types vector.
	 */
	public void setTypes(int pIndex, TypeMapping pTypes) throws OWMutatorException {
		securityCheck(2);
		fetchIfNeedsData();
		validateTypesElement(pTypes);

    	((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).setElementAt(pTypes,pIndex);
	}

	public TypeMapping getTypes(int pIndex) {
		fetchIfNeedsData();
		return (TypeMapping) ((OWVector) ((OWAttributeValuePair) classAttribs.get(OW_TYPES_NM)).getNewValue()).elementAt(pIndex);
	}

	


	/* Publish-Subscribe code */
	public Object getPublishCreate() {
		return null;
	}



	public Object getPublishDelete() {
		return null;
	}



	public Object getPublishModify() {
		return null;
	}	
	
	/* storeProperty functionality */

	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException 
	{


			// Branches are tested in turn, and the first name that matches stores the value and
			// returns true. An OWString is unwrapped through getJavaWrapperType before the setter
			// runs, and any other value is cast to String. A null attribute name throws
			// NullPointerException on equals.
			if ((pAvp.getAttributeName()).equals(OW_NAME_NM)) {

				if (pAvp.getValue() instanceof OWString) {
					setName((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
				} else {
					setName((java.lang.String) pAvp.getValue());
				}
				return true;
		
			}


			if ((pAvp.getAttributeName()).equals(OW_PROXYCLASS_NM)) {

				if (pAvp.getValue() instanceof OWString) {
					setProxyClass((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
				} else {
					setProxyClass((java.lang.String) pAvp.getValue());
				}
				return true;
		
			}


			if ((pAvp.getAttributeName()).equals(OW_URL_NM)) {

				if (pAvp.getValue() instanceof OWString) {
					setURL((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
				} else {
					setURL((java.lang.String) pAvp.getValue());
				}
				return true;
		
			}


			if ((pAvp.getAttributeName()).equals(OW_VERSION_NM)) {

				if (pAvp.getValue() instanceof OWString) {
					setVersion((java.lang.String) ((OWString)pAvp.getValue()).getJavaWrapperType());
				} else {
					setVersion((java.lang.String) pAvp.getValue());
				}
				return true;
		
			}


			// Collection values go through the public setters, so Depends, Methods and Types are
			// validated and the Docs set is flagged changed.
			if ((pAvp.getAttributeName()).equals(OW_DOCS_NM)) {

					setDocs((com.obviro.runtime.OWSet) pAvp.getValue());
				return true;
		

			}


			if ((pAvp.getAttributeName()).equals(OW_DEPENDS_NM)) {

					setDepends((com.obviro.runtime.OWVector) pAvp.getValue());
				return true;
		

			}


			if ((pAvp.getAttributeName()).equals(OW_METHODS_NM)) {

					setMethods((com.obviro.runtime.OWVector) pAvp.getValue());
				return true;
		

			}


			if ((pAvp.getAttributeName()).equals(OW_TYPES_NM)) {

					setTypes((com.obviro.runtime.OWVector) pAvp.getValue());
				return true;
		

			}


		// Any name not handled above is left to the superclass, whose return value is passed on.
		return super.storeProperty(pAvp);
	}


	public boolean storeProperty(OWAttributeValuePair pAvp,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Fills in pResetObject as false.
		return storeProperty(pAvp,pSetOldValue, pMarker,false);
	}

	/**
	 * Unlike the one-argument form, this form creates the entries if classAttribs is null and
	 * skips fetchIfNeedsData. Its string branches store pAvp.getValue() unchanged, with no
	 * OWString unwrapping.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker, boolean pResetObject) throws OWMutatorException 
	{
		if (classAttribs == null) {
			initUserAttribs();
		}


			if ((pAvp.getAttributeName()).equals(OW_NAME_NM)) {

				classAttribs.replaceValue(OW_NAME_NM, pAvp.getValue(), pSetOldValue, pMarker);
				return true;
		
			}


			if ((pAvp.getAttributeName()).equals(OW_PROXYCLASS_NM)) {

				classAttribs.replaceValue(OW_PROXYCLASS_NM, pAvp.getValue(), pSetOldValue, pMarker);
				return true;
		
			}


			if ((pAvp.getAttributeName()).equals(OW_URL_NM)) {

				classAttribs.replaceValue(OW_URL_NM, pAvp.getValue(), pSetOldValue, pMarker);
				return true;
		
			}


			if ((pAvp.getAttributeName()).equals(OW_VERSION_NM)) {

				classAttribs.replaceValue(OW_VERSION_NM, pAvp.getValue(), pSetOldValue, pMarker);
				return true;
		
			}


			// Collection branches use the marker setters, which skip the validate methods.
			// pResetObject reaches only the superclass call.
			if ((pAvp.getAttributeName()).equals(OW_DOCS_NM)) {

					setDocs((com.obviro.runtime.OWSet) pAvp.getValue(),pSetOldValue,pMarker);
				return true;
		

			}


			if ((pAvp.getAttributeName()).equals(OW_DEPENDS_NM)) {

					setDepends((com.obviro.runtime.OWVector) pAvp.getValue(),pSetOldValue,pMarker);
				return true;
		

			}


			if ((pAvp.getAttributeName()).equals(OW_METHODS_NM)) {

					setMethods((com.obviro.runtime.OWVector) pAvp.getValue(),pSetOldValue,pMarker);
				return true;
		

			}


			if ((pAvp.getAttributeName()).equals(OW_TYPES_NM)) {

					setTypes((com.obviro.runtime.OWVector) pAvp.getValue(),pSetOldValue,pMarker);
				return true;
		

			}


		return super.storeProperty(pAvp,pSetOldValue, pMarker, pResetObject);
	}


	public boolean storePropertyAsBytes(String pName, byte[] pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// Creates the attribute entries first, so the superclass finds them when it decodes the
		// bytes.
		if (classAttribs == null) { initUserAttribs(); }
		return super.storePropertyAsBytes(pName,pValue,pSetOldValue,pMarker);
	}


	public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker) {
		// A null marker is refused before any entry is created or read.
		if (pMarker == null) { throw new UnsupportedOperationException(); }
		if (classAttribs == null) { initUserAttribs(); }
		return super.readPropertyAsBytes(pName,pMarker);
	}

	/**
	 * Applies pairs in list order through the one-argument storeProperty. If one pair throws, the
	 * pairs before it stay applied and the rest are skipped. Each element must be an
	 * OWAttributeValuePair or the cast fails.
	 */
	public void storeProperties(List pValue) throws OWMutatorException {
		Iterator it = pValue.iterator();
		while (it.hasNext()) {
			storeProperty((OWAttributeValuePair)it.next());
		}
	}


	/**
	 * Writes each pair's new and old values straight into classAttribs with a false flag. This
	 * bypasses the setters, so a null collection is not swapped for an empty one and no container
	 * is attached.
	 */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		if (classAttribs == null) { initUserAttribs(); }
		OWAttributeValuePair avp = null;
		Iterator itr = pAttributeValuePairs.iterator();
		while (itr.hasNext()) {
			avp = (OWAttributeValuePair) itr.next();
			classAttribs.replaceValues(avp.getAttributeName(),avp.getNewValue(),avp.getOldValue(),false,pMarker);
		}
	}


	/**
	 * Marker version of storeProperties: each pair goes through the three-argument storeProperty,
	 * which sets pResetObject to false.
	 */
	public void storeProperties(List pValue,boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		Iterator it = pValue.iterator();
		while (it.hasNext()) {
			storeProperty((OWAttributeValuePair)it.next(),pSetOldValue,pMarker);
		}
	}
	/**
	 * Static, so one cached instance is shared by every instance. The runtime class of the first
	 * caller decides which Info class is loaded.
	 */
	private static OWBaseBeanInfo beaninfo = null;
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (beaninfo == null)
		{
			try
			{
				// Loads the class named after this bean plus "Info", for example
				// com.obviro.evbelix.core.ws.ClassServiceMappingInfo for this class.
				beaninfo = (OWBaseBeanInfo) com.obviro.common.utility.OWUtility.newInstance(this.getClass().getName()+"Info");
				return beaninfo;
			}
			catch (Exception e)
			{
				// Any failure is rethrown unchecked with the stack trace text as its message.
				// beaninfo stays null, so the next call tries again.
				throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
			}
		}
		return beaninfo;
	}
}
