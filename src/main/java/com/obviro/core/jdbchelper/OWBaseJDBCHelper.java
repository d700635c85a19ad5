/*
 * Stores beans in per-class tables and reads them back through JDBC prepared statements, on top of
 * a generic base helper. A write runs through writeObject: the generated statement text is bound
 * by setParms and the common-column binder, then executed, then followed by an unlock of the row
 * and, unless the Object column is bound inline, a separate update of that column with the
 * serialized bind map. A read selects a row, lets the helper of the row's class build the bean,
 * then restores permissions, long values and collections from the Object column and the security
 * groups from SecurityEQ. The static column lists are built once under a class lock, and the only
 * per-call instance state is the pending Object bytes, which are cleared around each write. Group
 * lock, unlock and delete split ';'-separated OID chunks and run one statement per OID through the
 * helper of that OID's class.
 */
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryAllByClassEnum;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByKeys;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryLimitExceededException;
import com.obviro.core.bom.OWBOMRequest;
import com.obviro.core.jdbcbom.OWJDBCBOMAPI;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Base of the generated Oracle helpers (*JDBCHelper). The generated helpers build their column
 * lists and insert/update text in initClassStaticSQL, on top of the common columns kept here, bind
 * bean values in setParms and read rows in createObject. This class runs the statements: insert,
 * update, delete, lock and the queries by OID, key, class and attributes. Every value goes in as a
 * statement parameter. Long strings, binary attributes, collections and permissions that do not
 * fit their columns travel in the bind map that setParms fills; the map is kept serialized in the
 * table's Object column.
 */
public class OWBaseJDBCHelper extends OWGenericBaseJDBCHelper implements IOWCustomBaseJDBCHelper, IOWBOMInternalUseMarker
{
  private static final Logger log = Logger.getLogger(OWBaseJDBCHelper.class);

  /** Key put first into every max length map, so that an initialized map is never empty. */
  public static final String MAX_LEN_MAP_DUMMY = "__OW_MAX_LEN_MAP_DUMMY__";

  /** Name of the column that holds the serialized bind map. */
  protected static final String OBJECT_COLUMN = "Object";

  /** The common columns that follow the bean columns in insert and update. */
  protected static ArrayList commonAttribList = null;

  /** The common columns as appended to the select list; starts with ", ". */
  protected static String commonAttribListForSelect = null;

  /**
   * Guards initBaseStaticSQL. It is read and set under the class lock there, and
   * isClassStaticInitialized reads it.
   */
  private static Boolean baseStaticSQLInitFlag = Boolean.FALSE;

  /**
   * Taken from the constructor's pShared; the constructors without that argument leave it true.
   */
  protected boolean shared = true;

  /**
   * Passes locking type 768 unchanged to the generic base and keeps shared at true.
   */
  public OWBaseJDBCHelper()
  {
    this(768);
  }

  /**
   * When pInitialize is true, the SQL text is built at once; initClassStaticSQL can be overridden,
   * so a subclass's version is the one that runs here.
   */
  public OWBaseJDBCHelper(boolean pInitialize)
  {
    this(768);
    if (pInitialize)
    {
      initClassStaticSQL();
    }
  }

  public OWBaseJDBCHelper(int pLockingType)
  {
    this(pLockingType, true);
  }

  /**
   * Every constructor ends here, so the common column lists exist before any helper instance is
   * used.
   */
  public OWBaseJDBCHelper(int pLockingType, boolean pShared)
  {
    super(pLockingType);
    this.shared = pShared;
    initBaseStaticSQL();
  }

  // ------------------------------------------------------------------------------------------
  // Static column lists
  // ------------------------------------------------------------------------------------------

  private static void initBaseStaticSQL()
  {
    // The flag is checked inside the lock, so concurrent first constructions build the lists
    // exactly once.
    synchronized (OWBaseJDBCHelper.class)
    {
      if (baseStaticSQLInitFlag.booleanValue())
      {
        return;
      }
      // The common columns an insert and an update write (the order OWJobMBean binds them in),
      // then the Object column, which the generated insert fills with empty_blob() and the
      // generated update leaves out. Has_Binary holds the three flags binary, vector and
      // hashtable ("NNN"), which the table gives again as Has_OWVector and Has_OWHashtable;
      // Deleted and Locked take their defaults.
      ArrayList list = new ArrayList(9);
      list.add(new OWAttributeValuePair("Permissions", "CHAR"));
      list.add(new OWAttributeValuePair("SecurityEQ", "VARCHAR2"));
      list.add(new OWAttributeValuePair("OWKey", "VARCHAR2"));
      list.add(new OWAttributeValuePair("Container", "VARCHAR2"));
      list.add(new OWAttributeValuePair("Locked_DateTime", "DATE"));
      list.add(new OWAttributeValuePair("Updated_DateTime", "DATE"));
      list.add(new OWAttributeValuePair("Session_ID", "VARCHAR2"));
      list.add(new OWAttributeValuePair("Has_Binary", "CHAR"));
      list.add(new OWAttributeValuePair(OBJECT_COLUMN, "BLOB"));
      // The static field gets the list only after all entries are in it, and the flag is set last,
      // after both lists are assigned.
      commonAttribList = list;
      // setCommonAttribsIntoOWBean reads the common columns starting one column after the last
      // bean column, so the Object column comes first in the select.
      commonAttribListForSelect = ", " + OBJECT_COLUMN + ", " + commonColumnNames();
      baseStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  /** The 18 common column names, comma separated, in the order setCommonAttribsIntoOWBean reads them. */
  protected static String commonColumnNames()
  {
    // The order is fixed; moving a name shifts every column that setCommonAttribsIntoOWBean and
    // its base read by offset from pPos.
    return "Permissions, SecurityEQ, OWKey, Container, Deleted, Locked, Locked_By, Locked_DateTime, Locked_DateTime_Mills, "
        + "Updated_By, Updated_DateTime, Updated_DateTime_Mills, Session_ID, Has_Binary, Has_OWVector, Has_OWHashtable, "
        + "Deleted_DateTime, Deleted_DateTime_Mills";
  }

  /**
   * Here it only ensures the common lists exist, which the constructors have already done;
   * overriding versions call it so the common text is available to them.
   */
  protected void initClassStaticSQL()
  {
    initBaseStaticSQL();
  }

  /**
   * Reports only the shared base flag, so it is true once any helper has been constructed,
   * whatever class-specific text a subclass has or has not built.
   */
  public boolean isClassStaticInitialized()
  {
    return baseStaticSQLInitFlag.booleanValue();
  }

  /**
   * True when the Object column is bound inside the insert and update statements (MySQL); false
   * when it is written by a statement of its own after them (Oracle, whose generated insert puts
   * empty_blob() there).
   */
  protected boolean bindsObjectColumn()
  {
    // Returning false makes bindCommonAttribs leave the Object bytes in pendingObjectBytes, for
    // writeObject to store with writeObjectColumn after the statement.
    return false;
  }

  /** True when each date column has a _Mills column beside it in insert and update (MySQL). */
  protected boolean bindsMillsColumns()
  {
    // When false, each date is bound as a full-precision Timestamp with no _Mills value; when
    // true, the date is cut to whole seconds and its milliseconds go into the next parameter.
    return false;
  }

  // ------------------------------------------------------------------------------------------
  // Members the generated helpers override
  // ------------------------------------------------------------------------------------------

  public String getJDBCCollTableName()
  {
    return null;
  }

  public boolean isNoTableClass()
  {
    return false;
  }

  public int getAttribsCount(boolean pEntry)
  {
    return 0;
  }

  /**
   * The select builders below start with this text, so in the base, where it is empty, they do not
   * form complete statements.
   */
  public String getAttribListForSelect(boolean pEntry)
  {
    return "";
  }

  /**
   * insertObject hands whatever text this returns to prepareStatement, so a helper that writes
   * rows must override it; the same holds for prepareUpdateStatement.
   */
  public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    return null;
  }

  public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception
  {
    return null;
  }

  /**
   * As writeObject uses it: binding starts after index pCount, values kept in the Object column go
   * into pBindObjects, readable values may be appended to pParmBuffer, and the last index used is
   * returned. The base binds nothing.
   */
  public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID,
      boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    return pCount;
  }

