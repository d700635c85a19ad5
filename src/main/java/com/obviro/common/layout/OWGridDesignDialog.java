package com.obviro.common.layout;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Overall dialog used to design a layout for a given grid layout container, this dialog contains
 * a <code>OWGridDesignPanel</code>.
 *
 * @see OWGridDesignPanel
 */
public class OWGridDesignDialog extends OWLayoutDesignDialog
{
    /**
     * The layout of this dialog
     */
    OWGridLayout gridLayout;
    /**
     * The panel containing the design
     */
    OWGridDesignPanel panel;
    /**
     * The help button of this panel
     */
    JButton helpButton;
    /**
     * not used
     */
    OWGridLayout mainGridLayout;

    /**
     * Creates an <code>OWGridDesignPanel</code> based upon the
     * <code>OWLayoutManager</code> provided
     *
     * @param frame         the frame to be used
     * @param layoutManager the layout manager to be used
     */
    public OWGridDesignDialog(Frame frame, OWLayoutManager layoutManager)
    {
        super(frame, true);

        gridLayout = new OWGridLayout();

        OWGridConstraints tmpConstraints; // The local, GridLayout constraints, for this dialog.

        Container content = getContentPane();
        content.setLayout(gridLayout);

        // Two rows of 345 and 50 and two columns of 225 give a 450 by 395 content grid. Both
        // children span both columns.
        gridLayout.addRow(345, true);
        gridLayout.addRow(50, true);
        gridLayout.addColumn(225, true);
        gridLayout.addColumn(225, true);

        tmpConstraints = new OWGridConstraints();
        // The layout manager must be an OWGridLayout. Any other OWLayoutManager makes this cast
        // throw ClassCastException.
        panel = new OWGridDesignPanel((OWGridLayout) layoutManager);
        tmpConstraints.row = 1;
        tmpConstraints.column = 1;
        tmpConstraints.rowspan = 1;
        tmpConstraints.colspan = 2;
        tmpConstraints.fill = 4;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 5;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 5;
        tmpConstraints.anchor = 108;
        content.add(panel, tmpConstraints);

        // The same constraints object is reused with every field reset. Only the top and bottom
        // insets of 10 differ from the design panel's.
        JPanel buttonPanel = getButtonPanel();
        tmpConstraints.row = 2;
        tmpConstraints.column = 1;
        tmpConstraints.rowspan = 1;
        tmpConstraints.colspan = 2;
        tmpConstraints.fill = 4;
        tmpConstraints.insets.top = 10;
        tmpConstraints.insets.left = 5;
        tmpConstraints.insets.bottom = 10;
        tmpConstraints.insets.right = 5;
        tmpConstraints.anchor = 108;
        content.add(buttonPanel, tmpConstraints);

        // pack comes before centering so the dialog already has its packed size when it is placed.
        pack();
        OWWindowUtils.hardCenter(this);
        setTitle("Manage Layout");
    }

    /**
     * Returns a panel containing the help, ok and cancel buttons.
     *
     * @return the panel to be returned
     */

    private JPanel getButtonPanel()
    {
        int nWidth = 98;
        helpButton = new OWHelpButton("FormComposerLayoutManager");

        JPanel localPanel = new JPanel();
        OWGridLayout localLayout = new OWGridLayout();
        localLayout.addRow(42, true);
        // Three columns of 98 give 294, which fits inside the 300 preferred width set below. Each
        // button's preferred width equals its column width.
        localLayout.addColumn(nWidth, true);
        localLayout.addColumn(nWidth, false);
        localLayout.addColumn(nWidth, false);
        localPanel.setLayout(localLayout);

        OWGridConstraints localConstraints2;

        OWGridConstraints helpConstraints = new OWGridConstraints();
        helpConstraints.row = 1;
        helpConstraints.column = 1;
        helpConstraints.rowspan = 1;
        helpConstraints.colspan = 1;
        helpConstraints.fill = 1;
        helpConstraints.anchor = 106;
        helpConstraints.insets.top = 0;
        helpConstraints.insets.left = 2;
        helpConstraints.insets.bottom = 0;
        helpConstraints.insets.right = 2;
        helpConstraints.preferredHeight = 27;
        helpConstraints.preferredWidth = nWidth;

        OWGridConstraints tmpConstraints = new OWGridConstraints();
        tmpConstraints.row = 1;
        tmpConstraints.column = 2;
        tmpConstraints.rowspan = 1;
        tmpConstraints.colspan = 1;
        tmpConstraints.fill = 1;
        tmpConstraints.anchor = 102;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 2;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 2;
        tmpConstraints.preferredHeight = 27;
        tmpConstraints.preferredWidth = nWidth;
        // The OK constraints are kept here because tmpConstraints is about to point to a new
        // object for Cancel. All three adds happen only after the three objects are built, so each
        // button needs its own instance.
        localConstraints2 = tmpConstraints;

        tmpConstraints = new OWGridConstraints();
        tmpConstraints.row = 1;
        tmpConstraints.column = 3;
        tmpConstraints.rowspan = 1;
        tmpConstraints.colspan = 1;
        tmpConstraints.fill = 1;
        tmpConstraints.anchor = 102;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 2;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 2;
        tmpConstraints.preferredHeight = 27;
        tmpConstraints.preferredWidth = nWidth;
        localPanel.add(helpButton, helpConstraints);
        localPanel.add(getOkButton(), localConstraints2);
        localPanel.add(getCancelButton(), tmpConstraints);

        getCancelButton().setOpaque(true);
        getOkButton().setOpaque(true);

        helpButton.setOpaque(true);
        localPanel.setPreferredSize(new Dimension(300, 40));
        localPanel.setMinimumSize(new Dimension(300, 40));
        return localPanel;
    }

    /**
     * Overrides <code>setTitle</code> and uses <code>title</code>
     * to set the title of the panel unless <code>title</code>
     * is null
     *
     * @param title the title
     */
    public void setTitle(String title)
    {
        // A null title is ignored and the current title is kept.
        if (title != null)
        {
            super.setTitle(title);
        }
    }

    /**
     * Calls <code>saveData</code> to save the data of this control
     */
    public void updateLayout()
    {
        // The design is saved only here. okClick and cancelClick both just hide the dialog.
        panel.saveData();
    }

    /**
     * Hides the dialog
     */
    public void okClick()
    {
        setVisible(false);
    }

    /**
     * Hides the dialog
     */
    public void cancelClick()
    {
        setVisible(false);
    }
}
