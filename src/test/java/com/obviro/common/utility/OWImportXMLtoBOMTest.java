/*
 * Runs OWImportXMLtoBOM main on XML files of beans and checks the rows it leaves in the local
 * evbelix database; each test is skipped through Assume when no connection can be made. One test
 * writes two JobStatusMsg beans with OWSoapFactory and counts their rows. The other writes OWRole
 * beans by hand and imports three files in turn, checking that a stored role is replaced rather
 * than duplicated. Values come from System.nanoTime, so rows left by earlier runs do not match.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import com.obviro.evbelix.core.job.JobStatusMsg;
import com.obviro.extensions.OWProperties;
import com.obviro.runtime.OWSoapFactory;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Arrays;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Imports SOAP XML files of beans into the MariaDB of .ci/mariadb.sh (skipped when it is not running). */
public class OWImportXMLtoBOMTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Sets evbelix.home and replaces the system properties with those OWProperties returns, which
	 * the importer run in this JVM then shares. A failed connection becomes an assumption failure
	 * and the test is skipped.
	 */
	private static Connection connect() throws Exception {
		System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
		System.setProperties(OWProperties.getSystemProperties());
		try {
			return DriverManager.getConnection("jdbc:mysql://localhost:3306/evbelix", "evbelix", "evbelix");
		} catch (Exception e) {
			Assume.assumeNoException(e);
			// Never reached with an exception, since assumeNoException throws when given one.
			return null;
		}
	}

	@Test
	public void importedBeansAreStored() throws Exception {
		Connection conn = connect();
		JobStatusMsg msg = new JobStatusMsg();
		// Each bean gets its own OID. The message numbers come from nanoTime, below a million, so
		// only this run's rows are counted.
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
			// A count of 2 means both beans were stored, one row per message number.
			assertEquals(2, rs.getInt(1));
		} finally {
			conn.close();
		}
	}

	/** A file of two roles written by hand (no OW_KEY) imported as a person would: twice, changed, then with a new role. */
	@Test
	public void storedRolesAreReplaced() throws Exception {
		Connection conn = connect();
		// The names carry nanoTime, so none of them is in the table yet.
		String a = "imp_a" + System.nanoTime(), b = "imp_b" + System.nanoTime(), c = "imp_c" + System.nanoTime();
		// The first import stores a and b, the second changes both descriptions to 2, and the
		// third changes b to 3 and adds c. The result should be a=2, b=3, c=3, one row each.
		importRoles(a, "1", b, "1");
		importRoles(a, "2", b, "2");
		importRoles(b, "3", c, "3");
		StringBuilder rows = new StringBuilder();
		try (PreparedStatement st = conn.prepareStatement(
				"select ow_name, ow_description from evbelix_svc_owrole where ow_name in (?, ?, ?) order by ow_name")) {
			st.setString(1, a);
			st.setString(2, b);
			st.setString(3, c);
			ResultSet rs = st.executeQuery();
			while (rs.next()) rows.append(rs.getString(1)).append('=').append(rs.getString(2)).append(' ');
		} finally {
			// removed again for the tests that follow
			try (PreparedStatement del = conn.prepareStatement("delete from evbelix_svc_owrole where ow_name in (?, ?, ?)")) {
				del.setString(1, a);
				del.setString(2, b);
				del.setString(3, c);
				del.executeUpdate();
			}
			conn.close();
		}
		// Checked after the rows are deleted and the connection closed, on the text gathered
		// inside the try.
		assertEquals(a + "=2 " + b + "=3 " + c + "=3 ", rows.toString());
	}

	private void importRoles(String name1, String desc1, String name2, String desc2) throws Exception {
		// The %s slots take the bean id, the description and the name in that order, and %<s
		// repeats the name as the RoleId.
		String bean = "<Bean id='%s' xmlns:xsi='http://www.w3.org/1999/XMLSchema-instance'>"
				+ "<class>com.obviro.evbelix.core.usermanagement.OWRole</class><com.obviro.evbelix.core.usermanagement.OWRole.Attributes>"
				+ "<Description><value xsi:type='xsd:string'>%s</value></Description><Name><value xsi:type='xsd:string'>%s</value></Name>"
				+ "<RoleId><value xsi:type='xsd:string'>%<s</value></RoleId>"
				+ "</com.obviro.evbelix.core.usermanagement.OWRole.Attributes></Bean>\n";
		// newFile without a name gives a new file on each call, so the three imports never write
		// to the same file.
		File xml = tmp.newFile();
		Files.write(xml.toPath(), (String.format(bean, "1", desc1, name1) + String.format(bean, "2", desc2, name2)).getBytes());
		OWImportXMLtoBOM.main(new String[] {xml.getPath()});
	}
}
