package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.core.jdbchelper.OWMySQLBaseJDBCHelper;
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

/**
 * JDBC helper that maps OWAppUserProfile onto the MySQL table evbelix_svc_owappuserprofile. It
 * declares one column of its own, ow_application. The OID column and the common attribute columns
 * are added around it. All generated SQL is held in static fields, so every instance shares it.
 */
public class OWAppUserProfileMSJDBCHelper extends OWMySQLBaseJDBCHelper implements IOWCustomJDBCHelper70{
	/**
	 * isAbstract returns this value.
	 */
	public final static boolean abstractClass=true;
	
	public final static int tableType=1;
	// Working storage for a truncated attribute value
	private String wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile=null;
	// Set once the static SQL for this bean has been built
	private static Boolean com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag=Boolean.FALSE;

	/**
	 * A TreeMap for storing the maximum length of Strings in this bean 
	 */
	private static TreeMap mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile=new TreeMap();

	/**
     * The name of the object type in the database
     */
	public static final String tableName="evbelix_svc_owappuserprofile";
	/**
	 * Equal to tableName, which is why isTableNameOverridden returns false.
	 */
	public static final String originalTableName="evbelix_svc_owappuserprofile";
    /**
     * Evaluates to "evbelix_svc_owappuserprofile_c".
     */
    public static final String collTableName=originalTableName+"_c";

	
	/**
	 * A List object that stores attributes in this bean that are requested to be stored encrypted. This List object is in addition to the List object that is inherited. 
	 */
	protected static ArrayList com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList=null;
	/**
	 * A List object that stores information about the data base attributes for this bean. Each element of this List stores an object type AttributeValuePair with the DB column name and its SQL type. This list will not contain any elements for the List object that are inherited.
	 */
	public static ArrayList com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList=null;
	/**
	 * A List object that stores information about all data base attributes for this bean (inherited & current). Each element of this List stores an object type AttributeValuePair with the DB column name and its SQL type. This list will contain all the elements which are inherited.
	 */
	public static ArrayList com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll=null;
	/**
	 * The SQL fragment that getAttribListForSelect returns for non-entry beans. It holds only the columns of this bean, without "select" or "from".
	 */
	public static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect=null;
	/**
	 * The SQL fragment that getAttribListForSelect returns for entry beans. It includes the current attributes and all the inherited attributes and ends with " from ", without the table name.
	 */
	public static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll=null;
	/**
	 * A statement after all the fields of the JDBC Helper have been populated to be used for INSERTS.
	 */
	public static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement=null;
	/**
	 * A statement after all the fields of the JDBC Helper have been populated to be used for UPDATES.
	 */
	public static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKeyAck=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql=null;
	private static String com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql=null;

	/**
	 * Goes through the int constructor so that baseJDBCTableName is filled in.
	 */
	public OWAppUserProfileMSJDBCHelper(){
		this(768);
	}

	/**
	 * Unlike the int constructor, this one leaves baseJDBCTableName as the superclass set it.
	 */
	public OWAppUserProfileMSJDBCHelper(boolean pInitialize){
		super(pInitialize);
	}

	public OWAppUserProfileMSJDBCHelper(int pLockingType){
		super(pLockingType);
		// Only fills the name when the superclass constructor left it null, so a name already set
		// there is kept.
		if (baseJDBCTableName==null)
			baseJDBCTableName=tableName;
	}


