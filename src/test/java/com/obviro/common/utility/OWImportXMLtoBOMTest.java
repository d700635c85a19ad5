package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import com.obviro.evbelix.core.job.JobStatusMsg;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Imports a SOAP XML file of two unkeyed beans into the MariaDB of .ci/mariadb.sh (skipped when it is not running). */
public class OWImportXMLtoBOMTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void importedBeansAreStored() throws Exception {
		System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
		System.setProperties(OWProperties.getSystemProperties());
		Connection conn;
		try {
			conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/evbelix", "evbelix", "evbelix");
		} catch (Exception e) {
			Assume.assumeNoException(e);
			return;
		}
		JobStatusMsg msg = new JobStatusMsg();
		msg.assignOID();
		int num = (int) (System.nanoTime() % 1000000);
		msg.setMsgNum(num);
		JobStatusMsg next = new JobStatusMsg();
		next.assignOID();
		next.setMsgNum(num + 1);
		File xml = tmp.newFile("import.xml");
		OWSoapFactory.writeObjectsToFile(xml.getPath(), Arrays.asList(msg, next));

		OWImportXMLtoBOM.main(new String[] {xml.getPath()});

		try (PreparedStatement st = conn.prepareStatement("select count(*) from evbelix_svc_jobstatusmsg where ow_msgnum in (?, ?)")) {
			st.setInt(1, num);
			st.setInt(2, num + 1);
			ResultSet rs = st.executeQuery();
			rs.next();
			assertEquals(2, rs.getInt(1));
		} finally {
			conn.close();
		}
	}
}
