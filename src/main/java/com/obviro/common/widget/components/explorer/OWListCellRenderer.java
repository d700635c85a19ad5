/*
 * Swing list renderer that builds a fresh JLabel for each cell. OWListNode values take their
 * colours, font, text, icons, alignment, border and tooltip from the node through the static
 * copyProps, are made opaque, and get the tree selection colour as background when selected. Any
 * other value is shown as its string padded with eight spaces, with the height fixed at 18 pixels.
 * The widget given to the constructor only feeds the auto-tooltip rule in copyProps.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;

import org.apache.log4j.Logger;

public class OWListCellRenderer
    implements ListCellRenderer
{
    private static final Logger log;
    private Color selectedColor;
    private IOWGDataWidget list;

    public OWListCellRenderer(IOWGDataWidget olist)
    {
        // The selection colour is read once from a default tree renderer, so it follows the look
        // and feel in use when this renderer is built.
        selectedColor = (new DefaultTreeCellRenderer()).getBackgroundSelectionColor();
        list = olist;
    }

    /**
     * The JList parameter hides the field of the same name, so the widget is reached as this.list;
     * the focus flag is not used.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
    {

        OWListNode listNode = null;
        if (value instanceof OWListNode)
        {

            JLabel temp = new JLabel(value.toString());
            listNode = (OWListNode)value;



            if (log.isTraceEnabled())
                log.trace("OWListCellRenderer:getListCellRendererComponent()- <ENTER>");

            copyProps(listNode, temp, this.list);
            temp.setOpaque(true);
            temp.setBorder(listNode.getOWBorder());
            // Only the background changes on selection; the node's foreground is kept, and
            // unselected cells keep the node's own background set in copyProps.
            if (isSelected)
                temp.setBackground(selectedColor);
            return temp;
        } else
        {
            // The trailing spaces widen the label, while the preferred height is pinned to 18 and
            // the width is left as computed.
            JLabel temp = new JLabel(value.toString() + "        ");

            temp.setPreferredSize(new Dimension(temp.getPreferredSize().width, 18));
            return temp;
        }
    }

    public static void copyProps(OWListNode listNode, JLabel temp, IOWGDataWidget widget)
    {
        temp.setForeground(listNode.getForeground());
        temp.setBackground(listNode.getBackground());
        temp.setFont(listNode.getFont());
        temp.setText(listNode.getText());
        temp.setIcon(listNode.getIcon());
        temp.setDisabledIcon(listNode.getDisabledIcon());
        temp.setEnabled(listNode.isEnabled());
        // Tooltip priority: the node's own non-blank tooltip, otherwise the node text when the
        // widget's auto tooltip policy is not 0, otherwise none.
        if (listNode.getToolTipText() != null && !listNode.getToolTipText().trim().equals(""))
            temp.setToolTipText(listNode.getToolTipText());
        else
        if (widget != null && widget.getAutoToolTipPolicy() != 0)
            temp.setToolTipText(listNode.getText());
        
        temp.setVerticalAlignment(listNode.getVerticalAlignment());
        temp.setVerticalTextPosition(listNode.getVerticalTextPosition());
        temp.setHorizontalAlignment(listNode.getHorizontalAlignment());
        temp.setHorizontalTextPosition(listNode.getHorizontalTextPosition());
        
        temp.setBorder(listNode.getOWBorder());
    }
    static 
    {
        log = Logger.getLogger(OWListCellRenderer.class);
    }
}
