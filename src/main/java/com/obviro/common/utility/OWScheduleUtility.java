/*
 * Converts between Date values and text in the default locale's LONG date and time style, in both
 * directions.
 */
package com.obviro.common.utility;

import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class OWScheduleUtility {

	public static Date convertDate(String date) throws Exception {
		
		TimeZone timeZone = TimeZone.getDefault();
		timeZone.setID(TimeZone.getDefault().getID());
		GregorianCalendar gregCal = new GregorianCalendar(timeZone);
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		df.setCalendar(gregCal);
		// With lenient parsing, out-of-range fields roll over instead of failing, but text that
		// does not match the format still throws.
		df.setLenient(true);
		long dataTime = df.parse(date).getTime();
		return new Date(dataTime);
	}

	public static String convertDate(java.util.Date date) {
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		String dateString = df.format(date);
		return dateString;
	}
}
