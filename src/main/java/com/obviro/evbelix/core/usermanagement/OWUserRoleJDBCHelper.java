/*
 * Maps OWUserRole beans to and from the evbelix_user_role table. The first call that needs them
 * builds the insert and update SQL and the column lists once for the whole class and caches them
 * in static fields: the OID column first, then the role and user string columns, then the common
 * columns supplied by the base helper. createObject reads a result row into a bean by advancing a
 * column position, setParms binds bean values to the prepared insert or update in that same column
 * order, and getParms writes the same values as text. String values longer than 255 characters are
 * truncated for the column, and the full text goes into the caller's bind map. Lock, delete,
 * select-for-update and query SQL are built by base-class factory methods on first use and then
 * kept in static fields.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class OWUserRoleJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

public static final boolean       abstractClass        = false;
public static final int           tableType            = 1;
public static final String        tableName            = "evbelix_user_role";
public static final String        originalTableName    = "evbelix_user_role";
/**
 * Returned by getJDBCCollTableName; nothing else in this class reads it.
 */
public static final String        collTableName        = "evbelix_user_role_c";


/**
 * Per-instance scratch value, overwritten by setParms and getParms for each attribute longer than
 * 255 characters.
 */
private String                    truncatedValue       = null;

/**
 * Static map keyed by attribute name, filled by initMaxLenMap and read by getMaxLenByAttrib, which
 * falls back to the base class for names not in it.
 */
private static TreeMap            maxLenMap            = new TreeMap();
/**
 * Checked by every getter below before it uses the static SQL or lists, and set to TRUE only as
 * the last step of initClassStaticSQL.
 */
private static Boolean            staticSQLInitFlag    = Boolean.FALSE;

/**
 * encAttribList is filled only by getEncryptedAttribList.
 */
protected static ArrayList        encAttribList        = null;
/**
 * attribList holds only ow_roleoid and ow_useroid; attribListAll holds the OID column, those two,
 * then the common columns, in the exact order the insert placeholders and createObject use.
 */
protected static ArrayList        attribList           = null;
protected static ArrayList        attribListAll        = null;
/**
 * attribListSelect starts with a comma so it can be appended after the OID column;
 * attribListSelectAll ends with " from ", so callers must append the table name.
 */
protected static String           attribListSelect     = null;
protected static String           attribListSelectAll  = null;


/**
 * Both are built by initClassStaticSQL and returned unchanged by prepareInsertStatement and
 * prepareUpdateStatement, whatever bean is passed.
 */
protected static String           insertStatement      = null;
protected static String           updateStatement      = null;

/**
 * Each of these fields up to checkDanglingBeansSql starts null, is filled the first time its
 * getter runs, and is then shared by all instances of this class.
 */
private static String lockSQLUseOID	= null; 
private static String lockSQLUseIn	= null;
private static String lockSQLUseChunk	= null;

private static String unlockSQLUseOID	= null;
private static String unlockSQLUseIn	= null;
private static String unlockSQLUseChunk	= null;

private static String deleteSQLUseOID	= null;
private static String deleteSQLUseIn	= null;
private static String deleteSQLUseChunk	= null;

private static String selForUpdUseOID	= null;
private static String selForUpdUseKey	= null;
private static String selForUpdUseKeyAck	= null;
private static String selForUpdUseIn	= null;
private static String selForUpdUseChunk	= null;

private static String sqlForQbOIDs = null;
private static String oidOnlySqlForQbOIDs = null;

private static String sqlForQbKey = null;
private static String oidOnlySqlForQbKey = null;

private static String sqlForQbOID = null;
private static String oidOnlySqlForQbOID = null;

private static String sqlForQbClass = null;
private static String oidOnlySqlForQbClass = null;

private static String sqlForQbClassWOMax = null;
private static String oidOnlySqlForQbClassWOMax = null;

private static String checkDanglingBeanSql = null;

private static String checkDanglingBeansSql = null;



public OWUserRoleJDBCHelper() {
    // Passes a fixed locking type of 768, which the base class interprets.
    this(768);
}

