/*
 * Runs OWReplaceStringInFile on a small properties file. Checks that every regex match on each
 * line is replaced, while the file's earlier content is kept under the second path.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWReplaceStringInFileTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void replacesEveryMatchLineByLineAndKeepsTheOriginalUnderTheNewName() throws Exception {
		File file = tmp.newFile("a.properties");
		File kept = new File(tmp.getRoot(), "a.properties.orig");
		Files.write(file.toPath(), Arrays.asList("host=old1 old2", "port=1"));

		// The constructor does all the work; its arguments are the file, the path for the kept
		// copy, the regular expression and the replacement.
		new OWReplaceStringInFile(file.getPath(), kept.getPath(), "old[0-9]", "new");

		assertEquals(Arrays.asList("host=new new", "port=1"), Files.readAllLines(file.toPath()));
		assertEquals(Arrays.asList("host=old1 old2", "port=1"), Files.readAllLines(kept.toPath()));
	}
}
