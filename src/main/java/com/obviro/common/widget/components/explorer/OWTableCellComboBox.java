/*
 * Combo box used as a table cell editor that passes the user's choice on to an explorer widget.
 * Each action event takes the selected item as an OWTableNode and reports it first as a click at
 * point (0, 0) and then as an action. Its own listener can be detached and reattached, so the cell
 * editor can fill and preselect items without those changes being reported.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.OWFCComboBox;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.log4j.Logger;

public class OWTableCellComboBox extends OWFCComboBox implements ActionListener
{

    public static final Logger log = Logger.getLogger(OWTableCellComboBox.class);
    OWExplorerWidget            explorerWidget        = null;

    OWTableNode                 tableNode             = null;

    public OWTableCellComboBox(OWExplorerWidget explorerWidget, OWTableNode tableNode)
    {
        this.explorerWidget = explorerWidget;
        this.tableNode = tableNode;
        // Registers itself at once, so a caller that fills items without triggering the explorer
        // must call stopListeners first.
        startListeners();
    }

    public void startListeners()
    {
        addActionListener(this);
    }

    public void stopListeners()
    {
        removeActionListener(this);
    }

    public void actionPerformed(ActionEvent event)
    {

        // The selected item must be an OWTableNode or this cast fails. The explorer sees the click
        // before the action, in that order.
        OWTableNode selectedNode = (OWTableNode) getSelectedItem();
        explorerWidget.onMouseClick(selectedNode, new Point(0, 0));
        explorerWidget.onAction(selectedNode);

        if (log.isTraceEnabled())
        {
            log.trace("");
            log.trace("########################################");
            log.trace("TABLE COMBO BOX ACTION EVENT - ACTION EVENT - ACTION EVENT - ACTION EVENT");
            log.trace("Node:" + selectedNode + "Text:" + selectedNode.getText());
            log.trace("########################################");
            log.trace("");
        }
    }

}
