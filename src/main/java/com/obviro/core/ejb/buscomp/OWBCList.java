/*
 * Keeps the child business objects of one parent OWBCObject as a map from parent-container id to
 * element, loaded lazily from the parent bean's property named by listName. Removed elements are
 * held in a second map until commit. Every element read or change goes through getElements, which
 * calls populate first. Add, update and delete check the permissions in the list descriptor from
 * getListData, set MODIFIED and reset its validation error. prepareToPersistContainerData writes
 * the elements back into the bean's collection, and commitInternal and rollbackInternal pass the
 * outcome on to each element.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.buscomp.datatransport.OWBCDTListData;
import com.obviro.core.buscomp.datatransport.OWBCDTListValidationError;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidTypeException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTListValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.interfaces.IOWBCObjectServer;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.core.buscomp.properties.OWBCDTListProp;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWVector;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

public class OWBCList implements IOWBusCompDefs, Serializable
{
	private static final boolean debugOn = false;
	private static final int debugLevel = 2;

	/**
	 * Shared by every list in the class, and only advanced by getElementKey when a list has no key
	 * element name.
	 */
	private static int sequenceNumber = 0;

	/**
	 * Keyed by each element's parent-container id; read it through getElements so the lazy load
	 * happens first.
	 */
	private HashMap elements;
	/**
	 * Removed elements stay here until commitInternal clears them, so
	 * prepareToPersistContainerData can still unlink their beans and report them as deleted
	 * objects.
	 */
	private HashMap deletedElements;
	/**
	 * Becomes true after the first getElementData call; from then on every add, update and delete
	 * also refreshes the descriptor's summary data.
	 */
	private boolean elementDataGotten = false;
	private boolean populated = false;
	/**
	 * True while populate is loading, which stops the volatile reload at the top of populate from
	 * discarding a load that is under way.
	 */
	private boolean populating = false;
	private OWBCObject parent = null;
	private String keyElementName = "";
	private String listName;
	/**
	 * Chooses which descriptor map getListData searches; isReferenceList asks the descriptor
	 * instead.
	 */
	private boolean referenceList = false;

	/**
	 * Codes that prepareToPersistContainerData derives from the descriptor's list type name to
	 * pick the cast and the add, remove or put call.
	 */
	private static final int CT_VECTOR = 1;		// uses OWVector
	private static final int CT_BASEVECTOR = 2;	// uses OWBaseVector
	private static final int CT_HASHTABLE = 3;	// uses OWHashtable
	private static final int CT_BASEHASHTABLE = 4;	// uses OWBaseHashtable

	
	/**
	 * Starts empty and unpopulated, so the first getElements loads from the parent bean.
	 */
	public OWBCList(String name, String keyName, OWBCObject parent, boolean referenceList)
	{
		elements = new HashMap();
		deletedElements = new HashMap();
		this.parent = parent;
		listName = name;
		keyElementName = keyName;
		this.referenceList = referenceList;
	}

	/**
	 * With cloning, each element is deep-copied against the new parent and the list is marked
	 * modified; without it, both lists hold the same element objects and the copy keeps the
	 * source's populated flag.
	 */
	OWBCList(OWBCList copyFrom, OWBCObject parent, boolean cloning) throws OWBCException
	{
		elements = new HashMap();
		deletedElements = new HashMap();
		this.listName = copyFrom.listName;
		this.parent = parent;
		this.keyElementName = copyFrom.keyElementName;
		this.referenceList = copyFrom.referenceList;
		this.elementDataGotten = copyFrom.elementDataGotten;

		if (cloning)
		{
			copyElements(copyFrom);
		} else
		{
			this.populated = copyFrom.populated;
			this.elements.putAll(copyFrom.elements);
			this.deletedElements.putAll(copyFrom.deletedElements);
		}
	}
	
    private void copyElements(OWBCList copyFrom) throws OWBCException 
    {
		// Calling getElements on the source loads it first, so an unloaded source is still copied
		// in full.
		for (OWBCObject object : (Collection<OWBCObject>)copyFrom.getElements().values())
		{
			elements.put(object._getParentContainerId(), object._copyObjectInternal(parent));
		}
		deletedElements.putAll(copyFrom.deletedElements);
		// getListData looks the descriptor up through the new parent, so that parent must already
		// hold a descriptor under listName.
		getListData().setListProperty(OWBCDTListProp.MODIFIED, true);
		populated = true;
    }

	boolean isReferenceList()
	{
		// Reports the descriptor's referenced flag, not the referenceList value given to the
		// constructor.
		return getListData().areElementsReferenced();
	}

	public String getListName()
	{
		return listName;
	}

	public void addValidationError(String msgNum, int listMsgNum, int objectMsgNum, String[] msgArgs) 
	{
		getListData().addValidationError(msgNum, listMsgNum, objectMsgNum, msgArgs);
	}
	
	/**
	 * Looked up by listName on every call and never cached; a parent without a matching descriptor
	 * gives null, which the callers here dereference straight away.
	 */
	public OWBCDTListData getListData()
	{
		OWBCDTListData ld = null;
		
		if (referenceList)
		{
			ld = (OWBCDTListData)parent._getObjectData().getReferenceListDescriptors().get(listName);
		}
		else
		{
			ld = (OWBCDTListData)parent._getObjectData().getContainedListDescriptors().get(listName);
		}
		
		return ld;
	}

	HashMap getElements() throws OWBCException
	{
		populate();
		return elements;
	}

	HashMap getDeletedElements() throws OWBCException
	{
		populate();
		return deletedElements;
	}
	
	/**
	 * Pushes every element's summary for the given attributes into the descriptor, then stores the
	 * attribute names so later changes and commits summarise the same attributes. A descriptor
	 * without element data gives an empty map.
	 */
	public Map getElementData(Set attributeNames) throws OWBCException
	{
		OWBCObject bcObject;
		Map listElementData;

		elementDataGotten = true;
		// 		refresh Element Data
		
		Iterator iterator = getElements().values().iterator();
		
		while (iterator.hasNext())
		{
			bcObject = (OWBCObject) iterator.next();

			getListData().updateListElementData(bcObject._getSummaryData(attributeNames));
		}

		// 		send new Element Data

		getListData().setListElementDataAttributeNames(attributeNames);
		
		listElementData = getListData().getListElementData();
		if (listElementData == null)
			listElementData = new HashMap();

		return listElementData;
	}

	/**
	 * Chooses between update and add by whether the container id is already present; a null
	 * element does nothing.
	 */
	public void setElement(IOWBCObjectServer element) throws OWBCException, OWBCNotAuthorizedException
	{
		if (element != null)
		{
    		if ((getElements().containsKey(element._getParentContainerId())))
    		{
    			updateElement(element);
    		} else
    		{
    			addElement(element);
    		}
		}
	}

	/**
	 * The list stores the result of clone() rather than the passed object, while the summary data
	 * is taken from the passed object. Removing the id from the deleted elements stops an element
	 * from being both present and deleted.
	 */
	public void updateElement(IOWBCObjectServer element) throws OWBCException, OWBCNotAuthorizedException
	{
		OWBCDTListData ld = getListData();

		if (ld.canUpdateElements() && !ld.isListPropertySet(OWBCDTListProp.NOT_UPDATEABLE))
		{
			OWBCObject oldElement = (OWBCObject)getElements().remove(element._getParentContainerId());
			getElements().put(element._getParentContainerId(), ((OWBCObject)element).clone());
			deletedElements.remove(element._getParentContainerId());
			ld.setListProperty(OWBCDTListProp.MODIFIED, true);
			ld.resetListValidationError();
			
			if (elementDataGotten)
				ld.updateListElementData(((OWBCObject)element)._getSummaryData(ld.getListElementDataAttributeNames()));
		} else
		{
			throw new OWBCNotAuthorizedException();
		}
	}

	/**
	 * If the id is not found in a reference list and an OWOID is given, the elements are searched
	 * by OWOID. The removed element is filed under its own container id, which may differ from the
	 * one passed. If neither lookup finds it, OWBCInvalidObjectIdException is thrown.
	 */
	public void deleteElement(String parentContainerId, OWOID elementOwoid) throws OWBCException, OWBCInvalidObjectIdException, OWBCNotAuthorizedException
	{
		OWBCDTListData ld = getListData();
		
		if (ld.canDeleteElements() && !ld.isListPropertySet(OWBCDTListProp.NOT_DELETEABLE))
		{
			OWBCObject object = (OWBCObject)getElements().remove(parentContainerId);
			if (object == null && referenceList && elementOwoid != null)	// likely that the passed parentContainerId is wrong so recheck by owoid
			{
				Iterator ii = getElements().values().iterator();
				while (ii.hasNext())
				{
					OWBCObject candidate = (OWBCObject)ii.next();
					if (candidate._getOWOID().equals(elementOwoid))
					{
						object = candidate;
						ii.remove();
						break;
					}
				}
			}
			if (object == null)
				throw new OWBCInvalidObjectIdException(this, parentContainerId);
			deletedElements.put(object._getParentContainerId(), object);
			ld.setListProperty(OWBCDTListProp.MODIFIED, true);
			ld.resetListValidationError();
			
			if (elementDataGotten)
				ld.deleteListElementData(object._getParentContainerId());
		} else
		{
			throw new OWBCNotAuthorizedException();
		}
	}

	private IOWBaseBean getParentBean()
	{
		return getParent()._getDataObject();
	}

	private OWBCObject getParent()
	{
		return parent;
	}

	/**
	 * A VOLATILE list that is not MODIFIED is discarded and reloaded on every access. Once it is
	 * changed, it stays loaded until commit clears MODIFIED.
	 */
	void populate() throws OWBCException
	{
		OWBCDTListData ld = getListData();

		if (!populating && ld.isListPropertySet(OWBCDTListProp.VOLATILE) && !ld.isListPropertySet(OWBCDTListProp.MODIFIED))
		{
			repopulate();
		}

		if (populated)
			return;

		populating = true;

		// A NOT_PERSISTED list never reads the bean and so starts empty; a null bean property also
		// leaves it empty.
		if (!ld.isListPropertySet(OWBCDTListProp.NOT_PERSISTED))
		{
			Iterator iterator = null;

			if (ld.getListType().equals("com.obviro.runtime.OWVector"))
			{
				OWVector owVector = (OWVector)(getParentBean().readProperty(listName));
				if (owVector != null)
					iterator = owVector.iterator();
			} else if (ld.getListType().equals("com.obviro.runtime.OWBaseVector"))
			{
				OWBaseVector owBaseVector = (OWBaseVector)(getParentBean().readProperty(listName));
				if (owBaseVector != null)
					iterator = owBaseVector.iterator();
			} else if (ld.getListType().equals("com.obviro.runtime.OWHashtable"))
			{
				OWHashtable owHashtable = (OWHashtable)(getParentBean().readProperty(listName));
				if (owHashtable != null)
					iterator = owHashtable.iterator();
			} else if (ld.getListType().equals("com.obviro.runtime.OWBaseHashtable"))
			{
				OWBaseHashtable owBaseHashtable = (OWBaseHashtable)(getParentBean().readProperty(listName));
				if (owBaseHashtable != null)
					iterator = owBaseHashtable.iterator();
			} else
			{
				// A list type outside the four supported collection classes fails with code 27.
				throw new OWBCException(null, 27, ld.getListType());
			}

			if (iterator != null)
				populateWithElements(iterator);
		}

		// A fresh load counts as unchanged and free of errors and warnings, even if the previous
		// contents had them.
		ld.setListProperty(OWBCDTListProp.MODIFIED, false);
		ld.setListProperty(OWBCDTListProp.ERROR, false);
		ld.setListProperty(OWBCDTListProp.WARNING, false);
		
		populated = true;
		parent._populatedList(this);
		
		populating = false;
	}

	/**
	 * Each bean is wrapped with init false; two beans that give the same container id leave only
	 * the later one in the map.
	 */
	void populateWithElements(Iterator iterator) throws OWBCException
	{
		OWBCObject object = null;
		while (iterator.hasNext())
		{
			object = parent._getWorkspace().createObject((IOWBaseBean)iterator.next(), listName, getParent(), false);

			elements.put(object._getParentContainerId(), object);
		}
	}

	/**
	 * Does nothing unless the list is MODIFIED and persisted. The bean's collection is read
	 * through the same property name that populate uses.
	 */
	void prepareToPersistContainerData(IOWBOMClient boMapping, Vector attachedObjects, Vector deletedObjects) throws OWBCException
	{
		int listType = 0;
		OWVector lstVector = null;
		OWBaseVector lstBaseVector = null;
		OWHashtable lstHashtable = null;
		OWBaseHashtable lstBaseHashtable = null;
		OWBCDTListData ld = getListData();

		if (ld.isListPropertySet(OWBCDTListProp.MODIFIED) && !ld.isListPropertySet(OWBCDTListProp.NOT_PERSISTED))
		{
			// 		Preliminary house-keeping

			if (ld.getListType().equals("com.obviro.runtime.OWVector"))
			{
				listType = CT_VECTOR;
			} else if (ld.getListType().equals("com.obviro.runtime.OWBaseVector"))
			{
				listType = CT_BASEVECTOR;
			} else if (ld.getListType().equals("com.obviro.runtime.OWHashtable"))
			{
				listType = CT_HASHTABLE;
			} else if (ld.getListType().equals("com.obviro.runtime.OWBaseHashtable"))
			{
				listType = CT_BASEHASHTABLE;
			} else
			{
				throw new OWBCException(null, 27, ld.getListType());
			}
			
			switch (listType)
			{
				case CT_VECTOR:
					lstVector = (OWVector)getParentBean().readProperty(listName);
					break;
				case CT_BASEVECTOR:
					lstBaseVector = (OWBaseVector)getParentBean().readProperty(listName);
					break;
				case CT_HASHTABLE:
					lstHashtable = (OWHashtable)getParentBean().readProperty(listName);
					break;
				case CT_BASEHASHTABLE:
					lstBaseHashtable = (OWBaseHashtable)getParentBean().readProperty(listName);
					break;
			}

			// 		Attach modified and created elements

			OWBCObject object;
			Iterator ii = getElements().values().iterator();
			while (ii.hasNext())
			{
				object = (OWBCObject)ii.next();
				
				// Each element's bean is removed first and added again after preparation.
				// _getDataObject is called again at that point, so the collection receives
				// whatever data object the element holds after _prepareToPersistDataObject.
				try
				{
					switch (listType)
					{
						case CT_VECTOR:
							lstVector.remove((IOWBean) object._getDataObject());
							break;
						case CT_BASEVECTOR:
							lstBaseVector.remove(object._getDataObject());
							break;
						case CT_HASHTABLE:
							lstHashtable.remove(((IOWBean) object._getDataObject()));
							break;
						case CT_BASEHASHTABLE:
							lstBaseHashtable.remove(object._getDataObject());
							break;
					}
					// Elements of a reference list are only relinked, never prepared for
					// persistence themselves.
					if (!referenceList)
						object._prepareToPersistDataObject(boMapping, attachedObjects, deletedObjects);
					switch (listType)
					{
						case CT_VECTOR:
							lstVector.add((IOWBean) object._getDataObject());
							break;
						case CT_BASEVECTOR:
							lstBaseVector.add(object._getDataObject());
							break;
						case CT_HASHTABLE:
							// Hashtable entries are keyed by getElementKey, not by the container
							// id.
							lstHashtable.put(getElementKey(object), (IOWBean) object._getDataObject());
							break;	
						case CT_BASEHASHTABLE:
							lstBaseHashtable.put(getElementKey(object), object._getDataObject());
							break;
					}
				} catch (OWInvalidTypeException oxc)
				{
					// A type mismatch from the runtime collection is rethrown as code 20.
					throw new OWBCException(oxc, 20);
				}
			}

			// 		Delete deleted elements

			ii = getDeletedElements().values().iterator();
			while (ii.hasNext())
			{
				object = (OWBCObject)ii.next();
				
				switch (listType)
				{
					case CT_VECTOR:
						lstVector.remove((IOWBean) object._getDataObject());
						break;
					case CT_BASEVECTOR:
						lstBaseVector.remove(object._getDataObject());
						break;
					case CT_HASHTABLE:
						lstHashtable.remove(((IOWBean) object._getDataObject()));
						break;
					case CT_BASEHASHTABLE:
						lstBaseHashtable.remove(object._getDataObject());
						break;
				}
				// A deleted element of a contained list is also handed to deletedObjects; one from
				// a reference list is only unlinked from the collection.
				if (!referenceList)
					deletedObjects.addElement(object._getDataObject());
			}
		}
	}

	/**
	 * Throws rather than returning null when the id is absent.
	 */
	public IOWBCObjectServer getElement(String parentContainerId) throws OWBCException, OWBCInvalidObjectIdException
	{
		OWBCObject object = (OWBCObject)getElements().get(parentContainerId);
		if (object == null)
			throw new OWBCInvalidObjectIdException(this, parentContainerId);
		return object;
	}

	/**
	 * Unlike updateElement, this stores the passed object itself and clears its NEW flag.
	 */
	public void addElement(IOWBCObjectServer element) throws OWBCException, OWBCNotAuthorizedException
	{
		OWBCDTListData ld = getListData();

		if (ld.canAddElement() && !ld.isListPropertySet(OWBCDTListProp.NOT_ADDABLE))
		{
			((OWBCObject)element)._setObjectProperty(OWBCDTObjectProp.NEW, false);
			getElements().put(element._getParentContainerId(), element);
			deletedElements.remove(element._getParentContainerId());
			ld.setListProperty(OWBCDTListProp.MODIFIED, true);
			ld.resetListValidationError();

			if (elementDataGotten)
				ld.updateListElementData(((OWBCObject)element)._getSummaryData(ld.getListElementDataAttributeNames()));
		} else
		{
			throw new OWBCNotAuthorizedException();
		}
	}

	/**
	 * A null type or the base type gives the base type; any other type must pass
	 * isValidElementType. Any failure during creation is reported as OWBCInvalidTypeException. The
	 * new object is marked NEW but is not put into the list; it joins only through addElement or
	 * setElement.
	 */
	public IOWBCObject createElement(String elementType, boolean init) throws OWBCInvalidTypeException, OWBCNotAuthorizedException
	{
		OWBCObject object = null;
		OWBCDTListData ld = getListData();
		if (ld.canAddElement() && !ld.isListPropertySet(OWBCDTListProp.NOT_ADDABLE))
		{
			String type = null;
			if (elementType == null || elementType.equals(ld.getBaseElementType()))
				type = ld.getBaseElementType();
			else if (ld.isValidElementType(elementType))
				type = elementType;

			if (type == null)
				throw new OWBCInvalidTypeException(elementType);

			try
			{
				IOWBaseBean bean = (IOWBaseBean)OWUtility.newInstance(type);
				
				object = parent._getWorkspace().createObject(bean, listName, getParent(), init);
				object._setObjectProperty(OWBCDTObjectProp.NEW, true);
			} catch (Exception e)
			{
				throw new OWBCInvalidTypeException(elementType);
			}
		} else
		{
			throw new OWBCNotAuthorizedException();
		}
		return object;
	}
	
	/**
	 * Reads the elements field directly without calling populate. Returns null when the list is
	 * unmodified or no element reports a non-zero message number; otherwise all failing elements
	 * are collected into one list error.
	 */
	IOWBCDTListValidationError validate() throws OWBCException
	{
		OWBCDTListValidationError listValidationErr = null;

		if (getListData().isListPropertySet(OWBCDTListProp.MODIFIED))
		{
			IOWBCDTObjectValidationError objectValidationErr;
			OWBCObject object;
			Iterator ii = elements.values().iterator();
			while (ii.hasNext())
			{
				object = (OWBCObject) ii.next();

				objectValidationErr = object._validate();
				if (objectValidationErr.getMsgNum() != 0)
				{
					if (listValidationErr == null)
						listValidationErr = new OWBCDTListValidationError(listName);
					listValidationErr.addObjectValidationError(objectValidationErr);
				}
			}
		}

		return listValidationErr;
	}

	/**
	 * The map is rebuilt because an element's container id is read again after its commit or OWOID
	 * refresh, so each element is filed under its id after the commit. Deleted elements are
	 * dropped as committed.
	 */
	void commitInternal()
	{
		OWBCDTListData ld = getListData();

		ld.setListProperty(OWBCDTListProp.MODIFIED, false);

		HashMap ht = new HashMap();

		OWBCObject object;
		Iterator ii = elements.values().iterator();
		while (ii.hasNext())
		{
			object = (OWBCObject)ii.next();

			if (object._getObjectData().isOwoidTemp())
			{
			}
			
			// referenced elements only get their owoid refreshed
			if (ld.areElementsReferenced())
				object._refreshOwoid();
			else
				object._commitInternal();

			// Summary data is refreshed only if the descriptor already holds element data.
			if (ld.getListElementData() != null)
				ld.updateListElementData(object._getSummaryData(ld.getListElementDataAttributeNames()));

			ht.put(object._getParentContainerId(), object);
		}

		elements = ht;
		deletedElements.clear();
	}

	/**
	 * Rolls back only the current elements; deleted elements are not restored, and the list's
	 * flags are left unchanged.
	 */
	void rollbackInternal()
	{
		OWBCObject object;
		Iterator ii = elements.values().iterator();
		while (ii.hasNext())
		{
			object = (OWBCObject)ii.next();

			object._rollbackInternal();
		}
	}

	/**
	 * Gives "id(owoid)," for each element, with a trailing comma, and an empty string for an empty
	 * list.
	 */
	String dumpElementKeys()
	{
		String keys = "";
		OWBCObject object;
		Iterator ii = elements.values().iterator();
		while (ii.hasNext())
		{
			object = (OWBCObject)ii.next();

			keys += object._getParentContainerId() + "(" + object._getOWOID() + "),";
		}
		return keys;
	}

	/**
	 * A null key name gives the current date text followed by the sequence number, so two calls
	 * end in 0 and then 1. A missing attribute or an OWBCException gives an empty key, and such
	 * elements then share one hashtable slot.
	 */
	private String getElementKey(OWBCObject object)
	{
		String key = "";
		if (keyElementName == null)
		{
			key = "" + new Date() + (sequenceNumber++);
		} else
		{
			try
			{
				IOWBCDTAttribute keyAttr = object._getAttribute(keyElementName);
				if (keyAttr != null)
					key = keyAttr.getValueAsString();
			} catch (OWBCException e)
			{
			}
		}
		return key;
	}

	/**
	 * Reaches only the elements already loaded; it does not trigger populate.
	 */
	void initializeEnvironment(OWBCWorkspace workspace, long servantId)
	{
		OWBCObject object;
		Iterator ii = elements.values().iterator();
		while (ii.hasNext())
		{
			object = (OWBCObject)ii.next();

			object._initializeEnvironment(workspace, servantId);
		}
	}

	/**
	 * getListData reads through the parent, so after this call the descriptor comes from the new
	 * parent.
	 */
	void resetParent(OWBCObject newParent)
	{
		this.parent = newParent;
	}

	void checkParent()
	{
		if (parent == null)
		{
		}
	}

	/**
	 * Drops current and deleted elements and resets the descriptor; the next getElements loads
	 * everything again from the bean.
	 */
	void repopulate()
	{
		elements = new HashMap();
		deletedElements = new HashMap();
		populated = false;

		getListData().repopulate();
	}
}
