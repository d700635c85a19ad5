/*
 * Loads two kinds of class metadata from database tables or stored routines and caches them in
 * instance fields: a class-to-tables tree, and a two-way class/table name mapping. The constructor
 * picks the SQL dialect once from a system property. The first getter call loads lazily through
 * the private reloadAllMaps, which builds the tree through getAllBaseClasses and loadClassTreeMap
 * and then the name maps through loadClassTableMap. The public entry points are synchronized on
 * the instance, so loads and reads of the cached maps on one manager do not interleave.
 */
package com.obviro.core.jdbchelper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * Provides abstracted access for metadata. This is an abstracted class, instantiated by OWJDBCMetaManager and
 * OWJDBCMetaDbMetaManager class, which is designed as Simpleton.
 *
 */
public abstract class OWJDBCBaseMetaManager implements IOWJDBCMetaManager {

    private static final Logger log = Logger.getLogger(OWJDBCBaseMetaManager.class);

    /**
     * When true, the dialect is forced to code 4 whatever the system property holds.
     */
    private boolean isMetaClient = false;
    // 1 = Oracle, 2 = SQL Server, 4 = MySQL
    private int dbmsCode = 4;
    /**
     * Set only by the public reloadAllMaps and never cleared in this class, so after one explicit
     * reload hasChanged() stays true for the life of the instance.
     */
    private boolean hasChanged = false;
    /**
     * Class name to ArrayList of table names; null until the first load, then replaced as a whole
     * on each reload.
     */
    private TreeMap classTree = null;
    /**
     * Table name to class name, the inverse of classTableMap, built from the same rows; null until
     * loaded.
     */
    private TreeMap tableClassMap = null;
    private TreeMap classTableMap = null;
    /**
     * Becomes true only after both loads have returned normally; while it is false, every getter
     * triggers a load.
     */
    private boolean hasLoaded = false;

    protected OWJDBCBaseMetaManager(boolean metaClient) {

        this.isMetaClient = metaClient;
        this.hasLoaded = false;
        // For non-meta clients this property must be set, because equals is called on it; any
        // other value keeps the default 4, so "postgres" would run the MySQL queries.
        String dbmsName = System.getProperty("com.obviro.bom_dbms.name");

        // For a meta client the || short-circuits, so the property is never compared and may be
        // absent.
        if (isMetaClient || dbmsName.equals("mysql"))
            this.dbmsCode = 4;

        else if (dbmsName.equals("oracle") || dbmsName.equals("oracle"))
            this.dbmsCode = 1;

        else if (dbmsName.equals("sqlserver"))
            this.dbmsCode = 2;

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager : dbmsName = " + dbmsName + ", dbmsCode = " + dbmsCode);

    }

    public boolean hasChanged() {
        return hasChanged;
    }

    @SuppressWarnings("unchecked")
    public synchronized TreeMap getAllMaps(Connection con) {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.getAllMaps() <Enter>");

        // The implicit first load passes false, so it does not mark the maps as changed.
        if (!hasLoaded)
            reloadAllMaps(con, false);
        // The outer map is new on each call, but its values are the cached field references; a
        // later reload assigns new maps to the fields, so a caller holding this result keeps
        // seeing the old data.
        TreeMap allMaps = new TreeMap();

        allMaps.put("ClassTableMap", this.classTableMap);
        allMaps.put("TableClassMap", this.tableClassMap);
        allMaps.put("ClassTreeMap", this.classTree);

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.getAllMaps() <Exit>");

        return allMaps;
    }

    @SuppressWarnings("unchecked")
    public synchronized TreeMap getClassTableMap(Connection con) {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.getClassTableMap() <Enter>");

        if (!hasLoaded)
            reloadAllMaps(con, false);

        // Same sharing as getAllMaps, without the class tree.
        TreeMap classTableMap = new TreeMap();

        classTableMap.put("ClassTableMap", this.classTableMap);
        classTableMap.put("TableClassMap", this.tableClassMap);

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.getClassTableMap() <Exit>");

        return classTableMap;
    }

    public synchronized TreeMap getClassTreeMap(Connection con) {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.getClassTreeMap() <Enter>");

        if (!hasLoaded)
            reloadAllMaps(con, false);

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.getClassTreeMap() <Exit>");

        // Returns the cached field itself, so all callers share one map instance.
        return classTree;
    }

