/*
 * Wraps an OWBaseVector, to which most list operations are delegated, and adds the state a stored
 * collection needs: an OID handle, deleted, new-instance, lock and timestamp fields, and a dirty
 * flag. Mutating calls such as add, remove, set and clear raise the dirty flag, hasChanged reports
 * it, and only unsetDirty with an internal-use marker clears it. Setters that can change identity
 * or persistence state require a non-null IOWBOMInternalUseMarker and throw
 * UnsupportedOperationException without one. For XML, toXML and toXMLForExport write the base
 * vector's XML and insert a CollPersistentAttributes block after the type node, while
 * setInternalAttributes reads those attribute names back on import and reattaches the container.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSequenceNumberGenerator;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.xmlparser.OWPWBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

/**
 * A persistent, XML-serializable list of beans that tracks its dirty state.
 */
public class OWVector<E extends IOWBean> implements IOWBaseVector<E>, IOWCollection<E>,
                                                    IOWPersistent, Cloneable,
                                                    java.io.Serializable,
                                                    IOWXMLizable, List<E>, Iterable<E> {


    /**
     * Marked transient, so a deserialized vector comes back with no client; clone also resets it
     * to null.
     */
    private transient IOWBOMClient bomClient = null;

    private boolean deleted = false;
    /**
     * Created lazily by getHandle or assignOID; a handle can exist while its OID is still null,
     * and several methods treat that the same as having no handle.
     */
    private OWOID handle = null;

    private String lockedBy = null;
    private java.util.Date lockedDateTime = null;

    private boolean isPersisted = false;
    private boolean newInstance = true;
    /**
     * Public, so it can be written directly as well as through the marker-checked setTimestamp;
     * XML import parses it as an integer.
     */
    public int timestamp = 0;

    static final long serialVersionUID = 5862358316110216395L;
    private OWBaseVector<E> baseVector = null;
    /**
     * Raised by the mutating methods and cleared only through unsetDirty with a marker; a clone
     * starts with it set.
     */
    private boolean isDirty = false;

    
    /**
     * The element class kept by the base vector later feeds getType and getTypeName, and clone
     * rebuilds the vector from that type name.
     */
    public OWVector(Class<E> type) { this.baseVector = new OWBaseVector<E>(type); }
 
    
    OWVector() { this.baseVector = new OWBaseVector<E>(); }
    
    /**
     * Takes the type as a class name string; clone uses this form, passing getTypeName().
     */
    public OWVector(String type) { this.baseVector = new OWBaseVector<E>(type); }

    /**
     * Starts with the elements of anotherCollection, but the dirty flag stays false, so a freshly
     * built vector does not report a change.
     */
    public OWVector(Class<E> type, Collection<E> anotherCollection) {
        this.baseVector = new OWBaseVector<E>(type, anotherCollection);
    }


    
    // Dorado Entry Point Support

  
    @Override
	public String getJDBCTableName() { return "EVBELIX_BASE_COLLECTION"; }
    
  	@Override
	@SuppressWarnings("unchecked")
	public ArrayList<E> getCollection() {
  		// Hands out a clone of the backing list, so callers can add or remove entries in the
  		// result without changing this vector or its dirty flag; the element objects themselves
  		// are shared.
  		return (ArrayList<E>) this.baseVector.getCollection().clone();
  	}
  	
    public ArrayList<E> getCollection(IOWBOMInternalUseMarker marker){
      // Unlike the copy above, this returns the live backing list; edits made through it change
      // this vector without raising the dirty flag.
      if(marker == null) throw new UnsupportedOperationException();
      
      return this.baseVector.coll;
    }
    
    
    /**
     * Unlike setCollection, replacing the contents here leaves the dirty flag untouched.
     */
    public void setContents(Vector<? extends E> baseVector) { this.baseVector.setCollection(baseVector); }
    
    
    public String get_OW_Name() { return this.getClass().getName(); }
    
    
    // IOWPersistent Interface Implementation

    
    public OWOID getHandle() {
      // Creates an empty handle on first use so callers never get null; getHandle(true) instead
      // reports a missing OID as null.
      if (this.handle == null) this.handle = new OWOID(null);
      return this.handle;
    }
    
    
    public E get(int anIndex) { return this.baseVector.get(anIndex); }
    
    
    public E elementAt(int anIndex) { return this.baseVector.get(anIndex); }
    
    
    public E getIOWBaseBeanElementAt(int anIndex) { return this.baseVector.get(anIndex); }
    
    
    /**
     * Returns null on an empty vector where java.util.Vector would throw NoSuchElementException;
     * lastElement behaves the same way.
     */
    public E firstElement() {
          if (this.size() > 0) return this.get(0);
          else return null;
    }
    
    
    public E lastElement() {
          if (this.size() > 0) return this.get(this.size() - 1);
          else return null;
    }
    
    
    public void removeAllElements() { this.clear(); }

    public int lastIndexOf(E bean, int index) { return this.baseVector.lastIndexOf(bean, index); }

    public int lastIndexOf(E bean) { return this.baseVector.lastIndexOf(bean, 0); }

    public int indexOf(E bean) { return this.baseVector.indexOf(bean, 0); }

    public int indexOf(E bean, int index) { return this.baseVector.indexOf(bean, index); }
    
    
    /**
     * The dirty flag is raised before delegating, so it stays set even if the base vector rejects
     * the element or throws.
     */
    public boolean add(E element) {
        this.setDirty();
        return this.baseVector.add(element);
    }
    
    
    public boolean addAll(Collection<? extends E> coll) {
        this.setDirty();
        return this.baseVector.addAll(coll); 
    }
    
    
    // for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS

  	public void setHandle(IOWBOMInternalUseMarker marker, String anOID){
        // The same marker guard appears in each internal-use setter: a null marker fails with
        // UnsupportedOperationException before any state changes.
        if(marker == null) throw new UnsupportedOperationException();

        // An existing handle object is updated in place rather than replaced, so anyone already
        // holding that OWOID sees the new OID.
        if (this.handle == null) {
           this.handle = new OWOID(anOID);
        } 
        else
           this.handle.update(anOID);
    }
  	

    // for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
    
	public void setHandle(IOWBOMInternalUseMarker marker, OWOID anOID) {
        if(marker == null) throw new UnsupportedOperationException();
        
        // Only the OID string is taken from anOID; the argument object itself is never stored, and
        // a null anOID fails when getOID is called on it.
        if (this.handle == null) 
            this.handle = new OWOID(anOID.getOID());
        else
            this.handle.update(anOID.getOID());
    }
    
    
    /**
     * Handle and map handle are the same object here, and both setMapHandle overloads forward to
     * setHandle.
     */
    public OWOID getMapHandle() { return this.getHandle(); }
    
    
    // for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
    
	public void setMapHandle(IOWBOMInternalUseMarker marker, String handle) {
        this.setHandle(marker, handle);
    }
    

    // for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
    
	public void setMapHandle(IOWBOMInternalUseMarker marker, OWOID handle) {
        this.setHandle(marker, handle);
    }
    

    /**
     * Wraps the copy from getCollection in a new Vector, so changes to the result do not reach
     * this vector.
     */
    @SuppressWarnings("unchecked")
	public Vector getContents() { return new Vector(this.getCollection()); }
    
    
    public void setCollection(Collection<? extends E> aVector) {
        this.setDirty();
        this.baseVector.setCollection(aVector);
    }

    @SuppressWarnings("unchecked")
	public Class getType() { return this.baseVector.getType(); }
    
  
    public String getTypeName() { return this.baseVector.getType().getName(); }
    
    
    /**
     * Drops each element whose isDeleted is true. The index steps back after a removal so the slot
     * the next element shifted into is checked again: with [a(deleted), b(deleted), c], a is
     * removed at 0, then b at 0 again, and c is kept. Each removal also marks the vector dirty
     * through remove(int).
     */
    public void checkIntegrity() {
    	for (int i = 0; i < this.size(); i++) {
    		if (this.get(i).isDeleted()) {
    			this.remove(i--);
    		}
    	} 
    }
    
    public boolean hasChanged() { return this.isDirty; }
    
    public void  setDirty() { this.isDirty = true;}
    
    public void unsetDirty(IOWBOMInternalUseMarker marker){
    	if(marker == null) throw new UnsupportedOperationException();
    	this.isDirty = false;
    }
    

    /**
     * The one-argument form always marks the vector dirty.
     */
    public void setContainer(IOWBean container) { this.setContainer(container, true); }
    
    
    /**
     * isDirty flag is not updated if addToContainer = false
     */
    public void setContainer(IOWBean container, boolean addToContainer) {
    	
        // The container is always stored; the flag only decides whether the vector becomes dirty,
        // and setInternalAttributes passes false so an import does not leave the vector looking
        // changed.
        this.baseVector.setBaseBeanContainer(container);
        if (addToContainer) this.setDirty();
    }
    
    
    public void addElement(E anElement) {
        this.baseVector.addElement(anElement); 
        this.setDirty();
    }

    public IOWBean getContainer()  { return (IOWBean) this.baseVector.getBaseBeanContainer(); }
    
    
    public boolean isContained() { return !(this.getContainer() == null); }
    
    
    public void setContainedElements() { this.setContainedElements(true); }
    
    
    public void setContainedElements(boolean setDirty) {
        
       // Without a container nothing happens, and the dirty flag is not raised even when setDirty
       // is true.
       if (this.getContainer() == null) return;
       this.baseVector.setContainedElements();
        if (setDirty) this.setDirty();
    }
    
  
    @SuppressWarnings("unchecked")
	public <T>T[] toArray(T[] aType) {
        // This array form raises the dirty flag, while toArray() leaves it alone.
        T[] t = this.baseVector.toArray(aType);
        this.setDirty(); 
        return t; 
    }

    
    public Enumeration<E> elements() { return this.baseVector.elements(); }
    

    public Iterator<E> iterator() { return this.baseVector.iterator(); }

    public void clear() {
        this.setDirty(); 
        this.baseVector.clear();
    }

    public boolean remove(E bean) { 
        this.setDirty();
        return this.baseVector.remove(bean); 
    }
    
    
    public boolean removeElement(E anObject) { return this.remove(anObject); }
    

    public E remove(int anIndex) { 
        this.setDirty();
        return this.baseVector.remove(anIndex); 
    }
    
    
    public void removeElementAt(int anIndex) { this.remove(anIndex); }
    
    
    /**
     * Resizing goes to the base vector without raising the dirty flag.
     */
    public void setSize(int newSize) { this.baseVector.setSize(newSize); }
    
    
    /**
     * Returns the element previously at index, cast back to E.
     */
    public E set(int index, E element) {
        IOWBean result = this.baseVector.set(index, element); 
        this.setDirty();
        return (E) result;
    }
    
    
    /**
     * The argument order follows java.util.Vector (element first), the reverse of set(index,
     * element), to which it forwards.
     */
    public void setElementAt(E element, int index) {
        this.set(index, element); 
        this.setDirty();
    }
    
    
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("\n        <OWVector:" +      this.hashCode()       + ">\n");
        str.append("        <Type        = " +   this.getTypeName()    + ">\n");
        // getHandle(true) is used so that printing a vector or container without an OID shows null
        // instead of creating a handle as a side effect.
        str.append("        <OID         = " +   this.getHandle(true)    + "\n");
        if (this.isContained()) str.append(        "        <Contained   = " + this.getContainer().getHandle(true) + ">\n");
        else str.append(        "        <Contained   = REFERENCE>\n");
        str.append("        <Timestamp   = " +   this.timestamp       + ">\n");
        str.append("        <Deleted     = " +   this.deleted         + ">\n"); 
        str.append("        <NewInstance = " +   this.newInstance     + ">\n");
        str.append("        <IsDirty     = " +   this.isDirty         + ">\n");
        str.append("        <Size        = " +   this.size()          + ">"); 
        if (size() > 0) {          
          int elemCount = 1;
          str.append("\n        <Array Elements - Begin>\n");
          OWBean element = null;
          // Each element is cast to OWBean, so this listing expects OWBean elements.
          for (Object element_ : this.baseVector.coll) {
              element = (OWBean) element_;
              str.append("          <Element - " + elemCount++ + ">\n");
              
              // The OID is only read through getHandle() after getHandle(true) shows one exists;
              // elements without an OID print NULL.
              if (element.getHandle(true) != null) {
                  str.append("            <Handle    = " + element.getHandle().getOID() + ">\n");
              }
              else {
                  str.append("            <Handle    = NULL\n");
              }
              if (element.getContainer() != null && 
                  element.getContainer().getHandle(true) != null) {
                      str.append("            <Container = " + element.getContainer().getHandle().getOID() + "\n");
              }
              else{
                  str.append("            <Container = NULL\n");
              }
              
          }
          str.append("        <Array Elements - End>");
      }
      return str.toString();
    }
    
    
    public void trimToSize() { 
        this.baseVector.trimToSize();
        this.setDirty();
    }
    
    
    public int size() { return this.baseVector.size(); }
    
    
    public IOWBean[] copyInto(IOWBean[] anArray) { return this.baseVector.copyInto(anArray); }
    
    
    public boolean contains(IOWBean anObject) { return this.baseVector.contains((Object) anObject); }
    
    
    public int capacity() { return this.baseVector.capacity(); }
    
    
    public void ensureCapacity(int anInitialCapacity) { this.baseVector.ensureCapacity(anInitialCapacity); }                 
                   
    
    public boolean isNewInstance() { return this.newInstance; }
    
    
    //for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
       
   	public void setNewInstance(IOWBOMInternalUseMarker marker, boolean value){
        if(marker == null) throw new UnsupportedOperationException();
        this.newInstance = value;
    }
    
    
    public boolean isDeleted() { return this.deleted; }
    

    // for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
    
	public void setDeleted(IOWBOMInternalUseMarker marker) {
        if(marker == null) throw new UnsupportedOperationException();
        
        // Always marks the vector dirty, even if it was already deleted; the two-argument overload
        // below marks it only on a real change.
        this.setDirty();
        this.deleted = true;
    }
    
    
   //for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
	
	public void setDeleted(IOWBOMInternalUseMarker marker, boolean value) {
        if(marker == null) throw new UnsupportedOperationException();
        
        // Setting the value it already has leaves both the flag and the dirty state as they were.
        if (value != isDeleted()) {
            this.setDirty();
            this.deleted = value;
        }
    }
    
    
    public int getTimestamp() { return this.timestamp; }
    
    
    //for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
    
	public void setTimestamp(IOWBOMInternalUseMarker marker, int value){
        if(marker == null) throw new UnsupportedOperationException();
        this.timestamp = value;
    }
    
    
    /**
     * Builds a fresh vector of the same type and resets each persistence field to the state of a
     * new, unsaved instance: no handle or client, not deleted, unlocked, timestamp 0, newInstance
     * true. Only the contents carry over, through the base vector's own clone, and the result
     * starts dirty so it is seen as changed.
     */
    @Override
    @SuppressWarnings("unchecked")
	public Object clone() throws CloneNotSupportedException {
      OWVector result = new OWVector(this.getTypeName());
      result.bomClient = null;
      result.deleted = false;
      result.handle = null;
      result.lockedBy = null;
      result.lockedDateTime = null;
      result.isPersisted = false;
      result.newInstance = true;
      result.timestamp = 0;
      result.baseVector = (OWBaseVector) this.baseVector.clone();
      result.isDirty = true;

      return result;
    }   
    
    
    public boolean isEmpty() { return this.baseVector.isEmpty(); }
    
    public void insertElementAt(E elem, int index) { 
        this.baseVector.insertElementAt(elem, index);
        this.setDirty();
    }

    /**
     * Locked status depends only on lockedDateTime; lockedBy has no effect on it.
     */
    public boolean isLocked() { return (this.lockedDateTime != null); }
    
    
    public java.util.Date getLockedDateTime() { return this.lockedDateTime; }

    //for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS
    
	public void setLockedDateTime(IOWBOMInternalUseMarker marker,
			java.util.Date value) {
          if(marker == null) throw new UnsupportedOperationException();
          this.lockedDateTime = value; }
    

    public String getLockedBy() { return this.lockedBy; }
    
    
    //for internal use only - CAN CAUSE OID AND IDENTITY PROBLEMS

	public void setLockedBy(IOWBOMInternalUseMarker marker, String value) {
       if(marker == null) throw new UnsupportedOperationException();
       
       this.lockedBy = value; 
    }
    

    public boolean isPersisted() { return this.isPersisted; }
    
    
    public IOWBOMClient getBOMClient() { return this.bomClient; }
    
    
    public void setBOMClient(IOWBOMClient client) {this.bomClient = client;}
    
    
    // Returns the OIDs of all elements in this collection
    
    public Object getOIDS() { // returns ArrayList of Strings
        // Gives one entry per element in iteration order; a null element becomes the text "null",
        // and an element whose handle holds no OID contributes that null OID.
        ArrayList array = new ArrayList(this.getCollection().size());
        IOWBean wow_ = null;
        
        Iterator iter = this.iterator();
        
        while(iter.hasNext()){
          wow_ = (IOWBean) iter.next();
          
          if(wow_ != null){
            array.add(wow_.getHandle().getOID());
          }
          else{
            array.add("null");
          }
        }
        return array; 
    }
    

    /**
     * Never returns null: without a container, or when the container has no OID, a new empty OWOID
     * is returned; otherwise it is the container's own handle object.
     */
    public OWOID getContainerHandle() {
        if (this.getContainer() == null) return new OWOID(null);
        if (this.getContainer().getHandle(true) != null) return this.getContainer().getHandle();
        else return new OWOID(null);
    }
    
    
    /**
     * Three cases: a handle with an OID is returned; a handle without an OID gives null when
     * forSetOnOldOID is true, else the empty handle; no handle gives null when forSetOnOldOID is
     * true, else a new empty handle is created and stored.
     */
    public OWOID   getHandle(boolean forSetOnOldOID) { 
        if (this.handle != null) {
          if (forSetOnOldOID && this.handle.getOID() == null){
            return null;
          }
          else{
            return this.handle;
          }
        }
        else {
          if (forSetOnOldOID) return null;
          else{
            this.handle = new OWOID(null);
            return this.handle;
          }
        }
    }
    
    
    // Assigns an OID to this vector if it has none yet
    
    public final String assignOID() {
        // They are now either assigned by SequenceNumberGenerator or already present 
        if (this.handle != null){
          // An OID already present is kept, so repeated calls return the same value without asking
          // the generator again; the generator is keyed by get_OW_Name, the runtime class name.
          if (this.handle.getOID() == null){
              this.handle.update(OWSequenceNumberGenerator.assignOid(this.get_OW_Name()));
          }
        }
        else{
          this.handle = new OWOID(OWSequenceNumberGenerator.assignOid(this.get_OW_Name()));
        }
        return this.handle.getOID();
    }
    
    
    public boolean isOIDAssigned() { return (this.handle == null || this.handle.getOID() == null) ? false : true; }      

    
    public OWOID getMapHandle(boolean forSetOnOldOID) { return this.getHandle(forSetOnOldOID); }

    
    /**
     * Returns false when this vector has no container or the candidate is not an IOWPersistent.
     */
    public boolean isContainedBy(Object requesting_container) {
        if (this.getContainer() == null) return false;
        
        boolean result          = false;  
        IOWPersistent po           = null;
        if (requesting_container instanceof IOWPersistent){
          po = (IOWPersistent) requesting_container;
        }
        if (po == null) result = false;
        else if (po.isNewInstance()){
          // A new instance has no stable OID yet, so containment is decided by object identity.
          result = (this.getContainer() == requesting_container);
            }
        else{
          // For persisted candidates both sides must have an OID; the handles are then compared
          // with equals rather than by identity.
          if (this.getContainer().getHandle(true) == null || po.getHandle(true) == null){
            result = false;
              }
              else{ 
            result = this.getContainer().getHandle().equals(po.getHandle());
              }
        }
        return result;
    }


    // XML Import/Export Specific Routines
       
    private static final   String[] COLL_ATTRIB_NAMES = {
    	"DirectContainer",
        "containerClass",
        "containerHandle",
        "containerMapHandle",
        "deleted",
        "handle",
        "lockedDateTime",
        "mapHandle",
        "newInstance",
        "timestamp" }
    ;
    /**
     * The ENUM values are positions in COLL_ATTRIB_NAMES, and attrix finds names by binary search,
     * so the array must stay sorted by String.compareTo ("DirectContainer" comes first because
     * uppercase sorts before lowercase). Adding a name means re-sorting the array and renumbering
     * these constants.
     */
    private static final int ENUM_DirectContainer          = 0;
    private static final int ENUM_containerClass           = 1;
    private static final int ENUM_containerHandle          = 2;
    private static final int ENUM_containerMapHandle       = 3;
    private static final int ENUM_deleted                  = 4;
    private static final int ENUM_handle                   = 5;
    private static final int ENUM_lockedDateTime           = 6;
    private static final int ENUM_mapHandle                = 7;
    private static final int ENUM_newInstance              = 8;
    private static final int ENUM_timestamp                = 9;
     
     
     /**
      * attribs and nodes are parallel arrays of names and values. Returns null on success or an
      * error message, stopping at the first bad attribute and keeping any fields already set; an
      * unrecognised name yields "unknown vector attribute" with that name.
      */
     public String setInternalAttributes(String[] attribs, String[] nodes, OWPWBean parent, String oid) {

      String TCI = null;
      String TCC = null;
      String TCH = null;
      String TCMH = null;
      OWBean container = null;

      for (int i = 0;i < attribs.length;i++) {
        switch(attrix(attribs[i],COLL_ATTRIB_NAMES)) {
        case(ENUM_DirectContainer):
          // Container values are only collected here and applied after the loop, because the
          // container object is built from parent afterwards.
          TCI = nodes[i]; break;
        case(ENUM_containerClass):
          TCC = nodes[i]; break;
        case(ENUM_containerHandle):
          TCH = nodes[i]; break;
        case(ENUM_containerMapHandle):
          TCMH = nodes[i]; break;
        case(ENUM_deleted):
          // Boolean.valueOf gives false for null or any text other than "true" in any case;
          // newInstance is parsed the same way.
          this.deleted = Boolean.valueOf(nodes[i]).booleanValue(); break;
        case (ENUM_handle):
        {
          if (nodes[i] != null) {
            try {
              this.handle = new OWOID(nodes[i]);
            }catch(Exception e) {
              return e.toString();
            }
          }
        }break;
        case (ENUM_lockedDateTime):
        {
          // The literal text "null" counts as absent, leaving lockedDateTime unchanged.
          if (nodes[i] != null && 
              nodes[i].compareTo("null") != 0) {
            try {
              this.lockedDateTime = parent.toDate(nodes[i]);
            }catch(Exception e) {
              return e.toString();
            }
          }
        }break;
        case (ENUM_mapHandle):
          // the map handle is ignored on import
          break;
        case(ENUM_newInstance):
          this.newInstance = Boolean.valueOf(nodes[i]).booleanValue(); break;
        case(ENUM_timestamp):
          if (nodes[i] != null) {
             // parseInt is not inside a try, so a non-numeric timestamp throws
             // NumberFormatException out of this method instead of returning a message.
             this.timestamp = Integer.parseInt(nodes[i]);
          }break;
        default:
        {
          return ("unknown vector attribute " + attribs[i]);
        }
        }
      }

      try {
    	  // With a null parent there is no container, the whole handle and container step is
    	  // skipped, and the method reports success.
    	  container = parent != null ? (OWBean)parent.<IOWBean>instantiate() : null;
      }catch(com.obviro.core.xmlparser.OWXMLParseException e) {
        return e.toString();
      }
      if (container != null) {
        if (this.handle == null || this.handle.getOID() == null) {
          // A vector still lacking an OID after the attributes takes the oid argument; if that is
          // null too, import fails with this message.
          if (oid == null) {
        	return "OWVectorNullHandle Cannot find handle and xmlid";
          }
          this.handle = new OWOID(oid);
        }
        // Only the presence of DirectContainer is tested; the container's handle comes from
        // containerHandle. Without DirectContainer, the container is resolved through
        // setContainerForImport only when class, handle and map handle were all given, otherwise
        // the vector stays without a container. Both paths attach it without raising the dirty
        // flag.
        if (TCI != null){
          try {
            container.setHandle(parent,new OWOID(TCH));
          }catch(Exception e) {
            return e.toString();
          }
          this.setContainer(container,false);
        }
        else if (TCC != null && TCH != null && TCMH != null ) {
          // Not sure we need to set this isDirty flag
          this.setContainer(container.setContainerForImport(container,parent,TCC,TCH,TCMH),false);
        }
      }
      return null;
    }

    
    // Binary search for haystack in the sorted needles; returns its index or -1
    private final int attrix(String haystack,String[] needles) {
      // Arrays.binarySearch returns a negative insertion point for a missing name; this is folded
      // to -1, which matches no ENUM case and falls to the default branch.
      int current = Arrays.binarySearch(needles, haystack);
      return current < 0 ? -1 : current;
    }

    
    public String toXML(int identationLevel, boolean exportStyle, List objectList) {
        StringBuffer xml = new StringBuffer(this.baseVector.toXML(identationLevel, exportStyle, objectList));
        String typeTag = OWXMLizer.getNode(xml.toString(), "type");
        int tea = xml.toString().indexOf(typeTag);
        // objectList must be an OWObjectList or this cast fails. Persistent attributes are added
        // only for backups, inserted right after the first occurrence of the type node's text.
        if (((OWObjectList) objectList).isForBackup()) {
        	xml.insert(tea + typeTag.length(), "\n" + this.getXMLForPersistentAttribs());
        }
        return xml.toString();
    }
    
    
    /**
     * Uses no bean, no export and no map-handle substitution, so deleted, timestamp,
     * lockedDateTime, handle and newInstance are written and no container information.
     */
    String getXMLForPersistentAttribs(){
    	return getXMLForPersistentAttribs(null,false,false);
    }
    
    
    String getXMLForPersistentAttribs(OWBean bean, boolean forExport, boolean useMapHandleForOID) {
    	
        StringBuffer xml = new StringBuffer();
	
        boolean ld_null = false;
        // Only non-export XML carries deleted, timestamp and lockedDateTime.
        if( !forExport ){
        	xml.append(OWXMLizer.createSimpleNode("deleted",          "" + this.deleted,       (String[][]) null));
        	xml.append(OWXMLizer.createSimpleNode("timestamp",        "" + this.timestamp,     (String[][]) null));
        	xml.append(OWXMLizer.createSimpleNode("lockedDateTime",  (ld_null ? "" : "" + 
        			OWXMLizer.getDateString(this.lockedDateTime)),   (String[][]) null, ld_null));
        }
        
        boolean oid_null = this.handle == null || this.handle.getOID() == null;
        
        boolean print_oid = true;
        // The handle is left out only when exporting with useMapHandleForOID and the XML ID equals
        // the OID; toXMLForExport sets the XML ID to the OID just before calling here, so passing
        // writeContainerInformation true there omits the handle.
        if (useMapHandleForOID && !oid_null && forExport && 
            this.getXMLID() != null && 
            this.getXMLID().equals(this.handle.getOID())) {
              print_oid = false;
        }
        // With no OID an empty value is written, and oid_null is passed through as the node's last
        // argument.
        if (print_oid)  xml.append(OWXMLizer.createSimpleNode("handle", "" + (oid_null ? "" :  this.handle.getOID()),   (String[][]) null, oid_null));
    	// Container information is written only for export with a bean and an IOWBean container.
    	if (forExport && bean != null && 
            this.baseVector.container != null &&
    		this.baseVector.container instanceof IOWBean) {
            oid_null = (((OWBean)this.baseVector.container).getHandle(true) == null ||
                        ((OWBean)this.baseVector.container).getHandle().getOID() == null);
            // If the container has no OID, or its OID differs from the bean's, the container is
            // written as a leaf node. Otherwise only containerClass and DirectContainer are
            // written, which are the names setInternalAttributes looks for on import.
            if (oid_null || ! 
                ( bean.getHandle().getOID().equals(((OWBean)this.baseVector.container).getHandle().getOID())) 
                 ) {
                 xml.append(bean.getXMLForLeafNodeOWBeanForExport((OWBean)this.baseVector.container, true, false, null));
            }
            else{
    		 xml.append(OWXMLizer.createSimpleNode("containerClass", bean.get_OW_Name(), (String[][]) null, false));
    		 xml.append(OWXMLizer.createSimpleNode("DirectContainer", bean.getHandle().getOID(), (String[][]) null, true));
    		}
    	}
    	boolean ny = this.lockedDateTime == null;
    	// newInstance is written in every mode, and the whole block is then wrapped in a
    	// CollPersistentAttributes element.
    	xml.append(OWXMLizer.createSimpleNode("newInstance", "" + this.newInstance, (String[][]) null));
    	OWXMLizer.wrapNode(xml, "CollPersistentAttributes"); 
    	return xml.toString();
    }
    
    
    public boolean contentEquals(Object source) {
      // Any non-OWVector, including null, is unequal; otherwise the other vector compares its base
      // vector with this one through OWBaseVector.contentEquals.
      if (source == null || !(source instanceof OWVector)){
        return false;
      }
      else{
        return (((OWVector)source).baseVectorEquals(this.baseVector));
      }
    }
    
    public boolean baseVectorEquals(OWBaseVector vector) {
      return this.baseVector.contentEquals(vector);
    }
    
    
    public String getXMLID() { return this.baseVector.getXMLID(); }
    
    
    
    public void setXMLID(String id) {  this.baseVector.setXMLID(id); }
    
    
    
    public String toXMLForExport(OWBean container,boolean writeContainerInformation) {
        // getHandle(true) is null when there is no handle or it holds no OID, so export requires
        // an assigned OID, for example through assignOID.
        if (this.getHandle(true) == null)
          {
            throw new RuntimeException("OWVector.toXMLForExport() : This vector has NULL handle. Cannot create XML for export.");
          }

        // The XML ID equals the OID only during this call and is cleared at the end;
        // getXMLForPersistentAttribs relies on that match.
        this.setXMLID(this.getHandle().getOID());
        StringBuffer xml = new StringBuffer(2000);
        xml.append(OWXMLizer.createSimpleNode("type", this.getTypeName(), (String[][]) null));
        xml.append(OWXMLizer.getXMLFromArrayListForExport(this.baseVector.coll,container));
        String typeTag = OWXMLizer.getNode(xml.toString(), "type");
        int tea = xml.toString().indexOf(typeTag);
        // The attribute block goes one character past the end of the first occurrence of the type
        // node's text.
        xml.insert(tea + typeTag.length()+1,this.getXMLForPersistentAttribs(container,true,writeContainerInformation));
        this.setXMLID(null);
        return xml.toString();
    }

    
    // Returns the part of an OID string before the first '^'
    public String getOIDStringHeader(String full_oid_string) { return full_oid_string.substring(0,full_oid_string.indexOf("^")); }



    // Builds "YY<size>~<own OID>^<element OIDs separated by ','>", or "N" when empty
    public String getOIDString() {
        // An empty vector gives just "N", with no own OID.
        if (this.getCollection().size() == 0) { return "N"; }

        StringBuffer buffer = new StringBuffer(this.getCollection().size() * 20);
        buffer.append("YY" + this.getCollection().size() + "~");

        // Example: own OID v9 with elements a1 and b2 gives "YY2~v9^a1,b2"; null elements are
        // skipped without adding a comma.
        buffer.append(this.getHandle().getOID() + "^");
        String  oid             = null;
        boolean firstTime       = true;
        
        IOWBean wow_ = null;
        
        Iterator iter = this.iterator();
        
        while(iter.hasNext()){
          wow_ = (IOWBean) iter.next();
          
          if(wow_ != null){
            oid = wow_.getHandle().getOID();
              if (firstTime == true)
              {
                firstTime = false;
              }
              else buffer.append(",");

              buffer.append(oid);
          }
        }
        // Only the first character changes and the rest stays: 120 element OIDs of 20 characters
        // pass 2000, so "YY120~..." becomes "NY120~...".
        if (buffer.length() > 2000) { // over-long strings get a leading 'N'
            buffer.setCharAt(0,'N');
        }
        return buffer.toString();
    }
    
    
    /**
     * The dirty flag is raised before delegating, as in the other add and remove forms below.
     */
    @Override
    public void add(int index, E element) {
        this.setDirty(); 
        this.baseVector.add(index, element); 
    }
    
    
    @Override
    public boolean addAll(int index, Collection<? extends E> coll) {
        this.setDirty(); 
        return this.baseVector.addAll(index, coll); 
    }
    
    
    @Override
    public boolean contains(Object o) { return this.baseVector.contains(o); }
    
    
    @Override
    public boolean containsAll(Collection<?> coll) { return this.baseVector.containsAll(coll); }
    
    
    @Override
    public int indexOf(Object o) { return this.baseVector.indexOf(o); }
    
    
    @Override
    public int lastIndexOf(Object o) { return this.baseVector.lastIndexOf(o); }
    
    
    @Override
	public ListIterator<E> listIterator() { return this.baseVector.listIterator(); }
    
    
    @Override
	public ListIterator<E> listIterator(int index) { return this.baseVector.listIterator(index); }
    
    
    /**
     * Both remove(E) and remove(Object) mark the vector dirty; which one runs is decided at
     * compile time by the argument's declared type.
     */
    @Override
    public boolean remove(Object o) {
        this.setDirty();
        return this.baseVector.remove(o);
    }
    
    
    @Override
    public boolean removeAll(Collection<?> coll) {
        this.setDirty();
        return this.baseVector.removeAll(coll);
    }
    
    
    @Override
    public boolean retainAll(Collection<?> coll) {
        this.setDirty();
        return this.baseVector.retainAll(coll);
    }
    
    
    /**
     * The sublist and the list iterators come straight from the base vector, so changes made
     * through them do not pass through setDirty.
     */
    @Override
    public List<E> subList(int fromIndex, int toIndex) { return this.baseVector.subList(fromIndex, toIndex); }
    
    
    /**
     * Unlike toArray(T[]), this form leaves the dirty flag alone.
     */
    @Override
    public Object[] toArray() { return this.baseVector.toArray(); }
    
}
