/*
 * Supplies the MySQL pieces of the shared JDBC helper machinery: a once-built list of common
 * columns with their type names, the tail of the select list, row-capped queries, and date text
 * for SQL. Every constructor leads into the (int, boolean) one, which calls super and then
 * initMySQLStaticSQL, so the static lists are filled before an instance is used. The two static
 * fields are shared by all helpers and are set together under the class lock. bindsObjectColumn
 * and bindsMillsColumns answer true to the base class's questions about those columns.
 */
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Base of the generated MySQL helpers (*MSJDBCHelper). Works as OWBaseJDBCHelper, with the MySQL
 * column types, a _mills column beside each date, the object column bound inside the insert and
 * update statements (last of the common columns), and LIMIT in place of ROWNUM.
 */
public class OWMySQLBaseJDBCHelper extends OWBaseJDBCHelper
{
  /** The common columns that follow the bean columns in insert and update. */
  protected static ArrayList commonAttribList = null;

  /** The common columns as appended to the select list; starts with ", ". */
  protected static String commonAttribListForSelect = null;

  /**
   * Set to TRUE only at the end of initMySQLStaticSQL, after both static fields have been
   * assigned, and reported by isClassStaticInitialized.
   */
  private static Boolean mySQLStaticSQLInitFlag = Boolean.FALSE;

  public OWMySQLBaseJDBCHelper()
  {
    // Goes through the int constructor to (768, true), so the static SQL is ready once
    // construction ends.
    this(768);
  }

  public OWMySQLBaseJDBCHelper(boolean pInitialize)
  {
    this(768);
    // The constructor chain has already run initMySQLStaticSQL, so a true flag adds only what a
    // subclass's override of initClassStaticSQL does.
    if (pInitialize)
    {
      initClassStaticSQL();
    }
  }

  public OWMySQLBaseJDBCHelper(int pLockingType)
  {
    this(pLockingType, true);
  }

  public OWMySQLBaseJDBCHelper(int pLockingType, boolean pShared)
  {
    super(pLockingType, pShared);
    initMySQLStaticSQL();
  }

  private static void initMySQLStaticSQL()
  {
    synchronized (OWMySQLBaseJDBCHelper.class)
    {
      // Checked inside the lock, so two threads that construct helpers at the same time build the
      // lists only once.
      if (mySQLStaticSQLInitFlag.booleanValue())
      {
        return;
      }
      // The common columns an insert and an update write, in the order OWJobMBean binds them, the
      // object column last; has_binary holds the three flags binary, vector and hashtable ("NNN").
      ArrayList list = new ArrayList(11);
      list.add(new OWAttributeValuePair("permissions", "CHAR"));
      list.add(new OWAttributeValuePair("securityeq", "VARCHAR"));
      list.add(new OWAttributeValuePair("owkey", "VARCHAR"));
      list.add(new OWAttributeValuePair("container", "VARCHAR"));
      list.add(new OWAttributeValuePair("locked_datetime", "DATETIME"));
      list.add(new OWAttributeValuePair("locked_datetime_mills", "SMALLINT"));
      list.add(new OWAttributeValuePair("updated_datetime", "DATETIME"));
      list.add(new OWAttributeValuePair("updated_datetime_mills", "SMALLINT"));
      list.add(new OWAttributeValuePair("session_id", "VARCHAR"));
      list.add(new OWAttributeValuePair("has_binary", "CHAR"));
      list.add(new OWAttributeValuePair("object", "BLOB"));
      commonAttribList = list;
      // The select reads the object column first, then the common columns in table order, the
      // order setCommonAttribsIntoOWBean reads them in (has_owvector and has_owhashtable are
      // computed from has_binary).
      commonAttribListForSelect = ", object, permissions, securityeq, owkey, container, deleted, locked, locked_by, locked_datetime, "
          + "locked_datetime_mills, updated_by, updated_datetime, updated_datetime_mills, session_id, has_binary, has_owvector, "
          + "has_owhashtable, deleted_datetime, deleted_datetime_mills";
      // Set last, so a true flag means commonAttribList and commonAttribListForSelect are both
      // assigned.
      mySQLStaticSQLInitFlag = Boolean.TRUE;
    }
  }

  protected void initClassStaticSQL()
  {
    initMySQLStaticSQL();
  }

  public boolean isClassStaticInitialized()
  {
    return mySQLStaticSQLInitFlag.booleanValue();
  }

  protected boolean bindsObjectColumn()
  {
    return true;
  }

  protected boolean bindsMillsColumns()
  {
    return true;
  }

  protected String createSqlForQueryByClass()
  {
    // The one parameter the caller binds caps the number of rows, and only rows with deleted = 'N'
    // are returned.
    return getAttribListForSelect(true) + getJDBCTableName() + " where deleted = 'N' limit ?";
  }

  protected String createOidOnlySqlForQueryByClass()
  {
    // Same filter and cap as createSqlForQueryByClass, but reads only the <table>_oid column; for
    // example, table job gives select job_oid from job.
    return "Select " + getJDBCTableName() + "_oid from " + getJDBCTableName() + " where deleted = 'N' limit ?";
  }

  public static StringBuffer getSetLastUpdatedSQLStatement()
  {
    // Stamps the current time.
    return getSetLastUpdatedSQLStatement(new Date());
  }

  public static StringBuffer getSetLastUpdatedSQLStatement(Date pDate)
  {
    return getSetDateSQLStatement("updated_datetime", pDate);
  }

  /** A date value in the text of a query by attributes: " 'yyyy-MM-dd HH:mm:ss'" (" null" for none). */
  protected String formatDate(Date pDate)
  {
    // A new SimpleDateFormat is made on each call, so no formatter is shared between threads, and
    // the text uses the JVM's default time zone.
    return (pDate == null) ? " null" : " '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pDate) + "'";
  }

  /** "col = 'yyyy-MM-dd HH:mm:ss', col_mills = ms" */
  public static StringBuffer getSetDateSQLStatement(String pColumn, Date pDate)
  {
    StringBuffer sb = new StringBuffer(100);
    // pDate must not be null. The text form drops the milliseconds, and the _mills column keeps
    // them.
    sb.append(pColumn).append(" = '").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pDate)).append("', ");
    // For example, a time 123 ms past the second gives col_mills = 123.
    sb.append(pColumn).append("_mills = ").append(pDate.getTime() % 1000);
    return sb;
  }
}
