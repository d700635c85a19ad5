/*
 * Runtime timer with an initial delay, a repeat delay, a repeats flag and running state,
 * controlled by start, stop and restart.
 */
package com.obviro.common.widget.components.interfaces;

/**
 * @Comment ：可周期性触发事件的定时器组件
 */
public interface IOWTimer extends IOWRTComponent {

	/**
	 * Both delays default to 2000. By default the timer repeats and is not running.
	 */
	public static final int DEFAULT_INITIAL_DELAY = 2000;
	public static final int DEFAULT_DELAY = 2000;
	public static final boolean DEFAULT_REPEATS = true;
	public static final boolean DEFAULT_RUNNING = false;

	void setInitialDelay(int time);
	int getInitialDelay();
	void setDelay(int time);
	int getDelay();
	boolean isRepeats();
	void setRepeats(boolean flag);
	boolean isRunning();
	void stop();
	void start();
	void restart();

}
