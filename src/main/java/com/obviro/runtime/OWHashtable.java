package com.obviro.runtime;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSequenceNumberGenerator;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.xmlparser.OWPWBean;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class OWHashtable<V extends IOWBean> 
implements Cloneable, Serializable, IOWCollection<V>, IOWPersistent, IOWXMLizable, Map<String, V>
{
    /**
     * transient, so a deserialized collection has no BOM client until setBOMClient is called.
     */
    private transient IOWBOMClient bomClient = null;
    private boolean							deleted           		= false;
    private OWOID							handle            		= null;
    private String							lockedBy          		= null;
    private Date							lockedDateTime    		= null;
    private boolean							isPersisted       		= false;
    private boolean							newInstance       		= true;
    public int								timestamp         		= 0;
	private boolean							isDirty					= false;
	
	private OWBaseHashtable<V>				baseHashtable			= null;



    public OWHashtable(Class type)
    {
        this.baseHashtable = new OWBaseHashtable<V>(type);
    }

    OWHashtable()
    {
    	this.baseHashtable = new OWBaseHashtable<V>();
    }

    OWHashtable(String typeName)
    {
        this.baseHashtable = new OWBaseHashtable<V>(typeName);
    }

	public Object getInternalTable() 
    {
        return this.baseHashtable.getInternalTable();
    }


	//********************************************
	// IOWPersistent
	//********************************************

    /**
     * Creates a new collection of the same type holding the current contents.
     * Does not clone the internal OBJCLIENT.
     */
    public Object clone()
    {
        OWHashtable newCollection = new OWHashtable(getTypeName());
        newCollection.setHashMap(this.baseHashtable.getHashMap());
        return newCollection;
    }

    
    
	
	/**
	 * Constructs a collection from a Hashtable.
	 * To create a collection of a certain type using a Hashtable that may
	 * already contain data, simply pass it into the Collection constructor.
	 * @param type The data type for the collection.
	 * @param h The Hashtable for the contents of the collection.
	 */
	    public OWHashtable(Class type, Hashtable<String, ? extends V> h)
	    {
	        // Building from existing contents marks the collection dirty; the other constructors
	        // leave it clean.
	        this.baseHashtable = new OWBaseHashtable<V>(type, h);
			setDirty();
	    }
	
	
	    public V get(String key)
	    {
	        return this.baseHashtable.get(key);
	    }

	    /**
	     * Constructs a collection from a HashMap.
	     * To create a collection of a certain type using a HashMap that may
	     * already contain data, simply pass it into the Collection constructor.
	     * @param type The data type for the collection.
	     * @param hm The HashMap for the contents of the collection.
	     */
	    public OWHashtable(Class type, HashMap<String, V> hm)
	    {
	        this.baseHashtable = new OWBaseHashtable<V>(type, hm);
			setDirty();
	    }

	    /**
	     * Jdbc Support.
	     * @return the table name for the collection.
	     */
	    public String getJDBCTableName()
	    {
	        // The same table name for every element type.
	        return "EVBELIX_BASE_COLLECTION";
	    }

	    /**
	     * Implementation for IOWPersistent contract.
	     * This is for getting the handle of the collection and it is
	     * auto-generated when it is requested.
	     * @return the handle of the collection.
	     */
	    public OWOID getHandle()
	    {
	        // The lazily created handle has no OID until assignOID or setHandle supplies one.
	        if (this.handle == null)
	            this.handle = new OWOID(null);
	        return this.handle;
	    }

	    /**
	     * Implementation for IOWPersistent contract and this is for getting the handle
	     * of the collection and it is auto-generated only when requested and
	     * 'existingOnly' flag is set to false.
	     * @param existingOnly Boolean indicating if only existing handle of the collection
	     * needed i.e. not to create the new handle when the parameter is true and the
	     * handle itself is null.
	     * @return the handle of the collection.
	     */
	    public OWOID getHandle(boolean existingOnly)
	    {
	        // With existingOnly set, this never creates a handle and returns null both when there
	        // is no handle and when the handle has no OID yet.
	        if (this.handle == null)
	        {
	            if (existingOnly == true)
	                return null;
	            else
	                this.handle = new OWOID(null);
	        }
	        else
	        {
	            if (existingOnly == true && this.handle.getOID() == null)
	                return null;
	        }
	        return this.handle;
	    }

	    /**
	     * Implementation for IOWPersistent contract and is used for setting the
	     * handle with the given string representation of the handle by means of instantiating
	     * the OWOID class.
	     * Takes care of instantiating the handle.
	     * @param ium the runtime object internal use marker
	     * @param oidString the handle string for the collection.
	     * @exception UnsupportedOperationException if the runtime object internal use marker is null.
	     */
	    public void setHandle(IOWBOMInternalUseMarker ium, String oidString)
	    {
	        // Only holders of the internal-use marker may change the handle. An existing handle is
	        // updated in place rather than replaced.
	        if (ium == null)
	            throw new UnsupportedOperationException();
	        if (this.handle == null)
	            this.handle = new OWOID(oidString);
	        else
	            this.handle.update(oidString);
	    } /*-- setHandle() --*/

	    /**
	     * Implementation for IOWPersistent contract and is used for setting the
	     * handle with the given OWOID instance.
	     * Takes care of instantiating the handle.
	     * @param ium the runtime object internal use marker
	     * @param owOid the handle for the collection.
	     * @exception UnsupportedOperationException if the runtime object internal use marker is null.
	     */
	    public void setHandle(IOWBOMInternalUseMarker ium, OWOID owOid)
	    {
	        if (ium == null)
	            throw new UnsupportedOperationException();
	        // Only the OID string is taken over, never the passed object; a null owOid throws
	        // NullPointerException.
	        if (this.handle == null)
	            this.handle = new OWOID(owOid.getOID());
	        else
	            this.handle.update(owOid.getOID());
	    }


	    // ************************************************************************
	    // Hashtable handle methods used by IOWCollection contract - they
	    // delegate to the collection's own handle
	    // ************************************************************************
	    public OWOID getMapHandle()
	    {
	        return getHandle();
	    }

	    /**
	     * Only for lazy loading of the hashtable, this method can be used
	     * @param iumm  Internal use marker
	     * @param oidString the OID string
	     */
	    public void setMapHandle(IOWBOMInternalUseMarker iumm, String oidString)
	    {
	        setHandle(iumm, oidString);
	    }

	    /**
	     * Only for lazy loading of the hashtable, this method can be used
	     * @param iumm  Internal use marker
	     * @param owOid the OID
	     */
	    public void setMapHandle(IOWBOMInternalUseMarker iumm, OWOID owOid)
	    {
	        setHandle(iumm, owOid);
	    }

	    /**
	     * For setting all the elements in the Hashtable at one shot
	     * @param h The hashtable containing OWBeans
	     */    
		public void setContents(Hashtable<String, ? extends V> h)
	    {
	        setDirty();
	        this.baseHashtable.setContents(h);
	    } /*-- setContents() --*/

	    /**
	     * For setting all the elements in the Hashtable at one shot
	     * @param hm The hash map containing OWBeans
	     */    
	    public void setHashMap(HashMap<String, ? extends V> hm)
	    {
	        setDirty();
	        this.baseHashtable.setHashMap(hm); 
	    } /*-- setHashMap() --*/

	    /**
	     * Method to retrieve the data type of the collection.
	     * @return the class for the data type of the collection.
	     */
	    public Class getType()
	    {
	        return this.baseHashtable.getType();
	    }

	    /**
	     * Utility method to get the data type name.
	     * @return the name of the data type of the collection.
	     */
	    public String getTypeName()
	    {
	        return this.baseHashtable.getType().getName();
	    }

	
	/**
	 * Describes the collection and its elements.
	 * @return String
	 */
	    public String toString()
	    {
	        StringBuffer sb = new StringBuffer();
	        sb.append ("\n        <OWHashtable :" + this.baseHashtable.hashCode () + ">\n");
	        sb.append ("        <Type        = " + getTypeName() + ">\n");
	        // getHandle(true) is used so that printing never creates a handle.
	        sb.append ("        <OID         = " + getHandle(true) + ">\n");
	        if (isContained () == true)
	            sb.append ("        <Contained   = " + getContainer().getHandle(true) +
	                       ">\n");
	        else
	            sb.append ("        <Contained   = REFERENCE>\n");
	        sb.append ("        <Timestamp   = " + this.timestamp + ">\n");
	        sb.append ("        <Deleted     = " + this.deleted + ">\n");
	        sb.append ("        <NewInstance = " + this.newInstance + ">\n");
	        sb.append ("        <IsDirty     = " + this.isDirty + ">\n");
	        sb.append ("        <Size        = " + size() + ">");

	        // Put the elements in the collection.
	        if (size() > 0)
	        {
	            int                            i           = 1;
	            OWBean                         oBean       = null;
	            String                         eKey        = null;
	            sb.append ("\n        <Array Elements - Begin>\n");
	            for (Iterator it = keysIterator (); it.hasNext ();)
	            {
	                eKey        = (String)it.next ();
	                oBean       = (OWBean)get (eKey);
	                //If the referenced object is a null then no prob.
	                sb.append ("          <Element - "+ i++ + ", Key = " + eKey + ">\n");
	                if (oBean == null)
	                {
	                    sb.append ("            <Bean = NULL>\n");
	                }
	                else
	                {
	                    if (oBean.getHandle (true) == null)
	                        sb.append ("            <Handle    = NULL\n");
	                    else
	                        sb.append ("            <Handle    = " + oBean.getHandle().
	                                   getOID() + ">\n");
	                    if (oBean.getContainer () == null || oBean.getContainer().
	                        getHandle (true) == null)
	                        sb.append ("            <Container = NULL\n");
	                    else
	                        sb.append ("            <Container = " + oBean.getContainer().
	                     getHandle().getOID() + "\n");
	                }
	            }
	            sb.append ("        <Array Elements - End>\n");
	        }
	        return sb.toString ();
	    }

	
	
	//************************************
	// IOWCollection implementation
	//************************************
	/**
	 * @return Enumeration of the elements
	 */
	    public Enumeration<V> elements()
	    {
	        return this.baseHashtable.elements();
	    }

	    public Iterator<V> iterator()
	    {
	        return this.baseHashtable.iterator();
	    }

	

	//********************************************
	// IOWPersistent
	//********************************************
	
	public boolean hasChanged()
	{
		return this.isDirty;
	}

	public void setDirty()
	{	this.isDirty = true;
	}
	
	/**
	 * Only holders of the internal-use marker can clear the dirty flag; anyone can set it.
	 */
	public void unsetDirty(IOWBOMInternalUseMarker iUM_X)
	{	if (iUM_X == null)
			throw new UnsupportedOperationException();
		else
			this.isDirty = false;
	}

	/**
	* This one sets the container of 
	* all the elements in the collection.
	*/
	public void setContainedElements()
	{	setContainedElements(true);
	}
	public void setContainedElements(boolean setDirtyMark_X)
	{
		// Without a container nothing happens, not even the dirty mark.
		if(this.getContainer() == null)
			return;
		if(setDirtyMark_X)
			setDirty();
		this.baseHashtable.setContainedElements();
	}

	/**
	* Marks the collection as dirty, by calling SetContainer with the default
	* boolean set to true.
	@param baseBean the container bean
	*/
	public void	setContainer(IOWBean baseBean)
	{	setContainer(baseBean, true);
	}
	
	/**
	 * Import paths pass false so that attaching a container while loading does not dirty the
	 * collection.
	 */
	public void	setContainer(IOWBean baseBean, boolean setDirtyMark_X)
	{
		if(setDirtyMark_X)
			setDirty();
		this.baseHashtable.setBaseBeanContainer(baseBean);
	}
	
	public IOWBean	getContainer()
	{	return (IOWBean)this.baseHashtable.getBaseBeanContainer();
	}

	
	//**********************************************************************
	// Hashtable Implementation methods for Public Methods
	//**********************************************************************
		public V put(String key, V value) throws OWInvalidTypeException
		{
			// Keys over 128 characters are rejected before any change. A null key throws
			// NullPointerException here. The dirty mark is set before the entry is stored.
			if(key.length()>128)
				throw new OWInvalidTypeException(key,128);
			else 
			{
				setDirty();
				return this.baseHashtable.put(key,value);
			}
		}

		public V remove(V od){
			// Removing a value or key that is not present leaves the dirty flag unchanged.
			if(this.baseHashtable.contains(od)){
				setDirty();
			}
			return this.baseHashtable.remove(od);
		}
	
		public V removeWithKey(String key)
		{
            // key is a String, so this resolves to remove(String) and keeps the dirty marking.
            return remove(key);
		}
	
		public V remove(String key)
		{
			if(this.baseHashtable.containsKey(key)){
				setDirty();
			}
			return this.baseHashtable.remove(key);
		}

    public boolean isNewInstance()
    {
        return this.newInstance;
    }

    public void setNewInstance(IOWBOMInternalUseMarker iumm, boolean val)
    {
        if (iumm == null)
            throw new UnsupportedOperationException();
        this.newInstance = val;
    }

    public boolean isDeleted()
    {
        return this.deleted;
    }

    public void setDeleted(IOWBOMInternalUseMarker iumm)
    {
        if (iumm == null)
            throw new UnsupportedOperationException();
        setDirty();
        this.deleted = true;
    }
    public void setDeleted(IOWBOMInternalUseMarker iumm, boolean val)
    {
        if (iumm == null)
            throw new UnsupportedOperationException();

        // Setting the current value again leaves the dirty flag alone.
        if(val != isDeleted())
        {   setDirty();
            this.deleted = val;
        }
    }

    public int getTimestamp()
    {
        return this.timestamp;
    }

    public void setTimestamp(IOWBOMInternalUseMarker iumm, int val)
    {
        if (iumm == null)
            throw new UnsupportedOperationException();
        this.timestamp = val;
    }

	/**
	 * Drops elements whose bean reports deleted and marks the collection dirty when any is
	 * dropped. Every value must be non-null.
	 */
	public void	checkIntegrity() 
	{	Iterator it = this.baseHashtable.keysIterator();
		for(String key=null;it.hasNext();){
			key=(String)it.next();
			if((get(key)).isDeleted()){
				setDirty();
				this.baseHashtable.remove(key);
			}
		}
	}
  
		/**
		* Removes all the elements from the collection.
		*/
	    public void	clear()
	    {	setDirty();
			this.baseHashtable.clear();
	    }
		    
		public Hashtable getContents()
		{
		    return this.baseHashtable.getContents();
		}

		public HashMap getHashMap()
		{
		    return this.baseHashtable.getHashMap();
		}
	    
		/**
		* Gets hold of the HashMap of the OWHashtable collection
		*/
		public HashMap getHashMap(IOWBOMInternalUseMarker iUM_X)
	    {   
	    	// Returns the internal map field itself. Changes made through it bypass put and remove
	    	// and so never mark the collection dirty.
	    	if(iUM_X == null)
				throw new UnsupportedOperationException();
			else				        
				return this.baseHashtable.coll;
	    }
		    
		public String get_OW_Name()
	    {   return getClass().getName();
	    }
	    
		/**
		* Interface IOWPersistent placed. 
	    * @return boolean returns true if this object is locked
		*/
		public boolean isLocked()
		{	return (this.lockedDateTime != null);	
		}

		/**
		* Interface IOWBeans placed.
		*/
		public Date getLockedDateTime()
		{	return this.lockedDateTime;
		}
		
		public void setLockedDateTime(IOWBOMInternalUseMarker iumm, Date lockDateTime)
		{	if(iumm == null)
				throw new UnsupportedOperationException();
			else
				this.lockedDateTime = lockDateTime;
		}
		
		/**
		* Interface IOWBeans placed.
	    * @return String returns the client instance that locked this object
		*/
		public String getLockedBy()
		{	return this.lockedBy;	
		}

		public void setLockedBy(IOWBOMInternalUseMarker iumm, String lockedBy)
		{	
			if(iumm == null)
				throw new UnsupportedOperationException();

			this.lockedBy = lockedBy;
		}

		
		/**
		* Interface IOWPersistent placed. 
	    * @return boolean returns true if this object is persisted already
		*/
		public boolean isPersisted()
		{	return this.isPersisted;	
		}
		
		    
		/**
		* For accessing the runtime object in the interface methods.
		*/
		public IOWBOMClient getBOMClient()
		{   return this.bomClient; }
		public void setBOMClient(IOWBOMClient client)
		{   this.bomClient = client; }
	 
	    /**
	     * Gives the size of the collection.
	     * @return int.
	     */
		public int size()
	    {   return this.baseHashtable.size();    
	    }
		    
	    /**
	     * Gives the Keys of the collection in a Enumeration.
	     */
		public Enumeration keys()
	    {   return this.baseHashtable.keys();
	    }
		
	    /**
	     * Gives the Keys of the collection in a Iterator.
	     */
	    public Iterator<String> keysIterator()
	    {   return this.baseHashtable.keysIterator();
	    }

		/**
		* Implementation for IOWBeans placed here
		* Finds OIDs of Elements and returns them in a HashMap keyed by element key.
		*/
		public Object getOIDS()
		{	HashMap oids  = new HashMap(size());
			Iterator it = this.baseHashtable.keysIterator();
			for(String key = null; it.hasNext();)
			{
				key = (String)it.next();
				oids.put(key,get(key).getHandle().getOID());
			}
			return oids;
		}    

		/**
		* Gets OID for the container.
		* @return OWOID handle of the runtime object.
		*/
		public OWOID getContainerHandle()
		{
		    // Never returns null. getHandle(true) is checked first so that no handle is created on
		    // the container.
		    if(getContainer() == null)
		        return new OWOID(null);
		    if(getContainer().getHandle(true) != null)
		        return getContainer().getHandle();
		    else
		        return new OWOID(null);
		}

		
		
		public OWOID getMapHandle(boolean existingOnly)
		{	return getHandle(existingOnly);
		}
		

		/**
		* Checks if the collection is contained by some
		* object. It checks it with instance field container.
		* @return boolean Indicating whether the collection is contained.
		*/
		public boolean isContained()
		{	return this.baseHashtable.isContained();
		}

  public boolean contains(V od){
		return this.baseHashtable.contains(od);
  }
  
  public boolean containsKey(String key)
  {
    return this.baseHashtable.containsKey(key);
  }
	    
		/**
		 * A new instance is matched by identity. Otherwise both sides need a handle and are
		 * matched by handle equality. Objects that are not IOWPersistent never match.
		 */
		public boolean isContainedBy(Object owObject)
	    {	if(getContainer() == null)
		        return false;
			boolean rVal=false;
			OWOID hA=null,hC=null;
			if(owObject instanceof IOWPersistent){
				if(((IOWPersistent)owObject).isNewInstance()){
					if(getContainer() == owObject){
						rVal=true;
					}
				}else{
					if(getContainer().getHandle(true)!=null && 
						((IOWPersistent)owObject).getHandle(true)!=null){ 
						hC=getContainer().getHandle();
						hA=((IOWPersistent)owObject).getHandle();
						if(hC.equals(hA))
							rVal=true;
					}
				}
			}
			return rVal;
	    }
	    

		
		
	//ENUMERATION FOR INTERNAL ATTRIBUTES
	private static final String[] COLL_ATTRIB_NAMES = new String[] { 
	                                                                 //********************************************
	                                                                 // must be sorted in ascending ordinal for binary search
	                                                                 //********************************************
	                                                                 "DirectContainer",
	                                                                 "containerClass",
	                                                                 "containerHandle",
	                                                                 "containerMapHandle",
	                                                                 "deleted",
	                                                                 "handle",
	                                                                 "lockedDateTime",
	                                                                 "mapHandle",
	                                                                 "newInstance",
	                                                                 "timestamp"
	};

	/**
	 * These indices must equal the positions in COLL_ATTRIB_NAMES. "DirectContainer" comes first
	 * because upper-case letters sort before lower-case ones under String.compareTo, and attrix
	 * depends on that order.
	 */
	private static final int ENUM_DirectContainer                           = 0;
	private static final int ENUM_containerClass                            = 1;
	private static final int ENUM_containerHandle                           = 2;
	private static final int ENUM_containerMapHandle                        = 3;
	private static final int ENUM_deleted                                   = 4;
	private static final int ENUM_handle                                    = 5;
	private static final int ENUM_lockedDateTime                            = 6;
	private static final int ENUM_mapHandle                                 = 7;
	private static final int ENUM_newInstance                               = 8;
	private static final int ENUM_timestamp                                 = 9;

//**********************************************************************
// XMLizable
//**********************************************************************
public String setInternalAttributes(String[] names, String[] values, OWPWBean inbean, String xmlid)
{
  String containerClass                                = null;
  String containerHandle                                = null;
  String containerMapHandle                                = null;
  String directContainer                                = null;

  int l = names.length;
  for (int i=0; i<l; i++)
  {

  switch (attrix(names[i], COLL_ATTRIB_NAMES))
  {
      case ENUM_DirectContainer:
          directContainer = values[i];
          break;

      case ENUM_containerClass:
          containerClass = values[i];
          break;

      case ENUM_containerHandle:
          containerHandle = values[i];
          break;

      case ENUM_containerMapHandle:
          containerMapHandle = values[i];
          break;

      case ENUM_deleted:
          // Boolean.valueOf yields true only for "true" in any case; null or any other text gives
          // false.
          this.deleted = Boolean.valueOf(values[i]).booleanValue();
          break;

    case ENUM_handle:
    if (values[i] != null)
    {
       try{this.handle = new OWOID(values[i]); }
       catch (Exception e) {return e.toString();}
    }
    break;

    case ENUM_lockedDateTime:
    // The literal text "null" stands for an absent lock time and is skipped.
    if (values[i] != null &&  values[i].compareTo("null") != 0)
    {
       try{this.lockedDateTime = inbean.toDate(values[i]); }
       catch (Exception e) {return e.toString();}
    }
    break;

      // The map handle is not read back; the collection keeps its own handle as the map handle.
      case ENUM_mapHandle: // ignored
          break;

    case ENUM_newInstance:
        this.newInstance = Boolean.valueOf(values[i]).booleanValue();
        break;

    case ENUM_timestamp:
    if (values[i] != null)
      this.timestamp = Integer.parseInt(values[i]);
        break;

    default: return "unknown Hashtable attribute " + names[i];
  }
}

OWBean bean = null;
try
{
bean= (inbean != null ? (OWBean)inbean.instantiate() : null);
}
catch (com.obviro.core.xmlparser.OWXMLParseException e)
{
return e.toString();
}

// When the XML carried no usable OID, the xml id becomes the handle. A missing xml id is an error
// only if a bean was instantiated.
if ((bean != null) && ((this.handle == null) || (this.handle.getOID() == null)))
{
  if (xmlid == null)
     return new String("OWHashtableNullHandle Cannot find handle and xmlid");
  this.handle = new OWOID(xmlid);
}
// DirectContainer means the container is the bean being imported. Its handle comes from
// containerHandle, and it is attached without marking the collection dirty.
if ((bean != null) && (directContainer != null))
{
try
{
bean.setHandle(inbean, new OWOID(containerHandle));
}
catch (Exception e) {return e.toString();}
setContainer(bean, false);
}
else if ((bean != null) && (containerClass != null) && (containerHandle != null) && (containerMapHandle != null))
{
setContainer(bean.setContainerForImport(bean, inbean, containerClass,
containerHandle, containerMapHandle), false);
}
return null;
}

/**
 * Binary search over a name table that must be sorted by String.compareTo. Returns the matching
 * index, or -1 when the name is not in the table.
 */
private final int attrix(String key, String[] Names)
{
  int idx = Arrays.binarySearch(Names, key);
  return idx < 0 ? -1 : idx;
}


	/**
	* This method uses the baseBeans marshaling code for persisting
	* Object collections.
	*/
	public String toXML(int xmlOutputType, boolean marshalToOid, java.util.List outPutLst)
	{	//Using basehashtable's marshaller
		StringBuffer xMLBuffer= new StringBuffer(this.baseHashtable.toXML(xmlOutputType,marshalToOid, outPutLst));
		if(((OWObjectList)outPutLst).isForBackup()){
			String typeNode=OWXMLizer.getNode(xMLBuffer.toString(),"type");
			int pos=xMLBuffer.toString().indexOf(typeNode);
			if(((OWObjectList)outPutLst).isForBackup())
				xMLBuffer.insert(pos+typeNode.length(),"\n"+getXMLForPersistentAttribs());
		}
		return xMLBuffer.toString();
	}

	String getXMLForPersistentAttribs()
	{	return getXMLForPersistentAttribs(null,false);
	}
	
	/**
	 * For export, deleted, timestamp and lockedDateTime are left out. Only the handle and
	 * container links are written, plus newInstance, which is always written.
	 */
	String getXMLForPersistentAttribs(OWBean owb, boolean isForExport)
	{
		StringBuffer xMLBuffer= new StringBuffer();
		boolean showExpectedJustOIDS=false;
		boolean isHandleNull=true;
		
		if(!isForExport){
			xMLBuffer.append(OWXMLizer.createSimpleNode("deleted",""+this.deleted,null));
			xMLBuffer.append(OWXMLizer.createSimpleNode("timestamp",""+this.timestamp,null));
			xMLBuffer.append(OWXMLizer.createSimpleNode(
				"lockedDateTime",
				(showExpectedJustOIDS ? "" : ""+OWXMLizer.getDateString(this.lockedDateTime)), 
			null ,showExpectedJustOIDS));
		}
			isHandleNull = (this.handle == null || this.handle.getOID() == null) ? true : false;
		boolean export_postFix_HandleNull=true;
		// The handle node is left out on export only when the handle OID equals the current XML
		// ID, which toXMLForExport sets to this OID beforehand.
		if(isForExport && !isHandleNull && getXMLID()!=null && getXMLID().equals(this.handle.getOID())) {
			export_postFix_HandleNull=false;
		}
		if(export_postFix_HandleNull)
			xMLBuffer.append(OWXMLizer.createSimpleNode("handle",""+(isHandleNull ? "" : this.handle.getOID()),null,isHandleNull));
		
		//only if for export, and not a vector instance
		if(isForExport && owb!=null && this.baseHashtable.container!=null && (this.baseHashtable.container instanceof IOWBean)){
			isHandleNull=(((OWBean)this.baseHashtable.container).getHandle(true)==null || ((OWBean)this.baseHashtable.container).getHandle().getOID()==null) ? true : false;
			if(!isHandleNull && owb.getHandle().getOID().equals(((OWBean)this.baseHashtable.container).getHandle().getOID())){
				xMLBuffer.append(OWXMLizer.createSimpleNode("containerClass",owb.get_OW_Name(),null,false));
				xMLBuffer.append(OWXMLizer.createSimpleNode("DirectContainer",owb.getHandle().getOID(),null,true));
			}else{
				xMLBuffer.append(owb.getXMLForLeafNodeOWBeanForExport((OWBean)this.baseHashtable.container,true,false,null));
			}
			
		}
		boolean lFlag = (this.lockedDateTime == null) ? true : false;
		xMLBuffer.append(OWXMLizer.createSimpleNode(
			"newInstance",
			""+this.newInstance, 
			null));
		
		OWXMLizer.wrapNode(xMLBuffer, "CollPersistentAttributes");
		return xMLBuffer.toString();
	}
	
	
	/**
	* For finding if the values of two object collections are equal. 
	* It uses the equals method of the different objects.
	* @param owObject Other object collection whose contents to be verified with.
	* @return boolean true if contents are same, else false
	*/	
	public boolean contentEquals(Object owObject)
	{	if(owObject != null && (owObject instanceof OWHashtable))
			return ((OWHashtable)owObject).baseHashtableEquals(this.baseHashtable );
		else
			return false;
	}

	/**
	* For finding if the values of two object collections are equal. 
	* It uses the equals method of the different objects.
	* @param hT1 Other object collection whose contents to be verified with.
	* @return boolean true if contents are same, else false
	*/	
	public boolean baseHashtableEquals(OWBaseHashtable hT1)
	{	return (this.baseHashtable.contentEquals(hT1));
	}


    /**
    * Get the current ID that this bean has by means of its XMLIDHandler class.
    * @return String the xmlID in XML format
    */
	public String getXMLID()
	{	return this.baseHashtable.getXMLID();
	}

    /**
    * Set the xmlID that belongs to this bean for the next time. 
    * @param xid   current XML ID in the form of the marker
    */
	public void setXMLID(String xid)
	{	this.baseHashtable.setXMLID(xid);
	}

	/**
	 * Requires an assigned OID, or a RuntimeException is thrown. The XML ID is set to that OID
	 * only while the XML is built, so the handle node is suppressed, and it is cleared afterwards.
	 */
	public String toXMLForExport(OWBean owb)
	{
		if(getHandle(true)!=null){
			setXMLID(getHandle().getOID());
			
			StringBuffer xMLBuffer= new StringBuffer(2000);
			xMLBuffer.append(OWXMLizer.createSimpleNode("type",getTypeName(),null));
			xMLBuffer.append(OWXMLizer.getXMLFromHashMapForExport(this.baseHashtable.coll,owb));
			//adding collection attributes
			String typeNode=OWXMLizer.getNode(xMLBuffer.toString(),"type");
			int pos=xMLBuffer.toString().indexOf(typeNode);
			xMLBuffer.insert(pos+typeNode.length()+1,getXMLForPersistentAttribs(owb,true));
			setXMLID(null);//resetting xml handler
			
			return xMLBuffer.toString();
		}else{
			throw new RuntimeException("OWHashtable.toXMLForExport() : This hashtable has NULL handle. Cannot create XML for export.");
		}

	}

	/**
	* Checks whether the OID is assigned or not?
	* @return boolean true if Assigned else false
	*/
	public boolean isOIDAssigned()
	{	return (this.handle != null && this.handle.getOID() != null);
	}

	/**
	* Gets called during commit into the database
	* @return String  newly assigned OID 
	* it could be either a new OID or could be a valid existing OID.
	*/
	public final String assignOID()
	{
		// An existing OID is kept. A handle without one is updated in place, so holders of that
		// handle object see the new OID. Sequence numbers are drawn per class name.
		if(this.handle != null)
		{
			if(this.handle.getOID() == null )
				this.handle.update( OWSequenceNumberGenerator.assignOid(get_OW_Name()) );
		}
		else
			this.handle=new OWOID(OWSequenceNumberGenerator.assignOid(get_OW_Name()));
		return this.handle.getOID();
	}

	
	/**
	* Gets the OID string header for an object's oidString
	* This header is one that comes upto the '^' symbol.
	* @return oidStringHeader	The header of the OID string
	*/
	public String getOIDStringHeader(String _oidString)
	{
		// The argument must contain '^'. Otherwise indexOf returns -1 and substring throws
		// StringIndexOutOfBoundsException.
		return _oidString.substring (0, _oidString.indexOf("^"));
	}

	
	/**
	* This method lets an object collection  
	* (like an Hashtable) show it's contents through 
	* it's contained beans (elements)'s handles.
	* Character delimiters used :
	* * List items    - ","
	* * Key Value     - "~"
	* * Header        - "YY<size>~"
	* * Empty         - "N"
	* * AlternateKeys- "~<keyLength>~<key>"
	* @return OIDString	The contents as an OID string.
	*/
	public String getOIDString()
	{	if(this.baseHashtable.size() == 0)
			return "N";

		StringBuffer	oidBuf		=	new StringBuffer(this.baseHashtable.size() * 40);
		oidBuf.append("YY");
		oidBuf.append(this.baseHashtable.size());
		oidBuf.append("~");
		// getHandle() creates a handle if there is none, so the header may hold a handle without
		// an assigned OID.
		oidBuf.append(getHandle().getOID());	//the header for collection
		oidBuf.append("^");				//and contain the oidStrings too

		String key 			= null;
		String alternateKey	= null;
		OWBean owb			= null;
		boolean isFirstLoop	= true;
		String oidString = null;
		for (Iterator collIterator = this.baseHashtable.keysIterator(); collIterator.hasNext();)
		{
			key 		= (String)collIterator.next();
			oidString 	= get(key).getHandle().getOID();

			if(isFirstLoop)
				isFirstLoop=false;
			else
				oidBuf.append(",");
			
			if(key.indexOf("~")!=-1){
				oidBuf.append("~");
				oidBuf.append(key.length());
				oidBuf.append("~");
				oidBuf.append(key);
			}else if(!key.equals(oidString)){
				oidBuf.append(key);
				oidBuf.append("~");
			}
			oidBuf.append(oidString);
		}
		// Past 2000 characters, the leading "Y" becomes "N", so the header no longer reads as "YY"
		// and the string no longer counts as an inline listing.
		if(oidBuf.length() > 2000)
			oidBuf.setCharAt(0,'N');//avoid... header and go back to collection handler mode
		
		return oidBuf.toString();
	}
	//Map interface implementation
    public Set<Map.Entry<String, V>> entrySet() {
             return baseHashtable.entrySet();
        }

    public boolean containsKey(Object key) {
             return baseHashtable.containsKey(key);
        }
    
    public boolean containsValue(Object value) {
             return baseHashtable.containsValue(value);
        }
    
    public V get(Object key) {
             return baseHashtable.get(key);
        }

    public boolean isEmpty() {
             return baseHashtable.isEmpty();
        }

    public Set<String> keySet() {
             return baseHashtable.keySet();
        }

    public void putAll(Map<? extends String, ? extends V> t) {
             for (String key : t.keySet())
                 if (key.length() > 128)
                     throw new OWInvalidTypeException(key, 128);
             setDirty();
             baseHashtable.putAll(t);
        }

    /**
     * Calls with a String argument bind to remove(String) at compile time; only calls through Map
     * or with Object-typed arguments reach this method, which does not touch the dirty flag.
     */
    public V remove(Object key) {
             return baseHashtable.remove(key);
        }

    public Collection<V> values() {
             return baseHashtable.values();
        }

}
