package com.obviro.common.widget.components.explorer;

import com.obviro.runtime.OWBlob;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.TableCellRenderer;

public class OWTableColumnHeaderRenderer extends JLabel implements TableCellRenderer
{

    static private ImageIcon ASC_IMAGE = null;
    static private ImageIcon DES_IMAGE = null;

    /**
     * The icons are static but reloaded by every constructor. If loading fails they keep their
     * earlier values, null the first time, and headers show no sort icon.
     */
    OWTableColumnHeaderRenderer()
    {
        super();

        // Load the sort direction icons
        try
        {
            ASC_IMAGE = new ImageIcon(new OWBlob("com.obviro.common.images.ow_fc_sort_asc", "gif").getData());
            DES_IMAGE = new ImageIcon(new OWBlob("com.obviro.common.images.ow_fc_sort_des", "gif").getData());

        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println(getClass().getName() + "->" + "Table column sort icons could not be found");
        }

        this.setBorder(BorderFactory.createRaisedBevelBorder());

    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean arg2, boolean arg3, int arg4, int arg5)
    {

        if (value == null)
        {
            return new JLabel("");
        }

        JLabel c = new JLabel();

        /*
         * Save the state and set the enabled to true which makes the JLabel act
         * as a component in the table.
         */
        boolean stateState = ((OWTableNode) value).isEnabled();
        ((OWTableNode) value).setEnabled(true);

        OWTableExplorerRenderer.copyOWTableNodePropsToJLabel((OWTableNode) value, c, table, arg4, arg5);

        // If the copied properties give no height, the node's width and a height of 17 are used.
        if (c.getPreferredSize().getHeight() < 1)
        {
            c.setPreferredSize(new Dimension(((OWTableNode) value).getWidth(), 17));
        }
        else
        {
            // fix the preferred size before the sort icon is set
            c.setPreferredSize(new Dimension((int) c.getPreferredSize().getWidth(), (int) c.getPreferredSize().getHeight()));
        }

        c.setOpaque(true);

        // The look-and-feel header border is used only if the copied properties set no border.
        if (c.getBorder() == null)
        {
            c.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        }

        updateCompForSort((OWTableNode) value, c);

        /*
         * Now set the state back to the way we started
         */

        ((OWTableNode) value).setEnabled(stateState);

        return c;

    }

    /*
     * Shows the sort direction icon on a sorted column's header label.
     */
    private void updateCompForSort(OWTableNode node, JLabel c)
    {
        if (node.isSorted())
        {
            c.setHorizontalTextPosition(JLabel.LEFT);
            {
                if (node.isSortAscending())
                {
                    c.setIcon(ASC_IMAGE);
                }
                else
                {
                    c.setIcon(DES_IMAGE);
                }
            }
        }
    }

}
