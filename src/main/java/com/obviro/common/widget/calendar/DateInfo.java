package com.obviro.common.widget.calendar;

/** Names the calendar widgets show. */
public class DateInfo
{
	/** The month names, January first (index = month - 1). */
	public static final String[] monthname = { "January", "February", "March", "April", "May", "June",
			"July", "August", "September", "October", "November", "December" };
}
