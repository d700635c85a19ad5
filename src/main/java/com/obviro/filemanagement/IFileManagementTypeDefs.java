/*
 * Holds two integer codes, FM_PROJECT_SYSLOG and FM_PROJECT_CONFIG, with distinct values.
 */
package com.obviro.filemanagement;

public interface IFileManagementTypeDefs {

	public final static int FM_PROJECT_SYSLOG = 1;
	public final static int FM_PROJECT_CONFIG = 2;

}
