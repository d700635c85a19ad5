/*
 * Maps code-value beans onto the evbelix_svc_codevalue table for the base JDBC helper. It builds
 * and caches column lists and SQL text, reads result-set rows into beans, and binds bean values
 * into prepared statements or a printable parameter buffer. One column order is fixed in
 * initClassStaticSQL: the OID, then abbreviation, description, effective date, expiration date and
 * id, then the inherited common columns. createObject reads in that order and setParms and
 * getParms bind in it, so all of them must change together. Every SQL string and list sits in a
 * static field shared by all instances and is built lazily on first request.
 */
package com.obviro.evbelix.codedvalue;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.OWJDBCIndexEntry;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper70;
import com.obviro.core.jdbchelper.OWBaseJDBCHelper;
import com.obviro.core.jdbchelper.OWJDBCTreeMapNode;
import com.obviro.runtime.IOWBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The JDBC persistence helper for class OWCodeValue.
 */

public class OWCodeValueJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {


    public static final boolean abstractClass=false;
    public static final int tableType=1;
    public static final String tableName="evbelix_svc_codevalue";
    /**
     * Holds the same string as tableName; getOriginalTableName returns it and
     * isTableNameOverridden returns false, so the two names agree.
     */
    public static final String originalTableName = tableName;
    /**
     * Returned by getJDBCCollTableName; no other method here reads it.
     */
    public static final String collTableName="evbelix_svc_codevalue_c";
// class variables
    private String wscom_dorado_evbelix_codedvalue_OWCodeValue=null;

// collection class static variables
    private static TreeMap mlMapcom_dorado_evbelix_codedvalue_OWCodeValue = new TreeMap();
    /**
     * Guards initClassStaticSQL; every reader of the static lists checks it first and builds them
     * when it is still false.
     */
    private static java.lang.Boolean com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag=Boolean.FALSE;
    /**
     * Null until the first getEncryptedAttribList call, which fills it from the superclass list.
     */
    protected static ArrayList com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList=null;
    /**
     * The five own columns in the order createObject reads them and setParms binds them.
     */
    protected static ArrayList com_obviro_evbelix_codedvalue_OWCodeValueAttribList=null;
    /**
     * The OID column, then the own columns, then the inherited common columns; both the INSERT
     * column list and the UPDATE SET list are generated from it.
     */
    protected static ArrayList com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll=null;
    /**
     * Own columns as a fragment that starts with a comma, so it can follow the OID column
     * directly.
     */
    protected static String com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect=null;
    /**
     * A complete select prefix ending in " from "; callers add the table name and any where
     * clause.
     */
    protected static String com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll=null;
    protected static String com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement=null;
    protected static String com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement=null;
    /**
     * This and each SQL string below start null. The matching getter fills it once from the base
     * class's create method, and every instance then shares the result.
     */
    private static String com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKeyAck=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql=null;
    private static String com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql=null;
    

// Constructors
    /** No-argument constructor; uses locking type 768.
     */
    public OWCodeValueJDBCHelper(){
        this(768);
    }

    /**
     * Initializing constructor.
     */
    public OWCodeValueJDBCHelper(boolean pInitialize){
        super(pInitialize);
    }

