/*
 * Takes one JobStatusMsg through its whole life in the database with the JDBC BOM API: create,
 * read by OID, by key and by attribute, update, and delete. Each step reads the object afresh
 * through find or a query, so every assertion checks stored values rather than the object in
 * memory.
 */
package com.obviro.core.jdbchelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.jdbcbom.OWJDBCBOMAPI;
import com.obviro.evbelix.core.job.JobStatusMsg;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.IOWBean;

import java.io.File;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/**
 * Create, read by OID, key and attribute, update and delete of a JobStatusMsg through the JDBC BOM API
 * against the MariaDB of .ci/mariadb.sh (skipped when it is not running), with the settings the program
 * loads from lib/ (src/main/resources/lib stands for ${evbelix.home}/lib).
 */
public class OWJDBCHelperDriverMariaDBTest
{
  /**
   * Built anew before each test by setUp.
   */
  private OWJDBCBOMAPI bom;

  @Before
  public void setUp() throws Exception
  {
    // The home must be set before getSystemProperties, whose result then replaces all system
    // properties.
    System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
    System.setProperties(OWProperties.getSystemProperties());
    try
    {
      bom = new OWJDBCBOMAPI(false);
    } catch (Exception e)
    {
      // Any failure to build the API, such as an unreachable database, skips the test.
      Assume.assumeNoException(e);
    }
  }

  private JobStatusMsg find(String oid) throws Exception
  {
    // Returns null once the object is gone, which the final delete check relies on.
    return (JobStatusMsg) bom.getObject(new OWBOMQueryByOWOID(new OWOID(oid))).getRtnObject();
  }

  @Test
  public void createQueryUpdateDelete() throws Exception
  {
    JobStatusMsg msg = new JobStatusMsg();
    // assignOID returns the new OID, which every later read uses.
    String oid = msg.assignOID();
    msg.updateKEY();
    // A category unique per run lets the attribute query find exactly this message, even with rows
    // left by earlier runs.
    String category = "test-" + System.nanoTime();
    msg.setLogCategory(category);
    msg.setMsgNum(7);
    // A 300-character text checks that a long message is stored and read back whole.
    msg.setMsgText(new String(new char[300]).replace('\0', 'x'));
    // A fixed time with a non-zero millisecond part checks that the date keeps its milliseconds.
    msg.setTime(new Date(1234567890123L));
    List none = Collections.emptyList();
    // As this test uses it, the first list of commitObjects holds new objects, the second changed
    // ones and the third those to delete.
    bom.commitObjects(Collections.singletonList(msg), none, none, null, "tester", "s1");

    JobStatusMsg read = find(oid);
    assertEquals(category, read.getLogCategory());
    assertEquals(7, read.getMsgNum());
    assertEquals(300, read.getMsgText().length());
    assertEquals(1234567890123L, read.getTime().getTime());

    JobStatusMsg byKey = (JobStatusMsg) bom.getObject(new OWBOMQueryByKey(JobStatusMsg.class.getName(), read.getKEY())).getRtnObject();
    // The key query returns the same object, shown by its OID.
    assertEquals(oid, byKey.getHandle().getOID());

    OWBOMQueryByAttribs query = new OWBOMQueryByAttribs(JobStatusMsg.class.getName(), new OWBOMAttribValueOperator("LogCategory", category));
    List found = (List) bom.getObjectsMulti(query).getRtnObject();
    assertEquals(1, found.size());
    assertEquals(oid, ((IOWBean) found.get(0)).getHandle().getOID());

    read.setMsgNum(8);
    bom.commitObjects(none, Collections.singletonList(read), none, null, "tester", "s1");
    assertEquals(8, find(oid).getMsgNum());

    // Deletion is given a freshly read copy.
    bom.commitObjects(none, none, Collections.singletonList(find(oid)), null, "tester", "s1");
    assertNull(find(oid));
  }
}