public OWUserRoleJDBCHelper(boolean pInitialize) {
    // Unlike the int constructor, this one leaves baseJDBCTableName as the base class set it.
    super(pInitialize);

 }

public OWUserRoleJDBCHelper(int pLockingType) {
    super(pLockingType);
    // Only fills the base table name when the base constructor left it null, so a value the base
    // already set is kept.
    if(baseJDBCTableName == null) {
          baseJDBCTableName = originalTableName;
    }
}

/**
 * Rebuilds every static list and statement from scratch; the early return on the flag is what
 * stops a second build.
 */
protected synchronized void initClassStaticSQL() {

    synchronized (staticSQLInitFlag) {

        if (staticSQLInitFlag) {
             return;
        }

        // The base statics must exist first, because commonAttribList and
        // commonAttribListForSelect are appended below.
        if(super.isClassStaticInitialized() == false) {
              super.initClassStaticSQL();
        }

        OWAttributeValuePair _avp = null;

        attribListAll   = new ArrayList(0);
        attribListSelectAll = "";

        insertStatement = "";
        updateStatement = "";


/**** First assemble the primary table and attribute list ***********************************************************************/
	
        String _oidCol = "evbelix_user_role_oid"; 
        // The OID column goes in first, so it is select column 1 and the first insert placeholder.
        _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
        attribListAll.add(_avp);

        attribListSelectAll = "Select " + _oidCol;


        attribList = new ArrayList(6);






        _avp = new OWAttributeValuePair("ow_roleoid", "VARCHAR2");
        attribList.add(_avp);

        _avp = new OWAttributeValuePair("ow_useroid", "VARCHAR2");
        attribList.add(_avp);

        attribListSelect = ", ow_roleoid, ow_useroid";

        attribListAll.addAll(attribList);

        attribListSelectAll = attribListSelectAll + attribListSelect;

        
        StringBuffer _b3 = new StringBuffer(200);
        attribListSelectAll = attribListSelectAll + _b3.toString();      

        // add commonAttribList all here in one go
        attribListAll.addAll(commonAttribList);
        // The common columns are added in one step; their order decides the tail of both
        // statements and of createObject's reads.
        attribListSelectAll = attribListSelectAll + commonAttribListForSelect + " from ";


/**** Now create the Statements ***************************************************************************************************/

        StringBuffer _insBuf     = new StringBuffer(500); 
        StringBuffer _updBuf     = new StringBuffer(500);


        // First for insert into Primary

        _insBuf.append("Insert into "); _insBuf.append(tableName); _insBuf.append("(");
        
        _updBuf.append("Update "); _updBuf.append(tableName); _updBuf.append(" Set ");
        
        String _seqAttribName = "evbelix_user_role_seq";
        String _oidAttribName = "evbelix_user_role_oid";
        
        boolean _first = true;
        // Kept separate from _first because the update list skips some columns, so its first entry
        // may not be the first attribute.
        boolean _addSeparator = false;
        
        // Every attribute goes into the insert column list, but the update SET list skips the
        // sequence column, the OID column and any column named "Object". Example:
        // [evbelix_user_role_oid, ow_roleoid, ow_useroid, ...] gives an insert list of
        // "evbelix_user_role_oid, ow_roleoid, ow_useroid, ..." and an update that starts
        // "ow_roleoid = ?, ow_useroid = ?".
        for(Iterator _it = attribListAll.iterator(); _it.hasNext(); ) {
        	
            if(_first == true) {
            	_first = false;
            }
            else {
            	_insBuf.append(", ");
            }
            
            _avp = (OWAttributeValuePair) _it.next();
            _insBuf.append(_avp.getAttributeName());
            
            if( !(_avp.getAttributeName().equals(_seqAttribName))
            		&& !(_avp.getAttributeName().equals(_oidAttribName))
            		&& !(_avp.getAttributeName().equals("Object")) ) {
            		if(_addSeparator == true) {
            			_updBuf.append(", ");
            		}
            		else {
            		    _addSeparator = true;
            		}
            		_updBuf.append(_avp.getAttributeName());
            		_updBuf.append(" = ?");
            }
            
        }


        _insBuf.append(") values (");

		// do for count - 1 here and then do for the last one 
        // for oracle binary, because it needs empty_blob()

        _first = true;

        // Writes one "?" for each attribute except the last, whose value is always empty_blob().
        // With 3 own columns plus N common columns that gives N+2 placeholders. The last entry of
        // commonAttribList must therefore be the blob column, and setParms must bind one value
        // fewer than the column count.
        for(int i=0; i < (attribListAll.size() - 1); i++) {
        	if(_first == true) {
        		_first = false;
        		_insBuf.append("?");
        	}
        	else {
        		_insBuf.append(", ");
        		_insBuf.append("?");
        	}

        }

        _insBuf.append(", empty_blob()");

        _insBuf.append(")");


        // tableName + "_oid" gives evbelix_user_role_oid, the same column as _oidCol. Renaming the
        // table without renaming that column breaks the update.
        _updBuf.append(" where "); _updBuf.append(tableName); _updBuf.append("_oid = ?");

        insertStatement = _insBuf.toString();
        updateStatement = _updBuf.toString();


        // Set only after both statements are assigned, so the getters' flag checks never see
        // half-built strings from this thread.
        staticSQLInitFlag = Boolean.TRUE;
    }
}

