/*
 * Builds a temporary home whose lib folder holds a jar with one properties entry and a loose copy
 * of that file, runs the support-info tool on it and checks the report it writes. evbelix.home
 * points at that home only during the call, and afterwards it is restored, or cleared when it was
 * unset.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWSupportInfoTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void reportsJarsAndPropertiesChangedFromTheShippedOnes() throws Exception {
		File lib = tmp.newFolder("home", "lib");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(lib, "properties.jar")))) {
			out.putNextEntry(new JarEntry("my.properties"));
			out.write("a=1\nb=2\n".getBytes("UTF-8"));
		}
		// Same keys as the jar entry with only b changed, so the difference section should list
		// b=3 alone.
		Files.write(new File(lib, "my.properties").toPath(), "a=1\nb=3\n".getBytes("UTF-8"));
		File report = new File(tmp.getRoot(), "support.txt");
		String home = System.getProperty("evbelix.home");
		System.setProperty("evbelix.home", lib.getParent());
		try {
			OWSupportInfo.main(new String[] {"jd", report.getPath()});
		} finally {
			if (home == null)
				System.clearProperty("evbelix.home");
			else
				System.setProperty("evbelix.home", home);
		}
		String text = new String(Files.readAllBytes(report.toPath()), "UTF-8");
		assertTrue(text, text.contains("***** EVBELIX JARS *****\n" + new File(lib, "properties.jar").getCanonicalPath()));
		assertTrue(text, text.contains("DIFFERENCE:\n" + new File(lib, "my.properties").getPath() + " -\nb=3\n"));
	}
}
