/*
 * Records one LLDP neighbor: the oid that keys it, the neighbor's chassis and port identifiers
 * with their types, and an optional system name and description. All values are fixed at
 * construction.
 */
package com.obviro.ddi.net.app.data;

/**
 * 
 *	Contains LLDP Neighbor Entries
 *
 */
public class LldpNeighborEntry {

	private String oid;
	private LldpChassisIdType chassisIdType;
	private String chassisId;
	private LldpPortIdType portIdType;
	private String portId;
	private String sysName;
	private String sysDescr;
	
	/**
	 * Short form for neighbors with no system name or description. It delegates to the full
	 * constructor with null for both, so getSysName and getSysDescr return null for entries built
	 * this way.
	 */
	public LldpNeighborEntry(String oid, LldpChassisIdType chassisIdType, String chassisId, LldpPortIdType portIdType, String portId) {
		this(oid, chassisIdType, chassisId, portIdType, portId, null, null);
	}
	
	/**
	 * Stores each argument as given with no checks; a null type or id is kept as null.
	 */
	public LldpNeighborEntry(String oid, LldpChassisIdType chassisIdType, String chassisId, LldpPortIdType portIdType, String portId, String sysName, String sysDescr) {
		
		this.oid = oid;
		this.chassisIdType = chassisIdType;
		this.chassisId = chassisId;
		this.portIdType = portIdType;
		this.portId = portId;
		this.sysName = sysName;
		this.sysDescr = sysDescr;
	}
	
	public final String getOid() {
		return oid;
	}
	
	public final LldpChassisIdType getChassisIdType() {
		return chassisIdType;
	}
	
	public final String getChassisId() {
		return chassisId;
	}
	
	public final LldpPortIdType getPortIdType() {
		return portIdType;
	}
	
	public final String getPortId() {
		return portId;
	}
	
	public final String getSysName() {
		return sysName;
	}
	
	public final String getSysDescr() {
		return sysDescr;
	}
}
