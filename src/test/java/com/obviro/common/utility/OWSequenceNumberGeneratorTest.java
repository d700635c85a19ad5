package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.extensions.OWProperties;

import java.io.File;

import org.junit.Assume;
import org.junit.Test;

/** Against the MariaDB of .ci/mariadb.sh (skipped when it is not running), settings from src/main/resources/lib. */
public class OWSequenceNumberGeneratorTest {
	@Test
	public void blocksAndSingleNumbersFollowOnFromTheSessionTable() throws Exception {
		System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
		System.setProperties(OWProperties.getSystemProperties());
		long[] first;
		try {
			first = OWSequenceNumberGenerator.nextBlockSequenceNumber(10);
		} catch (RuntimeException e) {
			Assume.assumeNoException(e);
			return;
		}
		long[] second = OWSequenceNumberGenerator.nextBlockSequenceNumber(10);
		assertEquals(first[0] + 9, first[1]);
		// other processes on the same database may take numbers in between
		assertTrue(second[0] > first[1]);
		long n = OWSequenceNumberGenerator.nextSequenceNumber();
		assertTrue(OWSequenceNumberGenerator.nextSequenceNumber() > n);
	}
}
