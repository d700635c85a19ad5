/*
 * Holds one business object's transport state: its identity (objectId, containerId, OWOID), a type
 * string, bit masks for authorization and object properties, and tables keyed by member name for
 * attributes, containments, contained lists, reference lists and methods. The table getters create
 * an empty table on first use, so they never return null. copyFrom merges another instance into
 * this one in place and records the sync time, which getModifiedAttributeData then compares
 * against. createDeltaSinceMark builds a new instance holding only members touched at or after a
 * given time. Validation errors from attributes and contained lists are gathered into one
 * object-level error, and its severity sets the ERROR and WARNING property bits.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTContainmentData;
import com.obviro.core.buscomp.interfaces.IOWBCDTListData;
import com.obviro.core.buscomp.interfaces.IOWBCDTMethod;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWBCDTObjectData implements IOWBCDTObjectData, Serializable, Cloneable {
	private static final Logger log = Logger.getLogger(OWBCDTObjectData.class);
	private String type = "";
	/**
	 * Authorization bit mask. The is* methods test 0x10 for deleteable, 8 for readable and 2 for
	 * updateable, and getAttributeData decides what a caller may see and change from these bits.
	 */
	private int objectAuthorization = 0;
	/**
	 * Property bit mask, changed only through setObjectProperty; each OWBCDTObjectProp supplies
	 * its own bit value.
	 */
	private long objectProperties = 0;
	private OWOID owoid = null;
	private String objectId = "";
	private String containerId = "";
	/**
	 * Built on first need and set back to null by resetObjectValidationError, so the next access
	 * starts a new error object.
	 */
	private OWBCDTObjectValidationError validationError = null;
	/**
	 * This and the next four tables are keyed by member name and stay null until a getter or the
	 * copy constructor creates them.
	 */
	private Hashtable attributeData = null;
	private Hashtable containedContainmentData = null;
	private Hashtable containedListData = null;
	private Hashtable referenceListData = null;
	private Hashtable methodData = null;
	private transient Vector interestedParties = null;
	/**
	 * Time in milliseconds of the last successful copyFrom. It starts at 0 and is transient, so
	 * until a sync happens (and again after deserialization) every attribute counts as modified.
	 */
	private transient long lastSynced = 0;

	/**
	 * Sets or clears only the property's bits. For example, with properties 0b0101 and a property
	 * value of 0b0100, on=false gives 0b0001.
	 */
	public void setObjectProperty(OWBCDTObjectProp property, boolean on) {
		objectProperties = on ? objectProperties | property.getValue() : objectProperties & ~property.getValue();
		if (log.isTraceEnabled()) {
			log.trace("Object property set - " + property.getValue() + " to " + on + ", properties = " + objectProperties);
		}
	}

	/**
	 * A null argument is ignored, so the existing OWOID is kept.
	 */
	public void setOwoid(OWOID owoid) {
		if (owoid != null) {
			this.owoid = owoid;
		}
	}

	/**
	 * True when any bit of the property's value is set in the mask.
	 */
	public boolean isObjectPropertySet(OWBCDTObjectProp property) {
		return ((objectProperties & property.getValue()) != 0);
	}

	/**
	 * For example, authorization 0x1A (16+8+2) is deleteable, readable and updateable all at once.
	 */
	public boolean isDeleteable() {
		return ((objectAuthorization & 0x10) != 0);
	}

	public boolean isUpdateable() {
		return ((objectAuthorization & 2) != 0);
	}

	public boolean isReadable() {
		return ((objectAuthorization & 8) != 0);
	}

	public OWOID getOwoid() {
		return owoid;
	}

	public String getType() {
		return type;
	}

	public String getObjectId() {
		return objectId;
	}

	public String getContainerId() {
		return containerId;
	}

	/**
	 * Delegates to the copy constructor: the tables are new, but they hold the same member objects
	 * and the same OWOID instance as this object.
	 */
	public Object clone() {
		return new OWBCDTObjectData(this);
	}

	/**
	 * True when the OWOID still carries objectId as its OID, which is the case the main
	 * constructor falls back to when no OID is given.
	 */
	public boolean isOwoidTemp() {
		return objectId.equals(owoid.getOID());
	}

	/**
	 * The tables are left null. The OWOID is always a new instance, built from the given OID or,
	 * when the argument or its OID is null, from objectId.
	 */
	public OWBCDTObjectData(String objectId, String containerId, OWOID owoid, long objectProperties, int objectAuthorization, String type) {
		this.type = type;
		this.objectAuthorization = objectAuthorization;
		this.objectProperties = objectProperties;
		this.objectId = objectId;
		this.containerId = containerId;
		this.owoid = new OWOID(((owoid == null) || (owoid.getOID() == null)) ? this.objectId : owoid.getOID());
	}

	/**
	 * Reads the source's tables through its getters, which creates any null tables on the source.
	 * The validation error and lastSynced are not carried over.
	 */
	public OWBCDTObjectData(OWBCDTObjectData source) {
		this.type = source.type;
		this.objectAuthorization = source.objectAuthorization;
		this.objectProperties = source.objectProperties;
		this.owoid = source.owoid;
		this.objectId = source.objectId;
		this.containerId = source.containerId;
		attributeData = new Hashtable();
		// Goes through getAttributeData, so a source without the readable bit yields an empty
		// attribute table in the copy.
		attributeData.putAll(source.getAttributeData());
		containedListData = new Hashtable();
		containedListData.putAll(source.getContainedListDescriptors());
		referenceListData = new Hashtable();
		referenceListData.putAll(source.getReferenceListDescriptors());
		methodData = new Hashtable();
		methodData.putAll(source.getMethodData());
		containedContainmentData = new Hashtable();
		containedContainmentData.putAll(source.getContainedContainmentDescriptors());
	}

	long getObjectProperties() {
		return objectProperties;
	}

	/**
	 * Reads the tables directly, so readability does not matter here. Each call appends the
	 * current errors of every attribute and every contained list to the single error object it
	 * returns.
	 */
	public IOWBCDTObjectValidationError getValidationError() {
		if (validationError == null) {
			validationError = new OWBCDTObjectValidationError(this.objectId, this.type, null);
		}
		if (attributeData != null) {
			Iterator it = attributeData.values().iterator();
			while (it.hasNext()) {
				if (log.isTraceEnabled()) {
					log.trace("Adding an attirbute validation error");
				}
				IOWBCDTAttribute att = (IOWBCDTAttribute)it.next();
				validationError.addAttributeValidationError(att.getValidationError());
			}
		}
		if (containedListData != null) {
			Iterator it = containedListData.values().iterator();
			while (it.hasNext()) {
				IOWBCDTListData list = (IOWBCDTListData)it.next();
				validationError.addListValidationError(list.getValidationError());
			}
		}
		return validationError;
	}

	/**
	 * Severity 2 sets WARNING and 3 sets ERROR. Severity 1, or any other value, only records the
	 * message.
	 */
	public void addValidationError(String msgText, int errorCode, int errorSeverity, String[] msgParms) {
		if (validationError == null) {
			validationError = new OWBCDTObjectValidationError(objectId, type, null);
		}
		validationError.addValidationError(msgText, errorCode, errorSeverity, msgParms);
		switch (errorSeverity) {
		case 1:
			break;
		case 2:
			setObjectProperty(OWBCDTObjectProp.WARNING, true);
			break;
		case 3:
			setObjectProperty(OWBCDTObjectProp.ERROR, true);
		}
	}

	/**
	 * Clears the stored error and both flag bits, so validation can start over from nothing.
	 */
	public void resetObjectValidationError() {
		validationError = null;
		setObjectProperty(OWBCDTObjectProp.ERROR, false);
		setObjectProperty(OWBCDTObjectProp.WARNING, false);
	}

	/**
	 * The loops cast to the concrete member classes, so a table entry of another implementation
	 * throws ClassCastException here.
	 */
	public String toString() {
		String val = "\nOBJECT DATA:\n" + "ObjectId=" + objectId + "," + "Type=" + type + "," + "Authorization="
				+ objectAuthorization + "," + "Properties=" + objectProperties + "," + "OWOID=" + owoid.toString();
		Iterator it;
		if (attributeData != null) {
			val = val + "\n" + "Attribute Data:";
			it = attributeData.values().iterator();
			while (it.hasNext()) {
				OWBCDTAttribute att = (OWBCDTAttribute)it.next();
				val = val + "\n" + att.toString();
			}
		}
		if (containedContainmentData != null) {
			val = val + "\n" + "ContainmentData Data:";
			it = containedContainmentData.values().iterator();
			while (it.hasNext()) {
				OWBCDTContainmentData data = (OWBCDTContainmentData)it.next();
				val = val + "\n" + data.toString();
			}
		}
		if (containedListData != null) {
			val = val + "\n" + "Contained List Data:";
			it = containedListData.values().iterator();
			while (it.hasNext()) {
				OWBCDTListData list = (OWBCDTListData)it.next();
				val = val + "\n" + list.toString();
			}
		}
		if (referenceListData != null) {
			val = val + "\n" + "Reference List Data:";
			it = referenceListData.values().iterator();
			while (it.hasNext()) {
				OWBCDTListData list = (OWBCDTListData)it.next();
				val = val + "\n" + list.toString();
			}
		}
		if (methodData != null) {
			val = val + "\n" + "Method Data:";
			it = methodData.values().iterator();
			while (it.hasNext()) {
				OWBCDTMethod meth = (OWBCDTMethod)it.next();
				val = val + "\n" + meth.toString();
			}
		}
		if (validationError != null) {
			val = val + validationError.getExtendedMessageText();
		}
		return val + "\n";
	}

	public Map getMethodData() {
		if (methodData == null) {
			methodData = new Hashtable();
		}
		return methodData;
	}

	/**
	 * Keeps attributes whose lastTouched is at or after lastSynced. With lastSynced=1000, an
	 * attribute touched at 1000 is kept and one touched at 999 is dropped. Readability rules apply
	 * through getAttributeData.
	 */
	public Map getModifiedAttributeData() {
		Map data = getAttributeData();
		Map ret = new Hashtable();
		Iterator it = data.values().iterator();
		while (it.hasNext()) {
			OWBCDTAttribute at = (OWBCDTAttribute)it.next();
			if (log.isTraceEnabled()) {
				log.trace("Attr last touched - " + at.getLastTouched() + ", last synced " + lastSynced);
			}
			if (at.getLastTouched() >= lastSynced) {
				if (log.isTraceEnabled()) {
					log.trace("Attribute modified - " + at);
				}
				ret.put(at.getName(), at);
			}
		}
		return ret;
	}

	/**
	 * The stored table is created even when the object is unreadable.
	 */
	public Map getAttributeData() {
		if (attributeData == null) {
			if (log.isTraceEnabled()) {
				log.trace("NO ATTRIBUTE DATA");
			}
			attributeData = new Hashtable();
		}
		// Without the readable bit, a fresh empty table is returned, so any puts into it are lost.
		if (!(isReadable())) {
			if (log.isTraceEnabled()) {
				log.trace("NOT READABLE");
			}
			return new Hashtable();
		}
		// Only an updateable object hands out its live table. A readable but non-updateable object
		// gets a copy, so caller changes never reach the stored table.
		if (isUpdateable()) {
			return attributeData;
		}
		if (log.isTraceEnabled()) {
			log.trace("NOT UPDATEABLE");
		}
		return new Hashtable(attributeData);
	}

	public Map getContainedContainmentDescriptors() {
		if (containedContainmentData == null) {
			containedContainmentData = new Hashtable();
		}
		return containedContainmentData;
	}

	public Map getContainedListDescriptors() {
		if (containedListData == null) {
			containedListData = new Hashtable();
		}
		return containedListData;
	}

	public Map getReferenceListDescriptors() {
		if (referenceListData == null) {
			referenceListData = new Hashtable();
		}
		return referenceListData;
	}

	/**
	 * The source must be an OWBCDTObjectData or the cast throws. Members that already exist are
	 * updated in place through their own copy methods; new members are added by reference and stay
	 * shared with the source. Members missing from the source are kept.
	 */
	public void copyFrom(IOWBCDTObjectData source) {
		if (log.isTraceEnabled()) {
			log.trace("OWBCDTObjectData.copyFrom<ENTER>");
		}
		if (source != null) {
			OWBCDTObjectData impl = (OWBCDTObjectData)source;
			// Authorization is copied before the attribute merge, so the new readable and
			// updateable bits decide which table the merge below reads and writes.
			objectAuthorization = impl.objectAuthorization;
			objectProperties = impl.objectProperties;
			// Updates the existing OWOID instance in place, so every clone or delta sharing that
			// instance sees the change.
			owoid.update(impl.owoid);
			// The error object is shared with the source, not copied.
			validationError = impl.validationError;
			Iterator it = impl.getAttributeData().values().iterator();
			while (it.hasNext()) {
				OWBCDTAttribute srcAtt = (OWBCDTAttribute)it.next();
				OWBCDTAttribute destAtt = (OWBCDTAttribute)getAttributeData().get(srcAtt.getName());
				if (log.isTraceEnabled()) {
					log.trace("CopyFrom found an attribute - " + srcAtt.getName());
				}
				if (destAtt != null) {
					destAtt.copyAttr(srcAtt);
				} else {
					// Lands in the stored table only when this object is readable and updateable;
					// otherwise getAttributeData returns a copy and the put is lost.
					getAttributeData().put(srcAtt.getName(), srcAtt);
				}
			}
			Iterator it2 = impl.getContainedContainmentDescriptors().values().iterator();
			OWBCDTContainmentData destCont = null;
			while (it2.hasNext()) {
				OWBCDTContainmentData srcCont = (OWBCDTContainmentData)it2.next();
				destCont = (OWBCDTContainmentData)getContainedContainmentDescriptors().get(
						srcCont.getContainmentName());
				if (destCont != null) {
					destCont.copyFrom(srcCont);
				} else {
					getContainedContainmentDescriptors().put(srcCont.getContainmentName(), srcCont);
				}
			}
			Iterator it3 = impl.getContainedListDescriptors().values().iterator();
			OWBCDTListData destListData = null;
			while (it3.hasNext()) {
				OWBCDTListData srcList = (OWBCDTListData)it3.next();
				destListData = (OWBCDTListData)getContainedListDescriptors().get(srcList.getListName());
				if (destListData != null) {
					if (log.isTraceEnabled()) {
						log.trace("Updating list data for list - " + destListData.getListName());
					}
					if (log.isTraceEnabled()) {
						log.trace("Updated list data - " + destListData);
					}
					destListData.copyFrom(srcList);
				} else {
					getContainedListDescriptors().put(srcList.getListName(), srcList);
				}
			}
			Iterator it4 = impl.getReferenceListDescriptors().values().iterator();
			destListData = null;
			while (it4.hasNext()) {
				OWBCDTListData srcRefList = (OWBCDTListData)it4.next();
				destListData = (OWBCDTListData)getReferenceListDescriptors().get(srcRefList.getListName());
				if (destListData != null) {
					destListData.copyFrom(srcRefList);
				} else {
					getReferenceListDescriptors().put(srcRefList.getListName(), srcRefList);
				}
			}
			Iterator it5 = impl.getMethodData().values().iterator();
			OWBCDTMethod destMeth = null;
			while (it5.hasNext()) {
				OWBCDTMethod srcMeth = (OWBCDTMethod)it5.next();
				if (log.isTraceEnabled()) {
					log.trace("Found an updated method - " + srcMeth);
				}
				destMeth = (OWBCDTMethod)getMethodData().get(srcMeth.getMethodName());
				if (destMeth != null) {
					destMeth.copyFrom(srcMeth);
				} else {
					getMethodData().put(srcMeth.getMethodName(), srcMeth);
				}
			}
			// Stamped only after every merge, so getModifiedAttributeData reports only touches
			// made after this sync. A null source leaves the stamp unchanged.
			lastSynced = System.currentTimeMillis();
		}
		if (log.isTraceEnabled()) {
			log.trace("OWBCDTObjectData.copyFrom<EXIT>");
		}
	}

	/**
	 * Resets first so errors and flag bits from earlier runs don't survive. An unreadable object
	 * validates no attributes, because getAttributeData returns an empty table.
	 */
	public void validateAttributes() {
		resetObjectValidationError();
		Iterator it = getAttributeData().values().iterator();
		while (it.hasNext())
			((OWBCDTAttribute)it.next()).validate();
	}

	/**
	 * Builds a delta that shares the source's OWOID, error object and member objects. A member is
	 * included when its lastTouched is at or after mark: with mark=5000, a list touched at 5000 is
	 * included and one touched at 4999 is not.
	 */
	private OWBCDTObjectData(OWBCDTObjectData impl, long mark) {
		objectAuthorization = impl.objectAuthorization;
		objectProperties = impl.objectProperties;
		objectId = impl.objectId;
		containerId = impl.containerId;
		type = impl.type;
		owoid = impl.owoid;
		if (log.isTraceEnabled()) {
			log.trace("Mark = " + mark);
		}
		// Calling getValidationError on the source also appends its current attribute and list
		// errors to the source's own error object, which the delta then shares.
		validationError = ((OWBCDTObjectValidationError)impl.getValidationError());
		attributeData = new Hashtable();
		// Readability rules of the source apply here, so an unreadable source produces a delta
		// with no attributes.
		Iterator it = impl.getAttributeData().values().iterator();
		while (it.hasNext()) {
			OWBCDTAttribute impl_att = (OWBCDTAttribute)it.next();
			if (log.isTraceEnabled()) {
				log.trace("Attr name = " + impl_att.getName() + ",Last Touched = " + impl_att.getLastTouched());
			}
			if (impl_att.getLastTouched() >= mark) {
				if (log.isTraceEnabled()) {
					log.trace("Adding the attribute to the newly constructed object");
				}
				attributeData.put(impl_att.getName(), impl_att);
			}
		}
		containedContainmentData = new Hashtable();
		Iterator it2 = impl.getContainedContainmentDescriptors().values().iterator();
		while (it2.hasNext()) {
			OWBCDTContainmentData impl_conCon = (OWBCDTContainmentData)it2.next();
			if (log.isTraceEnabled()) {
				log.trace("Containment name = " + impl_conCon.getContainmentName() + ",Last Touched = "
						+ impl_conCon.getLastTouched());
			}
			if (impl_conCon.getLastTouched() >= mark) {
				containedContainmentData.put(impl_conCon.getContainmentName(), impl_conCon);
			}
		}
		containedListData = new Hashtable();
		Iterator it3 = impl.getContainedListDescriptors().values().iterator();
		while (it3.hasNext()) {
			OWBCDTListData impl_conList = (OWBCDTListData)it3.next();
			if (impl_conList.getLastTouched() >= mark) {
				containedListData.put(impl_conList.getListName(), impl_conList);
			}
		}
		referenceListData = new Hashtable();
		Iterator it4 = impl.getReferenceListDescriptors().values().iterator();
		while (it4.hasNext()) {
			OWBCDTListData impl_refList = (OWBCDTListData)it4.next();
			if (impl_refList.getLastTouched() >= mark) {
				referenceListData.put(impl_refList.getListName(), impl_refList);
			}
		}
		methodData = new Hashtable();
		Iterator it5 = impl.getMethodData().values().iterator();
		while (it5.hasNext()) {
			OWBCDTMethod impl_meth = (OWBCDTMethod)it5.next();
			if (impl_meth.getLastTouched() >= mark) {
				if (log.isTraceEnabled()) {
					log.trace("We found an updated  method - " + impl_meth);
				}
				methodData.put(impl_meth.getMethodName(), impl_meth);
			}
		}
	}

	/**
	 * Pass a time such as a previous sync stamp to get only the members changed since then.
	 */
	public IOWBCDTObjectData createDeltaSinceMark(long mark) {
		return new OWBCDTObjectData(this, mark);
	}

	public IOWBCDTMethod getMethodDescriptor(String methodName) {
		return ((IOWBCDTMethod)getMethodData().get(methodName));
	}

	public IOWBCDTContainmentData getContainmentDescriptor(String containmentName) {
		return ((IOWBCDTContainmentData)getContainedContainmentDescriptors().get(containmentName));
	}

	public IOWBCDTListData getListDescriptor(String listName) {
		return ((IOWBCDTListData)getContainedListDescriptors().get(listName));
	}

	public IOWBCDTListData getReferenceListDescriptor(String listName) {
		return ((IOWBCDTListData)getReferenceListDescriptors().get(listName));
	}

	/**
	 * Returns 1 for a plain attribute, 2 for a reference attribute, 3 for a containment, 4 for a
	 * contained list and 5 for a reference list. The tables are checked in that order, so a name
	 * present in several tables gets the first match. Attributes are found only when the object is
	 * readable, and an unknown name throws.
	 */
	public int getMemberType(String memberName) throws OWBCInvalidAttributeNameException {
		OWBCDTAttribute impl = (OWBCDTAttribute)getAttributeData().get(memberName);
		if (impl != null) {
			if ((impl instanceof OWBCDTReferenceAttr)) {
				return 2;
			}
			return 1;
		}
		if (getContainedContainmentDescriptors().get(memberName) != null) {
			return 3;
		}
		if (getContainedListDescriptors().get(memberName) != null) {
			return 4;
		}
		if (getReferenceListDescriptors().get(memberName) != null) {
			return 5;
		}
		throw new OWBCInvalidAttributeNameException(memberName);
	}
}
