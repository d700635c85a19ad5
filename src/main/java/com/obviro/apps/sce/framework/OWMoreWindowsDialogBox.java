/*
 * Shows the given entities in a single-selection list and lets the user pick one with OK, Cancel
 * or a double click. The constructor stores the parent and the entity vector, builds the list, the
 * buttons and the layout in initDialog, then packs to the fixed size from getPreferredSize. OK and
 * Cancel are wired through OWMethodActionAdapter with the names okPressed and cancelPressed. Each
 * handler records the outcome in the public fields and hides the dialog, and callers read
 * getResponse, getSelectedRow and getWindowName afterwards.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.EmptyBorder;

public class OWMoreWindowsDialogBox extends JDialog
{
    private JPanel dialogPanel = new JPanel();
    private JPanel buttonPanel = new JPanel();
    private OWButton okButton = new OWButton(7,false);
    private OWButton cancelButton = new OWButton(4,false);

    private JList entityList=null;
    private Vector entityVector=null;
    private JButton openButton = new JButton("Open");

    private String windowName = new String("");
    private Frame parentFrame = null;

    /**
     * 0 until the user acts, 1 after Cancel, 2 after OK or a double click.
     */
    public int retval = 0;
    /**
     * Stays -1 until OK or a double click stores a list index.
     */
    public int selectedRow = -1;

    public OWMoreWindowsDialogBox(Frame parent, Vector entities)
    {
	// Uses the default title and makes the dialog modal.
	this(parent, "Select a Window" , true,entities);
    }

    public OWMoreWindowsDialogBox(Frame parent, boolean modal, Vector entities)
    {
        this(parent, "Select a Window", modal, entities);
    }

    public OWMoreWindowsDialogBox(Frame parent, String title, boolean
        modal,Vector entities)
    {
        super(parent, title, modal);
        parentFrame = parent;
        // Must be set before initDialog, which builds the list from it.
        entityVector=entities;
        initDialog();
        pack();
        setSize(getPreferredSize());
    }

    private void initDialog()
    {
        buttonPanel.setLayout(new StackLayout(0));
        buttonPanel.add("Center", okButton);
        buttonPanel.add("Center", cancelButton);

        okButton.addActionListener(new OWMethodActionAdapter(this, "okPressed"));
        cancelButton.addActionListener(new OWMethodActionAdapter(this, "cancelPressed"));

	// The list is built over the vector, so list index i is entityVector element i, which
	// okPressed relies on.
	entityList = new JList(entityVector);

        entityList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Preselects the first entry, so OK without clicking picks index 0; with an empty vector
        // nothing is selected.
        entityList.setSelectedIndex(0);

        // a double click on an entry selects it and closes the dialog
        entityList.addMouseListener(new DoubleClickListener());


	JScrollPane listPane = new JScrollPane(entityList);

        dialogPanel.setLayout(new BorderLayout());
	dialogPanel.add(listPane, BorderLayout.CENTER);
        dialogPanel.add(buttonPanel, BorderLayout.SOUTH);
	dialogPanel.setBorder(new EmptyBorder(10, 10, 10, 10));


        getContentPane().add(dialogPanel);
		// Enter triggers OK.
		rootPane.setDefaultButton(okButton);

	}

    public int getResponse()
    {
        return retval;
    }

    /**
     * Redefine getPreferredSize to return the desired size of the dialog.
     */
    public Dimension getPreferredSize()
    {
        // The size is fixed at 400x400 whatever the number of entries; the scroll pane takes care
        // of long lists.
        return new Dimension(400, 400);
    }



    public void cancelPressed()
    {
        // Leaves selectedRow and windowName as they were.
        retval = 1;
        setVisible(false);
    }

	public String getWindowName()
	{
		return windowName;
	}
	public int getSelectedRow()
	{
		return selectedRow;
	}

    public void okPressed()
    {

	selectedRow=entityList.getSelectedIndex();
	// The element is cast to String, so the vector is expected to hold strings.
	windowName=(String)(entityVector.elementAt(selectedRow));
        retval = 2;
        setVisible(false);
    }

    public class DoubleClickListener extends MouseAdapter
    {
        public void mouseClicked(MouseEvent mouseEvent)
        {
            if (mouseEvent.getClickCount() == 2)
            {
                // locationToIndex maps the click point to a row index.
                selectedRow=entityList.locationToIndex(mouseEvent.getPoint());
		retval=2;
                setVisible(false);
            }
        }
    }

}
