/*
 * Shows incoming runtime events as a live, scrollable table. The panel builds an
 * OWEvwTraceTableModel with a JTable over it, attaches the popup and double-click handler, and
 * registers itself with OWEvwTreeModel so that events reach action(). Each event is added to the
 * model, the table is told its data changed, and the selection moves to the newest row, at
 * whichever end the model's ordering puts it.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.IOWAppServerNotify;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;

import org.apache.log4j.Logger;

public class OWEvwTracePanel extends JPanel implements IOWEventListener, IOWAppServerNotify {
	private static final Logger log = Logger.getLogger(OWEvwTracePanel.class);
	JTable eventTable;
    OWEvwTraceTableModel eventTableModel;

    public OWEvwTracePanel() {
        try
        {
            initPanel();
        }
        catch (Exception e)
        {
            // An Exception from initPanel does not escape the constructor; the panel may be left
            // partly built and only a message and stack trace are printed.
            OWEvwUtil.println("Error in creating panel!\r\n");
            e.printStackTrace();
        }
    }

    private void initPanel() throws Exception {

        // Add the components
        this.setLayout(new BorderLayout());

        eventTableModel = new OWEvwTraceTableModel();

        // Create the eventTable Component
        eventTable = new JTable(eventTableModel);

        // Columns keep their own widths and the scroll pane scrolls sideways; the popup's Auto
        // Resize item switches this mode at run time.
        eventTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        eventTable.addMouseListener(new OWEvwTraceTableMouseAdapter(eventTable));

        JScrollPane scrollPaneEvents = new JScrollPane(eventTable);
        add(scrollPaneEvents,BorderLayout.CENTER);

        //Let this event handler also get events from the handler
        OWEvwTreeModel.setIOWEventListener(this);
    }

    public Dimension getPreferredSize() {
        return new Dimension(450, 300);
    }

    public synchronized void disconnectOccurred(String s) {
    }

    public void exceptionOccurred(Exception e) {
        JOptionPane.showMessageDialog(OWWindowUtils.getMasterFrame(this),
                                      e.getMessage(), "Event Exception Occurred!",
                                      JOptionPane.ERROR_MESSAGE);


    }

    public void action(OWEvent owEvent) {
	    eventTableModel.addNewRow(owEvent);

        // addNewRow fires no model event itself, so this whole-table event is what makes the
        // JTable pick up the new row and any row trimmed off by the limit.
        eventTable.tableChanged(new TableModelEvent(eventTableModel));

        // Keep the selection on the latest event.
        if (eventTableModel.getIsOldEntryFirst()) {
          // The model holds at least one row after adding, so the index is valid; with oldest
          // first and five rows, row 4 is selected.
          eventTable.setRowSelectionInterval(eventTable.getRowCount() -1,
                                         eventTable.getRowCount() -1);
        } else {
          eventTable.setRowSelectionInterval(0,0);
        }
        eventTable.repaint();
    }

   /**
    * Called when the application server comes up.
    */
    public void appServerUp() {
        // Nothing to do here.
    }

    /**
    * Called when the application server goes down.
    */
    public void appServerDown() {
        // Nothing to do here.
    }
}