	////////////////////////////////////////////////////////////
	/**
	 * This method is used to initialize the static SQL that is used to insert/update the JDBC Bean
	 */
	protected synchronized void initClassStaticSQL(){
		// Returns at once when the SQL is already built, so repeated calls leave the static
		// strings unchanged.
		synchronized(com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag){
			if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag){
				return;
			}



			// The superclass static SQL must exist first, because commonAttribList and
			// commonAttribListForSelect are read below.
			if (!super.isClassStaticInitialized())
				super.initClassStaticSQL();

			OWAttributeValuePair _avp=null;


			// Reset before building, so every list and string below starts empty.
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll=new ArrayList(0);
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll="";
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement="";
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement="";

			// The OID column always comes first, e.g. "evbelix_svc_owappuserprofile_oid".
			// createObject and setParms rely on this order.
			String _oidCol=tableName+"_oid";
			_avp=new OWAttributeValuePair(_oidCol,"VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.add(_avp);
			// Gives "Select evbelix_svc_owappuserprofile_oid" before the other columns are added.
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll="Select "+_oidCol;

			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList=new ArrayList(5);
			_avp=new OWAttributeValuePair("ow_application","VARCHAR");
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList.add(_avp);

			// Starts with a comma because it is appended after the OID column. A non-entry caller
			// must already have a column in front of it.
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect=", ow_application";
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.addAll(com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList);
			// Now reads "Select evbelix_svc_owappuserprofile_oid, ow_application".
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll=com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll+com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect;

			StringBuffer _b3=new StringBuffer(200);
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll=com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll+_b3.toString();

			// The common attributes go last. The final column order is OID, ow_application, common
			// columns, and the insert columns and parameters follow that order.
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.addAll(commonAttribList);
			// Ends with " from " so the caller can append the table name.
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll=com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll+commonAttribListForSelect+" from ";

			StringBuffer _insBuf=new StringBuffer(500);
			StringBuffer _updBuf=new StringBuffer(500);
			_insBuf.append("Insert into ");
			_insBuf.append(tableName);
			_insBuf.append("(");
			_updBuf.append("Update ");
			_updBuf.append(tableName);
			_updBuf.append(" Set ");
			String _seqAttribName=tableName+"_seq";
			String _oidAttribName=tableName+"_oid";
			boolean _first=true;
			boolean _addSeparator=false;
			// The insert lists every column in order. The update skips the _seq and _oid columns,
			// and the OID is bound only in the where clause. For example: "Update
			// evbelix_svc_owappuserprofile Set ow_application = ?, ... where
			// evbelix_svc_owappuserprofile_oid = ?".
			Iterator _it=com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.iterator();
			while(_it.hasNext()){
				if (_first){
					_first=false;
				}else{
					_insBuf.append(", ");
				}
				_avp=(OWAttributeValuePair)_it.next();
				_insBuf.append(_avp.getAttributeName());
				if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName)){
					if (_addSeparator){
						_updBuf.append(", ");
					}else{
						_addSeparator=true;
					}
					_updBuf.append(_avp.getAttributeName());
					_updBuf.append(" = ?");
				}
			}

			_insBuf.append(") values (");

			_first=true;
			// One "?" per column, so the number of placeholders always equals the number of insert
			// columns. With 2 own columns and 3 common ones this gives 5 placeholders.
			for(int i=0;i<com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.size();i++){
				if (_first){
					_first=false;
				}else{
					_insBuf.append(", ");
				}
				_insBuf.append("?");
			}

			_insBuf.append(")");
			_updBuf.append(" where ");
			_updBuf.append(tableName);
			_updBuf.append("_oid = ?");

			com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement=_insBuf.toString();
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement=_updBuf.toString();

