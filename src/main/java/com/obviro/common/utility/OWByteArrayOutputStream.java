package com.obviro.common.utility;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

/** This class implements an OutputStream which replaces the underlying byteArray of the OutputStream
 *  with the byteArray from the byteBuffer associated with this OWByteArrayOutputStream and
 *  allows a copy of the written bytes or the byteBuffer to be returned afterwards 
 */
public class OWByteArrayOutputStream extends ByteArrayOutputStream {
	ByteBuffer byteBuffer;

	/**
	 * Writes land in the ByteBuffer's backing array until the stream needs a larger array.
	 */
	public OWByteArrayOutputStream(ByteBuffer b){
		this.byteBuffer = b;
		this.buf = b.array();
	}
	
	public synchronized byte[] toByteArray(){
		// Once count reaches capacity, buf may be a newer array, so the ByteBuffer is rewrapped
		// around it.
		if (count < byteBuffer.capacity()){
			byteBuffer.limit(count);
		}
		else {
			byteBuffer = ByteBuffer.wrap(buf, 0, buf.length);
			byteBuffer.limit(count);
		}
		return Arrays.copyOf(buf, count);
	}
	public synchronized ByteBuffer toByteBuffer(){
		if (count < byteBuffer.capacity()){
			byteBuffer.limit(count);
		}
		else {
			byteBuffer = ByteBuffer.wrap(buf, 0, buf.length);
			byteBuffer.limit(count);
		}
		return byteBuffer;
	
	}
}
