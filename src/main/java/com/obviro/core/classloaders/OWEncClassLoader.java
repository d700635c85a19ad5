/*
 * Loads from the given URLs like a plain URLClassLoader, but returns every resource it finds
 * rewrapped under an owencjar: scheme.
 */
package com.obviro.core.classloaders;

import java.net.URL;
import java.net.URLClassLoader;

public class OWEncClassLoader extends URLClassLoader {

	public OWEncClassLoader(URL[] urls, ClassLoader parent) {
		super(urls, parent);
	}

	public URL findResource(String name) {
		URL url = null;

		try {
			URL found = super.findResource(name);

			if (found != null) {
				// If no handler for owencjar is registered, the URL constructor throws, the trace
				// is printed and null is returned.
				url = new URL("owencjar:" + found.toString());
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return url;
	}

}
