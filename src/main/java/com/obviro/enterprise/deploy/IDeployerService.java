package com.obviro.enterprise.deploy;

/**
 * This utility is used to expose methods that control the state of the hot deployment service at runtime
 */
public interface IDeployerService {
	/**
	 * Read with Boolean.getBoolean, so hot deployment counts as enabled only when this system
	 * property equals "true", ignoring case. A missing or any other value means disabled.
	 */
	static final public String HOT_DEPLOY_ENABLED_PROP = "com.obviro.server.hot.deploy.enabled";

	/**
	 * Determines if hot deployment is enabled in this application server
	 * @return <code>true</code> if hot deployment is enabled in this application server, <code>false</code> otherwise
	 */
	boolean isHotDeploymentEnabled();

	/**
	 * Determines if the background scanning for hot deployments is enabled
	 * @return <code>true</code> if the background scanning for hot deployments is enabled, <code>false</code> otherwise
	 */
	boolean isHotDeploymentScanningRunning();

	/**
	 * Enables the background scanning for hot deployments
	 */
	void startHotDeploymentScanning();

	/**
	 * Disables the background scanning for hot deployments
	 */
	void stopHotDeploymentScanning();
}
