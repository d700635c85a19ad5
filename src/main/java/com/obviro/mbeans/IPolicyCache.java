package com.obviro.mbeans;

import com.obviro.core.security.OWPermissionCollection;
import com.obviro.enterprise.mbean.annotations.Name;

/**
 * <p>Description: Defines the interface for caching EVBELIX security policy.</p>
 */
public interface IPolicyCache {

	/**
	 * Returns the permissions stored under a secured object key; may throw.
	 */
	public OWPermissionCollection getPolicy(@Name("The secured object key") String objectKey) throws Exception;
}
