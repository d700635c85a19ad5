package com.obviro.common.widget.calendar;

/**
 *
 * This interface is used by the OWCalendar class as a callback to the object
 * which wants to receive information on which date was selected.
 */
public interface IOWCalSelect
{
	/**
	 * This method is called whenever a Date is selected.
	 * The month is in the range 1..12 inclusive.
	 */
	public void DateSelected(int year, int month, int day);

	/**
	 * This method is called by the OWCalendar whenever it wishes to notify the
	 * object that it is shutting down.
	 */
   public void ShutDown();
}
