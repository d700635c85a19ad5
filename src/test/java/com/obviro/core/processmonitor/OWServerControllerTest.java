/*
 * Drives OWServerController through a subclass whose init marks it active with READY as the ready
 * text. The start command is supplied by the test, and the shutdown command is true. One test
 * feeds output lines to processLine, and the other runs a command that exits at once and counts
 * how often it was started.
 */
package com.obviro.core.processmonitor;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class OWServerControllerTest {

	static class Controller extends OWServerController {
		List<String> command;

		Controller(List<String> command) {
			super("test", new Properties());
			this.command = command;
		}

		protected void init(Properties properties) {
			active = true;
			readyText = "READY";
		}

		protected List<String> buildCommand() {
			return command;
		}

		protected List<String> buildShutdownCommand() {
			return Arrays.asList("true");
		}
	}

	@Test
	public void readyTextMarksReadyAndSetsStepCount() {
		Controller c = new Controller(null);
		c.ready = false;
		c.processLine("step 1");
		c.processLine("step 2");
		assertFalse(c.ready);
		c.processLine("server READY now");
		assertTrue(c.ready);
		// Two lines came before the ready line, so initStepsMax becomes 2.
		assertEquals(2, c.initStepsMax);
	}

	@Test
	public void restartsUpToMaxRestart() throws Exception {
		// Each start appends one line to the file passed as $0, so the file's line count is the
		// number of starts.
		Controller c = new Controller(Arrays.asList("sh", "-c", "echo started >> \"$0\"", java.io.File.createTempFile("runs", ".txt").getPath()));
		java.io.File runs = new java.io.File(c.command.get(3));
		runs.deleteOnExit();
		c.maxRestart = 2;
		c.run();
		// maxRestart 2 allows the first start plus two restarts, which gives three lines.
		assertEquals(3, java.nio.file.Files.readAllLines(runs.toPath()).size());
		assertFalse(c.isRunning());
	}
}
