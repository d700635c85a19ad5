/*
 * File and file-name filter that accepts paths ending in "." plus a given suffix, with case
 * ignored. The suffix is lower-cased once in the constructor and each tested name is lower-cased
 * before comparison.
 */
package com.obviro.common.utility;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.Serializable;

/**
 * File filter accepting names that end with a given suffix, ignoring case.
 */
public class OWSuffixFileFilter implements FilenameFilter, FileFilter, java.io.Serializable, Cloneable {
	private String suffix = null;

	public OWSuffixFileFilter(String newSuffix) {
		// The dot is added here, so callers pass "jar" rather than ".jar"; "JAR" becomes ".jar"
		// and accepts "A.Jar".
		suffix = "." + newSuffix.toLowerCase();
	}

	/**
	 * FilenameFilter method
	 */
	public boolean accept(File dir, String name) {
		return name.toLowerCase().endsWith(suffix);
	}

	/**
	 * FileFilter method
	 */
	public boolean accept(File file) {
		// Tests the whole absolute path, which ends with the file name, so the result matches
		// accept(dir, name) for the same file.
		return file.getAbsolutePath().toLowerCase().endsWith(suffix);
	}
}
