/*
 * Runs two OWStreamHandler threads one after the other into the same buffered log: the first
 * copies an empty stream, the second copies one line. The line must reach the file, so the first
 * handler to finish must leave the shared stream open.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class OWStreamHandlerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void stdoutAndStderrShareOneLogAndTheFirstToEndLeavesItOpen() throws Exception {
		File log = tmp.newFile("build.log");
		OutputStream out = new BufferedOutputStream(new FileOutputStream(log));
		OWStreamHandler stdout = new OWStreamHandler(new ByteArrayInputStream(new byte[0]), null, out);
		stdout.start();
		// join waits until the empty input is fully handled before the second handler starts.
		stdout.join();
		OWStreamHandler stderr = new OWStreamHandler(new ByteArrayInputStream("error: late\n".getBytes()), null, out);
		stderr.start();
		stderr.join();
		// The test closes the shared stream itself, which flushes the buffered line to the file.
		out.close();
		assertEquals(Arrays.asList("error: late"), Files.readAllLines(log.toPath()));
	}
}