    /**
     * Lock type constructor.
     */
    public OWCodeValueJDBCHelper(int pLockingType){
        // Locking type goes to the base class; the table name is set only when the base
        // constructor left it null, so a name chosen there is kept.
        super(pLockingType);
        if (baseJDBCTableName == null) baseJDBCTableName = tableName;
    }

// Methods
    /**
     * initClassStaticSQL() builds the attribute lists and the INSERT/UPDATE statements once per class.
     * This method is synchronized on the class variable com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag
     */
    protected synchronized void initClassStaticSQL() 
    {
        // The method lock is per instance; this block also locks whatever Boolean object the flag
        // holds at entry.
        synchronized(com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag)
        {
            // Second check under the lock: a caller that waited while another finished the build
            // returns here without rebuilding.
            if(com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue() == true)
                return;
            // The base initialisation runs first when needed, before the inherited
            // commonAttribList and commonAttribListForSelect are read further down.
            if (!super.isClassStaticInitialized()){
                super.initClassStaticSQL();
            }
            OWAttributeValuePair _avp=null;
            // Reset to empty values before building, so nothing from an earlier partial build is
            // appended to.
            com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll=new ArrayList(0);
            com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll="";
            com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement="";
            com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement="";

            // The OWHandle attribute
            String _oidCol="evbelix_svc_codevalue_oid";
            // The OID column always comes first in the full list and the select, which is why
            // createObject reads the OID at the first column after pPos.
            _avp=new OWAttributeValuePair(_oidCol,"VARCHAR2");
            com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.add(_avp);
            // Select clause for OID
            com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll="Select " + _oidCol;
            // Own columns in fixed order. Adding one means changing this list, the select fragment
            // below, createObject, setParms, getParms and, for long strings, the max-length map.
            com_obviro_evbelix_codedvalue_OWCodeValueAttribList=new ArrayList(9);
            _avp=new OWAttributeValuePair("ow_abbreviation","VARCHAR2");
            com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow_description","VARCHAR2");
            com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow_effectivedate","TIMESTAMP");
            com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow_expirationdate","TIMESTAMP");
            com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
            _avp=new OWAttributeValuePair("ow_id","VARCHAR2");
            com_obviro_evbelix_codedvalue_OWCodeValueAttribList.add(_avp);
        // Written out by hand rather than derived from the list above, so the two must be edited
        // in step.
        com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect=", ow_abbreviation, ow_description, ow_effectivedate, ow_expirationdate, ow_id";
            // The full list now holds the OID followed by the five own columns; the common columns
            // are appended after the select text is finished.
            com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.addAll(com_obviro_evbelix_codedvalue_OWCodeValueAttribList);
            // Complete the SELECT clause
            com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll=com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll + com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect;
        	StringBuffer _b3= new StringBuffer(200);
        	
        	com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll=com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll + _b3.toString();
			// Common attributes
			com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.addAll(commonAttribList);// add the commonAttribList to AttribList
			// The result ends with " from ", so callers append the table name and any where
			// clause. For example: "Select evbelix_svc_codevalue_oid, ow_abbreviation,
			// ow_description, ow_effectivedate, ow_expirationdate, ow_id" plus the common select
			// fragment plus " from ".
			com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll=com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll + commonAttribListForSelect + " from ";
            // Construct INSERT and UPDATE statements
            StringBuffer _insBuf=new StringBuffer(500);
            // INSERT and UPDATE are built in one pass over the full list so that their columns
            // share the same order.
            StringBuffer _updBuf=new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");
            // Construct the insert/updates clause -- Fields and placeholders                
            String _seqAttribName="evbelix_svc_codevalue_seq";
            String _oidAttribName="evbelix_svc_codevalue_oid";
            boolean _first=true;
            boolean _addSeparator=false;
            // Each column goes into the INSERT list. For example, with the OID, the five own
            // columns and three common columns, INSERT names all nine, while UPDATE drops the OID
            // and sets the other eight as "col = ?".
            for(Iterator _it=com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.iterator();_it.hasNext();)
            {
                if(_first)
                    _first=false;
                 else
                    _insBuf.append(", ");
                _avp=(OWAttributeValuePair)_it.next();
                _insBuf.append(_avp.getAttributeName());
                // Skip certain attributes for update
                if(_avp.getAttributeName().equals(_seqAttribName) || _avp.getAttributeName().equals(_oidAttribName) || _avp.getAttributeName().equals("Object"))
                {
                    // Skipped columns still reach the INSERT list, because the INSERT append
                    // happens before this check.
                    continue;
                }
                // The UPDATE separator is tracked apart from _first, because skipped columns must
                // not leave a stray comma in the SET clause.
                if(_addSeparator)
                    _updBuf.append(", ");
                 else
                    _addSeparator=true;
                _updBuf.append(_avp.getAttributeName());
                _updBuf.append(" = ?");
            }

            // Now the columns and placeholders
            _insBuf.append(") values (");
            _first=true;
            // Emits one placeholder fewer than the column count. With nine columns this writes
            // eight "?" marks, and the ninth value comes from the line below.
            for(int i = 0;i < com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.size() - 1;i++)
            {
                if(_first)
                {
                    _first=false;
                    _insBuf.append("?");
                } else{
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }
            // The last column in the full list gets the database function empty_blob() instead of
            // a bound value.
            _insBuf.append(", empty_blob()");
            _insBuf.append(")");
            // tableName plus "_oid" spells the OID column again. setParms binds the OID as the
            // final parameter, after all SET values, to fill this placeholder.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");
            com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement=_insBuf.toString();
            com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement=_updBuf.toString();
            // The flag is set only after both statements are stored, so readers that test the flag
            // see the finished strings.
            com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag=Boolean.TRUE;
        }
        return;
    }

    public String getJDBCTableName() 
    {
        return tableName;
    }

    public String getJDBCCollTableName() 
    {
        return collTableName;
    }

    public ArrayList getJDBCTableNames() 
    {
        // Builds on the superclass list and appends this table last, creating the list when the
        // superclass returns null.
        ArrayList _superList=super.getJDBCTableNames();
        if(_superList == null)// Create the arraylist
            _superList=new ArrayList();
        _superList.add(tableName);
        return _superList;
    }


    public boolean isAbstract() 
    {
        return abstractClass;
    }

    public boolean isNoTableClass() 
    {
        return false;
    }

    public boolean isBOMCompatible() 
    {
        return true;
    }

    public int getTableType() 
    {
        return tableType;
    }

    /**
     * With pRtnObj false, only an OWOID built from column 1 is returned. Otherwise it fills a bean
     * column by column, each pPos step being one column. For an entry starting at pPos 0, the OID
     * is column 1, abbreviation column 2 and id column 6, and the common attributes start after
     * column 6.
     */
    public Object createObject(java.sql.Connection	pConn,
			                    IOWBean						pOWBean,
			                    java.sql.ResultSet			pRS,
			                    int							pPos,
			                    boolean						pRtnObj,
			                    ArrayList					pToBeRetrieved,
			                    boolean						pIsEntry)
        throws Exception
    {
        // Check whether we want to return the object as a different type
        if(!pRtnObj)
            return new OWOID(pRS.getString(1));
        else
        {
            OWCodeValue		_aBean=null;
            // With no bean supplied, a new one is created by class name, and the read position
            // restarts at 0.
            if(pOWBean == null)
            {
                _aBean=(com.obviro.evbelix.codedvalue.OWCodeValue)OWUtility.newInstance("com.obviro.evbelix.codedvalue.OWCodeValue");
                pPos=0;
            }
            else
                _aBean=(com.obviro.evbelix.codedvalue.OWCodeValue)pOWBean;
            String _tmpStr=null;
            String _oid=null;
            // Only the entry path reads an OID column; otherwise the first own column follows pPos
            // directly.
            if(pIsEntry)
            {
                collTypes=null;
                // Marks the bean as loaded, so it is not treated as still needing its data.
                _aBean.setNeedsData(this, false);
				pPos=pPos + 1;
                _oid=pRS.getString(pPos);
                // An existing handle is kept; the OID from the row is used only when the bean has
                // none.
                if(_aBean.getHandle(true) == null)
                    _aBean.setHandle(this,new com.obviro.common.utility.OWOID(_oid));
            }
            pPos=pPos + 1;
            _aBean.setAbbreviation(pRS.getString(pPos), false, this);
            pPos=pPos + 1;
            _aBean.setDescription(pRS.getString(pPos), false, this);
            pPos=pPos + 1;
            // A null timestamp leaves the bean's current date unchanged rather than setting null.
            if (pRS.getTimestamp(pPos) != null)
             {
                // Converts to java.util.Date so the bean does not hold the JDBC Timestamp subtype.
                _aBean.setEffectiveDate(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
             }
            pPos=pPos + 1;
            if (pRS.getTimestamp(pPos) != null)
             {
                _aBean.setExpirationDate(new java.util.Date(pRS.getTimestamp(pPos).getTime()), false, this);
             }
            pPos=pPos + 1;
            _aBean.setId(pRS.getString(pPos), false, this);
            // Retrieve the common attributes
            setCommonAttribsIntoOWBean(pRS, _aBean, pPos);
            // After all columns are set, a keyed bean recomputes its key and the bean is marked as
            // not new, so a later save updates the row.
            if (pIsEntry)
            {
                collTypes = null;// No longer needed
                if (_aBean.isKeyed()) _aBean.updateKEY();
                // mark it unModifed
                _aBean.setNewInstance(this, false);
            }
            return _aBean;
        }
    }

    /**
     * The bean and buffer are not used; every call returns the same shared INSERT text, building
     * it on first use.
     */
    public String prepareInsertStatement(IOWBean		pOWBean,
			                                 java.lang.StringBuffer pBuffer,
			                                 boolean			pIsEntry)
        throws java.sql.SQLException, Exception
    {
        if(!com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        return com_obviro_evbelix_codedvalue_OWCodeValueInsertStatement;
    }

    /**
     * The bean and buffer are not used; every call returns the same shared UPDATE text, whose last
     * placeholder is the OID in the where clause.
     */
    public String prepareUpdateStatement(IOWBean			pOWBean,
			                                 java.lang.StringBuffer pBuffer,
			                                 boolean			pIsEntry)
        throws java.sql.SQLException, Exception
    {
        if(!com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        return com_obviro_evbelix_codedvalue_OWCodeValueUpdateStatement;
    }

    /**
     * Binds one-based parameters starting after pCount and returns the last index used. For a new
     * entry with pCount 0, the OID is 1, abbreviation 2, description 3, the two dates 4 and 5, and
     * id 6. For an update, abbreviation is 1, the common values follow, and the OID comes last.
     */
    public int setParms(java.sql.Connection		pConn,
		                IOWBean					pOWBean,
		                java.sql.PreparedStatement	pStatement,
		                Date						pDate,
		                String						pUserID,
		                String						pSessionID,
		                boolean						pIsEntry,
		                int							pCount,
		                Map							pBindObjects,
		                java.sql.Statement			pState,
		                java.lang.StringBuffer		pParmBuffer)
        throws java.sql.SQLException, Exception
    {
       int _count=pCount;
       OWJDBCTreeMapNode _mapNode=null;
        // Trim strings if they are too long. Put them in separate storage if needed.
        // Record the string name and the string itself for future retrival.
        com.obviro.evbelix.codedvalue.OWCodeValue _aBean=(com.obviro.evbelix.codedvalue.OWCodeValue)pOWBean;
        // Paremeters in the columns order as in the table.
        // NOTE: these are one-based! They are used by PreparedStatement.setXXX()
        if(pIsEntry)
        {
            // The OID is bound only for a new instance, matching the INSERT column list; an update
            // binds it at the end instead.
            if(_aBean.isNewInstance())
            {
                _count++;
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
            // Binary and entry flags are cleared before the attributes are bound, so the binary
            // flag reflects only strings shortened during this save.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }
        // Each attribute advances the index first, so the same count keeps stepping across every
        // setXXX call.
        _count++;
        // OW Attrib 1
        if(_aBean.getAbbreviation() != null && _aBean.getAbbreviation().length() > 255)
        {
            // Strings longer than 255 characters pass through truncString under the same attribute
            // name used as a key in the max-length map. The result is held in an instance field
            // shared by all three string attributes.
            wscom_dorado_evbelix_codedvalue_OWCodeValue=truncString("Abbreviation",_aBean.getAbbreviation());
            // Only when truncation actually shortened the text is the full value stored in
            // pBindObjects under the attribute name, and the bean flagged as having binary data.
            if(wscom_dorado_evbelix_codedvalue_OWCodeValue.length() < _aBean.getAbbreviation().length())
            {
                _mapNode=new OWJDBCTreeMapNode("Abbreviation","S","java.lang.String",null,_aBean.getAbbreviation(),false);
                pBindObjects.put("Abbreviation", _mapNode);
                if(_aBean.hasBinary() == false)
                    // mark the bean hasBinary
                    _aBean.setBinary(true, this);
            }
            // The statement always receives the possibly shortened string; the full text travels
            // only through the bind map.
            pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeValue);
        }
         else
            pStatement.setString(_count, _aBean.getAbbreviation());
        _count++;
        // OW Attrib 2
        if(_aBean.getDescription() != null && _aBean.getDescription().length() > 255)
        {
            wscom_dorado_evbelix_codedvalue_OWCodeValue=truncString("Description",_aBean.getDescription());
            if(wscom_dorado_evbelix_codedvalue_OWCodeValue.length() < _aBean.getDescription().length())
            {
                _mapNode=new OWJDBCTreeMapNode("Description","S","java.lang.String",null,_aBean.getDescription(),false);
                pBindObjects.put("Description", _mapNode);
                if(_aBean.hasBinary() == false)
                    // mark the bean hasBinary
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeValue);
        }
         else
            pStatement.setString(_count, _aBean.getDescription());
        _count++;
        // OW Attrib 3
        if(_aBean.getEffectiveDate() == null)
            pStatement.setTimestamp(_count, null);
         else
        {
            // A null date binds SQL NULL; otherwise the millisecond value is carried into a
            // Timestamp.
            java.sql.Timestamp _ts=new java.sql.Timestamp(_aBean.getEffectiveDate().getTime());
            pStatement.setTimestamp(_count, _ts);
        }
        _count++;
        // OW Attrib 4
        if(_aBean.getExpirationDate() == null)
            pStatement.setTimestamp(_count, null);
         else
        {
            java.sql.Timestamp _ts=new java.sql.Timestamp(_aBean.getExpirationDate().getTime());
            pStatement.setTimestamp(_count, _ts);
        }
        _count++;
        // OW Attrib 5
        if(_aBean.getId() != null && _aBean.getId().length() > 255)
        {
            wscom_dorado_evbelix_codedvalue_OWCodeValue=truncString("Id",_aBean.getId());
            if(wscom_dorado_evbelix_codedvalue_OWCodeValue.length() < _aBean.getId().length())
            {
                _mapNode=new OWJDBCTreeMapNode("Id","S","java.lang.String",null,_aBean.getId(),false);
                pBindObjects.put("Id", _mapNode);
                if(_aBean.hasBinary() == false)
                    // mark the bean hasBinary
                    _aBean.setBinary(true, this);
            }
            pStatement.setString(_count, wscom_dorado_evbelix_codedvalue_OWCodeValue);
        }
         else
            pStatement.setString(_count, _aBean.getId());
        // --- Set common attributes into prepared SQL ----
        if(pIsEntry)
        {
            // A new instance gets the insert form of the common attributes; otherwise the update
            // form runs and its returned index is kept, so the OID can follow it.
            if(pOWBean.isNewInstance())
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
            else
            {
                // --- Set common attributes into prepared Update SQL ----
                _count=setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
                _count++;
                // Fills the where-clause placeholder of the UPDATE statement.
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Produces a readable parameter list in the same order and index steps as setParms, without
     * touching any statement. The values are joined with ", ", and long strings appear truncated.
     */
    public int getParms(java.sql.Connection		pConn,
		                IOWBean					pOWBean,
		                Date						pDate,
		                String						pUserID,
		                String						pSessionID,
		                boolean						pIsEntry,
		                int							pCount,
		                Map						pBindObjects,
		                java.sql.Statement			pState,
		                java.lang.StringBuffer		pParmBuffer)
        throws java.sql.SQLException, Exception
    {
       int _count=pCount;
        // Writes the parameter values into pParmBuffer, truncating strings that are too long.
        com.obviro.evbelix.codedvalue.OWCodeValue _aBean=(com.obviro.evbelix.codedvalue.OWCodeValue)pOWBean;
        // Paremeters in the columns order as in the table.
        if(pIsEntry)
        {
            if(pOWBean.isNewInstance())
            {
	            _count++;
	            // As in setParms, the OID leads only for a new instance.
	            pParmBuffer.append(_aBean.getHandle().getOID());
	            pParmBuffer.append(", ");
            }
        }
        _count++;
        // OW Attrib 1
        if(_aBean.getAbbreviation() != null && _aBean.getAbbreviation().length() > 255)
        {
            // Only the shortened text is written; unlike setParms, nothing is put into
            // pBindObjects.
            wscom_dorado_evbelix_codedvalue_OWCodeValue=truncString("Abbreviation",_aBean.getAbbreviation());
            pParmBuffer.append(wscom_dorado_evbelix_codedvalue_OWCodeValue);
            pParmBuffer.append(", ");
        }
         else
        {
            // A null string is written as the text null by StringBuffer.append.
            pParmBuffer.append(_aBean.getAbbreviation());
            pParmBuffer.append(", ");
        }
        _count++;
        // OW Attrib 2
        if(_aBean.getDescription() != null && _aBean.getDescription().length() > 255)
        {
            wscom_dorado_evbelix_codedvalue_OWCodeValue=truncString("Description",_aBean.getDescription());
            pParmBuffer.append(wscom_dorado_evbelix_codedvalue_OWCodeValue);
            pParmBuffer.append(", ");
        }
         else
        {
            pParmBuffer.append(_aBean.getDescription());
            pParmBuffer.append(", ");
        }
        _count++;
        // OW Attrib 3
        if(_aBean.getEffectiveDate() == null)
            pParmBuffer.append("NULL, ");
         else
        {
            // Dates are written in Timestamp.toString form; null dates are written as NULL.
            java.sql.Timestamp _ts=new java.sql.Timestamp(_aBean.getEffectiveDate().getTime());
            pParmBuffer.append(_ts.toString());
            pParmBuffer.append(", ");
        }
        _count++;
        // OW Attrib 4
        if(_aBean.getExpirationDate() == null)
            pParmBuffer.append("NULL, ");
         else
        {
            java.sql.Timestamp _ts=new java.sql.Timestamp(_aBean.getExpirationDate().getTime());
            pParmBuffer.append(_ts.toString());
            pParmBuffer.append(", ");
        }
        _count++;
        // OW Attrib 5
        if(_aBean.getId() != null && _aBean.getId().length() > 255)
        {
            wscom_dorado_evbelix_codedvalue_OWCodeValue=truncString("Id",_aBean.getId());
            pParmBuffer.append(wscom_dorado_evbelix_codedvalue_OWCodeValue);
            pParmBuffer.append(", ");
        }
         else
        {
            pParmBuffer.append(_aBean.getId());
            pParmBuffer.append(", ");
        }
        // --- Common attribute parameters ----
        if(pIsEntry)
        {
            // Mirrors setParms: the insert form for new instances, otherwise the update form
            // followed by the OID.
            if(pOWBean.isNewInstance())
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
            else
            {
                _count=getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count,pBindObjects, pParmBuffer);
                _count++;
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }
        return _count;
    }

    /**
     * Reports the shared flag, so it turns true for every instance once any one of them has built
     * the SQL.
     */
    public boolean isClassStaticInitialized()
    {
        return com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue();
    }

    /**
     * True gives the full list with the OID and common columns; false gives only the five own
     * columns.
     */
    public ArrayList getAttribList(boolean pEntry)
    {
        if(!com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        if(pEntry)
            return com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll;
         else
            return com_obviro_evbelix_codedvalue_OWCodeValueAttribList;
    }

    /**
     * For false this is 5; for true it also counts the OID and the common columns.
     */
    public int getAttribsCount(boolean pEntry)
    {
        if(!com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        if(pEntry)
            return com_obviro_evbelix_codedvalue_OWCodeValueAttribListAll.size();
        else
            return com_obviro_evbelix_codedvalue_OWCodeValueAttribList.size();
    }

    /**
     * For false the result starts with a comma and lists only the own columns; for true it is the
     * full prefix ending in " from ".
     */
    public String getAttribListForSelect(boolean pEntry)
    {
        if(!com_obviro_evbelix_codedvalue_OWCodeValueStaticSQLInitFlag.booleanValue())
            initClassStaticSQL();
        if(pEntry)
            return com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelectAll;
        else
            return com_obviro_evbelix_codedvalue_OWCodeValueAttribListSelect;
    }

    /**
     * Built on first call by copying the superclass list; no entries of this class are added, so
     * the contents match the superclass's.
     */
    public ArrayList getEncryptedAttribList()
    {
        if (com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList == null) {
            com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList = new ArrayList(10);
            synchronized (com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList) {
                // super class may have the list
                com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }
        return com_obviro_evbelix_codedvalue_OWCodeValueEncAttribList;
    }

    /**
     * Returns at once when entries exist. The dummy entry is added before the real limits, so the
     * map is never empty once this has run.
     */
    public static void initMaxLenMap()
    {
        if (mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.size() > 0) return;

        synchronized(mlMapcom_dorado_evbelix_codedvalue_OWCodeValue)
        {
            mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put(MAX_LEN_MAP_DUMMY, new Integer(0));

        //  OW properties' max LEN
            mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put("Abbreviation", new Integer(-255));
            // Only the three string attributes have limits here; the date attributes fall through
            // to the superclass lookup.
            mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put("Description", new Integer(-255));
            mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.put("Id", new Integer(-255));
        }
    }

    /**
     * Looks up by attribute name, for example "Description" gives -255. Names missing from this
     * map, such as the dates, are resolved by the superclass.
     */
    protected int getMaxLenByAttrib(String pName)
    {
        if(mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.size() == 0)
            initMaxLenMap();

        Object _maxLen=(Object)mlMapcom_dorado_evbelix_codedvalue_OWCodeValue.get(pName);

       if(_maxLen == null)
            return super.getMaxLenByAttrib(pName);// Check super's MaxLen map too
         else
            return ((Integer)_maxLen).intValue();
    }

    /**
     * Like every getter below, this builds its SQL once through the base class's create method and
     * returns the stored text afterward.
     */
    protected String getLockByTableSQLUseOID()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID == null)
            com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID=createLockByTableSQLUseOID();
        return com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseOID;
    }

    protected String getLockByTableSQLUseIN()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn == null)
            com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn=createLockByTableSQLUseIN();
        return com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseIn;
    }

    protected String getLockByTableSQLUseChunk()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk == null)
            com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk=createLockByTableSQLUseChunk();
        return com_obviro_evbelix_codedvalue_OWCodeValueLockSQLUseChunk;
    }

    protected String getUnLockByTableSQLUseOID()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID == null)
            com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID=createUnLockByTableSQLUseOID();
        return com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseOID;
    }

    protected String getUnLockByTableSQLUseIN()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN == null)
            com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN=createUnLockByTableSQLUseIN();
        return com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseIN;
    }

    protected String getUnLockByTableSQLUseChunk()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk == null)
            com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk=createUnLockByTableSQLUseChunk();
        return com_obviro_evbelix_codedvalue_OWCodeValueUnlockSQLUseChunk;
    }

    protected String getDeleteByTableSQLUseOID()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID == null)
            com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID=createDeleteByTableSQLUseOID();
        return com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseOID;
    }

    protected String getDeleteByTableSQLUseIN()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN == null)
            com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN=createDeleteByTableSQLUseIN();
        return com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseIN;
    }

    protected String getDeleteByTableSQLUseChunk()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk == null)
            com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk=createDeleteByTableSQLUseChunk();
        return com_obviro_evbelix_codedvalue_OWCodeValueDeleteSQLUseChunk;
    }

    protected String getSelForUpdByTblUseOIDSQL()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID=createSelForUpdByTblUseOIDSQL();
        return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseOID;
    }

    protected String getSelForUpdByTblUseINSQL()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN=createSelForUpdByTblUseINSQL();
        return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseIN;
    }

    protected String getSelForUpdByTblUseChunkSQL()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk=createSelForUpdByTblUseChunkSQL();
        return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseChunk;
    }

    protected String getSelForUpdByTblUseKeySQL()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey=createSelForUpdByTblUseKeySQL();
        return com_obviro_evbelix_codedvalue_OWCodeValueSelForUpdUseKey;
    }

    /**
     * Fetches full rows for a batch of OIDs; the next getter gives the OID-only form.
     */
    protected String getSqlForQueryByOIDsInBatchOf100()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs=createSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOIDs;
    }

    protected String getOIDSqlForQueryByOIDsInBatchOf100()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs == null)
            com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs=createOIDSqlForQueryByOIDsInBatchOf100();
        return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOIDs;
    }

    /**
     * Lookup SQL by key, cached like the others, with an OID-only form below.
     */
    protected String getSqlForQueryByKey()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey=createSqlForQueryByKey();
        return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbKey;
    }

    protected String getOidOnlySqlForQueryByKey()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey == null)
            com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey=createOidOnlySqlForQueryByKey();
        return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbKey;
    }
    
    // Query by OID
    protected String getSqlForQueryByOID()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID == null)
           com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID=createSqlForQueryByOID();
        return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbOID;
    }

    protected String getOidOnlySqlForQueryByOID()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID == null)
           com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID=createOidOnlySqlForQueryByOID();
        return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbOID;
    }
    
    /**
     * Query-by-class SQL; the WOMax and OID-only forms follow and are cached separately.
     */
    protected String getSqlForQueryByClass()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass=createSqlForQueryByClass();
        return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClass;
    }

    protected String getSqlForQueryByClassWOMax()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax == null)
            com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax=createSqlForQueryByClassWOMax();
        return com_obviro_evbelix_codedvalue_OWCodeValueSqlForQbClassWOMax;
    }

    protected String getOidOnlySqlForQueryByClass()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass == null)
            com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass=createOidOnlySqlForQueryByClass() ;
        return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClass;
    }

    protected String getOidOnlySqlForQueryByClassWOMax()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax == null)
            com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax=createOidOnlySqlForQueryByClassWOMax() ;
        return com_obviro_evbelix_codedvalue_OWCodeValueOidOnlySqlForQbClassWOMax;
    }

    /**
     * Single-bean form; the next getter caches the form for several beans.
     */
    protected String getCheckDanglingBeanSql()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql == null)
            com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql=createCheckDanglingBeanSql() ;
        return com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeanSql;
    }

    protected String getCheckDanglingBeansSql()
    {
       if(com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql == null)
            com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql=createCheckDanglingBeansSql() ;
        return com_obviro_evbelix_codedvalue_OWCodeValueCheckDanglingBeansSql;
    }

    /**
     * Returns a new empty list on each call, so callers may change it freely.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        ArrayList<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();
        return _entries;
    }
    
    /**
	 * return the original/built-in table name.
	 */
    public String getOriginalTableName() {
    	// Always the same value as tableName.
    	return originalTableName;
    }

	/**
	 * Always false: the table name is not overridden.
	 */
    public boolean isTableNameOverridden() {
    	return false;
    }
}
