/*
 * Draws each tree row as a new JLabel built from an OWTreeNode's text, optional icon, colours,
 * font and enabled state. Selected rows get an opaque label filled with the selection colour read
 * when the renderer was created. The preferred size is capped to the icon height for tall rows and
 * widened by 20 pixels.
 */
package com.obviro.common.widget.components.explorer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

import org.apache.log4j.Logger;

/**
 * 自定义树结点渲染器
 *
 */
public class OWTreeExplorerCellRenderer extends DefaultTreeCellRenderer implements TreeCellRenderer {

	private static final Logger log = Logger.getLogger(OWTreeExplorerCellRenderer.class);

    //设置选择条目显示结果
    private Color selectedColor = getBackgroundSelectionColor();

    public Component getTreeCellRendererComponent(JTree tree, Object value,
                                                  boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

    	JComponent rc;
    	tree.getPathForRow(row);

    	// The value must be an OWTreeNode, or the cast throws ClassCastException.
    	OWTreeNode node = (OWTreeNode)value;
    	// set text to show
    	//ビューの左にアイコンを表示する
    	Icon ico = node.getIcon();

    	if(ico==null){
   			rc=new JLabel(node.getText());
   		} else {
	        rc = new JLabel(node.getText(), ico, SwingConstants.LEFT);
	    }

        //ローカルコピー変数を設定する
        copyProps(node, (JLabel)rc);

        // Unselected labels stay transparent, so the node's background copied by copyProps shows
        // only on selected rows, where it is overwritten.
        if (sel) {
            //ラベルの背景に選択の色を設定する
            ((JLabel)rc).setOpaque(true);
            ((JLabel)rc).setBackground(selectedColor);
        } else {
        	((JLabel)rc).setOpaque(false);
        }

        Dimension _size;
        _size = rc.getPreferredSize();
        if(log.isTraceEnabled()){
	        if(ico != null&&_size.height>30){
	        	log.trace("getTreeCellRendererComponent() _size.height="+_size.height+", _icon.getIconHeight()="+
	        			ico.getIconHeight()+", icon class="+ico.getClass().getName());
	        }
        }
        // A row is capped only when it is over 30 pixels and taller than its icon; a 40-high row
        // with a 32-pixel icon becomes 32, while a 25-high row is left alone.
        if(ico!=null&&_size.height>30&&_size.height>ico.getIconHeight()){
        	_size.height=ico.getIconHeight();
        }
        // Adds 20 pixels of slack to the width.
        _size.width=_size.width+20;
        rc.setPreferredSize(_size);
        // Also stores the size on the renderer itself, not only on the returned label.
        super.setPreferredSize(_size);

        return rc;
    }


    /**
     * Copies four of the node's display properties onto the label.
     */
    public static void copyProps(OWTreeNode source, JLabel dest) {
        dest.setForeground(source.getForeground());
        dest.setBackground(source.getBackground());
        dest.setFont(source.getFont());
        dest.setEnabled(source.isEnabled());
    }

}
