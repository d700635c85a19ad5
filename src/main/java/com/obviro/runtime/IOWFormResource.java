/*
 * Looks up strings by key, either with format arguments or with a default value, and lists the
 * keys. isValidResource reports whether the resource can be used. The RKOE and RNOE variants take
 * the same arguments as getString.
 */
package com.obviro.runtime;

import java.util.Enumeration;

public interface IOWFormResource {

	String getString(String key);
	String getString(String key, Object args[]);
	String getStringRKOE(String key, Object args[]);
	String getStringRNOE(String key, Object args[]);

	String getStringRKOE(String key);
	String getStringRNOE(String key);

	String getString(String key, String defaultValue);
	String getString(String key, String defaultValue, Object[] args);

	java.util.Enumeration<String> getKeys();

	boolean isValidResource();
}
