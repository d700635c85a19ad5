/*
 * Declares a contract for supplying an array of message bundle files.
 */
package com.obviro.core.message;

import java.io.File;

public interface IMessageBundleProvider {
	
	public File[] getMessageBundles();
	
}
