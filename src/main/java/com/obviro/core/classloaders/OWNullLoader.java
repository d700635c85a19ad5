package com.obviro.core.classloaders;

import java.io.PrintWriter;

public class OWNullLoader extends ClassLoader {

	static final boolean debugOn = false;

	static PrintWriter debugFile = null;

	/**
	 * Only platform and listed library prefixes are delegated; every other name fails with an
	 * empty message. "sun" has no trailing dot, so any name starting with it passes. "jdk." holds
	 * the JDK's own reflection classes (jdk.internal.reflect) that generated accessors extend.
	 */
	public Class loadClass(String name) throws ClassNotFoundException {
		if (name.startsWith("java.") || name.startsWith("sun") || name.startsWith("jdk.")
				|| name.startsWith("javax.")
				|| name.startsWith("org.apache.xerces.")
				|| name.startsWith("org.w3c.dom.")
				|| name.startsWith("org.xml.sax.")
				|| name.startsWith("org.apache.tools.ant.")
				|| name.startsWith("org.w3c.dom.")) {
			return super.loadClass(name);
		} else {
			throw new ClassNotFoundException("");
		}
	}

	/**
	 * Keep these prefixes identical to the one-argument loadClass.
	 */
	public Class loadClass(String name, boolean resolve)
			throws ClassNotFoundException {
		if (name.startsWith("java.") || name.startsWith("javax.")
				|| name.startsWith("sun") || name.startsWith("jdk.")
				|| name.startsWith("org.apache.xerces.")
				|| name.startsWith("org.w3c.dom.")
				|| name.startsWith("org.xml.sax.")
				|| name.startsWith("org.apache.tools.ant.")
				|| name.startsWith("org.w3c.dom.")) {
			return super.loadClass(name, resolve);
		} else {
			throw new ClassNotFoundException("");
		}
	}

}
