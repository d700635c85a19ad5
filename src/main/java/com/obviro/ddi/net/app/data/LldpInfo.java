/*
 * Holds a device's local LLDP settings: its chassis id and type, four timing values and two
 * capability bit sets. The constructor stores every argument as given, and there are no setters.
 * The eight is...Supported methods test positions 0 to 7 of the supports array through
 * BitsUtil.isBitSet. The eight is...Enabled methods test the same positions in the enabled array,
 * so both arrays share one layout.
 */
package com.obviro.ddi.net.app.data;

import com.obviro.ddi.common.BitsUtil;

/**
 * 
 *	Contrains Lldp Info
 *
 */
public class LldpInfo {

	private String chassisId;
	private LldpChassisIdType chassisIdType;
	private int txInterval;
	private int txHoldMultiplier;
	private int reinitDelay;
	private int txDelay;
	/**
	 * Capability bit sets read by the is...Supported and is...Enabled methods. Each position means
	 * the same capability in both arrays.
	 */
	private byte[] supports;
	private byte[] enabled;
	
	/**
	 * Keeps both arrays by reference without copying, so later changes the caller makes to them
	 * show through the getters and bit tests. The arrays come before the four timing values in the
	 * argument list, unlike the field order.
	 */
	public LldpInfo(String chassisId, LldpChassisIdType chassisIdType, byte[] supports, byte[] enabled, int txInterval, int txHoldMultiplier, int reinitDelay, int txDelay) {
		
		this.chassisId = chassisId;
		this.chassisIdType = chassisIdType;
		this.supports = supports;
		this.enabled = enabled;
		this.txInterval = txInterval;
		this.txHoldMultiplier = txHoldMultiplier;
		this.reinitDelay = reinitDelay;
		this.txDelay = txDelay;
		
	}
	
	public final String getChassisId() {
		return chassisId;
	}
	
	public final LldpChassisIdType getChassisIdType() {
		return chassisIdType;
	}
	
	public final int getTxInterval() {
		return txInterval;
	}
	
	public final int getTxHoldMultiplier() {
		return txHoldMultiplier;
	}
	
	public final int getReinitDelay() {
		return reinitDelay;
	}
	
	public final int getTxDelay() {
		return txDelay;
	}

	/**
	 * Returns the stored array itself, not a copy; writing into it changes what every
	 * is...Supported method reports.
	 */
	public final byte[] getSupported() {
		return supports;
	}
	
	public final byte[] getEnabled() {
		return enabled;
	}
	
	/**
	 * Position 0 stands for the other capability. Each following method moves one position up,
	 * ending at 7 for station-only. How a position maps to a byte and bit is decided inside
	 * BitsUtil.isBitSet.
	 */
	public final boolean isOtherSupported() {
		return BitsUtil.isBitSet(supports, 0);
	}
	
	public final boolean isRepeaterSupported() {
		return BitsUtil.isBitSet(supports, 1);
	}
	
	public final boolean isBridgeSupported() {
		return BitsUtil.isBitSet(supports, 2);
	}
	
	public final boolean isWlanAccessPointSupported() {
		return BitsUtil.isBitSet(supports, 3);
	}
	
	public final boolean isRouterSupported() {
		return BitsUtil.isBitSet(supports, 4);
	}
	
	public final boolean isTelephoneSupported() {
		return BitsUtil.isBitSet(supports, 5);
	}
	
	public final boolean isDocsisCableDeviceSupported() {
		return BitsUtil.isBitSet(supports, 6);
	}
	
	public final boolean isStationOnlySupported() {
		return BitsUtil.isBitSet(supports, 7);
	}
	
	/**
	 * Uses the same positions as the supported tests but reads the enabled array. For example,
	 * isRouterEnabled and isRouterSupported both read position 4.
	 */
	public final boolean isOtherEnabled() {
		return BitsUtil.isBitSet(enabled, 0);
	}
	
	public final boolean isRepeaterEnabled() {
		return BitsUtil.isBitSet(enabled, 1);
	}
	
	public final boolean isBridgeEnabled() {
		return BitsUtil.isBitSet(enabled, 2);
	}
	
	public final boolean isWlanAccessPointEnabled() {
		return BitsUtil.isBitSet(enabled, 3);
	}
	
	public final boolean isRouterEnabled() {
		return BitsUtil.isBitSet(enabled, 4);
	}
	
	public final boolean isTelephoneEnabled() {
		return BitsUtil.isBitSet(enabled, 5);
	}
	
	public final boolean isDocsisCableDeviceEnabled() {
		return BitsUtil.isBitSet(enabled, 6);
	}
	
	public final boolean isStationOnlyEnabled() {
		return BitsUtil.isBitSet(enabled, 7);
	}
}
