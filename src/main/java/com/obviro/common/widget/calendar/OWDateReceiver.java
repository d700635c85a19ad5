package com.obviro.common.widget.calendar;

import java.awt.BorderLayout;
import java.awt.Event;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * This Class is used to show the use of the IOWCalSelect or Interface
 * for the Calendar class. This gives a simple interface for receiving
 * interaction from the OWCalendar class. All this class does is to
 * display the date selected in the calendar to the user.
 */
public class OWDateReceiver extends JFrame 
					implements IOWCalSelect{
	public boolean inAnApplet = true;
	private JTextField tf;
	OWCalendar Cal = null;

	public OWDateReceiver(String title)
	{
		setTitle(title);
		getContentPane().setLayout(new BorderLayout(10, 10));
		getContentPane().add("Center", tf=new JTextField("waiting "
						+"for a date"));

		pack();     
  		setBounds(200, 300, getPreferredSize().width, 
							getPreferredSize().height);
		toFront();
		show();
		// The calendar is created last, after the frame is packed and shown, and reports back
		// through DateSelected and ShutDown on this frame.
		Cal = new OWCalendar(this, "Demo Calendar");
	}

	
	public void DateSelected(int year, int month, int day){
		// Callers pass month 1..12 but GregorianCalendar months start at 0, so March arrives as 3
		// and is passed as 2.
		GregorianCalendar calendar = new GregorianCalendar(year, month-1, day);
		Date date = new Date();
		date = calendar.getTime();
		tf.setText("Selected:" + date);
		System.out.println("date selected : " + date);
		setSize(getPreferredSize());
		repaint();
		show();
	}

   public void ShutDown(){
		System.out.println("method:ShutDown");
		if(inAnApplet){
			System.out.println("inApplet");
			dispose();
		}
		else
			System.exit(0);
   }
	public boolean handleEvent(Event evt){
		if( evt.id == Event.WINDOW_DESTROY) {
			// In an applet only this frame is disposed; the standalone path also disposes the
			// calendar before exiting.
			if(inAnApplet) {
				dispose();
				return true;
			}
			if(Cal != null) {
				OWCalendar c=Cal;
            Cal=null;
            c.dispose();
			}
			dispose();
			System.exit(0);
		}
		return false;
	}
}
