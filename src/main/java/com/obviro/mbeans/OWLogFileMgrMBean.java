/*
 * Deletes old server log files, either through the trigger hook or on demand as a JMX operation.
 * Each run works out a retention period in days and a log folder from system properties, with
 * fallbacks, then hands both to the OWLogFileHandler instance. startService stores the instance in
 * a static field so that getInstance can return it.
 */
package com.obviro.mbeans;

import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractSchedulableBase;
import com.obviro.runtime.IOWLogFileHandler;
import com.obviro.runtime.OWLogFileHandler;

import java.io.File;

@MBean(name = "evbelix:service=LogFileMgrMBean", desc = "This MBean used for managing log files on the server", target = { Deployment.AppServer, Deployment.MedServer }, dependencies = { "evbelix:service=PropertyLoader" })
public class OWLogFileMgrMBean extends AbstractSchedulableBase {

	public static final String SERVICE_NAME = "LogFileMgrMBean";
	public static final String SERVICE_LOOKUP_NAME = "evbelix:service="
			+ SERVICE_NAME;

	// Used when neither the system property nor the retentionDays attribute is set.
	private static final int DEFAULT_RETENTION_DAYS = 7;

	private static final String DEFAULT_LOG_FOLDER_NAME = "log";

	private static OWLogFileMgrMBean mbean = null;

	// -1 means unset. Any value of 0 or more overrides the default, but not the system property.
	@MBeanAttribute(desc = "Retention Days")
	private int retentionDays = -1;

	@Override
	public void startService() throws java.lang.Exception {
		if (this.logger().isDebugEnabled()) {
			this.logger().debug("startService()");
		}
		super.startService();
		// Assigned only after the base start completes, so getInstance keeps failing if that start
		// throws.
		mbean = this;
	}

	public static OWLogFileMgrMBean getInstance() throws Exception {
		if (mbean == null) {
			throw new Exception("MBean not ready");
		}
		return mbean;
	}

	public void setRetentionDays(int retentionDays) {
		this.retentionDays = retentionDays;
	}

	public int getRetentionDays() {
		return retentionDays;
	}

	@MBeanOperation(desc = "Delete Log Files")
	public void deleteLogFiles() {
		if (this.logger().isDebugEnabled()) {
			this.logger().debug("OWLogFileMgrMBean deleteLogFiles() Enter");
		}
		// Integer.getInteger yields null when the property is missing or is not a valid integer.
		// The order is: the property, then the attribute if it is 0 or more, then 7. Example: with
		// the property unset, an attribute of -1 gives 7 and an attribute of 3 gives 3.
		Integer reterionDaysInt = Integer
				.getInteger("evbelix.server.logger.files.retention.days");
		int finalRetensionDays = 0;
		if (reterionDaysInt == null) {
			if (this.retentionDays > -1) {
				finalRetensionDays = this.retentionDays;
			} else {
				finalRetensionDays = DEFAULT_RETENTION_DAYS;
			}
		} else {
			finalRetensionDays = reterionDaysInt.intValue();
		}
		if (this.logger().isDebugEnabled()) {
			this.logger().debug(
					"OWLogFileMgrMBean deleteLogFiles() Retention Days:"
							+ finalRetensionDays);
		}
		deleteLogFiles(finalRetensionDays);
	}

	@MBeanOperation(desc = "Delete Log Files")
	public void deleteLogFiles(@Name("Retension Days") int retensionDays) {

		// Any exception in the lookup or the deletion is logged here and not rethrown to the
		// caller.
		try {
			String logFileLocation = System
					.getProperty("evbelix.server.logger.files.location");
			// Without the location property, the folder is the JBoss server home directory plus
			// the log subfolder.
			if (logFileLocation == null) {
				logFileLocation = System.getProperty("jboss.server.home.dir")
						+ File.separator + DEFAULT_LOG_FOLDER_NAME;
			}
			if (this.logger().isDebugEnabled()) {
				this.logger()
						.debug("OWLogFileMgrMBean deleteLogFiles() Location:"
								+ logFileLocation);
			}
			IOWLogFileHandler logFileHandler = OWLogFileHandler.getInstance();
			logFileHandler.setLogFileLocation(logFileLocation);
			logFileHandler.deleteLogFiles(retensionDays);
			if (this.logger().isDebugEnabled()) {
				this.logger().debug(
						"OWLogFileMgrMBean deleteLogFiles() Deleting Done...");
			}
		} catch (Exception e) {
			logger().error("Failed deleting log files", e);
		}

	}

	// Overrides the base class hook and delegates to the no-argument deleteLogFiles, so the
	// retention period is worked out again on each run.
	@Override
	public void trigger() {
		if (this.logger().isDebugEnabled()) {
			this.logger().debug("OWLogFileMgrMBean trigger() Enter");
		}
		deleteLogFiles();
		if (this.logger().isDebugEnabled()) {
			this.logger().debug("OWLogFileMgrMBean trigger() Exit");
		}
	}
}