    /**
     * Reruns every query even when already loaded, and flags the change for hasChanged().
     */
    public synchronized boolean reloadAllMaps(Connection con) {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.reloadAllMaps() : Executed");

        return reloadAllMaps(con, true);
    }

    private boolean reloadAllMaps(Connection con, boolean setChange) {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.reloadAllMaps() : <Enter>, setChanged = " + setChange);

        // Nothing reassigns this local, so both reloadAllMaps methods return false.
        boolean reloadAll = false;

        // The tree loads first; if loadClassTableMap then throws, classTree already holds the new
        // data, the name maps keep their previous contents, and hasLoaded is unchanged, so the
        // next getter reloads both.
        this.classTree = loadClassTreeMap(con);
        loadClassTableMap(con);

        this.hasLoaded = true;

        if (setChange)
            hasChanged = true;

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.reloadAllMaps() : <Exit>, hasChanged = " + hasChanged);

        return reloadAll;
    }

    private void loadClassTableMap(Connection con) {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.loadClassTableMap <ENTER>");

        // Rows fill these locals, and the fields are assigned only after every row is read, so a
        // failure mid-read leaves the previously cached name maps in place.
        TreeMap tableClassMap = new TreeMap();
        TreeMap classTableMap = new TreeMap();

        ResultSet rs = null;
        CallableStatement cs = null;
        PreparedStatement ps = null;
        String sql = null;
        StringBuffer sb = new StringBuffer(250);

        // Code 1 reads the rows from a cursor returned by a stored function, code 4 selects from
        // the table directly, and code 2 selects from a table-valued function; the constructor
        // only ever sets 1, 2 or 4.
        if (this.dbmsCode == 1) {

            sb.append("{? = call ").append("evbelix_core").append(".")
                    .append("open_classtable_map_cur").append("()}");
            try {

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager.loadClassTableMap() : Oracle ==> " + sb.toString());

                cs = con.prepareCall(sb.toString());
                // Parameter 1 is the function's return value, read back after execute as a
                // ResultSet.
                cs.registerOutParameter(1, this.getJDBCCursorType());
                cs.execute();
                rs = (ResultSet) cs.getObject(1);

            } catch (Exception ex) {
                try {
                    rs.close();
                } catch (Exception ex2) {
                }
                log.trace(ex, ex);
                if (ex instanceof SQLException) {
                    // A driver error code of 6550 gets a message naming the routine; every other
                    // SQL or non-SQL failure gets the generic message.
                    if (((SQLException) ex).getErrorCode() == 6550) {
                        throw new RuntimeException(
                                "OWJDBCBaseMetaManager.loadClassTableMap : evbelix_core.open_classtable_map_cur IS NOT DEFINED");
                    } else {
                        throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : "
                                + " : loadClassTableMap ==> " + ex.getMessage());
                    }
                } else {
                    throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTableMap ==> "
                            + ex.getMessage());
                }
            }
        } else if (this.dbmsCode == 4) {
            try {
                sb.append("Select class_name, table_name").append(" From ").append(
                        "evbelix_base_class_table_map");
                sql = sb.toString();

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager.loadClassTableMap() : MySQL ==> " + sql);

                ps = con.prepareStatement(sql);
                rs = ps.executeQuery();
            } catch (Exception ex) {
                try {
                    rs.close();
                } catch (Exception ex2) {
                }
                log.trace(ex, ex);
                throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTableMap ==> "
                        + ex.getMessage());
            }
        } else if (this.dbmsCode == 2) {

            sb.append("select * from ").append("ofn_evbelix_core").append("__")
                    .append("open_classtable_map_cur").append("()");
            try {

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager.loadClassTableMap() : SQLServer==> " + sb.toString());

                ps = con.prepareStatement(sb.toString());
                rs = ps.executeQuery();
            } catch (Exception ex) {
                log.trace(ex, ex);
                throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTableMap ==> "
                        + ex.getMessage());
            }
        }

        // rs can be null here only if no dialect branch assigned it, and that case ends in the
        // exception below.
        if (rs != null) {

            try {
                while ((rs != null) && (rs.next())) {

                    // Column 1 is the class and column 2 the table, and TreeMap.put overwrites, so
                    // the last row wins: rows (A,t1),(B,t1) give tableClassMap {t1=B} but
                    // classTableMap {A=t1, B=t1}. A null key makes TreeMap throw
                    // NullPointerException, which is wrapped below.
                    tableClassMap.put(rs.getString(2), rs.getString(1));
                    classTableMap.put(rs.getString(1), rs.getString(2));

                    if (log.isTraceEnabled())
                        log.trace("  Add to tableClassMap : " + rs.getString(2) + ", " + rs.getString(1));

                    if (log.isTraceEnabled())
                        log.trace("         classTableMap : " + rs.getString(1) + ", " + rs.getString(2));

                }

                this.tableClassMap = tableClassMap;
                this.classTableMap = classTableMap;

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager : classTableMap.size() = " + this.classTableMap.size());

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager : tableClassMap.size() = " + this.tableClassMap.size());

            } catch (Exception ex) {
                log.trace(ex, ex);
                throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTableMap ==> "
                        + ex.getMessage());
            } finally {
                // Closes the result set and whichever statement the branch created; an exception
                // thrown here supersedes any exception from the try block.
                try {
                    if (rs != null) {
                        rs.close();
                        rs = null;
                    }
                    if (cs != null) {
                        cs.close();
                        cs = null;
                    }
                    if (ps != null) {
                        ps.close();
                        ps = null;
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTableMap ==> "
                            + ex.getMessage());
                }

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager.loadClassTableMap <EXIT>");
            }
        } else
            throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : "
                    + " : loadClassTableMap ==> Cannot load Class Table Map - Result Set is null - check database type");
    } // end of private method

    /**
     * For each distinct class in evbelix_base_cls_tree, runs one parameterised lookup and collects
     * its table names. Example: class A with rows t1, null, t2 gives A -> [t1, t2].
     */
    private TreeMap loadClassTreeMap(Connection con) {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.loadClassTreeMap <ENTER>");

        TreeMap classTreeMap = new TreeMap();
        ArrayList classTables = null;
        ResultSet rs = null;
        CallableStatement cs = null;
        PreparedStatement ps = null;
        String sql = null;
        StringBuffer sb = new StringBuffer(250);

        // Each branch only prepares the statement; the loop below runs it once per class, binding
        // the class name at index 2 for the callable (index 1 is the cursor result) and at index 1
        // otherwise.
        if (this.dbmsCode == 1) {
            sb.append("{? = call ").append("evbelix_core").append(".")
                    .append("open_class_tree_cur").append("(").append("?)}");
            try {

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager.loadClassTreeMap() : Oracle ==> " + sb.toString());

                cs = con.prepareCall(sb.toString());
            } catch (Exception ex) {
                log.trace(ex, ex);
                if (ex instanceof SQLException) {
                    if (((SQLException) ex).getErrorCode() == 6550) {
                        throw new RuntimeException(
                                "OWJDBCBaseMetaManager.loadClassTreeMap : evbelix_core.open_class_tree_cur IS NOT DEFINED");
                    } else {
                        throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : "
                                + " : loadClassTreeMap ==> " + ex.getMessage());
                    }
                } else {
                    throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTreeMap ==> "
                            + ex.getMessage());
                }
            }
        } else if (this.dbmsCode == 4) {
            try {
                sb.append("Select table_name").append(" From ").append("evbelix_base_cls_tree").append(
                        " Where class_name = ?");
                sql = sb.toString();

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager.loadClassTreeMap() : MySQL ==> " + sql);

                ps = con.prepareStatement(sql);
            } catch (Exception ex) {
                log.trace(ex, ex);
                throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTreeMap ==> "
                        + ex.getMessage());
            }
        } else if (this.dbmsCode == 2) {

            sb.append("select * from ").append("ofn_evbelix_core").append("__").append(
                    "open_class_tree_cur").append("(").append("?)");
            try {

                if (log.isTraceEnabled())
                    log.trace("OWJDBCBaseMetaManager.loadClassTreeMap() : SQLServer ==> " + sb.toString());

                ps = con.prepareStatement(sb.toString());
            } catch (Exception ex) {
                log.trace(ex, ex);
                throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTreeMap ==> "
                        + ex.getMessage());
            }
        }

        try {
            // The class names come from a separate Statement before the loop; an SQLException
            // there is wrapped by the catch below.
            List classList = this.getAllBaseClasses(con);

            for (Iterator allClassesIter = classList.iterator(); allClassesIter.hasNext();) {

                // A new list for each class, so no two map values share a list; a class whose
                // lookup yields no usable rows maps to an empty list.
                classTables = new ArrayList(10);

                String aClass = (String) allClassesIter.next();

                // cs is non-null only on the Oracle path and ps only on the others; the cursor out
                // parameter is registered again on every pass along with the new class name.
                if (cs != null) {
                    cs.registerOutParameter(1, this.getJDBCCursorType());
                    cs.setString(2, aClass);
                    cs.execute();
                    rs = (ResultSet) cs.getObject(1);

                } else if (ps != null) {
                    ps.setString(1, aClass);
                    rs = ps.executeQuery();
                }

                while ((rs != null) && (rs.next())) {
                    // The literal string "null" is skipped as well as SQL NULL.
                    if ((rs.getString(1) != null) && !rs.getString(1).equals("null"))
                        classTables.add(rs.getString(1));

                    if (log.isTraceEnabled())
                        log.trace("  For classTreeMap, Class " + aClass + ", added " + rs.getString(1));
                }

                if (log.isTraceEnabled())
                    log.trace("Add to classTreeMap : Class " + aClass + ", Tables.size = " + classTables.size());

                // getAllBaseClasses selects distinct names, so each key is put once.
                classTreeMap.put(aClass, classTables);

                // Parameters are cleared and this class's result set is closed before the next
                // pass, so at most one result set is open at a time.
                if (cs != null)
                    cs.clearParameters();
                else if (ps != null)
                    ps.clearParameters();

                if (rs != null) {
                    rs.close();
                    rs = null;
                }

            }

        } catch (Exception ex) {
            log.trace(ex, ex);
            throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTreeMap ==> "
                    + ex.getMessage());

        } finally {
            try {
                // rs is still non-null here only when the loop was left by an exception.
                if (rs != null) {
                    rs.close();
                }
                if (cs != null) {
                    cs.close();
                }
                if (ps != null) {
                    ps.close();
                }
            } catch (Exception ex) {
                throw new RuntimeException("OWJDBCHelperDriver.RuntimeException : " + " : loadClassTreeMap ==> "
                        + ex.getMessage());
            }

            if (log.isTraceEnabled())
                log.trace("OWJDBCBaseMetaManager.loadClassTreeMap() <Exit> : classTreeMap.size() = "
                        + classTreeMap.size());
        }

        // The caller assigns this map to classTree.
        return classTreeMap;

    }

    // trying to get Oracle's oracle.jdbc.OracleTypes.CURSOR without import these drivers
    private int getJDBCCursorType() {
        return -10;
    }

    /**
     * Unlike the loaders, lets SQLException propagate; loadClassTreeMap wraps it in a
     * RuntimeException.
     */
    private List getAllBaseClasses(Connection con) throws SQLException {

        if (log.isTraceEnabled())
            log.trace("OWJDBCBaseMetaManager.getAllBaseClasses <ENTER>");

        List classList = new ArrayList(10);
        StringBuffer sb = new StringBuffer(250);
        ResultSet rs = null;
        sb.append("Select distinct(CLASS_NAME) from ").append("evbelix_base_cls_tree");

        // Created before the try, so a failure here propagates without the finally block running.
        Statement stmt = con.createStatement();
        try {

            if (log.isTraceEnabled())
                log.trace("OWJDBCBaseMetaManager.getAllBaseClasses() : SQL ==> " + sb.toString());

            rs = stmt.executeQuery(sb.toString());

            while (rs.next()) {
                classList.add(rs.getString(1));
            }

            if (log.isTraceEnabled())
                log.trace("OWJDBCBaseMetaManager.getAllBaseClasses() : Classes.size = " + classList.size());

            return classList;

        } catch (SQLException sqle) {
            // Rethrown unchanged; the finally block still closes the result set and statement.
            throw sqle;
        } finally {
            if (rs != null) {
                rs.close();
                rs = null;
            }

            if (stmt != null) {
                stmt.close();
                stmt = null;
            }

            if (log.isTraceEnabled())
                log.trace("OWJDBCBaseMetaManager.getAllBaseClasses <EXIT>");
        }
    }
}
