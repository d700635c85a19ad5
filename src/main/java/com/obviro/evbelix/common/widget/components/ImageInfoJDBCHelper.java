package com.obviro.evbelix.common.widget.components;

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

/**
 * This is Table JDBC Helper Class that maps between Oracle Table :
 * evbelix_svc_imageinfo and OW Bean Class : ImageInfo. It is used internally by
 * OW Bean to perform Database SQL operations like SELECT, INSERT, DELETE and
 * UPDATE
 */

public class ImageInfoJDBCHelper extends OWBaseJDBCHelper implements IOWCustomJDBCHelper70 {

    /**
     * Constructor for the ImageInfoJDBCHelper object
     */
    public ImageInfoJDBCHelper() {
        // This delegates to the int constructor with 768 as the locking type, so baseJDBCTableName
        // is filled in as well.
        this(768);
    }

    /**
     * Constructor for the ImageInfoJDBCHelper object
     * 
     * @param pInitialize
     *            passed on to the base helper.
     */
    public ImageInfoJDBCHelper(boolean pInitialize) {
        // Unlike the int constructor, this one does not fill in baseJDBCTableName.
        super(pInitialize);
    }

    /**
     * Constructor for the ImageInfoJDBCHelper object
     * 
     * @param pLockingType
     *            the locking type passed on to the base helper.
     */
    public ImageInfoJDBCHelper(int pLockingType) {
        super(pLockingType);

        // The base table name is filled in only when the base constructor left it null.
        if (baseJDBCTableName == null) {
            baseJDBCTableName = tableName;
        }
    }

    /**
     * rebuild all static strings used to build SQL.
     */

    protected synchronized void initClassStaticSQL() {
        // The flag is tested again under the lock so that only one thread builds the strings.
        // Callers test it without the lock first.
        synchronized (com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag) {
            if (com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag.booleanValue()) {
                return;
            }

            // The superclass statics are built first because commonAttribList and
            // commonAttribListForSelect are appended further down.
            if (!super.isClassStaticInitialized()) {
                super.initClassStaticSQL();
            }

            OWAttributeValuePair _avp = null;
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll = new ArrayList(0);
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = "";
            com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement = "";
            com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement = "";

            // The oid column is always the first entry of the full attribute list and the first
            // selected column. createObject reads it first when pIsEntry is true.
            String _oidCol = "evbelix_svc_imageinfo_oid";

            _avp = new OWAttributeValuePair(_oidCol, "VARCHAR2");
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.add(_avp);
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = "Select " + _oidCol;
            com_obviro_evbelix_common_widget_components_ImageInfoAttribList = new ArrayList(8);

            _avp = new OWAttributeValuePair("ow_basename", "VARCHAR2");
            com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_height", "NUMBER");
            com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_transparencyvalue", "NUMBER");
            com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add(_avp);

            _avp = new OWAttributeValuePair("ow_width", "NUMBER");
            com_obviro_evbelix_common_widget_components_ImageInfoAttribList.add(_avp);

            // The order here must match the reads in createObject and the binds in setParms and
            // getParms: basename, height, transparency value, width. The leading comma assumes a
            // column comes before it, such as the oid column in the select-all list.
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect = ", " + "ow_basename" + ", " + "ow_height" + ", " + "ow_transparencyvalue" + ", " + "ow_width";

            com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.addAll(com_obviro_evbelix_common_widget_components_ImageInfoAttribList);
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll + com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect;

            StringBuffer _b3 = new StringBuffer(200);
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll + _b3.toString();
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.addAll(commonAttribList);
            // The select-all string ends with " from ", so the table name must be appended after
            // it.
            com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll = com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll + commonAttribListForSelect + " from ";

            StringBuffer _insBuf = new StringBuffer(500);
            StringBuffer _updBuf = new StringBuffer(500);
            _insBuf.append("Insert into ");
            _insBuf.append(tableName);
            _insBuf.append("(");
            _updBuf.append("Update ");
            _updBuf.append(tableName);
            _updBuf.append(" Set ");

            String _seqAttribName = "evbelix_svc_imageinfo_seq";
            String _oidAttribName = "evbelix_svc_imageinfo_oid";
            boolean _first = true;

            boolean _addSeparator = false;
            // Insert columns follow the full attribute list: oid, the four own attributes, then
            // the common attributes. setParms binds in this same order.
            Iterator _it = com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.iterator();

            while (_it.hasNext()) {
                if (_first) {
                    _first = false;
                } else {
                    _insBuf.append(", ");
                }

                _avp = (OWAttributeValuePair) _it.next();
                _insBuf.append(_avp.getAttributeName());

                // The update sets every column except the sequence, the oid and any column named
                // "Object", while the insert lists them all. The oid appears in the where clause
                // instead.
                if (!_avp.getAttributeName().equals(_seqAttribName) && !_avp.getAttributeName().equals(_oidAttribName) && !_avp.getAttributeName().equals("Object")) {
                    if (_addSeparator) {
                        _updBuf.append(", ");
                    } else {
                        _addSeparator = true;
                    }

                    _updBuf.append(_avp.getAttributeName());
                    _updBuf.append(" = ?");
                }
            }

            _insBuf.append(") values (");
            _first = true;

            // The insert gets one "?" per attribute except the last, whose column is filled by
            // Oracle's empty_blob() instead. With the oid, the four own attributes and C common
            // attributes, the column list has 5 + C names but only 4 + C binds, so setParms must
            // bind exactly one value fewer than the insert has columns.
            for (int i = 0; i < com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.size() - 1; i++) {
                if (_first) {
                    _first = false;
                    _insBuf.append("?");
                } else {
                    _insBuf.append(", ");
                    _insBuf.append("?");
                }
            }

            // This value lines up with the last entry of the full attribute list, which is the
            // last common attribute added from commonAttribList. Reordering that list changes
            // which column receives the empty BLOB.
            _insBuf.append(", empty_blob()");

            _insBuf.append(")");
            // This builds "where evbelix_svc_imageinfo_oid = ?", the same column name as _oidCol.
            _updBuf.append(" where ");
            _updBuf.append(tableName);
            _updBuf.append("_oid = ?");

            com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement = _insBuf.toString();
            com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement = _updBuf.toString();
            // The flag is set only after the lists and both statements have been assigned.
            com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag = Boolean.TRUE;
        }
    }

