/*
 * Shows JVM heap usage in a small status bar panel that refreshes from a background thread. The
 * outer panel wraps a MemoryMonitorControl, which owns two interchangeable views (text labels or a
 * progress bar) behind IOWMemoryDisplay, a button strip, and the polling thread. On each poll it
 * reads the Runtime totals, computes the percent used, and counts how many polls in a row exceeded
 * a threshold. It then passes these figures to the current view and may request garbage
 * collection. The button strip and the outer panel both drive the same control through
 * IOWMemoryPanel, so they share one state.
 */
package com.obviro.common.client.statusbar;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DecimalFormat;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;

public class OWStatusBarMemoryPanel extends JPanel implements IOWMemoryPanel
{
	/**
	 * These colours are shared by both views: red once usage has stayed above the threshold for
	 * too many polls, yellow when usage is above the threshold, green otherwise.
	 */
	Color aboveColor = new Color(255, 0, 0);
	Color nearColor = new Color(255, 255, 0);
	Color okColor = new Color(0, 255, 0);
	/**
	 * Polling interval in milliseconds; the monitor thread passes it to Thread.sleep between
	 * polls.
	 */
	long time;

	boolean autoGC;
	MemoryMonitorControl panel;

	/**
	 * Defaults autoGC to true. For example, 1000 gives one poll per second.
	 */
	public OWStatusBarMemoryPanel(long time)
	{
		this(time, true);
	}

	/**
	 * The inner control's constructor always turns autoGC on; init then applies this flag
	 * afterwards, so the value passed here is the one that takes effect.
	 */
	public OWStatusBarMemoryPanel(long time, boolean autoGC)
	{
		this.time = time;
		this.autoGC = autoGC;
		init();
	}

	private void init()
	{
		setBorder(new BevelBorder(BevelBorder.LOWERED, new java.awt.Color(255, 255, 255), new java.awt.Color(255, 255,
				255), new java.awt.Color(142, 142, 142), new java.awt.Color(99, 99, 99)));
		this.setLayout(new BorderLayout());
		// Creating the control starts its polling thread at once, because its constructor calls
		// setPolling(true).
		panel = new MemoryMonitorControl(time);
		panel.setAutoGC(autoGC);
		this.add(panel, BorderLayout.CENTER);
	}

	/**
	 * This method and the ones below only forward to the inner control, which holds the actual
	 * state.
	 */
	public void setAutoGC(boolean autoGC)
	{
		panel.setAutoGC(autoGC);
	}

	public boolean isAutoGC()
	{
		return panel.isAutoGC();
	}

	public void setPolling(boolean onoff)
	{
		panel.setPolling(onoff);
	}

	public boolean isPolling()
	{
		return panel.isPolling();
	}

	public void setViewType(int type)
	{
		panel.setViewType(type);
	}

	public int getViewType()
	{
		return panel.getViewType();
	}

	public void doGC()
	{
		panel.doGC();
	}

	/**
	 * showStats receives byte counts together with the derived percent and level flags. setPolling
	 * switches a view between its live and idle look.
	 */
	interface IOWMemoryDisplay
	{
		public void showStats(double total, double free, double used, int pPercentUsed, boolean nearThreshold,
				boolean aboveMax);

		public void setPolling(boolean onoff);
	}

	/**
	 * Control with text memory output
	 */

	class TextMemoryMonitorControl extends JPanel implements IOWMemoryDisplay
	{
		/**
		 * Values arrive in bytes and are divided by 1E6 before formatting. For example, 52,428,800
		 * bytes is shown as 52.43 MB.
		 */
		DecimalFormat fmt = new DecimalFormat("#0.00 MB");
		JLabel lblUsage;
		JLabel lblPercentage;

		public TextMemoryMonitorControl()
		{
			init();
		}

