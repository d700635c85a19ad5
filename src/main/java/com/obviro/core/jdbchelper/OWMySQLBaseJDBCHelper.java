package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAttributeValuePair;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Base of the generated MySQL helpers (*MSJDBCHelper). Works as OWBaseJDBCHelper, with the MySQL
 * column types, the object column bound inside the insert and update statements (first of the
 * common columns), and LIMIT in place of ROWNUM.
 */
public class OWMySQLBaseJDBCHelper extends OWBaseJDBCHelper
{
  /** The common columns that follow the bean columns in insert and update. */
  protected static ArrayList commonAttribList = null;

  /** The common columns as appended to the select list; starts with ", ". */
  protected static String commonAttribListForSelect = null;

  private static Boolean mySQLStaticSQLInitFlag = Boolean.FALSE;

  public OWMySQLBaseJDBCHelper()
  {
    this(768);
  }

  public OWMySQLBaseJDBCHelper(boolean pInitialize)
  {
    this(768);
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
      if (mySQLStaticSQLInitFlag.booleanValue())
      {
        return;
      }
      ArrayList list = new ArrayList(19);
      list.add(new OWAttributeValuePair("object", "BLOB"));
      list.add(new OWAttributeValuePair("permissions", "CHAR"));
      list.add(new OWAttributeValuePair("securityeq", "VARCHAR"));
      list.add(new OWAttributeValuePair("owkey", "VARCHAR"));
      list.add(new OWAttributeValuePair("container", "VARCHAR"));
      list.add(new OWAttributeValuePair("deleted", "CHAR"));
      list.add(new OWAttributeValuePair("locked", "CHAR"));
      list.add(new OWAttributeValuePair("locked_by", "VARCHAR"));
      list.add(new OWAttributeValuePair("locked_datetime", "DATETIME"));
      list.add(new OWAttributeValuePair("locked_datetime_mills", "SMALLINT"));
      list.add(new OWAttributeValuePair("updated_by", "VARCHAR"));
      list.add(new OWAttributeValuePair("updated_datetime", "DATETIME"));
      list.add(new OWAttributeValuePair("updated_datetime_mills", "SMALLINT"));
      list.add(new OWAttributeValuePair("session_id", "VARCHAR"));
      list.add(new OWAttributeValuePair("has_binary", "CHAR"));
      list.add(new OWAttributeValuePair("has_owvector", "CHAR"));
      list.add(new OWAttributeValuePair("has_owhashtable", "CHAR"));
      list.add(new OWAttributeValuePair("deleted_datetime", "DATETIME"));
      list.add(new OWAttributeValuePair("deleted_datetime_mills", "SMALLINT"));
      StringBuffer select = new StringBuffer(400);
      for (int i = 0; i < list.size(); i++)
      {
        select.append(", ").append(((OWAttributeValuePair) list.get(i)).getAttributeName());
      }
      commonAttribList = list;
      commonAttribListForSelect = select.toString();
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

  protected String createSqlForQueryByClass()
  {
    return getAttribListForSelect(true) + getJDBCTableName() + " where deleted = 'N' limit ?";
  }

  protected String createOidOnlySqlForQueryByClass()
  {
    return "Select " + getJDBCTableName() + "_oid from " + getJDBCTableName() + " where deleted = 'N' limit ?";
  }

  public static StringBuffer getSetLastUpdatedSQLStatement()
  {
    return getSetLastUpdatedSQLStatement(new Date());
  }

  public static StringBuffer getSetLastUpdatedSQLStatement(Date pDate)
  {
    return getSetDateSQLStatement("updated_datetime", pDate);
  }

  /** A date value in the text of a query by attributes: " 'yyyy-MM-dd HH:mm:ss'" (" null" for none). */
  protected String formatDate(Date pDate)
  {
    return (pDate == null) ? " null" : " '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pDate) + "'";
  }

  /** "col = 'yyyy-MM-dd HH:mm:ss', col_mills = ms" */
  public static StringBuffer getSetDateSQLStatement(String pColumn, Date pDate)
  {
    StringBuffer sb = new StringBuffer(100);
    sb.append(pColumn).append(" = '").append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(pDate)).append("', ");
    sb.append(pColumn).append("_mills = ").append(pDate.getTime() % 1000);
    return sb;
  }
}