			// Set only after both statements are stored, so the prepare methods keep calling
			// initClassStaticSQL until the build has finished.
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag=Boolean.TRUE;
		}
	}


	public String getJDBCTableName(){
		return tableName;
	}

    public String getJDBCCollTableName(){
        return collTableName;
    }

	/**
	 * Adds to the list that super returned, or to a new one if that was null. This table's name
	 * comes last.
	 */
	public ArrayList getJDBCTableNames(){
		ArrayList _superList=super.getJDBCTableNames();
		if (_superList==null)
			_superList=new ArrayList();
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
	////////////////////////////////////////////////////////////
	/**
	 * Creates and returns a bean object of this JDBC Helper from the result set
	 * @param pConn The Connection object
	 * @param pRS The ResultSet object
	 * @param pPos The position to start picking up values from the result set
	 * @param pRtnObj Should a OWBean object be returned or OWOID(primary key)
	 * @return Object The bean object or the OID
	 * @throws Exception Throws exception arising due to JDBC operations
	 */
	public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos,
			boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry)
	throws Exception{
		// When only the OID is wanted, it is always read from column 1, whatever pPos says. The
		// query must therefore select the OID first.
		if (!pRtnObj){
			return new OWOID(pRS.getString(1));
		}
		// A bean must be supplied whenever pRtnObj is true.
		if (pOWBean==null)
			throw new Exception("Null bean has been passed in.");

		//Declare Variables
		OWAppUserProfile _aBean=(OWAppUserProfile)pOWBean;
		String _tmpStr=null;
		String _oid=null;

		// For entry beans the OID sits in the column after pPos. The handle is set from it only
		// when the bean has none yet, so an existing handle is never replaced.
		if (pIsEntry){
			collTypes=null;
			_aBean.setNeedsData(this,false);
			pPos++;
			_oid=pRS.getString(pPos);
			if (_aBean.getHandle(true)==null)
				_aBean.setHandle(this,new  OWOID(_oid));
		}

		////////BEGIN ATTRIBUTES GENERATION///////
		pPos++;
		// ow_application is read one column after the OID for entry beans, or at pPos+1 otherwise.
		// This matches the select order. setCommonAttribsIntoOWBean is then given pPos still
		// pointing at this column.
		_aBean.setApplication(pRS.getString(pPos) ,false,this);
		////////END ATTRIBUTES GENERATION///////


		setCommonAttribsIntoOWBean(pRS,_aBean,pPos);

		if (pIsEntry){
			collTypes=null;

			// Update the key, if keyed
			if(_aBean.isKeyed()){
				// Runs only after every column has been loaded into the bean.
				_aBean.updateKEY();
			}
			// Marks the bean as not new, so the next setParms call takes the update path and binds
			// the OID last.
			_aBean.setNewInstance(this,false);
		}
		return _aBean;		
	}

	/**
	 * Returns the Insert SQL for the OWBean object.
	 * @param pOWBean The OW Bean transient object
	 * @param pBuffer Not used
	 * @param pIsEntry A boolean object indicating if it is an entry bean or not
	 * @return String The prepared statement
	 * @throws SQLException throws SQL exceptions
	 * @throws Exception throws the exception
	 */
	public String prepareInsertStatement(IOWBean pOWBean,StringBuffer pBuffer,boolean pIsEntry)
	throws SQLException,Exception{
		// The same statement is returned for every bean; pOWBean and pIsEntry do not change it.
		if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileInsertStatement;
	}

	/**
	 * Returns the Update SQL for the OWBean object.
	 * @param pOWBean The OW Bean transient object
	 * @param pBuffer Not used
	 * @param pIsEntry A boolean object indicating if it is an entry bean or not
	 * @return String The prepared statement
	 * @throws SQLException throws SQL exceptions
	 * @throws Exception throws the exception
	 */
	public String prepareUpdateStatement(IOWBean pOWBean,StringBuffer pBuffer,boolean pIsEntry)
	throws SQLException,Exception{
		if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
			initClassStaticSQL();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUpdateStatement;
	}

	/**
	 * Sets the parameters into the prepared SQL
	 * @param pConn The <CODE>java.sql.Connection</CODE> object
	 * @param pOWBean The OW Bean transient object
	 * @param pStatement The <CODE>java.sql.PreparedStatement</CODE> object that stores the prepared SQL statement
	 * @param pDate The current Java <CODE>java.util.Date</CODE> object
	 * @param pUserID The user-id of the requester
	 * @param pSessionID The session id of the JavaVM instance to which the requester is connected
	 * @param pIsEntry A boolean object indicating if it is an entry bean or not
	 * @param pCount An integer pointer to indicate the current parameter number that is being set
	 * @param pBindObjects The Map object that is used to populate long attribute object if there are any present in this jdbc bean
	 * @param pState The java.sql.Statement object (not used here)
	 * @param pParmBuffer The buffer passed on to the common attribute setters
	 * @return int The current parameter number that has been set and got from pCount
	 * @exception SQLException
	 * @exception Exception
	 */
	public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement,
			Date pDate,String pUserID,String pSessionID, boolean pIsEntry,
			int pCount,Map pBindObjects, Statement pState, StringBuffer pParmBuffer)
	throws SQLException,Exception{
		// _count holds the index of the last bound parameter. Each bind increments it first.
		int _count = pCount;

		OWJDBCTreeMapNode _mapNode=null;

		OWAppUserProfile _aBean=(OWAppUserProfile)pOWBean;

		// The OID is bound first only for new instances, to match the insert column order. Updates
		// bind it at the end for the where clause.
		if (pIsEntry){
			if(_aBean.isNewInstance()){
				_count++;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}
			// These flags are cleared before binding. Binary is set again only if a value below is
			// truncated.
			_aBean.setBinary(false,this);
			_aBean.setOWVectorEntry(false,this);
			_aBean.setOWHashtableEntry(false,this);
		}

		_count++;

		// Values longer than 255 characters go through truncString. When truncation shortens the
		// value, the full text is put in pBindObjects under "Application" and the bean is flagged
		// binary. A null application is bound as null.
		if (_aBean.getApplication()!=null && _aBean.getApplication().length()>255){
			wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile=truncString("Application",_aBean.getApplication());
			if(wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile.length()<_aBean.getApplication().length()){
				_mapNode=new OWJDBCTreeMapNode("Application","S","java.lang.String",
						null,_aBean.getApplication(),false);
				pBindObjects.put("Application",_mapNode);
				if(!_aBean.hasBinary())
					_aBean.setBinary(true,this);
			}
			pStatement.setString(_count,wscom_dorado_evbelix_core_usermanagement_OWAppUserProfile);
		}else{
			pStatement.setString(_count,_aBean.getApplication());
		}

		if(pIsEntry){
			if(pOWBean.isNewInstance()){
				setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID,
						pSessionID,_count, pBindObjects,pParmBuffer);
			} else {
				// Update path: the common attributes continue numbering after ow_application. The
				// OID is then bound as the final parameter for "_oid = ?".
				_count=setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID,
						pSessionID,_count, pBindObjects,pParmBuffer);
				_count++;
				pStatement.setString(_count,_aBean.getHandle().getOID());
			}	
		}

		return _count;
	}

	public boolean isClassStaticInitialized(){
		// Stays false until initClassStaticSQL has built both statements.
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag;
	}			

	/**
	 * The entry list holds the OID, ow_application and the common attributes. The non-entry list
	 * holds only ow_application.
	 */
	public ArrayList getAttribList(boolean pEntry){
		if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
			initClassStaticSQL();
		if(pEntry) {
			return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll;
		} else {
			return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList;
		}
	}

	public int getAttribsCount(boolean pEntry){
		if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
			initClassStaticSQL();
		if(pEntry) {
			return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListAll.size();
		} else {
			return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribList.size();
		}
	}

	public String getAttribListForSelect(boolean pEntry){
		if (!com_obviro_evbelix_core_usermanagement_OWAppUserProfileStaticSQLInitFlag)
			initClassStaticSQL();
		if (pEntry){
			return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelectAll;
		} else {
			return com_obviro_evbelix_core_usermanagement_OWAppUserProfileAttribListSelect;
		}
	}

	/**
	 * Copies the superclass list once, on first call; this class adds no encrypted attributes of
	 * its own.
	 */
	public ArrayList getEncryptedAttribList(){
		synchronized(OWAppUserProfileMSJDBCHelper.class){
			if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList==null){
				ArrayList _encList=new ArrayList(10);
				_encList.addAll(super.getEncryptedAttribList());
				com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList=_encList;
			}
			return com_obviro_evbelix_core_usermanagement_OWAppUserProfileEncAttribList;
		}
	}

	public static void initMaxLenMap(){
		// The map is filled only when empty. The MAX_LEN_MAP_DUMMY entry keeps it non-empty after
		// initialization.
		if (mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.size()>0) return;
		synchronized(mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile){
			mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.put(MAX_LEN_MAP_DUMMY,new Integer(0));
			// Application is the only attribute with its own entry here; all others fall through
			// to the superclass.
			mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.put("Application", new Integer(-255));
		}
	}

	protected int getMaxLenByAttrib(String pName){
		if (mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.size()==0) initMaxLenMap();
		Object _maxLen=mlMapcom_dorado_evbelix_core_usermanagement_OWAppUserProfile.get(pName);
		// Names not in this class's map are passed on to the superclass.
		if (_maxLen==null) return super.getMaxLenByAttrib(pName);
		else return ((Integer)_maxLen).intValue();
	}

	/**
	 * Each SQL getter from here on builds its statement with the matching create method on first
	 * use. It then caches the statement in a static field shared by all instances.
	 */
	protected String getLockByTableSQLUseOID(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID=createLockByTableSQLUseOID();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseOID;
	}

	protected String getLockByTableSQLUseIN(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn=createLockByTableSQLUseIN();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseIn;	
	}

	protected String getLockByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk=createLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileLockSQLUseChunk;		
	}

	protected String getUnLockByTableSQLUseOID(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID=createUnLockByTableSQLUseOID();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseOID;
	}

	protected String getUnLockByTableSQLUseIN(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN=createUnLockByTableSQLUseIN();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseIN;
	}

	protected String getUnLockByTableSQLUseChunk(){	
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileUnlockSQLUseChunk;
	}

	protected String getDeleteByTableSQLUseOID(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID=createDeleteByTableSQLUseOID();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseOID;
	}

	protected String getDeleteByTableSQLUseIN(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN=createDeleteByTableSQLUseIN();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseIN;
	}

	protected String getDeleteByTableSQLUseChunk(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileDeleteSQLUseChunk;
	}

	protected String getSelForUpdByTblUseOIDSQL(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID=createSelForUpdByTblUseOIDSQL();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseOID;
	}

	protected String getSelForUpdByTblUseINSQL(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN=createSelForUpdByTblUseINSQL();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseIN;
	}

	protected String getSelForUpdByTblUseChunkSQL(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseChunk;
	}

	protected String getSelForUpdByTblUseKeySQL(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey=createSelForUpdByTblUseKeySQL();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSelForUpdUseKey;
	}


	protected String getSqlForQueryByOIDsInBatchOf100(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs=createSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOIDs;
	}

	protected String getOIDSqlForQueryByOIDsInBatchOf100(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs=createOIDSqlForQueryByOIDsInBatchOf100();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOIDs;
	}

	protected String getSqlForQueryByKey(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey=createSqlForQueryByKey();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbKey;
	}

	protected String getOidOnlySqlForQueryByKey(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey=createOidOnlySqlForQueryByKey();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbKey;
	}

	protected String getSqlForQueryByOID(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID=createSqlForQueryByOID();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbOID;
	}

	protected String getOidOnlySqlForQueryByOID(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID=createOidOnlySqlForQueryByOID();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbOID;
	}

	protected String getSqlForQueryByClass(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass=createSqlForQueryByClass();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClass;
	}

	protected String getSqlForQueryByClassWOMax(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax=createSqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileSqlForQbClassWOMax;
	}

	protected String getOidOnlySqlForQueryByClass(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass=createOidOnlySqlForQueryByClass();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClass;
	}

	protected String getOidOnlySqlForQueryByClassWOMax(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax=createOidOnlySqlForQueryByClassWOMax();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileOidOnlySqlForQbClassWOMax;
	}

	protected String getCheckDanglingBeanSql(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql=createCheckDanglingBeanSql();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeanSql;
	}

	protected String getCheckDanglingBeansSql(){
		if (com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql==null)
			com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql=createCheckDanglingBeansSql();
		return com_obviro_evbelix_core_usermanagement_OWAppUserProfileCheckDanglingBeansSql;
	}
	
	/**
	 * Returns a new empty list on every call; no index entries are declared for this table.
	 */
	public List<OWJDBCIndexEntry> getIndexEntries() {
		List<OWJDBCIndexEntry> _entries = new ArrayList();
		return _entries;
	}
	
	public String getOriginalTableName(){
		return originalTableName;
	}
	
	public boolean isTableNameOverridden(){
		return false;
	}

}
