package com.obviro.common.layout;

import com.obviro.common.widget.components.OWSpinner;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This is the panel used for setting the Grid Layout constraints for a control.
 * It contains a <code>DimensionPanel</code> and an instance each of the following panels:<br>
 * <ul>
 * <li><code>OWGridFillPanel</code></li>
 * <li><code>OWGridDirectionPanel</code></li>
 * <li><code>OWGridInsetsPanel</code></li>
 * <li><code>OWGridExamplePanel</code></li>
 * </ul>
 *
 * @see OWGridLayout
 * @see OWGridFillPanel
 * @see OWGridDirectionPanel
 * @see OWGridInsetsPanel
 * @see OWGridExamplePanel
 */
public class OWGridConstraintsPanel extends JPanel implements ActionListener, ChangeListener
{
    /**
     * Overall layout of this panel
     */
    OWGridLayout gridLayout;
    /**
     * The fill panel
     */
    OWGridFillPanel fillPanel;
    /**
     * The direction panel
     */
    OWGridDirectionPanel anchorPanel;
    /**
     * The insets of this control within its cells
     */
    OWGridInsetsPanel insetsPanel;
    /**
     * The example panel used to show what control will look like
     */
    OWGridExamplePanel examplePanel;
    /**
     * The preferred height and preferred width spinners, contained by an instance of
     * <code>DimensionPanel</code>.
     */
    DimensionPanel dimensionPanel;

    /**
     * Initializes the GUI elements contained by this panel
     */
    public OWGridConstraintsPanel()
    {
        setBorder(new TitledBorder("Relative Position"));
        gridLayout = new OWGridLayout();
        setLayout(gridLayout);
        // Four rows of 30, 70, 35 and 90 and two columns of 190 make a 380 by 225 grid. Rows and
        // columns are numbered from 1.
        gridLayout.addRow(30, false);
        gridLayout.addRow(70, true);
        gridLayout.addRow(35, true);
        gridLayout.addRow(90, true);
        gridLayout.addColumn(190, true);
        gridLayout.addColumn(190, true);
        // The same constraints object is passed to every add below. Every field is set again
        // before each call, so no value is left over from the previous child.
        OWGridConstraints tmpConstraints = new OWGridConstraints();
        dimensionPanel = new DimensionPanel();
        tmpConstraints.row = 1;
        tmpConstraints.column = 1;
        tmpConstraints.rowspan = 1;
        // Spanning both columns gives the preferred size spinners the whole top row.
        tmpConstraints.colspan = 2;
        tmpConstraints.fill = 1;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 0;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 0;
        tmpConstraints.anchor = 108;
        add(dimensionPanel, tmpConstraints);

        fillPanel = new OWGridFillPanel();
        tmpConstraints.row = 2;
        tmpConstraints.column = 1;
        tmpConstraints.rowspan = 1;
        tmpConstraints.colspan = 1;
        tmpConstraints.fill = 4;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 0;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 0;
        tmpConstraints.anchor = 108;
        add(fillPanel, tmpConstraints);

        anchorPanel = new OWGridDirectionPanel();
        tmpConstraints.row = 3;
        tmpConstraints.column = 1;
        // Rows 3 and 4 of column 1, so with the fill panel this covers the left column. The insets
        // panel (rows 2 and 3) and the example panel (row 4) cover the right column, and no cell
        // is used twice.
        tmpConstraints.rowspan = 2;
        tmpConstraints.colspan = 1;
        tmpConstraints.fill = 4;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 0;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 0;
        tmpConstraints.anchor = 108;
        add(anchorPanel, tmpConstraints);

        insetsPanel = new OWGridInsetsPanel();
        tmpConstraints.row = 2;
        tmpConstraints.column = 2;
        tmpConstraints.rowspan = 2;
        tmpConstraints.colspan = 1;
        tmpConstraints.fill = 4;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 0;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 0;
        tmpConstraints.anchor = 108;
        add(insetsPanel, tmpConstraints);

        examplePanel = new OWGridExamplePanel();
        tmpConstraints.row = 4;
        tmpConstraints.column = 2;
        tmpConstraints.rowspan = 1;
        tmpConstraints.colspan = 1;
        tmpConstraints.fill = 4;
        tmpConstraints.insets.top = 0;
        tmpConstraints.insets.left = 0;
        tmpConstraints.insets.bottom = 0;
        tmpConstraints.insets.right = 0;
        tmpConstraints.anchor = 108;
        add(examplePanel, tmpConstraints);

        // This must run after all five child panels exist, because it reads four of them and
        // writes to the example. It is called directly since no listener is registered yet to
        // trigger it.
        setExample();

        // Every control that feeds setExample is wired up here. A control added to a child panel
        // needs its own listener here, or the example will not follow it.
        dimensionPanel.preferredHeightSpinner.getModel().addChangeListener(this);
        dimensionPanel.preferredWidthSpinner.getModel().addChangeListener(this);

        fillPanel.horizontalCheckBox.addActionListener(this);
        fillPanel.verticalCheckBox.addActionListener(this);
        anchorPanel.addActionListener(this);

        insetsPanel.topSpinner.getModel().addChangeListener(this);
        insetsPanel.leftSpinner.getModel().addChangeListener(this);
        insetsPanel.bottomSpinner.getModel().addChangeListener(this);
        insetsPanel.rightSpinner.getModel().addChangeListener(this);
    }

    /**
     * Implements <code>ActionListener</code> and calls <code>setExample</code>
     * whenever an action is performed
     *
     * @param ae the action event
     */
    public void actionPerformed(ActionEvent ae)
    {
        setExample();
    }

