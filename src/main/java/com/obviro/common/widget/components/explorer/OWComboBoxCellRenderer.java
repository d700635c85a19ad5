/*
 * Renders combo box list entries as new JLabels. OWComboBoxNode values get the node's colours,
 * font, icons, alignment, border and tooltip copied onto the label, and selected rows use the tree
 * selection colour. Any other value becomes a padded text label sized to the list. The widget
 * given to the constructor only decides whether nodes without a tooltip fall back to their text.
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

public class OWComboBoxCellRenderer implements ListCellRenderer {
	public OWComboBoxCellRenderer(IOWGDataWidget combo) {
		super();
		this.combo = combo;
		// Taken from a throwaway tree renderer so that selected rows use the look and feel's tree
		// selection background.
		selectedColor = new DefaultTreeCellRenderer().getBackgroundSelectionColor();
	}

	IOWGDataWidget combo;
	private Color selectedColor;

	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		Object objValue = value;
		JLabel lbl;
		if (objValue instanceof OWComboBoxNode) {
			OWComboBoxNode node = (OWComboBoxNode) objValue;
			lbl = new JLabel(value.toString());
			copyProps(node, lbl, combo);
			lbl.setOpaque(true);
			lbl.setBorder(node.getOWBorder());
			if (isSelected) {
				lbl.setBackground(selectedColor);
			}
		} else {
			// Five trailing spaces pad the text; a null value yields a label of spaces only.
			if (value != null)
				lbl = new JLabel(value.toString() + "     "); //$NON-NLS-1$
			else
				lbl = new JLabel("     "); //$NON-NLS-1$
			lbl.setPreferredSize(new Dimension(list.getPreferredSize()));
			lbl.setFont(list.getFont());
			if (value instanceof OWComboBoxNode) {
				copyProps((OWComboBoxNode) value, lbl, combo);
				lbl.setOpaque(true);
			}
		}
		return lbl;
	}

	public static void copyProps(OWComboBoxNode node, JLabel l,
			IOWGDataWidget widget) {
		l.setForeground(node.getForeground());
		l.setBackground(node.getBackground());
		l.setFont(node.getFont());
		l.setText(node.getText());
		l.setIcon(node.getIcon());
		l.setDisabledIcon(node.getDisabledIcon());
		l.setEnabled(node.isEnabled());
		
		// A non-blank node tooltip wins; otherwise a non-zero auto tooltip policy on the widget
		// reuses the node text, and with neither the label gets no tooltip.
		if ( (node.getToolTipText() != null)&&(node.getToolTipText().trim().length() != 0) ) {
			l.setToolTipText(node.getToolTipText());
		}
		else if ( widget != null && widget.getAutoToolTipPolicy() != 0 ) {
			l.setToolTipText(node.getText());			
		}
		
		l.setVerticalAlignment(node.getVerticalAlignment());
		l.setVerticalTextPosition(node.getVerticalTextPosition());
		l.setHorizontalAlignment(node.getHorizontalAlignment());
		l.setHorizontalTextPosition(node.getHorizontalTextPosition());

		l.setBorder(node.getOWBorder());
	}
}
