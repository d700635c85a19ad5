package com.obviro.core.metamodel.base;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.OWBeanGenerationException;
import com.obviro.core.beangeneration.OWBeanGenerator3;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 Meta model definition of a class.
 */
public class OWClass extends OWPrimClassDesc
        implements Serializable, IOWType, IOWClassIdentity, IOWPackageIdentity, Cloneable
{
    /**
     * Shared by every OWClass; used only to trace construction and source generation.
     */
    private static final Logger log = Logger.getLogger(OWClass.class);

    // New key type. Value 0
    public static final int NO_KEY = 0;
    // New key type. Value 1
    public static final int NORMAL_KEY = 1;
    // New key type. Value 2
    public static final int USE_PARENTS_KEY = 2;
    // Min value of keys
    public static final int MIN_KEY = NO_KEY;
    // Max value of keys
    public static final int MAX_KEY = USE_PARENTS_KEY;

    /**
     Object unique indexes
     */
    private OWIndexes owIndexes = null;

    /**
     Object key type.
     */
    private int key = NORMAL_KEY;
    /**
     Flag that indicates that events are created when objects of this class are
     created, modified or deleted.
     */
    private int objectNotification = 0;
    /**
     Flag that indicates that events are created when objects of this class are
     deleted.
     */
    private int objectDeleteNotification = 0;
    /**
     Flag that indicates that events are created when objects of this class are
     created.
     */
    private int objectCreateNotification = 0;
    /**
     Flag that indicates that events are created when objects of this class are
     modified.
     */
    private int objectModifyNotification = 0;
    /**
     Flag that indicates no key
     */
    private static final int NOT_KEYED = 0;
    /**
     Flag that indicates specified key.
     */
    private static final int EXPLICIT_KEY = 1;
    /**
     * Alias of EXPLICIT_KEY, so both names stand for 1.
     */
    private static final int SPECIFIED_KEY = EXPLICIT_KEY;
    /**
     Flag that indicates implicit key.
     */
    private static final int IMPLICIT_KEY = 2;
    /**
     * Value 3, outside MIN_KEY..MAX_KEY. getKeyType() can return it, so its result is not always a
     * value setKeyFromImport() keeps.
     */
    private static final int USE_PARENT_KEY = 3;
    /**
     * Stays 0 until setTableNumber() is called; update() and contentEquals() both include it.
     */
    private long tableNumber = 0;
    /**
     * Null means no custom name. setCustomTableName() stores it trimmed, so it may hold "" but
     * never leading or trailing blanks.
     */
    private String customTableName = null;
    private boolean domainClass = false;
    /**
     * Shared by every OWClass and created on the first getGenerator() call. Statics are never
     * serialized, with or without transient.
     */
    public static transient OWBeanGenerator3 staticGenerator = null;
    /**
     * Stays null until getGenerator() assigns the shared instance. generateAllSource() calls it
     * whenever needsGeneration() is true.
     */
    public transient OWBeanGenerator3 generator = null;


    /**
     Creates a persisted class description
     */
    public OWClass()
    {
        super();

        // A class built with the no-argument constructor starts out persisted; the two-argument
        // constructor leaves this to super.
        setPersisted(true);
        setType(1, "");

        if(log.isTraceEnabled()){
            log.trace("OWClass.init()");
        }
    }

    /**
     Creates an object with the specified class name and label
     @param fullClassName the name of this class
     @param label the label of this class
     */
    public OWClass(String fullClassName, String label)
    {
        super(fullClassName, label);
    }

    /**
     * Overrides OWPrimDesc.update method for OWClass
     * objects. Invokes super.update and copies the class values from its result
     * @param pCurrentPrim Contains changed values
     */
    public OWPrimDesc update(OWPrimDesc pCurrentPrim)
    {
        OWClass tpCurrentClass;

        // Values are copied from what super.update returns. That object must be an OWClass or the
        // cast throws ClassCastException.
        tpCurrentClass=(OWClass)super.update(pCurrentPrim);


        // Assigned by reference, so both objects share one index collection afterwards.
        owIndexes=tpCurrentClass.owIndexes;
        key=tpCurrentClass.key;

        objectNotification=tpCurrentClass.objectNotification;
        objectDeleteNotification=tpCurrentClass.objectDeleteNotification;
        objectCreateNotification=tpCurrentClass.objectCreateNotification;
        objectModifyNotification=tpCurrentClass.objectModifyNotification;

        tableNumber=tpCurrentClass.tableNumber;
        customTableName=tpCurrentClass.customTableName;
        domainClass=tpCurrentClass.domainClass;

        // Returns the argument, not this object.
        return pCurrentPrim;
    }
public Object clone()
{
return (OWClass)super.clone();
}


    /**
     Verify if this class is a Domain Class
     @return true if this is a Domain Class
     */
    public boolean isDomainClass()
    {
        // Accessors here call fetchIfNeedsData() before touching a field. Keep that order in new
        // accessors.
        fetchIfNeedsData();
        return domainClass;
    }

    /**
     Specify if this is a Domain Class
     @param newDomain true to specify that this is a Domain Class
     */
    public void setDomainClass(boolean newDomain)
    {
        fetchIfNeedsData();
        domainClass=newDomain;
    }

    /**
     Get the TableNumber for this class
     @return id
     */
    public long getTableNumber()
    {
        fetchIfNeedsData();
        return tableNumber;
    }

    /**
     Set the TableNumber for this class
     @param pTableNumber for this object
     */
    public void setTableNumber(long pTableNumber)
    {
        fetchIfNeedsData();
        tableNumber=pTableNumber;
    }

    /**
     * Get the custom table name
     * @return Returns the CustomTableName or null if none is set
     */
    public String getCustomTableName()
    {
        fetchIfNeedsData();
        return customTableName;
    }

    /**
     * Set the custom table name
     * The name is stored trimmed
     * @param pTableName user specified table name
     */
    public void setCustomTableName(String pTableName)
    {
        fetchIfNeedsData();

        if(pTableName==null)
        {
            customTableName=null;
            return;
        }

        // Example: " ORDERS " is stored as "ORDERS". A blank-only name becomes "", which
        // isCustomTableName() treats as no name.
        customTableName=(new String(pTableName.trim()));
    }


    /**
     * Determines whether the custom table name should be used
     * This method returns true only if <I>getCustomTableName()!=null</I> &&
     * <I>getCustomTableName().equals("")==false</I>
     * @return True if the custom table name is specified, false otherwise
     */
    public boolean isCustomTableName()
    {
        // Null and "" both count as unset.
        if(getCustomTableName()!=null && !getCustomTableName().equals(""))
            return true;

        return false;
    }


    /**
     * Returns the key type for this Meta class
     * @return <UL>
     <LI>NORMAL_KEY - The key is a specific key
     <LI>USE_PARENTS_KEY - The key is a designated key
     <LI>USE_PARENT_KEY - No key is defined and the parent's key is used
     <LI>NO_KEY - No key
     </UL>
     */
    public int getKeyType()
    {
        // Order matters. Index-based checks come first, and a key index is either specific or
        // designated, so the stored key field is consulted only when no index is the key. In that
        // case the result is the private USE_PARENT_KEY (3), not USE_PARENTS_KEY (2).
        if(isKeySpecific())
            return NORMAL_KEY;
        else if(isKeyDesignated())
            return USE_PARENTS_KEY;
        else if(isUseParentsKey())
            return USE_PARENT_KEY;
        return NO_KEY;
    }

    /**
     * Determines whether this class has a specific key
     * @return True if this is a specific key for this class, false otherwise
     */
    public boolean isKeySpecific()
    {
        // getKey() returns the first index marked as key, or null.
        OWIndex pOWIndex = getKey();
        if(pOWIndex != null)
        {
            return pOWIndex.isKeySpecific();
        }
        return false;
    }

    /**
     * Determines whether this class has designated a key
     * This method returns true if the currently defined key is not a specific key
     * @return True if this class has a designated key, false otherwise
     */
    public boolean isKeyDesignated()
    {
        OWIndex pOWIndex = getKey();
        if(pOWIndex != null)
        {
            // Any key index that is not specific counts as designated. With no key index both this
            // and isKeySpecific() are false.
            return !(pOWIndex.isKeySpecific());
        }
        return false;
    }

    /**
     Flag if this should use parents key
     @param pUseParentsKey true to use parents key (when there isn't a specified key)
     */
    public void setUseParentsKey(boolean pUseParentsKey)
    {
        // The key index is dropped first so that getKeyType() falls through to the stored key
        // field. Passing false leaves no key index and NO_KEY.
        removeKey();
        if(pUseParentsKey)
            key = USE_PARENTS_KEY;
        else
            key = NO_KEY;
    }

    /**
     Verify if this class uses parents key
     @deprecated Use isUseParentsKey() method
     */
    public boolean getUseParentsKey()
    {
        fetchIfNeedsData();

        return (key==USE_PARENTS_KEY) ? true : false;
    }

    /**
     Verify if this class uses parents key
     */
    public boolean isUseParentsKey()
    {
        fetchIfNeedsData();

        return (key==USE_PARENTS_KEY) ? true : false;
    }

    /**
     Get the count of attributes of this class
     @deprecated use getAllAttributesCount()
     @return Count of attributes
     */
    public int getAttribsCount()
    {
        return getAllAttributesCount();
    }

    /**
     Get a enumeration that returns single-value attributes of this class
     @deprecated use getAllAttributes()
     @return Enum to navigate throw this classes attributes, or null if none exist
     @exception NullPointerException if no attributes are contained by this class.
     */
    public Enumeration getAttribsEnum() throws NullPointerException
    {
        Vector tempAttribVector = getAllAttributes();

        // A null vector gives null, not an empty enumeration. The other deprecated *Enum methods
        // below behave the same way.
        if(tempAttribVector != null)
            return tempAttribVector.elements();
        else
            return null;
    }

    /**
     Get a vector of all single-value attributes labels of this class
     @deprecated Use getAllAttributesNames()
     @return Vector of attribute labels, or null of none exist
     @exception NullPointerException if no attributes are contained by this class.
     */
    public Vector getAttribsLabels() throws NullPointerException
    {
        return getAllAttributesNames();
    }

    /**
     Get the count of class attributes of this class
     @deprecated Use getClassAttributesCount()
     @return Count of class attributes
     */
    public int getClassAttribsCount()
    {
        return getClassAttributesCount();
    }

    /**
     Get a enumeration that returns single-value class attributes of this class
     @deprecated Use getClassAttributes()
     @return Enum to navigate throw this classes class attributes, null if none exist
     @exception NullPointerException if no class attributes are contained by this class.
     */
    public Enumeration getClassAttribsEnum() throws NullPointerException
    {
        Vector tempAttribVector = getClassAttributes();

        if(tempAttribVector != null)
            return tempAttribVector.elements();
        else
            return null;
    }



    /**
     Get the count of intrinisic attributes of this class
     @deprecated Use getIntrinsicAttributesCount()
     @return Count of class attributes
     */
    public int getIntrinsicAttribsCount()
    {
        return getIntrinsicAttributesCount();
    }

    /**
     Get a enumeration that returns single-value intrinsic attributes of this class
     @deprecated Use getIntrinsicAttributes()
     @return Enum to navigate throw this classes class attributes, null if none exist
     @exception NullPointerException if no class attributes are contained by this class.
     */
    public Enumeration getIntrinsicAttribsEnum() throws NullPointerException
    {
        Vector tempAttribVector = getIntrinsicAttributes();

        if(tempAttribVector != null)
            return tempAttribVector.elements();
        else
            return null;
    }



    /**
     Get the count of class collection attributes of this class
     @deprecated Use getClassCollAttributesCount()
     @return Count of class collection attributes
     */
    public int getClassCollAttribsCount()
    {
        return getClassCollAttributesCount();
    }

    /**
     Get a enumeration that returns single-value class collection attributes of this class
     @deprecated Use getClassCollAttributes()
     @return Enum to navigate throw this classes class collection attributes, null if none exist
     @exception NullPointerException if no class collection attributes are contained by this class.
     */
    public Enumeration getClassCollAttribsEnum() throws NullPointerException
    {
        Vector tempAttribVector = getClassCollAttributes();

        if(tempAttribVector != null)
            return tempAttribVector.elements();
        else
            return null;
    }



    /**
     Get the count of intrinsic collection attributes of this class
     @deprecated Use getIntrinsicCollAttributesCount()
     @return Count of intrinsic collection attributes
     */
    public int getIntrinsicCollAttribsCount()
    {
        return getIntrinsicCollAttributesCount();
    }

    /**
     Get a enumeration that returns single-value intrinsic collection attributes of this class
     @deprecated Use getIntrinsicCollAttributes()
     @return Enum to navigate throw this classes intrinsic collection attributes, null if none exist
     @exception NullPointerException if no intrinsic collection attributes are contained by this class.
     */
    public Enumeration getIntrinsicCollAttribsEnum() throws NullPointerException
    {
        Vector tempAttribVector = getIntrinsicCollAttributes();

        if(tempAttribVector != null)
            return tempAttribVector.elements();
        else
            return null;
    }

    /**
     * Delete the specified attribute from an <I>OWClass</I>
     * <P>
     * The attribute is also removed from all indexes of this class.
     * @param pAttribName attribute to be removed.
     */
    public void removeAttrib(String pAttribName)
    {
        Enumeration tempEnum;
        OWIndex tempIndex;

        fetchIfNeedsData();

        // The attribute itself is removed before the indexes are cleaned, so no index keeps naming
        // a removed attribute.
        super.removeAttrib(pAttribName);

        // With no indexes there is nothing else to clean.
        if(owIndexes == null)
            return;

        tempEnum = owIndexes.getIndexEnum();



        tempIndex = null;
        while(tempEnum.hasMoreElements())
        {
            tempIndex = (OWIndex)tempEnum.nextElement();
            // Every index is updated, the key index included.
            tempIndex.removeAttrib(pAttribName);
        }
    }

    /**
     Verify if this is a keyed class
     @deprecated Use getUseParentsKey() to check
     for USE_PARENT_KEYS and getKey() to check for explicitly
     specified keys
     @return true if it's a keyed class
     */
    public boolean isKeyed()
    {

        // True for every key type except NO_KEY, including the private USE_PARENT_KEY.
        return ((getKeyType()==NO_KEY) ? false: true);
    }

    /**
     Returns the indexes for this class or null if none Specified
     @return Collection of OWIndex's
     */

    public OWIndexes getIndexes()
    {
        fetchIfNeedsData();

        return owIndexes;
    }

    /**
     Returns the key for this class, or null if not explicitly defined
     @return An OWIndex, or null
     */
    public OWIndex getKey()
    {
        OWIndex tpOWIndex;
        Enumeration tpEnum;

        fetchIfNeedsData();

        if(owIndexes==null)
        {
            return null;
        }

        tpOWIndex=null;

        tpEnum=owIndexes.getIndexEnum();

        // Only the first index marked as key is returned. Any later ones are never seen here.
        while(tpEnum.hasMoreElements())
        {
            tpOWIndex=(OWIndex)tpEnum.nextElement();
            if(tpOWIndex.isKey())
            {
                return tpOWIndex;
            }
        }
        return null;
    }

    /**
     * If a key exists remove it from the collection of indexes.
     * Doesn't do anything if there is no key.
     */
    public void removeKey()
    {
        fetchIfNeedsData();

        if(owIndexes==null)
            return;

        // Removes only the first key index found.
        OWIndex pOWIndex=getKey();

        if(pOWIndex!=null)
            owIndexes.removeIndex(pOWIndex);
    }

    /**
     * Sets the key for this class.
     * Removes any existing key, marks the specified index as key
     * and adds it to the indexes of this class.
     * @param pOWIndex The index to be set as key
     */
    public void setKey(OWIndex pOWIndex)
    {
        // The old key goes first so that getKey(), which returns the first key index, finds the
        // new one.
        removeKey();
        // A null index throws NullPointerException here, after the old key has already been
        // removed.
        pOWIndex.setAsKey(true);
        addIndex(pOWIndex);
    }

    /**
     Adds an index to this class
     @param pOWIndex the index to be added
     */
    public void addIndex(OWIndex pOWIndex)
    {
        fetchIfNeedsData();

        // The index collection is created on the first add.
        if(owIndexes==null)
        {
            owIndexes=new OWIndexes();
        }

        owIndexes.addIndex(pOWIndex);
    }

    /**
     Sets the indexes for this class
     @param pOWIndexes OWIndexes contains indexes to be set to this class
     */
    public void setOwIndexes(OWIndexes pOWIndexes)
    {
        OWIndex pOWIndex;
        Enumeration tpEnum;

        fetchIfNeedsData();

        pOWIndex=null;

        // Replacing the indexes resets the stored key type, so afterwards the key type comes only
        // from the indexes.
        key=NO_KEY;

        owIndexes=pOWIndexes;

        // A null argument throws NullPointerException here, after key and owIndexes have already
        // been changed.
        tpEnum=owIndexes.getIndexEnum();

        while(tpEnum.hasMoreElements())
        {
            pOWIndex=(OWIndex)tpEnum.nextElement();
        }
    }

    /**
     Get's the indexes for this class
     @deprecated Use getIndexes() instead
     */
    public OWIndexes getOwIndexes()
    {
        fetchIfNeedsData();

        return owIndexes;
    }

    /**
     Verify if this class has defined indexes
     @return true if this class have indexes
     */
    public boolean hasIndexes()
    {
        fetchIfNeedsData();

        if(owIndexes!=null)
        {
            // A collection that exists but is empty counts as having no indexes.
            return (owIndexes.getIndexCount()>0) ? true : false;
        }
        return false;
    }

    /**
     Verify if this classes has a key or not
     @return true if it has a key
     */
    public boolean hasKey()
    {
        if(getKey() != null)
            return true;
        else
            return false;
    }

    /**
     Compare the contents of this object with pOWClass
     @param pOWClass OWClass object to be compared with
     @return true if both have the same content false otherwise
     */
    public boolean contentEquals(OWClass pOWClass)
    {
        // This compares the stored key field (getKeyForExport), not the derived getKeyType(). The
        // owIndexes field of pOWClass is read directly; by then the getters on pOWClass have
        // already run fetchIfNeedsData().
        boolean result = super.contentEquals(pOWClass) &&
                         getKeyForExport() == pOWClass.getKeyForExport() &&
                         isObjectNotification() == pOWClass.isObjectNotification() &&
                         isObjectDeleteNotification() == pOWClass.isObjectDeleteNotification() &&
                         isObjectCreateNotification() == pOWClass.isObjectCreateNotification() &&
                         isObjectModifyNotification() == pOWClass.isObjectModifyNotification() &&
                         getTableNumber() == pOWClass.getTableNumber() &&
                         OWMetaHelper.equals(getCustomTableName(),pOWClass.getCustomTableName()) &&
                         isDomainClass() == pOWClass.isDomainClass() &&
                         isSecure() == pOWClass.isSecure() &&
                         (owIndexes == null ? pOWClass.owIndexes == null
                                            : owIndexes.contentEquals(pOWClass.owIndexes));

        return result;
    }


    private void setObjectNotification()
    {
        // The summary flag is 1 when any of delete, create or modify is set. Example: create on
        // and then off again gives 0.
        if(objectDeleteNotification==0&&
           objectCreateNotification==0&&
           objectModifyNotification==0
           )
        {
            objectNotification=0;
        }
        else
        {
            objectNotification=1;
        }
    }

    /**
     Sets objectCreateNotification flag
     @param create If set an object creation event is generated
     for this particular class otherwise an event will not be
     generated.
     */
    public void setObjectCreateNotification(boolean create)
    {
        fetchIfNeedsData();

        objectCreateNotification = (create)? 1:0;

        // Each notification setter recomputes the summary, so isObjectNotification() always
        // matches the three flags.
        setObjectNotification();
    }

    /**
     Sets objectModifyNotification flag
     @param notify If set an object modification event is generated
     for this particular class otherwise an event will not be
     generated.
     */
    public void setObjectModifyNotification(boolean notify)
    {
        fetchIfNeedsData();

        objectModifyNotification = (notify) ? 1:0;

        setObjectNotification();
    }

    /**
     Sets objectDeleteNotification flag
     @param delete If set an object deletion event is generated
     for this particular class otherwise an event will not be
     generated.
     */
    public void setObjectDeleteNotification(boolean delete)
    {
        fetchIfNeedsData();

        objectDeleteNotification =  (delete) ? 1:0;

        setObjectNotification();
    }

    /**
     Verifies if object notification flag is set
     @return true if it is set
     */
    public boolean isObjectNotification()
    {
        fetchIfNeedsData();

        return (objectNotification==1) ? true :false;
    }

    /**
     Get the objectDeleteNotification flag
     @deprecated Use isObjectDeleteNotification()
     @return true if object notification is set for delete
     */
    public boolean getObjectDeleteNotification()
    {
        fetchIfNeedsData();

        return (objectDeleteNotification==1) ? true :false;
    }

    /**
     Verifies if object notification flag is set for deletion
     @return true if it is set
     */
    public boolean isObjectDeleteNotification()
    {
        fetchIfNeedsData();

        return (objectDeleteNotification==1) ? true :false;
    }

    /**
     Get the objectCreateNotification flag
     @deprecated Use isObjectCreateNotification()
     @return true if object notification is set for create
     */
    public boolean getObjectCreateNotification()
    {
        fetchIfNeedsData();

        return (objectCreateNotification==1) ? true :false;
    }

    /**
     Verifies if object notification flag is set for create
     @return true if it is set
     */
    public boolean isObjectCreateNotification()
    {
        fetchIfNeedsData();

        return (objectCreateNotification==1) ? true :false;
    }

    /**
     Get the objectModifyNotification flag
     @deprecated Use isObjectModifyNotification()
     @return true if object notification is set for modify
     */
    public boolean getObjectModifyNotification()
    {
        fetchIfNeedsData();

        return (objectModifyNotification==1) ? true :false;
    }

    /**
     Verifies if object notification flag is set for modify
     @return true if it is set
     */
    public boolean isObjectModifyNotification()
    {
        fetchIfNeedsData();

        return (objectModifyNotification==1) ? true : false;
    }


    /**
     * Returns an integer flag indicating the type of key definition for this class object.
     * <UL>
     * <LI><I>NO_KEY</I> - no key
     * <LI><I>NORMAL_KEY</I> - a normal key
     * <LI><I>USE_PARENTS_KEY</I> - the parent's key is used
     * </UL>
     * @return An integer flag indicating the type of key for this class
     */
    public int getKeyForExport()
    {
        fetchIfNeedsData();

        // This is the raw stored value and ignores the indexes. Example: with a key index present
        // and key at NO_KEY it returns 0, while getKeyType() returns NORMAL_KEY.
        return key;
    }

    /**
     Set the key type; values outside MIN_KEY..MAX_KEY are stored as NO_KEY
     @param pKey Value to be set as key type
     */
    public void setKeyFromImport(int pKey)
    {
        fetchIfNeedsData();

        // Example: an imported 3 (the private USE_PARENT_KEY) or -1 is stored as NO_KEY.
        if(pKey<MIN_KEY || pKey > MAX_KEY)
            key = NO_KEY;
        else
            key = pKey;
    }

    public String getExportExtension()
    {
        return "cef";
    }

    /**
     Update derived info such as class type
     @param classFiles Collection with classes to process in OWClassFileHelper format
     @param owClassRecord OWClassFileHelper to be updated with derived info
     */
    protected void updateDerivedInfo(Collection classFiles,OWClassFileHelper owClassRecord)
    {
        // This record is always marked CLASS. Only entries of classFiles are re-marked as EVENT,
        // so it becomes EVENT only if it is also in the collection. Every entry must be an
        // OWClassFileHelper.
        owClassRecord.setClassType("CLASS");

        for(Iterator iterator=classFiles.iterator(); iterator.hasNext();)
        {
            OWClassFileHelper classRecord=(OWClassFileHelper)iterator.next();
            // Example: "OrderNotificationEvent.class" is marked EVENT.
            if(classRecord.getClassFileName().endsWith("NotificationEvent.class"))
            {
                classRecord.setClassType("EVENT");
            }
        }
    }

    protected void getGenerator() throws OWBeanGenerationException
    {
        // The first call creates the shared generator; later calls and other instances reuse it.
        if(staticGenerator==null)
        {
            staticGenerator=new OWBeanGenerator3();
        }
        generator=staticGenerator;
    }

    protected void generateSource(OWMetaAPIClient client) throws OWBeanGenerationException
    {
        // Here this only binds the shared generator to this instance.
        getGenerator();
    }

    public Collection generateAllSource(OWMetaAPIClient client,Map packagesMap) throws OWBeanGenerationException
    {
        if(needsGeneration())
        {
            super.generateAllSource(client);
            DevelopmentTreeActions.logGeneration(getFullClassName());
            // This class is registered under its full name before generate() runs, so the
            // generator finds it in packagesMap.
            packagesMap.put(getFullClassName(),this);
            // Requires generator to be set by getGenerator() beforehand, or this throws
            // NullPointerException.
            generator.generate(this,getSrcFileNames(),client,packagesMap);
        }
        if(log.isTraceEnabled())
        {
            if(log.isTraceEnabled())
                log.trace("OEF CLSNAME: "+getFullClassName());
            if(log.isTraceEnabled())
                log.trace("       TYPE: "+getExportExtension());
            if(getSrcFileNames().size()>0)
            {
                java.util.Iterator list=null;
                list=getSrcFileNames().iterator();
                String filename=null;
                if(log.isTraceEnabled())
                    log.trace("        SRC: ");
                while(list.hasNext())
                {
                    filename=(String)list.next();
                    if(log.isTraceEnabled())
                        log.trace(filename);
                }
            }
            else
            {
                if(log.isTraceEnabled())
                    log.trace("srcFileNames is EMPTY");
            }
        }
        // The source file names are returned whether or not generation ran on this call.
        return getSrcFileNames();
    }
    public Collection generateAllSource(OWMetaAPIClient client) throws OWBeanGenerationException
    {
        // Each call gets a fresh map, so its registrations are not visible to the caller.
        return generateAllSource(client,new HashMap());
    }

    /**
     Override method from OWPrimClassDesc for OWClass objects
     @return A list of OWAttributeValuePair describing this object
     */
    public List readBaseProperties()
    {
        List result=super.readBaseProperties();
        // Stores the derived key type, which can be 3, whereas contentEquals() compares the stored
        // key field.
        result.add(new OWAttributeValuePair("KeyInt",new Integer(getKeyType())));
        result.add(new OWAttributeValuePair("ObjectNotification",new Boolean(isObjectNotification())));
        result.add(new OWAttributeValuePair("CustomTableName",customTableName));
        return result;
    }

}
