package com.obviro.common.utility;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The OWCompressUtility class allows for compressing of the string or byte array into a smaller
 * binary byte representation using the Zip Compression algorithm.
 */
public class OWCompressUtility {
	/**
	 * Size of the chunk array for each read operation
	 */
    public static final int CHUNK = 1024;

    /**
     * Creates a compressed byte array from the string.
     * Only the low byte of each character is stored.
     * @param input	string to compress
     * @return compresses array for string
     */
    public static byte[] compressString(String input) {
    	// Create a byte array stream for writing out the bytes
		ByteArrayOutputStream baos = null;
		// Create a zip output stream for  zip writing 
		// Set the compression level
		// create the entry
		ZipOutputStream zos = null;
		// Wrap it in a buffered output stream so we can use char
		BufferedOutputStream bos = null;
		try {
			// Example: 5000 characters give an initial output capacity of 50 bytes; the stream
			// grows as needed.
			int length = input.length();
			baos = new ByteArrayOutputStream(length/100);
			zos = new ZipOutputStream(baos);
			zos.setLevel(Deflater.BEST_COMPRESSION);
			// A single entry named "zs" is written. Its size is set to the character count.
			ZipEntry entry = new ZipEntry("zs");
		    entry.setSize(length);
			zos.putNextEntry(entry);
			bos = new BufferedOutputStream(zos,CHUNK);
			// Write out the string as byte array
			for (int i = 0; i < length; ++i) {
				// write keeps only the low 8 bits of each char. On reading, each byte is
				// taken as unsigned, so characters 0 to 255 round-trip exactly.
				bos.write(input.charAt(i));
			}
			// flush all data in bos
			bos.flush();
			// close the entry
			zos.closeEntry();
			// flush the zos
			zos.flush();
			// Closing bos also closes zos, which finishes the zip data before it is copied out.
			bos.close();
			// return the byte array of the baos
			return baos.toByteArray();
		}
		catch (Exception e){	
			e.printStackTrace();
		}
		finally {
			if (bos != null){
				try {
					bos.close();
				}
				// Un able to close resources
				catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (zos != null){
				try {
					zos.close();
				}
				// Un able to close resources
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// Any failure is printed and gives null.
		return null;
	}
    
    /**
     * Uncompress the byte array to a string using the zip compression algorithm
     * @param bytes The byte array of values when the string was compressed 
     * @return The uncompressed string
     */
    public static String uncompressString(byte[] bytes) {
		ZipInputStream zis = null;
		try {
			// Input the array stream
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			// Setup the zip stream
			zis = new ZipInputStream(bais);
			// Only the first entry is read. Input with no entry throws at getSize and returns
			// null.
			ZipEntry entry = zis.getNextEntry();
			// Make the buffer to the size we are constructing it
			StringBuffer stringBuffer = new StringBuffer();
			// getSize may be -1 when unknown; ensureCapacity ignores values that are not positive.
			stringBuffer.ensureCapacity(new Long(entry.getSize()).intValue());
			int count=0;
			byte[] block = new byte[CHUNK];
			// Each byte becomes one character
			while ((count = zis.read(block,0,CHUNK)) > 0) {
				for (int i=0; i<count; i++ ) {
					stringBuffer.append((char)(block[i] & 0xFF));
				}
			}
			// Close the entry
			zis.closeEntry();
			// return the created String
			return stringBuffer.toString();
		}
		catch (Exception e) {
    		e.printStackTrace();
		}
		finally {
			if (zis != null){
				try {
					zis.close();
				}
				// Un able to close resources
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
    }
    
    /**
     * Creates a compressed byte array from the byte array
     * @param input	bytes to compress
     * @return compressed array for the input
     */
    public static byte[] compress(byte[] input) {
    	// Create a byte array stream for writing out the bytes
		ByteArrayOutputStream baos = null;
		// Create a zip output stream for  zip writing 
		// Set the compression level
		// create the entry
		ZipOutputStream zos = null;
		try {
			int length = input.length;
			// The output starts at the input's length and grows if needed.
			baos = new ByteArrayOutputStream(length);
			zos = new ZipOutputStream(baos);
			zos.setLevel(Deflater.BEST_COMPRESSION);
			ZipEntry entry = new ZipEntry("zs");
		    entry.setSize(length);
			zos.putNextEntry(entry);
			// Write out the byte array
			zos.write(input);
			// close the entry
			zos.closeEntry();
			// flush the zos
			zos.flush();
			// return the byte array of the baos
			return baos.toByteArray();
		}
		catch (Exception e){	
			e.printStackTrace();
		}
		finally {
			if (zos != null){
				try {
					zos.close();
				}
				// Un able to close resources
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
    
    /**
     * Uncompress the byte array using the zip compression algorithm
     * @param bytes The byte array of values when the input was compressed 
     * @return The uncompressed bytes
     */
    public static byte[] uncompress(byte[] bytes) {
		ZipInputStream zis = null;
		try {
			// Input the array stream
			ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
			// Setup the zip stream
			zis = new ZipInputStream(bais);
			// Only the first entry is read; its bytes are gathered until read returns -1.
			zis.getNextEntry();
			int count=0;
			byte[] block = new byte[CHUNK];
			ByteArrayOutputStream baos = new ByteArrayOutputStream(CHUNK);
			while ((count = zis.read(block,0,CHUNK)) > 0) {
				baos.write(block, 0, count);
			}
			// Close the entry
			zis.closeEntry();
			// return the created bytes
			baos.flush();
			return baos.toByteArray();
		}
		catch (Exception e) {
    		e.printStackTrace();
		}
		finally {
			if (zis != null){
				try {
					zis.close();
				}
				// Un able to close resources
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return null;
    }
    
    /**
     * Main text entry point 
     * @param args	string to compress
     */
    public static void main(String args[]){
		// Does nothing when no argument is given.
		if (args.length > 0){
			byte[] ret = compressString(args[0]);
			System.out.println("      Original size: " + args[0].length());
			System.out.println("    compressed size: " + ret.length);
			String retstr = uncompressString(ret);
			System.out.println("Decompressed String: " + retstr);
	    }
    }
}
