/*
 * Checks the number compression and that a generated system UID is a non-empty prefix, a dash,
 * then the compressed local host address.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;

import org.junit.Test;

public class OWSystemUIDGeneratorTest {
	@Test
	public void systemUIDIsTheTimeThenTheHostAddressInSortableDigits() throws Exception {
		assertEquals("A1", OWSystemUIDGenerator.compressNumber(100));
		byte[] ip = InetAddress.getLocalHost().getAddress();
		// Packs the four address bytes big-endian as unsigned values; the long shift keeps the top
		// byte from making the number negative.
		long ipNumber = ((ip[0] & 0xffL) << 24) + ((ip[1] & 0xff) << 16) + ((ip[2] & 0xff) << 8) + (ip[3] & 0xff);
		String uid = OWSystemUIDGenerator.generateSystemUID();
		assertTrue(uid, uid.endsWith("-" + OWSystemUIDGenerator.compressNumber(ipNumber)));
		assertTrue(uid, uid.indexOf('-') > 0);
	}
}
