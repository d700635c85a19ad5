/*
 * One CDP neighbor: entry OID, device ID, port ID, agent address and an optional platform, all set
 * in a constructor.
 */
package com.obviro.ddi.net.app.data;

public class CdpNeighborEntry {

	private String oid;
	private String deviceId;
	private String portId;
	private String agentAddress;
	private String platform;

	/**
	 * Delegates with a null platform, so entries built this way return null from getPlatform.
	 */
	public CdpNeighborEntry(String oid, String deviceId, String portId, String agentAddress) {
		this(oid, deviceId, portId, agentAddress, null);
	}

	public CdpNeighborEntry(String oid, String deviceId, String portId, String agentAddress, String platform) {
		this.oid = oid;
		this.deviceId = deviceId;
		this.portId = portId;
		this.agentAddress = agentAddress;
		this.platform = platform;
	}

	/**
	 * @return the oid
	 */
	public final String getOid() {
		return oid;
	}

	/**
	 * @return the deviceId
	 */
	public final String getDeviceId() {
		return deviceId;
	}

	/**
	 * @return the portId
	 */
	public final String getPortId() {
		return portId;
	}

	/**
	 * @return the agentAddress
	 */
	public final String getAgentAddress() {
		return agentAddress;
	}

	/**
	 * @return the platform - might be null!
	 */
	public final String getPlatform() {
		return platform;
	}

}
