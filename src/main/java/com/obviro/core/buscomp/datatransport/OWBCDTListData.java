/*
 * Holds one named list's metadata (authorization bits, property flags and allowed element types)
 * along with a map from element id to summary data, and keeps that data in step with copies of the
 * list held elsewhere. Local edits go through updateListElementData and deleteListElementData,
 * which stamp lastTouched and record pending deletions. createDeltaSinceMark then builds a copy
 * that carries only the elements touched since a mark, plus those pending deletions. On the
 * receiving side, copyFrom merges such a copy into the existing map: it updates, adds or removes
 * elements and calls each registered IOWBCListNotification listener for every change, then once
 * for the whole update. The listeners and the pending-delete set are transient, so they do not
 * travel with serialization.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTListData;
import com.obviro.core.buscomp.interfaces.IOWBCDTListValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCListNotification;
import com.obviro.core.buscomp.properties.OWBCDTListProp;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class OWBCDTListData
  implements IOWBCDTListData, Serializable, Cloneable
{
  private static final Logger log = Logger.getLogger(OWBCDTListData.class);
  private String baseElementType = "";
  private String listName = "";
  private String listType = "";
  // Bit mask read by the can* methods: 0x2 update, 0x4 add, 0x8 read, 0x10 delete. For example,
  // 0x1C allows delete, read and add but not update.
  private int listAuthorization = 0;
  // Bit set of OWBCDTListProp values, tested by isListPropertySet and changed by setListProperty.
  // ERROR and WARNING are driven by the validation methods and MODIFIED by repopulate.
  private long listProperties = 0L;
  private List validElementTypes = null;
  private boolean referenceList = false;
  private OWBCDTListValidationError validationError = null;
  // Maps element id to summary data. It is null until first set or updated, and repopulate sets it
  // back to null, so callers of getListElementData must handle null.
  private Map listElementData = null;
  private Set listElementDataAttributeNames = null;
  // Ids removed at the sending side, as received through a delta; copyFrom removes these ids from
  // its own map.
  private Set deletedListElements = null;
  // Ids deleted locally and waiting to be shipped. The set is transient and travels only by being
  // placed in a delta's deletedListElements. An id is dropped from it again if that element is
  // re-added through updateListElementData.
  private transient Set deletedListElementsToShip = null;
  // Listeners called by the notify methods in registration order. Duplicates are allowed, so a
  // party registered twice is called twice.
  private transient Vector interestedParties = null;
  // Millisecond time of the last change to properties or element data. The field is transient, so
  // a deserialized instance reads 0.
  private transient long lastTouched = 0L;
  
  // A null or empty valid-type list ends up holding just the base element type. A non-empty caller
  // list is kept by reference, and an empty caller list is itself modified.
  public OWBCDTListData(String listName, String listType, String baseElementType,
			  List validElementTypes, long listProperties,
			  int listAuthorization, boolean referenceList)
  {
    this.baseElementType = baseElementType;
    this.listName = listName;
    this.listType = listType;
    this.listProperties = listProperties;
    this.listAuthorization = listAuthorization;
    this.validElementTypes = validElementTypes;
    if (this.validElementTypes == null) {
      this.validElementTypes = new Vector();
    }
    if (this.validElementTypes.size() == 0) {
      this.validElementTypes.add(this.baseElementType);
    }
    this.referenceList = referenceList;
    this.lastTouched = System.currentTimeMillis();
  }
  
  long getLastTouched()
  {
    return this.lastTouched;
  }
  
  public boolean areElementsReferenced()
  {
    return this.referenceList;
  }
  
  public boolean canDeleteElements()
  {
    return (this.listAuthorization & 0x10) != 0;
  }
  
  public boolean canUpdateElements()
  {
    return (this.listAuthorization & 0x2) != 0;
  }
  
  public boolean canAddElement()
  {
    return (this.listAuthorization & 0x4) != 0;
  }
  
  public boolean canReadElements()
  {
    return (this.listAuthorization & 0x8) != 0;
  }
  
  public boolean isListPropertySet(OWBCDTListProp listProperty)
  {
    // True when any bit of the property's value is set in listProperties; for a single-bit
    // property that is just that flag.
    return (this.listProperties & listProperty.getValue()) != 0L;
  }
  
  public String getListName()
  {
    return this.listName;
  }
  
  public String getListType()
  {
    return this.listType;
  }
  
  public String getBaseElementType()
  {
    return this.baseElementType;
  }
  
  // Returns a shallow copy through the copy constructor. The type list, element map, attribute
  // names and validation error are shared, not duplicated, and listeners and deletion sets are not
  // carried over.
  public Object clone()
  {
    return new OWBCDTListData(this);
  }
  
  public List getValidElementTypes()
  {
    return this.validElementTypes;
  }
  
  // elementType must be non-null because equals is called on it. The base type is checked first;
  // otherwise the allowed types are scanned in order.
  public boolean isValidElementType(String elementType)
  {
    boolean isValid = false;
    if (elementType.equals(this.baseElementType)) {
      isValid = true;
    } else if (this.validElementTypes != null) {
      Iterator iter = this.validElementTypes.iterator();
      while (iter.hasNext())
      {
        String targetElementType = (String)iter.next();
        if (targetElementType.equals(elementType))
        {
          isValid = true;
          break;
        }
      }
    }
    return isValid;
  }
  
  public OWBCDTListData(OWBCDTListData other)
  {
    this.baseElementType = other.baseElementType;
    this.listName = other.listName;
    this.listType = other.listType;
    this.listAuthorization = other.listAuthorization;
    this.listProperties = other.listProperties;
    this.validElementTypes = other.validElementTypes;
    this.referenceList = other.referenceList;
    this.lastTouched = other.lastTouched;
    this.validationError = other.validationError;
    this.listElementData = other.listElementData;
    this.listElementDataAttributeNames = other.listElementDataAttributeNames;
  }
  
  public IOWBCDTListValidationError getValidationError()
  {
    return this.validationError;
  }
  
  // Creates the list error on first use, appends the entry, then raises the flag that matches the
  // severity. Severity 2 sets WARNING, 3 sets ERROR, and any other severity is only recorded.
  // Flags are only ever set here; resetListValidationError clears them.
  public void addValidationError(String textBundle, int messageNumber, int severity, String[] params)
  {
    if (this.validationError == null)
    {
      this.validationError = new OWBCDTListValidationError(this.listName);
    }
    this.validationError.addValidationError(textBundle, messageNumber, severity, params);
    switch (severity)
    {
    case 2: 
      setListProperty(OWBCDTListProp.WARNING, true);
      break;
    case 3: 
      setListProperty(OWBCDTListProp.ERROR, true);
    }
  }
  
  // Clearing the error object and both flags together keeps getValidationError and the
  // ERROR/WARNING properties consistent.
  public void resetListValidationError()
  {
    this.validationError = null;
    
    setListProperty(OWBCDTListProp.ERROR, false);
    setListProperty(OWBCDTListProp.WARNING, false);
  }
  
  public String toString()
  {
    String dumpText = "ListName:" + this.listName + ",ListType:" + this.listType + ",BaseElementType:" + this.baseElementType + ",ListProperties:" + this.listProperties + ",ListAuthorization:" + this.listAuthorization + "";
    
    // Each type is prefixed with a comma, so types A and B print as ValidElementTypes:{,A,B}.
    String validList = "ValidElementTypes:{";
    Iterator iter = this.validElementTypes.iterator();
    while (iter.hasNext()) {
      validList = validList + "," + (String)iter.next();
    }
    dumpText = dumpText + validList + "}";
    // Element summaries and the attribute-names null check are appended only when trace logging is
    // enabled and the element map exists.
    if (log.isTraceEnabled())
    {
      if (this.listElementData != null)
      {
	Iterator summaries = this.listElementData.values().iterator();
	while (summaries.hasNext()) {
	  dumpText = dumpText + "\n" + (OWBCDTSummaryData)summaries.next();
	}
	dumpText = dumpText + "List element data attribute names is NULL ? " + (this.listElementDataAttributeNames == null);
      }
    }
    return dumpText;
  }
  
  public void setListProperty(OWBCDTListProp listProperty, boolean newValue)
  {
    // Setting ORs the property's bits in. Clearing XORs them with 0xFFFFFFFF (all bits set) to
    // invert the mask, then ANDs that in; for example, properties 0b0110 with 0b0010 cleared gives
    // 0b0100. Every change also stamps lastTouched.
    this.listProperties = (newValue ? this.listProperties | listProperty.getValue() : this.listProperties & (listProperty.getValue() ^ 0xFFFFFFFF));
    this.lastTouched = System.currentTimeMillis();
  }
  
  // Merges a received copy into this live instance. Authorization, properties and allowed types
  // are taken over by reference, while this list's name and types are kept. A null argument
  // returns at once without notifying anyone.
  void copyFrom(OWBCDTListData other)
  {
    if (log.isTraceEnabled()) {
      log.trace("<ENTER>OWBCDTListData.copyFrom ^^^^^^^^^ list name - " + this.listName);
    }
    if (other == null) {
      return;
    }
    this.listAuthorization = other.listAuthorization;
    this.listProperties = other.listProperties;
    this.validElementTypes = other.validElementTypes;
    
    if ((log.isTraceEnabled()) && (this.interestedParties != null)) {
      System.out.println("Number of interested parties - " + this.interestedParties.size() + ", list name - " + this.listName);
    }
    // Attribute names are replaced only when the incoming copy has them. A delta carries them only
    // when it has elements, so an empty delta leaves the current names in place.
    if (other.listElementDataAttributeNames != null)
    {
      if (log.isTraceEnabled()) {
	log.trace("OWBCDTListData.copyFrom copy has list element data attribute names");
      }
      this.listElementDataAttributeNames = other.listElementDataAttributeNames;
    }
    // Deletions below are applied only inside this block, that is, when the incoming copy has an
    // element map. Copies from createDeltaSinceMark always have one, though it may be empty.
    if (other.listElementData != null)
    {
      if (this.listElementData == null) {
	this.listElementData = new Hashtable();
      }
      if (log.isTraceEnabled()) {
	log.trace("OWBCLDTListData.copyFrom - the copy had list element data");
      }
      Iterator incoming = other.listElementData.values().iterator();
      while (incoming.hasNext())
      {
	OWBCDTSummaryData nextElement = (OWBCDTSummaryData)incoming.next();
	OWBCDTSummaryData existingSummaryData = (OWBCDTSummaryData)this.listElementData.get(nextElement.getId());
	if (log.isTraceEnabled()) {
	  log.trace("OWBCLDTListData.copyFrom - found a summary data object - " + nextElement.getId());
	}
	// An existing element is updated in place, so objects that listeners already hold stay
	// current. An unknown id is inserted using the incoming object itself.
	if (existingSummaryData != null)
	{
	  existingSummaryData.copySummaryData(nextElement);
	  notifyInterestedPartiesOfUpdatedElement(existingSummaryData);
	}
	else
	{
	  this.listElementData.put(nextElement.getId(), nextElement);
	  notifyInterestedPartiesOfNewElement(nextElement);
	}
      }
      if (log.isTraceEnabled())
      {
	System.out.println("Dumping the summary data list after processing it within copyFrom");
	Iterator dumpIter = this.listElementData.keySet().iterator();
	while (dumpIter.hasNext()) {
	  System.out.println("Key Value - " + dumpIter.next());
	}
	dumpIter = this.listElementData.values().iterator();
	while (dumpIter.hasNext()) {
	  System.out.println("Summary Data Element - " + dumpIter.next());
	}
      }
      if (other.deletedListElements != null)
      {
	Iterator values = other.deletedListElements.iterator();
	while (values.hasNext())
	{
	  String runner = (String)values.next();
	  // Removal runs after the add/update loop, so an id that is both sent and listed as deleted
	  // ends up removed. The element is told first, then the list listeners; ids that are not
	  // present are ignored.
	  OWBCDTSummaryData deadeningSelf = (OWBCDTSummaryData)this.listElementData.remove(runner);
	  if (deadeningSelf != null)
	  {
	    deadeningSelf.notifyInterestedPartiesOfDelete();
	    notifyInterestedPartiesOfDeletedElement(deadeningSelf);
	  }
	}
      }
    }
    // Sent once per merge, after all per-element notifications.
    notifyInterestedPartiesOfUpdate();
  }
  
  public Map getListElementData()
  {
    return this.listElementData;
  }
  
  // Replaces the map by reference, without recording deletions or notifying listeners.
  public void setListElementData(Map summaryElements)
  {
    this.listElementData = summaryElements;
    this.lastTouched = System.currentTimeMillis();
  }
  
  // Entries are keyed by getId, so an element with an existing id replaces the old entry. Removing
  // the id from pending deletions stops a delete followed by a re-add from shipping as a delete.
  // No listener is notified here.
  public void updateListElementData(IOWBCDTSummaryData summaryData)
  {
    if (this.listElementData == null) {
      this.listElementData = new Hashtable();
    }
    if (this.deletedListElementsToShip != null) {
      this.deletedListElementsToShip.remove(summaryData.getId());
    }
    this.listElementData.put(summaryData.getId(), summaryData);
    if (log.isTraceEnabled()) {
      log.trace(
          "OWBCDTListData.updateListElement - just put element into element data list, current keys - " +
          this.listElementData);
    }
    this.lastTouched = System.currentTimeMillis();
  }
  
  // The id is recorded for shipping only when a map exists; with a null map the call returns
  // without recording anything. Ids that are not in the map are still recorded.
  public void deleteListElementData(String idToDelete)
  {
    if (this.listElementData == null) {
      return;
    }
    this.listElementData.remove(idToDelete);
    if (this.deletedListElementsToShip == null) {
      this.deletedListElementsToShip = new HashSet();
    }
    this.deletedListElementsToShip.add(idToDelete);
    if (log.isTraceEnabled()) {
      log.trace(
          "OWBCDTListData.deleteListElement - just put element into deleted elements to ship data list, current keys - " +
          this.deletedListElementsToShip);
    }
    this.lastTouched = System.currentTimeMillis();
  }
  
  public void setListElementDataAttributeNames(Set keysToUse)
  {
    this.listElementDataAttributeNames = keysToUse;
  }
  
  public Set getListElementDataAttributeNames()
  {
    return this.listElementDataAttributeNames;
  }
  
  public void registerForNotification(IOWBCListNotification toNotify)
  {
    if (this.interestedParties == null) {
      this.interestedParties = new Vector();
    }
    this.interestedParties.add(toNotify);
  }
  
  // Compares by identity and removes every occurrence, matching registerForNotification, which
  // allows duplicates.
  public void deregisterForNotification(IOWBCListNotification toDeregister)
  {
    if (this.interestedParties == null) {
      return;
    }
    Iterator iter = this.interestedParties.iterator();
    while (iter.hasNext())
    {
      IOWBCListNotification examiner = (IOWBCListNotification)iter.next();
      if (examiner == toDeregister) {
	iter.remove();
      }
    }
  }
  
  // Passes this instance to each listener's updateNotification, in registration order.
  private void notifyInterestedPartiesOfUpdate()
  {
  	if (log.isTraceEnabled())
	{
	  log.trace("<ENTER>OWBCDTListData.notifyInterestedParties, " + getListName() + ", number of listeners = " + (this.interestedParties == null ? "0" : "" + this.interestedParties.size()));
	}
    if (this.interestedParties != null)
    {
      Iterator iter = this.interestedParties.iterator();
      while (iter.hasNext())
      {
        IOWBCListNotification examiner = (IOWBCListNotification)iter.next();
        examiner.updateNotification(this);
      }
    }
    if (log.isTraceEnabled()) {
      log.trace("<EXIT>OWBCDTListData.notifyInterestedParties");
    }
  }
  
  private void notifyInterestedPartiesOfNewElement(IOWBCDTSummaryData element)
  {
    if (log.isTraceEnabled()) {
      log.trace("<ENTER>OWBCDTListData.notifyInterestedPartiesOfNewElement");
    }
    if (this.interestedParties != null)
    {
      Iterator iter = this.interestedParties.iterator();
      while (iter.hasNext())
      {
        IOWBCListNotification examiner = (IOWBCListNotification)iter.next();
        examiner.elementAddedNotification(this, element);
      }
    }
    if (log.isTraceEnabled()) {
      log.trace("<EXIT>OWBCDTListData.notifyInterestedPartiesOfNewElement");
    }
  }
  
  private void notifyInterestedPartiesOfUpdatedElement(IOWBCDTSummaryData element)
  {
    if (log.isTraceEnabled()) {
      log.trace("<ENTER>OWBCDTListData.notifyInterestedPartiesOfUpdatedElement");
    }
    if (this.interestedParties != null)
    {
      Iterator iter = this.interestedParties.iterator();
      while (iter.hasNext())
      {
        IOWBCListNotification examiner = (IOWBCListNotification)iter.next();
        examiner.elementUpdatedNotification(this, element);
      }
    }
    if (log.isTraceEnabled()) {
      log.trace("<EXIT>OWBCDTListData.notifyInterestedPartiesOfUpdatedElement");
    }
  }
  
  private void notifyInterestedPartiesOfDeletedElement(IOWBCDTSummaryData element)
  {
    if (log.isTraceEnabled()) {
      log.trace("<ENTER>OWBCDTListData.notifyInterestedPartiesOfDeletedElement");
    }
    if (this.interestedParties != null)
    {
      Iterator iter = this.interestedParties.iterator();
      while (iter.hasNext())
      {
        IOWBCListNotification examiner = (IOWBCListNotification)iter.next();
        examiner.elementDeletedNotification(this, element);
      }
    }
    if (log.isTraceEnabled()) {
      log.trace("<EXIT>OWBCDTListData.notifyInterestedPartiesOfDeletedElement");
    }
  }
  
  // copyFrom already calls notifyInterestedPartiesOfUpdate at its end, so through this path each
  // listener receives updateNotification twice.
  void copyListData(OWBCDTListData other)
  {
    if (log.isTraceEnabled()) {
      log.trace("<ENTER>OWBCDTListData.CopyListData - " + other.getListName());
    }
    copyFrom(other);
    
    notifyInterestedPartiesOfUpdate();
    if (log.isTraceEnabled()) {
      log.trace("<EXIT>OWBCDTListData.CopyListData - " + other.getListName());
    }
  }
  
  // Elements whose lastTouched is at or after sinceMark are included. For example, with mark 1000,
  // elements touched at 999 and at 1000 yield only the second.
  public OWBCDTListData createDeltaSinceMark(long sinceMark)
  {
    return new OWBCDTListData(this, sinceMark);
  }
  
  // Builds the outgoing delta. Authorization, properties and allowed types are copied by
  // reference, but name, type and base type keep their empty-string initializers, and copyFrom on
  // the receiving side does not read them.
  protected OWBCDTListData(OWBCDTListData other, long sinceMark)
  {
    this.listAuthorization = other.listAuthorization;
    this.listProperties = other.listProperties;
    this.validElementTypes = other.validElementTypes;
    // Pending local deletions become the delta's deletedListElements. Unlike the source field,
    // this field is not transient, so it survives serialization. The set is shared, not copied.
    this.deletedListElements = other.deletedListElementsToShip;
    // Only elements touched since the mark go into the delta
    this.listElementData = new Hashtable();
    if (other.listElementData != null)
    {
      Iterator iter = other.listElementData.values().iterator();
      while (iter.hasNext())
      {
        OWBCDTSummaryData lookee = (OWBCDTSummaryData)iter.next();
        if (lookee.getLastTouched() >= sinceMark) {
	  if (log.isTraceEnabled()) {
	    log.trace("Found updated summary list element");
	  }
	  this.listElementData.put(lookee.getId(), lookee);
        }
      }
    }
    // Attribute names go along only when at least one element is included.
    if ((!this.listElementData.isEmpty()) && 
      (other.listElementDataAttributeNames != null))
    {
      if (log.isTraceEnabled()) {
	log.trace("OWBCDTListData creating copy for list - " + this.listName + ", with list element summary data, attribtue names is null? " + (
	  other.listElementDataAttributeNames == null));
      }
      this.listElementDataAttributeNames = other.listElementDataAttributeNames;
    }
  }
  
  // Marks the list MODIFIED, clears the ERROR and WARNING flags and drops the element map, which
  // reads as null until new data is set. The validation error object is left in place, and
  // listeners are not notified.
  public void repopulate()
  {
    setListProperty(OWBCDTListProp.MODIFIED, true);
    setListProperty(OWBCDTListProp.ERROR, false);
    setListProperty(OWBCDTListProp.WARNING, false);
    
    this.listElementData = null;
    
    this.lastTouched = System.currentTimeMillis();
  }
}
