package com.obviro.common.guiutil;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JSplitPane;

/**
 * This class tracks where the divider in a split pane is located.  If the user moves the divider
 * it will calculate were the new position is. If the component the split pane is contained in is
 * resized it will recalculate the location of the divider according to the percentage.
 */


public class OWSplitTracker
{
	/**
	 * Set during resize so the listener does not recompute the percentage from the divider
	 * location being restored.
	 */
	boolean ignore = false;

	private double defaultPos = .7;
	private double spDividerPercentage = defaultPos;
	private JSplitPane splitPane = null;

	/**
	 * create an OWSplitTracker
	 * @param splitPane The split pane you desire to keep tabs on
	 * @param defaultPos A number between 0 and 1 to specifiy where to put the divider
	 */


	public OWSplitTracker(JSplitPane splitPane, double defaultPos)
	{
		this.splitPane = splitPane;
		this.defaultPos = defaultPos;
		this.spDividerPercentage = defaultPos;

		// The resize listener reapplies this percentage on every resize, so it also takes effect
		// once the pane has its real size.
		this.splitPane.setDividerLocation(this.spDividerPercentage);
		this.splitPane.setLastDividerLocation(this.splitPane.getDividerLocation());

		setupListeners();
	}

	private void setupListeners()
	{
		splitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY,
		new PropertyChangeListener(){
			public void propertyChange(PropertyChangeEvent p)
			{
				if(!ignore)
				{
					calculatePos();
				}
			}
		});

		splitPane.addComponentListener(new ComponentAdapter(){
			public void componentResized(ComponentEvent ce)
			{
				ignore = true;

				splitPane.setDividerLocation(spDividerPercentage);
				splitPane.setLastDividerLocation(splitPane.getDividerLocation());

				ignore = false;

				splitPane.doLayout();
			}
		});

	}

	private void calculatePos()
	{
		double max = (splitPane.getOrientation() == JSplitPane.HORIZONTAL_SPLIT)?
			splitPane.getWidth() : splitPane.getHeight();

		// Skipped while the pane has no size, avoiding division by zero.
		if (max > 0)
		{
			double location = splitPane.getDividerLocation() / max;

			// Example: width 500, divider at 350 gives 0.7. A divider at or past the far edge
			// falls back to defaultPos.
			spDividerPercentage = location >= 1 ? defaultPos : location;
		}
	}

}
