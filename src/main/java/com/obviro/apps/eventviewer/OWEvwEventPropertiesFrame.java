package com.obviro.apps.eventviewer;

import com.obviro.apps.management.IOWMCMenuOperation;
import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Color;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * This class implements the JInternalFrame used for displaying the event properties panel.
 */

public class OWEvwEventPropertiesFrame extends JInternalFrame implements IOWMCMenuOperation, PropertyChangeListener
{
	private OWEvwEventPropertiesPanel eventPanel;
	private OWEvwEvent owEvwEvent = null;
	private JComponent repaintComponent;

	/**
     * Creates the frame for a stored event.
     * @param owEvwEvent An internal representation of the selected event
     */
	public OWEvwEventPropertiesFrame(OWEvwEvent owEvwEvent, JComponent repaintComponent)
	{
		this.repaintComponent = repaintComponent;
		initFrame(owEvwEvent);
	}

	/**
     * Creates the frame for a runtime event.
     * @param owEvwEvent An internal representation of the selected event
     */
	public OWEvwEventPropertiesFrame(OWEvwRuntimeEvent owEvwEvent, JComponent repaintComponent)
	{
		this.repaintComponent = repaintComponent;
		initFrame(owEvwEvent);
	}

	private void initFrame(OWEvwEvent owEvwEvent)
	{
		this.owEvwEvent = owEvwEvent;
		eventPanel = new OWEvwEventPropertiesPanel(owEvwEvent, this);
		initPanel();
	}

	/**
	 * Unlike the stored-event overload, this leaves owEvwEvent null, so closeForm does not call
	 * resetEmitGUIFrame for runtime events.
	 */
	private void initFrame(OWEvwRuntimeEvent owEvwEvent)
	{
		eventPanel = new OWEvwEventPropertiesPanel(owEvwEvent, this);
		initPanel();
	}

	private void initPanel()
	{
		setClosable(true);
		setIconifiable(true);
		setMaximizable(true);
		// The frame listens to its own property changes so that selecting it updates the main
		// window menu.
		this.addPropertyChangeListener(this);
		addInternalFrameListener(new InternalFrameAdapter()
			{
				public void internalFrameClosing(InternalFrameEvent e)
				{
					closeForm();
				}
			}
		);
		getContentPane().add(eventPanel);
		setResizable(true);
		setBackground(Color.gray);
		// The size is taken from the panel's preferred size, so the panel must be added before
		// this.
		setSize(eventPanel.getPreferredSize());
		try
		{
			setFrameIcon(OWImageUtils.getDoradoImageIcon("ow_event_icon_16x16.gif"));
		}
		catch (Exception exc)
		{
			// A missing icon is only logged; the frame still opens without it.
			OWEvwUtil.println("Image file not found");
		}
	}

	public OWEvwEventPropertiesPanel getPanel()
	{
		return eventPanel;
	}

	public void repaint()
	{
		super.repaint();
	}

	/**
	 * Closes this internal frame.
	 */
	public void closeForm()
	{
		if (owEvwEvent != null)
			owEvwEvent.resetEmitGUIFrame();
		try
		{
			// This frame is selected first so that it is the active form when closeActiveForm
			// runs. A failed selection is only printed, and closing still goes ahead.
			setSelected(true);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		getMDIParent().closeActiveForm();
	}

	/**
     * Closes this internal frame.
     */
	public void close()
	{
		// This closes through the desktop manager without resetting the event, and needs the frame
		// to be on a desktop pane.
		getDesktopPane().getDesktopManager().closeFrame(this);
	}

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void save() { }

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void saveAs(){ }

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void importScheduledItems() {
	}

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void exportScheduledRules() {
	}

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void exportScheduledEvents(){ }

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void exportScheduledItems(){ }

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void exportLogEntries(){ }

	/**
	 * Not supported by this frame; does nothing.
	 */
	public void refresh() { }

	public void reloadRules() { }

	public void displayServerMIBS() { }

	public void loadServerMIBS() { }

	public void addMIB() { }

	public void clearAllMIB() { }

	/**
     * Not supported by this frame; does nothing.
     */
	public void aboutActiveForm() { }

	/**
	 * Updates the main window menu when this frame is selected.
	 * @param evt The PropertyChangeEvent generated
	 */
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Any property change while selected refreshes the menu, so this may run several times per
		// selection.
		if (isSelected())
			setMenuOptions(true);
	}

	private void setMenuOptions(boolean selected)
	{
		IOWMainWindowHandle owMainWindow = this.getMDIParent();
		owMainWindow.setInitialMenu(false);
		owMainWindow.setCloseEnabled(selected);
		owMainWindow.selectActiveFrame(this);
	}

	private IOWMainWindowHandle getMDIParent()
	{
		return OWMainWindowHandler.getMainWindowHandle(this);
	}

}
