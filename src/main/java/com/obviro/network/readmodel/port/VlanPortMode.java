/*
 * VLAN port modes, each carrying a fixed integer code from 0 to 5 that value() returns for
 * IValueEnum.
 */
package com.obviro.network.readmodel.port;

import com.obviro.common.pattern.IValueEnum;

public enum VlanPortMode implements IValueEnum<Integer> {
	UNKNOWN(0),
	NA(1),
	ACCESS(2),
	TRUNK(3),
	DYNAMIC(4),
	OTHER(5),
	;

	private final int value;

	private VlanPortMode(int value) {
		this.value = value;
	}

	@Override
	public Integer value() {
		return this.value;
	}
}