public String getJDBCTableName() {
    return tableName;
}

public String getJDBCCollTableName() {
    return collTableName;
}

public ArrayList getJDBCTableNames() {
      // Adds this table to whatever the base class reports, creating a list if the base returns
      // null.
      ArrayList _superList = super.getJDBCTableNames();
      if(_superList == null) {
            _superList = new ArrayList();
      }
      _superList.add(tableName);
      return _superList;
}

public boolean isAbstract() {
    return abstractClass;
}

public boolean isNoTableClass() {
	return false;
}

public boolean isBOMCompatible() {
    return true;
}

public int getTableType() {
    return tableType;
}


/**
 * Reads one row into an OWUserRole. pPos is the index of the column just before the next one to
 * read, and each read pre-increments it.
 */
public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
					  boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception{

    // When no object is wanted, only column 1 is read, as the OID.
    if(pRtnObj == false)  {
        return new OWOID(pRS.getString(1));
    }


    OWUserRole _aBean = null;

    if(pOWBean == null) {
		_aBean = (OWUserRole) OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWUserRole");
		// A new bean means the row starts at column 1, so any passed position is discarded.
		pPos = 0;
    }
    else {
    	_aBean = (OWUserRole) pOWBean;
    }

    String _tmpStr = null;
    String _oid = null;

    // Only an entry row carries the OID column. For non-entries pPos must already point just
    // before ow_roleoid, matching attribListSelect, which has no OID.
    if(pIsEntry) {
       collTypes = null;
	   _aBean.setNeedsData(this, false);
       _oid = pRS.getString(++pPos);
	   // A handle the bean already has is kept; the row's OID is only used when there is none.
	   if(_aBean.getHandle(true) == null) {
            _aBean.setHandle(this, new OWOID(_oid));
	   }
    }

    // Role and then user, the same order as in attribListSelect.
    _aBean.setRoleOID(pRS.getString(++pPos), false, this);

    _aBean.setUserOID(pRS.getString(++pPos), false, this);

    // The common columns start right after the user column.
    setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

	// Once loaded, the bean is marked not new, so setParms will treat its next save as an update.
	if(pIsEntry) {
       collTypes = null;
	   if(_aBean.isKeyed()) {
           _aBean.updateKEY();
	   }
	   _aBean.setNewInstance(this, false);
    }

    return _aBean;
}

public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
	if(!staticSQLInitFlag) {
		initClassStaticSQL();
	}
    return insertStatement;
}

public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
	if(!staticSQLInitFlag) {
		initClassStaticSQL();
	}
    return updateStatement;
}

/**
 * Binds values in statement order and returns the last parameter index used. Example with pCount 0
 * and a new entry: OID at 1, role at 2, user at 3, common columns from 4. For an existing entry
 * the role is at 1, the user at 2, then the common update columns, and the OID last for the WHERE
 * clause.
 */
