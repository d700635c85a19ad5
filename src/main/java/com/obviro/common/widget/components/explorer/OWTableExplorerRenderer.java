/*
 * Renders each table cell whose value is an OWTableNode by building a new Swing component on every
 * call. The node's table widget code picks the component: 1 for a check box, 2 for a combo box, 3
 * for a button, 4 for a text area, and anything else for a label. Text that starts with an XML
 * prolog, after any html wrapper is removed, is handed to OWHTMLUtility to build an image
 * component instead. Static copy helpers move the node's colours, font, border, text and alignment
 * onto each component, and rendering also writes values back into the explorer widget. For that
 * reason setExplorerWidgetAsListener must be called before the table paints.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.html.utils.OWHTMLUtility;
import com.obviro.common.widget.components.OWFCCheckBox;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.util.Enumeration;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

public class OWTableExplorerRenderer extends JLabel implements TableCellRenderer {
	private JComboBox _comboBox = null;
	private JCheckBox _checkBox;
	private JButton _button;
	private JTextArea _textArea;
	private OWTableNode _tableNode;
	/**
	 * Read by the image, check box, combo box, text area and default paths of
	 * getTableCellRendererComponent, so it must be set before the first render.
	 */
	public OWExplorerWidget explorerWidget;
	private Color background;
	private Color foreground;

	public void setExplorerWidgetAsListener(OWExplorerWidget p) {
		explorerWidget = p;
	}

	public Component getTableCellRendererComponent(JTable table,
			Object value, boolean isSelected, boolean hasFocus, int row,
			int column) {

		// A null cell gets a fresh empty label rather than this renderer instance.
		if (value == null)
			return new JLabel("");
		OWTableNode _tableNode = (OWTableNode) value;

		// Image cells are forced to be non-editable; the colours passed are the node's background
		// and the widget's selection background.
		if (isImageText(_tableNode)) {
			_tableNode.setEditable(false);
			return getImageComponent(_tableNode, isSelected, hasFocus, _tableNode.getBackground(), explorerWidget.getSelectionBackground());
		}
		Enumeration comboBoxEnumeration;
		int tableWidget = _tableNode.getTableWidget();
		switch ( tableWidget ) {
			case 1: // check box
				// The check box is enabled only when both the node and the whole widget are
				// enabled, unlike the other components, which follow the node alone.
				_checkBox = new OWFCCheckBox(_tableNode.getText());
				copyOWTableNodePropsToJCheckBox(_tableNode, _checkBox);
				_checkBox.setSelected(_tableNode.isSelected());

				if (isSelected) {
					_checkBox.setBackground(table.getSelectionBackground());
					_checkBox.setForeground(table.getSelectionForeground());
				}
				_checkBox.setEnabled(_tableNode.isEnabled() && explorerWidget.isEnabled());

				// The check state goes back to the widget as the string "true" or "false", with
				// the second argument false.
				explorerWidget.updateNodeValue(new Object [] { _tableNode, String.valueOf(_tableNode.isSelected()) } , false);
				return (OWFCCheckBox) _checkBox;

			case 2: // combo box
				_comboBox = new javax.swing.JComboBox();
				_comboBox.setRenderer(new OWTableComboBoxCellRenderer());
				_tableNode.setEditable(false);
				try {
					comboBoxEnumeration = _tableNode.getOptionsList().elements();
					String currentValue = null;

					boolean firstIteration = true;
					// An empty options list gets a single blank placeholder node, so the combo box
					// always has at least one item.
					if (_tableNode.getOptionsList().size() > 0) {
						int j = 0;
						int selectedIndex = 0;
						// The selected index is the last option whose value equals the current
						// value, ignoring case, and defaults to 0; with option values "A", "b",
						// "B" and current value "b" the index ends at 2.
						currentValue = explorerWidget.getNodeValue( new Object [] { _tableNode } );

						OWTableNode tempNode;
						while (comboBoxEnumeration.hasMoreElements()) {
							tempNode = (OWTableNode) comboBoxEnumeration.nextElement();
							String _tableNodeValue = explorerWidget.getNodeValue( new Object [] { tempNode } );
							String _tableNodeText = explorerWidget.getNodeText( new Object [] { tempNode } );
							String _tableNodeName = explorerWidget.getNodeName( new Object [] { tempNode } );
							if (currentValue != null && currentValue.equalsIgnoreCase(_tableNodeValue)) {
								selectedIndex = j;
							}

							// Only the first option is checked here: if the cell node is itself
							// the first option, its value, text and name are copied with true;
							// otherwise an empty current value is replaced by the first option's
							// value with false.
							if (firstIteration) {
								if (_tableNode == tempNode) {
									explorerWidget.updateNodeValue( new Object [] { _tableNode, _tableNodeValue}, true);
									explorerWidget.updateNodeText( new Object [] { _tableNode, _tableNodeText }, true);
									explorerWidget.updateNodeName( new Object [] { _tableNode, _tableNodeName }, true);
								} else {
									if( currentValue != null && currentValue.equals( "") ) {
										explorerWidget.updateNodeValue( new Object [] { _tableNode, _tableNodeValue}, false);
									}
								}
								firstIteration = false;
							}
							// Each option takes the combo box's maximum width and the cell node's
							// height, and is marked non-editable.
							tempNode.setWidth((int) _comboBox.getMaximumSize().getWidth());
							tempNode.setEditable(false);
							tempNode.setHeight(_tableNode.getHeight());
							_comboBox.addItem(tempNode);
							j++;
						}
						_comboBox.setSelectedIndex(selectedIndex);
						// Props are copied after the items are added, so editability follows the
						// node, which was set non-editable above.
						copyOWTableNodePropsToJComboBox(_tableNode, _comboBox);

					} else {
						OWTableNode tempNode = new OWTableNode("");
						tempNode.setTableWidget(2);
						tempNode.setEnabled(true);
						_comboBox.addItem(tempNode);
					}

				} catch (Exception ce) {
					// Any failure shows an error dialog, and the combo box is still returned with
					// whatever items were added.
					OWDialogUtils.popExceptionDialog("An Error Occurred", ce, true);
				}

				if (isSelected) {
					_comboBox.setBackground(table.getSelectionBackground());
					_comboBox.setForeground(table.getSelectionForeground());
				}
				_comboBox.setEnabled(_tableNode.isEnabled());
				return _comboBox;

			case 3: // button

				_button = new javax.swing.JButton();
				copyOWTableNodePropsToJButton(_tableNode, _button);
				if (isSelected) {
					_button.setBackground(table.getSelectionBackground());
					_button.setForeground(table.getSelectionForeground());
				}
				_button.setEnabled(_tableNode.isEnabled());
				return _button;

			case 4: // text area

				JTextArea _textArea = new javax.swing.JTextArea();
				copyOWTableNodePropsToJTextArea(_tableNode, _textArea);
				if (isSelected) {
					_textArea.setBackground(table.getSelectionBackground());
					_textArea.setForeground(table.getSelectionForeground());
				}
				_textArea.setEnabled(_tableNode.isEnabled() );
				// The text area's text is echoed back to the widget as the node value, with false.
				explorerWidget.updateNodeValue(new Object [] { _tableNode, _textArea.getText()} , false);

				return _textArea;

			default:
				JLabel _label = new javax.swing.JLabel(_tableNode.getText());
				copyOWTableNodePropsToJLabel(_tableNode, _label, table, (IOWGDataWidget) explorerWidget, row , column);

				if (isSelected) {
					// A selected label is made opaque so that the selection background is actually
					// painted.
					if (!_label.isOpaque())
						_label.setOpaque(true);
					_label.setBackground(table.getSelectionBackground());
					_label.setForeground(table.getSelectionForeground());
				}
				// A focused cell gets a one-pixel black border in place of the node's own border.
				if (hasFocus) {
					_label.setBorder(BorderFactory.createLineBorder(Color.black,
							1));
				}
				else
					_label.setBorder(_tableNode.getOWBorder());

				_label.setEnabled(_tableNode.isEnabled() );

				return _label;
		}
	}

	/**
	 * Base copy that every type-specific helper calls first; the later setters can then override
	 * these values.
	 */
	public static void copyOWTableNodePropsToJComponent(OWTableNode
			_tableNode, JComponent _component) {
		_component.setForeground(_tableNode.getForeground());
		_component.setBackground(_tableNode.getBackground());
		_component.setFont(_tableNode.getFont());
		_component.setEnabled(_tableNode.isEnabled());
		_component.setOpaque(_tableNode.isOpaque());
		_component.setBorder( _tableNode.getOWBorder());
	}

	/**
	 * Copies the text, icons, selected state and alignment shared by check boxes and buttons.
	 */
	public static void copyOWTableNodePropsToAbstractButton(OWTableNode
			_tableNode, AbstractButton _button) {
		_button.setText(_tableNode.getText());
		_button.setIcon(_tableNode.getIcon());
		_button.setDisabledIcon(_tableNode.getDisabledIcon());
		_button.setSelected(_tableNode.isSelected());
		_button.setVerticalAlignment(_tableNode.getVerticalAlignment());
		_button.setVerticalTextPosition(_tableNode.getVerticalTextPosition());
		_button.setHorizontalAlignment(_tableNode.getHorizontalAlignment());
		_button.setHorizontalTextPosition(_tableNode.getHorizontalTextPosition());
	}

	public static void copyOWTableNodePropsToJCheckBox(OWTableNode _tableNode,
			JCheckBox _checkBox) {
		copyOWTableNodePropsToJComponent(_tableNode, _checkBox);
		copyOWTableNodePropsToAbstractButton(_tableNode, _checkBox);
	}

	/**
	 * A combo box gets only the common props plus the node's editable flag.
	 */
	public static void copyOWTableNodePropsToJComboBox(OWTableNode _tableNode,
			JComboBox _comboBox) {
		copyOWTableNodePropsToJComponent(_tableNode, _comboBox);
		_comboBox.setEditable(_tableNode.isEditable());
	}

	public static void copyOWTableNodePropsToJButton(OWTableNode _tableNode,
			JButton _button) {
		copyOWTableNodePropsToJComponent(_tableNode, _button);
		copyOWTableNodePropsToAbstractButton(_tableNode, _button);
	}

	public static void copyOWTableNodePropsToJTextArea(OWTableNode _tableNode,
			JTextArea _textArea) {
		copyOWTableNodePropsToJComponent(_tableNode, _textArea);
		_textArea.setText(_tableNode.getText());
		_textArea.setEditable(_tableNode.isEditable());
	}

	public static void copyOWTableNodePropsToJTextField(OWTableNode _tableNode,
			JTextField _textField) {
		copyOWTableNodePropsToJComponent(_tableNode, _textField);
		_textField.setText(_tableNode.getText());
		_textField.setEditable(_tableNode.isEditable());
	}

	/**
	 * With no widget passed, the automatic tool tip below is never applied.
	 */
	public static void copyOWTableNodePropsToJLabel(OWTableNode _tableNode,
			JLabel _label, JTable table, int row, int column) {
		copyOWTableNodePropsToJLabel(_tableNode, _label, table, (IOWGDataWidget) null, row, column);
	}

	public static void copyOWTableNodePropsToJLabel(OWTableNode _tableNode,
			JLabel _label, JTable table, IOWGDataWidget explorerWidget, int row, int column) {
		copyOWTableNodePropsToJComponent(_tableNode, _label);
		_label.setText(_tableNode.getText());
		// When a table is given, the icon gets an OWCellImageObserver bound to this table, row and
		// column.
		ImageIcon icon = _tableNode.getIcon();
		if (icon != null) {
		    _label.setIcon(icon);
		    if (table != null) {
		        icon.setImageObserver(new OWCellImageObserver(table, row , column));
		    }
		}
		// without an own tool tip, the text is shown unless the auto tool tip policy is 0
		if ((_tableNode.getToolTipText() == null ||
		     _tableNode.getToolTipText().trim().length() == 0) &&
		    (explorerWidget != null &&
		     explorerWidget.getAutoToolTipPolicy() != 0)) {
			_label.setToolTipText(_tableNode.getText());
		}
		_label.setDisabledIcon(_tableNode.getDisabledIcon());
		_label.setVerticalAlignment(_tableNode.getVerticalAlignment());
		_label.setVerticalTextPosition(_tableNode.getVerticalTextPosition());
		_label.setHorizontalAlignment(_tableNode.getHorizontalAlignment());
		_label.setHorizontalTextPosition(_tableNode.getHorizontalTextPosition());
	}

    /**
     * Removes a leading "<html>" and a trailing "</html>", ignoring case, and returns null for
     * null. "<HTML>x</html>" becomes "x", and "<html></html>" becomes an empty string.
     */
    private String stripHTMLTabs(String s) {
		if( s == null ) {
			return null;
		}
        int from = 0;
        int to = s.length();
            String luc = s.toLowerCase();
            if( luc.startsWith( "<html>") ) {
                from = 6;
            }
            if( luc.endsWith( "</html>") ) {
                to -= 7;
            }
            return s.substring(from, to);
    }

	/**
	 * True only when the node text, with any html wrapper removed, begins with "<?xml".
	 */
	private boolean isImageText(OWTableNode tableNode) {
		String s = tableNode.getText();

		if (s != null) {
		    s.trim();
		    s = stripHTMLTabs(s);
		    return s.startsWith("<?xml");
		}
		return false;
	}

	/**
	 * The parameters arrive as hasFocus, the node background and the selection background, in that
	 * order.
	 */
	private Component getImageComponent(OWTableNode tableNode,
			boolean isSelected, boolean fcd, Color fc, Color bc) {
		String xmlDoc = tableNode.getText();
		xmlDoc = stripHTMLTabs(xmlDoc);

		return OWHTMLUtility.getComponentFromXML(xmlDoc, isSelected, fcd, fc, bc);
	}

	private Component getErrorComponent(String s) {
		return new JLabel(s);
	}

	/**
	 * This override, together with invalidate and repaint below, does nothing, so changes to the
	 * renderer label fire no events and cause no layout or repaint work.
	 */
	protected void firePropertyChange(String propertyName, Object oldValue,
			Object newValue) {
	}

	public void invalidate() {
	}

	public void paint(java.awt.Graphics g) {
		// Painting goes straight to the UI delegate's update for this label.
		ui.update(g, this);
	}

	public void repaint() {
	}

	/**
	 * The colours live in this class's own fields rather than in JLabel's, and opacity is derived
	 * from the background field.
	 */
	public void setBackground(Color background) {
		this.background = background;
	}

	public Color getBackground() {
		return this.background;
	}

	public void setForeground(Color foreground) {
		this.foreground = foreground;
	}

	public Color getForeground() {
		return this.foreground;
	}

	public boolean isOpaque() {
		// The renderer counts as opaque exactly when a background colour has been set.
		return (background != null);
	}
}
