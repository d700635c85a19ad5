/*
 * Bridge summary holding an address, a port count and a bridge type, all fixed at construction.
 */
package com.obviro.ddi.net.app.data;

public class BridgeInfo {

	private String address;
	private int ports;
	private BridgeType type;

	public BridgeInfo(final String address, final int ports, final BridgeType type) {
		this.address = address;
		this.ports = ports;
		this.type = type;
	}

	/**
	 * The address field is exposed under the name getBridgeAddress.
	 */
	public final String getBridgeAddress() {
		return address;
	}

	public final int getPorts() {
		return ports;
	}

	public final BridgeType getType() {
		return type;
	}

}
