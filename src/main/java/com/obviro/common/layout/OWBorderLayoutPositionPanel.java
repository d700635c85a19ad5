/*
 * Lets the user pick one of five border-layout positions with toggle buttons that sit in the
 * matching regions of an OWBorderLayout, and converts between the selection and its position name.
 * The constructor builds every button through initPanel, so addActionListener, getValue and
 * setValue always find the buttons in place. The shared ButtonGroup keeps at most one button
 * selected, and getValue and setValue use the names West, East, North, South and Center.
 */
package com.obviro.common.layout;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.border.EmptyBorder;

public class OWBorderLayoutPositionPanel extends JPanel
{

    public OWBorderLayoutPositionPanel()
    {
        initPanel();
    }

    /**
     * Registers the same listener on all five buttons, so one handler hears every position change
     * and must tell the buttons apart by event source.
     */
    public void addActionListener(ActionListener al)
    {
        westButton.addActionListener(al);
        eastButton.addActionListener(al);
        northButton.addActionListener(al);
        southButton.addActionListener(al);
        centerButton.addActionListener(al);
    }

    public void initPanel()
    {
        setBorder(new EmptyBorder(10, 10, 10, 10));
        setPreferredSize(new Dimension(200, 100));
        // Grouping makes the toggles mutually exclusive: selecting one clears the others, though
        // the group starts with none selected.
        buttonGroup = new ButtonGroup();
        layout = new OWBorderLayout();
        setLayout(layout);
        westButton = new JToggleButton("West");
        buttonGroup.add(westButton);
        // Each button is added with a constraints object whose region name matches the button's
        // label, so the panel previews the position it offers.
        OWBorderConstraints oc = new OWBorderConstraints("West");
        add(westButton, oc);
        eastButton = new JToggleButton("East");
        buttonGroup.add(eastButton);
        oc = new OWBorderConstraints("East");
        add(eastButton, oc);
        northButton = new JToggleButton("North");
        buttonGroup.add(northButton);
        oc = new OWBorderConstraints("North");
        add(northButton, oc);
        southButton = new JToggleButton("South");
        buttonGroup.add(southButton);
        oc = new OWBorderConstraints("South");
        add(southButton, oc);
        centerButton = new JToggleButton("Center");
        buttonGroup.add(centerButton);
        oc = new OWBorderConstraints("Center");
        add(centerButton, oc);
    }

    /**
     * Falls back to Center when no button is selected, which is the state straight after
     * construction, so Center is reported before any choice is made.
     */
    public String getValue()
    {
        if(westButton.isSelected())
            return "West";
        if(eastButton.isSelected())
            return "East";
        if(northButton.isSelected())
            return "North";
        if(southButton.isSelected())
            return "South";
        else
            return "Center";
    }

    /**
     * Any string that is not one of the four side names, Center included, selects the Center
     * button; a null value throws NullPointerException because equals is called on it.
     */
    public void setValue(String value)
    {
        if(value.equals("West"))
            westButton.setSelected(true);
        else
        if(value.equals("East"))
            eastButton.setSelected(true);
        else
        if(value.equals("North"))
            northButton.setSelected(true);
        else
        if(value.equals("South"))
            southButton.setSelected(true);
        else
            centerButton.setSelected(true);
    }

    OWBorderLayout layout;
    ButtonGroup buttonGroup;
    JToggleButton westButton;
    JToggleButton eastButton;
    JToggleButton northButton;
    JToggleButton southButton;
    JToggleButton centerButton;
}