		public void init()
		{

			lblUsage = new JLabel("Starting up...");
			lblPercentage = new JLabel("0%");
			lblUsage.setOpaque(true);
			lblPercentage.setOpaque(true);
			lblPercentage.setBackground(Color.black);
			lblPercentage.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 1));
			Font font = lblPercentage.getFont();
			Font font1 = new Font("Courier", Font.BOLD, font.getSize());
			lblPercentage.setFont(font1);
			lblUsage.setVerticalAlignment(SwingConstants.CENTER);
			lblPercentage.setVerticalAlignment(SwingConstants.CENTER);
			this.setLayout(new BorderLayout());
			this.add(lblUsage, BorderLayout.CENTER);
			this.add(lblPercentage, BorderLayout.EAST);
		}

		/**
		 * The above-max check comes first, so a poll that sets both flags shows red.
		 */
		public void showStats(double total, double free, double used, int pPercentUsed, boolean nearThreshold,
				boolean aboveMax)
		{

			// Set label to values.
			lblUsage.setText(" Memory usage: Total: " + fmt.format(total / 1E6) + "   Used: "
					+ fmt.format(used / 1E6) + " ");
			lblPercentage.setText("  (" + pPercentUsed + "%) ");

			// Set color to appropriate level
			if (aboveMax)
			{
				lblPercentage.setForeground(aboveColor);
			} else if (nearThreshold)
			{
				lblPercentage.setForeground(nearColor);
			} else
			{
				lblPercentage.setForeground(okColor);
			}
		}

		/**
		 * Turning polling off hides the percentage and replaces the usage text with a centred
		 * placeholder. Turning it on only restores the alignment; the real text comes back with
		 * the next showStats.
		 */
		public void setPolling(boolean onoff)
		{
			this.lblUsage.setEnabled(onoff);
			this.lblPercentage.setEnabled(onoff);
			lblPercentage.setVisible(onoff);
			if (onoff)
			{
				this.lblUsage.setHorizontalAlignment(JLabel.LEFT);
				this.lblUsage.setVerticalAlignment(JLabel.CENTER);
			} else
			{
				this.lblUsage.setHorizontalAlignment(JLabel.CENTER);
				this.lblUsage.setVerticalAlignment(JLabel.BOTTOM);
				this.lblUsage.setText("                Polling off...                  ");

			}
		}
	}

	/**
	 * Control with GUI memory output
	 */

	class GuiMemoryMonitorControl extends JPanel implements IOWMemoryDisplay
	{
		JProgressBar bar;
		JLabel label;
		DecimalFormat fmt = new DecimalFormat("#0.00 MB");

		public GuiMemoryMonitorControl()
		{
			init();
		}

		public void init()
		{
			// The bar keeps JProgressBar's default range of 0 to 100, so the percent value can be
			// set on it directly.
			bar = new JProgressBar();
			bar.setStringPainted(false);
			bar.setBorderPainted(false);
			label = new JLabel();
			label.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 1));
			this.setLayout(new BorderLayout());
			this.add(bar, BorderLayout.CENTER);
			this.add(label, BorderLayout.EAST);
		}

		public void showStats(double total, double free, double used, int pPercentUsed, boolean nearThreshold,
				boolean aboveMax)
		{

			// Set label to values.
			final int percentUsed = pPercentUsed;
			double totalMb = total / 1E6;
			double usedMb = used / 1E6;
			// This method runs on the polling thread, so the bar value and label text are applied
			// on the Swing event thread. pPercentUsed is copied to a final local so the Runnable
			// can capture it.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					bar.setValue(percentUsed);
					GuiMemoryMonitorControl.this.invalidate();
					label.setText(percentUsed + "%");
				}
			});

			// Set color to appropriate level
			if (aboveMax)
			{
				bar.setForeground(aboveColor);
			} else if (nearThreshold)
			{
				bar.setForeground(nearColor);
			} else
			{
				bar.setForeground(okColor);
			}
			// The tooltip carries the megabyte figures, which the bar itself does not show.
			bar.setToolTipText("Total: " + fmt.format(totalMb) + "   Used: " + fmt.format(usedMb));
			bar.invalidate();
			bar.validate();
			bar.repaint();
		}

		public void setPolling(boolean onoff)
		{
			// When polling is off, the bar is zeroed and paints a placeholder string. When it is
			// on, string painting is cleared so the next value shows as a plain bar.
			if (!onoff)
			{
				bar.setStringPainted(true);
				bar.setValue(0);
				bar.setString("                Polling off...                  ");
				label.setText("");
			} else
			{
				bar.setStringPainted(false);
				bar.setString(null);
			}
			bar.setEnabled(onoff);
		}
	}

	/**
        * A specific control exactly for memory monitoring
        */
	class MemoryMonitorControl extends JPanel implements IOWMemoryPanel, Runnable
	{

		private TextMemoryMonitorControl textPanel;
		private GuiMemoryMonitorControl guiPanel;

		private JPanel viewPanel;

		private IOWMemoryDisplay currViewPanel;
		private MemoryMonitorButtonControl btnCtrl;
		private int viewType;
		/**
		 * Volatile because run reads it on the polling thread while setPolling writes it from the
		 * caller's thread.
		 */
		private volatile boolean polling;
		private boolean autoGC;

		long pollingTime;

		/**
		 * The thread currently allowed to poll. run exits once this field no longer refers to it,
		 * so a newly started thread replaces an older one.
		 */
		volatile Thread thread;

		/**
		 * A poll above 75 percent counts as near the threshold. More than TIMES_ABOVE_MAX such
		 * polls in a row count as above max, so the third consecutive poll turns red.
		 */
		int PERCENT_THRESHOLD = 75;
		int timesAboveThreshold = 0;
		final int TIMES_ABOVE_MAX = 2;

		/**
		 * The order matters. init builds both views before setViewType picks one, and setViewType
		 * must come before setPolling because setPolling calls the current view. While polling is
		 * still false, setViewType puts the view in its idle look.
		 */
		public MemoryMonitorControl(long pollingTime)
		{
			this.pollingTime = pollingTime;
			init();
			setViewType(VIEW_TYPE_TEXT);
			setPolling(true);
			setAutoGC(true);
		}

		private void init()
		{
			textPanel = new TextMemoryMonitorControl();
			guiPanel = new GuiMemoryMonitorControl();
			viewPanel = new JPanel(new BorderLayout());
			btnCtrl = new MemoryMonitorButtonControl(this);

			this.setLayout(new BorderLayout());
			this
					.setBorder(new BevelBorder(BevelBorder.LOWERED, new java.awt.Color(255, 255, 255), new java.awt.Color(
							255, 255, 255), new java.awt.Color(142, 142, 142), new java.awt.Color(99, 99, 99)));

			viewPanel.setBorder(new LineBorder(getBackground().darker()));
			btnCtrl.setBorder(new LineBorder(getBackground().darker()));
			this.add(viewPanel, BorderLayout.CENTER);
			this.add(btnCtrl, BorderLayout.EAST);
		}

		/**
		 * Any type other than VIEW_TYPE_GUI falls back to the text view. The newly shown view is
		 * synced to the polling state because setPolling only updates whichever view was current
		 * at the time.
		 */
		public void setViewType(int type)
		{
			viewType = type;
			viewPanel.removeAll();
			if (type == IOWMemoryPanel.VIEW_TYPE_GUI)
			{
				viewPanel.add(guiPanel, BorderLayout.CENTER);
				currViewPanel = guiPanel;
			} else
			{
				viewPanel.add(textPanel, BorderLayout.CENTER);
				currViewPanel = textPanel;
			}
			currViewPanel.setPolling(isPolling());
			viewPanel.invalidate();
			viewPanel.validate();
			viewPanel.repaint();
			this.paintAll(this.getGraphics());
			this.invalidate();
			this.validate();
			this.repaint();
		}

		public int getViewType()
		{
			return this.viewType;
		}

		/**
		 * A new thread starts only on a change from off to on, so repeated setPolling(true) calls
		 * do not create extra pollers. Turning polling off clears the flag and interrupts the
		 * thread, which wakes it from its sleep so the loop can end.
		 */
		public synchronized void setPolling(boolean onoff)
		{
			currViewPanel.setPolling(onoff);
			boolean wasPolling = polling;
			polling = onoff;
			if (onoff && !wasPolling)
			{
				thread = new Thread(this, "Memory monitor");
				thread.start();
			} else if (!onoff)
			{
				if (thread != null)
				{
					thread.interrupt();
				}
			}
		}

		public synchronized boolean isPolling()
		{
			return polling;
		}

		public void setAutoGC(boolean autoGC)
		{
			this.autoGC = autoGC;
		}

		public boolean isAutoGC()
		{
			return autoGC;
		}

		public void doGC()
		{
			System.gc();
		}

		/**
		 * For example, a total of 200,000,000 with 40,000,000 free gives 160,000,000 used and
		 * percentUsed 80, with the int cast truncating. Since 80 is above 75, the poll is near the
		 * threshold. On the third such poll in a row the count is 3, which is greater than 2, so
		 * aboveMax is set. Any poll at or below the threshold resets the count to zero.
		 */
		private void showStats()
		{
			boolean aboveMax = false;
			boolean nearThreshold = false;

			Runtime rt = Runtime.getRuntime();

			double total = rt.totalMemory();
			double free = rt.freeMemory();
			double used = total - free;

			int percentUsed = (int) (100 * (used / total));

			// Check to see if we are above threshold
			if (percentUsed > PERCENT_THRESHOLD)
			{
				timesAboveThreshold++;
				nearThreshold = true;
				if (timesAboveThreshold > TIMES_ABOVE_MAX)
					aboveMax = true;
			} else
			{
				timesAboveThreshold = 0;
			}

			currViewPanel.showStats(total, free, used, percentUsed, nearThreshold, aboveMax);

			// perform garbage collection once the threshold has been
			// exceeded more than the maximum number of times
			if (aboveMax && autoGC)
				doGC();
		}

		// polls the memory levels as long as polling is on
		public void run()
		{
			// The identity check lets an older thread exit once a newer one has replaced it. The
			// empty catch absorbs the interrupt from setPolling(false), after which the loop
			// condition ends the run.
			while (polling && thread == Thread.currentThread())
			{
				showStats();
				try
				{
					Thread.sleep(pollingTime);
				} catch (Exception e)
				{
				}
			}
		}
	} // end MemoryMonitorControl

	/**
	 * Button strip that drives whatever IOWMemoryPanel it is given; here that is the
	 * MemoryMonitorControl that creates it.
	 */
	class MemoryMonitorButtonControl extends JPanel implements ActionListener
	{
		private JButton btnStopStart;
		private JButton btnChangeView;

		private JButton btnGC;
		private JCheckBox cbAutoGC;

		private ImageIcon stopIcon;
		private ImageIcon startIcon;

		private ImageIcon progressIcon;
		private ImageIcon textIcon;

		private ImageIcon trashIcon;

		private IOWMemoryPanel panel;

		public MemoryMonitorButtonControl(IOWMemoryPanel panel)
		{
			this.panel = panel;
			init();
		}

		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == btnStopStart)
			{
				handleStopStartActionClick();
			} else if (e.getSource() == btnChangeView)
			{
				handleChangeViewClick();
			} else if (e.getSource() == btnGC)
			{
				panel.doGC();
			} else if (e.getSource() == cbAutoGC)
			{
				panel.setAutoGC(this.cbAutoGC.isSelected());
			} else
			{
				throw new RuntimeException("Unknown source of action event");
			}
		}

		/**
		 * The icon shows the action of the next click: start while polling is off, stop while it
		 * is on.
		 */
		private void handleStopStartActionClick()
		{
			if (panel.isPolling())
			{
				btnStopStart.setIcon(startIcon);
				panel.setPolling(false);
			} else
			{
				btnStopStart.setIcon(stopIcon);
				panel.setPolling(true);
			}
		}

		/**
		 * The icon shows the view that the next click will switch to.
		 */
		private void handleChangeViewClick()
		{
			if (panel.getViewType() == VIEW_TYPE_GUI)
			{
				btnChangeView.setIcon(progressIcon);
				panel.setViewType(VIEW_TYPE_TEXT);
			} else
			{
				btnChangeView.setIcon(textIcon);
				panel.setViewType(VIEW_TYPE_GUI);
			}
		}

		private void prepToolButton(AbstractButton button)
		{
			// Fixes each control at 17 by 17 pixels with no margin or focus ring. It also
			// registers this strip as the control's listener, which is how all four controls reach
			// actionPerformed.
			Dimension dim = new Dimension(17, 17);
			button.setPreferredSize(dim);
			button.setMaximumSize(dim);
			button.setBorder(new javax.swing.border.EmptyBorder(0, 0, 0, 1));
			button.setMargin(new java.awt.Insets(0, 0, 0, 0));
			button.setHorizontalAlignment(SwingConstants.CENTER);
			button.setVerticalAlignment(SwingConstants.CENTER);
			button.setFocusPainted(false);
			button.addActionListener(this);
		}

		private void init()
		{
			stopIcon = new ImageIcon(this.getClass().getResource("images/stop.gif"));
			startIcon = new ImageIcon(this.getClass().getResource("images/start.gif"));

			progressIcon = new ImageIcon(this.getClass().getResource("images/progress16.gif"));
			textIcon = new ImageIcon(this.getClass().getResource("images/text.gif"));
			trashIcon = new ImageIcon(this.getClass().getResource("images/trash.gif"));

			btnStopStart = new JButton();
			btnStopStart.setIcon(stopIcon);
			btnStopStart.setToolTipText("Toggle memory polling off and on");
			prepToolButton(btnStopStart);

			btnChangeView = new JButton();
			btnChangeView.setIcon(progressIcon);
			btnChangeView.setToolTipText("Toggle text/visual memory data");
			prepToolButton(btnChangeView);

			cbAutoGC = new JCheckBox();
			cbAutoGC.setToolTipText("Toggle automatic garbage collection");
			// Starts checked, which matches the control's default autoGC of true.
			cbAutoGC.setSelected(true);
			prepToolButton(cbAutoGC);

			btnGC = new JButton();
			btnGC.setIcon(trashIcon);
			btnGC.setToolTipText("Garbage collect now!");
			prepToolButton(btnGC);

			setLayout(new FlowLayout(FlowLayout.RIGHT, 1, 1));
			add(btnStopStart);
			add(btnChangeView);
			add(cbAutoGC);
			add(btnGC);
		}
	}//end MemoryMonitorButtonControl

	/**
	 * Standalone demo that shows the panel in a frame, polling once per second.
	 */
	public static void main(String[] args)
	{
		JFrame frame = new JFrame();
		OWStatusBarMemoryPanel panel = new OWStatusBarMemoryPanel(1000);
		frame.getContentPane().add(panel);
		frame.pack();
		frame.show();
	}
}
