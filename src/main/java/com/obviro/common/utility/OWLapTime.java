package com.obviro.common.utility;

import java.util.Date;

/**
 * 用于记录从开始到结束所花费的时间并很方便显示这段时间的开销(毫秒计).
 */

public class OWLapTime
{

	private String	message = null;
	private long millis = 0;

	/**
	 * The time is fixed at construction and cannot be reset.
	 */
	public OWLapTime(String inmess)
	{
		millis = System.currentTimeMillis();
		message = inmess;
	}

	/**
	 * @param starttime the earlier lap time
	 * @return milliseconds between starttime and this lap time
	 */
	public long elapsedTime(OWLapTime starttime)
	{
		// Negative when starttime was created after this instance.
		return this.millis - starttime.millis;
	}

	public String getMessage()
	{
		return message;
	}

	public String toString()
	{
		return new String(message + " at "+new Date(millis));
	}

}
