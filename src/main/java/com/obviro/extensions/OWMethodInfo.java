/*
 * Reads one method entry from a class-file stream and renders it as a declaration string. read
 * takes the access flags, then resolves the name and descriptor indexes against an already-loaded
 * constant pool, then reads each attribute. toString turns the descriptor into source-style text,
 * naming the parameters a, b, c and so on, with OWClassFileInfo supplying the modifier and type
 * text.
 */
package com.obviro.extensions;

import java.io.DataInputStream;
import java.io.IOException;

public class OWMethodInfo {

	private short accessFlags;
	private OWConstantPoolInfo name;
	private OWConstantPoolInfo signature;
	private OWAttributeInfo[] attributes;

	/**
	 * Returns false as soon as an attribute fails to read, leaving the stream partway through;
	 * with a zero count, attributes stays null.
	 */
	public boolean read(DataInputStream _stream, OWConstantPoolInfo[] _pool)
			throws IOException {
		accessFlags = _stream.readShort();
		name = _pool[_stream.readShort()];
		signature = _pool[_stream.readShort()];
		short attribs = _stream.readShort();
		if (attribs != 0) {
			attributes = new OWAttributeInfo[attribs];
			for (int i = 0; i < attribs; i++) {
				attributes[i] = new OWAttributeInfo();
				if (attributes[i].read(_stream, _pool) == false) {
					return false;
				}
			}
		}
		return true;
	}

	public OWAttributeInfo[] getAttributes() {
		return attributes;
	}

	public OWConstantPoolInfo getName() {
		return name;
	}

	public OWConstantPoolInfo getSignature() {
		return signature;
	}

	/**
	 * A non-null className replaces an "<init>" name. Example: descriptor "(ILjava/lang/String;)V"
	 * yields two parameters named a and b, and the return type text wraps the whole name(...)
	 * part.
	 */
	public String toString(String className) {
		StringBuffer buf = new StringBuffer();
		StringBuffer tempBuffer = new StringBuffer();
		StringBuffer paramName = new StringBuffer();
		char AVal = 'a';
		StringBuffer paramLetter = new StringBuffer();
		int start = 0;
		int end = 0;

		String sig = signature.strValue;
		String parameters = sig.substring(sig.indexOf('(') + 1, sig
				.indexOf(')'));
		String returnType = sig.substring(sig.indexOf(')') + 1);

		buf.append(OWClassFileInfo.accessString(accessFlags));

		if ((className != null) && name.toString().startsWith("<init>")) {
			tempBuffer.append(className);
		} else {
			tempBuffer.append(name.toString());
		}
		tempBuffer.append('(');

		// An empty parameter list, or one starting with 'V', gives empty parentheses.
		if ((parameters.length() > 0) && (parameters.charAt(0) != 'V')) {
			while (parameters.length() > 0) {
				paramLetter.setLength(0);
				paramLetter.append(AVal);
				// Names advance one letter per parameter, so the 27th parameter would take the
				// character after 'z'.
				AVal++;
				tempBuffer.append(OWClassFileInfo.typeString(parameters,
						paramLetter.toString()));
				parameters = OWClassFileInfo.nextSig(parameters);
				if (parameters.length() > 0) {
					tempBuffer.append(", ");
				}
			}
		}
		tempBuffer.append(')');

		buf.append(OWClassFileInfo.typeString(returnType, tempBuffer
				.toString()));
		buf.append(';');
		return buf.toString();
	}

	public String toString() {
		return toString(null);
	}
}