  /**
   * The base appends nothing and returns pCount unchanged.
   */
  public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount,
      Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    return pCount;
  }

  public List<OWJDBCIndexEntry> getIndexEntries()
  {
    return new ArrayList<OWJDBCIndexEntry>(0);
  }

  /** Maximum column length of an attribute; 0 when unknown. A negative value is a length too. */
  protected int getMaxLenByAttrib(String pName)
  {
    return 0;
  }

  /** Cuts a value to the column length of the attribute. */
  protected String truncString(String pAttribName, String pValue)
  {
    if (pValue == null)
    {
      return null;
    }
    // Math.abs lets a negative length count like the positive one: -10 and 10 both cut
    // "abcdefghijkl" to "abcdefghij", while 0 leaves every value whole.
    int maxLen = Math.abs(getMaxLenByAttrib(pAttribName));
    if (maxLen > 0 && pValue.length() > maxLen)
    {
      return pValue.substring(0, maxLen);
    }
    return pValue;
  }

  /** Column value for a binary attribute: the bytes themselves go into the bind map. */
  protected String prepareSQLObject(byte[] pBytes)
  {
    // Only a flag goes into the column: "Y" for any array, an empty one included, and "N" for
    // null.
    return (pBytes == null) ? "N" : "Y";
  }

  // ------------------------------------------------------------------------------------------
  // Common columns
  // ------------------------------------------------------------------------------------------

  private String keyOf(OWBean pBean)
  {
    // Any exception from getKEY turns into a null key, so the OWKey column is bound as SQL NULL
    // and the write goes on.
    try
    {
      return pBean.getKEY();
    } catch (Exception e)
    {
      return null;
    }
  }

  private String containerOf(OWBean pBean)
  {
    // Gives null when there is no container handle, when its OID is null, or when the OID is the
    // text "null", so all three cases store NULL in Container.
    OWOID handle = pBean.getContainerHandle(true);
    if (handle == null || handle.getOID() == null || handle.getOID().equals("null"))
    {
      return null;
    }
    return handle.getOID();
  }

  /** Collection info of a vector: "V" oid "^" type ("^" member oid)*, or "NNULL^NULL" when empty. */
  protected String collInfoOf(OWVector pVector)
  {
    // An empty vector is stored the same as a null one. Example: handle OID g1, type T and members
    // a and b give "Vg1^T^a^b", which getBinaryAndCollections splits back on "^".
    if (pVector == null || pVector.size() == 0)
    {
      return "NNULL^NULL";
    }
    StringBuffer sb = new StringBuffer(128);
    sb.append("V").append(pVector.getHandle().getOID()).append("^").append(pVector.getTypeName());
    // getOIDS must return an ArrayList here, because the cast fails on any other type.
    for (Iterator it = ((ArrayList) pVector.getOIDS()).iterator(); it.hasNext();)
    {
      sb.append("^").append(it.next());
    }
    return sb.toString();
  }

  /**
   * Adds the permissions to the bind map and returns the serialized map, or null when there is
   * nothing to keep.
   */
  protected byte[] getObjectBytes(OWBean pBean, Map pBindObjects) throws Exception
  {
    // This runs before the flags are bound, so setBinary(true) here makes the first Has_Binary
    // flag "Y" for every bean with permissions.
    OWPermissionCollection perms = pBean.getEvbelixPermissions(this);
    if (perms != null)
    {
      // Kept under the key "Permissions" with category "P", which restoreNode recognizes on read;
      // an entry already under that key is replaced.
      pBindObjects.put("Permissions", new OWJDBCTreeMapNode("Permissions", "P", "com.obviro.core.security.OWPermissionCollection",
          null, perms, false));
      pBean.setBinary(true, this);
    }
    // An empty map gives null bytes, which the Object column receives as NULL.
    if (pBindObjects.isEmpty())
    {
      return null;
    }
    // Copying into a TreeMap serializes the entries in key order, whatever Map type the caller
    // passed.
    return OWSerializeUtility.serializeObject(new TreeMap(pBindObjects));
  }

  private static int mills(Date pDate)
  {
    // Milliseconds within the second, or 0 for null; a time of 1234567 ms gives 567.
    return (pDate == null) ? 0 : (int) (pDate.getTime() % 1000);
  }

  private static Timestamp seconds(Date pDate)
  {
    if (pDate == null)
    {
      return null;
    }
    // Drops the milliseconds: 1234567 ms becomes 1234000, and the 567 that mills returns goes into
    // the matching _Mills column.
    return new Timestamp(pDate.getTime() - (pDate.getTime() % 1000));
  }

  private static Timestamp timestamp(Date pDate)
  {
    // Keeps full precision, for tables that have no _Mills columns.
    return (pDate == null) ? null : new Timestamp(pDate.getTime());
  }

  private static String yn(boolean pFlag)
  {
    return pFlag ? "Y" : "N";
  }

  /**
   * Binds the common columns of an insert after the bean columns. pCount is the last index bound;
   * the last index bound here is returned.
   */
  protected int setCommonAttribsIntoPreparedSQL(OWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID,
      String pSessionID, int pCount, Map pBindObjects, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    return bindCommonAttribs(pBean, pStatement, pDate, pUserID, pSessionID, pCount, pBindObjects, pParmBuffer, true);
  }

  /** Binds the common columns of an update; the caller binds the OID after them. */
  protected int setCommonAttribsForPreparedUpdateSQL(OWBean pBean, PreparedStatement pStatement, Date pDate, String pUserID,
      String pSessionID, int pCount, Map pBindObjects, StringBuffer pParmBuffer) throws SQLException, Exception
  {
    return bindCommonAttribs(pBean, pStatement, pDate, pUserID, pSessionID, pCount, pBindObjects, pParmBuffer, false);
  }

  private int bindCommonAttribs(OWBean pBean, PreparedStatement ps, Date pDate, String pUserID, String pSessionID, int pCount,
      Map pBindObjects, StringBuffer pParmBuffer, boolean pInsert) throws SQLException, Exception
  {
    // Example with no _Mills columns and no inline Object: pCount 5 binds indexes 6 to 13 and
    // returns 13. With both, it binds 6 to 16 and returns 16.
    int i = pCount;
    // This must come before Has_Binary is bound, because it can set the bean's binary flag.
    byte[] bytes = getObjectBytes(pBean, pBindObjects);
    // The Permissions column holds only "Y" or "N"; the collection itself goes into the bind map.
    ps.setString(++i, yn(pBean.getEvbelixPermissions(this) != null));
    // Security groups are stored as their collection string, "NNULL^NULL" when there are none.
    ps.setString(++i, collInfoOf(pBean.getEvbelixSecurityGroups(this, true)));
    ps.setString(++i, keyOf(pBean));
    ps.setString(++i, containerOf(pBean));
    // An insert always stores a null lock date; an update stores the bean's own.
    Date locked = pInsert ? null : pBean.getLockedDateTime();
    ps.setTimestamp(++i, bindsMillsColumns() ? seconds(locked) : timestamp(locked));
    if (bindsMillsColumns())
    {
      ps.setInt(++i, mills(locked));
    }
    ps.setTimestamp(++i, bindsMillsColumns() ? seconds(pDate) : timestamp(pDate));
    if (bindsMillsColumns())
    {
      ps.setInt(++i, mills(pDate));
    }
    if (pInsert)
    {
      ps.setString(++i, pSessionID);
    }
    else
    {
      // On update the session id is stored with a one-letter prefix, "O" when the locking type is
      // 8 and "P" otherwise; an insert stores it as given.
      ps.setString(++i, ((getLockingType() == 8) ? "O" : "P") + pSessionID);
    }
    // Three flags in one value: for example "YNY" for a bean with binary data and a hashtable
    // entry but no vector entry.
    ps.setString(++i, yn(pBean.hasBinary()) + yn(pBean.hasOWVectorEntry()) + yn(pBean.hasOWHashtableEntry()));
    if (bindsObjectColumn())
    {
      ps.setBytes(++i, bytes);
    }
    else
    {
      // The bytes wait in this instance field until writeObject runs the separate Object update,
      // so one helper must not interleave two writes.
      pendingObjectBytes = bytes;
    }
    // A null pParmBuffer skips the text form entirely.
    if (pParmBuffer != null)
    {
      getCommonAttribParms(pBean, pDate, pUserID, pSessionID, pParmBuffer);
    }
    return i;
  }

  /** Bytes for the Object column of the statement just bound, when it is written separately. */
  private transient byte[] pendingObjectBytes = null;

  /**
   * Appends the common values as text, separated by commas, with the three flags run together as
   * they are in Has_Binary.
   */
  private void getCommonAttribParms(OWBean pBean, Date pDate, String pUserID, String pSessionID, StringBuffer pParmBuffer)
  {
    pParmBuffer.append(yn(pBean.getEvbelixPermissions(this) != null)).append(", ");
    pParmBuffer.append(collInfoOf(pBean.getEvbelixSecurityGroups(this, true))).append(", ");
    pParmBuffer.append(keyOf(pBean)).append(", ").append(containerOf(pBean)).append(", ");
    pParmBuffer.append(pBean.getLockedDateTime()).append(", ").append(pDate).append(", ").append(pSessionID).append(", ");
    pParmBuffer.append(yn(pBean.hasBinary())).append(yn(pBean.hasOWVectorEntry())).append(yn(pBean.hasOWHashtableEntry()));
  }

  /** Appends the common values of an insert to pParmBuffer (for error text); returns the count. */
  protected int getCommonAttribParmsForIns(OWBean pBean, Date pDate, String pUserID, String pSessionID, int pCount, Map pBindObjects,
      StringBuffer pParmBuffer)
  {
    getCommonAttribParms(pBean, pDate, pUserID, pSessionID, pParmBuffer);
    // 11 covers the eight common values plus two _Mills values and the inline Object column; 8
    // covers the eight values alone.
    return pCount + (bindsMillsColumns() ? 11 : 8);
  }

  /**
   * Counts the same as for an insert, since an update binds the same common columns.
   */
  protected int getCommonAttribParmsForUpd(OWBean pBean, Date pDate, String pUserID, String pSessionID, int pCount, Map pBindObjects,
      StringBuffer pParmBuffer)
  {
    getCommonAttribParms(pBean, pDate, pUserID, pSessionID, pParmBuffer);
    return pCount + (bindsMillsColumns() ? 11 : 8);
  }

  // ------------------------------------------------------------------------------------------
  // Collections kept as OID strings
  // ------------------------------------------------------------------------------------------

  /** Makes an unread bean for an OID, to be filled on first use. */
  protected IOWBean makeStub(String pOID) throws Exception
  {
    // The concrete class comes from getFullClassNameFromOID applied to the OID, and the stub
    // carries only its handle.
    OWBean bean = (OWBean) OWUtility.newInstance(getFullClassNameFromOID(pOID));
    bean.setHandle(this, pOID);
    // Marked as not new, so writeObject would treat a later save of it as an update. It is also
    // marked as needing data, so the row is read on first use.
    bean.setNewInstance(this, false);
    bean.setNeedsData(this, true);
    return bean;
  }

  /**
   * Fills a vector from the string of OWVector.getOIDString(): "YY&lt;size&gt;~&lt;own
   * OID&gt;^&lt;member OIDs separated by ','&gt;".
   */
  protected void setOWVectorFromOIDString(OWVector pVector, String pOIDString, boolean pClear) throws Exception
  {
    if (pVector == null || pOIDString == null)
    {
      return;
    }
    // With pClear false, the members are added after what the vector already holds.
    if (pClear)
    {
      pVector.clear();
    }
    // Everything after the first "^" is the member list: "YY2~v1^a,b" adds stubs for a and b,
    // while a string without "^" adds nothing.
    int pos = pOIDString.indexOf("^");
    if (pos < 0)
    {
      return;
    }
    // StringTokenizer skips empty tokens, so ",a,,b," yields just a and b.
    StringTokenizer st = new StringTokenizer(pOIDString.substring(pos + 1), ",");
    while (st.hasMoreTokens())
    {
      pVector.add(makeStub(st.nextToken()));
    }
  }

  /** Fills a hashtable from the string of OWHashtable.getOIDString(): entries "label~OID". */
  protected void setOWHashtableFromOIDString(OWHashtable pHashtable, String pOIDString, boolean pClear) throws Exception
  {
    if (pHashtable == null || pOIDString == null)
    {
      return;
    }
    if (pClear)
    {
      pHashtable.clear();
    }
    int pos = pOIDString.indexOf("^");
    if (pos < 0)
    {
      return;
    }
    StringTokenizer st = new StringTokenizer(pOIDString.substring(pos + 1), ",");
    while (st.hasMoreTokens())
    {
      String entry = st.nextToken();
      // An entry without the delimiter, or with the delimiter at position 0 (an empty label), is
      // skipped.
      int sep = entry.indexOf(OWHASHTABLE_LABEL_DELIM);
      if (sep > 0)
      {
        // The label is everything before the first delimiter, and the OID is everything after it.
        pHashtable.put(entry.substring(0, sep), makeStub(entry.substring(sep + 1)));
      }
    }
  }

  // ------------------------------------------------------------------------------------------
  // SQL text, built by each generated helper once for its own table
  // ------------------------------------------------------------------------------------------

  private String oidCol()
  {
    // Every table's key column is its table name plus "_oid".
    return getJDBCTableName() + "_oid";
  }

  /** Where clause that matches the OIDs of a chunk bound as ";oid1;oid2;...;". */
  private String chunkWhere()
  {
    // One parameter carries many OIDs. Binding ";a;b;c;" matches a row whose OID is b, since ";b;"
    // occurs in it, but not a row whose OID is ab, since ";ab;" does not.
    return " where instr(?, concat(concat(';', " + oidCol() + "), ';')) > 0";
  }

  private String batchOf100Where()
  {
    // There are always 100 placeholders, and every one must be bound before the statement runs.
    StringBuffer sb = new StringBuffer(" where ").append(oidCol()).append(" in (");
    for (int i = 0; i < 100; i++)
    {
      sb.append(i == 0 ? "?" : ", ?");
    }
    return sb.append(") and deleted = 'N'").toString();
  }

  private String lockSet()
  {
    // Takes four parameters: user, date in whole seconds, its milliseconds, and session id.
    return "Update " + getJDBCTableName() + " set locked = 'Y', locked_by = ?, locked_datetime = ?, locked_datetime_mills = ?, session_id = ?";
  }

  private String lockCheck()
  {
    // A row can be locked when it is live and either unlocked or already held by the same session,
    // so the owner can lock it again.
    return " and deleted = 'N' and (locked = 'N' or session_id = ?)";
  }

  private String unlockSet()
  {
    // Clears the lock without checking who holds it.
    return "Update " + getJDBCTableName() + " set locked = 'N', locked_by = null, locked_datetime = null, locked_datetime_mills = 0";
  }

  private String deleteHead()
  {
    // With DELAYED_DELETE, rows are only marked deleted and stamped, which takes four parameters
    // before the where clause; otherwise they are removed.
    if (OWJDBCBOMAPI.DELAYED_DELETE)
    {
      return "Update " + getJDBCTableName()
          + " set deleted = 'Y', locked = 'N', deleted_datetime = ?, deleted_datetime_mills = ?, updated_by = ?, session_id = ?";
    }
    return "Delete from " + getJDBCTableName();
  }

  protected String createLockByTableSQLUseOID()
  {
    // Parameters in order: the four of lockSet, then the OID, then the session id of lockCheck.
    // lockObject binds exactly these six.
    return lockSet() + " where " + oidCol() + " = ?" + lockCheck();
  }

  protected String createLockByTableSQLUseIN()
  {
    // Ends with " in " so that the caller appends its own parenthesized list; the other UseIN
    // builders end the same way.
    return lockSet() + " where " + oidCol() + " in ";
  }

  protected String createLockByTableSQLUseChunk()
  {
    return lockSet() + chunkWhere() + lockCheck();
  }

  protected String createUnLockByTableSQLUseOID()
  {
    return unlockSet() + " where " + oidCol() + " = ?";
  }

  protected String createUnLockByTableSQLUseIN()
  {
    return unlockSet() + " where " + oidCol() + " in ";
  }

  protected String createUnLockByTableSQLUseChunk()
  {
    return unlockSet() + chunkWhere();
  }

  protected String createDeleteByTableSQLUseOID()
  {
    // Under delayed delete, the extra deleted = 'N' keeps an already deleted row from being
    // stamped a second time.
    return deleteHead() + " where " + oidCol() + " = ?" + (OWJDBCBOMAPI.DELAYED_DELETE ? " and deleted = 'N'" : "");
  }

  protected String createDeleteByTableSQLUseIN()
  {
    return deleteHead() + " where " + oidCol() + " in ";
  }

  protected String createDeleteByTableSQLUseChunk()
  {
    return deleteHead() + chunkWhere() + (OWJDBCBOMAPI.DELAYED_DELETE ? " and deleted = 'N'" : "");
  }

  protected String createSelForUpdByTblUseOIDSQL()
  {
    // The table name follows getAttribListForSelect(true) directly, so that text must end with its
    // from keyword.
    return getAttribListForSelect(true) + getJDBCTableName() + " where " + oidCol() + " = ? and deleted = 'N' for update";
  }

  protected String createSelForUpdByTblUseINSQL()
  {
    // Unlike the OID and chunk forms, nothing after " in " filters deleted rows or adds for
    // update; the caller appends the rest.
    return getAttribListForSelect(true) + getJDBCTableName() + " where " + oidCol() + " in ";
  }

  protected String createSelForUpdByTblUseChunkSQL()
  {
    // "for update" holds database row locks on the matched rows until the transaction ends.
    return getAttribListForSelect(true) + getJDBCTableName() + chunkWhere() + " and deleted = 'N' for update";
  }

  protected String createSelForUpdByTblUseKeySQL()
  {
    return getAttribListForSelect(true) + getJDBCTableName() + " where owkey = ? and deleted = 'N' for update";
  }

  protected String createSqlForQueryByOIDsInBatchOf100()
  {
    return getAttribListForSelect(true) + getJDBCTableName() + batchOf100Where();
  }

  protected String createOIDSqlForQueryByOIDsInBatchOf100()
  {
    return "Select " + oidCol() + " from " + getJDBCTableName() + batchOf100Where();
  }

  protected String createSqlForQueryByKey()
  {
    return getAttribListForSelect(true) + getJDBCTableName() + " where owkey = ? and deleted = 'N'";
  }

  protected String createOidOnlySqlForQueryByKey()
  {
    return "Select " + oidCol() + " from " + getJDBCTableName() + " where owkey = ? and deleted = 'N'";
  }

  protected String createSqlForQueryByOID()
  {
    return getAttribListForSelect(true) + getJDBCTableName() + " where " + oidCol() + " = ? and deleted = 'N'";
  }

  protected String createOidOnlySqlForQueryByOID()
  {
    return "Select " + oidCol() + " from " + getJDBCTableName() + " where " + oidCol() + " = ? and deleted = 'N'";
  }

  /** Rows of the class up to a maximum, bound as the only parameter. */
  protected String createSqlForQueryByClass()
  {
    // rownum <= ? caps the rows on the database side; binding 50 returns at most 50 live rows.
    return getAttribListForSelect(true) + getJDBCTableName() + " where deleted = 'N' and rownum <= ?";
  }

  protected String createSqlForQueryByClassWOMax()
  {
    return getAttribListForSelect(true) + getJDBCTableName() + " where deleted = 'N'";
  }

  protected String createOidOnlySqlForQueryByClass()
  {
    return "Select " + oidCol() + " from " + getJDBCTableName() + " where deleted = 'N' and rownum <= ?";
  }

  protected String createOidOnlySqlForQueryByClassWOMax()
  {
    return "Select " + oidCol() + " from " + getJDBCTableName() + " where deleted = 'N'";
  }

  protected String createCheckDanglingBeanSql()
  {
    // Yields 0 when the OID has no live row.
    return "Select count(*) from " + getJDBCTableName() + " where " + oidCol() + " = ? and deleted = 'N'";
  }

  protected String createCheckDanglingBeansSql()
  {
    // Returns the OIDs of a chunk that still have live rows, so the missing ones are the chunk's
    // OIDs that do not come back.
    return "Select " + oidCol() + " from " + getJDBCTableName() + chunkWhere() + " and deleted = 'N'";
  }

  // The generated helpers cache the text above per class in these getters.
  protected String getLockByTableSQLUseOID() { return createLockByTableSQLUseOID(); }
  protected String getLockByTableSQLUseIN() { return createLockByTableSQLUseIN(); }
  protected String getLockByTableSQLUseChunk() { return createLockByTableSQLUseChunk(); }
  protected String getUnLockByTableSQLUseOID() { return createUnLockByTableSQLUseOID(); }
  protected String getUnLockByTableSQLUseIN() { return createUnLockByTableSQLUseIN(); }
  protected String getUnLockByTableSQLUseChunk() { return createUnLockByTableSQLUseChunk(); }
  protected String getDeleteByTableSQLUseOID() { return createDeleteByTableSQLUseOID(); }
  protected String getDeleteByTableSQLUseIN() { return createDeleteByTableSQLUseIN(); }
  protected String getDeleteByTableSQLUseChunk() { return createDeleteByTableSQLUseChunk(); }
  protected String getSelForUpdByTblUseOIDSQL() { return createSelForUpdByTblUseOIDSQL(); }
  protected String getSelForUpdByTblUseINSQL() { return createSelForUpdByTblUseINSQL(); }
  protected String getSelForUpdByTblUseChunkSQL() { return createSelForUpdByTblUseChunkSQL(); }
  protected String getSelForUpdByTblUseKeySQL() { return createSelForUpdByTblUseKeySQL(); }
  protected String getSqlForQueryByOIDsInBatchOf100() { return createSqlForQueryByOIDsInBatchOf100(); }
  protected String getOIDSqlForQueryByOIDsInBatchOf100() { return createOIDSqlForQueryByOIDsInBatchOf100(); }
  protected String getSqlForQueryByKey() { return createSqlForQueryByKey(); }
  protected String getOidOnlySqlForQueryByKey() { return createOidOnlySqlForQueryByKey(); }
  protected String getSqlForQueryByOID() { return createSqlForQueryByOID(); }
  protected String getOidOnlySqlForQueryByOID() { return createOidOnlySqlForQueryByOID(); }
  protected String getSqlForQueryByClass() { return createSqlForQueryByClass(); }
  protected String getSqlForQueryByClassWOMax() { return createSqlForQueryByClassWOMax(); }
  protected String getOidOnlySqlForQueryByClass() { return createOidOnlySqlForQueryByClass(); }
  protected String getOidOnlySqlForQueryByClassWOMax() { return createOidOnlySqlForQueryByClassWOMax(); }
  protected String getCheckDanglingBeanSql() { return createCheckDanglingBeanSql(); }
  protected String getCheckDanglingBeansSql() { return createCheckDanglingBeansSql(); }

  // ------------------------------------------------------------------------------------------
  // Date fragments
  // ------------------------------------------------------------------------------------------

  public static StringBuffer getSetLastUpdatedSQLStatement()
  {
    // Uses the current time.
    return getSetLastUpdatedSQLStatement(new Date());
  }

  public static StringBuffer getSetLastUpdatedSQLStatement(Date pDate)
  {
    return getSetDateSQLStatement("Updated_DateTime", pDate);
  }

  /** "col = to_date('...', 'yyyy-mm-dd hh24:mi:ss'), col_Mills = ms" */
  public static StringBuffer getSetDateSQLStatement(String pColumn, Date pDate)
  {
    StringBuffer sb = new StringBuffer(100);
    // A new SimpleDateFormat is made on each call, so threads share no formatter; it formats in
    // the default time zone.
    sb.append(pColumn).append(" = to_date('").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pDate));
    // The milliseconds come from mills: a time ending in 250 ms appends "_Mills = 250" after the
    // whole-second to_date.
    sb.append("', '").append(dateSpec).append("'), ").append(pColumn).append("_Mills = ").append(mills(pDate));
    return sb;
  }

  // ------------------------------------------------------------------------------------------
  // Writes
  // ------------------------------------------------------------------------------------------

  /** Runs updates, then deletes, then inserts, each bean through the helper of its class. */
  public void commitForAll(Connection pConn, Collection pUpdates, Collection pDeletes, Collection pInserts, Date pDate, String pUserID,
      String pSessionID) throws SQLException, Exception
  {
    // One Statement serves all three passes and is closed even when a pass throws.
    Statement stmt = pConn.createStatement();
    try
    {
      // The order is fixed: updates first, then deletes, then inserts. Null or empty collections
      // are skipped.
      if (pUpdates != null && pUpdates.size() > 0)
      {
        commitForUpdate(pConn, stmt, pUpdates, pDate, pUserID, pSessionID);
      }
      if (pDeletes != null && pDeletes.size() > 0)
      {
        commitForDelete(pConn, stmt, pDeletes, pDate, pUserID, pSessionID);
      }
      if (pInserts != null && pInserts.size() > 0)
      {
        commitForInsert(pConn, stmt, pInserts, pDate, pUserID, pSessionID);
      }
    } finally
    {
      stmt.close();
    }
  }

  public void commitForUpdate(Connection pConn, Statement pStmt, Collection pColl, Date pDate, String pUserID, String pSessionID)
      throws SQLException, Exception
  {
    for (Iterator it = pColl.iterator(); it.hasNext();)
    {
      IOWBean bean = (IOWBean) it.next();
      // Unchanged beans are written only when their security data changed.
      if (bean != null && (bean.hasChanged() || ((OWBean) bean).getSecurityObjectChanged()))
      {
        // Each bean is written by the helper of its own class, whatever class this helper serves,
        // and cleanUp runs even when the write fails.
        OWBaseJDBCHelper helper = (OWBaseJDBCHelper) getJDBCHelper(bean.get_OW_Name());
        try
        {
          helper.updateObject(pConn, pStmt, bean, pDate, pUserID, pSessionID, null, true);
        } finally
        {
          helper.cleanUp();
        }
      }
    }
  }

  public void commitForInsert(Connection pConn, Statement pStmt, Collection pColl, Date pDate, String pUserID, String pSessionID)
      throws SQLException, Exception
  {
    for (Iterator it = pColl.iterator(); it.hasNext();)
    {
      IOWBean bean = (IOWBean) it.next();
      // Null entries are skipped without error.
      if (bean != null)
      {
        OWBaseJDBCHelper helper = (OWBaseJDBCHelper) getJDBCHelper(bean.get_OW_Name());
        try
        {
          helper.insertObject(pConn, pStmt, bean, pDate, pUserID, pSessionID, null, true);
        } finally
        {
          helper.cleanUp();
        }
      }
    }
  }

  public IOWBean insertObject(Connection pConn, Statement pStmt, IOWBean pBean, Date pDate, String pUserID, String pSessionID,
      StringBuffer pSQL, boolean pUseStreams) throws SQLException, Exception
  {
    return writeObject(pConn, pStmt, pBean, pDate, pUserID, pSessionID, prepareInsertStatement(pBean, new StringBuffer(), true));
  }

  public IOWBean updateObject(Connection pConn, Statement pStmt, IOWBean pBean, Date pDate, String pUserID, String pSessionID,
      StringBuffer pSQL, boolean pUseStreams) throws SQLException, Exception
  {
    return writeObject(pConn, pStmt, pBean, pDate, pUserID, pSessionID, prepareUpdateStatement(pBean, new StringBuffer(), true));
  }

  private IOWBean writeObject(Connection pConn, Statement pStmt, IOWBean pBean, Date pDate, String pUserID, String pSessionID,
      String pSQL) throws SQLException, Exception
  {
    // Read before anything else, because the flag is cleared at the end. This flag alone decides
    // the update-only row check and unlock below.
    boolean isInsert = pBean.isNewInstance();
    PreparedStatement ps = pConn.prepareStatement(pSQL);
    // A TreeMap keeps the entries sorted by name; setParms and getObjectBytes fill it.
    Map bindObjects = new TreeMap();
    StringBuffer parms = new StringBuffer();
    // Cleared first, so bytes left from an earlier write cannot reach this row's Object column.
    pendingObjectBytes = null;
    try
    {
      // setSQLStatement and unsetSQLStatement bracket the work, and the unset runs only when every
      // step has succeeded.
      setSQLStatement(pSQL);
      // Binding starts from 0, so setParms numbers its first parameter 1.
      setParms(pConn, pBean, ps, pDate, pUserID, pSessionID, true, 0, bindObjects, pStmt, parms);
      int rows = ps.executeUpdate();
      // Zero rows on an update means the OID matched no row, and it is reported as not found
      // instead of being passed over.
      if (!isInsert && rows == 0)
      {
        throw new OWBOMNotFoundException(pBean.getHandle().getOID(), pBean.get_OW_Name(), "No row to update");
      }
      if (!isInsert)
      {
        // The update does not write the lock columns: the commit ends the row's lock here.
        PreparedStatement unlock = pConn.prepareStatement(getUnLockByTableSQLUseOID());
        try
        {
          unlock.setString(1, pBean.getHandle().getOID());
          unlock.executeUpdate();
        } finally
        {
          unlock.close();
        }
      }
      // Runs after the insert or update, so the row already exists when its Object column is
      // written; null bytes store NULL.
      if (!bindsObjectColumn())
      {
        writeObjectColumn(pConn, pBean.getHandle().getOID(), pendingObjectBytes);
      }
      unsetSQLStatement();
    } finally
    {
      // Cleared again in finally, so a failed write leaves no bytes behind for the next one.
      pendingObjectBytes = null;
      ps.close();
    }
    OWBean bean = (OWBean) pBean;
    // The bean is marked as stored only after every statement succeeded, so the next save of it
    // becomes an update.
    bean.setNewInstance(this, false);
    bean.setLastUpdateTimestamp(pDate, this);
    return pBean;
  }

  private void writeObjectColumn(Connection pConn, String pOID, byte[] pBytes) throws SQLException
  {
    // Uses this helper's table, so this must be the helper of the bean's class, which
    // commitForInsert and commitForUpdate arrange.
    String sql = "Update " + getJDBCTableName() + " set " + OBJECT_COLUMN + " = ? where " + oidCol() + " = ?";
    PreparedStatement ps = pConn.prepareStatement(sql);
    try
    {
      ps.setBytes(1, pBytes);
      ps.setString(2, pOID);
      ps.executeUpdate();
    } finally
    {
      ps.close();
    }
  }

  private OWBaseJDBCHelper helperForOID(String pOID) throws OWBOMAPIException
  {
    // The helper is chosen from the OID, not from this instance's class, so OIDs in one chunk can
    // each go to their own table.
    return (OWBaseJDBCHelper) getJDBCHelperByOID(pOID);
  }

  /** Runs one statement per OID of the ';'-separated chunks. */
  private List splitChunks(Collection pChunks)
  {
    List oids = new ArrayList();
    for (Iterator it = pChunks.iterator(); it.hasNext();)
    {
      // The chunks ";a;b;" and "c" give [a, b, c], because StringTokenizer drops the empty pieces.
      StringTokenizer st = new StringTokenizer((String) it.next(), ";");
      while (st.hasMoreTokens())
      {
        oids.add(st.nextToken());
      }
    }
    return oids;
  }

  protected void deleteSingleBean(Connection pConn, String pOID, Date pDate, String pUserID, String pSessionID, String pTableName)
      throws OWBOMObjectLockByAnotherException, SQLException, OWBOMAPIException
  {
    // The table and SQL text come from the helper of the OID's class.
    OWBaseJDBCHelper helper = helperForOID(pOID);
    String sql = helper.getDeleteByTableSQLUseOID();
    PreparedStatement ps = pConn.prepareStatement(sql);
    try
    {
      setSQLStatement(sql);
      int i = 0;
      // With delayed delete, four stamp values come before the OID, making it parameter 5;
      // otherwise the OID is parameter 1.
      if (OWJDBCBOMAPI.DELAYED_DELETE)
      {
        ps.setTimestamp(++i, seconds(pDate));
        ps.setInt(++i, mills(pDate));
        ps.setString(++i, pUserID);
        ps.setString(++i, pSessionID);
      }
      ps.setString(++i, pOID);
      // Matching no row is not an error, so deleting an OID that is already gone does nothing.
      ps.executeUpdate();
      unsetSQLStatement();
    } finally
    {
      ps.close();
      helper.cleanUp();
    }
  }

  protected void deleteGroupBeans(Connection pConn, ArrayList pChunks, Date pDate, String pUserID, String pSessionID, String pTableName)
      throws OWBOMObjectLockByAnotherException, SQLException, OWBOMAPIException
  {
    // One statement per OID. A failure stops the loop, and the deletes already run stay in this
    // connection's work.
    for (Iterator it = splitChunks(pChunks).iterator(); it.hasNext();)
    {
      deleteSingleBean(pConn, (String) it.next(), pDate, pUserID, pSessionID, pTableName);
    }
  }

  protected void lockObject(Connection pConn, Object pBean, Date pDate, String pUserID, String pSessionID, String pTableName,
      boolean pUseOWOid) throws OWBOMNotFoundException, SQLException, Exception
  {
    // pBean is a bean when pUseOWOid is true, and an OID string otherwise.
    String oid = pUseOWOid ? ((IOWBean) pBean).getHandle().getOID() : (String) pBean;
    OWBaseJDBCHelper helper = helperForOID(oid);
    String sql = helper.getLockByTableSQLUseOID();
    PreparedStatement ps = pConn.prepareStatement(sql);
    int rows;
    try
    {
      setSQLStatement(sql);
      ps.setString(1, pUserID);
      ps.setTimestamp(2, seconds(pDate));
      ps.setInt(3, mills(pDate));
      ps.setString(4, pSessionID);
      ps.setString(5, oid);
      ps.setString(6, pSessionID);
      rows = ps.executeUpdate();
      unsetSQLStatement();
    } finally
    {
      ps.close();
    }
    if (rows == 0)
    {
      // Either the row is gone or another session holds its lock.
      String lockedBy = null;
      // A second query tells the two cases apart: no live row throws not found, otherwise the
      // locked_by value goes into the lock exception.
      ps = pConn.prepareStatement("Select locked_by from " + helper.getJDBCTableName() + " where " + helper.oidCol() + " = ? and deleted = 'N'");
      try
      {
        ps.setString(1, oid);
        ResultSet rs = ps.executeQuery();
        if (!rs.next())
        {
          rs.close();
          throw new OWBOMNotFoundException(oid, getFullClassNameFromOID(oid), "Object not found for lock");
        }
        lockedBy = rs.getString(1);
        rs.close();
      } finally
      {
        ps.close();
        helper.cleanUp();
      }
      throw new OWBOMObjectLockByAnotherException(oid, pUserID, lockedBy);
    }
    // cleanUp runs here on success; on the failure path the finally above has already run it.
    helper.cleanUp();
  }

  protected void lockGroupObjects(Connection pConn, ArrayList pChunks, Date pDate, String pUserID, String pSessionID, String pTableName)
      throws SQLException, Exception
  {
    for (Iterator it = splitChunks(pChunks).iterator(); it.hasNext();)
    {
      // The OIDs come from the chunks as strings, so lockObject is told not to read a handle. A
      // failure stops the loop, and the rows locked before it stay locked.
      lockObject(pConn, it.next(), pDate, pUserID, pSessionID, pTableName, false);
    }
  }

  protected void unlockGroupBeans(Connection pConn, Collection pChunks, String pUserID, String pTableName) throws SQLException, Exception
  {
    for (Iterator it = splitChunks(pChunks).iterator(); it.hasNext();)
    {
      String oid = (String) it.next();
      OWBaseJDBCHelper helper = helperForOID(oid);
      PreparedStatement ps = pConn.prepareStatement(helper.getUnLockByTableSQLUseOID());
      try
      {
        ps.setString(1, oid);
        // Matching no row is not an error.
        ps.executeUpdate();
      } finally
      {
        ps.close();
        helper.cleanUp();
      }
    }
  }

  protected void setAllEntriesAsDeleted(Connection pConn, ArrayList pTableNames, Date pDate, String pUserID, String pSessionID)
      throws SQLException, Exception
  {
    for (Iterator it = pTableNames.iterator(); it.hasNext();)
    {
      // One statement per table marks every live row deleted and unlocked; rows already deleted
      // keep their earlier stamps.
      PreparedStatement ps = pConn.prepareStatement("Update " + it.next()
          + " set deleted = 'Y', locked = 'N', deleted_datetime = ?, deleted_datetime_mills = ?, updated_by = ?, session_id = ? where deleted = 'N'");
      try
      {
        ps.setTimestamp(1, seconds(pDate));
        ps.setInt(2, mills(pDate));
        ps.setString(3, pUserID);
        ps.setString(4, pSessionID);
        ps.executeUpdate();
      } finally
      {
        ps.close();
      }
    }
  }

  protected void trucateTables(Connection pConn, ArrayList pTableNames) throws SQLException, Exception
  {
    for (Iterator it = pTableNames.iterator(); it.hasNext();)
    {
      Statement stmt = pConn.createStatement();
      try
      {
        // Removes every row, deleted or not, with one Statement per table.
        stmt.executeUpdate("Delete from " + it.next());
      } finally
      {
        stmt.close();
      }
    }
  }

  // ------------------------------------------------------------------------------------------
  // Reads
  // ------------------------------------------------------------------------------------------

  public IOWBean getObjectByOidQuery(Connection pConn, IOWBean pBean) throws SQLException, OWBOMNotFoundException, Exception
  {
    // The helper comes from the OID, so pBean's class need not match the class this helper serves.
    String oid = pBean.getHandle().getOID();
    OWBaseJDBCHelper helper = helperForOID(oid);
    String sql = helper.getSqlForQueryByOID();
    PreparedStatement ps = pConn.prepareStatement(sql);
    try
    {
      setSQLStatement(sql);
      ps.setString(1, oid);
      ResultSet rs = ps.executeQuery();
      try
      {
        if (!rs.next())
        {
          // No row gives null, not an exception, and the finally blocks still close everything and
          // clean up.
          return null;
        }
        // createObject reads the row with the given bean. Binary data and collections then need a
        // second query, which runs only when the row's flags ask for it.
        IOWBean bean = (IOWBean) helper.createObject(pConn, pBean, rs, 0, true, null, true);
        helper.getBinaryAndCollections(pConn, bean);
        unsetSQLStatement();
        return bean;
      } finally
      {
        rs.close();
      }
    } finally
    {
      ps.close();
      helper.cleanUp();
    }
  }

  protected OWBOMRequest getObjectByOidQuery(Connection pConn, OWBOMQueryByOWOID pRequest) throws SQLException, OWBOMNotFoundException, Exception
  {
    String oid = pRequest.getOWOID().getOID();
    // A new instance of the class named by the OID carries only the handle into the query.
    IOWBean bean = (IOWBean) OWUtility.newInstance(getFullClassNameFromOID(oid));
    ((OWBean) bean).setHandle(this, oid);
    // When no row exists, null becomes the request's return object.
    pRequest.setRtnObject(getObjectByOidQuery(pConn, bean));
    return pRequest;
  }

  public ArrayList getObjectsByOIDsFromDiffTables(Connection pConn, ArrayList pRetList, List pOIDs, boolean pIsBeanList,
      boolean pUseOWOIDList, int pMax) throws SQLException, OWBOMNotFoundException, Exception
  {
    for (Iterator it = pOIDs.iterator(); it.hasNext();)
    {
      Object item = it.next();
      String oid;
      // Each item is read as a bean when pIsBeanList is true; otherwise as an OWOID, or else as an
      // OID string.
      if (pIsBeanList)
      {
        oid = ((IOWBean) item).getHandle().getOID();
      }
      else if (item instanceof OWOID)
      {
        oid = ((OWOID) item).getOID();
      }
      else
      {
        oid = (String) item;
      }
      IOWBean bean = (IOWBean) OWUtility.newInstance(getFullClassNameFromOID(oid));
      ((OWBean) bean).setHandle(this, oid);
      // Each OID is read on its own from its own table, so the list can mix classes; OIDs without
      // a live row are left out.
      bean = getObjectByOidQuery(pConn, bean);
      if (bean != null)
      {
        pRetList.add(bean);
        // The check comes after the add, so with pMax 2 a third found bean is added and then the
        // exception is thrown; pMax of 0 or less means no limit.
        if (pMax > 0 && pRetList.size() > pMax)
        {
          throw new OWBOMQueryLimitExceededException(pMax);
        }
      }
    }
    return pRetList;
  }

  /** A query by keys is answered by getObjectsByKeysQuery, every other query as the generic base answers it. */
  public OWBOMRequest getObjects(Connection pConn, OWBOMRequest pRequest, boolean pApplyDepth, boolean pPopulateReturn) throws SQLException, Exception
  {
    if (pRequest instanceof OWBOMQueryByKeys)
    {
      return getObjectsByKeysQuery(pConn, (OWBOMQueryByKeys) pRequest);
    }
    return super.getObjects(pConn, pRequest, pApplyDepth, pPopulateReturn);
  }

  /**
   * Looks each key (or OID) of each class of the query up in the class's table, and in the tables
   * of its subclasses unless the query is strict; the class's map gets the OID found for each key
   * (null when none). RETURN_OWBEAN also returns the beans found, RETURN_OIDSTRING their OIDs; the
   * number found is the total count.
   */
  protected OWBOMRequest getObjectsByKeysQuery(Connection pConn, OWBOMQueryByKeys pRequest) throws SQLException, Exception
  {
    // QUERY_BY_OWKEY binds each value to owkey = ?; otherwise the same value is bound to the OID
    // column.
    boolean byKey = pRequest.getQueryType() == OWBOMQueryByKeys.QUERY_BY_OWKEY;
    boolean beans = pRequest.getReturnObjectType() == OWBOMQueryByKeys.RETURN_OWBEAN;
    ArrayList found = new ArrayList();
    for (Iterator classes = pRequest.getClassList().iterator(); classes.hasNext();)
    {
      String className = (String) classes.next();
      // A strict query searches only the class's own table; otherwise getClassTree supplies the
      // other tables, and the class's own table is appended last.
      ArrayList tables = pRequest.isOnlyClassSpecified() ? new ArrayList(1) : getClassTree(pConn, className);
      tables.add(getTableByClass(pConn, className));
      for (Iterator it = tables.iterator(); it.hasNext();)
      {
        OWBaseJDBCHelper helper = (OWBaseJDBCHelper) getJDBCHelper(getClassByTable(pConn, (String) it.next()));
        // Full rows when beans are wanted, the OID column alone otherwise. Either way the first
        // column is the OID, which is stored back into the key map.
        String sql = beans ? (byKey ? helper.getSqlForQueryByKey() : helper.getSqlForQueryByOID())
            : (byKey ? helper.getOidOnlySqlForQueryByKey() : helper.getOidOnlySqlForQueryByOID());
        PreparedStatement ps = pConn.prepareStatement(sql);
        try
        {
          setSQLStatement(sql);
          for (Iterator keys = pRequest.getKeyValues(className).entrySet().iterator(); keys.hasNext();)
          {
            Map.Entry entry = (Map.Entry) keys.next();
            // A key that already holds an OID was found in an earlier table and is not looked up
            // again, so the first table that has it wins.
            if (entry.getValue() != null)
            {
              continue; // found in an earlier table
            }
            ps.setString(1, (String) entry.getKey());
            ResultSet rs = ps.executeQuery();
            try
            {
              if (rs.next())
              {
                // Only the first matching row counts for each key.
                entry.setValue(rs.getString(1));
                if (beans)
                {
                  IOWBean bean = (IOWBean) helper.createObject(pConn, null, rs, 0, true, null, true);
                  helper.getBinaryAndCollections(pConn, bean);
                  found.add(bean);
                }
                else
                {
                  found.add(rs.getString(1));
                }
              }
            } finally
            {
              rs.close();
            }
          }
          unsetSQLStatement();
        } finally
        {
          ps.close();
          helper.cleanUp();
        }
      }
    }
    // The total counts the keys found across all classes and tables.
    pRequest.setTotalCount(this, found.size());
    // With RETURN_COUNT only the count is set, and the list is not returned.
    if (pRequest.getReturnObjectType() != OWBOMQueryByKeys.RETURN_COUNT)
    {
      pRequest.setRtnObject(found);
    }
    return pRequest;
  }

  protected OWBOMRequest getObjectByKeyQuery(Connection pConn, OWBOMQueryByKey pRequest, String pTableName, boolean pIsInfinity)
      throws SQLException, OWBOMNotFoundException, Exception
  {
    // The helper is that of the class owning pTableName, so the key is searched in that table
    // only.
    OWBaseJDBCHelper helper = (OWBaseJDBCHelper) getJDBCHelper(getClassByTable(pConn, pTableName));
    String sql = helper.getSqlForQueryByKey();
    PreparedStatement ps = pConn.prepareStatement(sql);
    try
    {
      setSQLStatement(sql);
      ps.setString(1, pRequest.getKeyValue());
      ResultSet rs = ps.executeQuery();
      try
      {
        // Only the first row is used. With no row, the request's return object is left as it was.
        if (rs.next())
        {
          IOWBean bean = (IOWBean) helper.createObject(pConn, null, rs, 0, true, null, true);
          helper.getBinaryAndCollections(pConn, bean);
          pRequest.setRtnObject(bean);
        }
      } finally
      {
        rs.close();
      }
      unsetSQLStatement();
    } finally
    {
      ps.close();
      helper.cleanUp();
    }
    return pRequest;
  }

  protected void getRowsForQueryAllByClass(Connection pConn, OWBOMQueryAllByClass pRequest, String pTableName, ArrayList pRetList,
      boolean pCountOnly, boolean pApplyDepth) throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception
  {
    OWBaseJDBCHelper helper = (OWBaseJDBCHelper) getJDBCHelper(getClassByTable(pConn, pTableName));
    String sql = helper.getSqlForQueryByClassWOMax();
    // An enumeration reads one block of rows in OID order, after the OID it starts from.
    String startFrom = (pRequest instanceof OWBOMQueryAllByClassEnum) ? ((OWBOMQueryAllByClassEnum) pRequest).getStartFrom() : null;
    if (pRequest instanceof OWBOMQueryAllByClassEnum)
      sql += (startFrom != null ? " and " + pTableName + "_oid > ?" : "") + " order by " + pTableName + "_oid";
    PreparedStatement ps = pConn.prepareStatement(sql);
    try
    {
      if (startFrom != null)
        ps.setString(1, startFrom);
      if (pRequest instanceof OWBOMQueryAllByClassEnum)
        ps.setMaxRows(pRequest.getMaxQuerySize());
      setSQLStatement(sql);
      ResultSet rs = ps.executeQuery();
      try
      {
        // The readers below are entered only when there is a row, since createObjects starts from
        // the current row.
        if (rs.next())
        {
          // Attribute-only queries go to processAttributes. Otherwise beans are built, or only
          // OIDs when counting or when depth is not applied.
          if (pRequest.isAttributeOnlyQuery())
            processAttributes(pConn, rs, pRetList, pRequest.getMaxQuerySize(), pRequest, pTableName, true);
          else
            createObjects(pConn, rs, pRetList, pApplyDepth && !pCountOnly, pRequest.getMaxQuerySize());
        }
      } finally
      {
        rs.close();
      }
      unsetSQLStatement();
    } finally
    {
      ps.close();
      helper.cleanUp();
    }
  }

  /**
   * Reads the rows of rs, which stands on its first row and whose columns are those of a table
   * (oid first). With pCreate false only the OIDs are returned.
   */
  protected ArrayList createObjects(Connection pConn, ResultSet pRS, ArrayList pRetList, boolean pCreate, int pMax)
      throws SQLException, OWBOMNotFoundException, OWBOMQueryLimitExceededException, Exception
  {
    // A do-while, because pRS already stands on its first row after the caller's single next().
    do
    {
      // The check comes before each add, so pMax 2 allows two rows and throws on a third; pMax of
      // 0 or less means no limit.
      if (pMax > 0 && pRetList.size() >= pMax)
      {
        throw new OWBOMQueryLimitExceededException(pMax);
      }
      String oid = pRS.getString(1);
      if (!pCreate)
      {
        pRetList.add(new OWOID(oid));
        // continue inside a do-while still runs pRS.next(), so OID-only mode walks every row.
        continue;
      }
      // Rows of one result set can be built by different helpers, each chosen by the row's OID.
      OWBaseJDBCHelper helper = helperForOID(oid);
      try
      {
        IOWBean bean = (IOWBean) helper.createObject(pConn, null, pRS, 0, true, null, true);
        helper.getBinaryAndCollections(pConn, bean);
        pRetList.add(bean);
      } finally
      {
        helper.cleanUp();
      }
    } while (pRS.next());
    return pRetList;
  }

  /** The closure of a bean is the bean itself; its references are read when first used. */
  protected ArrayList doClosure(Connection pConn, IOWBean pBean, int pDepth, boolean pLock, ArrayList pList, Map pBindObjects,
      String pSessionID, Map pCurrentContainers, Map pAllContainers, Map pDeleteMarkerMap) throws OWBOMNotFoundException, SQLException, Exception
  {
    String oid = pBean.getHandle().getOID();
    // pBindObjects doubles as the set of OIDs already seen, so a bean reached twice is listed
    // once.
    if (!pBindObjects.containsKey(oid))
    {
      pBindObjects.put(oid, pBean);
      pList.add(pBean);
      // Only a bean whose container handle and container are both set is registered with its
      // container.
      if (((OWBean) pBean).getContainerHandle(true) != null && ((OWBean) pBean).getContainer() != null)
      {
        registerContainer((OWBean) pBean, pDeleteMarkerMap, pBindObjects);
      }
    }
    return pList;
  }

  /** Restores the values kept in the Object column and the security groups. */
  protected void getBinaryAndCollections(Connection pConn, IOWBean pBean) throws SQLException, Exception
  {
    // When all three flags are N, neither the Object column nor SecurityEQ is read, so such a bean
    // gets no permissions or security groups from here.
    if (!pBean.hasBinary() && !pBean.hasOWVectorEntry() && !pBean.hasOWHashtableEntry())
    {
      return;
    }
    byte[] bytes = null;
    String secEQ = null;
    // This queries this helper's table, so this must be the helper of pBean's class; the callers
    // get it from the OID or from the table's class.
    PreparedStatement ps = pConn.prepareStatement("Select " + OBJECT_COLUMN + ", SecurityEQ from " + getJDBCTableName() + " where " + oidCol() + " = ?");
    try
    {
      ps.setString(1, pBean.getHandle().getOID());
      ResultSet rs = ps.executeQuery();
      if (rs.next())
      {
        bytes = rs.getBytes(1);
        secEQ = rs.getString(2);
      }
      rs.close();
    } finally
    {
      ps.close();
    }
    OWBean bean = (OWBean) pBean;
    if (bytes != null)
    {
      // This is the map that getObjectBytes serialized. Only its values are used, and each
      // OWJDBCTreeMapNode's own category and name decide where it goes.
      Map map = (Map) OWSerializeUtility.deSerializeObject(bytes);
      for (Iterator it = map.values().iterator(); it.hasNext();)
      {
        restoreNode(bean, (OWJDBCTreeMapNode) it.next());
      }
    }
    // Only a value starting with "V" holds a group vector; "NNULL^NULL" leaves the groups
    // untouched.
    if (secEQ != null && secEQ.startsWith("V"))
    {
      // V<vector oid>^<type>^<member oid>...
      String[] parts = secEQ.substring(1).split("\\^");
      // Example: "Vg1^T^a^b" gives handle g1, type T, and stubs for a and b.
      OWVector groups = new OWVector(parts[1]);
      groups.setHandle(this, parts[0]);
      for (int i = 2; i < parts.length; i++)
      {
        groups.add(makeStub(parts[i]));
      }
      bean.setEvbelixSecurityGroups(this, groups, false);
    }
  }

  private void restoreNode(OWBean pBean, OWJDBCTreeMapNode pNode) throws Exception
  {
    String cat = pNode.getCategory();
    // Category "P" is the permissions node that getObjectBytes writes.
    if ("P".equals(cat))
    {
      pBean.setEvbelixPermissions(this, (OWPermissionCollection) pNode.getValue(), false);
    }
    else if (TYPE_STRING.equals(cat))
    {
      pBean.storeProperty(pNode.getName(), pNode.getValue(), false, this);
    }
    else if (TYPE_BINARY.equals(cat))
    {
      pBean.storePropertyAsBytes(pNode.getName(), (byte[]) pNode.getValue(), false, this);
    }
    else if (TYPE_VECTOR.equals(cat))
    {
      OWVector vector = new OWVector(pNode.getClassType());
      if (pNode.getOID() != null)
      {
        vector.setHandle(this, pNode.getOID());
      }
      for (Iterator it = ((Collection) pNode.getValue()).iterator(); it.hasNext();)
      {
        String oid = (String) it.next();
        // The text "null" stands for a null element, which keeps its position in the vector.
        vector.add("null".equals(oid) ? null : makeStub(oid));
      }
      pBean.storeProperty(pNode.getName(), vector, false, this);
    }
    else if (TYPE_HASHTABLE.equals(cat))
    {
      // The value class is loaded through the active class loader, by the name kept in the node.
      OWHashtable table = new OWHashtable(OWActiveClassLoaders.getCurrentClassLoader().loadClass(pNode.getClassType()));
      if (pNode.getOID() != null)
      {
        table.setHandle(this, pNode.getOID());
      }
      Object value = pNode.getValue();
      // A value that is not a Map leaves the hashtable empty, with only its handle set.
      if (value instanceof Map)
      {
        for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext();)
        {
          Map.Entry e = (Map.Entry) it.next();
          table.put(e.getKey(), makeStub((String) e.getValue()));
        }
      }
      pBean.storeProperty(pNode.getName(), table, false, this);
    }
    else if (TYPE_OWSET.equals(cat))
    {
      OWSet set = new OWSet(OWActiveClassLoaders.getCurrentClassLoader().loadClass(pNode.getClassType()), (Collection) pNode.getValue());
      pBean.storeProperty(pNode.getName(), set, false, this);
      // The changed flag is reset after storing, so a freshly read set does not count as a change.
      set.setHasChanged(false);
    }
    else if (pNode.getValue() != null)
    {
      // Any other category is stored as it is when it has a value, and skipped when its value is
      // null.
      pBean.storeProperty(pNode.getName(), pNode.getValue(), false, this);
    }
  }

  /**
   * Reads the common columns as the generic base does; Has_Binary holds all three flags ("YNN"),
   * and Has_OWVector and Has_OWHashtable are computed from it by the table.
   */
  protected OWBean setCommonAttribsIntoOWBean(ResultSet pRS, OWBean pBean, int pPos) throws SQLException, Exception
  {
    // The base reads the common columns after pPos. Then the binary flag alone is taken from
    // Has_Binary at pPos + 15, since Object is at pPos + 1 and Has_Binary is the fourteenth common
    // name.
    super.setCommonAttribsIntoOWBean(pRS, pBean, pPos);
    pBean.setBinary(pRS.getString(pPos + 15).startsWith("Y"), this);
    return pBean;
  }

  /** Same as the OWBean form, for helpers that pass the bean as IOWBean. */
  protected OWBean setCommonAttribsIntoOWBean(ResultSet pRS, IOWBean pBean, int pPos) throws SQLException, Exception
  {
    // Casts and delegates, so pBean must be an OWBean.
    return setCommonAttribsIntoOWBean(pRS, (OWBean) pBean, pPos);
  }

  public boolean isAbstract()
  {
    // Helpers built on this class are concrete unless they override this.
    return false;
  }
}
