/*
 * Enumerates driver capabilities, each pairing a display label, a single-bit capability mask and a
 * permission string. A driver's capabilities arrive as a long bitset that isSupported tests
 * against one constant's mask. getInterface and getAbstract ask a lookup service obtained from
 * Factory for the classes bound to the constant.
 */
package com.obviro.ddi;

import com.obviro.common.binder.Factory;

public enum DriverInterfaces {
	/**
	 * Each mask is a distinct power of two, from 0x1 through 0x4000000, so constants can be OR-ed
	 * into one bitset without overlap; a new constant needs the next unused bit.
	 */
	DIRECT_ACCESS_LOGIN("Direct Access Login Service", 0x1L, "RCCore:AnyCutThru#execute"),
	CONFIG_FILE_BACKUP("Config File - Backup", 0x2L, "NR:ConfigureNetrestoreBackup#execute"),
	FIRMWARE_DEPLOY("Firmware Service", 0x4L, ""),
	DEVICE_DEPLOY("Firmware Deploy Service", 0x8L, "NR:ConfigureNetrestoreDeploy#execute"),
	DEVICE_CREDENTIALS("Test Credentials Service", 0x10L, ""),
	BATCH_CLI("Batch CLI Service", 0x20L, ""),
	BGP_SERVICE("BGP Service", 0x40L, ""),
	BRIDGE_SERVICE("Bridge Service", 0x80L, ""),
	CDP_SERVICE("CDP Service", 0x100L, ""),
	EDP_SERVICE("EDP Service", 0x200L, ""),
	IP_SERVICE("IP Service", 0x400L, ""),
	LLDP_SERVICE("LLDP Service", 0x800L, ""),
	OSPF_SERVICE("OSPF Service", 0x1000L, ""),
	SHOW_DATA_SERVICE("Show Data Service", 0x2000L, ""),
	CONTROL_REBOOT("Device Control - Reboot", 0x4000L, "RCCore:DeviceReboot#execute"),
	RESYNC_SERVICE("Device Resync Service", 0x8000L, ""),
	ACLI_SERVICE("Device ACLI Service", 0x10000L, ""),
	ABOUT_SERVICE("Driver About Service", 0x20000L, ""),
	CONTROL_SHUTDOWN("Device Control - Shutdown", 0x40000L, "RCCore:DeviceShutdown#execute"),
	CONTROL_RESET("Device Control - Reset", 0x80000L, "RCCore:DeviceResetToFactoryDefaults#execute"),
	CONFIG_FILE_RESTORE("Config File - Restore", 0x100000L, "NR:ConfigureNetrestoreRestore#execute"),
	CWMP_PROFILE_RESOLVER("CWMP Profile Resolver", 0x200000L, ""),
	Y1731_SERVICE("Y 1731 Monitoring service", 0x400000L, ""),
	LIVE_DATA_VIEW("Live Data View Service", 0x800000L, ""),
	TRANSACTION_PREVIEW("Transaction Preview Service", 0x1000000L, ""),
	ENABLE_SNMP("Enable SNMP Service", 0x2000000L, ""),
        CONFIG_TFA("Configure TFA Service", 0x4000000L, "");
	
	private final String name;
	private final long   mask;
	private final String permission;

	private DriverInterfaces(final String name, final long mask, String permission) {
		this.name = name;
		this.mask = mask;
		this.permission = permission;
	}

	/**
	 * Returns the display label passed to the constructor, not the constant identifier given by
	 * name().
	 */
	public String getName() {
		return name;
	}

	/**
	 * Fetches the IDriverInterfaceLookup from Factory on every call; nothing is cached here.
	 */
	public Class<?> getInterface() {
		return Factory.getInstance(IDriverInterfaceLookup.class).getInterface(this);
	}

	public Class<?> getAbstract() {
		return Factory.getInstance(IDriverInterfaceLookup.class).getAbstract(this);
	}

	public long getMask() {
		return mask;
	}
	
	public String getPermission() {
		return permission;
	}

	/**
	 * Example: CONFIG_FILE_BACKUP (0x2) with capabilities 0x6 gives 0x2 & 0x6 = 0x2, so true;
	 * DIRECT_ACCESS_LOGIN (0x1) gives 0, so false. Capabilities of 0 fail every constant, since no
	 * mask is zero.
	 */
	public boolean isSupported(long capabilities) {
		/*
		 * returns true IFF all bits in the specified mask are enabled in
		 * capabilities.
		 */
		return ((mask & capabilities) == mask);
	}
}