    /**
     * Gets the name of Oracle table for which this is a JDBC Helper Class.
     * 
     * @return The qualified name of the Oracle table.
     */
    public String getJDBCTableName() {
        return tableName;
    }

    /**
     * Gets the collection table name.
     * 
     * @return The name of collection table.
     */
    public String getJDBCCollTableName() {
        return collTableName;
    }

    /**
     * Adds the table of this class to the table names of the super class.
     */
    public ArrayList getJDBCTableNames() {
        // A null list from the superclass is replaced by an empty one. This table is appended
        // after the superclass tables.
        ArrayList _superList = super.getJDBCTableNames();

        if (_superList == null) {
            _superList = new ArrayList();
        }

        _superList.add(tableName);

        return _superList;
    }

    /**
     * Checks whether the OW Class is abstract or not.
     * 
     * @return true if OW Class is abstract.
     */
    public boolean isAbstract() {
        return abstractClass;
    }

    /**
     * non-table objects do not have oids until saved
     * 
     * @return always true.
     */
    public boolean isNoTableClass() {
        return true;
    }

    /**
     * This helper is not BOM compatible.
     * 
     * @return always false.
     */
    public boolean isBOMCompatible() {
        return false;
    }

    /**
     * Gets the table type.
     * 
     * @return The table type of the Oracle table.
     */
    public int getTableType() {
        return tableType;
    }