public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID,
		String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
{
	int _count = pCount;
	OWJDBCTreeMapNode _mapNode = null;

    OWUserRole _aBean = (OWUserRole) pOWBean;
	if(pIsEntry)
	{
		if (_aBean.isNewInstance()) 
		{
			_count++;
			pStatement.setString(_count, _aBean.getHandle().getOID());
		}
		// Clears these flags before binding so they reflect only this save; an overlong value
		// below sets the binary flag again.
		_aBean.setBinary(false, this);
		_aBean.setOWVectorEntry(false, this);
		_aBean.setOWHashtableEntry(false, this);
	}
	
	_count++;

	// Values over 255 characters are passed through truncString. If the result really is shorter,
	// the full text goes into pBindObjects under the attribute name and the bean is flagged
	// binary. Example: a 300-character RoleOID binds the truncated string, and the map keeps all
	// 300 characters. A null value falls through to setString(null).
	if(_aBean.getRoleOID() != null && _aBean.getRoleOID().length() > 255 ) {
		 truncatedValue = truncString("RoleOID",_aBean.getRoleOID());
	    if(truncatedValue.length() < _aBean.getRoleOID().length()) {
	    	 _mapNode = new OWJDBCTreeMapNode("RoleOID", "S", "java.lang.String", null, _aBean.getRoleOID(), false);
		     pBindObjects.put("RoleOID", _mapNode);
		     if(_aBean.hasBinary() == false) {
			    _aBean.setBinary(true, this);
		     }
		 }
    	 pStatement.setString(_count, truncatedValue);
	}
	else {
		pStatement.setString(_count, _aBean.getRoleOID());
	}

	 _count++;

	if(_aBean.getUserOID() != null && _aBean.getUserOID().length() > 255 ) {
		 truncatedValue = truncString("UserOID",_aBean.getUserOID());
	    if(truncatedValue.length() < _aBean.getUserOID().length()) {
	    	 _mapNode = new OWJDBCTreeMapNode("UserOID", "S", "java.lang.String", null, _aBean.getUserOID(), false);
		     pBindObjects.put("UserOID", _mapNode);
		    if(_aBean.hasBinary() == false) {
			    _aBean.setBinary(true, this);
		    }
		 }
    	 pStatement.setString(_count, truncatedValue);
	}
	else {
		pStatement.setString(_count, _aBean.getUserOID());
	}


	if(pIsEntry) {
		if(pOWBean.isNewInstance()) {
			_count = setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate,
									  pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		}
		else {
			_count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement,   pDate,
						   	  pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

			_count++;
			// The OID is bound last to fill the "where evbelix_user_role_oid = ?" placeholder of
			// updateStatement.
			pStatement.setString(_count, _aBean.getHandle().getOID());
		}
	}
	
	return _count;
}


/**
 * Mirrors setParms, but appends each value with ", " to pParmBuffer instead of binding it.
 * Overlong values are appended in truncated form, and nothing is put into pBindObjects.
 */
