package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class OWIPUtilityTest {
	@Test
	public void multicastAddressKeepsTheLastTwoOctetsOfTheHost() {
		assertEquals("239.0.2.3", OWIPUtility.createMultiCastAddress("10.1.2.3", "239", "0"));
		assertEquals("224.5.2.3", OWIPUtility.createMultiCastAddress("10.1.2.3", "224", "5"));
	}

	@Test
	public void mainWithAnArgumentPrintsTheLocalAddress() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			OWIPUtility.main(new String[] {"ip"});
		} finally {
			System.setOut(out);
		}
		assertEquals(OWIPUtility.getLocalHostIP(), buf.toString());
	}
}
