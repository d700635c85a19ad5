package com.obviro.common.widget.calendar;

import java.applet.Applet;
import java.awt.GridLayout;

import javax.swing.JLabel;

public class OWCalendarApplet extends Applet
{
	OWDateReceiver dr;

	public void init()
	{
		setLayout(new GridLayout(2,0));
		add(new JLabel("Simple Calendar selection demo", JLabel.CENTER));
		dr=new OWDateReceiver("Waiting for date");
		// The receiver is told it runs in an applet, so closing it disposes only its frame instead
		// of exiting the JVM.
		dr.inAnApplet = true;
		dr.show();
	}

	public void start()
	{
	}
	
	public void stop()
	{
	}

	/**
	 * This main method will create an instance of the DateReceiver frame
	 * running outside of an applet.
	 */
	static public void main(String args[])
	{
		OWDateReceiver dr = new OWDateReceiver("Waiting for date");
		// Standalone run: shutting down or closing the receiver exits the JVM.
		dr.inAnApplet = false;
		dr.show();
	}
}
