/*
 * Runs only on Linux. Writes a fake showpids script into the bin folder of a temporary
 * evbelix.home and checks that getProcessIDList runs it and keeps only the output lines that are
 * integers.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWProcessUtilityTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void listsTheIntegerLinesOfTheShowPidsScriptAndSkipsTheRest() throws Exception {
		assumeTrue("Linux".equals(System.getProperty("os.name")));
		File bin = tmp.newFolder("bin");
		File script = new File(bin, "showpids");
		// The script prints 12, then its first argument, then 34. The argument myserver is not a
		// number, so only 12 and 34 remain.
		Files.write(script.toPath(), Arrays.asList("#!/bin/sh", "echo 12", "echo \"$1\"", "echo 34"));
		script.setExecutable(true);
		String home = System.getProperty("evbelix.home");
		System.setProperty("evbelix.home", tmp.getRoot().getPath());
		try {
			assertEquals(Arrays.asList(12, 34), OWProcessUtility.getProcessIDList("myserver", null));
			// An empty name gives null instead of a list.
			assertNull(OWProcessUtility.getProcessIDList("", null));
		} finally {
			// The old evbelix.home is put back, or cleared if there was none, so later tests see
			// it unchanged.
			if (home == null)
				System.clearProperty("evbelix.home");
			else
				System.setProperty("evbelix.home", home);
		}
	}
}
