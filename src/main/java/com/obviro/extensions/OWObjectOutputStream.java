package com.obviro.extensions;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * enableReplaceObject below never calls super, so the stream's own replacement flag stays off and
 * replaceObject is not called during writes.
 */
public class OWObjectOutputStream extends ObjectOutputStream {

	/**
	 * Constructs a new OWObjectOutputStream.
	 * 
	 * @param out
	 *            the output stream to delegate calls to.
	 * @throws IOException
	 */
	public OWObjectOutputStream(OutputStream out) throws IOException {
		super(out);
	}

	/**
	 * Always reports object replacement as enabled, without changing the
	 * stream's replacement setting.
	 * 
	 * @param enable
	 *            ignored.
	 * @throws SecurityException
	 */
	@Override
	protected boolean enableReplaceObject(boolean enable)
			throws SecurityException {
		return true;
	}

}