    /**
     * Implements <code>ChangeListener</code> and calls <code>setExample</code>
     * whenever a state is changed
     *
     * @param ce the change event
     */
    public void stateChanged(ChangeEvent ce)
    {
        setExample();
    }

    /**
     * Updates the example whenever something about the control changes in this panel
     */
    public void setExample()
    {
        // A new constraints object is built on each call, always at cell 1,1 with no span. Only
        // fill, insets, anchor and preferred size come from the controls.
        OWGridConstraints tmpConstraints = new OWGridConstraints();
        Insets tmp = insetsPanel.getValue();
        tmpConstraints.row = 1;
        tmpConstraints.column = 1;
        tmpConstraints.rowspan = 1;
        tmpConstraints.colspan = 1;
        tmpConstraints.fill = fillPanel.getValue();
        // Insets are copied field by field, so the example's constraints do not hold the object
        // returned by getValue.
        tmpConstraints.insets.top = tmp.top;
        tmpConstraints.insets.left = tmp.left;
        tmpConstraints.insets.bottom = tmp.bottom;
        tmpConstraints.insets.right = tmp.right;
        tmpConstraints.anchor = anchorPanel.getValue();
        tmpConstraints.preferredHeight = getPreferredHeight();
        tmpConstraints.preferredWidth = getPreferredWidth();
        examplePanel.setConstraints(tmpConstraints);
    }

    /**
     * Returns the anchor (as an int) of this control as specified by this component
     *
     * @return the anchor
     */
    public int getAnchor()
    {
        return anchorPanel.getValue();
    }

    /**
     * Sets the anchor based upon the integer provided
     *
     * @param i the anchor
     */
    public void setAnchor(int i)
    {
        anchorPanel.setValue(i);
    }

    /**
     * Returns the fill value as specified by the <code>fillPanel</code> of this control
     *
     * @return the fill
     */
    public int getFill()
    {
        return fillPanel.getValue();
    }

    /**
     * Sets the fill value according to the integer provided
     *
     * @param i the fill value
     */
    public void setFill(int i)
    {
        fillPanel.setValue(i);
    }

    /**
     * Returns the insets value as specified by the <code>insetsPanel</code> of this control
     *
     * @return the insets value
     */
    public Insets getInsetsObject()
    {
        return insetsPanel.getValue();
    }

    /**
     * Sets the insets panel according to the insets object provided
     *
     * @param o the insets object
     */
    public void setInsetsObject(Insets o)
    {
        insetsPanel.setValue(o);
    }

    /**
     * Returns the preferred height spinner value from <code>dimensionPanel</code>
     *
     * @return the preferred height
     */
    public int getPreferredHeight()
    {
        return dimensionPanel.preferredHeightSpinner.getValue();
    }

    /**
     * Returns the preferred width spinner value from <code>dimensionPanel</code>
     *
     * @return the preferred width
     */
    public int getPreferredWidth()
    {
        return dimensionPanel.preferredWidthSpinner.getValue();
    }

    /**
     * Sets the preferred height spinner value according to the integer provided
     *
     * @param i the preferred height
     */
    public void setPreferredHeight(int i)
    {
        dimensionPanel.preferredHeightSpinner.setValue(i);
    }

    /**
     * Sets the preferred width spinner value according to the integer provided
     *
     * @param i the preferred width
     */
    public void setPreferredWidth(int i)
    {
        dimensionPanel.preferredWidthSpinner.setValue(i);
    }

    /**
     * Panel shown containing the preferred height and width spinner controls
     */
    private class DimensionPanel extends JPanel
    {
        /**
         * Preferred height spinner
         */
        OWSpinner preferredHeightSpinner;
        /**
         * Preferred height label
         */
        JLabel preferredHeightLabel;
        /**
         * Preferred width spinner
         */
        OWSpinner preferredWidthSpinner;
        /**
         * Preferred width label
         */
        JLabel preferredWidthLabel;

        /**
         * Creates a <code>DimensionPanel</code> to be added into an <code>OWGridConstraintsPanel</code>
         */
        DimensionPanel()
        {
            // With no layout manager, every child is placed by absolute bounds, and the panel's
            // own preferred size has to be set explicitly at the end.
            setLayout(null);

            preferredHeightLabel = new JLabel("Preferred Height:");
            preferredHeightLabel.setBounds(10, 5, preferredHeightLabel.getPreferredSize().width, preferredHeightLabel.getPreferredSize().height);
            add(preferredHeightLabel);

            preferredHeightSpinner = new OWSpinner();
            // The value 1 is set before the range of 1 to 2000, so the starting value already
            // equals the minimum.
            preferredHeightSpinner.setValue(1);
            preferredHeightSpinner.setMinimum(1);
            preferredHeightSpinner.setMaximum(2000);
            // The x positions 10, 125, 190 and 300 put each label just left of its spinner, all on
            // one line at y 5.
            preferredHeightSpinner.setBounds(125, 5, preferredHeightSpinner.getPreferredSize().width, preferredHeightSpinner.getPreferredSize().height);
            add(preferredHeightSpinner);

            preferredWidthLabel = new JLabel("Preferred Width:");
            preferredWidthLabel.setBounds(190, 5, preferredWidthLabel.getPreferredSize().width, preferredWidthLabel.getPreferredSize().height);
            add(preferredWidthLabel);

            preferredWidthSpinner = new OWSpinner();
            preferredWidthSpinner.setValue(1);
            preferredWidthSpinner.setMinimum(1);
            preferredWidthSpinner.setMaximum(2000);
            preferredWidthSpinner.setBounds(300, 5, preferredWidthSpinner.getPreferredSize().width, preferredWidthSpinner.getPreferredSize().height);
            add(preferredWidthSpinner);

            setPreferredSize(new Dimension(350, 175));
        }
    }
}
