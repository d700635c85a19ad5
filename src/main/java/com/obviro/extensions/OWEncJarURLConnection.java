/*
 * URLConnection for the owencjar scheme. It strips the scheme prefix to reach an underlying jar
 * URL and reads that jar entry whole. It then returns the bytes after OWEncryptDecrypter.decrypt
 * has undone the xor and Base64 layers.
 */
package com.obviro.extensions;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class OWEncJarURLConnection extends URLConnection {

	private URL jarURL;
	private static final String PROTOCOL = "owencjar";
	/**
	 * The plus one covers the colon, so substring(PROTOCOL_LENGTH) drops exactly "owencjar:".
	 */
	private static final int PROTOCOL_LENGTH = PROTOCOL.length() + 1;
	
	public OWEncJarURLConnection(URL url) throws MalformedURLException, IOException {
		super(url);
		// Strip the "owencjar:" prefix to get the underlying jar URL.
		jarURL = new URL(url.toString().substring(PROTOCOL_LENGTH));
	}
	@Override
	public void connect() {
		// Nothing to do here, because the stream is opened in getInputStream.
		;
	}

	@Override
	public synchronized InputStream	getInputStream() throws IOException{
		InputStream in = new BufferedInputStream(jarURL.openStream());
		JarURLConnection jc = (JarURLConnection)jarURL.openConnection();
		// The entry's declared size sets the buffer size, and one read must fill it, or the method
		// throws rather than decoding part of an entry.
		int length = (int) jc.getJarEntry().getSize();
		byte[] bytes = new byte[length];
		int offset = 0;
		// We make sure to read <length> # of bytes from the stream
		if (in.read(bytes, offset, length) != length) {
			throw new IOException("Failed to read correct number of bytes");
		}
		byte[] base64decoded = OWEncryptDecrypter.decrypt(bytes);


		// Return input stream which wraps decrypted byte array.
		return new ByteArrayInputStream(base64decoded);
	}
}
