/*
 * Drives OWJarUtility main through its -o, -p, -m and -u modes on two one-entry jars in a
 * temporary folder, then checks the base jar. The patch's entry must replace the base one, and the
 * manifest must hold the version, the custom key and the patch name.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWJarUtilityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes a jar with one UTF-8 text entry and no manifest.
	 */
	private File jar(String name, String entry, String text) throws Exception {
		File f = tmp.newFile(name);
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(f))) {
			out.putNextEntry(new JarEntry(entry));
			out.write(text.getBytes("UTF-8"));
		}
		return f;
	}

	private static String read(JarFile jar, String entry) throws Exception {
		return new String(jar.getInputStream(jar.getEntry(entry)).readAllBytes(), "UTF-8");
	}

	@Test
	public void versionManifestThenPatchReplacesEntriesAndKeepsTheRest() throws Exception {
		File base = jar("base.jar", "a.txt", "old");
		File patch = jar("patch.jar", "a.txt", "new");
		OWJarUtility.main(new String[] {"-o", base.getPath(), "V1_0"});
		// -p marks the patch jar with P_7, which -u later carries into the base manifest as an
		// attribute.
		OWJarUtility.main(new String[] {"-p", patch.getPath(), "P_7"});
		OWJarUtility.main(new String[] {"-m", base.getPath(), "MyKey", "myval"});
		// -u runs last, so it must keep what -o and -m already wrote to the base manifest while
		// adding the patch's entry and mark.
		OWJarUtility.main(new String[] {"-u", base.getPath(), patch.getPath()});
		try (JarFile j = new JarFile(base)) {
			assertEquals("new", read(j, "a.txt"));
			assertEquals("V1_0", j.getManifest().getMainAttributes().getValue("EVBELIX_VERSION"));
			assertEquals("myval", j.getManifest().getMainAttributes().getValue("MyKey"));
			assertEquals(true, j.getManifest().getMainAttributes().getValue("P_7") != null);
		}
	}
}
