/*
 * Checks loaddb's command-line parsing: flags and flag-value pairs become a list of Options whose
 * values are read back per option. A flag missing its value, an unknown flag or a bare word is
 * rejected with an exception.
 */
package com.obviro.core.installer.loaddb;

import static org.junit.Assert.*;

import java.util.ArrayList;

import org.junit.Test;

public class OptionsTest {

	static {
		// Errors then throw instead of ending the JVM.
		System.setProperty("installer.running", "true");
	}

	@Test
	public void parsesFlagsAndValues() throws Exception {
		// Values are taken whole, so crm,Job stays one string for -p.
		ArrayList<Options> options = Options.parse(new String[] {"-q", "-p", "crm,Job", "-u", "admin", "-w", "Secret"});
		assertTrue(options.contains(Options.QUIET));
		assertEquals("crm,Job", Options.getValue(options, Options.LOAD_PRODUCTS));
		assertEquals("Secret", Options.getValue(options, Options.PASSWORD));
		// An option that was not given yields null.
		assertNull(Options.getValue(options, Options.LOAD_META));
	}

	@Test(expected = Exception.class)
	public void rejectsMissingValue() throws Exception {
		// -p as the last argument has no value to take.
		Options.parse(new String[] {"-p"});
	}

	@Test(expected = Exception.class)
	public void rejectsUnknownOption() throws Exception {
		Options.parse(new String[] {"-z"});
	}

	@Test(expected = Exception.class)
	public void rejectsBareWord() throws Exception {
		Options.parse(new String[] {"crm"});
	}
}
