package com.obviro.core.installer.install;

import com.obviro.core.installer.core.AInstallVersion;

import java.util.HashMap;
import java.util.Hashtable;

/**
 * Supplies fixed version values to the base class. Both the device driver and descriptor importer
 * versions are "Default".
 */
public class InstallVersion extends AInstallVersion {

	/* *******************************************************************************
	 * Private Class Fields
     * *******************************************************************************/

	/** Device Driver Version */
	private static final String VERSION = "Default";

	/** Descriptor Importer Version */
	private static final String IMPORTER_VERSION = "Default";

	/** Versions Hashmap - One Out of Build Version that is in sync */
	private static final HashMap versions = new HashMap();
	static {
		/* Device Driever Version */
		versions.put("version", VERSION);
		/* Descriptor Importer Version */
		versions.put("desc_importer", IMPORTER_VERSION);
	}


	/* *******************************************************************************
	 * Constructor
     * *******************************************************************************/

	/**
	 * Installer Version Constructor
	 * <p>
	 */
	public InstallVersion() {
		// Every instance receives this same shared map, keyed "version" and "desc_importer".
		super(versions);
	}


	/* ################################################################################
     * ###                                                                          ###
     * ###                         ABSTRACT VERSION METHODS                         ###
     * ###                                                                          ###
     * ################################################################################ */


	/* ***********************************************************************************
     * [ABSTRACT] Gets Installer Information (About / Vendor)
     * [Abstract] Method
     * *********************************************************************************** */
	@Override
	public Hashtable getInstallerInfo() {

		/* Build Line 1 */
		String aboutLine1 = "ddpinstaller for Evbelix based components";

		/* Build Line 2 */
		String aboutLine2 = "packaged as ocp/ddp jar files.";

		/* Populate About Hashtable */
		String[] aboutArray = new String[2];
		aboutArray[0] = aboutLine1;
		aboutArray[1] = aboutLine2;
		// Hashtable rejects null keys and values, so both about lines must be non-null.
		Hashtable aboutTable = new Hashtable();

		/* This Key Must Be "ABOUT" */
		aboutTable.put("ABOUT", aboutArray);
		return aboutTable;
	}
}
