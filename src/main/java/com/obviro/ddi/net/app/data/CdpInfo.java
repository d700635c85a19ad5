/*
 * CDP settings holding a device ID, message interval, hold time and running flag, fixed at
 * construction with no setters.
 */
package com.obviro.ddi.net.app.data;

public class CdpInfo {

	private boolean running;
	private int messageInterval;
	private int holdTime;
	private String deviceId;

	/**
	 * The argument order is deviceId, messageInterval, holdTime, running, which differs from the
	 * field order. The two ints are easy to swap without a compile error.
	 */
	public CdpInfo(final String deviceId, final int messageInterval, final int holdTime, final boolean running) {
		this.deviceId = deviceId;
		this.messageInterval = messageInterval;
		this.holdTime = holdTime;
		this.running = running;
	}

	/**
	 * @return the running state
	 */
	public final boolean isRunning() {
		return running;
	}

	/**
	 * @return the messageInterval
	 */
	public final int getMessageInterval() {
		return messageInterval;
	}

	/**
	 * @return the holdTime
	 */
	public final int getHoldTime() {
		return holdTime;
	}

	/**
	 * @return the deviceId
	 */
	public final String getDeviceId() {
		return deviceId;
	}

}