    /**
     * Contruct an instance of OW Bean Class using attribute values retrieved
     * from the database.
     * 
     * @param pConn
     *            Database Connection.
     * @param pOWBean
     *            OW Bean to populate or null if we have to create a new object.
     * @param pRS
     *            Resultset object used to retrieve values.
     * @param pPos
     *            Position of first additional attribute which needs to be
     *            retrieved.
     * @param pRtnObj
     *            If false then only the oid is returned as a OWObject.
     * @param pToBeRetrieved
     *            ArrayList of attributes that need to be retrieved from this
     *            class.
     * @param pIsEntry
     * @return Returns OW Bean with all attributes populated from the values as
     *         retrieved using database resultset.
     * @exception Exception
     *                Thrown if error occurs in creating the OW Bean.
     */
    public Object createObject(Connection pConn, IOWBean pOWBean, ResultSet pRS, int pPos, boolean pRtnObj, ArrayList pToBeRetrieved, boolean pIsEntry) throws Exception {
        // Only the oid is wanted, and it is read from column 1 regardless of pPos.
        if (!pRtnObj) {
            return new OWOID(pRS.getString(1));
        }

        ImageInfo _aBean = null;

        if (pOWBean == null) {
            _aBean = (ImageInfo) OWUtility.newInstance("com.obviro.evbelix.common.widget.components.ImageInfo");
            // A freshly created bean always starts reading at the first result-set column,
            // whatever pPos the caller passed.
            pPos = 0;
        } else {
            _aBean = (ImageInfo) pOWBean;
        }

        String _tmpStr = null;
        String _oid = null;

        if (pIsEntry) {
            collTypes = null;
            _aBean.setNeedsData(this, false);
            // Each column is read only after pPos is incremented, so pPos always names the last
            // column already read. Example: a new bean with pIsEntry reads the oid from column 1,
            // basename from 2, height from 3, transparency value from 4 and width from 5.
            pPos++;

            _oid = pRS.getString(pPos);

            // An existing handle is kept. Only a bean without one takes the oid read from this
            // row.
            if (_aBean.getHandle(true) == null) {
                _aBean.setHandle(this, new OWOID(_oid));
            }
        }

        pPos++;

        _aBean.setBaseName(pRS.getString(pPos), false, this);

        pPos++;

        _aBean.setHeight(pRS.getInt(pPos), false, this);

        pPos++;

        _aBean.setTransparencyValue(pRS.getInt(pPos), false, this);

        pPos++;

        _aBean.setWidth(pRS.getInt(pPos), false, this);

        // pPos still holds the index of the width column just read when it is passed on for the
        // common attributes.
        setCommonAttribsIntoOWBean(pRS, _aBean, pPos);

        if (pIsEntry) {
            collTypes = null;

            // Keyed beans rebuild their key only after all attributes have been loaded.
            if (_aBean.isKeyed()) {
                _aBean.updateKEY();
            }

            // This marks the bean as stored. setParms and getParms then take the update path for
            // it, placing the oid last rather than first.
            _aBean.setNewInstance(this, false);
        }

        return _aBean;
    }

