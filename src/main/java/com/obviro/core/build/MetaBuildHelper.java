/*
 * Build-time services for settings, resources and logging; BuildFactory uses only logInfo and
 * isFormWebGenerationEnabled.
 */
package com.obviro.core.build;

import com.obviro.core.metamodel.base.OWPrimDesc;

import java.net.URL;

public interface MetaBuildHelper {
		<T extends OWPrimDesc> T resolve(String primPath);
		String getRootDirectory();
		String getImageDirectory();
		String getFormExtendedOutput();
		String getMetaAnnotationSrc(); 
		boolean isFormWebGenerationEnabled();
		URL getResource(String resourceLocation);
		String getResourceAsString(String resourceLocation) ;
		void logInfo(String message);
			
}
