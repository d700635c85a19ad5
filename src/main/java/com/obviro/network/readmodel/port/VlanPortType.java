/*
 * VLAN port types with integer codes 1 to 5; no constant has code 0.
 */
package com.obviro.network.readmodel.port;

import com.obviro.common.pattern.IValueEnum;

public enum VlanPortType implements IValueEnum<Integer> {
	NORMAL(1),
	PRIMARY(2),
	PROMISCOUS(3),
	ISOLATED(4),
	COMMUNITY(5),
	;

	private final int value;

	private VlanPortType(int value) {
		this.value = value;
	}

	@Override
	public Integer value() {
		return this.value;
	}
}
