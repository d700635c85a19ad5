/*
 * Takes sequence numbers from OWSequenceNumberGenerator against the local evbelix database, and
 * skips a test when its first call throws a RuntimeException. Blocks must be inclusive ranges of
 * the size asked for that come one after another, and single numbers must rise.
 */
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
			// The first block doubles as a probe: a failure here means there is no database, so
			// the test is skipped rather than failed.
			first = OWSequenceNumberGenerator.nextBlockSequenceNumber(10);
		} catch (RuntimeException e) {
			Assume.assumeNoException(e);
			return;
		}
		long[] second = OWSequenceNumberGenerator.nextBlockSequenceNumber(10);
		// A block of 10 runs from first[0] to first[0] + 9, both ends included.
		assertEquals(first[0] + 9, first[1]);
		// other processes on the same database may take numbers in between
		assertTrue(second[0] > first[1]);
		long n = OWSequenceNumberGenerator.nextSequenceNumber();
		// Each single number must be larger than the one before.
		assertTrue(OWSequenceNumberGenerator.nextSequenceNumber() > n);
	}

	@Test
	public void aBlockOfOneIsNewAndACachedBlockHoldsTheAskedCount() throws Exception {
		System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
		System.setProperties(OWProperties.getSystemProperties());
		long[] big;
		try {
			big = OWSequenceNumberGenerator.nextBlockSequenceNumber(5000);
		} catch (RuntimeException e) {
			Assume.assumeNoException(e);
			return;
		}
		// A block of one has equal ends and lies past the block of 5000 just taken.
		long[] one = OWSequenceNumberGenerator.nextBlockSequenceNumber(1);
		assertEquals(one[0], one[1]);
		assertTrue(one[0] > big[1]);
		// a single number loads a batch, from which the block is then served
		OWSequenceNumberGenerator.nextSequenceNumber();
		// After the single number, a block of 10 must still hold exactly ten numbers.
		long[] cached = OWSequenceNumberGenerator.nextBlockSequenceNumber(10);
		assertEquals(cached[0] + 9, cached[1]);
	}
}
