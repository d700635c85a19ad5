/*
 * Captures the output of OWSQLUtil.main for 2500 OIDs and checks that it prints three lines, the
 * last being an IN list of the remaining 500 quoted OIDs.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class OWSQLUtilTest {
	@Test
	public void mainPrintsOneInListPerThousandOids() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			OWSQLUtil.main(new String[] {"2500"});
		} finally {
			System.setOut(out);
		}
		String[] lines = buf.toString().split("\n");
		assertEquals(3, lines.length);
		assertTrue(lines[2].startsWith("content: ('com.obviro.dummy.package.Foo::KJF384-2702000',"));
		// 2500 splits into lists of 1000, 1000 and 500, so the last line has 500 comma-separated
		// items.
		assertEquals(500, lines[2].split(",").length);
	}
}
