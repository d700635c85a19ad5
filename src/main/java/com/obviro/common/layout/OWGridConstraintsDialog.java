package com.obviro.common.layout;

import com.obviro.common.guiutil.OWHelpButton;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.OWSpinner;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * GridConstraints Dialog Class
 */
public class OWGridConstraintsDialog extends OWConstraintsDialog implements
    ChangeListener
{
    // Layout and data model of the edited component's container
    OWGridLayoutDataModel gridDataModel = null;
    OWLayoutManager layout = null;
    OWGridLayout gridLayout = null;

    // The inner panel with constraints in it
    OWGridCellAreaPanel locationPanel;
    OWGridConstraintsPanel constraintsPanel;
    private OWHelpButton helpButton = new OWHelpButton("FormElemPropElemConstraints");

    JButton okButton = null;
    JButton cancelButton = null;
    Container contentPane;

    public OWGridConstraintsDialog(Frame parent)
    {
        super(parent, true);
    }

    public void stateChanged(ChangeEvent event)
    {
        // Any spinner change recomputes the span limits, since they depend on the row and column
        // values.
        setMaximumValues();
    }

    // This method is where the GridConstraintDialog is set up.
    // It also requires a completed GridConstraints object to work properly
    public void initDialog()
    {
        try
        {

            contentPane = this.getContentPane();

            contentPane.getInsets();

            // Rows 1 and 4 and columns 1 and 4 are 5-pixel margins. The location panel goes in row
            // 2, the constraints panel in row 3 and the buttons in row 5, each across columns 2
            // and 3.
            gridLayout = new OWGridLayout();
            // One object is reused for all three adds, so every field is set again before each
            // add.
            OWGridConstraints gcons = new OWGridConstraints();
            contentPane.setLayout(gridLayout);

            // Rows and Columns
            // Rows
            gridLayout.addRow(5, false);
            gridLayout.addRow(140, true);
            gridLayout.addRow(270, true);
            gridLayout.addRow(5, false);
            gridLayout.addRow(50, true);

            // Columns
            gridLayout.addColumn(5, false);
            gridLayout.addColumn(184, true);
            gridLayout.addColumn(184, true);
            gridLayout.addColumn(5, false);

            /*
             * Components
             */
            //BorderPanel 1
            locationPanel = new OWGridCellAreaPanel();
            gcons.row = 2;
            gcons.column = 2;
            gcons.rowspan = 1;
            gcons.colspan = 2;
            gcons.fill = OWGridConstraints.BOTH;
            gcons.insets.top = 0;
            gcons.insets.left = 0;
            gcons.insets.bottom = 0;
            gcons.insets.right = 0;
            gcons.anchor = OWGridConstraints.CENTER;
            contentPane.add(locationPanel, gcons);

            //BorderPanel 2
            constraintsPanel = new OWGridConstraintsPanel();
            gcons.row = 3;
            gcons.column = 2;
            gcons.rowspan = 1;
            gcons.colspan = 2;
            gcons.fill = OWGridConstraints.BOTH;
            gcons.insets.top = 10;
            gcons.insets.left = 0;
            gcons.insets.bottom = 0;
            gcons.insets.right = 0;
            gcons.anchor = OWGridConstraints.CENTER;
            contentPane.add(constraintsPanel, gcons);

            //OKButton
            okButton = this.getOkButton();
            okButton.setName("okButton");

            //CancelButton
            cancelButton = this.getCancelButton();
            cancelButton.setName("cancelButton");

            //ButtonPanel
            gcons.row = 5;
            gcons.column = 2;
            gcons.rowspan = 1;
            gcons.colspan = 2;
            gcons.fill = OWGridConstraints.BOTH;
            gcons.insets.top = 5;
            gcons.insets.left = 5;
            gcons.insets.bottom = 5;
            gcons.insets.right = 5;
            gcons.anchor = OWGridConstraints.CENTER;
            okButton.setPreferredSize(new Dimension(85, 30));
            contentPane.add(getButtonPanel(), gcons);

            cancelButton.addActionListener(this);
            okButton.addActionListener(this);

            //
            // Initialization on the data model
            //
            layout = getLayoutManager();
            if (layout != null)
            {
                gridDataModel = (OWGridLayoutDataModel)layout.getDataModel();
            }

            //
            // Setup values for current location and constraints
            //
            setValues();
            setMaximumValues();

            setTitle("Edit Constraints for: " + this.getComponent().getName());

            // Listeners are added only after setValues, so filling in the initial values does not
            // fire stateChanged.
            locationPanel.getColumnSpinner().getModel().addChangeListener(this);
            locationPanel.getRowSpinner().getModel().addChangeListener(this);
            locationPanel.getColumnSpanSpinner().getModel().addChangeListener(this);
            locationPanel.getRowSpanSpinner().getModel().addChangeListener(this);

        }
        catch(Exception ex)
        {
            // A failure is only printed, and the dialog is still packed and centred in whatever
            // state it reached.
            ex.printStackTrace();
        }
        catch (Throwable t) {
            t.printStackTrace();
        }

        pack();

        // After pack, this window has a preferred size - center it
        OWWindowUtils.hardCenter(this);

        //
        // so close window will work
        this.addWindowListener(new WindowAdapter()
                               {
                                   public void windowClosing(WindowEvent e)
                                   {
                                       // Closing the window only hides it, as Cancel does, leaving
                                       // the constraints unchanged.
                                       OWGridConstraintsDialog.this.setVisible(false);
                                   }
                               });
    }


    /**
     * This gets the upper bounds of the row, col spinners so the user doesn't
     * try to set the range beyond the range of the container.
     * To do this, there needs to be a handle into that layout's DataModel class
     */
    private void setMaximumValues()
    {
        // Without a data model the spinner maximums are left as they are.
        if (gridDataModel == null)
        {
            //do nothing, it's null
            return;
        }
        else
        {
            // set the row and col maximum
            int rowmax = gridDataModel.getRowCount();
            int colmax = gridDataModel.getColumnCount();

            // If the maximum == the value, then the span = 1

            OWSpinner currentRowSpinner = locationPanel.getRowSpinner();
            currentRowSpinner.setMaximum(rowmax);
            int rowvalue = currentRowSpinner.getValue();

            OWSpinner currentColumnSpinner = locationPanel.getColumnSpinner();
            currentColumnSpinner.setMaximum(colmax);
            int colvalue = currentColumnSpinner.getValue();

            //grab and set the rowspan and col span too
            //that should not exceed the bounds of the container

            OWSpinner currentRowSpanSpinner = locationPanel.getRowSpanSpinner();
            // Limits the span so the cell ends on the last row or column. Example: 6 rows and row
            // 4 allow a rowspan of at most 3. Each limit uses the position value read after that
            // spinner's maximum was set.
            currentRowSpanSpinner.setMaximum(rowmax - rowvalue + 1);

            OWSpinner currentColumnSpanSpinner = locationPanel.getColumnSpanSpinner();
            currentColumnSpanSpinner.setMaximum(colmax - colvalue + 1);
        }
    }



    /**
     * Sets the data from the current GridConstraints object for the currently
     * selected component into the spinners and vars
     */
    private void setValues()
    {
        OWGridConstraints currentConstraints = (OWGridConstraints)getConstraints();
        Component c = this.getComponent();

        // set the row and col
        OWSpinner currentRowSpinner = locationPanel.getRowSpinner();
        currentRowSpinner.setValue(currentConstraints.row);
        currentRowSpinner.setMinimum(1);

        // Transpose Column
        OWSpinner currentColumnSpinner = locationPanel.getColumnSpinner();
        currentColumnSpinner.setValue(currentConstraints.column);
        currentColumnSpinner.setMinimum(1);

        // Transpose Rowspan
        OWSpinner currentRowSpanSpinner = locationPanel.getRowSpanSpinner();
        currentRowSpanSpinner.setValue(currentConstraints.rowspan);
        currentRowSpanSpinner.setMinimum(1);

        // Transpose Column Span
        OWSpinner currentColumnSpanSpinner = locationPanel.getColumnSpanSpinner();
        currentColumnSpanSpinner.setValue(currentConstraints.colspan);
        currentColumnSpanSpinner.setMinimum(1);

        //
        // Ok, above is location stuff, switching over to constraints below
        //

        // Fill
        constraintsPanel.setFill(currentConstraints.fill);
        // Padding
        constraintsPanel.setInsetsObject(currentConstraints.insets);

        // Anchor
        constraintsPanel.setAnchor(currentConstraints.anchor);

        // Need to verify that the current component has a value for preferred height/width
        if (currentConstraints.preferredHeight == 0) //flag for this not being set
        {
            constraintsPanel.setPreferredHeight(c.getPreferredSize().height);
        }
        else
        {
            constraintsPanel.setPreferredHeight(currentConstraints.preferredHeight);
        }

        if (currentConstraints.preferredWidth == 0) //flag for this not being set
        {
            constraintsPanel.setPreferredWidth(c.getPreferredSize().width);
        }
        else
        {
            constraintsPanel.setPreferredWidth(currentConstraints.preferredWidth);
        }

        setMaximumValues();

        constraintsPanel.setExample();

    }

    /**
     * Cancel clicked, just hides the window
     */
    public void cancelClick()
    {
        setVisible(false);
    }

    /**
     * OK clicked, transfer data from spinners to the current GridConstraints
     * object for the curretly selected component then hide the window.
     * The GridDataModel will take care of any changes to the data structure.
     */
    public void okClick()
    {
        // This object is modified in place even when there is no data model.
        OWGridConstraints currentConstraints = (OWGridConstraints)getConstraints();

        // Transpose Row
        currentConstraints.row = (locationPanel.getRowSpinner()).getValue();

        // Transpose Rowspan
        currentConstraints.rowspan = locationPanel.getRowSpanSpinner().getValue();
    // Transpose Column
        currentConstraints.column = locationPanel.getColumnSpinner().getValue();
        // Transpose Column Span
        currentConstraints.colspan = locationPanel.getColumnSpanSpinner().getValue();

        // Transpose Fill
        currentConstraints.fill = constraintsPanel.getFill();
        // Transpose Anchor
        currentConstraints.anchor = constraintsPanel.getAnchor();
        // Transpose Padding
        currentConstraints.insets = constraintsPanel.getInsetsObject();

        // Transpose Preferred Height
        currentConstraints.preferredHeight = constraintsPanel.getPreferredHeight();
        // Transpose Preferred Width
        currentConstraints.preferredWidth = constraintsPanel.getPreferredWidth();

        if (gridDataModel == null)
        {
            // no data model to update
            setVisible(false);
        }
        else
        {
            // else add in the new constraints and redraw
            gridDataModel.addConstraints(this.getComponent().getName(), currentConstraints);
            setVisible(false);
            gridDataModel.stateChanged();
        }
    }

    private JPanel getButtonPanel()
    {
        JPanel buttonPane = new JPanel();

        OWGridLayout xlayout = new OWGridLayout();

        // Rows and columns
        xlayout.addRow(42, true);
        xlayout.addColumn(83, true);
        xlayout.addColumn(96, false);
        xlayout.addColumn(85, false);

        buttonPane.setLayout(xlayout);

        // Created here but filled in only after the OK constraints.
        OWGridConstraints gcon_cancel = new OWGridConstraints();
        OWGridConstraints gcon_help = new OWGridConstraints();
        gcon_help.row = 1;
        gcon_help.column = 1;
        gcon_help.rowspan = 1;
        gcon_help.colspan = 1;
        gcon_help.fill = OWGridConstraints.NONE;
        gcon_help.anchor = OWGridConstraints.WEST;
        gcon_help.insets.top = 0;
        gcon_help.insets.left = 2;
        gcon_help.insets.bottom = 0;
        gcon_help.insets.right = 2;
        gcon_help.preferredHeight = 27;
        gcon_help.preferredWidth = 80;

        // Ok Button
        OWGridConstraints gcon_ok = new OWGridConstraints();
        gcon_ok.row = 1;
        gcon_ok.column = 2;
        gcon_ok.rowspan = 1;
        gcon_ok.colspan = 1;
        gcon_ok.fill = OWGridConstraints.NONE;
        gcon_ok.anchor = OWGridConstraints.EAST;
        gcon_ok.insets.top = 0;
        gcon_ok.insets.left = 2;
        gcon_ok.insets.bottom = 0;
        gcon_ok.insets.right = 2;
        gcon_ok.preferredHeight = 27;
        gcon_ok.preferredWidth = 80;



        // Cancel Button
        gcon_cancel.row = 1;
        gcon_cancel.column = 3;
        gcon_cancel.rowspan = 1;
        gcon_cancel.colspan = 1;
        gcon_cancel.fill = OWGridConstraints.NONE;
        gcon_cancel.anchor = OWGridConstraints.EAST;
        gcon_cancel.insets.top = 0;
        gcon_cancel.insets.left = 2;
        gcon_cancel.insets.bottom = 0;
        gcon_cancel.insets.right = 2;
        gcon_cancel.preferredHeight = 27;
        gcon_cancel.preferredWidth = 80;
        buttonPane.add(helpButton, gcon_help);
        buttonPane.add(okButton, gcon_ok);
        buttonPane.add(cancelButton, gcon_cancel);

        cancelButton.setOpaque(true);
        okButton.setOpaque(true);
        helpButton.setOpaque(true);

        // The width of 300 is larger than the 264 the three columns add up to (83 + 96 + 85).
        buttonPane.setPreferredSize(new Dimension(300, 40));
        buttonPane.setMinimumSize(new Dimension(300, 40));

        return buttonPane;
    }

}
