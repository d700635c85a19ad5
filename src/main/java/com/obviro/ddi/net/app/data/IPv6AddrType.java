/*
 * IPv6 address types, each with a numeric id from 1 to 3.
 */
package com.obviro.ddi.net.app.data;

/**
 * Types of IPv6 Address.
 */
public enum IPv6AddrType {

	STATELESS(1), STATEFUL(2), UNKNOWN(3);
	private int id;

	IPv6AddrType(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	/**
	 * Scans the constants in order and returns UNKNOWN for an id with no match, never null.
	 */
	public static IPv6AddrType getById(int id) {
		IPv6AddrType t[] = IPv6AddrType.values();
		for (int i = 0; i != t.length; ++i) {
			if (t[i].id == id) {
				return t[i];
			}
		}
		return UNKNOWN;
	}
}
