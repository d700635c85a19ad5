/*
 * Runs owschemadiff in -t mode on the job status message table. The printed text must show that it
 * found the mapped class and read a column count other than zero.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertTrue;

import com.obviro.extensions.OWProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.sql.DriverManager;

import org.junit.Assume;
import org.junit.Test;

/** owschemadiff -t against the MariaDB of .ci/mariadb.sh (skipped when it is not running). */
public class OWSchemaDiffTest {
	@Test
	public void tableModeComparesTheMappedClassWithTheTableColumns() throws Exception {
		try {
			// Only a probe: the connection is closed at once, and a failure skips the test through
			// Assume.
			DriverManager.getConnection("jdbc:mysql://localhost:3306/evbelix", "evbelix", "evbelix").close();
		} catch (Exception e) {
			Assume.assumeNoException(e);
		}
		// evbelix.home is set before OWProperties supplies the system properties that OWSchemaDiff
		// then uses.
		System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
		System.setProperties(OWProperties.getSystemProperties());
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Output goes to the buffer until main returns, and System.out is restored in finally.
		System.setOut(new PrintStream(buf, true));
		try {
			OWSchemaDiff.main(new String[] {"-t", "evbelix_svc_jobstatusmsg"});
		} finally {
			System.setOut(out);
		}
		String text = buf.toString();
		assertTrue(text, text.contains("Processing : com.obviro.evbelix.core.job.JobStatusMsg"));
		assertTrue(text, !text.contains("Table Column Count = 0"));
	}
}