    /**
     * Returns the SQL Insert Statement for the corresponding table.
     * 
     * @param pOWBean
     *            The OW Bean which needs to be inserted in the database.
     * @param pBuffer
     *            unused.
     * @param pIsEntry
     * @return The SQL Insert Statement.
     * @exception SQLException
     *                Thrown in case of database error.
     * @exception Exception
     *                Thrown in case of other errors.
     */
    public String prepareInsertStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        // The same cached statement is returned for every bean. pOWBean and pIsEntry do not affect
        // it.
        if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag.booleanValue()) {
            initClassStaticSQL();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement;
    }

    /**
     * Returns the SQL Update Statement for the corresponding table.
     * 
     * @param pOWBean
     *            The OW Bean which is to be updated in the database.
     * @param pBuffer
     *            unused.
     * @param pIsEntry
     * @return The SQL Update Statement which can be used to update the instance
     *         in database.
     * @exception SQLException
     *                Thrown in case of database error.
     * @exception Exception
     *                Thrown in case of other errors.
     */
    public String prepareUpdateStatement(IOWBean pOWBean, StringBuffer pBuffer, boolean pIsEntry) throws SQLException, Exception {
        if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag.booleanValue()) {
            initClassStaticSQL();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement;
    }

    /**
     * Sets parameters in the SQL PreparedStatement.
     * 
     * @param pConn
     *            The database connection on which PreparedStatement is opened.
     * @param pOWBean
     *            The OW Bean whose attributes are to be retrieved.
     * @param pStatement
     *            A PreparedStatement to bind in the attribute values.
     * @param pDate
     *            Latest time stamp.
     * @param pUserID
     *            The user id to be set in the created by and last modified by
     *            fields.
     * @param pSessionID
     *            Set the session id into the OW Bean
     * @param pIsEntry
     * @param pCount
     *            The variable which contains value for the index for the bind
     *            variable in SQL Statement.
     * @param pBindObjects
     *            The Bind objects map.
     * @param pState
     *            unused.
     * @param pParmBuffer
     *            The Parameter buffer.
     * @return The value for the index for the bind variable in SQL Statement.
     * @exception SQLException
     *                Thrown in case of database error.
     * @exception Exception
     *                Thrown in case of other errors.
     */
    public int setParms(Connection pConn, IOWBean pOWBean, PreparedStatement pStatement, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects,
            Statement pState, StringBuffer pParmBuffer) throws SQLException, Exception {
        int _count = pCount;
        OWJDBCTreeMapNode _mapNode = null;
        ImageInfo _aBean = (ImageInfo) pOWBean;

        // For an insert of a new bean the oid is bound first, because the oid is the first column
        // of the insert list. A bean that is not new is updated instead, and its oid is bound last
        // for the where clause.
        if (pIsEntry) {
            if (_aBean.isNewInstance()) {
                _count++;

                pStatement.setString(_count, _aBean.getHandle().getOID());
            }

            // These flags are cleared before binding, so for this write only the BaseName check
            // below can set the binary flag again.
            _aBean.setBinary(false, this);
            _aBean.setOWVectorEntry(false, this);
            _aBean.setOWHashtableEntry(false, this);
        }

        _count++;

        // A BaseName longer than 255 characters is cut by truncString before binding. Example: for
        // a 300-character name the truncated string is bound. The full 300 characters are kept in
        // a map node under "BaseName" in pBindObjects, and the bean is flagged as binary. A null
        // name takes the else branch and binds null.
        if ((_aBean.getBaseName() != null) && (_aBean.getBaseName().length() > 255)) {
            wscom_dorado_evbelix_common_widget_components_ImageInfo = truncString("BaseName", _aBean.getBaseName());

            // The map node and the binary flag are set only when truncString actually shortened
            // the value.
            if (wscom_dorado_evbelix_common_widget_components_ImageInfo.length() < (_aBean.getBaseName().length())) {
                _mapNode = new com.obviro.core.jdbchelper.OWJDBCTreeMapNode("BaseName", "S", "java.lang.String", null, _aBean.getBaseName(), false);
                pBindObjects.put("BaseName", _mapNode);

                if (!_aBean.hasBinary()) {
                    _aBean.setBinary(true, this);
                }
            }

            // The truncated value is kept in an instance field and is overwritten on every long
            // BaseName.
            pStatement.setString(_count, wscom_dorado_evbelix_common_widget_components_ImageInfo);
        } else {
            pStatement.setString(_count, _aBean.getBaseName());
        }

        _count++;
        pStatement.setInt(_count, _aBean.getHeight());

        _count++;
        pStatement.setInt(_count, _aBean.getTransparencyValue());

        _count++;
        pStatement.setInt(_count, _aBean.getWidth());

        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                // For an insert, the common attributes are bound after the width, continuing from
                // _count.
                setCommonAttribsIntoPreparedSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                // For an update, the common-attribute binds advance _count, and the oid bind
                // follows them.
                _count = setCommonAttribsForPreparedUpdateSQL(_aBean, pStatement, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;

                // This is the last bind of an update and fills "evbelix_svc_imageinfo_oid = ?". All
                // attribute and common-attribute binds must come before it.
                pStatement.setString(_count, _aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
     * Appends the parameter values of the DML Statement to the parameter
     * buffer.
     * 
     * @param pConn
     *            The database connection on which PreparedStatement is opened.
     * @param pOWBean
     *            The OW Bean whose attributes are to be retrieved.
     * @param pDate
     *            Latest time stamp.
     * @param pUserID
     *            The user id to be set in the created by and last modified by
     *            fields.
     * @param pSessionID
     *            Set the session id into the OW Bean
     * @param pIsEntry
     * @param pCount
     *            The variable which contains value for the index for the bind
     *            variable in SQL Statement.
     * @param pBindObjects
     *            The Bind objects map.
     * @param pState
     *            unused.
     * @param pParmBuffer
     *            The Parameter buffer.
     * @return The value for the index for the bind variable in SQL Statement.
     * @exception SQLException
     *                Thrown in case of database error.
     * @exception Exception
     *                Thrown in case of other errors.
     */
    public int getParms(Connection pConn, IOWBean pOWBean, Date pDate, String pUserID, String pSessionID, boolean pIsEntry, int pCount, Map pBindObjects, Statement pState,
            StringBuffer pParmBuffer) throws SQLException, Exception {
        int _count = pCount;
        ImageInfo _aBean = (ImageInfo) pOWBean;

        // This mirrors setParms value for value, writing into pParmBuffer in bind order. That way
        // _count advances exactly as it does there.
        if (pIsEntry) {
            if (_aBean.isNewInstance()) {
                _count++;
                pParmBuffer.append(_aBean.getHandle().getOID());
                pParmBuffer.append(", ");
            }
        }

        _count++;

        // Only the truncated BaseName is written here. Unlike setParms, no map node or binary flag
        // is recorded.
        if ((_aBean.getBaseName() != null) && (_aBean.getBaseName().length() > 255)) {
            wscom_dorado_evbelix_common_widget_components_ImageInfo = truncString("BaseName", _aBean.getBaseName());
            pParmBuffer.append(wscom_dorado_evbelix_common_widget_components_ImageInfo);
            pParmBuffer.append(", ");
        } else {
            pParmBuffer.append(_aBean.getBaseName());
            pParmBuffer.append(", ");
        }

        _count++;
        pParmBuffer.append(_aBean.getHeight());
        pParmBuffer.append(", ");

        _count++;
        pParmBuffer.append(_aBean.getTransparencyValue());
        pParmBuffer.append(", ");

        _count++;
        pParmBuffer.append(_aBean.getWidth());
        pParmBuffer.append(", ");

        if (pIsEntry) {
            if (pOWBean.isNewInstance()) {
                // For an insert, the common-attribute values follow the width.
                getCommonAttribParmsForIns(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
            } else {
                _count = getCommonAttribParmsForUpd(_aBean, pDate, pUserID, pSessionID, _count, pBindObjects, pParmBuffer);
                _count++;
                // On an update the oid comes last, as it does in the where clause.
                pParmBuffer.append(", ");
                pParmBuffer.append(_aBean.getHandle().getOID());
            }
        }

        return _count;
    }

    /**
     * Checks whether the static strings used to build SQL for this class have
     * been built.
     * 
     * @return true if the static SQL strings are initialized.
     */
    public boolean isClassStaticInitialized() {
        return com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag.booleanValue();
    }

    /**
     * Gets the attributes to be retrieved from the database.
     * 
     * @param pEntry
     *            whether to include the oid and the common attributes.
     * @return ArrayList the attribute list
     */
    public ArrayList getAttribList(boolean pEntry) {
        // This returns the static list itself, not a copy. A caller that changes it changes it for
        // every helper instance.
        if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag.booleanValue()) {
            initClassStaticSQL();
        }

        // With pEntry true the list holds the oid, the four own attributes and the common
        // attributes. With pEntry false it holds only the four own attributes.
        if (pEntry) {
            return com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll;
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoAttribList;
    }

    /**
     * Gets count of the attributes that would be retrieved from the database.
     * 
     * @param pEntry
     *            whether to include the oid and the common attributes.
     * @return The count of the attributes to be retrieved.
     */
    public int getAttribsCount(boolean pEntry) {
        if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag.booleanValue()) {
            initClassStaticSQL();
        }

        // Example: pEntry false gives 4, and pEntry true gives 5 plus the size of
        // commonAttribList.
        if (pEntry) {
            return com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll.size();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoAttribList.size();
    }

    /**
     * Gets the SQL String to be used to retrieve the given {@link ArrayList} of
     * attributes.
     * 
     * @param pEntry
     *            whether to include the oid and the common attributes.
     * @return String the attribute list for select statement
     */
    public String getAttribListForSelect(boolean pEntry) {
        if (!com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag.booleanValue()) {
            initClassStaticSQL();
        }

        // With pEntry true this is the full "Select evbelix_svc_imageinfo_oid, ... from " string.
        // With pEntry false it is only the own-column fragment, with its leading comma.
        if (pEntry) {
            return com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll;
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect;
    }

    /**
     * Gets the encrypted attribute's ArrayList.
     * 
     * @return ArrayList the encrypted attributes
     */
    public ArrayList getEncryptedAttribList() {
        // This is built once from the superclass's encrypted attributes. This class adds none of
        // its own.
        if (com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList = new ArrayList(10);

            synchronized (com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList) {
                com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList.addAll(super.getEncryptedAttribList());
            }
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList;
    }

    /**
     * Method is used to initialize a Map to hold the max lengths for String
     * values This Map will be used for validating propposed string values for
     * attribues.
     */
    public static void initMaxLenMap() {
        //
        // Create the TreeMap only if it has not been already created.
        //
        if (ImageInfoJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.size() > 0) {
            return;
        }

        // The dummy entry is always put first and keeps the map non-empty. The size checks here
        // and in getMaxLenByAttrib rely on that to tell that the map has been filled.
        synchronized (ImageInfoJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_ImageInfo) {
            //
            // Enters max length for attributes from base class ImageInfo
            // into the TreeMap.
            //
            ImageInfoJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.put(MAX_LEN_MAP_DUMMY, new Integer(0));
            // BaseName is stored as -255. Its magnitude is the same 255-character limit that
            // setParms and getParms check before truncating.
            ImageInfoJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.put("BaseName", new Integer((-255)));
        }
    }

    /**
     * Gets the maximal length associated with an Attribute. If the attribute is
     * not found, the super class is asked.
     * 
     * @param pName
     *            Name of the Attribute
     * @return the maximal attribute length
     */
    protected int getMaxLenByAttrib(String pName) {
        //
        // Lazy creation of the TreeMap
        //
        if (ImageInfoJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.size() == 0) {
            initMaxLenMap();
        }

        //
        // Search the TreeMap by the attribute name
        // whose max length needs to be returned.
        //
        Object _maxLen = ImageInfoJDBCHelper.mlMapcom_dorado_evbelix_common_widget_components_ImageInfo.get(pName);

        // Any attribute not in this map, including Height, TransparencyValue and Width, is looked
        // up in the superclass.
        if (_maxLen == null) {
            return super.getMaxLenByAttrib(pName);
        }

        return ((Integer) _maxLen).intValue();
    }

    /**
     * Returns the SQL Statement for lockByTableUseOID method.
     * 
     * @return the SQL statement
     */
    protected String getLockByTableSQLUseOID() {
        // This getter and those below follow one pattern. The statement is built once by the base
        // class's create method and cached in a static field shared by every instance.
        if (com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID = createLockByTableSQLUseOID();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID;
    }

    /**
     * Returns the SQL Statement for lockByTableUseIN method.
     * 
     * @return the SQL statement
     */
    protected String getLockByTableSQLUseIN() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn = createLockByTableSQLUseIN();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn;
    }

    /**
     * Returns the SQL Statement for lockByTableUseChunk method.
     * 
     * @return the SQL statement
     */
    protected String getLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk = createLockByTableSQLUseChunk();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk;
    }

    /**
     * Returns the SQL Statement for unLockByTableUseOID method.
     * 
     * @return the SQL statement
     */
    protected String getUnLockByTableSQLUseOID() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID = createUnLockByTableSQLUseOID();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID;
    }

    /**
     * Returns the SQL Statement for unLockByTableUseIN method.
     * 
     * @return the SQL statement
     */
    protected String getUnLockByTableSQLUseIN() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN = createUnLockByTableSQLUseIN();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN;
    }

    /**
     * Returns the SQL Statement for unLockByTableUseChunk method.
     * 
     * @return the SQL statement
     */
    protected String getUnLockByTableSQLUseChunk() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk = createUnLockByTableSQLUseChunk();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk;
    }

    /**
     * Returns the SQL Statement for deleteByTableUseOID method.
     * 
     * @return the SQL statement
     */
    protected String getDeleteByTableSQLUseOID() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID = createDeleteByTableSQLUseOID();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID;
    }

    /**
     * Returns the SQL Statement for deleteByTableUseIN method.
     * 
     * @return the SQL statement
     */
    protected String getDeleteByTableSQLUseIN() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN = createDeleteByTableSQLUseIN();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN;
    }

    /**
     * Returns the SQL Statement for deleteByTableUseChunk method.
     * 
     * @return the SQL statement
     */
    protected String getDeleteByTableSQLUseChunk() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk = createDeleteByTableSQLUseChunk();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk;
    }

    /**
     * Returns the SQL Statement for selForUpdByTblUseOID method.
     * 
     * @return the SQL statement
     */
    protected String getSelForUpdByTblUseOIDSQL() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID = createSelForUpdByTblUseOIDSQL();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID;
    }

    /**
     * Returns the SQL Statement for selForUpdByTblUseIN method.
     * 
     * @return the SQL statement
     */
    protected String getSelForUpdByTblUseINSQL() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN = createSelForUpdByTblUseINSQL();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN;
    }

    /**
     * Returns the SQL Statement for selForUpdByTblUseChunk method.
     * 
     * @return the SQL statement
     */
    protected String getSelForUpdByTblUseChunkSQL() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk = createSelForUpdByTblUseChunkSQL();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk;
    }

    /**
     * Returns the SQL Statement for selForUpdByTblUseKey method.
     * 
     * @return the SQL statement
     */
    protected String getSelForUpdByTblUseKeySQL() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey = createSelForUpdByTblUseKeySQL();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey;
    }

    /**
     * Returns the SQL Statement for SqlForQueryByOIDsInBatchOf100 method.
     * 
     * @return the SQL statement
     */
    protected String getSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs = createSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs;
    }

    /**
     * Returns the SQL Statement for OIDSqlForQueryByOIDsInBatchOf100 method.
     * 
     * @return the SQL statement
     */
    protected String getOIDSqlForQueryByOIDsInBatchOf100() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs = createOIDSqlForQueryByOIDsInBatchOf100();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs;
    }

    /**
     * Returns the SQL Statement for getSqlForQueryByKey method.
     * 
     * @return the SQL statement
     */
    protected String getSqlForQueryByKey() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey = createSqlForQueryByKey();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey;
    }

    /**
     * Returns the oid only SQL Statement for query by key.
     * 
     * @return the SQL statement
     */
    protected String getOidOnlySqlForQueryByKey() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey = createOidOnlySqlForQueryByKey();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey;
    }

    /**
     * Returns the SQL Statement for SqlForQueryByOID method.
     * 
     * @return the SQL statement
     */
    protected String getSqlForQueryByOID() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID = createSqlForQueryByOID();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID;
    }

    /**
     * Returns the SQL Statement for OidOnlySqlForQueryByOID method.
     * 
     * @return the SQL statement
     */
    protected String getOidOnlySqlForQueryByOID() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID = createOidOnlySqlForQueryByOID();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID;
    }

    /**
     * Returns the SQL Statement for SqlForQueryByClass method.
     * 
     * @return the SQL statement
     */
    protected String getSqlForQueryByClass() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass = createSqlForQueryByClass();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass;
    }

    /**
     * Returns the SQL Statement for SqlForQueryByClassWOMax method.
     * 
     * @return the SQL statement
     */
    protected String getSqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax = createSqlForQueryByClassWOMax();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax;
    }

    /**
     * Returns the SQL Statement for OidOnlySqlForQueryByClass method.
     * 
     * @return the SQL statement
     */
    protected String getOidOnlySqlForQueryByClass() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass = createOidOnlySqlForQueryByClass();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass;
    }

    /**
     * Returns the SQL Statement for OidOnlySqlForQueryByClassWOMax method.
     * 
     * @return the SQL statement
     */
    protected String getOidOnlySqlForQueryByClassWOMax() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax = createOidOnlySqlForQueryByClassWOMax();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax;
    }

    /**
     * Returns the SQL Statement for checkDanglingBeanSql method.
     * 
     * @return the SQL statement
     */
    protected String getCheckDanglingBeanSql() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql = createCheckDanglingBeanSql();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql;
    }

    /**
     * Returns the SQL Statement for checkDanglingBeansSql method.
     * 
     * @return the SQL statement
     */
    protected String getCheckDanglingBeansSql() {
        if (com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql == null) {
            com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql = createCheckDanglingBeansSql();
        }

        return com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql;
    }

    /**
     * This table declares no index entries. A new empty list is returned on each call.
     */
    public List<OWJDBCIndexEntry> getIndexEntries() {
        List<OWJDBCIndexEntry> _entries = new ArrayList<OWJDBCIndexEntry>();

        return _entries;
    }

	@Override
	public String getOriginalTableName() {
		return originalTableName;
	}

	@Override
	public boolean isTableNameOverridden() {
		// Both names are the same constant in this class, so this returns false.
		return !this.tableName.equals(this.originalTableName);
	}

    public static final boolean abstractClass = false;

    /** The Array List of the attributes to be fetched from the database */
    protected static ArrayList com_obviro_evbelix_common_widget_components_ImageInfoAttribList;

    /**
     * The Array List of the attributes to be fetched from the database
     */
    protected static ArrayList com_obviro_evbelix_common_widget_components_ImageInfoAttribListAll;

    /**
     * The Array List of the encrypted attributes to be fetched from database
     */
    protected static ArrayList com_obviro_evbelix_common_widget_components_ImageInfoEncAttribList = null;

    /**
     * The SQL Statement for DeleteByTableUseChunk method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseChunk = null;

    /**
     * The SQL Statement for DeleteByTableUseIN method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseIN = null;

    /**
     * The SQL Statement for DeleteByTableUseOID method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoDeleteSQLUseOID = null;

    /** The SQL Statement for the attributes to be fetched using a SELECT . */
    protected static String com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelect;

    /** The SQL Statement for the attributes to be fetched using a SELECT . */
    protected static String com_obviro_evbelix_common_widget_components_ImageInfoAttribListSelectAll;

    /** The SQL Statement for insert methods of this class. */
    protected static String com_obviro_evbelix_common_widget_components_ImageInfoInsertStatement;

    /**
     * The sql statement to check for dangling bean of this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeanSql = null;

    /** The sql statement to check for dangling beans of this class. */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoCheckDanglingBeansSql = null;

    /** The SQL Statement for LockByTableUseOID method for this class */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseOID = null;

    /**
     * The SQL Statement for LockByTableUseChunk method for this class
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseChunk = null;

    /** The SQL Statement for LockByTableUseIN method for this class. */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoLockSQLUseIn = null;

    /**
     * The sql statement for SelForUpdByTblUseChunk methods of this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseChunk = null;

    /** The sql statement for SelForUpdByTblUseIN methods of this class. */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseIN = null;

    /** The sql statement for SelForUpdByTblUseOID methods of this class. */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseOID = null;

    /**
     * The sql statement for SelForUpdByTblUseKey methods of this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKey = null;

    /**
     * The sql statement for SelForUpdByTblUseKeyAck methods of this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSelForUpdUseKeyAck = null;

    /**
     * The SQL Statement for update methods of this class.
     */
    protected static String com_obviro_evbelix_common_widget_components_ImageInfoUpdateStatement;

    /**
     * The SQL Statement for UnLockByTableUseChunk method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseChunk = null;

    /**
     * The SQL Statement for UnLockByTableUseIN method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseIN = null;

    /**
     * The SQL Statement for UnLockByTableUseOID method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoUnlockSQLUseOID = null;

    /**
     * The SQL Statement for SqlForQueryByClass method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClass = null;

    /**
     * The SQL Statement for SqlForQueryByClassWOMax method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbClassWOMax = null;

    /**
     * The SQL Statement for OidSqlForQueryByClass method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClass = null;

    /**
     * The SQL Statement for OidSqlForQueryByClassWOMax method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbClassWOMax = null;

    /**
     * The SQL Statement for SqlForQueryByOID method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOID = null;

    /**
     * The SQL Statement for OidSqlForQueryByOID method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOID = null;

    /**
     * The SQL Statement for SqlForQueryByKey method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbKey = null;

    /**
     * The SQL Statement for OidSqlForQueryByKey method for this class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbKey = null;

    /**
     * The SQL Statement for SqlForQueryByOIDsInBatchOf100 method for this
     * class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoSqlForQbOIDs = null;

    /**
     * The SQL Statement for OIDSqlForQueryByOIDsInBatchOf100 method for this
     * class.
     */
    private static String com_obviro_evbelix_common_widget_components_ImageInfoOidOnlySqlForQbOIDs = null;

    /**
     * The flag which keeps track of whether the static strings for this class
     * used to construct SQL have been built.
     */
    private static Boolean com_obviro_evbelix_common_widget_components_ImageInfoStaticSQLInitFlag = Boolean.FALSE;

    /** Holds the truncated BaseName value while binding parameters. */
    private String wscom_dorado_evbelix_common_widget_components_ImageInfo = null;

    public static final int tableType = 0;

    /**
     * This is compared with tableName by isTableNameOverridden.
     */
    public static final String originalTableName = "evbelix_svc_imageinfo";
    
    /** Unprefixed name of the table. */
    public static final String tableName = "evbelix_svc_imageinfo";

    /** Unprefixed name of the collection table. */
    public static final String collTableName = "evbelix_svc_imageinfo_c";

    /**
     * This map is shared by all instances and is filled lazily by initMaxLenMap.
     */
    private static TreeMap mlMapcom_dorado_evbelix_common_widget_components_ImageInfo = new TreeMap();
}
