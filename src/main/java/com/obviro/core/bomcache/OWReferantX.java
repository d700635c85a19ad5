/*
 * Describes one reference from an object's field (with optional key) to a referred OID, plus a
 * new-object flag and a position index. Identity covers oid, fieldName and key only, and ordering
 * uses index only.
 */
package com.obviro.core.bomcache;

import java.io.Serializable;

public class OWReferantX implements Serializable, Comparable {

	private String oid = null;

	private String fieldName = null;

	private String key = null;

	private boolean isNew = false;

	/**
	 * Stays -1 when the no-arg constructor is used.
	 */
	private int index = -1;

	private String referredOID = null;

	public OWReferantX() {
	}

	public OWReferantX(String oid, String fieldName, String key,
			boolean isNewObject, int index, String referredOID) {
		this.oid = oid;
		this.fieldName = fieldName;
		this.key = key;
		this.isNew = isNewObject;
		this.index = index;
		this.referredOID = referredOID;
	}

	public String getReferredOID() {
		return referredOID;
	}

	public int getIndex() {
		return index;
	}

	public boolean isNewInstance() {
		return isNew;
	}

	public String getOID() {
		return oid;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getKey() {
		return key;
	}

	public void setReferredOID(String referredOID) {
		this.referredOID = referredOID;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setNewInstance(boolean isNew) {
		this.isNew = isNew;
	}

	public void setOID(String oid) {
		this.oid = oid;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public boolean equals(Object obj) {
		if (obj == null || !(obj instanceof OWReferantX)) {
			return false;
		}

		OWReferantX ref = null;
		ref = (OWReferantX) obj;

		// oid and fieldName must be non-null; isNew, index and referredOID don't affect equality,
		// and hashCode uses the same three fields, with a null key adding "null".
		if (oid.equals(ref.oid) && fieldName.equals(ref.fieldName)
				&& ((key == ref.key) || (key != null && key.equals(ref.key)))) {
			return true;
		}

		return false;
	}

	public String toString() {
		return "ReferredOID = " + referredOID + " ReferantOID = " + oid
				+ " fieldName = " + fieldName + " isNew = " + isNew
				+ " index = " + index + " key = " + key;
	}

	public int hashCode() {
		return (oid + fieldName + key).hashCode();
	}

	/**
	 * Orders by index alone: index 2 against 5 gives -1. Equal indexes give 0 even when equals is
	 * false, and a non-OWReferantX argument throws ClassCastException.
	 */
	public int compareTo(Object obj) {
		int compareValue = 0;
		OWReferantX ref = (OWReferantX) obj;
		int compIndex = ((OWReferantX) obj).getIndex();
		if (index < compIndex) {
			compareValue = -1;
		} else if (compIndex < index) {
			compareValue = 1;
		} else {
			compareValue = 0;
		}

		return compareValue;
	}
}
