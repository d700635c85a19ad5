package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByContainer;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByReferenceAttribute;
import com.obviro.core.bom.OWBOMQueryLimitExceededException;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.jdbcbom.OWJDBCBOMAPI;
import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.extensions.OWObjectInputStream;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.io.InputStream;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Persistence helper for SQL Server. Reads go through table-valued functions and writes through
 * stored procedures, all named "<table>__<operation>", for example "<table>__open_oid_cur(?)" or
 * "<table>__lock_by_oids". Every call that hands work to another class fetches that class's helper
 * with getJDBCHelper and calls cleanUp on it afterwards, on both the success path and the failure
 * path.
 */
public class OWSQLServerBaseJDBCHelper extends OWGenericBaseJDBCHelper
    implements IOWCustomBaseJDBCHelper, IOWBOMInternalUseMarker
{
  private static final Logger log = Logger.getLogger(OWSQLServerBaseJDBCHelper.class);
  private boolean securityEnabled = true;

  private static final String CLASS_NAME = "com.obviro.core.jdbcbom.OWSQLServerBaseJDBCHelper";
  private static int bomAPITraceLvl = 0;
  /**
   * The trace level comes from the system property com.obviro.core.bom.api_trace_level. A missing
   * or non-numeric value leaves it at 0, and any value above 0 turns on the trace calls in the
   * commit methods.
   */
  static
  {
    try
    {
      bomAPITraceLvl = new Integer(System.getProperty(
	  "com.obviro.core.bom.api_trace_level")).intValue();
    } catch (Exception e)
    {
      bomAPITraceLvl = 0;
    }
  }

  /**
   * Always throws; this helper provides no index entries.
   */
  @Override
  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    throw new RuntimeException("Method Not Implemented");
  }

  /**
   * Creates a helper with the default locking type and security enabled
   */
  public OWSQLServerBaseJDBCHelper()
  {
    // The default locking type is 768. Across this class, locking type 8 selects the session
    // prefix "O"; the delete procedures use "O" for any type other than 768.
    this(768);
  }

  /**
   * Creates a helper with the given locking type and security enabled
   */
  public OWSQLServerBaseJDBCHelper(int lockingType)
  {
    this(lockingType, true);
  }

  /**
   * Creates a helper with the given locking type and security flag
   */
  public OWSQLServerBaseJDBCHelper(int lockingType, boolean securityEnabled)
  {
    this.securityEnabled = securityEnabled;
    this.lockingType = lockingType;
  }

  /**
   * This method retrieves the list of attributes
   *
   * @param pIsFinal
   *          A boolean flag that tells us if we're looking at a final table
   * @return An empty ArrayList in this implementation
   */
  @Override
  public ArrayList getAttribList(boolean pIsFinal)
  {
    return new ArrayList(0);
  }

  /**
   * Doubles single quotes so that the value can be used inside a quoted SQL literal
   */
  private static String escapeSQLLiteral(String value)
  {
    if (value == null)
    {
      return null;
    }
    // Doubles every single quote so the value can sit inside a quoted SQL literal; for example,
    // it's becomes it''s. A null value stays null.
    return OWStringUtility.replaceStringWithString("'", "''", value);
  }

  /**
   * This method marshalls all objects that are Serializable and Collections to a HashMap which gets placed in the
   * OWBinary column
   *
   * @param conn A JDBC Connection instance
   * @param pStmt A JDBC Statement instance
   * @param pBean The Bean who's data members need marshalling
   * @return A HashMap with attribute name (Key) and a Serializable object or a Collection, or null if there is nothing
   * @exception SQLException
   * @exception Exception
   */
  @Override
  public HashMap putBinaryAndCollections(Connection conn, Statement pStmt,
      IOWBean pBean) throws SQLException, Exception
  {
    // Remember the current flags in case of an exception
    pBean.setTmpHasBinary(pBean.hasBinary(), this);
    pBean.setTmpHasOWVectorEntry(pBean.hasOWVectorEntry(), this);
    pBean.setTmpHasOWHashtableEntry(pBean.hasOWHashtableEntry(), this);

    // If we come in here, then we assume that we do not have any
    // Binary Stuff/Collections so we set our flag to default
    pBean.setBinary(false, this);
    pBean.setOWVectorEntry(false, this);
    pBean.setOWHashtableEntry(false, this);

    // binaryMap stays null until the first serializable item or a permission collection turns up.
    // A null return therefore means nothing has to go into OWBinary.
    HashMap binaryMap = null;
    Object myValue = null;
    OWAttributeValuePair item = null;
    // Get our properties out of the bean
    Collection beanProperties = pBean.readProperties(this);
    Iterator pIter = beanProperties.iterator();
    while (pIter.hasNext())
    {
      // Get the next AttributeValuePair
      OWAttributeValuePair pair = (OWAttributeValuePair) pIter.next();
      myValue = pair.getValue();
      if (myValue == null)
      {
        continue;
      }
      // An OWSet is stored under its attribute name as a pair keyed by the element type name. A
      // set without a type cannot be restored and fails with the bean's OID.
      if (myValue instanceof OWSet)
      {
        Class setObject = ((OWSet) myValue).getType();
        if (setObject == null)
        {
          throw new OWBOMAPIException("OWBaseJDBCHelper", 109,
              2, new String[]
              {
                pBean.getHandle().getOID()
          });
        } else
        {
          item = new OWAttributeValuePair(setObject.getName(),
              ((OWSet) myValue).getCollection());
        }
      } else if (myValue instanceof OWVector)
      {
        // Vector and hashtable contents are not added to the map. They are written to their own
        // columns by formatCollInfo; only the Has_* flags are set here.
        if (((IOWCollection) myValue).size() > 0)
        {
          pBean.setOWVectorEntry(true, this);
        }
      } else if (myValue instanceof OWHashtable)
      {
        if (((IOWCollection) myValue).size() > 0)
        {
          pBean.setOWHashtableEntry(true, this);
        }
      } else if (myValue instanceof OWObject)
      {
        // A null byte array means the object has nothing to persist. It adds no entry and does not
        // set the binary flag.
        byte[] marshRS = ((OWObject) myValue).getPersistentBytes();
        if (marshRS != null)
        {
          pBean.setBinary(true, this);
          item = new OWAttributeValuePair("java.io.Serializable", marshRS);
        }
      }
      if (item != null)
      {
        if (binaryMap == null)
        {
          binaryMap = new HashMap();
        }
        // Now we put the item into our HashMap, with the attrib
        // name as key
        if (log.isTraceEnabled())
        {
          log
              .trace("BaseHelper - PBAC - putting Serializable into HM - attrib name = "
                  + pair.getAttributeName());
        }
        if (log.isTraceEnabled()) log.trace("       item = " + item);
        binaryMap.put(pair.getAttributeName(), item);
        // item is reset after each put. Otherwise the next attribute would be stored with this
        // attribute's value.
        item = null;
      }

    }

    // Now we get the permissions and add them to our serializable map
    OWPermissionCollection permColl = ((OWBean) pBean)
        .getEvbelixPermissions(this);
    if (permColl != null)
    {
      if (binaryMap == null)
      {
        binaryMap = new HashMap();
      }
      if (log.isTraceEnabled())
      {
        log
            .trace("BaseHelper - PBAC - putting Premission collection  into HM");
      }
      // Permissions go under the fixed key "Permissions" next to the attribute entries. An
      // attribute with the same name would be overwritten.
      binaryMap.put("Permissions", new OWAttributeValuePair(
          "com.obviro.core.security.OWPermissionCollection", permColl));
    }

    // The security groups are stored as a vector entry
    OWVector secGroups = ((OWBean) pBean).getEvbelixSecurityGroups(this, true);
    // The security groups do not go into the map. Any group sets the vector flag so that the
    // SecurityEQ column is read back on load.
    if (secGroups != null && secGroups.size() > 0)
    {
      pBean.setOWVectorEntry(true, this);
    }

    // Return the collected map, if any
    if (binaryMap != null)
    {
      if (log.isTraceEnabled())
      {
        log
            .trace("BaseHelper - PBAC - Map ios not null so setting Binary & returning Map");
      }
      // A non-null map always means binary data. The flag is set again even if only permissions
      // were collected.
      pBean.setBinary(true, this);
      return binaryMap;
    } else
    {
      return null;
    }
  } // putBinaryAndCollections

  /**
   * Executes the given SQL; a non-null map is serialized into the first parameter
   */
  @Override
  protected void executeSQL(Connection conn, String sql, HashMap map)
      throws SQLException, Exception
  {

    PreparedStatement pstmt = null;
    try
    {
      // Prepare a statement to insert a record
      pstmt = conn.prepareStatement(sql);
      setSQLStatement(sql);
      // When a map is passed, sql must contain exactly one "?" for the serialized bytes. Without a
      // map, sql must contain none.
      if (map != null)
      {
        int colNo = 1;
        pstmt.setBytes(colNo, OWSerializeUtility.serializeObject(map));
      }
      pstmt.executeUpdate();
      // The recorded statement is cleared only after a successful update. After a failure it still
      // holds sql.
      unsetSQLStatement();

    } finally
    {
      if (pstmt != null)
      {
        pstmt.close();
      }
      pstmt = null;
    }
  }

  /**
   * This method takes what we find in the OWBinary column and the collection columns of the result set and stores it
   * in the Bean
   *
   * @param conn
   *          a Connection instance
   * @param pBean
   *          An instance of IOWBean that needs its data members set
   * @param pRS
   *          the ResultSet that holds the data
   * @exception SQLException
   *              In case of JDBC errors
   * @exception Exception
   *              In case of all other errors
   */
  public void getBinaryAndCollections(Connection conn, IOWBean pBean,
      ResultSet pRS) throws SQLException, Exception
  {
    if (log.isTraceEnabled()) log
        .trace("SQLSErverBaseHelper:getBinaryAndCollections <ENTER>");
    // All three flags false means the row stores no binary data and no collections, so nothing is
    // read.
    if (!pBean.hasOWVectorEntry() && !pBean.hasOWHashtableEntry()
        && !pBean.hasBinary())
    {
      // Does our object have anything to read ?
      return;
    }

    // Collection flags without a collection type map cannot be resolved. The call fails early with
    // the OID rather than at the first lookup.
    if (pBean.hasOWVectorEntry() || pBean.hasOWHashtableEntry())
    {
      if (collTypes == null) { throw new RuntimeException(
          "OWSQLServerBaseJDBCHelper.getBinaryAndCollections : Collection type map is NULL while having collection entries. OID = "
              + pBean.getHandle().getOID()); }
    }

    int secCnt = 0;
    InputStream binaryStream = null;
    OWObjectInputStream ois = null;
    Object mapKey = null;
    Object mapValue = null;
    Object objType = null;
    Object Listkey = null;
    Object val = null;
    Object obj = null;
    Object coll = null;
    Object localBeans = null;
    Object myValue = null;
    Object oidString = null;
    int index = 0;
    int indexSave = 0;
    // oidMap maps a column name to the attribute name it holds. collTypes is looked up with the
    // same column name to get that column's collection info string.
    HashMap oidMap = getAttribLabelMap(pBean);
    // Get our stuff out of the Binary cols (OWBinary)
    if (pBean.hasBinary())
    {
      binaryStream = pRS.getBinaryStream("OWBinary");
      if (binaryStream != null)
      {
        ois = new OWObjectInputStream(binaryStream, OWActiveClassLoaders
            .getCurrentClassLoader());
        // The OWBinary column holds the HashMap that putBinaryAndCollections built and executeSQL
        // serialized. It has to be read back with the active class loader so that bean classes
        // resolve.
        storeBinaryProperties(pBean, (HashMap) ois.readObject());
        ois.close();
        ois = null;
        binaryStream = null;
      }
    }

    // The security groups are read like any other vector column
    oidMap.put(OWJDBCSchemaUtils
        .getColumnName(pBean.get_OW_Name(), "SecurityEQ"), "SecurityEQ");

    // Each column is matched against the class info in collTypes. Columns whose value starts with
    // neither "V" nor "H" leave their attribute untouched.
    for (Iterator iter = oidMap.keySet().iterator(); iter.hasNext();)
    {
      // Get the attrib names
      mapKey = iter.next();
      mapValue = oidMap.get(mapKey);
      objType = pRS.getString((String) mapKey);
      // The first character of the stored collection info is its type marker: "V" for a vector and
      // "H" for a hashtable, as written by formatCollInfo. The empty-collection marker
      // "NNULL^NULL" starts with "N", so it matches neither branch and the column is skipped. A
      // null or empty column value makes this substring call throw.
      objType = ((String) objType).substring(0, 1);
      if (((String) objType).equalsIgnoreCase("V"))
      {
        // Get the oid out of class information
        obj = getCollectionOIDfromClassInfo((String) collTypes.get(mapKey));
        // Holds the local collection class name
        coll = getCollectionClassfromClassInfo((String) collTypes.get(mapKey));
        // The member OIDs separated by ^
        localBeans = getCollectionStringfromClassInfo((String) collTypes
            .get(mapKey));
        // Let's find out if the object already has a vector field
        // attached to it ...
        val = null;
        // The security groups have no bean property. Reading them as a property would fail, so val
        // stays null and a new vector is built. That vector is stored through
        // setEvbelixSecurityGroups further down.
        if (!((String) mapValue).equals("SecurityEQ"))
        {
          val = pBean.readProperty((String) oidMap.get(mapKey));
        }

        boolean created = false;
        if (val == null)
        { // create a new vector
          try
          { // instantiate the collection
            myValue = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                (String) coll);
            val = new OWVector(((Class) myValue));
            if (!((String) mapValue).equals("SecurityEQ"))
            {
              // Is this vector up for containment ?
              myValue = pBean.readProperty((String) oidMap.get(mapKey));
              if (myValue != null && ((OWVector) myValue).getContainer() != null)
              {
                ((OWVector) val).setContainer(pBean, false);
              }
            }
            ((OWVector) val).setHandle(this, (String) obj);
            ((OWVector) val).setNewInstance(this, false);
            created = true;
          } catch (Exception myE)
          { // the collection class couldn't be loaded
            log.trace(myE, myE);
            throw myE;
          } // catch
        } else
        { // vector exists -> set new OID
          ((OWVector) val).setHandle(this, (String) obj);
          ((OWVector) val).setNewInstance(this, false);
          // An existing vector is reused: it gets the stored OID and is emptied, then refilled
          // below. Because it is already attached to the bean, it is not stored again.
          secCnt = ((OWVector) val).size();
          if (secCnt > 0)
          {
            ((OWVector) val).clear();
          } // vector exists and has element -> clear vector
        } // vector exists

        // Now we get relations - if there are any
        index = 0;
        indexSave = 0;
        int dataToSave = 1;
        if (((String) localBeans).length() != 0 || localBeans != null)
        {
          while (dataToSave == 1)
          { // find out what they contain
            // The member list is a "^"-separated list of OIDs. For example, "a^null^b" yields a,
            // then a null element, then b. The literal "null" keeps a null element, so positions
            // match the stored order.
            index = ((String) localBeans).indexOf("^", indexSave);
            if (index == -1)
            {
              oidString = ((String) localBeans).substring(indexSave);
              dataToSave = 0;
            } else
            {
              oidString = ((String) localBeans).substring(indexSave, index);
            }
            if (oidString != null && !((String) oidString).equalsIgnoreCase("null"))
            {
              try
              { // put an unresolved bean into the vector
                // Members are created empty, with only their OID set and marked as needing data,
                // so no database read happens here. A member whose class cannot be created is
                // printed and skipped, which leaves the vector shorter than the stored list.
                OWBean member = (OWBean) OWUtility
                    .newInstance(getFullClassNameFromOID((String) oidString));
                member.setHandle(this, (String) oidString);
                member.setNewInstance(this, false);
                // indicates resolving must take place, later
                member.setNeedsData(this, true);
                ((OWVector) val).add(member);
              } catch (Exception myE)
              {
                myE.printStackTrace();
              } // catch
            } else
            {
              ((OWVector) val).add(null);
            } // else
            indexSave = index + 1; // set the index to after the delimiter
          } // while
        } // if
        if (val != null)
        {
          // only a newly created vector has to be stored
          if (created)
          {
            // Only a newly created vector has to be attached. unsetDirty runs in both cases, so
            // filling the vector from the database does not count as a change on the next commit.
            if (((String) mapValue).equals("SecurityEQ"))
            {
              ((OWBean) pBean).setEvbelixSecurityGroups(this, (OWVector) val,
                  false);
            } else
            {
              pBean.storeProperty((String) mapValue, val, false,
                  this);
            }
          }
          ((OWVector) val).unsetDirty(this);
        }
        val = null;
        oidString = null;
      } else if (((String) objType).equalsIgnoreCase("H"))
      {
        // Get the oid out of class information
        obj = getCollectionOIDfromClassInfo((String) collTypes.get(mapKey));
        // Holds the local collection class name
        coll = getCollectionClassfromClassInfo((String) collTypes.get(mapKey));
        // The key/OID pairs separated by ^
        localBeans = getCollectionStringfromClassInfo((String) collTypes
            .get(mapKey));
        // Let's find out if the object already has a hashtable attached
        mapValue = pBean.readProperty((String) oidMap.get(mapKey));

        boolean created = false;
        if (mapValue == null)
        { // create a new Hashtable
          try
          { // instantiate the collection
            myValue = OWActiveClassLoaders.getCurrentClassLoader().loadClass(
                (String) coll);
            mapValue = new OWHashtable(((Class) myValue));
            // Is this hashtable up for containment ?
            myValue = pBean.readProperty((String) oidMap.get(mapKey));
            if (myValue != null && ((OWHashtable) myValue).getContainer() != null)
            {
              ((OWHashtable) mapValue).setContainer(pBean, false);
            }
            ((OWHashtable) mapValue).setHandle(this, (String) obj);
            ((OWHashtable) mapValue).setNewInstance(this, false);
            created = true;
          } catch (Exception myE)
          { // the collection class couldn't be loaded
            log.trace(myE, myE);
            throw myE;
          } // catch
        } else
        { // Hashtable exists -> set new OID
          ((OWHashtable) mapValue).setHandle(this, (String) obj);
          ((OWHashtable) mapValue).setNewInstance(this, false);
          secCnt = ((OWHashtable) mapValue).size();
          if (secCnt > 0)
          {
            ((OWHashtable) mapValue).clear();
          } // Hashtable exists and has element -> clear
        } // Hashtable exists

        // Now we get relations - if there are any
        index = 0;
        indexSave = 0;
        int dataToSave = 1;
        if (((String) localBeans).length() != 0 || localBeans != null)
        {
          while (dataToSave == 1)
          { // read the key and then the OID
            // The hashtable string alternates key and OID, for example "k1^a^k2^b". Each pass
            // reads one key and one OID. A pair whose key or OID is the literal "null" is dropped.
            index = ((String) localBeans).indexOf("^", indexSave);
            Listkey = ((String) localBeans).substring(indexSave, index);
            indexSave = index + 1;
            index = ((String) localBeans).indexOf("^", indexSave);
            if (index == -1)
            {
              oidString = ((String) localBeans).substring(indexSave);
              dataToSave = 0;
            } else
            {
              oidString = ((String) localBeans).substring(indexSave, index);
            }
            if (Listkey != null && !((String) Listkey).equalsIgnoreCase("null")
                && oidString != null
                && !((String) oidString).equalsIgnoreCase("null"))
            {
              try
              { // put an unresolved bean into the hashtable
                OWBean member = (OWBean) OWUtility
                    .newInstance(getFullClassNameFromOID((String) oidString));
                member.setHandle(this, (String) oidString);
                member.setNewInstance(this, false);
                // indicates resolving must take place, later
                member.setNeedsData(this, true);
                ((OWHashtable) mapValue).put((String) Listkey, member);
              } catch (Exception myE)
              {
                myE.printStackTrace();
              } // catch
            } // if we have a list key entry
            indexSave = index + 1; // set the index to after the delimiter
          } // while
        } // if
        Listkey = null;
        oidString = null;
        if (mapValue != null)
        {
          // only a newly created hashtable has to be stored
          if (created)
          {
            // mapValue was reused to hold the hashtable, so the attribute name is looked up again
            // through oidMap.get(mapKey).
            pBean.storeProperty((String) oidMap.get(mapKey), mapValue, false,
                this);
          }
          ((OWHashtable) mapValue).unsetDirty(this);
        }
        mapValue = null;
      }
    }

  }

  /**
   * Updates each changed bean of the collection through the helper of its class
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pStmt
   *          A JDBC Statement
   * @param pColl
   *          A Collection of Beans that need updating
   * @param pDate
   *          The Date/time instance to use for timestamping the objects
   * @param pUser
   *          The user making this call
   * @param pSessID
   *          The Session id
   * @exception SQLException
   * @exception Exception
   */
  @Override
  public void commitForUpdate(Connection conn, Statement pStmt, Collection pColl, Date pDate, String pUser, String pSessID)
      throws SQLException, Exception
  {
    String traceName = "JDBCHelper:commitForUpdate";
    if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(1, traceName,
        ":BEGIN");

    if (log.isTraceEnabled()) log
        .trace("OWSQLServerBaseJDBCHelper.commitForUpdate <ENTER> ==> Update size = "
            + pColl.size());

    IOWBean obj = null;
    OWSQLServerBaseJDBCHelper helper = null;
    Iterator iter = pColl.iterator();
    while (iter.hasNext())
    {
      obj = (IOWBean) iter.next();
      if (obj != null)
      {
        if (log.isTraceEnabled()) log
            .trace("OWSQLServerBaseJDBCHelper.commitForUpdate ==> oid = "
                + obj.getHandle().getOID() + " hasBinary = " + obj.hasBinary());
        // Unchanged beans are skipped unless their security data changed, because security changes
        // alone still need a row update.
        if (obj.hasChanged() || ((OWBean) obj).getSecurityObjectChanged())
        {
          // Get a helper instance for our bean
          helper = (OWSQLServerBaseJDBCHelper) this
              .getJDBCHelper(obj.get_OW_Name());
          // Each bean is written by the helper of its own class. The first failure stops the loop
          // and leaves the remaining beans unwritten.
          try
          {
            // call our helper for the actual persistant action
            helper
                .updateObject(conn, pStmt, obj, pDate, pUser, pSessID, null, true);
            if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(
                OWSQLServerBaseJDBCHelper.bomAPITraceLvl, (OWBean) obj,
                traceName, ":After updateObject");
            helper.cleanUp();
            helper = null;
          } catch (Exception ex)
          {
            helper.cleanUp();
            helper = null;
            if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(1,
                traceName, ":END-Exception");
            throw (ex);
          }
        }
      }
    }
    if (log.isTraceEnabled()) log
        .trace("OWSQLServerBaseJDBCHelper.commitForUpdate <EXIT>");
    if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(1, traceName,
        ":END");
  }

  /**
   * Inserts each bean of the collection through the helper of its class
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pStmt
   *          A JDBC Statement
   * @param pColl
   *          A Collection of Beans that need inserting
   * @param pDate
   *          The Date/time instance to use for timestamping the objects
   * @param pUser
   *          The user making this call
   * @param pSessID
   *          The Session id
   * @exception SQLException
   * @exception Exception
   */
  @Override
  public void commitForInsert(Connection conn, Statement pStmt, Collection pColl, Date pDate, String pUser, String pSessID)
      throws SQLException, Exception
  {
    String traceName = "JDBCHelper:commitForInsert";
    if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(1, traceName,
        ":BEGIN");
    if (log.isTraceEnabled()) log
        .trace("OWSQLServerBaseJDBCHelper.commitForInsert <ENTER> ==> Insert size = "
            + pColl.size());
    IOWBean obj = null;
    OWSQLServerBaseJDBCHelper helper = null;
    Iterator iter = pColl.iterator();
    while (iter.hasNext())
    {
      obj = (IOWBean) iter.next();
      // Null entries are skipped. Unlike the update path, every non-null bean is inserted whether
      // or not it changed.
      if (obj != null)
      {
        // Get a helper instance for our bean
        helper = (OWSQLServerBaseJDBCHelper) this.getJDBCHelper(obj
            .get_OW_Name());
        try
        {
          // call our helper for the actual persistant action
          helper
              .insertObject(conn, pStmt, obj, pDate, pUser, pSessID, null, true);
          if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(
              OWSQLServerBaseJDBCHelper.bomAPITraceLvl, (OWBean) obj,
              traceName, ":After insertObject");
          helper.cleanUp();
          helper = null;
        } catch (Exception ex)
        {
          helper.cleanUp();
          helper = null;
          if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(1, traceName,
              ":END-Exception");
          throw (ex);
        }
      }
    }
    if (log.isTraceEnabled()) log
        .trace("OWSQLServerBaseJDBCHelper.commitForInsert <EXIT>");
    if (OWSQLServerBaseJDBCHelper.bomAPITraceLvl > 0) trace(1, traceName,
        ":END");
  }

  /**
   * This method retrieves a Bean by OID from the table of the bean's class
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pQuery
   *          The bean whose OID is looked up
   * @return IOWBean - the bean we are retrieving, or null if it is not found
   * @exception SQLException
   *              In case of JDBC errors
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  public IOWBean getObjectByOidQuery(Connection conn, IOWBean pQuery)
      throws SQLException, OWBOMNotFoundException, Exception
  {
    // The oid cursor of the bean's class table returns at most the row for that OID. Only the
    // first row is used, and no row gives null instead of an exception.
    StringBuffer sqlStr = new StringBuffer(250);
    sqlStr.append("select * from ");
    sqlStr.append(getTableByClass(conn, pQuery.get_OW_Name())
        + "__open_oid_cur(?)");

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    pstmt = conn.prepareStatement(sqlStr.toString());
    try
    {
      int colNo = 1;
      try
      {
        pstmt.setString(colNo, (pQuery).getHandle().getOID());
      } finally
      {
        colNo += 1;
      }

      rs = pstmt.executeQuery();

      if (rs.next())
      {
        return (IOWBean) createObject(conn, pQuery, rs, 0, true, null, true);

      } else
      {
        return null;
      }
    } finally
    {
      if (rs != null)
      {
        rs.close();
      }
      rs = null;
      if (pstmt != null)
      {
        pstmt.close();
      }
      pstmt = null;
      if (log.isTraceEnabled()) log
          .trace("OWSQLServerBaseJDBCHelper.getObjectByOidQuery (IOWBean) <EXIT>");
    }
  }

  /**
   * Loads beans by OID, grouped by the table of their class
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pArray
   *          The Array that will be populated upon return
   * @param pBeans
   *          The Collection of OIDS or IOWBeans
   * @param pHoldsBeans
   *          If true, the collection contains IOWBean instances; if false, it contains the OIDs as strings
   * @param pOIDSOnly
   *          Passed on to makeClassMapFromList
   * @param pMax
   *          The Max number of Objects to fetch (0 means no limit)
   * @return A populated ArrayList
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  public ArrayList getObjectsByOIDsFromDiffTables(Connection conn, ArrayList pArray, List pBeans, boolean pHoldsBeans,
      boolean pOIDSOnly, int pMax) throws SQLException, OWBOMNotFoundException, Exception
  {

    // nothing to do -> return the same list
    if (pBeans.size() == 0) { return pArray; }

    // used to walk through the map
    HashMap stmHash = null;
    Iterator iter = null;
    String key = null;
    ArrayList value = null;
    Object obj = null;
    String oid = null;

    new StringBuffer(250);
    // The list is grouped by class name. Each class gets one helper and one statement, which is
    // reused for all of its OIDs.
    stmHash = makeClassMapFromList(pBeans, pHoldsBeans, pOIDSOnly);

    // used as statement parameter
    int ndx = 1;

    // used for the delegation
    OWSQLServerBaseJDBCHelper helper = null;

    // used for the query
    ResultSet rs = null;
    PreparedStatement pstmt = null;

    try
    {

      // get a list of map keys
      for (iter = stmHash.keySet().iterator(); iter.hasNext();)
      {

        key = (String) iter.next();
        value = (ArrayList) stmHash.get(key);

        if (value.size() > 0)
        {

          // used to execute the query multiple times
          boolean init = true;

          for (Iterator viter = value.iterator(); viter.hasNext();)
          {

            // all beans of this list have the same class, so one helper
            // and one statement serve all of them
            if (init)
            {
              if (pHoldsBeans)
              {
                // ndx is always 1 here. With beans, the first bean of the list supplies the class;
                // all beans in one list share it.
                obj = value.get(ndx - 1);
              } else
              {
                // With plain OIDs, an instance of the class is created only to get its name and is
                // dropped right after. An unknown class ends up in the ClassNotFoundException
                // handler below.
                obj = OWUtility.newInstance(key);
              }
              init = false;
              String tableName = getTableByClass(conn, ((OWBean) obj).get_OW_Name());
              // fetch the helper
              helper = (OWSQLServerBaseJDBCHelper) this
                  .getJDBCHelper(((OWBean) obj).get_OW_Name());
              obj = null;
              // create the query
              StringBuffer sql = new StringBuffer(250);
              sql.append("select * from ");
              sql.append(tableName + "__open_oid_cur(?)");
              // open a statement for the query
              pstmt = conn.prepareStatement(sql.toString());

            }

            if (pHoldsBeans)
            {
              oid = ((IOWBean) viter.next()).getHandle().getOID();
            } else
            {
              oid = (String) viter.next();
            }

            // set the parms and execute the query
            pstmt.setString(ndx++, oid);
            rs = pstmt.executeQuery();

            if (rs.next())
            {
              pArray.add(helper.createObject(conn, null, rs, 0, true, null, true));
              helper.cleanUp();
            }

            // release the rs and reset the param index
            rs.close();
            rs = null;
            pstmt.clearParameters();
            // The cursor takes a single parameter, so the index goes back to 1 for the next OID.
            ndx = 1;

            // cut the loop if we have enough stuff already
            if ((pMax != 0) && (pArray.size() >= pMax))
            {
              // The break only leaves this class's loop. The next class still runs its first
              // lookup before the limit is checked again.
              break;
            }

          }

          // free all the stuff we hold on to
          value.clear();
          value = null;

          pstmt.close();
          pstmt = null;

        }

      }

      stmHash.clear();
      stmHash = null;

    } // end of for
    catch (ClassNotFoundException e)
    {
      log.trace(e, e);
      // Reports the class name that could not be loaded.
      throw new OWBOMAPIException(key, 63, 2);
    } finally
    {
      if (rs != null)
      {
        rs.close();
      }
      rs = null;
      if (pstmt != null)
      {
        pstmt.close();
      }
      pstmt = null;
      if (helper != null)
      {
        helper.cleanUp();
      }
    }
    return pArray;

  }

  /**
   * Resolves the closure of a bean; beans without persistent objects are added directly, all others are handed to the
   * helper of their class
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pBean
   *          The Bean who's closure we want to retrieve
   * @param pLevels
   *          The depth of the closure; -1 means unlimited
   * @param levelsContigious
   *          Passed on as the dynamic closure and add-to-array flags
   * @param pVector
   *          The list that receives the beans
   * @param pHash
   *          Map of OID to bean instance
   * @param pClientID
   *          The BOM client id set on containers
   * @param pVisited
   *          Map of OID to the visited flag
   * @param pDangling
   *          Map of the OIDs of dangling beans
   * @param pContainer
   *          Map of pending containers
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected ArrayList doClosure(Connection conn, IOWBean pBean, int pLevels, boolean levelsContigious, ArrayList pVector, Map pHash,
      String pClientID, Map pVisited, Map pDangling, Map pContainer) throws OWBOMNotFoundException, SQLException, Exception
  {
    // -1 stands for an unlimited depth
    int pLevel = pLevels == -1 ? 10000 : pLevels;

    // make sure that the beans container oid points to the correct instance
    if (pBean.getContainer() != null)
    {

      // use the registered container instance if there is one
      String containerId = pBean.getContainer().getHandle().getOID();
      // The container reference is pointed at the instance already registered for that OID. This
      // way all beans of one closure share a single container object.
      if (pVisited.containsKey(containerId))
      {
        pBean.setContainer((IOWBean) pHash.get(containerId));
      } else
      {
        registerContainer((OWBean) pBean, pContainer, pHash);
      }

      // The container carries the BOM client id of this request.
      pBean.getContainer().setBOMClientID(pClientID);
    }

    // Only beans that hold persistent references need the full closure walk. All others are added
    // and marked as done directly.
    if (pBean.hasOWPersistentObjects())
    {
      // helper instance for another call
      OWSQLServerBaseJDBCHelper myHelper = (OWSQLServerBaseJDBCHelper) this
          .getJDBCHelper(pBean.get_OW_Name());

      try
      {
        // levelsContigious is passed both as dynamicClosure and as pAddToArray. An entry call
        // therefore either collects and revisits, or does neither.
        return myHelper.doClosure(conn, pBean, pVector, pLevel, levelsContigious, levelsContigious, pHash, pClientID, pVisited,
            pDangling, pContainer);
      } finally
      {
        myHelper.cleanUp();
        myHelper = null;
      }
    } else
    {
      // just add the stuff to our closure containers
      pVector.add(pBean);
      // The bean is registered by OID and marked TRUE, so later visits in this closure skip it.
      pHash.put(pBean.getHandle().getOID(), pBean);
      pVisited.put(pBean.getHandle().getOID(), new Boolean(true));
    }

    return pVector;
  }

  /**
   * Resolves the referenced beans, vectors and hashtables of a bean down to the given level
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pBean
   *          The Bean who's closure we want to retrieve
   * @param pVector
   *          The ArrayList that will be populated with Beans upon return
   * @param pLevel
   *          The Level up to which we want to resolve beans
   * @param dynamicClosure
   *          boolean indicates whether already checked references are followed again
   * @param pAddToArray
   *          boolean indicates whether the caller expects to add newly created beans to the list
   * @param pMyTGres
   *          Map of OID to bean instance
   * @param pBOMClientReqID
   *          The BOM client id set on containers
   * @param pDoClosureChk
   *          Map of OID to the visited flag
   * @param unresolvedList
   *          Map of the OIDs of dangling beans
   * @param containers
   *          Map of pending containers
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  public ArrayList doClosure(Connection conn, IOWBean pBean, ArrayList pVector, int pLevel, boolean
                         dynamicClosure, boolean pAddToArray, Map pMyTGres, String pBOMClientReqID, Map pDoClosureChk, Map
                         unresolvedList, Map containers) throws OWBOMNotFoundException, SQLException, Exception
  {
    // Holds all the helper instances we need
    OWSQLServerBaseJDBCHelper otherHelper = null;

    // Beans that turned out to be dangling
    ArrayList unresolvedBeans = new ArrayList(0);

    if (log.isTraceEnabled()) log
        .trace("OWSQLServerBaseJDBCHelper.doClosure ==> oid = "
            + pBean.getHandle().getOID() + " pLevel = " + pLevel
            + " className = " + pBean.get_OW_Name() + " <ENTER>");

    // First let's check if this bean was already processed
    if (pDoClosureChk.containsKey(pBean.getHandle().getOID())
        && ((Boolean) pDoClosureChk.get(pBean.getHandle().getOID())).booleanValue())
    {
      return pVector;
    }

    // If we are adding stuff to our result then do add
    if (pAddToArray)
    {
      pVector.add(pBean);
      pDoClosureChk.put(pBean.getHandle().getOID(), new Boolean(true));
    } else
    { // Mark object as being checked but not as added to final result
      // FALSE records that the bean was seen while it stays out of the result.
      pDoClosureChk.put(pBean.getHandle().getOID(), new Boolean(false));
    }

    // The bean is registered before its references are followed. A cycle that leads back to it
    // then resolves to this same instance instead of loading a second copy.
    pMyTGres.put(pBean.getHandle().getOID(), pBean);

    // Beans that were waiting for this bean as their container are resolved now that it is
    // registered.
    if (containers.containsKey(pBean.getHandle().getOID()))
    {
      resolveContainerForBeans(containers, pMyTGres, pBean.getHandle()
          .getOID(), true);
    }

    if (!pBean.hasOWPersistentObjects())
    {
      return pVector;
    }

    Iterator pIter = pBean.readProperties(this).iterator();
    while (pIter.hasNext())
    {
      OWAttributeValuePair pair = (OWAttributeValuePair) pIter.next();
      Object recVal = pair.getValue();
      // Only persistent values can be references. Plain values are skipped.
      if (recVal == null || !(recVal instanceof IOWPersistent))
      {
        continue;
      }

      if (recVal instanceof IOWBean)
      {
        String keyVal = ((IOWBean) recVal).getHandle().getOID();
        if (log.isTraceEnabled()) log.trace("doClosure ==> oid = "
            + pBean.getHandle().getOID() + " attribName (IOWBean)= "
            + pair.getAttributeName());
        // This bean was already seen in this closure. Its reference must point to the registered
        // instance from pMyTGres, so the graph never holds two copies of one OID.
        if (pDoClosureChk.containsKey(keyVal))
        {
          // dangling objects are dropped
          if (unresolvedList.containsKey(keyVal))
          {
            // A reference to a bean found missing earlier is set to null, not loaded again.
            pair.setNewValue(null, false, false);
            continue;
          }
          // otherwise the registered instance is used
          if (!dynamicClosure || !pAddToArray)
          {
            pair.setNewValue(pMyTGres.get(keyVal), false, false);
            continue;
          }
          if (((Boolean) pDoClosureChk.get(keyVal)).booleanValue())
          {
            pair.setNewValue(pMyTGres.get(keyVal), false, false);
            continue;
          }
          // This branch is reached only when dynamicClosure and pAddToArray are both set and the
          // bean was seen but not yet added. It switches to the registered instance and keeps
          // processing so the bean can be added now.
          pair.setNewValue(pMyTGres.get(keyVal), false, false);
          recVal = pMyTGres.get(keyVal);
        }

        // Once the level budget is used up, a referenced bean is only checked for existence and
        // marked as needing data. The exception is a bean contained by pBean while results are
        // being collected; contained beans are followed past the level limit.
        if (pLevel <= 0
            && (!pAddToArray || !((IOWBean) recVal).isContainedBy(pBean)))
        {
          // no more levels: only check that the bean exists and mark it for later loading
          if (getDanglingBean(conn, (IOWBean) recVal, null))
          {
            // The referenced bean no longer exists. The reference is cleared and the OID is
            // recorded as dangling, so other references to it are cleared without a new check.
            pair.setNewValue(null, false, false);
            if (!unresolvedList.containsKey(keyVal))
            {
              unresolvedList.put(keyVal, null);
            }
            pDoClosureChk.put(keyVal, new Boolean(false));
            continue;
          }
          // An existing bean keeps or gets its container instance before it is marked as needing
          // data.
          if (((IOWBean) recVal).getContainer() != null)
          {
            if (((IOWBean) recVal).isContainedBy(pBean))
            {
              ((OWBean) recVal).setContainer(pBean);
            } else if (!pDoClosureChk.containsKey(keyVal))
            {
              // use the registered container instance if there is one
              String containerId = ((IOWBean) recVal).getContainer().getHandle().getOID();
              if (pDoClosureChk.containsKey(containerId))
              {
                ((OWBean) recVal).setContainer((IOWBean) pMyTGres.get(containerId));
              } else
              {
                registerContainer((OWBean) recVal, containers, pMyTGres);
              }
            }
            ((OWBean) recVal).getContainer().setBOMClientID(pBOMClientReqID);
          }
          ((IOWBean) recVal).setNeedsData(this);
          pDoClosureChk.put(keyVal, new Boolean(false));
          pMyTGres.put(keyVal, recVal);
          continue;
        }

        // helper instance for another call
        otherHelper = (OWSQLServerBaseJDBCHelper) this
            .getJDBCHelper((IOWBean) recVal);
        try
        {
          // load the bean if it has not been fetched yet
          if (!pDoClosureChk.containsKey(keyVal))
          {
            // A seen bean is already the registered instance and is not fetched again. Only unseen
            // beans are loaded through their class helper.
            recVal = otherHelper.getObjectByOidQuery(conn, (IOWBean) recVal);
          }

          if (recVal == null)
          {
            // the bean no longer exists
            pair.setNewValue(null, false, false);
            if (!unresolvedList.containsKey(keyVal))
            {
              unresolvedList.put(keyVal, null);
            }
            pDoClosureChk.put(keyVal, new Boolean(false));
          } else
          {
            if (((IOWBean) recVal).getContainer() != null)
            {
              if (((IOWBean) recVal).isContainedBy(pBean))
              {
                ((OWBean) recVal).setContainer(pBean);
              } else if (!pDoClosureChk.containsKey(keyVal))
              {
                // use the registered container instance if there is one
                String containerId = ((IOWBean) recVal).getContainer().getHandle().getOID();
                if (pDoClosureChk.containsKey(containerId))
                {
                  ((OWBean) recVal).setContainer((IOWBean) pMyTGres.get(containerId));
                } else
                {
                  registerContainer((OWBean) recVal, containers, pMyTGres);
                }
              }
              ((OWBean) recVal).getContainer().setBOMClientID(pBOMClientReqID);
            }

            // A loaded bean without persistent references needs no recursion. It is added, marked
            // TRUE, and used to resolve any beans waiting for it as container.
            if (!((OWBean) recVal).hasOWPersistentObjects())
            {
              if (pAddToArray)
              {
                pVector.add(recVal);
              }
              pDoClosureChk.put(keyVal, new Boolean(true));
              pMyTGres.put(keyVal, recVal);
              if (containers.containsKey(keyVal))
              {
                resolveContainerForBeans(containers, pMyTGres, keyVal, true);
              }
            } else
            {
              // The flag passed on is true only for beans contained by pBean. A referenced but
              // uncontained bean is therefore resolved but not added to pVector.
              otherHelper.doClosure(conn, (IOWBean) recVal, pVector, pLevel - 1, dynamicClosure,
                  pAddToArray && ((IOWBean) recVal).isContainedBy(pBean), pMyTGres, pBOMClientReqID,
                  pDoClosureChk, unresolvedList, containers);
            }
          }
          otherHelper.cleanUp();
          continue;
        } catch (Exception ex)
        {
          otherHelper.cleanUp();
          throw ex;
        }
      }

      if (recVal instanceof OWVector)
      {
        if (log.isTraceEnabled()) log.trace("doClosure ==> oid = "
            + pBean.getHandle().getOID() + " attribName (OWVector)= "
            + pair.getAttributeName() + " size = "
            + ((OWVector) recVal).size());
        if (((OWVector) recVal).size() > 0)
        {
          // beans to load, grouped by class name
          HashMap bigUglyMap = new HashMap();
          // processedByCurrentThread means this closure collects the elements into pVector.
          // checkRecursion means the elements are loaded and followed, either because levels
          // remain or because they are contained. Without checkRecursion the elements are only
          // checked for existence.
          boolean processedByCurrentThread = pAddToArray
              && ((OWVector) recVal).isContainedBy(pBean);
          boolean checkRecursion = (pLevel > 0)
              || (pAddToArray && ((OWVector) recVal).isContainedBy(pBean));

          ArrayList vElements = ((OWVector) recVal).getCollection(this);
          ListIterator vElIter = vElements.listIterator();
          while (vElIter.hasNext())
          {
            IOWBean currentBean = (IOWBean) vElIter.next();
            String currentOID = currentBean.getHandle().getOID();
            // First pass over the elements. Elements already seen are swapped for their registered
            // instance and dangling ones are dropped. All others are grouped by class name so that
            // each class is loaded with one prepared statement.
            if (pDoClosureChk.containsKey(currentOID))
            {
              if (unresolvedList.containsKey(currentOID))
              {
                vElIter.remove();
                continue;
              }
              vElIter.set(pMyTGres.get(currentOID));
              if (checkRecursion)
              {
                ArrayList listObj = (ArrayList) bigUglyMap.get(currentBean.get_OW_Name());
                if (listObj == null)
                {
                  listObj = new ArrayList(vElements.size());
                  bigUglyMap.put(currentBean.get_OW_Name(), listObj);
                }
                listObj.add(currentBean);
              }
              continue;
            }
            ArrayList listObj = (ArrayList) bigUglyMap.get(currentBean.get_OW_Name());
            if (listObj == null)
            {
              listObj = new ArrayList(vElements.size());
              bigUglyMap.put(currentBean.get_OW_Name(), listObj);
            }
            listObj.add(currentBean);
            // Without recursion these beans are registered as seen but not added. A later visit
            // with a larger budget can still load and add them.
            if (!checkRecursion)
            {
              pDoClosureChk.put(currentOID, new Boolean(false));
              pMyTGres.put(currentOID, currentBean);
            }
          }

          // All elements of one class are loaded in a single pass. Elements whose row is missing
          // end up in unresolvedList and are dropped in the second pass.
          if (checkRecursion)
          {
            // load all beans of a class at once
            for (Iterator mapIter = bigUglyMap.keySet().iterator(); mapIter.hasNext();)
            {
              this.getObjectsByBeansQuery(conn, (ArrayList) bigUglyMap.get(mapIter.next()),
                  unresolvedBeans, unresolvedList);
            }
            // The empty name never equals a class name, so the first element always fetches a
            // helper. After that a new helper is fetched only when the class changes from the
            // previous element.
            String helperName = ""; // the helper is only fetched again when the class changes
            ListIterator idiIt = ((OWVector) recVal).getCollection(this).listIterator();
            while (idiIt.hasNext())
            {
              IOWBean currentBean = (IOWBean) idiIt.next();
              String currentOID = currentBean.getHandle().getOID();
              if (unresolvedList.containsKey(currentOID))
              {
                idiIt.remove();
                continue;
              }
              if (currentBean.getContainer() != null)
              {
                if (currentBean.isContainedBy(pBean))
                {
                  currentBean.setContainer(pBean);
                } else if (!pDoClosureChk.containsKey(currentOID))
                {
                  // use the registered container instance if there is one
                  String containerId = currentBean.getContainer().getHandle().getOID();
                  if (pDoClosureChk.containsKey(containerId))
                  {
                    currentBean.setContainer((IOWBean) pMyTGres.get(containerId));
                  } else
                  {
                    registerContainer((OWBean) currentBean, containers, pMyTGres);
                  }
                }
                currentBean.getContainer().setBOMClientID(pBOMClientReqID);
              }
              // An element already seen is skipped when this closure does not own it, or when it
              // is already in the result. A seen but not yet added element that this closure owns
              // is processed again so that it gets added.
              if (pDoClosureChk.containsKey(currentOID)
                  && (!processedByCurrentThread
                      || ((Boolean) pDoClosureChk.get(currentOID)).booleanValue()))
              {
                continue;
              }
              if (!currentBean.hasOWPersistentObjects())
              {
                if (pAddToArray)
                {
                  pVector.add(currentBean);
                }
                pDoClosureChk.put(currentOID, new Boolean(true));
                pMyTGres.put(currentOID, currentBean);
                if (containers.containsKey(currentOID))
                {
                  resolveContainerForBeans(containers, pMyTGres, currentOID, true);
                }
                continue;
              }
              if (!helperName.equals(currentBean.get_OW_Name()))
              {
                otherHelper = (OWSQLServerBaseJDBCHelper) this
                    .getJDBCHelper(currentBean);
                helperName = currentBean.get_OW_Name();
              }
              try
              {
                otherHelper.doClosure(conn, currentBean, pVector, pLevel - 1, dynamicClosure,
                    processedByCurrentThread, pMyTGres, pBOMClientReqID, pDoClosureChk,
                    unresolvedList, containers);
                otherHelper.cleanUp();
              } catch (Exception ex)
              {
                otherHelper.cleanUp();
                throw ex;
              }
            }
            continue;
          }

          // no recursion: only check which beans are dangling
          for (Iterator mapIter = bigUglyMap.keySet().iterator(); mapIter.hasNext();)
          {
            unresolvedBeans = getDanglingBeans(conn, (ArrayList) bigUglyMap.get(mapIter.next()),
                unresolvedBeans, unresolvedList, pDoClosureChk, pMyTGres);
          }
          // The vector is only walked again if at least one element turned out to be dangling.
          if (unresolvedBeans.size() > 0)
          {
            ListIterator idiIt = ((OWVector) recVal).getCollection(this).listIterator();
            while (idiIt.hasNext())
            {
              if (unresolvedList.containsKey(((IOWBean) idiIt.next()).getHandle().getOID()))
              {
                idiIt.remove();
              }
            }
            unresolvedBeans.clear();
          }
        }
        continue;
      }

      if (recVal instanceof OWHashtable)
      {
        if (log.isTraceEnabled()) log.trace("doClosure ==> oid = "
            + pBean.getHandle().getOID() + " attribName (OWHashtable)= "
            + pair.getAttributeName() + " size = "
            + ((OWHashtable) recVal).size());
        if (((OWHashtable) recVal).size() > 0)
        {
          // beans to load, grouped by class name
          HashMap bigUglyMap = new HashMap();
          OWHashtable hTable = (OWHashtable) recVal;
          boolean processedByCurrentThread = pAddToArray && hTable.isContainedBy(pBean);
          boolean checkRecursion = (pLevel > 0)
              || (pAddToArray && hTable.isContainedBy(pBean));

          // The loop runs over a copy of the keys because entries are removed from hTable or
          // replaced in it while it runs.
          ArrayList keyList = new ArrayList(hTable.getHashMap(this).keySet());
          for (Iterator keyIter = keyList.iterator(); keyIter.hasNext();)
          {
            String mKey = (String) keyIter.next();
            IOWBean currentBean2 = hTable.get(mKey);
            String currentOID = currentBean2.getHandle().getOID();
            if (pDoClosureChk.containsKey(currentOID))
            {
              if (unresolvedList.containsKey(currentOID))
              {
                hTable.remove(mKey);
                continue;
              }
              // The value under the same key is replaced by the registered instance, so the
              // hashtable and the rest of the closure share one object per OID.
              hTable.put(mKey, (IOWBean) pMyTGres.get(currentOID));
              if (checkRecursion)
              {
                ArrayList listObj = (ArrayList) bigUglyMap.get(currentBean2.get_OW_Name());
                if (listObj == null)
                {
                  listObj = new ArrayList(keyList.size());
                  bigUglyMap.put(currentBean2.get_OW_Name(), listObj);
                }
                listObj.add(currentBean2);
              }
              continue;
            }
            ArrayList listObj = (ArrayList) bigUglyMap.get(currentBean2.get_OW_Name());
            if (listObj == null)
            {
              listObj = new ArrayList(keyList.size());
              bigUglyMap.put(currentBean2.get_OW_Name(), listObj);
            }
            listObj.add(currentBean2);
            if (!checkRecursion)
            {
              pDoClosureChk.put(currentOID, new Boolean(false));
              pMyTGres.put(currentOID, currentBean2);
            }
          }

          if (checkRecursion)
          {
            // load all beans of a class at once
            for (Iterator mapIter = bigUglyMap.keySet().iterator(); mapIter.hasNext();)
            {
              this.getObjectsByBeansQuery(conn, (ArrayList) bigUglyMap.get(mapIter.next()),
                  unresolvedBeans, unresolvedList);
            }
            String helperName = ""; // the helper is only fetched again when the class changes
            for (Iterator idiIt = new ArrayList(hTable.getHashMap(this).keySet()).iterator(); idiIt.hasNext();)
            {
              String mKey = (String) idiIt.next();
              IOWBean currentBean2 = hTable.get(mKey);
              String currentOID = currentBean2.getHandle().getOID();
              if (unresolvedList.containsKey(currentOID))
              {
                hTable.remove(mKey);
                continue;
              }
              if (currentBean2.getContainer() != null)
              {
                if (currentBean2.isContainedBy(pBean))
                {
                  currentBean2.setContainer(pBean);
                } else if (!pDoClosureChk.containsKey(currentOID))
                {
                  // use the registered container instance if there is one
                  String containerId = currentBean2.getContainer().getHandle().getOID();
                  if (pDoClosureChk.containsKey(containerId))
                  {
                    currentBean2.setContainer((IOWBean) pMyTGres.get(containerId));
                  } else
                  {
                    registerContainer((OWBean) currentBean2, containers, pMyTGres);
                  }
                }
                currentBean2.getContainer().setBOMClientID(pBOMClientReqID);
              }
              if (pDoClosureChk.containsKey(currentOID)
                  && (!processedByCurrentThread
                      || ((Boolean) pDoClosureChk.get(currentOID)).booleanValue()))
              {
                continue;
              }
              if (!currentBean2.hasOWPersistentObjects())
              {
                if (pAddToArray)
                {
                  pVector.add(currentBean2);
                }
                pDoClosureChk.put(currentOID, new Boolean(true));
                pMyTGres.put(currentOID, currentBean2);
                if (containers.containsKey(currentOID))
                {
                  resolveContainerForBeans(containers, pMyTGres, currentOID, true);
                }
                continue;
              }
              if (!helperName.equals(currentBean2.get_OW_Name()))
              {
                otherHelper = (OWSQLServerBaseJDBCHelper) this
                    .getJDBCHelper(currentBean2);
                helperName = currentBean2.get_OW_Name();
              }
              try
              {
                otherHelper.doClosure(conn, currentBean2, pVector, pLevel - 1, dynamicClosure,
                    processedByCurrentThread, pMyTGres, pBOMClientReqID, pDoClosureChk,
                    unresolvedList, containers);
                otherHelper.cleanUp();
              } catch (Exception ex)
              {
                otherHelper.cleanUp();
                throw ex;
              }
            }
            continue;
          }

          // no recursion: only check which beans are dangling
          for (Iterator mapIter = bigUglyMap.keySet().iterator(); mapIter.hasNext();)
          {
            unresolvedBeans = getDanglingBeans(conn, (ArrayList) bigUglyMap.get(mapIter.next()),
                unresolvedBeans, unresolvedList, pDoClosureChk, pMyTGres);
          }
          // A copy of the keys again, because dangling entries are removed from hTable inside the
          // loop.
          for (Iterator tmpHashIterator = new ArrayList(hTable.getHashMap(this).keySet()).iterator(); tmpHashIterator
              .hasNext();)
          {
            String mKey = (String) tmpHashIterator.next();
            if (unresolvedList.containsKey(hTable.get(mKey).getHandle().getOID()))
            {
              hTable.remove(mKey);
            }
          }
          unresolvedBeans.clear();
        }
      }
    }

    if (log.isTraceEnabled()) log.trace("doClosure ==> oid = "
        + pBean.getHandle().getOID() + "<EXIT>");
    return pVector;

  } // doClosure

  /**
   * This method returns the collection class name out of a class info string (OID^class^...)
   *
   * @param pClassInfoString
   *          A class info string
   * @return The collection class name, or null if the class part is NULL
   * @exception OWBOMAPIException
   */
  @Override
  protected String getCollectionClassfromClassInfo(String pClassInfoString) throws OWBOMAPIException
  {
    int index = -1;
    try
    {
      // The info string has the form "<type><OID>^<class>^<entries>". The class name is the text
      // between the first and the second "^".
      index = pClassInfoString.indexOf("^");
      if (index == -1) { throw new OWBOMAPIException("hasClassCollEntry", 106,
          2, new String[]
          {
            pClassInfoString
      }); }
      // Skip the OID part
      String remainder = pClassInfoString.substring(index + 1);
      // The empty-collection marker "NNULL^NULL" leaves "NULL" after the first "^". That gives
      // null instead of a class name.
      if (remainder.equalsIgnoreCase("NULL")) return null;
      index = remainder.indexOf("^");

      // For example, "V17^a.B^x^y" yields "a.B". A string without a second "^" makes substring
      // throw, and that becomes the OWBOMAPIException below.
      return remainder.substring(0, index);
    } catch (IndexOutOfBoundsException ex)
    {
      throw new OWBOMAPIException(ex, "getCollectionClassfromClassInfo", 106,
          2, new String[]
          {
            pClassInfoString
      });
    }
    // when the class info string is null
    catch (NullPointerException ex2)
    {
      throw new OWBOMAPIException(ex2, "getCollectionClassfromClassInfo", 106,
          2, new String[]
          {
            "NULL"
      });
    } catch (Exception ex3)
    {
      throw new OWBOMAPIException(ex3, "getCollectionClassfromClassInfo", 106,
          2, new String[]
          {
            pClassInfoString
      });
    }
  }

  /**
   * Loads the given beans of one class by OID; beans that still need data afterwards are moved to the dangling list
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pBeans
   *          The beans to load, all of the same class
   * @param danglingBeans
   *          Receives the beans that could not be loaded
   * @param checkMap
   *          Receives the OIDs of the beans that could not be loaded
   * @return pBeans
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected ArrayList getObjectsByBeansQuery(Connection conn, ArrayList pBeans, ArrayList danglingBeans, Map checkMap)
      throws SQLException, OWBOMNotFoundException, Exception
  {

    // nothing to do -> return an empty list
    if (pBeans.size() == 0) { return new ArrayList(0); }

    // Holds the OIDs that were collected from the list
    ArrayList oidList = new ArrayList(pBeans.size());
    Iterator iter = null;
    String oid = null;

    for (iter = pBeans.iterator(); iter.hasNext();)
    {
      oidList.add(((IOWBean) iter.next()).getHandle().getOID());
    }

    // All beans are taken to share the first bean's class. Its table and helper serve the whole
    // list.
    IOWBean obj = (IOWBean) pBeans.get(0);
    StringBuffer sql = new StringBuffer(250);
    sql.append("select * from ");
    sql.append(getTableByClass(conn, obj.get_OW_Name()) + "__open_oid_cur(?)");

    int index = 0;
    // used for the query
    ResultSet rs = null;
    PreparedStatement pstmt = null;
    OWSQLServerBaseJDBCHelper localHelper = (OWSQLServerBaseJDBCHelper) this
        .getJDBCHelper(obj.get_OW_Name());
    try
    {
      // One statement is prepared and re-executed with a new OID for every bean.
      pstmt = conn.prepareStatement(sql.toString());
      // get the elements and execute the query
      for (iter = oidList.iterator(); iter.hasNext();)
      {
        oid = (String) iter.next();
        pstmt.setString(1, oid);
        rs = pstmt.executeQuery();
        if (rs.next())
        {
          pBeans.add(localHelper.createObject(conn,
              (IOWBean) pBeans.get(index), rs, 0, true, null, true));
          localHelper.cleanUp();
        }
        // release the rs and reset the param index
        index++;
        rs.close();
        rs = null;
        pstmt.clearParameters();
      }
      pstmt.close();
      pstmt = null;
      oidList.clear();
      // move the beans that were not resolved to the dangling ones
      for (Iterator beanIt = pBeans.iterator(); beanIt.hasNext();)
      {
        IOWBean myBeans = (IOWBean) beanIt.next();
        // A bean that still needs data after the loop had no row. It is moved out of pBeans and
        // its OID is recorded in checkMap.
        if (myBeans.needsData())
        {
          beanIt.remove();
          danglingBeans.add(myBeans);
          checkMap.put(myBeans.getHandle().getOID(), null);
        } // if
      }


      return pBeans;
    } finally
    {
      if (rs != null)
      {
        rs.close();
      }
      rs = null;

      if (pstmt != null)
      {
        pstmt.close();
      }

      pstmt = null;

      if (localHelper != null)
      {
        localHelper.cleanUp();
      }
    }
  }

  /**
   * This method appends the values of the common columns for an insert
   *
   * @param pbuf
   *          A Stringbuffer instance that holds the SQL
   * @param pDate
   *          The date/time instance
   * @param pUser
   *          The user
   * @param sessID
   *          The sess id
   * @param pBean
   *          The bean
   * @return The StringBuffer instance with the common values added
   */
  @Override
  protected StringBuffer setCommonAttribsIntoSQL(StringBuffer pbuf, Date pDate, String pUser, String sessID, OWBean pBean)
  {
    /*
     * "Permissions, "
     */
    pbuf.append(formatSQLObject(pBean.getEvbelixPermissions(this)));
    // The values must follow the column order of the caller's insert statement: Permissions,
    // SecurityEQ, OWKey, Container, then the fixed values, the creating user and time, Session_ID,
    // and the three Has_* flags.
    pbuf.append(", ");
    /*
     * "SecurityEQ,
     */
    pbuf.append(formatCollInfo(pBean.getEvbelixSecurityGroups(this, true)));

    pbuf.append(", ");

    /*
     * "OWKey,
     */
    String key = null;

    // A key that cannot be read is written as SQL null.
    try
    {
      key = pBean.getKEY();
    } catch (Exception e)
    {
      // ignore
    }
    ;

    if (key == null)
    {
      pbuf.append("null,");

    } else
    {
      pbuf.append("'");
      pbuf.append(escapeSQLLiteral(key));
      pbuf.append("',");
    }

    /*
     * "Container,
     */
    String containerHandle = pBean.getContainerHandle().getOID();
    // A container OID that is the text "null" counts as no container and is written as SQL null.
    if (containerHandle != null && !containerHandle.equals("null"))
    {
      pbuf.append("'");
      pbuf.append(escapeSQLLiteral(containerHandle));
      pbuf.append("',");
    } else
    {
      pbuf.append("null,");
    }

    pbuf.append("'N',");
    pbuf.append("'N',");
    pbuf.append("null,");
    pbuf.append("null, 0,");
    /* creating user and date */
    pbuf.append("'");
    pbuf.append(escapeSQLLiteral(pUser));
    pbuf.append("',");
    // Writes the time and its milliseconds as two values, for example " '<yyyy-mm-dd hh:mm:ss>',
    // 123".
    pbuf.append(formatDateForInsert(pDate));

    /* "Session_ID,*/
    pbuf.append(",'");
    // Unlike the update and lock statements, the insert writes the session id without an "O" or
    // "P" prefix.
    pbuf.append(escapeSQLLiteral(sessID));

    /* "Has_Binary, Has_OWVector, Has_OWHashtable, "); */
    if (pBean.hasBinary())
    {
      pbuf.append("','Y',");
    } else
    {
      pbuf.append("','N',");
    }

    if (pBean.hasOWVectorEntry())
    {
      pbuf.append("'Y',");
    } else
    {
      pbuf.append("'N',");
    }

    if (pBean.hasOWHashtableEntry())
    {
      pbuf.append("'Y',");
    } else
    {
      pbuf.append("'N',");
    }
    // The two trailing values are a null time and its milliseconds 0.
    pbuf.append("null, 0");

    return pbuf;
  } // setCommonAttribs

  /**
   * This method appends the assignments of the common columns for an update
   *
   * @param pbuf
   *          A Stringbuffer instance that holds the SQL
   * @param pDate
   *          The date/time instance
   * @param pUser
   *          The user
   * @param sessID
   *          The sess id
   * @param pBean
   *          The bean
   * @return The StringBuffer instance with the common assignments added
   * @exception OWBOMAPIException
   *              if the bean has no locked date/time
   */
  @Override
  protected StringBuffer setCommonAttribsForUpdateSQL(StringBuffer pbuf, Date pDate, String pUser, String sessID,
      OWBean pBean) throws OWBOMAPIException
  {
    if (log.isTraceEnabled()) log.trace("***Setting COmmon Attribs for Update SQL");
    if (log.isTraceEnabled()) log.trace("***table name = " + pBean.getJDBCTableName());
    if (log.isTraceEnabled()) log.trace("***SQL = " + pbuf.toString());

    /*
     * "Permissions, "
     */
    String key = null;
    // Builds "column = value" pairs that the caller places after "set".
    pbuf.append("Permissions");
    pbuf.append(" = ");
    pbuf.append(formatSQLObject(pBean.getEvbelixPermissions(this)));
    pbuf.append(", ");
    /*
     * "SecurityEQ"
     */
    pbuf.append("SecurityEQ");
    pbuf.append(" = ");
    pbuf.append(formatCollInfo(pBean.getEvbelixSecurityGroups(this, true)));
    pbuf.append(", ");

    /*
     * "OWKey,
     */

    pbuf.append("OWKey");

    try
    {
      key = pBean.getKEY();
    } catch (Exception e)
    {
      // ignore
    }
    ;
    if (key == null)
    {
      pbuf.append(" = null, ");
    } else
    {
      pbuf.append(" = '");
      pbuf.append(escapeSQLLiteral(key));
      pbuf.append("', ");
    }

    /*
     * "Container,
     */
    pbuf.append("Container");
    pbuf.append(" = ");
    String containerHandle = pBean.getContainerHandle().getOID();
    if (containerHandle != null && !containerHandle.equals("null"))
    {
      pbuf.append("'");
      pbuf.append(escapeSQLLiteral(containerHandle));
      pbuf.append("', ");
    } else
    {
      pbuf.append("null, ");
    }
    /* "Deleted, */
    pbuf.append("Deleted");
    pbuf.append(" = 'N', ");
    /* "Locked, */
    pbuf.append("Locked");
    pbuf.append(" = 'N', ");
    /* "Locked_By, */
    pbuf.append("Locked_By");
    pbuf.append(" = '");
    pbuf.append(escapeSQLLiteral(pUser));
    pbuf.append("', ");
    /* "Locked_DateTime, Locked_DateTime_Mills, */
    pbuf.append("Locked_DateTime");
    // An update requires a locked time on the bean. Without one, no assignments are completed and
    // the exception below reports the class and key.
    if (pBean.getLockedDateTime() != null)
    {
      pbuf.append(" = ");
      pbuf
          .append(formatDateForUpdate(pBean.getLockedDateTime(),
              "Locked_DateTime_Mills"));
      pbuf.append(", ");
      /* "Updated_By, */
      pbuf.append("Updated_By");
      pbuf.append(" = '");
      pbuf.append(escapeSQLLiteral(pUser));
      pbuf.append("', ");
      /* "Updated_DateTime, Updated_DateTime_Mills, */
      pbuf.append("Updated_DateTime");
      pbuf.append(" = ");
      pbuf.append(formatDateForUpdate(pDate,
          "Updated_DateTime_Mills"));
      pbuf.append(", ");

      /* "Session_ID,*/
      pbuf.append("Session_ID");
      // The session id is stored with prefix "O" for locking type 8 and "P" for any other type.
      if (getLockingType() == 8)
      {
        pbuf.append(" = 'O");
      } else
      {
        pbuf.append(" = 'P");
      }

      pbuf.append(escapeSQLLiteral(sessID));
      pbuf.append("', ");
      /* "Has_Binary, Has_OWVector, Has_OWHashtable, "); */
      pbuf.append("Has_Binary");
      if (pBean.hasBinary())
      {
        pbuf.append(" = 'Y',");
      } else
      {
        pbuf.append(" = 'N',");
      }

      pbuf.append("Has_OWVector");
      if (pBean.hasOWVectorEntry())
      {
        pbuf.append(" = 'Y',");
      } else
      {
        pbuf.append(" = 'N',");
      }

      pbuf.append("Has_OWHashtable");
      if (pBean.hasOWHashtableEntry())
      {
        pbuf.append(" = 'Y',");
      } else
      {
        pbuf.append(" = 'N',");
      }

      /* "Deleted_DateTime, Deleted_DateTime_Mills" */
      pbuf.append("Deleted_DateTime");
      pbuf.append(" = null, ");
      pbuf.append("Deleted_DateTime_Mills");
      pbuf.append(" = 0");

      return pbuf;
    }
    try
    {
      key = pBean.getKEY();
    } catch (Exception e)
    {
      // ignore
    }
    throw new OWBOMAPIException("setCommonAttribsForUpdateSQL", 87,
        2, new String[]
        {
          "Class : " + pBean.get_OW_Name() + ", Key : " + key
    });
  } // setCommonAttribsForUpdate

  /**
   * This method is used to format the date, it is MSSQL Server specific
   *
   * @param d
   *          A Date instance
   * @return A String usfull for SQL Inserts/Updates
   */
  @Override
  protected String formatDate(Date d)
  {
    // Timestamp.toString gives "yyyy-mm-dd hh:mm:ss.fffffffff". The first 19 characters drop the
    // fraction, so milliseconds are not kept here.
    if (d == null) return " null";
    String stamp = new Timestamp(d.getTime()).toString().substring(0, 19);
    return " '" + stamp + "'";
  }

  /**
   * This method formats the date and its milliseconds as two insert values
   *
   * @param d
   *          A Date instance
   * @return A String usfull for SQL Inserts
   */
  @Override
  protected String formatDateForInsert(Date d)
  {
    // The milliseconds go in a separate value because the timestamp string loses them. For
    // example, nanos 123000000 / 1000000 gives 123. A null date gives a null time with 0
    // milliseconds.
    if (d == null) return " null, 0";
    // Get the current milliseconds
    int millis = new Timestamp(d.getTime()).getNanos() / (1000 * 1000);
    String stamp = new Timestamp(d.getTime()).toString().substring(0, 19);
    return " '" + stamp + "'" + ", " + millis;
  }

  /**
   * This method formats the date and assigns its milliseconds to the given column
   *
   * @param d
   *          A Date instance
   * @param colMilliName
   *          The name of the milliseconds column
   * @return A String usfull for SQL Updates
   */
  @Override
  protected String formatDateForUpdate(Date d, String colMilliName)
  {
    // Produces " '<time>', <colMilliName> = <millis>". The caller supplies the time column name
    // and " = " before it.
    if (d == null) return " null, " + colMilliName + " = 0";
    // Get the current milliseconds
    int millis = new Timestamp(d.getTime()).getNanos() / (1000 * 1000);
    String stamp = new Timestamp(d.getTime()).toString().substring(0, 19);
    return " '" + stamp + "'" + ", " + colMilliName + " = " + millis;
  }

  /**
   * This method returns the date in String format
   *
   * @param pDate
   *          Date
   * @return A String usfull for SQL Inserts/Updates
   */
  @Override
  protected String getDateString(Date pDate)
  {
    // A null date is not handled here.
    return new Timestamp(pDate.getTime()).toString().substring(0, 19);
  }

  /*
   * Format the Vector Entry so that it can be used for an update statement for MSQL
   */
  @Override
  protected String formatCollInfo(com.obviro.runtime.OWVector pVector)
  {
    StringBuffer strBuf = new StringBuffer(128);
    // Format: quote, "V", vector OID, "^", element type, then "^" and each member OID, closing
    // quote. For example, OID 17 with type a.B and members x, y gives 'V17^a.B^x^y'.
    // getBinaryAndCollections and getCollectionClassfromClassInfo parse this form back.
    if (pVector != null && pVector.size() > 0)
    {
      // Start our buffer with quotes
      strBuf.append("'");
      // Mark our stuff as a vector
      strBuf.append("V");
      // Add handle OID and class name ...
      strBuf.append(pVector.getHandle().getOID());
      strBuf.append("^");
      strBuf.append((pVector).getTypeName());
      Iterator oids = ((ArrayList) pVector
          .getOIDS()).iterator();
      // Run through the OIDs and append them
      while (oids.hasNext())
      {
        strBuf.append("^");
        strBuf.append(escapeSQLLiteral((String) oids.next()));
      }
      // End our buffer with quotes
      strBuf.append("'");
    } else
    {
      // No collection info: write the NULL marker
      strBuf.append("'");
      // An empty or null vector is written as 'NNULL^NULL'. On load it starts with "N" and is
      // ignored, and the class lookup turns it into null.
      strBuf.append("NNULL");
      strBuf.append("^");
      strBuf.append("NULL");
      strBuf.append("'");
    }
    return (strBuf.toString());
  }

  /*
   * Format the HashTable Entry so that it can be used for an update statement for MSQL
   */
  @Override
  protected String formatCollInfo(com.obviro.runtime.OWHashtable pHashtable)
  {
    StringBuffer strBuf = new StringBuffer(128);
    if (pHashtable != null && pHashtable.size() > 0)
    {
      // Start our buffer with quotes
      strBuf.append("'");
      // Mark our stuff as a hashtable
      strBuf.append("H");
      // Add handle OID and class name ...
      strBuf.append(pHashtable.getHandle().getOID());
      strBuf.append("^");
      strBuf.append((pHashtable).getTypeName());
      // Format: 'H<OID>^<type>' followed by "^key^OID" for each entry, in HashMap iteration order.
      // The key and OID positions must stay paired for the reader.
      HashMap oids = (HashMap) pHashtable.getOIDS();
      Iterator oidIter = oids.keySet().iterator();
      // Run through the keys and append key and OID
      while (oidIter.hasNext())
      {
        strBuf.append("^");
        String key = (String) oidIter.next();
        strBuf.append(escapeSQLLiteral(key));
        strBuf.append("^");
        strBuf.append(escapeSQLLiteral((String) oids.get(key)));
      }
      // End our buffer with quotes
      strBuf.append("'");
    } else
    {
      // No collection info: write the NULL marker
      strBuf.append("'");
      strBuf.append("NNULL");
      strBuf.append("^");
      strBuf.append("NULL");
      strBuf.append("'");
    }
    return (strBuf.toString());
  }

  /**
   * Helper method that reads all rows of a table for a query by class
   *
   * @param conn
   *          java.sql.Connection - the connection for the query
   * @param pRequest
   *          the query
   * @param pTableName
   *          the table to read
   * @param pList
   *          receives the results
   * @param optimizedProcessing
   *          if true, the max query size of the request is not applied
   * @param createBeans
   *          A boolean flag that tells us whether or not to create Beans
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception OWBOMQueryLimitExceededException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected void getRowsForQueryAllByClass(Connection conn, OWBOMQueryAllByClass pRequest, String pTableName, ArrayList pList,
      boolean optimizedProcessing, boolean createBeans) throws SQLException, OWBOMNotFoundException,
      OWBOMQueryLimitExceededException, Exception
  {
    StringBuffer sqlStr = new StringBuffer(250);
    sqlStr.append("select * from ");
    sqlStr.append(pTableName);
    // Bean creation always reads full rows. Otherwise, attribute-only queries read full rows and
    // all other queries read OIDs only.
    if (createBeans == true)
    {
      sqlStr.append("__open_class_cur()");
    } else
    {
      if (pRequest.isAttributeOnlyQuery()) // Simply get the rows
        // from the table
        sqlStr.append("__open_class_cur()");
      else
        // just get the OIDs
        // from the table
        sqlStr.append("__open_class_oid_cur()");
    }

    int maxLimit = -1;
    if (optimizedProcessing == false)
    {
      maxLimit = pRequest.getMaxQuerySize();
    }

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    pRequest.setJDBCQueryString(sqlStr.toString());
    try
    {
      pstmt = conn.prepareStatement(sqlStr.toString());
      rs = pstmt.executeQuery();
      // createObjects and processAttributes start at the current row, so the first row has to be
      // fetched here. An empty result leaves pList unchanged.
      if (rs.next())
      {
        if (!pRequest.isAttributeOnlyQuery())
        {
          createObjects(conn, rs, pList, createBeans, maxLimit);
        } else
        {
          processAttributes(conn, rs, pList, maxLimit, pRequest, pTableName, true);
        }
      }

    } finally
    {
      if (rs != null) rs.close();
      pstmt.close();
    }
  }

  /**
   * Helper method that selects the OIDs of the beans whose collection attribute references a given bean
   *
   * @param conn
   *          java.sql.Connection - the connection for the query
   * @param pRequest
   *          the query
   * @param pTableName
   *          the table to search
   * @param idArrayList
   *          returned unchanged when prepareForReturn is false
   * @param prepareForReturn
   *          if true, the OIDs are collected into a new list
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception OWBOMQueryLimitExceededException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected ArrayList selectOIDsByRefCollAttrib(Connection conn, OWBOMQueryByReferenceAttribute pRequest, String pTableName,
      ArrayList idArrayList, boolean prepareForReturn) throws SQLException, OWBOMNotFoundException,
      OWBOMQueryLimitExceededException, Exception
  {
    ArrayList rtnArray = null;
    // With prepareForReturn false, the rows are read but discarded and idArrayList comes back
    // unchanged.
    if (prepareForReturn == false)
    {
      rtnArray = idArrayList;
    } else
    {
      rtnArray = new ArrayList(0);
    }

    OWBOMAttribValueOperator attribVal = (OWBOMAttribValueOperator) pRequest
        .getQueryAttribs().get(0);

    // create the query
    StringBuffer sqlStr = new StringBuffer(250);

    sqlStr.append("select * from ");
    sqlStr.append(pTableName + "__collection_search"
        + "(?, ?, ?)");

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    pstmt = conn.prepareStatement(sqlStr.toString());
    pRequest.setJDBCQueryString(sqlStr.toString());
    try
    {
      // referenced bean oid comes first, always
      int colNo = 1;
      try
      {
        pstmt.setString(colNo, ((OWOID) attribVal.getAttribValue()).getOID());
      } finally
      {
        colNo += 1;
      }

      try
      {
        // Evbelix attributes are looked up by their own name. All others have their column found
        // under the "OW_" prefix.
        if (attribVal.isEvbelixAttribQuery())
        {
          pstmt
              .setString(colNo, OWJDBCSchemaUtils.getColumnName(pRequest
                  .getFullClassName(), attribVal.getAttribName()));

        } else
        {
          pstmt.setString(colNo, OWJDBCSchemaUtils.getColumnName(pRequest
              .getFullClassName(), "OW_"
              + attribVal.getAttribName()));
        }

      } finally
      {
        colNo += 1;
      }
      // H-when its a hashmap collection
      // V-when its a vector collection
      try
      {
        pstmt.setString(colNo, pRequest.isOWHashtableAttribute() ? "H" : "V");
      } finally
      {
        colNo += 1;
      }

      rs = pstmt.executeQuery();
      String rsBase = null;
      // The first column of each row is taken as the OID of a referencing bean.
      while (rs.next())
      {
        rsBase = rs.getString(1);
        if (prepareForReturn == true)
        {
          rtnArray.add(new OWOID(rsBase.substring(0, rsBase.length() - 0)));
        }
      }

      pstmt.close();
      pstmt = null;
    } finally
    {
      if (rs != null)
      {
        rs.close();
      }
      rs = null;
      if (pstmt != null)
      {
        pstmt.close();
      }
      pstmt = null;
    }

    return rtnArray;
  }

  /**
   * This method retrieves the table names of all derived classes from pClassName as a ArrayList
   *
   * @param conn
   *          The JDBC connection object
   * @param pClassName
   *          The name of the class to search for
   * @return the tablenames of all derived classes as an ArrayList
   * @exception SQLException
   */
  @Override
  protected ArrayList getTablesForDerivedClasses(Connection conn, String pClassName) throws SQLException
  {

    if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getTablesForDerivedClasses <ENTER>");

    ArrayList retVal = new ArrayList(10);
    StringBuffer sqlStr = new StringBuffer(250);
    sqlStr.append("select * from ");
    sqlStr.append("ofn_evbelix_core");
    sqlStr.append("__open_class_tree_cur(?)");

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    pstmt = conn.prepareStatement(sqlStr.toString());
    try
    {
      pstmt.setString(1, pClassName);
      rs = pstmt.executeQuery();
      while (rs.next())
      {
        retVal.add(rs.getString(1));
      }

      return retVal;

    } finally
    {
      if (rs != null)
      {
        rs.close();
      }

      rs = null;

      if (pstmt != null)
      {
        pstmt.close();
      }

      pstmt = null;

      if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getTablesForDerivedClasses <EXIT>");

    }

  }

  /**
   * Helper method that retrieves the entries for the container OID given in the query
   *
   * @param conn
   *          java.sql.Connection - the connection for the query
   * @param pQuery
   *          OWBOMQueryByContainer An instance that specifies the container OID and the max query size
   * @exception SQLException
   *              in case of JDBC problems
   * @exception OWBOMNotFoundException
   * @exception Exception
   * @return An ArrayList with the first column of each row
   */
  @Override
  protected ArrayList getAllContainers(Connection conn, OWBOMQueryByContainer pQuery) throws SQLException,
      OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception
  {

    if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getAllContainers <ENTER>");
    // A limit of 0 reads every row. Otherwise reading stops after maxLimit rows.
    int maxLimit = pQuery.getMaxQuerySize();
    ArrayList retVal = new ArrayList(maxLimit);

    // guaranteed to have only one query attribute here
    OWBOMAttribValueOperator attribVal = (OWBOMAttribValueOperator) pQuery
        .getQueryAttribs().get(0);
    // create the query
    StringBuffer sqlStr = new StringBuffer(250);

    sqlStr.append("select * from ");
    sqlStr.append("ofn_evbelix_core__open_container_cur(?)");

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    pstmt = conn.prepareStatement(sqlStr.toString());
    pQuery.setJDBCQueryString(sqlStr.toString());
    int counter = 0;
    try
    {
      // referenced bean OID comes first, always
      pstmt.setString(1, ((OWOID) attribVal.getAttribValue()).getOID());
      rs = pstmt.executeQuery();
      while (rs.next())
      {
        retVal.add(rs.getString(1));
        counter += 1;
        if ((maxLimit != 0) && (counter >= maxLimit))
        {
          if (rs != null)
          {
            rs.close();
          }
          rs = null;
          if (pstmt != null)
          {
            pstmt.close();
          }
          pstmt = null;
          break;
        }
      }

      return retVal;

    } finally
    {
      if (rs != null)
      {
        rs.close();
      }

      rs = null;

      if (pstmt != null)
      {
        pstmt.close();
      }

      pstmt = null;

      if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getAllContainers <EXIT>");

    }

  }

  /**
   * Helper method that retrieves a bean by its OID and sets it as the return object of the query
   *
   * @param conn
   *          java.sql.Connection - the connection for the query
   * @param pQuery
   *          the query whose rtnObject will be set upon return
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected OWBOMRequest getObjectByOidQuery(Connection conn, OWBOMQueryByOWOID pQuery) throws SQLException,
      OWBOMNotFoundException, Exception
  {

    if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getObjectByOidQuery (OWBOMQueryByOWOID) ==> <ENTER>");
    // create the query
    StringBuffer sqlStr = new StringBuffer(250);

    sqlStr.append("select * from ");
    sqlStr.append(getTableByClass(conn, pQuery.getFullClassName())
        + "__open_oid_cur(?)");

    PreparedStatement pstmt = null;
    ResultSet rs = null;
    pstmt = conn.prepareStatement(sqlStr.toString());
    pQuery.setJDBCQueryString(sqlStr.toString());
    try
    {
      int colNo = 1;
      pstmt.setString(colNo, pQuery.getOWOID().getOID());
      rs = pstmt.executeQuery();
      // No row sets a null return object rather than throwing.
      if (rs.next())
      {
        pQuery.setRtnObject(createObject(conn, null, rs, 0, true, null, true));
      } else
      {
        pQuery.setRtnObject(null);
      }

      return pQuery;

    } finally
    {
      if (rs != null)
      {
        rs.close();
      }

      rs = null;

      if (pstmt != null)
      {
        pstmt.close();
      }

      pstmt = null;

      if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getObjectByOidQuery (OWBOMQueryByOWOID) ==> <EXIT>");

    }

  }

  /**
   * This method loads multiple beans out of the ResultSet, starting at the current row
   *
   * @param conn
   *          A JDBC Connection instance
   * @param rs
   *          The ResultSet that provides the data
   * @param beans
   *          An ArrayList that will be populated
   * @param createObjects
   *          true to create bean instances, false to add just the OIDs
   * @param maxLimit
   *          The Maximum amount of entries we want to retrieve (0 means no limit)
   * @return beans
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception OWBOMQueryLimitExceededException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected ArrayList createObjects(Connection conn, ResultSet rs, ArrayList beans, boolean createObjects, int maxLimit)
      throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception
  {

    OWSQLServerBaseJDBCHelper localHelper = null;
    // The helper is chosen once from the class of the first row's OID, so all rows must belong to
    // that class.
    if (createObjects)
    {
      localHelper = (OWSQLServerBaseJDBCHelper) this
          .getJDBCHelper(getFullClassNameFromOID(rs.getString(1)));
    }

    // This is a do-while because the caller has already moved to the first row.
    boolean more = true;
    do
    {
      if (createObjects)
      {
        try
        {
          beans.add(localHelper.createObject(conn, null, rs, 0, true, null, true));
        } catch (Exception ex)
        {
          localHelper.cleanUp();
          localHelper = null;
          throw (ex);
        }

      } else
      {
        beans.add(new OWOID(rs.getString(1)));
      }

      // The limit counts everything in beans, including entries that were there before this call.
      if (maxLimit != 0)
      {
        if (beans.size() >= maxLimit)
        {
          break;
        }
      }
      more = rs.next();
    } while (more);

    if (localHelper != null)
    {
      localHelper.cleanUp();
      localHelper = null;
    }

    return beans;
  }

  /**
   * Helper method that retrieves a bean by its key and sets it as the return object of the request
   *
   * @param conn
   *          java.sql.Connection - the connection for the query
   * @param pRequest
   *          the request whose rtnObject will be set upon return
   * @param pTableName
   *          the table to search
   * @param pCreateBeans
   *          if true, the bean is created by the helper of its own class
   * @exception SQLException
   *              In case of JDBC errors
   * @exception OWBOMNotFoundException
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected OWBOMRequest getObjectByKeyQuery(Connection conn, OWBOMQueryByKey pRequest, String pTableName,
      boolean pCreateBeans) throws SQLException, OWBOMNotFoundException, Exception
  {

    if (log.isTraceEnabled()) log
        .trace("OWSQLServerBaseJDBCHelper.getObjectByKeyQueryForSpecifiedOnly <ENTER> "
            + "keyValue = " + pRequest.getKeyValue());
    // create the query
    StringBuffer sqlStr = new StringBuffer(250);

    sqlStr.append("select * from ");
    sqlStr.append(pTableName + "__open_key_cur(?)");

    IOWCustomBaseJDBCHelper myHelper = null;
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    pstmt = conn.prepareStatement(sqlStr.toString());
    pRequest.setJDBCQueryString(sqlStr.toString());

    // The key is bound as a parameter exactly as given. For it's, the function receives it's.
    try
    {
      // the bound key needs no quote escaping
      pstmt
          .setString(1, pRequest.getKeyValue());
      rs = pstmt.executeQuery();
      if (rs.next())
      {
        // With pCreateBeans, the row is built by the helper of the row's own class, found from its
        // OID. Otherwise this helper builds it.
        if (pCreateBeans)
        {
          myHelper = this.getJDBCHelperByOID(rs.getString(1));
          pRequest.setRtnObject(myHelper.createObject(conn, null, rs, 0, true, null, true));
        } else
        {
          pRequest.setRtnObject(createObject(conn, null, rs, 0, true, null, true));
        }
      } else
      {
        pRequest.setRtnObject(null);
      }

      return pRequest;

    } finally
    {
      if (rs != null)
      {
        rs.close();
      }

      rs = null;

      if (pstmt != null)
      {
        pstmt.close();
      }

      pstmt = null;

      if (myHelper != null)
      {
        myHelper.cleanUp();
        myHelper = null;
      }

      if (log.isTraceEnabled()) log
          .trace("OWSQLServerBaseJDBCHelper.getObjectByKeyQueryForSpecifiedOnly <EXIT>");
    }

  }

  /**
   * unlockGroupBeans
   *
   * @param conn
   *          java.sql.Connection
   * @param pBeans
   *          Collection of OIDs
   * @param pSessID
   *          String
   * @param className
   *          String
   */
  @Override
  protected void unlockGroupBeans(Connection conn, Collection pBeans, String pSessID, String className)
      throws SQLException, Exception
  {
    if (log.isTraceEnabled()) log.trace("unlockGroupBeans <ENTER>");
    if (log.isTraceEnabled()) log.trace("Class Name = " + className);
    if (log.isTraceEnabled()) log.trace("# of Beans = " + pBeans.size());
    // create the query
    StringBuffer sqlStr = new StringBuffer(1000);
    CallableStatement cstmt = null;
    Object itemOID = null;

    boolean first = true;
    int prmndx = 0;
    try
    {
      for (Iterator beanIter = pBeans.iterator(); beanIter.hasNext();)
      {
        itemOID = (String) beanIter.next();
        // The statement is built on the first OID: "?" markers for the count and the session id,
        // then one per OID. For three OIDs that is "(?, ?, ?, ?, ?)".
        if (first)
        {
          first = false;
          sqlStr.append("{call ");
          sqlStr
              .append(getTableByClass(conn, className)
                  + "__unlock_by_oids");
          sqlStr.append("(?, ?");
          // set markers
          for (int cc = 0; cc < pBeans.size(); cc++)
          {
            sqlStr.append(", ?");
          }
          sqlStr.append(")}");
          cstmt = conn.prepareCall(sqlStr.toString());
          // The session id is passed unprefixed here, unlike the lock calls.
          cstmt.setInt(1, pBeans.size());
          cstmt.setString(2, pSessID);
          prmndx = 3;
        }

        cstmt.setString(prmndx++, (String) itemOID);
      }
      // now unlock the populated beans
      cstmt.execute();

    } finally
    {
      if (cstmt != null)
      {
        cstmt.close();
      }

      cstmt = null;
    }
  }

  /**
   * lockAllTables
   *
   * @param conn
   *          java.sql.Connection
   * @param tables
   *          ArrayList
   */
  @Override
  protected void lockAllTables(Connection conn, ArrayList tables) throws OWBOMObjectLockByAnotherException, SQLException
  {

    Statement stmt = conn.createStatement();
    String table = null;
    StringBuffer sqlStr = new StringBuffer(200);
    for (Iterator tblIter = tables.iterator(); tblIter.hasNext();)
    {
      table = (String) tblIter.next();
      sqlStr.append("select count(*) from ");
      sqlStr.append(table);
      // TABLOCKX asks for an exclusive table lock. Any failure is reported as a lock held by
      // another session, naming the last table in the list.
      sqlStr.append(" WITH (TABLOCKX)");
    }

    try
    {
      stmt.execute(sqlStr.toString());
      stmt.close();
      stmt = null;
    } catch (Exception exc)
    {
      throw new OWBOMObjectLockByAnotherException(table, new String[0]);
    } finally
    {
      if (stmt != null)
      {
        stmt.close();
      }
      stmt = null;
    }
  }

  /**
   * Helper method that maps each OID to the first column returned for it
   *
   * @param conn
   *          java.sql.Connection - the connection for the query
   * @param pOIDs
   *          the OIDs to look up
   * @exception SQLException
   *              In case of JDBC errors
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected TreeMap getAllFullClassNames(Connection conn, ArrayList pOIDs) throws SQLException, Exception
  {

    if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getAllFullClassNames <ENTER>");

    TreeMap tableTree = new TreeMap();

    // create the query
    StringBuffer sqlStr = new StringBuffer(250);

    sqlStr.append("select * from ");
    sqlStr.append("ofn_evbelix_core__open_container_cur(?) ");

    setSQLStatement(sqlStr.toString());
    PreparedStatement pstmt = null;
    ResultSet rs = null;
    try
    {
      pstmt = conn.prepareStatement(sqlStr.toString());
      // execute the query for all specified Beans
      String item = null;
      for (Iterator pIter = pOIDs.iterator(); pIter.hasNext();)
      {
        item = (String) pIter.next();
        pstmt.setString(1, item);
        rs = pstmt.executeQuery();
        // OIDs without a row are left out of the map. The TreeMap keeps the entries sorted by OID.
        if (rs.next())
        {
          tableTree.put(item, rs.getString(1));
        }

        rs.close();
        rs = null;
        pstmt.clearParameters();
      }

      unsetSQLStatement();
      pstmt.close();
      pstmt = null;
      return tableTree;

    } finally
    {
      if (rs != null)
      {
        rs.close();
      }

      rs = null;

      if (pstmt != null)
      {
        pstmt.close();
      }

      pstmt = null;

      if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getAllFullClassNames <EXIT>");
    }
  }

  /**
   * deleteSingleBean
   *
   * @param conn
   *          java.sql.Connection
   * @param objOID
   *          String
   * @param pDate
   *          Date
   * @param pUser
   *          String
   * @param sessID
   *          String
   * @param pTablename
   *          String
   */
  @Override
  protected void deleteSingleBean(Connection conn, String objOID, Date pDate, String pUser, String sessID, String pTablename)
      throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException
  {

    StringBuffer sqlStr = new StringBuffer(200);
    CallableStatement cstmt = null;
    String sessIDPrefix = "P";
    try
    {
      // Delayed delete passes OID, user, time and the prefixed session id. A real delete passes
      // only the OID and the prefix.
      if (OWJDBCBOMAPI.DELAYED_DELETE)
      {
        // set the procedure call string
        sqlStr.append("{call ");
        sqlStr
            .append(pTablename + "__delayed_delete_by_oid");
        sqlStr.append("(?, ?, ?, ?)}");
        cstmt = conn.prepareCall(sqlStr.toString());
        // set the oid and session id
        cstmt.setString(1, objOID);
        cstmt.setString(2, pUser);
        cstmt.setString(3, getDateString(pDate));
        if (getLockingType() == 8)
        {
          cstmt.setString(4, "O" + sessID);
        } else
        {
          cstmt.setString(4, "P" + sessID);

        }

      } else
      {
        // set the procedure call string
        sqlStr.append("{call ");
        sqlStr
            .append(pTablename + "__really_delete_by_oid");
        sqlStr.append("(?, ?)}");
        cstmt = conn.prepareCall(sqlStr.toString());
        // Here any locking type other than 768 selects "O". The other statements check for type 8
        // instead.
        if (getLockingType() != 768)
        {
          sessIDPrefix = "O";
        }
        // set the oid and session id prefix
        cstmt.setString(1, objOID);
        cstmt.setString(2, sessIDPrefix);
      }

      // execute deletes
      cstmt.execute();

    } finally
    {
      if (cstmt != null)
      {
        cstmt.close();
      }
      cstmt = null;
    }
  }

  /**
   * deleteGroupBeans
   *
   * @param conn
   *          java.sql.Connection
   * @param objOIDs
   *          ArrayList
   * @param date
   *          Date
   * @param pUser
   *          String
   * @param pSessID
   *          String
   * @param pTableName
   *          String
   */
  @Override
  protected void deleteGroupBeans(Connection conn, ArrayList objOIDs, Date date, String pUser, String pSessID, String pTableName)
      throws OWBOMObjectLockByAnotherException, OWBOMCommitObjectException, SQLException, OWBOMAPIException
  {

    // create the query
    StringBuffer sqlStr = new StringBuffer(600);
    CallableStatement cstmt = null;
    boolean first = true;

    Object itemOID = null;
    String sessIDPrefix = "P";
    int prmndx = 0;
    try
    {
      if (OWJDBCBOMAPI.DELAYED_DELETE)
      {
        for (Iterator beanIter = objOIDs.iterator(); beanIter.hasNext();)
        {
          itemOID = (String) beanIter.next();

          if (log.isTraceEnabled()) log
              .trace("SQLServerBaseHelper (Delete) ==> OIDs [" + itemOID + "]");

          if (first)
          {
            first = false;
            sqlStr.append("{call ");
            sqlStr
                .append(pTableName + "__delayed_delete_by_oids");
            // Four fixed parameters (count, user, time, prefixed session), then one marker per
            // OID, starting at index 5.
            sqlStr.append("(?, ?, ?, ?");
            // set markers
            for (int cc = 0; cc < objOIDs.size(); cc++)
            {
              sqlStr.append(", ?");
            }
            sqlStr.append(")}");
            cstmt = conn.prepareCall(sqlStr.toString());
            cstmt.setInt(1, objOIDs.size());
            cstmt.setString(2, pUser);
            cstmt.setString(3, getDateString(date));
            if (getLockingType() == 8)
            {
              cstmt.setString(4, "O" + pSessID);
            } else
            {
              cstmt.setString(4, "P" + pSessID);

            }

            prmndx = 5;
          }

          cstmt.setString(prmndx++, (String) itemOID);
        }
      } else
      {
        for (Iterator beanIter = objOIDs.iterator(); beanIter.hasNext();)
        {
          itemOID = (String) beanIter.next();

          if (log.isTraceEnabled()) log.trace("SQLServerBaseHelper ==> oid [" + itemOID + "]");

          if (first)
          {
            first = false;
            sqlStr.append("{call ");
            sqlStr
                .append(pTableName + "__really_delete_by_oids");
            // Two fixed parameters (count, prefix), then one marker per OID, starting at index 3.
            sqlStr.append("(?, ?");
            // set markers
            for (int cc = 0; cc < objOIDs.size(); cc++)
            {
              sqlStr.append(", ?");
            }
            sqlStr.append(")}");
            cstmt = conn.prepareCall(sqlStr.toString());
            cstmt.setInt(1, objOIDs.size());
            if (getLockingType() != 768)
            {
              sessIDPrefix = "O";
            }
            cstmt.setString(2, sessIDPrefix);
            prmndx = 3;
          }

          cstmt.setString(prmndx++, (String) itemOID);
        }
      }
      // now delete the populated beans
      cstmt.execute();

    } finally
    {
      if (cstmt != null)
      {
        cstmt.close();
      }

      cstmt = null;
    }
  }

  /**
   * lockObject
   *
   * @param pCon
   *          java.sql.Connection
   * @param pBean
   *          the bean, or its OID when isBean is false
   * @param pDate
   *          Date
   * @param pUser
   *          String
   * @param sessID
   *          String
   * @param tableName
   *          String
   * @param isBean
   *          true if pBean is an IOWBean
   */
  @Override
  protected void lockObject(Connection pCon, Object pBean, Date pDate, String pUser, String sessID, String tableName,
      boolean isBean) throws OWBOMNotFoundException, SQLException, Exception
  {

    if (log.isTraceEnabled()) log.trace("lockObject <ENTER>");
    if (log.isTraceEnabled()) log.trace("pBean = "
        + (isBean && pBean != null ? ((IOWBean) pBean).getHandle().getOID() : pBean));
    // A null bean returns before any statement is prepared.
    if (pBean == null)
    {
      return;
    }

    String sessIDPrefix = "P";

    // set the session id prefix
    if (getLockingType() == 8)
    {
      sessIDPrefix = "O";
    }

    // The procedure receives the prefix directly followed by the session id, for example "P" +
    // session id.
    sessIDPrefix += sessID;

    // create the query
    StringBuffer sqlStr = new StringBuffer(200);
    sqlStr.append("{call ");
    sqlStr.append(tableName + "__lock_by_oid");
    sqlStr.append("(?, ?, ?, ?)}");
    CallableStatement cstmt = pCon.prepareCall(sqlStr.toString());

    try
    {
      if (isBean)
      {
        cstmt.setString(1, ((IOWBean) pBean).getHandle().getOID());
      } else
      {
        cstmt.setString(1, (String) pBean);
      }
      cstmt.setString(2, pUser);
      cstmt.setString(3, getDateString(pDate));
      cstmt.setString(4, sessIDPrefix);
      cstmt.execute();
    } finally
    {
      if (cstmt != null)
      {
        cstmt.close();
      }
      // release resources
      cstmt = null;
    }

  }

  /**
   * lockGroupObjects
   *
   * @param pCon
   *          java.sql.Connection
   * @param pBeans
   *          ArrayList of OIDs
   * @param pDate
   *          Date
   * @param pUser
   *          String
   * @param sessID
   *          String
   * @param tableName
   *          String
   */
  @Override
  protected void lockGroupObjects(Connection pCon, ArrayList pBeans, Date pDate, String pUser, String sessID, String tableName)
      throws SQLException, Exception
  {
    // create the query
    StringBuffer sqlStr = new StringBuffer(1000);
    CallableStatement cstmt = null;
    Object itemOID = null;
    boolean first = true;
    int prmndx = 0;
    String sessIDPrefix = "P";
    try
    {
      for (Iterator beanIter = pBeans.iterator(); beanIter.hasNext();)
      {
        itemOID = (String) beanIter.next();

        if (log.isTraceEnabled()) log
            .trace("SQLServerBaseHelper (Lock) ==> OIDs [" + itemOID + "]");

        if (first)
        {
          first = false;
          sqlStr.append("{call ");
          sqlStr
              .append(tableName + "__lock_by_oids");
          // Four fixed parameters (count, user, time, prefixed session), then one marker per OID,
          // starting at index 5.
          sqlStr.append("(?, ?, ?, ?");
          // set markers
          for (int cc = 0; cc < pBeans.size(); cc++)
          {
            sqlStr.append(", ?");
          }
          sqlStr.append(")}");
          cstmt = pCon.prepareCall(sqlStr.toString());
          cstmt.setInt(1, pBeans.size());
          cstmt.setString(2, pUser);
          cstmt.setString(3, getDateString(pDate));
          if (getLockingType() == 8)
          {
            sessIDPrefix = "O";
          }
          cstmt.setString(4, sessIDPrefix + sessID);
          prmndx = 5;
        }

        cstmt.setString(prmndx++, (String) itemOID);
      }
      // now lock the populated beans
      cstmt.execute();

    } finally
    {
      if (cstmt != null)
      {
        cstmt.close();
      }

      cstmt = null;
    }
  }

  /**
   * This method marks all not yet deleted rows of the given tables as deleted; a sequence number is appended to the key
   * to keep it unique
   *
   * @param pCon
   *          A JDBC Connection instance
   * @param pNeedsTabbing
   *          The table names
   * @param pDate
   *          The date/time instance
   * @param pUser
   *          The user
   * @param sessID
   *          The session id
   * @exception SQLException
   *              In case of JDBC errors
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected void setAllEntriesAsDeleted(Connection pCon, ArrayList pNeedsTabbing, Date pDate, String pUser, String sessID)
      throws SQLException, Exception
  {

    if (log.isTraceEnabled()) log.trace("setAllEntriesAsAdeleted <ENTER>");
    Statement updStmt = null;
    CallableStatement pStmt = null;
    long newCounter = 0;
    try
    {

      String tableName = null;
      for (Iterator pIter = pNeedsTabbing.iterator(); pIter.hasNext();)
      {
        tableName = (String) pIter.next();
        StringBuffer sqlCall = new StringBuffer(200);
        sqlCall.append("{call ");
        sqlCall
            .append("osp_evbelix_core__get_next_sequence(?)}");

        // Set up the cstmt and execute it
        pStmt = pCon.prepareCall(sqlCall.toString());
        // Every table gets its own sequence value. The VARCHAR out parameter is read back as a
        // long.
        pStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
        pStmt.execute();

        // Get back the next counter val; it keeps the key column unique
        newCounter = pStmt.getLong(1);
        pStmt.close();
        pStmt = null;

        StringBuffer sqlStr = new StringBuffer(300);
        sqlStr.append("Update ");
        sqlStr.append(tableName);
        // The sequence value is appended to the key so marked rows no longer share it with new
        // rows. For example, OWKey "abc" and counter 57 give "abc57".
        sqlStr.append(" set OWKey = OWKey + '" + newCounter + "',");
        sqlStr.append(" updated_by = '");
        sqlStr.append(escapeSQLLiteral(pUser));
        sqlStr.append("', updated_datetime = ");
        sqlStr.append(formatDate(pDate));
        sqlStr.append(", locked = 'N',");
        sqlStr.append("locked_by = '");
        sqlStr.append(escapeSQLLiteral(pUser));
        sqlStr.append("', session_id = '");
        if (getLockingType() == 8)
        {
          sqlStr.append("O" + escapeSQLLiteral(sessID));
        } else
        {
          sqlStr.append("P" + escapeSQLLiteral(sessID));
        }

        sqlStr.append("', deleted = 'Y',");
        sqlStr.append("deleted_datetime = ");
        sqlStr.append(formatDate(pDate));
        // Only rows that are not yet deleted are marked. Rows deleted earlier keep their key and
        // time.
        sqlStr.append(" where deleted = 'N'");
        updStmt = pCon.createStatement();
        setSQLStatement(sqlStr.toString());
        updStmt.executeUpdate(sqlStr.toString());
        updStmt.close();
        updStmt = null;
        unsetSQLStatement();
      }
    } finally
    {
      if (updStmt != null)
      {
        updStmt.close();
      }
      updStmt = null;
      if (pStmt != null)
      {
        pStmt.close();
      }
      pStmt = null;
    }
  }

  /**
   * This method truncates the given tables
   *
   * @param pCon
   *          A JDBC Connection instance
   * @param pNeedsTabbing
   *          The table names
   * @exception SQLException
   *              In case of JDBC errors
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected void trucateTables(Connection pCon, ArrayList pNeedsTabbing) throws SQLException, Exception
  {

    Statement updStmt = null;

    try
    {

      String tableName = null;
      for (Iterator pIter = pNeedsTabbing.iterator(); pIter.hasNext();)
      {
        tableName = (String) pIter.next();

        StringBuffer sqlStr = new StringBuffer(300);
        sqlStr.append("Truncate table ");
        sqlStr.append(tableName);
        updStmt = pCon.createStatement();
        setSQLStatement(sqlStr.toString());
        updStmt.executeUpdate(sqlStr.toString());
        updStmt.close();
        updStmt = null;
        unsetSQLStatement();
      }
    } finally
    {
      if (updStmt != null)
      {
        updStmt.close();
      }
      updStmt = null;
    }
  }

  /**
   * This method resolves the security groups of all given beans, using a shared cache of the loaded groups
   *
   * @param conn
   *          A JDBC Connection instance
   * @param pQuery
   *          The request
   * @param pDepRels
   *          A Map whose values are the beans to process
   * @param user
   *          The user bean
   * @exception SQLException
   *              In case of JDBC errors
   * @exception Exception
   *              In case of all other errors
   * @return always true
   */
  @Override
  protected boolean processObjectSecurity(Connection conn, OWBOMRequest pQuery, Map pDepRels,
      IOWBean user) throws SQLException, Exception
  {
    boolean accessGranted = true;

    // cache holds the groups already loaded and missingKeys the OIDs known not to exist. Both are
    // shared across all beans, so each group OID is queried at most once.
    TreeMap cache = new TreeMap();
    TreeMap missingKeys = new TreeMap();

    Iterator coll = pDepRels.keySet().iterator();
    OWVector secColl = null;

    StringBuffer sqlStr = new StringBuffer(250);
    sqlStr.append("select * from ");
    sqlStr.append(getTableByClass(conn, "com.obviro.evbelix.core.security.OWObjectGroup")
        + "__open_oid_cur(?)");

    PreparedStatement pstmt = null;

    OWSQLServerBaseJDBCHelper localHelper = (OWSQLServerBaseJDBCHelper) this
        .getJDBCHelper("com.obviro.evbelix.core.security.OWObjectGroup");
    try
    {
      // One statement on the group table serves every bean.
      pstmt = conn.prepareStatement(sqlStr.toString());
      while (coll.hasNext() == true)
      {
        // Get the security groups of the next bean
        secColl = ((OWBean) pDepRels.get(coll.next())).getEvbelixSecurityGroups(this, true);
        if (secColl != null && secColl.size() > 0)
        {
          getSecurityEQForBean(conn, secColl, cache, pstmt, localHelper, missingKeys);
        }
      }

      pstmt.close();
      pstmt = null;
    } finally
    {
      if (pstmt != null)
      {
        pstmt.close();
      }
      pstmt = null;

      if (localHelper != null)
      {
        localHelper.cleanUp();
      }
    }

    // Access is never denied here. The method always returns true.
    return accessGranted;
  }

  /**
   * Replaces the entries of a security group vector with loaded instances and removes the ones that do not exist
   */
  protected void getSecurityEQForBean(Connection conn, OWVector curCol, TreeMap cache, PreparedStatement pstmt,
      IOWCustomBaseJDBCHelper localHelper, TreeMap missingKeys) throws SQLException, Exception
  {
    // OIDs of the entries to remove
    TreeMap listRemove = new TreeMap();
    ResultSet rs = null;
    String oid = null;
    IOWBean cachedBean = null;
    for (int i = 0; i < curCol.size(); i++)
    {
      IOWBean current = curCol.elementAt(i);
      oid = current.getHandle().getOID();
      // A group already known to be missing is marked for removal without a query.
      if (missingKeys.containsKey(oid))
      {
        // already known to be missing in the database
        listRemove.put(oid, null);
      } else
      {
        if (cache.containsKey(oid))
        {
          // Replace the object with the object found in our cache
          cachedBean = (IOWBean) cache.get(oid);
          // Elements are replaced in place by index, so the loop positions stay valid.
          curCol.setElementAt(cachedBean, i);
        } else
        { // look it up in the db
          try
          {
            pstmt.setString(1, oid);
            rs = pstmt.executeQuery();
            if (rs.next())
            {
              cache.put(oid, localHelper.createObject(conn, current, rs, 0, true, null, true));
              localHelper.cleanUp();
            } else
            { // does not exist
              // A group without a row is removed from this vector and remembered for the other
              // beans.
              listRemove.put(oid, null);
              missingKeys.put(oid, null);
            }
          } finally
          {
            if (rs != null)
            {
              rs.close();
            }
            rs = null;
            pstmt.clearParameters();
          }
        }
      }
    }
    // Remove all the entries which do not exist
    if (listRemove.size() > 0)
    {
      // Removal happens after the index loop, so earlier removals cannot shift the positions it
      // still had to visit.
      Iterator iter = curCol.iterator();
      while (iter.hasNext())
      {
        if (listRemove.containsKey(((IOWBean) iter.next()).getHandle().getOID()))
        {
          iter.remove();
        }
      }
    }
  }

  /**
   * Checks the given beans for existence; the ones that no longer exist are moved to the dangling list
   *
   * @param pCon
   *          A JDBC Connection instance
   * @param pBeans
   *          A ArrayList of objects that need checking, all of the same class
   * @param danglings
   *          A ArrayList that will hold up all items which are dangling
   * @param danglingObjs
   *          Receives the OIDs of the dangling beans
   * @param checkedObjs
   *          Receives the OIDs of all checked beans as not visited
   * @param cachedObjs
   *          Receives the existing beans by OID
   * @return danglings
   * @exception SQLException
   *              In case of JDBC errors
   * @exception Exception
   *              In case of all other errors
   */
  @Override
  protected ArrayList getDanglingBeans(Connection pCon, ArrayList pBeans, ArrayList danglings, Map danglingObjs,
      Map checkedObjs, Map cachedObjs) throws SQLException, OWBOMNotFoundException, Exception
  {

    if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getDanglingBeans <ENTER> size = " + pBeans.size());

    // Get the number of Objects that need checking
    if (pBeans.size() == 0)
    {
      return danglings;
    }

    CallableStatement pStmt = null;
    Iterator pCollIter = null;

    try
    {
      StringBuffer sqlStr = new StringBuffer(250);
      boolean firstIteration = true;
      Object objPtr = null;
      for (pCollIter = pBeans.iterator(); pCollIter.hasNext();)
      {
        objPtr = pCollIter.next();
        // Every bean is first registered as cached and seen but not added. Dangling ones are taken
        // out of the cache again below.
        cachedObjs.put(((IOWBean) objPtr).getHandle().getOID(), objPtr);
        checkedObjs.put(((IOWBean) objPtr).getHandle().getOID(), new Boolean(false));
        // The statement is prepared once from the first bean's class. All beans in the list must
        // use that class's table.
        if (firstIteration == true)
        {
          // one statement serves all beans of the class
          firstIteration = false;
          sqlStr.append("{call ");
          sqlStr.append(getTableByClass(pCon, ((IOWBean) objPtr).get_OW_Name())
              + "__check_oid_exist");
          sqlStr.append("(?, ?, ?, ?)}");
          pStmt = pCon.prepareCall(sqlStr.toString());
        }
        // getDanglingBean reuses this statement and leaves it open. It is closed once in the
        // finally block.
        if (getDanglingBean(pCon, (IOWBean) objPtr, pStmt))
        { // this is a dangling object
          pCollIter.remove();
          danglings.add(objPtr);
          danglingObjs.put(((IOWBean) objPtr).getHandle().getOID(), null);
          cachedObjs.remove(((IOWBean) objPtr).getHandle().getOID());
        } // end if
      } // for every remaining object
    }
    finally
    {
      if (pStmt != null)
      {
        pStmt.close();
      }
      pStmt = null;
    }
    return danglings;
  }

  /**
   * Checks whether a bean still exists; if it does, its last update timestamp is set
   *
   * @return true if the bean does not exist
   */
  @Override
  protected boolean getDanglingBean(Connection pCon, IOWBean obj, CallableStatement pStmtPtr) throws SQLException,
      OWBOMNotFoundException, Exception
  {
    StringBuffer sqlStr = new StringBuffer(250);
    sqlStr.append("{call ");
    sqlStr.append(getTableByClass(pCon, obj.get_OW_Name())
        + "__check_oid_exist");
    sqlStr.append("(?, ?, ?, ?)}");
    CallableStatement pStmt = pStmtPtr;
    boolean nuller = true;
    try
    {
      // A statement passed in is reused after clearing its parameters. Otherwise a new one is
      // prepared and closed in the finally block.
      if (pStmt == null)
      {
        // Create a new statement
        pStmt = pCon.prepareCall(sqlStr.toString());
      } else
      {
        pStmt.clearParameters();
      }
      //  Register Out Parms in the cstmt
      pStmt.registerOutParameter(1, java.sql.Types.VARCHAR);
      pStmt.registerOutParameter(2, java.sql.Types.TIMESTAMP);
      pStmt.registerOutParameter(3, java.sql.Types.INTEGER);
      // Finaly set the ID of the object
      pStmt.setString(4, obj.getHandle().getOID());
      pStmt.execute();

      String rtnString = pStmt.getString(1);
      // A single "Y" in the first out parameter means the row exists. Any other value, including
      // null, counts as dangling.
      if (rtnString != null && rtnString.length() == 1
          && rtnString.charAt(0) == 'Y')
      {
        nuller = false;
        // the update time is the timestamp plus the milliseconds
        Timestamp rtnTstmpVal = pStmt.getTimestamp(2);
        // The third out parameter holds the milliseconds that the timestamp column lacks. They are
        // added to build the last update time.
        int rtnIntVal = pStmt.getInt(3);

        ((OWBean) obj).setLastUpdateTimestamp(new Date(rtnTstmpVal.getTime()
            + rtnIntVal), this);

        // Set in dependance of locking type
        if (this.getLockingType() == 8)
        {
          ((OWBean) obj).setLockedDateTime(this, ((OWBean) obj)
              .getLastUpdateTimestamp());
        }
      }

    } finally
    {
      // Only a statement created here is closed. One passed in stays open for its owner.
      if (pStmtPtr == null && pStmt != null)
      {
        pStmt.close();
        pStmt = null;
      }
      if (log.isTraceEnabled()) log.trace("OWSQLServerBaseJDBCHelper.getDanglingBean <EXIT>");
    }
    // true means the bean does not exist. For an existing bean, the update time (and, with locking
    // type 8, the locked time) has been set.
    return nuller;
  }

  @Override
  public boolean isAbstract()
  {
    return false;
  }

  @Override
  public boolean isNoTableClass()
  {
    return false;
  }

}
