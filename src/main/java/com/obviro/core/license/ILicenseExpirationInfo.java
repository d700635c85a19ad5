/*
 * Read-only view of one license's expiry date, remaining time and reporting tier, implemented by
 * CheckServerLicense.LicenseExpirationInfo.
 */
package com.obviro.core.license;

import java.util.Date;

import org.apache.log4j.Level;

public interface ILicenseExpirationInfo
{
	boolean doesLicenseExpire();
	Date getLicenseExpirationDate();
	long getRemainingDays();
	long getRemainingHours();
	long getRemainingMinutes();
	long getRemainingMilliseconds();
	int getThresholdSeverity();
	Level getLogLevel();
	boolean shouldReportToday();
	String getLicenseTypeSummary();
}