public int getParms(Connection pConn, IOWBean pOWBean,  Date pDate, String pUserID,
		String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception
{
	int _count = pCount;

    OWUserRole _aBean = (OWUserRole) pOWBean;
	if(pIsEntry)
	{
		if (_aBean.isNewInstance()) 
		{
			_count++;
			pParmBuffer.append(_aBean.getHandle().getOID()); pParmBuffer.append(", ");
		}
	}
	
	_count++;

	if(_aBean.getRoleOID() != null && _aBean.getRoleOID().length() > 255 ) {
		 truncatedValue = truncString("RoleOID",_aBean.getRoleOID());
		    pParmBuffer.append(truncatedValue); pParmBuffer.append(", ");
	}
	else {
		pParmBuffer.append(_aBean.getRoleOID()); pParmBuffer.append(", ");
	}

	 _count++;

	if(_aBean.getUserOID() != null && _aBean.getUserOID().length() > 255 ) {
		 truncatedValue = truncString("UserOID",_aBean.getUserOID());
		    pParmBuffer.append(truncatedValue); pParmBuffer.append(", ");
	}
	else {
		pParmBuffer.append(_aBean.getUserOID()); pParmBuffer.append(", ");
	}


	if(pIsEntry) {
		if(pOWBean.isNewInstance()) {
			getCommonAttribParmsForIns(_aBean, pDate,
									  pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
		}
		else {
			_count = getCommonAttribParmsForUpd(_aBean,  pDate,
						   	  pUserID, pSessionID, _count, pBindObjects, pParmBuffer);

			_count++;

			// The OID is appended after the common columns, as in setParms's update path.
			pParmBuffer.append(", "); pParmBuffer.append(_aBean.getHandle().getOID());
		}
	}
	
	return _count;
}

public boolean isClassStaticInitialized() {
	return staticSQLInitFlag.booleanValue();
}

/**
 * The entry list includes the OID and common columns; the non-entry list has only the two own
 * attributes.
 */
public ArrayList getAttribList(boolean pEntry) {

    if(!staticSQLInitFlag) {
    	initClassStaticSQL();
    }

    if(pEntry) {
        return attribListAll;
    }
    return attribList;
}

public int getAttribsCount(boolean pEntry) {

    if(!staticSQLInitFlag) {
          initClassStaticSQL();
    }

    if(pEntry) {
          return attribListAll.size();
    }
    return attribList.size();
}

public String getAttribListForSelect(boolean pEntry) {

    if(!staticSQLInitFlag) {
    	initClassStaticSQL();
    }

    if(pEntry) {
        return attribListSelectAll;
    }
    return attribListSelect;
}

/**
 * Built on the first call by copying the base class's list; this class adds no encrypted
 * attributes of its own.
 */
public ArrayList getEncryptedAttribList() {
	if(encAttribList == null) {
		encAttribList = new ArrayList(10);
		synchronized(encAttribList) {
			encAttribList.addAll(super.getEncryptedAttribList());
		}
	}

	return encAttribList;
 }

public static void initMaxLenMap() {
   // A non-empty map is taken as already initialised.
   if(maxLenMap.size() > 0) {
   	   return;
   }
   synchronized(maxLenMap) {
   	   // The keys match the names setParms passes to truncString, "RoleOID" and "UserOID".
   	   maxLenMap.put(MAX_LEN_MAP_DUMMY, new Integer(0));
   	   maxLenMap.put("RoleOID", new Integer(-255));
   	   maxLenMap.put("UserOID", new Integer(-255));
   }
}

/**
 * Initialises the map on first use; names it does not hold go to the base class.
 */
protected int getMaxLenByAttrib(String pName) {
     if(maxLenMap.size() == 0) {
     	initMaxLenMap();
     }

     Object _maxLen = maxLenMap.get(pName);

     if(_maxLen == null) {
     	return super.getMaxLenByAttrib(pName);
     }

     return ((Integer) _maxLen).intValue();
}

/**
 * These getters all follow the same pattern: on the first call, the matching base-class create
 * method builds the SQL, and the result is stored in the static field for later calls.
 */
protected String getLockByTableSQLUseOID() {
	if(lockSQLUseOID == null) {
		lockSQLUseOID = createLockByTableSQLUseOID();
	}
	return lockSQLUseOID;
}

protected String getLockByTableSQLUseIN() {
	if(lockSQLUseIn == null) {
		lockSQLUseIn = createLockByTableSQLUseIN();
	}
	return lockSQLUseIn;
}

protected String getLockByTableSQLUseChunk() {
	if(lockSQLUseChunk == null) {
		lockSQLUseChunk = createLockByTableSQLUseChunk();
	}
	return lockSQLUseChunk;
}

protected String getUnLockByTableSQLUseOID() {
	if(unlockSQLUseOID == null) {
		unlockSQLUseOID = createUnLockByTableSQLUseOID();
	}
	return unlockSQLUseOID;
}

protected String getUnLockByTableSQLUseIN() {
	if(unlockSQLUseIn == null) {
		unlockSQLUseIn = createUnLockByTableSQLUseIN();
	}
	return unlockSQLUseIn;
}

protected String getUnLockByTableSQLUseChunk() {
	if(unlockSQLUseChunk == null) {
		unlockSQLUseChunk = createUnLockByTableSQLUseChunk();
	}
	return unlockSQLUseChunk;
}

protected String getDeleteByTableSQLUseOID() {
	if(deleteSQLUseOID== null) {
		deleteSQLUseOID= createDeleteByTableSQLUseOID();
	}
	return deleteSQLUseOID;
}

protected String getDeleteByTableSQLUseIN() {
	if(deleteSQLUseIn == null) {
		deleteSQLUseIn = createDeleteByTableSQLUseIN();
	}
	return deleteSQLUseIn;
}

protected String getDeleteByTableSQLUseChunk() {
	if(deleteSQLUseChunk == null) {
		deleteSQLUseChunk = createDeleteByTableSQLUseChunk();
	}
	return deleteSQLUseChunk;
}

protected String getSelForUpdByTblUseOIDSQL() {
	if(selForUpdUseOID == null) {
		selForUpdUseOID = createSelForUpdByTblUseOIDSQL();
	}
	return selForUpdUseOID;
}

protected String getSelForUpdByTblUseINSQL() {
	if(selForUpdUseIn == null) {
		selForUpdUseIn = createSelForUpdByTblUseINSQL();
	}
	return selForUpdUseIn;
}

protected String getSelForUpdByTblUseChunkSQL() {
	if(selForUpdUseChunk == null) {
		selForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
	}
	return selForUpdUseChunk;
}

protected String getSelForUpdByTblUseKeySQL() {
	if(selForUpdUseKey == null) {
		selForUpdUseKey = createSelForUpdByTblUseKeySQL();
	}
	return selForUpdUseKey;
}

protected String getSqlForQueryByOIDsInBatchOf100() {
	if(sqlForQbOIDs == null) {
		sqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
	}
	return sqlForQbOIDs;
}

protected String getOIDSqlForQueryByOIDsInBatchOf100() {
	if(oidOnlySqlForQbOIDs == null) {
		oidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
	}
	return oidOnlySqlForQbOIDs;
}

protected String getSqlForQueryByKey() {
	if(sqlForQbKey == null) {
		sqlForQbKey = createSqlForQueryByKey();
	}
	return sqlForQbKey;
}

protected String getOidOnlySqlForQueryByKey() {
	if(oidOnlySqlForQbKey == null) {
		oidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
	}
	return oidOnlySqlForQbKey;
}

protected String getSqlForQueryByOID() {
	if(sqlForQbOID == null) {
		sqlForQbOID = createSqlForQueryByOID();
	}
	return sqlForQbOID;
}

protected String getOidOnlySqlForQueryByOID() {
	if(oidOnlySqlForQbOID == null) {
		oidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
	}
	return oidOnlySqlForQbOID;
}

protected String getSqlForQueryByClass() {
	if(sqlForQbClass == null) {
		sqlForQbClass = createSqlForQueryByClass();
	}
	return sqlForQbClass;
}

protected String getSqlForQueryByClassWOMax() {
	if(sqlForQbClassWOMax == null) {
		sqlForQbClassWOMax = createSqlForQueryByClassWOMax();
	}
	return sqlForQbClassWOMax;
}

protected String getOidOnlySqlForQueryByClass() {
	if(oidOnlySqlForQbClass == null) {
		oidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
	}
	return oidOnlySqlForQbClass;
}

protected String getOidOnlySqlForQueryByClassWOMax() {
	if(oidOnlySqlForQbClassWOMax == null) {
		oidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
	}
	return oidOnlySqlForQbClassWOMax;
}

protected String getCheckDanglingBeanSql() {
	if(checkDanglingBeanSql == null) {
		checkDanglingBeanSql = createCheckDanglingBeanSql();
	}
	return checkDanglingBeanSql;
}

protected String getCheckDanglingBeansSql() {
	if(checkDanglingBeansSql == null) {
		checkDanglingBeansSql = createCheckDanglingBeansSql();
	}
	return checkDanglingBeansSql;
}

/**
 * Returns a new empty list on each call, so no indexes are declared for this table.
 */
public List<OWJDBCIndexEntry> getIndexEntries() {
	List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
	return _entries;
}

public String getOriginalTableName() {
	return originalTableName;
}

/**
 * The table name is fixed, so this always reports false.
 */
public boolean isTableNameOverridden() {
	return false;
}

}
