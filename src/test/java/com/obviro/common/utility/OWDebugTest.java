/*
 * Sends OWDebug output to a buffer and checks that println puts the calling class and line before
 * the message.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class OWDebugTest {
	@Test
	public void printlnNamesTheCallingClassAndLine() {
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		int line;
		OWDebug.setOutputStream(buf);
		try {
			// Both statements share one line, so the line number read from the new Throwable is
			// also the line of the println call.
			line = new Throwable().getStackTrace()[0].getLineNumber(); OWDebug.println("hi");
		} finally {
			// Restored in finally so later output goes to the console again even if println
			// throws.
			OWDebug.setOutputStream(System.out);
		}
		assertEquals("ClassName:" + OWDebugTest.class.getName() + "\tLine#:" + line + "\tMsg: hi", buf.toString().trim());
	}
}
