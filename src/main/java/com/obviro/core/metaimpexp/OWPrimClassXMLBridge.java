/*
 * Converts class descriptors to nested dictionaries of strings, numbers, booleans and vectors that
 * can be stored as XML, and rebuilds descriptors from them. Export runs through
 * dictCreateFileRecord: the parent's record goes under "PDData", then the class flags, one
 * dictionary per attribute and one per extended attribute, then the subclass hook
 * createFileRecord. Import runs through vRestoreFromFileRecord, which reads the same keys, fills a
 * new object from getNewClass, calls restoreFromFileRecord and hands the result to the output
 * handler. The restore helpers add to the shared objectRestored field, so they rely on
 * vRestoreFromFileRecord setting it first.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAccessInvalidException;
import com.obviro.core.metamodel.extendedattribs.OWAttribSelector;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentList;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWCompressed;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Abstract bridge whose subclasses supply getNewClass, createFileRecord and restoreFromFileRecord
 * for one descriptor library; the generic attribute and extended-attribute handling lives here.
 */
public abstract class OWPrimClassXMLBridge extends OWPrimDescXMLBridge
                         implements IOWXMLBridgeInterface
{
/**
 * Runtime name of the concrete subclass. It is passed as the source of the import errors raised
 * for incomplete OWClassAsAttrib entries; the other errors pass this instead.
 */
public String thisClassName = getClass().getName();

/**
 * Descriptor being exported. It stays null until vSetObjectToConvert receives an OWPrimClassDesc,
 * and dictCreateFileRecord returns null while it is null.
 */
OWPrimClassDesc   classToConvert = null;
/**
 * Descriptor being imported. It is replaced by a fresh instance at the start of each
 * vRestoreFromFileRecord and is read by the restore helpers and getRestoredObject.
 */
OWPrimClassDesc   objectRestored = null;

/**
 * Optional receiver of each finished restore; when it is null the result is reachable only through
 * getRestoredObject.
 */
IOWXMLJunctionOutput   outputHandler = null;

/**
 * Per-type converters: one for intrinsic attributes and their collections, one for class-typed
 * attributes and their collections. Each is created once per bridge and reused for every
 * attribute.
 */
OWIntrinsicXMLBridgeHelper      intrinsicXMLBridgeHelper = null;
OWClassAsAttribXMLBridgeHelper  classAsAttribXMLBridgeHelper = null;

/**
 *  This abstract base class implements the general methods 
 *  to convert between the Objects used at runtime by 
 *  OWMetadata and the dictionary representation of them that can be 
 *  stored in XML. 
 */
public OWPrimClassXMLBridge ()
{
    super ();
    // Both helpers are created here, so hashHandleAttribute and restoreAttribute can call them
    // without null checks.
    intrinsicXMLBridgeHelper = new OWIntrinsicXMLBridgeHelper ();
    classAsAttribXMLBridgeHelper = new OWClassAsAttribXMLBridgeHelper ();
}

/** 
 *  Takes this as the place to deliver an OWPrimClassDesc that is
 *  "complete", i.e. it has come from within a good OWMetadata "closed cycle".
 */
@Override
public void vSetRestoredObjectTarget (IOWXMLJunctionOutput objectHandler)
{
    // Replacing the handler affects only later restores. Each completed restore goes to whichever
    // handler is set at that moment.
    outputHandler = objectHandler;
}

/**
 *  set object to convert with cast to apropriate subclass. 
 */
@Override
public void vSetObjectToConvert (Object objectToConvert)
{
    // Any other object is ignored, leaving this field and the parent's target as they were, so a
    // wrong type fails quietly rather than with a cast error.
    if (objectToConvert instanceof OWPrimClassDesc)
    {
        // The parent is given the same object, so super.dictCreateFileRecord, nested under
        // "PDData", works on this descriptor too.
        super.vSetObjectToConvert ((OWPrimDesc) objectToConvert);

        classToConvert = (OWPrimClassDesc) objectToConvert;
    }
}

/**
 *  Utility method to create a dictionary set of values for a single
 *  extend attribute that appears on a Class descriptor. The extended
 *  attribute is handled generically where possible, whether the actual
 *  data is contained within the IOWExtendAttribInterace object itself 
 *  or it appears in a subclass of it.
 */ 
public NDictionary hashHandleExAttribs (OWExtendAttrib exAttribToConvert)
{
// The result always carries EX_ATTRIB_TYPE. The other keys depend on the first instanceof branch
// that matches, and an extended attribute matching none of them yields a dictionary holding only
// its type name.
NDictionary     currOWExAttrib = new NDictionary ();

    // Only the bare class name is kept. restoreClassExtendedAttribInfo compares this entry against
    // names such as "OWForeignOID", so a stored name must take that form to be read back.
    String className = OWUtility.stripPkgNameFromClassName (exAttribToConvert.getClass().getName());
    currOWExAttrib.put (EX_ATTRIB_TYPE, new String (className));

    if (exAttribToConvert instanceof OWValidValues)
    {
    Vector  currValidValEles = new Vector ();
    Vector  currValidValNames = new Vector ();

        // The vectors are put into the dictionary while still empty and filled afterwards. The
        // dictionary holds these same vector objects, so the entries added below appear in it.
        currOWExAttrib.put (EX_VALID_VALUES, currValidValEles);
        currOWExAttrib.put (EX_VALID_VALUES_NAMES, currValidValNames);

    Vector  allPossibleValuesVect = ((OWValidValues)exAttribToConvert).getVector ();
    Vector  allPossibleNamesVect = ((OWValidValues)exAttribToConvert).getVectorOfNames ();

        // Values and names are kept parallel by index, and the value count drives the loop. If the
        // names vector is shorter, elementAt throws and an empty string is stored instead: three
        // values with two names give names [n0, n1, ""], so both vectors end with three entries.
        // Names beyond the value count are dropped.
        for (int j=0; j< allPossibleValuesVect.size(); j++)
        {
            currValidValEles.addElement (allPossibleValuesVect.elementAt(j));
            try {
                currValidValNames.addElement (allPossibleNamesVect.elementAt(j));
            }
            catch (Exception e) {
                currValidValNames.addElement (new String());
            }
        } 
    }
    else if (exAttribToConvert instanceof OWSetLength)
    {
        // A set length is stored under EX_MAX_SIZE, a key separate from the EX_RANGE_MAX_SIZE used
        // for OWMaxSize below.
        currOWExAttrib.put (EX_MAX_SIZE, new Integer (((OWSetLength) exAttribToConvert).getLength()));
    }
    else if (exAttribToConvert instanceof OWRange)
    {
        // Range data goes into a nested dictionary holding the range type, both bounds as
        // BigDecimal and the bare class name of each bound's runtime type.
        NDictionary     rangeDict = new NDictionary ();
        currOWExAttrib.put (EX_RANGE_INFO, rangeDict);
        rangeDict.put (EX_RANGE_TYPE, new Integer (((OWRange)exAttribToConvert).getRangeTypeValue()));

        BigDecimal bdLower = ((OWRange)exAttribToConvert).getLower();
        BigDecimal bdUpper = ((OWRange)exAttribToConvert).getUpper();
        
        // getClass is called on each bound, so both bounds must be non-null when this branch runs.
        String fulllClassName = OWUtility.stripPkgNameFromClassName (bdLower.getClass().getName());
        rangeDict.put (EX_RANGE_LVAL_TYPE, new String (fulllClassName));
        fulllClassName = OWUtility.stripPkgNameFromClassName (bdUpper.getClass().getName());
        rangeDict.put (EX_RANGE_UVAL_TYPE, new String (fulllClassName));
        
        rangeDict.put (EX_RANGE_LOWER, bdLower);
        rangeDict.put (EX_RANGE_UPPER, bdUpper);
    }
    else if (exAttribToConvert instanceof OWMaxLength)
    {
        currOWExAttrib.put (EX_RANGE_MAX_LEN, new Integer (((OWMaxLength) exAttribToConvert).getLength()));
    }
    else if (exAttribToConvert instanceof OWMaxSize)
    {
        // The maximum size is stored as a Long, while the lengths above use Integer. Readers of
        // the record must cast to match.
        currOWExAttrib.put (EX_RANGE_MAX_SIZE, new Long (((OWMaxSize) exAttribToConvert).getSize()));
    }
    else if (exAttribToConvert instanceof OWEZMediation)
    {
        OWEZMediation   ezMed = (OWEZMediation)exAttribToConvert;
        String          someString;

        // Root tag, schema and version are each written only when non-null. restoreOWEZMediation
        // treats a missing version key as "no EZMediation", so the version is the entry that
        // decides whether the object comes back.
        someString = ezMed.getRootTag ();
        if (someString != null)
            currOWExAttrib.put (EX_EZMEDIATION_ROOT_TAG, new String (someString));

        someString = ezMed.getSchema ();
        if (someString != null)
            currOWExAttrib.put (EX_EZMEDIATION_SCHEMA, new String (someString));

        someString = ezMed.getVersion ();
        if (someString != null)
            currOWExAttrib.put (EX_EZMEDIATION_VERSION, new String (someString));

        someString = ezMed.getXMLString ();

        // The XML text is stored only when non-empty, and it is first passed through
        // OWStringUtility.pack. restoreOWEZMediation reverses this with unpack, so a null or empty
        // XML string leaves no EX_EZMEDIATION_XML key.
        if (someString != null && someString.length() > 0)
        {
            someString = OWStringUtility.pack (someString);

            currOWExAttrib.put (EX_EZMEDIATION_XML, new String (someString));
        }
    }
    else if (exAttribToConvert instanceof OWForeignOID)
    {
        // Each string property is written only when non-null. The external-system flag and data
        // type below are always written, boxed as Boolean and Integer, which are the types
        // restoreClassExtendedAttribInfo casts them back to.
        String tempStr = ((OWForeignOID)exAttribToConvert).getID();

        if (null != tempStr)
        {
            currOWExAttrib.put (EX_FOREIGN_ATT_OID, new String (tempStr));
        }

        tempStr = ((OWForeignOID)exAttribToConvert).getAccess();
        if (null != tempStr ) 
        {
            currOWExAttrib.put (EX_ACCESS, new String (tempStr));
        }

        tempStr = ((OWForeignOID)exAttribToConvert).getForiegnSystem();
        if (null != tempStr)
        {
            currOWExAttrib.put (EX_FOREIGN_SYSTEM, new String (tempStr));
        }

        tempStr = ((OWForeignOID)exAttribToConvert).getIndex();

        if (tempStr != null)
            currOWExAttrib.put (EX_FOREIGN_INDEX, new String (tempStr));

        currOWExAttrib.put (EX_EXTERNAL_SYSTEM, new Boolean (((OWForeignOID)exAttribToConvert).getExternalSystem()));
        currOWExAttrib.put (EX_DATA_TYPE, new Integer (((OWForeignOID)exAttribToConvert).getDataType()));
    }
    else if (exAttribToConvert instanceof OWDefault)
    {
        String defaultConstruct = ((OWDefault)exAttribToConvert).getConstructString();
        if (null != defaultConstruct)
        {
            currOWExAttrib.put (EX_DEFAULT_CONST, new String (defaultConstruct));
        }
    }
    else if (exAttribToConvert instanceof OWClassData)
    {
        // These three types are stored only as their toString form.
        String tempStr = exAttribToConvert.toString();
        if (null != tempStr)
        {
            currOWExAttrib.put (EX_CLASS_DATA, new String (tempStr));
        }
    }
    else if (exAttribToConvert instanceof OWAttribSelector)
    {
        String tempStr = exAttribToConvert.toString();
        if (null != tempStr)
        {
            currOWExAttrib.put (EX_ATTRIB_SELECTOR, new String (tempStr));
        }
    }
    else if (exAttribToConvert instanceof OWCompressed)
    {
        String compressedParam = exAttribToConvert.toString();
        if (null != compressedParam)
        {
            currOWExAttrib.put (EX_COMPRESSED, new String (compressedParam));
        }
    }
    else if (exAttribToConvert instanceof OWAccess)
    {
        // The access level is stored as an Integer. On import it goes back through
        // OWAccess.setAccess, which can reject it with OWAccessInvalidException.
        int accessVal = ((OWAccess)exAttribToConvert).getAccess ();
        currOWExAttrib.put (EX_ACCESS_LEVEL, new Integer (accessVal));
    }
    else if (exAttribToConvert instanceof OWBusinessComponentAttr)
    {
        // Each of the four business-component kinds stores its value as a Long under its own key,
        // matching the Long casts on import.
        currOWExAttrib.put (EX_BUSCOMP_ATTR, new Long (((OWBusinessComponentAttr) 
            exAttribToConvert).getBusCompValue()));
    }
    else if (exAttribToConvert instanceof OWBusinessComponentClass)
    {
        currOWExAttrib.put (EX_BUSCOMP_CLASS, new Long (((OWBusinessComponentClass) 
            exAttribToConvert).getBusCompValue()));
    }
    else if (exAttribToConvert instanceof OWBusinessComponentList)
    {
        currOWExAttrib.put (EX_BUSCOMP_LIST, new Long (((OWBusinessComponentList) 
            exAttribToConvert).getBusCompValue()));
    }
    else if (exAttribToConvert instanceof OWBusinessComponentString)
    {
        currOWExAttrib.put (EX_BUSCOMP_STRING, new Long (((OWBusinessComponentString) 
            exAttribToConvert).getBusCompValue()));
    }

    return (currOWExAttrib);
}

/**
 *  Utility method to create a dictionary set of values for a single
 *  attribute that appears on a Class descriptor. The attribute is 
 *  handled generically where possible, whether the actual data is contained 
 *  within the IOWAttribInterface object itself or it appears in a subclass
 *  of it. Also, if the attribute is contained in a collection class, the 
 *  characteristics of the collection are retrieved.
 */ 
public NDictionary hashHandleAttribute (IOWAttribInterface currentAttrib)
{
// Always records the attribute's bare class name under ATTRIB_META_TYPE; restoreAttribute
// dispatches on that name, and the helpers fill in the rest.
NDictionary     currentAttribDic = new NDictionary ();

    String className = OWUtility.stripPkgNameFromClassName (currentAttrib.getClass().getName());
    currentAttribDic.put (ATTRIB_META_TYPE, new String (className));

    // if collection, handle collection stuff
    if (currentAttrib instanceof OWClassAsAttribColl)
    {
        // Each collection type is tested before its single counterpart, and the first match wins.
        // An attribute of none of the four types yields a dictionary holding only its meta type.
        classAsAttribXMLBridgeHelper.handleClassAsAttrib (currentAttribDic, (OWClassAsAttribColl)currentAttrib);
    }
    else if (currentAttrib instanceof OWClassAsAttrib)
    {
        classAsAttribXMLBridgeHelper.handleClassAsAttrib (currentAttribDic, (OWClassAsAttrib)currentAttrib);
    }
    else if (currentAttrib instanceof OWIntrinsicColl)
    {
        intrinsicXMLBridgeHelper.handleIntrinsic (currentAttribDic, (OWIntrinsicColl)currentAttrib);
    }
    else if (currentAttrib instanceof OWIntrinsic)
    {
        intrinsicXMLBridgeHelper.handleIntrinsic (currentAttribDic, (OWIntrinsic)currentAttrib);
    }

    return (currentAttribDic);
}

/**
 *  Overrides parent method, and adds pre-constructs the library class-specific
 *  portions - the extended attributes that have been applied to the class, and 
 *  the attributes that belong to the class. The derived class is called to 
 *  to the library class specific details of the conversion. 
 */
@Override
public NDictionary dictCreateFileRecord ()
{
    // Without an earlier vSetObjectToConvert call that passed a class descriptor there is nothing
    // to export, so null is returned rather than an empty record.
    if (null == classToConvert)
        return (null);

    NDictionary  classDictionary = new NDictionary ();
    // The parent's record is nested under "PDData" rather than merged. vRestoreFromFileRecord
    // requires this key and passes its value back to the parent.
    classDictionary.put ("PDData", super.dictCreateFileRecord ());
    classDictionary.put (CLASS_IS_ABSTRACT, new Boolean (classToConvert.getAbstract ()));
    classDictionary.put (GENERATE_HELPER_CLASSES, new Boolean (classToConvert.generateHelperClasses ()));

    // The attribute vector is put into the dictionary before being filled. It gets one dictionary
    // per attribute, in the enumeration order of getAllAttributes.
    Vector  attribVector = new Vector ();
    classDictionary.put (CLASS_ATTRIBS, attribVector);

    Enumeration e = classToConvert.getAllAttributes ().elements();

    while (e.hasMoreElements ())
    {
    IOWAttribInterface  currentAttrib  = (IOWAttribInterface) e.nextElement ();
    NDictionary         currentAttribDic = hashHandleAttribute (currentAttrib);

        attribVector.addElement (currentAttribDic);
    }

    // CLASS_EX_ATTRIBS is written only when the descriptor returns a non-null vector, so its
    // absence on import means the class had no extended-attribute vector; an empty vector is still
    // written. Each element is cast to OWExtendAttrib.
    Vector  allExAttribsVect = classToConvert.extendedAttribVector ();

    if (null != allExAttribsVect)
    {
    Vector      currExAttribList = new Vector ();

        classDictionary.put (CLASS_EX_ATTRIBS, currExAttribList);

        for (int i=0; i < allExAttribsVect.size (); i++)
        {
        NDictionary currOWExAttrib = hashHandleExAttribs ((OWExtendAttrib)allExAttribsVect.elementAt(i));

        currExAttribList.addElement (currOWExAttrib);  
        } // following attribute
    }

    // The subclass hook runs last, after the generic keys are in place, so it can add
    // library-specific keys and can also overwrite generic ones.
    createFileRecord (classDictionary, classToConvert);

    return (classDictionary);
}

/**
 *  Implemented in a generic manner in the library class dependent derived classes,
 *  it allows details specific to that library to be added to the dictionary
 *  representing the object in the underlying OWMetadata library.
 */
protected abstract void createFileRecord (NDictionary toPopulate, OWPrimClassDesc classToConvert);

/**
 * Rebuilds each extended-attribute dictionary into an object and adds it to objectRestored, which
 * must already be set, as vRestoreFromFileRecord does. Only the type names tested below are
 * recognised. Any other EX_ATTRIB_TYPE, or a missing one, aborts with an OWImportException, and
 * the entries added before the failing one stay on objectRestored.
 */
public void restoreClassExtendedAttribInfo (Vector   attribVect)
   throws OWImportException
{
    String              exName = null;
    OWExtendAttrib      singleExtAttrib = null;
    NDictionary         currAttribDic = null;

    for (int i=0; i<attribVect.size(); i++)
    {
        // Reset for each entry, so an entry that yields no object, such as an EZMediation
        // dictionary without a version, does not add the previous entry's object a second time.
        singleExtAttrib = null;

        currAttribDic = (NDictionary) attribVect.elementAt (i);

        if (currAttribDic.containsKey(EX_ATTRIB_TYPE))
            exName = (String) currAttribDic.get (EX_ATTRIB_TYPE);

        else  // throw error and get out
        {
            throw new OWImportException (this,  1001, 2, 
                new String[] { EX_ATTRIB_TYPE });
        }

        if (exName.equals("OWForeignOID"))
        {
            OWForeignOID    foid = new OWForeignOID ();

            singleExtAttrib = foid;

            // Every property is optional: a missing key leaves the new object's own default in
            // place. The Boolean and Integer casts match the boxed types hashHandleExAttribs
            // writes.
            if (currAttribDic.containsKey(EX_FOREIGN_ATT_OID))
            {
                foid.setID ((String) currAttribDic.get (EX_FOREIGN_ATT_OID));
            }

            if (currAttribDic.containsKey(EX_ACCESS))
            {
                foid.setAccess ((String) currAttribDic.get (EX_ACCESS));
            }

            if (currAttribDic.containsKey(EX_FOREIGN_SYSTEM))
            {
                foid.setForiegnSystem ((String) currAttribDic.get (EX_FOREIGN_SYSTEM));
            }

            if (currAttribDic.containsKey(EX_EXTERNAL_SYSTEM)) 
            {
                foid.setExternalSystem ((Boolean) currAttribDic.get (EX_EXTERNAL_SYSTEM));
            }

            if (currAttribDic.containsKey(EX_DATA_TYPE)) 
            {
                foid.setDataType ((Integer) currAttribDic.get (EX_DATA_TYPE));
            }

            if (currAttribDic.containsKey(EX_FOREIGN_INDEX)) 
            {
                foid.setIndex ((String) currAttribDic.get (EX_FOREIGN_INDEX));
            }
        }
        else if (exName.equals("OWAccess"))
        {
            OWAccess    accessEA = new OWAccess ();

            singleExtAttrib = accessEA;

            if (currAttribDic.containsKey(EX_ACCESS_LEVEL))
            {
                // A rejected level is rethrown as an OWImportException naming EX_ACCESS_LEVEL,
                // with the original exception passed along.
                Integer accessLevel = (Integer) currAttribDic.get (EX_ACCESS_LEVEL);
                try {
                    accessEA.setAccess (accessLevel.intValue());
                }
                catch (OWAccessInvalidException e) {
                    throw new OWImportException (e, this, 1003, 
                        2, new String[] { EX_ACCESS_LEVEL });
                }
            }
        }
        else if (exName.equals("OWBusinessComponentAttr"))
        {
            OWBusinessComponentAttr   busCompAEa = new OWBusinessComponentAttr ();

            singleExtAttrib = busCompAEa;

            if (currAttribDic.containsKey(EX_BUSCOMP_ATTR))
            {
                busCompAEa.setBusCompValue ((Long) currAttribDic.get (EX_BUSCOMP_ATTR));
            }
        }
        else if (exName.equals("OWBusinessComponentClass"))
        {
            OWBusinessComponentClass busCompCEa = new OWBusinessComponentClass ();

            singleExtAttrib = busCompCEa;

            if (currAttribDic.containsKey(EX_BUSCOMP_CLASS))
            {
                busCompCEa.setBusCompValue ((Long) currAttribDic.get (EX_BUSCOMP_CLASS));
            }
        }
        else if (exName.equals("OWBusinessComponentList"))
        {
            OWBusinessComponentList busCompEa = new OWBusinessComponentList ();

            singleExtAttrib = busCompEa;

            if (currAttribDic.containsKey(EX_BUSCOMP_LIST))
            {
                busCompEa.setBusCompValue ((Long) currAttribDic.get (EX_BUSCOMP_LIST));
            }
        }
        else if (exName.equals("OWBusinessComponentString"))
        {
            OWBusinessComponentString busCompSEa = new OWBusinessComponentString ();

            singleExtAttrib = busCompSEa;

            if (currAttribDic.containsKey(EX_BUSCOMP_STRING))
            {
                busCompSEa.setBusCompValue ((Long) currAttribDic.get (EX_BUSCOMP_STRING));
            }
        }
        else if (exName.equals("OWEZMediation"))
        {
            // This can return null, in which case nothing is added for this entry.
            singleExtAttrib = restoreOWEZMediation (currAttribDic);
        }
        else 
        {
            throw new OWImportException (this, 1004, 2, 
                new String[] {EX_ATTRIB_TYPE, exName });
        }

        // Adding can fail with OWEAException. The failure is rethrown as an import error, which
        // ends the loop and skips the remaining entries.
        try
        {
            if (singleExtAttrib != null)
                objectRestored.addExtendAttrib (singleExtAttrib);
        }
        catch (OWEAException e) {
            throw new OWImportException (e, this, 1005, 2);
        }
    }
}

/**
 * Rebuilds one attribute from a dictionary produced by hashHandleAttribute, dispatching on
 * ATTRIB_META_TYPE. The two collection types go to their helpers and OWClassAsAttrib is built
 * here. Every other type name, including "OWIntrinsic" and any unknown name, is passed with the
 * dictionary to restoreIntrinsic.
 */
public IOWAttribInterface restoreAttribute (NDictionary currAttribDic)
    throws OWImportException
{
    IOWAttribInterface          singleAttrib = null;
    String                      bridgeTypeToUse = null;
    
    if (currAttribDic.containsKey(ATTRIB_META_TYPE))
        bridgeTypeToUse = (String) currAttribDic.get (ATTRIB_META_TYPE);
    else  // throw error and get out
    {
        throw new OWImportException (this,  1001, 
            2, new String[] { ATTRIB_META_TYPE });
    }

    if (bridgeTypeToUse.equals("OWClassAsAttribColl"))
    {
        singleAttrib = classAsAttribXMLBridgeHelper.restoreOWClassAsAttribColl (currAttribDic);
    }
    else if (bridgeTypeToUse.equals("OWClassAsAttrib"))
    {
        OWClassAsAttrib caaTempPtr = new OWClassAsAttrib();
        singleAttrib = caaTempPtr;

        // The type name is optional, but the label, package name and contained flag are required.
        // A missing one raises an error naming the key and "OWClassAsAttrib". The checks run in
        // order, so only the first missing key is reported.
        if (currAttribDic.containsKey(CLASS_ATTRIB_CLASS_NAME))
            caaTempPtr.setType ((String) currAttribDic.get(CLASS_ATTRIB_CLASS_NAME));

        if (currAttribDic.containsKey(ATTRIB_LABEL))
            caaTempPtr.setLabel ((String) currAttribDic.get(ATTRIB_LABEL));
        else
            throw new OWImportException (thisClassName,  7001, 3,
                new String[] { ATTRIB_LABEL, "OWClassAsAttrib" });

        if (currAttribDic.containsKey(CLASS_ATTRIB_PACK_NAME))
            caaTempPtr.setPackageName ((String) currAttribDic.get(CLASS_ATTRIB_PACK_NAME));
        else
            throw new OWImportException (thisClassName,  7001, 3,
                new String[] { CLASS_ATTRIB_PACK_NAME, "OWClassAsAttrib" });

        if (currAttribDic.containsKey(CLASS_ATTRIB_CONTAINED))
            caaTempPtr.setContained ((Boolean) currAttribDic.get(CLASS_ATTRIB_CONTAINED));
        else
            throw new OWImportException (thisClassName,  7001, 3,
                new String[] { CLASS_ATTRIB_CONTAINED, "OWClassAsAttrib" });

        // When the key is absent the auto-create flag defaults to true, so records without it
        // yield auto-creating attributes.
        if (currAttribDic.containsKey(CLASS_ATTRIB_AUTOCREATE))
            caaTempPtr.setAutoCreate ((Boolean) currAttribDic.get(CLASS_ATTRIB_AUTOCREATE));
        else
            caaTempPtr.setAutoCreate (true);
    }
    else if (bridgeTypeToUse.equals("OWIntrinsicColl"))
    {
        singleAttrib = intrinsicXMLBridgeHelper.restoreOWIntrinsicColl (currAttribDic);
    }
    else 
    {
        // This is the same value as bridgeTypeToUse, read again from the dictionary.
        String  attribType = (String) currAttribDic.get(ATTRIB_META_TYPE);
        singleAttrib = intrinsicXMLBridgeHelper.restoreIntrinsic (attribType, currAttribDic);
    }

    return (singleAttrib); 
}

/**
 *  This method must return a specific subtype of OWPrimDesc. Implemented
 *  differently for each derived class.
 */
protected abstract OWPrimClassDesc getNewClass ();

/**
 *  Overrides parent method, and adds pre-constructs the library class-specific
 *  portions - the extended attributes that have been applied to the class, and 
 *  the attributes that belong to the class. The derived class is called to 
 *  to the library class specific details of the conversion. The new PrimClassDesc
 *  is put on the output handler.
 */
@Override
public void vRestoreFromFileRecord (NDictionary classDictionary)
   throws OWImportException
{
    // The subclass supplies a fresh descriptor on every call, so restoring several records with
    // one bridge replaces objectRestored each time. Earlier results survive only through the
    // output handler or a caller's own reference.
    objectRestored = getNewClass ();
    // The new object is registered with the parent before super.vRestoreFromFileRecord is called
    // on the "PDData" record, mirroring the export, where the parent's target is the exported
    // class.
    super.vSetObjectToConvert (objectRestored);

    // "PDData" is the only required key. The flags, extended attributes and attributes below are
    // each optional and skipped when absent.
    if (! classDictionary.containsKey ("PDData"))
        throw new OWImportException (this,  1008, 1, new String[] { "PDData" });

    super.vRestoreFromFileRecord ((NDictionary) classDictionary.get ("PDData"));

    if (classDictionary.containsKey (CLASS_IS_ABSTRACT))
    {
        Boolean isAbstract = (Boolean) classDictionary.get (CLASS_IS_ABSTRACT);
        objectRestored.setAbstract (isAbstract);
    }

    if (classDictionary.containsKey (GENERATE_HELPER_CLASSES))
    {
        Boolean isHelperClasses = (Boolean) classDictionary.get (GENERATE_HELPER_CLASSES);
        objectRestored.setGenerateHelperClasses (isHelperClasses);
    }

    // Extended attributes are restored before plain attributes, and both before the subclass hook,
    // so restoreFromFileRecord sees a descriptor whose generic parts are already filled in.
    if (classDictionary.containsKey (CLASS_EX_ATTRIBS))
    {
        restoreClassExtendedAttribInfo ((Vector) classDictionary.get (CLASS_EX_ATTRIBS));
    }

    if (classDictionary.containsKey (CLASS_ATTRIBS))
    {
        Vector                      allAttribs = (Vector) 
            classDictionary.get (CLASS_ATTRIBS);

        int i=0;
        
        // Any failure while restoring or adding an attribute is rethrown with the class's full
        // name, using different codes for an OWImportException and for any other exception.
        // Attributes added before the failure remain on the object, but the handler is not
        // notified because the exception ends the method.
        try 
        { 
            for (i=0; i<allAttribs.size(); i++)
            {
            NDictionary     currAttribDic = (NDictionary) allAttribs.elementAt (i);
                objectRestored.addAttrib (restoreAttribute (currAttribDic));
            }
        }
        catch (OWImportException e)
        { // add the class name to the error
            throw new OWImportException (e, this, 1007, 1, 
                new String[] { objectRestored.getFullClassName() });        
        }
        catch (Exception e)
        { // add the class name to the error
            throw new OWImportException (e, this, 1009, 1, 
                new String[] { objectRestored.getFullClassName() });        
        }
    }

    restoreFromFileRecord (objectRestored, classDictionary);

    // The handler is called only after every step above has succeeded.
    if (outputHandler != null)
       outputHandler.vOnNewRestoredObject (objectRestored);
}

/**
 *  This method must be implemented in each derived library specific class,
 *  to populate the details of the new object constructed in the generic 
 *  class.
 */
protected abstract void restoreFromFileRecord (OWPrimClassDesc restoredObject,
                                               NDictionary     classDictionary) 
    throws OWImportException;

/**
 * Returns the descriptor from the last restore, or null before any restore. If that restore threw,
 * the descriptor may be only partly filled.
 */
public OWPrimClassDesc getRestoredObject ()
{
    return (objectRestored);
}

/**
 * Rebuilds an EZMediation extended attribute, the inverse of its export branch in
 * hashHandleExAttribs.
 */
private OWExtendAttrib restoreOWEZMediation (NDictionary currAttribDic)
    throws OWImportException
{
    OWEZMediation   tempEzmedRef = null;

/**
 *  in case this is not really an OWEZMediation object, 
 *  return null
 */
    if (! currAttribDic.containsKey(EX_EZMEDIATION_VERSION))
        return (null);

    // Reached only when the version key is present, so an EZMediation exported with a null version
    // is not restored.
    tempEzmedRef = new OWEZMediation ();

    tempEzmedRef.setVersion ((String) currAttribDic.get(EX_EZMEDIATION_VERSION));

    if (currAttribDic.containsKey(EX_EZMEDIATION_ROOT_TAG))
        tempEzmedRef.setRootTag ((String) currAttribDic.get (EX_EZMEDIATION_ROOT_TAG));
    
    if (currAttribDic.containsKey(EX_EZMEDIATION_XML))
    {
        String encodedStr = (String) currAttribDic.get (EX_EZMEDIATION_XML);
        // The stored text is the packed form written on export; unpack turns it back before it is
        // set on the object.
        encodedStr = OWStringUtility.unpack (encodedStr);
        tempEzmedRef.setXMLString (encodedStr);
    }

    if (currAttribDic.containsKey(EX_EZMEDIATION_SCHEMA))
        tempEzmedRef.setSchema ((String) currAttribDic.get (EX_EZMEDIATION_SCHEMA));

    return (tempEzmedRef);
}

} // end of OWPrimClassXMLBridge class
