/*
 * Converts an OWClass description to and from the nested NDictionary and Vector record that the
 * XML layer reads and writes. For export, vSetObjectToConvert stores the class;
 * dictCreateFileRecord then nests the parent bridge's record under "PDData" and adds the class
 * flags, one dictionary per attribute (built by hashHandleAttribute through the intrinsic and
 * class-as-attribute helpers), the indexes, and one dictionary per extended attribute (built by
 * hashHandleExAttribs). For import, vRestoreFromFileRecord creates a fresh class through
 * getNewClass, lets the parent restore "PDData", then reads the flags, extended attributes,
 * attributes and indexes in that order. Subclasses can extend both directions through the
 * createFileRecord, restoreFromFileRecord and getNewClass hooks.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.IOWAttribInterface;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIndex;
import com.obviro.core.metamodel.base.OWIndexes;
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
 * This object handles the conversion between an OWClass and the XML layer,
 * converting between the XML stream structure (NDictionary's) and the class
 * attributes.
 */
public class OWClassXMLBridge extends OWPrimDescXMLBridge
  implements IOWXMLBridgeInterface
{
  /**
   * Type name this bridge is for, held as a plain string rather than as a class reference.
   */
  public static final String TYPE_IS_BRIDGE_FOR    = "OWClass";

  /**
   * Variables to hold the restored class and the original class to save
   */
  OWClass                                m_oToConvert                    = null;
  /**
   * Replaced by a new class on every call to vRestoreFromFileRecord and null until the first one;
   * if an import fails part way, it keeps the partly built class.
   */
  OWClass                                m_oRestored                     = null;

  /**
   * Optional; when it is null, a finished import notifies no one and the caller must fetch the
   * result through oGetRestoredObject.
   */
  IOWXMLJunctionOutput                   m_oOutputHandler                = null;

  //
  // The helper class that parses intrinsics into the NDictionary
  //
  OWIntrinsicXMLBridgeHelper m_OWIntrinsicXMLBridgeHelper = null;

  //
  // The helper class that parses the classAsAttrib/ClassAsAttribColl
  // into the NDictionary
  //
  OWClassAsAttribXMLBridgeHelper classAsAttribXMLBridgeHelper = null;

  /**
   * ctor, inits helper classes
   */
  public OWClassXMLBridge()
  {
    // One instance of each helper is created here and reused for every attribute this bridge
    // handles, in both export and import.
    m_OWIntrinsicXMLBridgeHelper = new OWIntrinsicXMLBridgeHelper();
    classAsAttribXMLBridgeHelper = new OWClassAsAttribXMLBridgeHelper();
  }

  /**
   * @param oOutputHandler
   */
  public void vSetRestoredObjectTarget(IOWXMLJunctionOutput oOutputHandler)
  {
    // Receives vOnNewRestoredObject only after vRestoreFromFileRecord has completed without
    // throwing.
    m_oOutputHandler = oOutputHandler;
  }

  /**
   * Tell the object what class we are converting from XML to, or XML to Class,
   * depending on the type of object passed
   */
  public void vSetObjectToConvert(Object oToConvert)
  {
    // Objects that are not an OWClass are ignored and leave m_oToConvert unchanged, so
    // dictCreateFileRecord still returns null if no class was ever set.
    if (oToConvert instanceof OWClass)
    {
      // The parent bridge gets the same object so that the "PDData" part of the record describes
      // the same class as the rest.
      super.vSetObjectToConvert((OWPrimDesc) oToConvert);
      m_oToConvert = (OWClass) oToConvert;
    }
  }

  /**
   * Handles converting an extended attrib into the NDictionary configuration it
   * needs to be put into the NDictionarty architecture for the Class format
   */
  public NDictionary hashHandleExAttribs(OWExtendAttrib oExAttrib)
  {
    // Every result carries EX_ATTRIB_TYPE set to the stripped class name, which is the string
    // vRestoreClassExtendedAttribInfo dispatches on. Only the first matching instanceof branch
    // runs, and an extended attribute of a kind not tested below yields a dictionary that holds
    // only this type entry.
    NDictionary dictRet = new NDictionary();

    String sType = OWUtility.stripPkgNameFromClassName(oExAttrib.getClass()
                                                           .getName());
    dictRet.put(EX_ATTRIB_TYPE, new String(sType));

    if (oExAttrib instanceof OWValidValues)
    {
      // Both vectors go into the result before they are filled, so the dictionary sees the filled
      // contents through the same references.
      Vector vVals = new Vector();
      Vector vValNames = new Vector();
      dictRet.put(EX_VALID_VALUES, vVals);
      dictRet.put(EX_VALID_VALUES_NAMES, vValNames);

      Vector vValues = ((OWValidValues) oExAttrib).getVector();
      Vector vNames = ((OWValidValues) oExAttrib).getVectorOfNames();
      // Values drive the loop and the names vector may be shorter; a failed elementAt adds an
      // empty string, so the two vectors always stay the same length and aligned by index.
      // Example: three values and names ["a","b"] give names ["a","b",""].
      for (int i = 0; i < vValues.size(); i++)
      {
        vVals.addElement(vValues.elementAt(i));
        try
        {
          vValNames.addElement(vNames.elementAt(i));
        }
        catch (Exception nullName)
        {
          vValNames.addElement(new String()); // add an empty string
        }
      }
    }
    else if (oExAttrib instanceof OWSetLength)
    {
      // The OWSetLength length is stored as an Integer under EX_MAX_SIZE, not under
      // EX_RANGE_MAX_SIZE, which OWMaxSize uses below.
      dictRet.put(EX_MAX_SIZE,
        new Integer(((OWSetLength) oExAttrib).getLength()));
    }
    else if (oExAttrib instanceof OWRange)
    {
      // Range data goes in a nested dictionary under EX_RANGE_INFO rather than directly in the
      // result.
      NDictionary dictRange = new NDictionary();
      dictRet.put(EX_RANGE_INFO, dictRange);

      dictRange.put(EX_RANGE_TYPE, new Integer(((OWRange) oExAttrib)
        .getRangeTypeValue()));

      // Both bounds must be non-null, since getClass is called on each of them to record its type
      // name.
      BigDecimal objLower = ((OWRange) oExAttrib).getLower();
      BigDecimal objUpper = ((OWRange) oExAttrib).getUpper();

      // get the object types to store
      String sObjType = OWUtility.stripPkgNameFromClassName(objLower.getClass()
                                                                    .getName());
      // The lower and upper type names are stored separately, next to the BigDecimal values
      // themselves.
      dictRange.put(EX_RANGE_LVAL_TYPE, new String(sObjType));

      sObjType = OWUtility.stripPkgNameFromClassName(objUpper.getClass()
                                                             .getName());
      dictRange.put(EX_RANGE_UVAL_TYPE, new String(sObjType));

      // put the values
      dictRange.put(EX_RANGE_LOWER, objLower);
      dictRange.put(EX_RANGE_UPPER, objUpper);
    }
    else if (oExAttrib instanceof OWMaxLength)
    {
      // The maximum length is stored as an Integer, while the maximum size in the next branch is
      // stored as a Long.
      dictRet.put(EX_RANGE_MAX_LEN, new Integer(((OWMaxLength) oExAttrib)
        .getLength()));
    }
    else if (oExAttrib instanceof OWMaxSize)
    {
      dictRet.put(EX_RANGE_MAX_SIZE, new Long(((OWMaxSize) oExAttrib).getSize()));
    }
    else if (oExAttrib instanceof OWEZMediation)
    {
      // Each of the root tag, schema and version is written only when it is non-null, so a missing
      // key means the value was null.
      OWEZMediation mediatorAttr = (OWEZMediation) oExAttrib;

      // Get the root tag

      String sTemp = mediatorAttr.getRootTag();
      if (sTemp != null)
      {
        dictRet.put(EX_EZMEDIATION_ROOT_TAG, new String(sTemp));
      }

      // get the schema attribute
      sTemp = mediatorAttr.getSchema();

      if (sTemp != null)
      {
        dictRet.put(EX_EZMEDIATION_SCHEMA, new String(sTemp));
      }

      // get the schema version attribute
      sTemp = mediatorAttr.getVersion();

      if (sTemp != null)
      {
        dictRet.put(EX_EZMEDIATION_VERSION, new String(sTemp));
      }

      // get the XML attribute
      sTemp = mediatorAttr.getXMLString();

      // The XML text is packed only when it is non-empty; restoreOWEZMediation reverses this with
      // OWStringUtility.unpack, and an empty string leaves the key absent.
      if (sTemp != null && sTemp.length() > 0)
      {
        String packed = OWStringUtility.pack(sTemp);
        dictRet.put(EX_EZMEDIATION_XML, new String(packed));
      }
    }

    else if (oExAttrib instanceof OWForeignOID)
    {
      // The ID, access, foreign system and index strings are each written only when non-null.
      String sTemp = ((OWForeignOID) oExAttrib).getID();
      if (null != sTemp)
      {
        dictRet.put(EX_FOREIGN_ATT_OID, new String(sTemp));
      }

      sTemp = ((OWForeignOID) oExAttrib).getAccess();
      if (null != sTemp)
      {
        dictRet.put(EX_ACCESS, new String(sTemp));
      }

      sTemp = ((OWForeignOID) oExAttrib).getForiegnSystem();
      if (null != sTemp)
      {
        dictRet.put(EX_FOREIGN_SYSTEM, new String(sTemp));
      }

      sTemp = ((OWForeignOID) oExAttrib).getIndex();
      if (sTemp != null)
      {
        dictRet.put(EX_FOREIGN_INDEX, new String(sTemp));
      }

      // The external system flag and the data type are written on every export of this kind, even
      // when all the string fields above are absent.
      dictRet.put(EX_EXTERNAL_SYSTEM,
        new Boolean(((OWForeignOID) oExAttrib).getExternalSystem()));

      dictRet.put(EX_DATA_TYPE, new Integer(((OWForeignOID) oExAttrib)
        .getDataType()));
    }
    else if (oExAttrib instanceof OWDefault)
    {
      String sTemp = ((OWDefault) oExAttrib).getConstructString();
      if (null != sTemp)
      {
        dictRet.put(EX_DEFAULT_CONST, new String(sTemp));
      }
    }
    else if (oExAttrib instanceof OWClassData)
    {
      // The class data, attribute selector and compressed kinds are each stored as their toString
      // text.
      String sTemp = oExAttrib.toString();
      if (null != sTemp)
      {
        dictRet.put(EX_CLASS_DATA, new String(sTemp));
      }
    }
    else if (oExAttrib instanceof OWAttribSelector)
    {
      String sTemp = oExAttrib.toString();
      if (null != sTemp)
      {
        dictRet.put(EX_ATTRIB_SELECTOR, new String(sTemp));
      }
    }
    else if (oExAttrib instanceof OWCompressed)
    {
      String sTemp = oExAttrib.toString();
      if (null != sTemp)
      {
        dictRet.put(EX_COMPRESSED, new String(sTemp));
      }
    }
    else if (oExAttrib instanceof OWAccess)
    {
      // The access level is stored as an Integer; the import side passes it to setAccess, which
      // may reject it.
      dictRet.put(EX_ACCESS_LEVEL, new Integer(((OWAccess) oExAttrib)
        .getAccess()));
    }
    else if (oExAttrib instanceof OWBusinessComponentAttr)
    {
      // The four business component kinds each store their value as a Long under their own key.
      dictRet.put(EX_BUSCOMP_ATTR, new Long(
        ((OWBusinessComponentAttr) oExAttrib).getBusCompValue()));
    }
    else if (oExAttrib instanceof OWBusinessComponentClass)
    {
      dictRet.put(EX_BUSCOMP_CLASS, new Long(
        ((OWBusinessComponentClass) oExAttrib).getBusCompValue()));
    }
    else if (oExAttrib instanceof OWBusinessComponentList)
    {
      dictRet.put(EX_BUSCOMP_LIST, new Long(
        ((OWBusinessComponentList) oExAttrib).getBusCompValue()));
    }
    else if (oExAttrib instanceof OWBusinessComponentString)
    {
      dictRet.put(EX_BUSCOMP_STRING, new Long(
        ((OWBusinessComponentString) oExAttrib).getBusCompValue()));
    }

    return dictRet;
  }

  /**
   * Handles putting a single attribute description into the NDictionary format
   * to be added to the array of attributes
   */
  public NDictionary hashHandleAttribute(IOWAttribInterface oAttrib)
  {
    // ATTRIB_META_TYPE holds the stripped class name that oRestoreAttribute dispatches on. Each
    // collection check comes before its single-value check, so if a collection type is also an
    // instance of the single type it still takes the collection path. An attribute of none of the
    // four kinds yields a dictionary with only the meta type.
    NDictionary dResult = new NDictionary();

    String sType = OWUtility.stripPkgNameFromClassName(oAttrib.getClass()
                                                              .getName());
    dResult.put(ATTRIB_META_TYPE, new String(sType));

    if (oAttrib instanceof OWClassAsAttribColl)
    {
      this.classAsAttribXMLBridgeHelper.handleClassAsAttrib(dResult,
        (OWClassAsAttribColl) oAttrib);
    }
    else if (oAttrib instanceof OWClassAsAttrib)
    {
      this.classAsAttribXMLBridgeHelper.handleClassAsAttrib(dResult,
        (OWClassAsAttrib) oAttrib);
    }
    else if (oAttrib instanceof OWIntrinsicColl)
    {
      m_OWIntrinsicXMLBridgeHelper.handleIntrinsic(dResult,
        (OWIntrinsicColl) oAttrib);
    }
    else if (oAttrib instanceof OWIntrinsic)
    {
      m_OWIntrinsicXMLBridgeHelper.handleIntrinsic(dResult,
        (OWIntrinsic) oAttrib);
    }

    return dResult;
  }

  /**
   * Returns null when no OWClass has been set; otherwise the parent's record is stored first, then
   * this class's values, and the subclass hook runs last on the finished dictionary.
   */
  public NDictionary dictCreateFileRecord()
  {
    if (null == m_oToConvert)
    {
      return null;
    }

    NDictionary dRecord = new NDictionary(); // the return Dictionary

    // extract off the parent parts
    dRecord.put("PDData", super.dictCreateFileRecord());

    // put this record's specific data into the dictionary
    dRecord.put(CLASS_DEL_NOTIFY, new Boolean(m_oToConvert
      .getObjectDeleteNotification()));

    dRecord.put(CLASS_CRT_NOTIFY, new Boolean(m_oToConvert
      .getObjectCreateNotification()));

    dRecord.put(CLASS_MOD_NOTIFY, new Boolean(m_oToConvert
      .getObjectModifyNotification()));

    // Written from getKeyForExport; the import side passes it to setKeyFromImport instead.
    dRecord.put(CLASS_INDEX_KEY, new Integer(m_oToConvert.getKeyForExport()));

    dRecord.put(CLASS_IS_ABSTRACT, new Boolean(m_oToConvert.getAbstract()));

    dRecord.put(GENERATE_HELPER_CLASSES, new Boolean(m_oToConvert
      .generateHelperClasses()));

    dRecord.put(CLASS_IS_SECURE, new Boolean(m_oToConvert.getSecured()));

    // The table number is stored as a Long, and the import side casts it back to Long.
    dRecord.put(CLASS_TBL_NUM, new Long(m_oToConvert.getTableNumber()));

    dRecord.put(CLASS_IS_DOMAIN, new Boolean(m_oToConvert.isDomainClass()));

    dRecord.put(CLASS_IS_PERSISTABLE, new Boolean(m_oToConvert
      .isPersisted()));

    String sCustomTblName = m_oToConvert.getCustomTableName();
    // Omitted when null, so on import the restored class keeps its own default table name.
    if (sCustomTblName != null)
    {
      dRecord.put(CLASS_CUSTOM_TBL_NAME, sCustomTblName);
    }

    //
    // Print the Attribute records
    //
    Vector dictAttribs = new Vector();
    // The vector is placed in the record before it is filled and keeps the order of
    // getAllAttributes; import adds the attributes back in that same order.
    dRecord.put(CLASS_ATTRIBS, dictAttribs);

    for (Enumeration enumAttribs = m_oToConvert.getAllAttributes().elements();
      enumAttribs.hasMoreElements();)
    {
      dictAttribs.addElement(hashHandleAttribute((IOWAttribInterface) enumAttribs
        .nextElement()));
    }

    //
    // now output any indexes
    //
    OWIndexes objIndexes = m_oToConvert.getIndexes();

    // The index list is written only when getIndexes returns non-null.
    if (null != objIndexes)
    {
      Vector indexes = new Vector();
      dRecord.put(CLASS_INDEXES, indexes);

      for (Enumeration enumIdx = objIndexes.getIndexEnum();
        enumIdx.hasMoreElements();)
      {
        OWIndex index = (OWIndex) enumIdx.nextElement();

        NDictionary dictIndex = new NDictionary();
        // Each index dictionary is linked into the list before its fields are set.
        indexes.addElement(dictIndex);

        String sName = index.getName();
        // The name is written only when non-null, while the key and key-specific flags are always
        // written.
        if (null != sName)
        {
          dictIndex.put(CLASS_INDEX_NAME, sName);
        }

        dictIndex.put(CLASS_IDX_IS_KEY, new Boolean(index.isKey()));
        dictIndex.put(CLASS_IDX_IS_SPECIFY, new Boolean(index.isKeySpecific()));

        //
        // store all the attribute names in the index
        //
        Vector indexAttribs = new Vector();
        dictIndex.put(CLASS_IDX_ATTRIBS, indexAttribs);
        for (Enumeration enumAtt = index.getAttribsEnum();
          enumAtt.hasMoreElements();)
        {
          String attrib = (String) enumAtt.nextElement();
          // Index attributes are stored by name as strings, not as attribute dictionaries.
          indexAttribs.addElement(new String(attrib));
        }
      }
    }

    //
    // now output any extended attributes
    //
    Vector allEx = m_oToConvert.extendedAttribVector();
    // The extended attribute list is written only when the class returns a non-null vector, one
    // dictionary per entry in the same order.
    if (null != allEx)
    {
      Vector vector = new Vector();
      dRecord.put(CLASS_EX_ATTRIBS, vector);

      for (int i = 0; i < allEx.size(); i++)
      {
        vector.addElement(hashHandleExAttribs((OWExtendAttrib) allEx
          .elementAt(i)));
      }
    }

    // Runs after all standard keys are in place, so a subclass can add keys or replace existing
    // ones.
    createFileRecord(dRecord, m_oToConvert);

    return dRecord;

  }

  /**
   * Empty in this class; subclasses override it to add their own data to the record.
   */
  protected void createFileRecord(NDictionary dRecord, OWPrimClassDesc obj)
  {
  }

  /**
   * Requires m_oRestored to be set, as vRestoreFromFileRecord does through getNewClass before
   * calling this. Only seven type names are accepted: OWForeignOID, OWAccess, the four business
   * component types and OWEZMediation; any other name raises error 1004. The first failing entry
   * aborts the loop, leaving the entries before it already added.
   */
  public void vRestoreClassExtendedAttribInfo(Vector dictExtAtt)
    throws OWImportException
  {
    OWExtendAttrib attrib = null;

    for (int iAttrib = 0; (iAttrib < dictExtAtt.size()); ++iAttrib)
    {
      NDictionary dictCurAtt = (NDictionary) dictExtAtt.elementAt(iAttrib);

      // determine which type to convert to
      if (!dictCurAtt.containsKey(EX_ATTRIB_TYPE))
      {
        // Error 1001 marks a missing mandatory key and carries that key's name; the same code is
        // used for the other mandatory keys in this file.
        throw new OWImportException(this, 1001, 2,
          new String[]
      { EX_ATTRIB_TYPE });
      }
      String sExType = (String) dictCurAtt.get(EX_ATTRIB_TYPE);

      // Every field except the type is optional; keys that are absent leave the new OWForeignOID
      // at its defaults.
      if (sExType.equals("OWForeignOID"))
      {
        OWForeignOID objForeignOID = new OWForeignOID();
        attrib = objForeignOID;

        // put in the OID if there is one
        if (dictCurAtt.containsKey(EX_FOREIGN_ATT_OID))
        {
          objForeignOID.setID((String) dictCurAtt.get(EX_FOREIGN_ATT_OID));
        }

        // put in the access if present
        if (dictCurAtt.containsKey(EX_ACCESS))
        {
          objForeignOID.setAccess((String) dictCurAtt.get(EX_ACCESS));
        }

        // Put in the Foreign System if present
        if (dictCurAtt.containsKey(EX_FOREIGN_SYSTEM))
        {
          objForeignOID.setForiegnSystem((String) dictCurAtt
            .get(EX_FOREIGN_SYSTEM));
        }

        // put in the External System flag
        if (dictCurAtt.containsKey(EX_EXTERNAL_SYSTEM))
        {
          // The value types read here must match those written by hashHandleExAttribs (Boolean,
          // Integer, String), or the casts throw ClassCastException.
          objForeignOID.setExternalSystem((Boolean) dictCurAtt
            .get(EX_EXTERNAL_SYSTEM));
        }

        // put in the data type
        if (dictCurAtt.containsKey(EX_DATA_TYPE))
        {
          objForeignOID.setDataType((Integer) dictCurAtt.get(EX_DATA_TYPE));
        }

        if (dictCurAtt.containsKey(EX_FOREIGN_INDEX))
        {
          objForeignOID.setIndex((String) dictCurAtt.get(EX_FOREIGN_INDEX));
        }

      }
      else if (sExType.equals("OWAccess"))
      {
        OWAccess objAccess = new OWAccess();
        attrib = objAccess;
        if (dictCurAtt.containsKey(EX_ACCESS_LEVEL))
        {
          Integer iAccess = (Integer) dictCurAtt.get(EX_ACCESS_LEVEL);
          try
          {
            // An access value that setAccess rejects is wrapped as error 1003 naming
            // EX_ACCESS_LEVEL, with the original exception kept as the cause.
            objAccess.setAccess(iAccess.intValue());
          }
          catch (OWAccessInvalidException icAccess)
          {
            throw new OWImportException(icAccess,
              this,
              1003,
              2,
              new String[]
          { EX_ACCESS_LEVEL });
          }
        }
      }
      else if (sExType.equals("OWBusinessComponentAttr"))
      {
        OWBusinessComponentAttr objBCAttr = new OWBusinessComponentAttr();
        attrib = objBCAttr;
        // When the key is absent, the business component attribute is still added with its default
        // value.
        if (dictCurAtt.containsKey(EX_BUSCOMP_ATTR))
        {
          Long lBusComp = (Long) dictCurAtt.get(EX_BUSCOMP_ATTR);
          objBCAttr.setBusCompValue(lBusComp);
        }
      }
      else if (sExType.equals("OWBusinessComponentClass"))
      {
        OWBusinessComponentClass objBCClass = new OWBusinessComponentClass();
        attrib = objBCClass;
        if (dictCurAtt.containsKey(EX_BUSCOMP_CLASS))
        {
          Long lBusComp = (Long) dictCurAtt.get(EX_BUSCOMP_CLASS);
          objBCClass.setBusCompValue(lBusComp);
        }
      }
      else if (sExType.equals("OWBusinessComponentList"))
      {
        OWBusinessComponentList objBCList = new OWBusinessComponentList();
        attrib = objBCList;
        if (dictCurAtt.containsKey(EX_BUSCOMP_LIST))
        {
          Long lBusComp = (Long) dictCurAtt.get(EX_BUSCOMP_LIST);
          objBCList.setBusCompValue(lBusComp);
        }
      }
      else if (sExType.equals("OWBusinessComponentString"))
      {
        OWBusinessComponentString objBCString = new OWBusinessComponentString();
        attrib = objBCString;
        if (dictCurAtt.containsKey(EX_BUSCOMP_STRING))
        {
          Long lBusComp = (Long) dictCurAtt.get(EX_BUSCOMP_STRING);
          objBCString.setBusCompValue(lBusComp);
        }
      }
      else if (sExType.equals("OWEZMediation"))
      {
        // A missing version raises error 7003 inside the helper, and the other EZMediation fields
        // are optional.
        attrib = restoreOWEZMediation(dictCurAtt);
      }
      else
      {
        // Error 1004 carries both the key name and the unrecognised type string.
        throw new OWImportException(this, 1004,
          2, new String[]
          {EX_ATTRIB_TYPE, sExType });
      }

      //
      // add the built extended attrib to the OWClass
      //

      try
      {
        // Any OWEAException raised by addExtendAttrib becomes error 1005 with the original as its
        // cause.
        m_oRestored.addExtendAttrib(attrib);
      }
      catch (OWEAException eaInvalidDuplicate)
      {
        throw new OWImportException(eaInvalidDuplicate, this, 1005,
          2);
      }
    }

  }

  /**
   * Dispatches on the stored meta type name: the two class-as-attribute kinds and OWIntrinsicColl
   * have their own restore methods, and every other name, OWIntrinsic included, goes to
   * restoreIntrinsic, which gets the name so it can pick the intrinsic kind.
   */
  public IOWAttribInterface oRestoreAttribute(NDictionary dictThisAttrib)
    throws OWImportException
  {
    IOWAttribInterface ret = null;

    // determine who to call off to in order to handle this criteria

    if (!dictThisAttrib.containsKey(ATTRIB_META_TYPE))
    {
      throw new OWImportException(this, 1001, 2,
        new String[]
      { ATTRIB_META_TYPE });
    }

    String sBridgeFor = ((String) dictThisAttrib.get(ATTRIB_META_TYPE));

    if (sBridgeFor.equals("OWClassAsAttribColl"))
    {
      ret = this.classAsAttribXMLBridgeHelper
        .restoreOWClassAsAttribColl(dictThisAttrib);
    }
    else if (sBridgeFor.equals("OWClassAsAttrib"))
    {
      ret = this.classAsAttribXMLBridgeHelper
        .restoreOWClassAsAttrib(dictThisAttrib);
    }
    else if (sBridgeFor.equals("OWIntrinsicColl"))
    {
      ret = m_OWIntrinsicXMLBridgeHelper
        .restoreOWIntrinsicColl(dictThisAttrib);
    }
    else
    {
      // Reads the same value as sBridgeFor.
      String sType = (String) dictThisAttrib.get(ATTRIB_META_TYPE);
      ret = m_OWIntrinsicXMLBridgeHelper.restoreIntrinsic(sType,
        dictThisAttrib);
    }

    return ret;
  }

  /**
   * Order matters: the new class must exist and be handed to the parent before "PDData" is
   * restored, and extended attributes are restored before attributes and indexes. Any failure
   * throws at once, leaving m_oRestored partly built and the output handler not notified.
   */
  public void vRestoreFromFileRecord(NDictionary dRecord)
    throws OWImportException
  {
    // A new class on every call, so one bridge can import several records in turn, each replacing
    // the last result.
    m_oRestored = this.getNewClass();

    // let the parent bridge work on the new class
    super.vSetObjectToConvert(m_oRestored);

    // "PDData" is mandatory and is reported with error 1008, while the class flags after it are
    // each optional.
    if (!dRecord.containsKey("PDData"))
    {
      throw new OWImportException(this, 1008,
        1, new String[]
      { "PDData" });
    }

    super.vRestoreFromFileRecord((NDictionary) dRecord.get("PDData"));

    //
    // now get this implementation's info
    //

    if (dRecord.containsKey(CLASS_DEL_NOTIFY))
    {
      Boolean bValue = (Boolean) dRecord.get(CLASS_DEL_NOTIFY);
      m_oRestored.setObjectDeleteNotification(bValue);
    }

    if (dRecord.containsKey(CLASS_CRT_NOTIFY))
    {
      Boolean bValue = (Boolean) dRecord.get(CLASS_CRT_NOTIFY);
      m_oRestored.setObjectCreateNotification(bValue);
    }

    if (dRecord.containsKey(CLASS_MOD_NOTIFY))
    {
      Boolean bValue = (Boolean) dRecord.get(CLASS_MOD_NOTIFY);
      m_oRestored.setObjectModifyNotification(bValue);
    }

    if (dRecord.containsKey(CLASS_INDEX_KEY))
    {
      Integer iIndexKey = (Integer) dRecord.get(CLASS_INDEX_KEY);
      m_oRestored.setKeyFromImport(iIndexKey);
    }

    if (dRecord.containsKey(CLASS_IS_ABSTRACT))
    {
      Boolean bAbstract = (Boolean) dRecord.get(CLASS_IS_ABSTRACT);
      m_oRestored.setAbstract(bAbstract);
    }

    if (dRecord.containsKey(GENERATE_HELPER_CLASSES))
    {
      Boolean b = (Boolean) dRecord.get(GENERATE_HELPER_CLASSES);
      m_oRestored.setGenerateHelperClasses(b);
    }

    if (dRecord.containsKey(CLASS_IS_PERSISTABLE))
    {
      Boolean bPersist = (Boolean) dRecord.get(CLASS_IS_PERSISTABLE);
      m_oRestored.setPersisted(bPersist);
    }

    if (dRecord.containsKey(CLASS_IS_SECURE))
    {
      Boolean b = (Boolean) dRecord.get(CLASS_IS_SECURE);
      m_oRestored.setSecured(b);
    }

    if (dRecord.containsKey(CLASS_IS_DOMAIN))
    {
      Boolean b = (Boolean) dRecord.get(CLASS_IS_DOMAIN);
      m_oRestored.setDomainClass(b);
    }

    if (dRecord.containsKey(CLASS_TBL_NUM))
    {
      Long tbl = (Long) dRecord.get(CLASS_TBL_NUM);
      m_oRestored.setTableNumber(tbl);
    }

    if (dRecord.containsKey(CLASS_CUSTOM_TBL_NAME))
    {
      String sCustomTableName = (String) dRecord.get(CLASS_CUSTOM_TBL_NAME);

      // custom table names are limited to 26 characters
      if (sCustomTableName != null && !sCustomTableName.equals("") && sCustomTableName.length() > 26)
      {
        throw new OWImportException(this, 1011,
                                    1,
                                    new String[] {sCustomTableName, Integer.toString(26)});
      }

      m_oRestored.setCustomTableName(sCustomTableName);
    }

    //
    // restore the extended attributes
    //
    if (dRecord.containsKey(CLASS_EX_ATTRIBS))
    {
      // Extended attributes are optional; when present they are restored through
      // vRestoreClassExtendedAttribInfo, which adds them directly to m_oRestored.
      Vector dictCDA = (Vector) dRecord.get(CLASS_EX_ATTRIBS);
      vRestoreClassExtendedAttribInfo(dictCDA);
    }

    //
    // get all the attributes
    //

    // we MUST have attributes!
    if (!dRecord.containsKey(CLASS_ATTRIBS))
    {
      // The attribute list key is mandatory, but an empty vector is accepted and yields a class
      // with no attributes.
      throw new OWImportException(this, 1001,
        1, new String[]
      { CLASS_ATTRIBS });
    }
    Vector dictAttribs = (Vector) dRecord.get(CLASS_ATTRIBS);

    int iCount;

    for (iCount = 0; (iCount < dictAttribs.size()); ++iCount)
    {
      NDictionary dictThisAttrib = (NDictionary) dictAttribs.elementAt(iCount);

      //
      // now get attributes
      //
      try
      {
        // An OWImportException from the attribute restore is wrapped as error 1007; any other
        // exception, such as a ClassCastException from a malformed entry or a failure in
        // addAttrib, becomes error 1009. Both carry the class's full name, and the first failure
        // ends the import.
        m_oRestored.addAttrib(oRestoreAttribute(dictThisAttrib));
      }
      catch (OWImportException eatt)
      {
        throw new OWImportException(eatt, this,
          1007, 1,
          new String[]
        { m_oRestored.getFullClassName() });
      }
      catch (Exception eOther)
      {
        throw new OWImportException(eOther, this,
          1009, 1,
          new String[]
        { m_oRestored.getFullClassName() });
      }
    }

    //
    // now get in any indexes
    //
    if (dRecord.containsKey(CLASS_INDEXES))
    {
      Vector indexVector = (Vector) dRecord.get(CLASS_INDEXES);

      for (iCount = 0; (iCount < indexVector.size()); ++iCount)
      {
        // Each index entry must carry all four keys; a missing one raises error 1001 naming it.
        NDictionary dictIndex = (NDictionary) indexVector.elementAt(iCount);

        // all index entries are mandatory
        if (!dictIndex.containsKey(CLASS_INDEX_NAME))
        {
          throw new OWImportException(this, 1001, 2,
            new String[]
          { CLASS_INDEX_NAME });
        }
        String sName = (String) dictIndex.get(CLASS_INDEX_NAME);

        if (!dictIndex.containsKey(CLASS_IDX_IS_KEY))
        {
          throw new OWImportException(this, 1001, 2,
            new String[]
          { CLASS_IDX_IS_KEY });
        }
        Boolean bIsKey = (Boolean) (dictIndex.get(CLASS_IDX_IS_KEY));

        if (!dictIndex.containsKey(CLASS_IDX_IS_SPECIFY))
        {
          throw new OWImportException(this, 1001, 2,
            new String[]
          { CLASS_IDX_IS_SPECIFY });
        }
        Boolean bIsKeySpecific = (Boolean) (dictIndex.get(CLASS_IDX_IS_SPECIFY));

        if (!dictIndex.containsKey(CLASS_IDX_ATTRIBS))
        {
          throw new OWImportException(this, 1001, 2,
            new String[]
          { CLASS_IDX_ATTRIBS });
        }
        Vector vAttribs = (Vector) dictIndex.get(CLASS_IDX_ATTRIBS);

        // build up the internal structures
        OWIndex objIndex = new OWIndex();
        objIndex.setName(sName);
        objIndex.setAsKey(bIsKey);
        objIndex.setKeySpecific(bIsKeySpecific);

        int i2;
        for (i2 = 0; (i2 < vAttribs.size()); ++i2)
        {
          // Attribute names are added in stored order and are not checked against the restored
          // attributes here.
          objIndex.addAttrib((String) vAttribs.elementAt(i2));
        }

        m_oRestored.addIndex(objIndex);
      } // for each index on class
    } // if there are indexes

    // allow subclasses to restore their own info
    restoreFromFileRecord(m_oRestored, dRecord);

    // Reached only when every step above succeeded, so the handler never sees a partly restored
    // class.
    if (null != m_oOutputHandler)
    {
      m_oOutputHandler.vOnNewRestoredObject(m_oRestored);
    }
  }

  /**
   * Subclasses override this to restore into a subtype of OWClass; vRestoreFromFileRecord calls it
   * once per import.
   */
  protected OWClass getNewClass()
  {
    return new OWClass();
  }

  /**
   * Empty in this class; called after all standard data is restored, so an override can read any
   * key in the record.
   */
  protected void restoreFromFileRecord(OWPrimClassDesc obj, NDictionary dRecord)
  {
  }

  /**
   * Returns null before any import, and the partly built class if the last import threw.
   */
  public OWClass oGetRestoredObject()
  {
    return m_oRestored;
  }

  /**
   * The version key is mandatory and its absence raises error 7003, with this object's class name
   * as the source. Root tag, XML and schema are optional, and the XML text is unpacked, reversing
   * the pack done by hashHandleExAttribs.
   */
  private OWExtendAttrib restoreOWEZMediation(NDictionary htWhole)
    throws OWImportException
  {

    // Version number - mandatory

    if (!htWhole.containsKey(OWClassXMLBridge.EX_EZMEDIATION_VERSION))
    {
      throw new OWImportException(this.getClass().getName(),
                                  7003,
                                  3,
                                  new String[]
                                      {OWClassXMLBridge.EX_EZMEDIATION_VERSION});
    }
    
    OWEZMediation qrEZMed = new OWEZMediation();

    qrEZMed.setVersion((String) htWhole.get(OWClassXMLBridge.EX_EZMEDIATION_VERSION));

    // use ROOT_TAG if present

    if (htWhole.containsKey(OWClassXMLBridge.EX_EZMEDIATION_ROOT_TAG))
    {
      qrEZMed.setRootTag((String) htWhole.get(OWClassXMLBridge.EX_EZMEDIATION_ROOT_TAG));
    }

    // use XML string if present

    if (htWhole.containsKey(OWClassXMLBridge.EX_EZMEDIATION_XML))
    {
      qrEZMed.setXMLString(OWStringUtility.unpack((String) htWhole.get(OWClassXMLBridge.EX_EZMEDIATION_XML))); 
    }

    // use SCHEMA string if present

    if (htWhole.containsKey(OWClassXMLBridge.EX_EZMEDIATION_SCHEMA))
    {
      qrEZMed.setSchema((String) htWhole.get(OWClassXMLBridge.EX_EZMEDIATION_SCHEMA));
    }

    return qrEZMed;
  }

}
