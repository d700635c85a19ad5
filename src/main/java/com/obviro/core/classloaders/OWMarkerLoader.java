/*
 * A plain URLClassLoader over the given URLs and parent, with no behavior of its own.
 */
package com.obviro.core.classloaders;

import java.net.URL;
import java.net.URLClassLoader;

public class OWMarkerLoader extends URLClassLoader {

	public OWMarkerLoader(URL[] urls, ClassLoader parent) {
		super(urls, parent);
	}

}
