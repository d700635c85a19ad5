package com.obviro.enterprise.deploy.internal;

import com.obviro.enterprise.deploy.IDeployerService;

/**
 * This service is used to expose methods that control the state of the hot deployment service at runtime
 */
public class DeployerServiceImpl implements IDeployerService {

	/* (non-Javadoc)
	 * @see com.obviro.enterprise.deploy.IDeployerService#isHotDeploymentEnabled()
	 */
	public boolean isHotDeploymentEnabled() {
		// Read again on every call rather than cached, so a change to the system property takes
		// effect on the next call.
		return getHotDeploymentEnabledPropValue();
	}

	/* (non-Javadoc)
	 * @see com.obviro.enterprise.deploy.IDeployerService#isHotDeploymentScanningRunning()
	 */
	public boolean isHotDeploymentScanningRunning() {
		// The isInitialized check comes first because getInstance returns null before create and
		// after destroy.
		return (HDScannerImpl.isInitialized() && HDScannerImpl.getInstance().isScanEnabled());
	}

	/* (non-Javadoc)
	 * @see com.obviro.enterprise.deploy.IDeployerService#startHotDeploymentScanning()
	 */
	public void startHotDeploymentScanning() {
		// Does nothing until the scanner has been created, and resumes only a scanner that is not
		// already scanning.
		HDScannerImpl.startScanning();
	}

	/* (non-Javadoc)
	 * @see com.obviro.enterprise.deploy.IDeployerService#stopHotDeploymentScanning()
	 */
	public void stopHotDeploymentScanning() {
		if (!isHotDeploymentEnabled()) {
			HDScannerImpl.stopScanning();
		}
	}

	/**
	 * Returns the system property value for ({@link IDeployerService#HOT_DEPLOY_ENABLED_PROP})
	 * @return The system property value for ({@link IDeployerService#HOT_DEPLOY_ENABLED_PROP})
	 */
	static boolean getHotDeploymentEnabledPropValue() {
		return Boolean.getBoolean(IDeployerService.HOT_DEPLOY_ENABLED_PROP);
	}

}
