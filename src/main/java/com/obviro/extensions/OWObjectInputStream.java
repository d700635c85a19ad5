/*
 * Object input stream with object resolution switched on at construction, so resolveObject is
 * consulted for each object read.
 */
package com.obviro.extensions;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class OWObjectInputStream extends ObjectInputStream {

	public OWObjectInputStream(InputStream in) throws IOException {
		this(in, null);
	}

	public OWObjectInputStream(InputStream in, ClassLoader loader) throws IOException {
		super(in);
		this.enableResolveObject(true);
	}

}
