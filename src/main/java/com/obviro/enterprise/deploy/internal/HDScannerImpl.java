package com.obviro.enterprise.deploy.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;
import org.jboss.profileservice.spi.ProfileService;
import org.jboss.system.server.profileservice.hotdeploy.HDScanner;
import org.jboss.system.server.profileservice.repository.MainDeployerAdapter;

/**
 * This is the implementation of HDScanner with extra methods to start and stop the scanning if the app server
 * is running
 */
public class HDScannerImpl extends HDScanner {
	private static final Logger LOG = Logger.getLogger(HDScannerImpl.class);

	/**
	 * Static so the static control methods can reach the scanner. Set in create and cleared in
	 * destroy; the last created scanner wins.
	 */
	private static HDScannerImpl instance;
	/**
	 * A single thread, so suspends run one at a time and off the caller's thread.
	 */
	private static ExecutorService shutdownPool;
	/**
	 * Holds the queued or running suspend so repeated stop calls do not pile up. Cleared by
	 * suspend.
	 */
	private static Future<?> shutdownInProgress;

	/**
	 * Creates the scanner and records it as the runtime instance
	 */
	@Override
	public void create() throws Exception {
		super.create();

		// save the instance of the scanner on creation
		instance = this;

		// Kept across repeated create calls. Only destroy shuts it down and nulls it.
		if (shutdownPool == null) {
			shutdownPool = Executors.newSingleThreadExecutor();
		}
	}

	/**
	 * Scan once, synchronized on this scanner.
	 */
	@Override
	public synchronized void scan() throws Exception {
		// Synchronized together with suspend, so a suspend waits for any running scan to finish.
		super.scan();
	}

	/**
	 * Starts the scanner
	 */
	@Override
	public void start() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Start");
		}

		// start the HDScanner and schedule the task
		super.start();
	}

	/**
	 * Suspend scanning, synchronized on this scanner.
	 */
	@Override
	public synchronized void suspend() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Suspend");
		}
		super.suspend();
		shutdownInProgress = null;
	}

	/**
	 * Returns true if the scanner instance has been created
	 * @return <code>true</code> if the scanner instance exists, <code>false</code> otherwise
	 */
	static boolean isInitialized() {
		return instance != null;
	}

	/**
	 * Starts the scanning for deployments in the deploy directory
	 */
	static void startScanning() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Start Scanning");
		}
		if (isInitialized()) {
			try {
				if (!instance.isScanEnabled()) {
					instance.resume();
				}
			} catch (Exception e) {
				// The failure is printed and not rethrown, so the caller of startScanning never
				// sees it.
				e.printStackTrace();
			}
		}
	}

	/* (non-Javadoc)
	 * @see org.jboss.system.server.profileservice.hotdeploy.HDScanner#setDeployer(org.jboss.system.server.profileservice.repository.MainDeployerAdapter)
	 */
	@Override
	public void setDeployer(MainDeployerAdapter deployer) {
		super.setDeployer(deployer);
	}

	/* (non-Javadoc)
	 * @see org.jboss.system.server.profileservice.hotdeploy.HDScanner#setProfileService(org.jboss.profileservice.spi.ProfileService)
	 */
	@Override
	public void setProfileService(ProfileService profileService) {
		super.setProfileService(profileService);
	}

	/**
	 * Stops the scanning for deployments in the deploy directory
	 */
	static void stopScanning() {
		if (instance != null && shutdownPool != null) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("Stop Scanning");
			}
			// A new suspend is submitted only if none is pending or the last one has finished.
			// Calls made while one is queued are dropped.
			if (shutdownInProgress == null || shutdownInProgress.isDone())
				shutdownInProgress = shutdownPool.submit(new ShutdownRunnable());
		}
	}

	/**
	 * Returns the runtime instance of the hot deployment scanner
	 * @return The runtime instance of the hot deployment scanner
	 */
	static HDScannerImpl getInstance() {
		return instance;
	}

	/**
	 * Destroy this service
	 */
	@Override
	public void destroy() {
		if (LOG.isDebugEnabled()) {
			LOG.debug("Destroy");
		}

		// reset the instance when being destroyed
		instance = null;

		super.destroy();

		if (shutdownPool != null) {
			// initiate shutdown but don't wait for completion
			try {
				// Interrupts any queued or running suspend and does not wait for it to finish.
				shutdownPool.shutdownNow();
			} catch (Throwable t) {
				if (LOG.isDebugEnabled()) {
					LOG.debug(t.getMessage(), t);
				}
			}
			shutdownPool = null;
		}
	}

	/**
	 * Runs on the pool thread. Because suspend is synchronized, it blocks until the current scan
	 * completes.
	 */
	private static class ShutdownRunnable implements Runnable {
		public void run() {
			// stop the HDScanner after the current scan is complete
			instance.suspend();
		}
	}
}
