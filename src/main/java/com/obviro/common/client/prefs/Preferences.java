/*
 * Entry point for the client's preferences: userRoot makes the single FilePreferences root on
 * first use, and userNodeForPackage maps the package of a class to a node path under that root.
 */
package com.obviro.common.client.prefs;

import com.obviro.common.client.prefs.file.FilePreferences;

import java.io.File;

/**
 * The preference nodes of the client: java.util.prefs nodes kept in files (FilePreferences) under
 * the directory .evbelix/prefs of the user's home. userNodeForPackage also takes an object, for
 * the package of its class.
 */
public abstract class Preferences extends java.util.prefs.AbstractPreferences {

	private static Preferences userRoot;

	protected Preferences(Preferences parent, String name) {
		super(parent, name);
	}

	/** The root node of the user's preferences; its directory is made when missing. */
	public static synchronized Preferences userRoot() {
		if (userRoot == null) {
			// For example, with user.home /home/u the directory is /home/u/.evbelix/prefs; mkdirs
			// does nothing when the directory already exists.
			File dir = new File(System.getProperty("user.home"), ".evbelix" + File.separator + "prefs");
			dir.mkdirs();
			userRoot = new FilePreferences(dir);
		}
		return userRoot;
	}

	/**
	 * The node of the package of the class (or, for any other object, of its class), e.g.
	 * "/com/obviro/common/client/explorer"; the default package gives "/&lt;unnamed&gt;".
	 */
	public static Preferences userNodeForPackage(Class<?> c) {
		// The cast to Object sends the call to the other overload, not back into this method.
		return userNodeForPackage((Object) c);
	}

	public static Preferences userNodeForPackage(Object owner) {
		Class c = owner instanceof Class ? (Class) owner : owner.getClass();
		String name = c.getName();
		int dot = name.lastIndexOf('.');
		// The path is absolute, so node resolves it from the root; a nested class such as
		// a.b.Outer$Inner gives /a/b.
		String path = dot < 0 ? "/<unnamed>" : "/" + name.substring(0, dot).replace('.', '/');
		return (Preferences) userRoot().node(path);
	}
}
