/*
 * Builds a panel with a year chooser and a month chooser, and passes each pick on to the owning
 * calendar. The constructor fills the year list from startyear to endyear inclusive and preselects
 * the given year and month. action tells month picks from year picks by matching the chosen text
 * against the month names, then calls SetMonth with 1..12 or SetYear with the parsed year.
 */
package com.obviro.common.widget.calendar;

import java.awt.BorderLayout;
import java.awt.Choice;
import java.awt.Event;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

class YearMonthPanel extends JPanel {
	OWCalendar calendar;

	public YearMonthPanel(OWCalendar calendar,
	                      int month, int year, int startyear, int endyear) {
		this.calendar = calendar;
		setLayout(new FlowLayout());

		JPanel yearp = new JPanel();
		yearp.setLayout(new BorderLayout(5, 5));
		Choice choice = new Choice();
		for (int i = startyear; i <= endyear; ++i) {
			choice.addItem(i + "");
		}
		choice.select(year + "");
		yearp.add("Center", choice);
		yearp.add("West", new JLabel("Year: "));
		add(yearp);

		JPanel monthp = new JPanel();
		monthp.setLayout(new BorderLayout(5, 5));
		Choice cMonth = new Choice();
		for (int i = 0; i < 12; ++i) {
			cMonth.addItem(DateInfo.monthname[i]);
		}
		// The month argument is 1..12 while Choice indexes start at 0, so month 3 selects index 2.
		cMonth.select(month - 1);
		monthp.add("Center", cMonth);
		monthp.add("West", new JLabel("Month: "));
		add(monthp);
	}

	public boolean action(Event evt, Object o) {
		if (evt.target instanceof Choice) {
			for (int i = 0; i < 12; ++i) {
				if (DateInfo.monthname[i].equals(evt.arg)) {
					calendar.SetMonth(i + 1);
					return true;
				}
			}

			// Text that matches no month name is taken as a year; if it does not parse, the event
			// is reported as unhandled.
			int year;
			try {
				year = Integer.parseInt((String) evt.arg);
			}
			catch (Exception e) {return false;}
			calendar.SetYear(year);
		}
		return false;
	}
}
