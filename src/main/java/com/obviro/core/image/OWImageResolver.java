/*
 * Resolves an image reference to bytes, trying it first as a file path and then as an OWBlob
 * reference; failures in either step are only logged, and null comes back if neither yields data.
 */
package com.obviro.core.image;

import com.obviro.runtime.OWBlob;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

public class OWImageResolver implements IImageResolver{
	private static final Logger LOG = Logger.getLogger(OWImageResolver.class);
	@Override
	public byte[] resolve(String imageRef) {
		// First try as file
		try{
			File f = new File(imageRef);
			if (f.exists()){
				return FileUtils.readFileToByteArray(f);
			}
		}catch (Exception e) {
			LOG.error("Error reading image file: " + e.getMessage());
			if (LOG.isTraceEnabled()) e.printStackTrace();
		}
		// Then try as OWBlob
		try{
			OWBlob blob = new OWBlob(imageRef);
			return blob.getData();
		}catch (Exception e) {
			LOG.error("Error reading image blob: " + e.getMessage());
			if (LOG.isTraceEnabled()) e.printStackTrace();
		}
		// Reached when the file is absent or unreadable and the blob lookup threw.
		return null;
	}
	
}
