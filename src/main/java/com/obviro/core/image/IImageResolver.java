/*
 * Contract for looking up image bytes from a reference string.
 */
package com.obviro.core.image;

/**
 * Turns an image reference (a file path or a blob reference) into the image bytes, or null.
 */
public interface IImageResolver {
	byte[] resolve(String imageRef);
}
