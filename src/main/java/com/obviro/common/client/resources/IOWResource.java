/*
 * Holds five constant key strings, so every implementing or referring class names each resource
 * attribute the same way.
 */
package com.obviro.common.client.resources;

/**
 * 
 * This interface provides keys required for resource bundles
 * 
 * 
 */
public interface IOWResource {

	public static final String CAPTION_KEY = "caption";
	public static final String ICON_KEY = "icon";
	public static final String ACCELERATOR_KEY = "accelerator";
	public static final String MNEMONIC_CHAR = "mnemonic";
	/**
	 * Its value is hyphenated, unlike the single-word keys above.
	 */
	public static final String SHORT_DESCRIPTION = "short-description";

}
