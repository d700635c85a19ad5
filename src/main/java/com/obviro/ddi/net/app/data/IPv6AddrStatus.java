/*
 * IPv6 address statuses, each with a numeric id from 1 to 5.
 */
package com.obviro.ddi.net.app.data;

/**
 * Status of an IPv6 Address.
 */
public enum IPv6AddrStatus {

	PREFERRED(1), DEPRECATED(2), INVALID(3), INACCESSIBLE(4), UNKNOWN(5);
	private int id;

	IPv6AddrStatus(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Scans the constants in order. An id with no match, such as 9, returns UNKNOWN rather than
	 * null.
	 */
	public static IPv6AddrStatus getById(int id) {
		IPv6AddrStatus t[] = IPv6AddrStatus.values();
		for (int i = 0; i != t.length; ++i) {
			if (t[i].id == id) {
				return t[i];
			}
		}
		return UNKNOWN;
	}
}
