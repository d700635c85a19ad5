package com.obviro.common.utility;

import java.io.BufferedOutputStream;
import java.io.OutputStream;

public class OWBufferedOutputStream extends BufferedOutputStream {
	public OWBufferedOutputStream(OutputStream out){
		super(out);
	}
	public OWBufferedOutputStream(OutputStream out, int size) {
		super(out,size);
	}
	/** Discards the buffered bytes that have not been written yet **/
	public void clear(){
		// Pending bytes are dropped and never reach the wrapped stream.
		count = 0;
	}
}
