/*
 * Checks which JDBC helper OWJDBCSchemaUtils returns for a stored class when no database is
 * configured, and the select list that helper builds.
 */
package com.obviro.core.jdbchelper;

import static org.junit.Assert.assertTrue;

import com.obviro.core.jdbcbom.OWJDBCSchemaUtils;
import com.obviro.evbelix.core.job.JobStatusMsgMSJDBCHelper;

import org.junit.Test;

/** The helper of a stored class is picked by database: MySQL (the default) gives the *MSJDBCHelper. */
public class OWJDBCHelperChoiceTest
{
  @Test
  public void mySQLIsTheDefaultAndPicksTheMSHelper()
  {
    // This is the precondition for the rest: without other settings the schema utilities report
    // MySQL.
    assertTrue(OWJDBCSchemaUtils.isMySQL());
    // The lookup is by the class's full name.
    IOWCustomBaseJDBCHelper helper = OWJDBCSchemaUtils.getJDBCHelperFor("com.obviro.evbelix.core.job.JobStatusMsg");
    assertTrue(helper instanceof JobStatusMsgMSJDBCHelper);
    assertTrue(helper instanceof OWMySQLBaseJDBCHelper);
  }

  @Test
  public void mySQLSelectStartsWithTheObjectColumn()
  {
    JobStatusMsgMSJDBCHelper helper = new JobStatusMsgMSJDBCHelper();
    String select = helper.getAttribListForSelect(true);
    // The list opens with the table's oid column, followed by the class's own attributes.
    assertTrue(select, select.startsWith("Select evbelix_svc_jobstatusmsg_oid, ow_logcategory"));
    // It ends with the common columns and a bare from, leaving the table name to follow.
    assertTrue(select, select.endsWith(", ow_userid, object, permissions, securityeq, owkey, container, deleted, locked, locked_by, "
        + "locked_datetime, locked_datetime_mills, updated_by, updated_datetime, updated_datetime_mills, session_id, has_binary, "
        + "has_owvector, has_owhashtable, deleted_datetime, deleted_datetime_mills from "));
  }
}
