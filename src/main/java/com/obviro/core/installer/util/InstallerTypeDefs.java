/*
 * Shared constants for the installer: file write/read option codes, install-mode codes, attribute
 * identifiers and operating system codes. Values overlap across groups, for example FILE_WRITE_ON
 * and INSTALL_SEED_ONLY are both 0, so a bare number cannot tell you which group it came from.
 */
package com.obviro.core.installer.util;

public interface InstallerTypeDefs {
	
	public static final int FILE_WRITE_ON = 0;
	public static final int FILE_WRITE_OFF = 1;
	
	public static final int FILE_READ_ON = 2;
	public static final int FILE_READ_OFF = 3;	
	
	public static final int INSTALL_SEED_ONLY = 0;
	public static final int INSTALL_XTRACT_ONLY = 1;
	
	public static final String INSTALL_VERSION_ID = "version";
	public static final String INSTALL_DESCIMP_ID = "desc_importer";
	public static final String INSTALL_METAIMP_ID = "meta_importer";
	public static final String INSTALL_DBSCHEMA_ID = "dbschema";
	
	public static final int OS_UNKNOWN = 0;
	public static final int OS_WINDOWS = 1;
	public static final int OS_SOLARIS = 2;
	public static final int OS_LINUX = 3;
	public static final int OS_MAC = 4;

	/**
	 * Indexed by the OS codes above, so each name must stay at the position equal to its code;
	 * getOsName relies on this.
	 */
	public static final String[] OS_ENUMERATION = {
			"Unknown",
			"Windows",
			"Solaris",
			"Linux",
			"Mac OS X"
		};
		
}
