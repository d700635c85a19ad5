/*
 * Shows a date-picker window whose year and month live in fields. Every change rebuilds the grid
 * of day buttons, and each button reports its date to the owner. The year and month panel receives
 * this window, and the owner is told about picks and window closing.
 */
package com.obviro.common.widget.calendar;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A small window to pick a date: a year and a month chooser above the days of that month (weeks
 * from Sunday). Picking a day calls the owner's DateSelected(year, month 1..12, day); the window
 * stays open until the owner disposes it. Closing the window calls the owner's ShutDown().
 */
public class OWCalendar extends JFrame
{
	/**
	 * The range of years offered by the year and month chooser.
	 */
	static final int START_YEAR = 1900;
	static final int END_YEAR = 2100;
	private static final String[] DAY_NAMES = { "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat" };

	private final IOWCalSelect owner;
	private int year;
	/**
	 * Held as 1..12, whereas Calendar uses 0..11. The conversion happens on construction and in
	 * fillDays.
	 */
	private int month;
	private final JPanel days = new JPanel(new GridLayout(0, 7, 2, 2));

	/** Opens on the current month, centred on the screen. */
	public OWCalendar(IOWCalSelect owner, String title)
	{
		// The -1 x makes the other constructor centre the window.
		this(owner, title, -1, -1);
	}

	/** Opens on the current month with its top-left corner at (x, y); a negative x centres it. */
	public OWCalendar(IOWCalSelect owner, String title, int x, int y)
	{
		super(title);
		this.owner = owner;
		Calendar now = new GregorianCalendar();
		year = now.get(Calendar.YEAR);
		month = now.get(Calendar.MONTH) + 1;
		// The window is disposed on close, and the listener below also tells the owner.
		// windowClosing fires when the user closes the window, not when code calls dispose().
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				OWCalendar.this.owner.ShutDown();
			}
		});
		getContentPane().setLayout(new BorderLayout(5, 5));
		getContentPane().add(new YearMonthPanel(this, month, year, START_YEAR, END_YEAR), BorderLayout.NORTH);
		getContentPane().add(days, BorderLayout.CENTER);
		// The grid is filled before pack so the window is sized to hold a full month.
		fillDays();
		pack();
		// A negative x centres the window, and y is then ignored.
		if (x < 0)
			setLocationRelativeTo(null);
		else
			setLocation(x, y);
		setVisible(true);
	}

	public int getYear()
	{
		return year;
	}

	public int getMonth()
	{
		return month;
	}

	/** Shows the month (1..12) of the current year. */
	public void SetMonth(int month)
	{
		this.month = month;
		fillDays();
	}

	/** Shows the current month of the year. */
	public void SetYear(int year)
	{
		this.year = year;
		fillDays();
	}

	private void fillDays()
	{
		// The grid is rebuilt from scratch: the day names first, then blanks, then one button per
		// day. GridLayout with 0 rows adds as many rows of 7 as needed.
		days.removeAll();
		for (String name : DAY_NAMES)
			days.add(new JLabel(name, SwingConstants.CENTER));
		Calendar first = new GregorianCalendar(year, month - 1, 1);
		// The number of blank cells before day 1. A month starting on Wednesday has DAY_OF_WEEK 4,
		// and 4 minus SUNDAY (1) gives 3 blanks.
		int blanks = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
		for (int i = 0; i < blanks; i++)
			days.add(new JLabel(""));
		// getActualMaximum accounts for month length and leap years, so February of a leap year
		// gives 29 buttons.
		int count = first.getActualMaximum(Calendar.DAY_OF_MONTH);
		for (int d = 1; d <= count; d++)
		{
			// A final copy is needed so the anonymous listener can capture this day's number.
			final int day = d;
			JButton b = new JButton(String.valueOf(d));
			b.setMargin(new java.awt.Insets(1, 1, 1, 1));
			b.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					// year and month are read from the fields when the button is clicked. The
					// buttons are rebuilt whenever these fields change, so they match.
					owner.DateSelected(year, month, day);
				}
			});
			days.add(b);
		}
		// The container is already visible, so after removeAll and add it must be laid out and
		// painted again to show the new buttons.
		days.revalidate();
		days.repaint();
	}
}
