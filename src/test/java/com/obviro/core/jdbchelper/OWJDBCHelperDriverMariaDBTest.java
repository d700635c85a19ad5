package com.obviro.core.jdbchelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.evbelix.core.job.JobStatusMsg;
import com.obviro.runtime.IOWBean;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Create, read by OID, key and attribute, update and delete of a JobStatusMsg through the helper
 * driver against the MariaDB of .ci/mariadb.sh (skipped when it is not running).
 */
public class OWJDBCHelperDriverMariaDBTest
{
  private Connection conn;
  private OWJDBCHelperDriver driver;

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("com.obviro.bom_dbms.name", "mysql");
    System.setProperty("com.obviro.jdbc.driver_type", "4");
    try
    {
      conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/evbelix?useSSL=false", "evbelix", "evbelix");
    } catch (Exception e)
    {
      Assume.assumeNoException(e);
    }
    conn.setAutoCommit(false);
    driver = new OWJDBCHelperDriver(768);
  }

  @After
  public void tearDown() throws Exception
  {
    if (conn != null)
    {
      conn.rollback();
      conn.close();
    }
  }

  private JobStatusMsg find(String oid) throws Exception
  {
    return (JobStatusMsg) driver.getObject(conn, new OWBOMQueryByOWOID(new OWOID(oid))).getRtnObject();
  }

  @Test
  public void createQueryUpdateDelete() throws Exception
  {
    String oid = "com.obviro.evbelix.core.job.JobStatusMsg::" + System.nanoTime();
    JobStatusMsg msg = new JobStatusMsg();
    msg.setHandle(driver.getJDBCHelper(JobStatusMsg.class.getName()), new OWOID(oid));
    String category = "test-" + System.nanoTime();
    msg.setLogCategory(category);
    msg.setMsgNum(7);
    msg.setMsgText(new String(new char[300]).replace('\0', 'x'));
    msg.setTime(new Date(1234567890123L));
    driver.commit(conn, Collections.singletonList(msg), null, null, new Date(), "tester", "s1");

    JobStatusMsg read = find(oid);
    assertNotNull(read);
    assertEquals(category, read.getLogCategory());
    assertEquals(7, read.getMsgNum());
    assertEquals(300, read.getMsgText().length());
    assertEquals(1234567890123L, read.getTime().getTime());

    JobStatusMsg byKey = (JobStatusMsg) driver.getObject(conn, new OWBOMQueryByKey(JobStatusMsg.class.getName(), read.getKEY())).getRtnObject();
    assertEquals(oid, byKey.getHandle().getOID());

    OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(JobStatusMsg.class.getName(), new OWBOMAttribValueOperator("LogCategory", category));
    List found = (List) driver.getObjects(conn, query).getRtnObject();
    assertEquals(1, found.size());
    assertEquals(oid, ((IOWBean) found.get(0)).getHandle().getOID());

    read.setMsgNum(8);
    driver.commit(conn, null, Collections.singletonList(read), null, new Date(), "tester", "s1");
    assertEquals(8, find(oid).getMsgNum());

    driver.commit(conn, null, null, new ArrayList(Collections.singletonList(find(oid))), new Date(), "tester", "s1");
    assertNull(find(oid));
  }
}
