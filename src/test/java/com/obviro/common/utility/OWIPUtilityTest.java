/*
 * Checks OWIPUtility helpers on IP addresses given as text: building a multicast address, the
 * output of main with ip, comparison, wildcard expansion, and host address validation.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Test;

public class OWIPUtilityTest {
	@Test
	public void multicastAddressKeepsTheLastTwoOctetsOfTheHost() {
		// The multicast address is the two given octets followed by the host's last two, here 2
		// and 3.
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
		// With ip, main prints only the local address, with no line end after it.
		assertEquals(OWIPUtility.getLocalHostIP(), buf.toString());
	}

	@Test
	public void highAddressesCompareAsLarger() {
		// The first address is the higher one, so the result must be positive.
		assertTrue(OWIPUtility.compareIPAddresses("192.168.0.1", "10.0.0.1") > 0);
	}

	@Test
	public void wildcardAfterLeadingOneGivesOneHundredToOneNinetyNine() {
		// Each ? stands for one digit from 0 to 9, so two of them after the 1 give 100 to 199 in
		// ascending order.
		List<String> list = OWIPUtility.getAddressesInMaskWildcards("10.0.0.1??");
		assertEquals(100, list.size());
		assertEquals("10.0.0.100", list.get(0));
		assertEquals("10.0.0.199", list.get(99));
	}

	@Test
	public void hostAddressStartingWith108IsValid() {
		assertTrue(OWIPUtility.isValidHostIPAddress("108.1.2.3"));
	}
}
