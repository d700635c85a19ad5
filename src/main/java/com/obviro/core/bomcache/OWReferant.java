/*
 * Identifies a reference by map handle, field name and optional key; two null keys count as equal,
 * while mapHandle and fieldName must be non-null for equals and hashCode.
 */
package com.obviro.core.bomcache;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;

class OWReferant implements Serializable {

	OWOID mapHandle = null;

	String fieldName = null;

	String key = null;

	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof OWReferant)) {
			return false;
		}

		OWReferant ref = null;
		ref = (OWReferant) obj;

		if (mapHandle.equals(ref.mapHandle) && fieldName.equals(ref.fieldName)
				&& ((key == ref.key) || (key != null && key.equals(ref.key)))) {
			return true;
		}

		return false;
	}

	public int hashCode() {
		return (mapHandle.toString() + fieldName + key).hashCode();
	}
}
