/*
 * Converts jar entries between plain and encoded form. Encoding Base64-encodes the bytes and then
 * xors each byte with a fixed value, and decoding reverses those steps. convertFile walks every
 * non-directory entry of a JarFile, transforms its bytes and writes them under the same name to a
 * new uncompressed zip. main encodes the jar named by the first argument into the path named by
 * the second. OWEncJarURLConnection calls decrypt(byte[]) to read single entries.
 */
package com.obviro.extensions;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.codec.binary.Base64;

/**
 * Helper class used with OWEncJarURLConnection to decrypt.
 *
 */
public class OWEncryptDecrypter {
	/**
	 * Trivial meaningless arbitrary byte with which we xor our base64 encoded
	 * bytes when encrypting, and when decrypting (prior to base64 decoding).
	 */
	private static final byte xorVal = 0x1F; // The number thirty-one.
	public static void decrypt(JarFile in, String out) {
		convertFile(in, out, false);
	}
	static void encrypt(JarFile in, String out) {
		convertFile(in, out, true);
	}
	private static void convertFile(JarFile in, String out, boolean encrypt) {
		try {
			// Create output file.
			File outFile = new File(out);
			ZipOutputStream zos = new ZipOutputStream(new FileOutputStream(outFile));
			zos.setLevel(java.util.zip.Deflater.NO_COMPRESSION);

			// Iterate through jar entries, converting each one.
			for (Enumeration e = in.entries(); e.hasMoreElements(); ) {
				JarEntry victim = (JarEntry)(e.nextElement());
				if (victim.isDirectory()) {
					continue;
				}
				// The buffer is sized from the entry's declared size, and the whole entry is
				// expected to arrive in this one read.
				int entrysize = (new Long(victim.getSize())).intValue();
				InputStream instr = new BufferedInputStream(in.getInputStream(victim));
				byte[] bytes = new byte[entrysize];
				instr.read(bytes, 0, entrysize);
				instr.close();
				byte[] decryptedBytes;
				if (encrypt) {
					decryptedBytes = encrypt(bytes);
				} else {
					decryptedBytes = decrypt(bytes);
				}
				ZipEntry ze = new ZipEntry(victim.getName());
				// The size recorded is the transformed length, which differs from the input:
				// Base64 turns every 3 bytes into 4, so a 6-byte entry is written as 8 bytes.
				ze.setSize(decryptedBytes.length);
				zos.putNextEntry(ze);
				InputStream decryptedInstr = new ByteArrayInputStream(decryptedBytes);
				int c;
				while ((c = decryptedInstr.read()) != -1) {
					zos.write(c);
				}
				decryptedInstr.close();
				zos.closeEntry();
				zos.flush();
			}
			zos.flush();
			zos.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	/**
	 * 
	 * Encrypt is really just Base64 encoding then xoring every byte with xorVal
	 */
	private static byte[] encrypt(byte[] in) {
		byte[] retVal = null;
		try {
			retVal = Base64.encodeBase64(in);
			for (int i = 0; i < retVal.length; i++) {
				// Xor is its own inverse, so decrypt applies the same byte to restore the Base64
				// text before decoding it.
				retVal[i] ^= xorVal;
			}
		} catch (Exception e) {
		}
		return retVal;
	}
	/**
	 * 
	 * Decrypt xors every byte with xorVal (in place) then Base64 decodes.
	 */
	static byte[] decrypt(byte[] in) {
		byte[] retVal = null;
		try {
			for (int i = 0; i < in.length; i++) {
				// The xor is done in place, so after the call the caller's array no longer holds
				// the encoded bytes.
				in[i] ^= xorVal;
			}
			retVal = Base64.decodeBase64(in);
		} catch (Exception e) {
		}
		return retVal;
	}

	public static void main(String[] args) throws Throwable {
		if (args.length == 0) {
			// With no arguments nothing happens; once args[0] is given, args[1] is required as the
			// output path.
			return;
		}
		JarFile in = new JarFile(args[0]);
		OWEncryptDecrypter.encrypt(in, args[1]);
	}



}
