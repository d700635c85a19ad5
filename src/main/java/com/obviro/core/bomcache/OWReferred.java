/*
 * Marks a referred object by map handle, with new and committed flags that equality ignores.
 */
package com.obviro.core.bomcache;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;
import java.util.Comparator;

class OWReferred implements Serializable, Comparator {
	OWOID mapHandle;

	boolean newObj;

	boolean committed;

	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof OWReferred)) {
			return false;
		}

		OWReferred ref = null;
		ref = (OWReferred) obj;

		if (mapHandle.equals(ref.mapHandle)) {
			return true;
		}

		return false;
	}

	/**
	 * Sorts by the handle's OID string; two nulls compare as 0, while one null or a non-OWReferred
	 * argument throws RuntimeException.
	 */
	public int compare(Object objA, Object objB) {
		if (objA == null || objB == null) {
			if (objA == objB) {
				return 0;
			} else {
				throw new RuntimeException("Two objects being compared are not of the same class");
			}
		}

		if (objA instanceof OWReferred && objB instanceof OWReferred) {
			return ((OWReferred) objA).mapHandle.getOID().compareTo(
					((OWReferred) objB).mapHandle.getOID());
		} else {
			throw new RuntimeException("Two objects being compared are not of the same class");
		}

	}

	public int hashCode() {
		return mapHandle.toString().hashCode();
	}
}
