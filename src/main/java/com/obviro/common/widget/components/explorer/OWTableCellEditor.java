/*
 * Supplies the editing component for an explorer table cell, choosing a checkbox, combo box, push
 * button, scrolling text area or text field from the node's table widget number. When the table
 * asks for the edited value, it reports the node back. getTableCellEditorComponent builds a new
 * component on each call and stores the node and editor type in shared fields that
 * getCellEditorValue and the mouse handler read later, so it must run before either of them. Combo
 * and button actions end editing through fireEditingStopped, while a checkbox press, a null value
 * or a read-only text node cancels it through fireEditingCanceled. Mouse clicks on the editors go
 * to the explorer listener as clicks or double clicks.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.widget.components.OWFCCheckBox;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;
import javax.swing.table.TableCellEditor;

import org.apache.log4j.Logger;

public class OWTableCellEditor implements TableCellEditor, IOWExplorerEventSource, MouseListener
{

    private final static Logger log                    = Logger.getLogger(OWMenuExplorer.class);
    /**
     * Holds CellEditorListeners as class/listener pairs, the layout both fire methods walk.
     */
    protected EventListenerList listenerList           = new EventListenerList();

    /**
     * One event object, with this editor as its source, is reused for every notification.
     */
    protected ChangeEvent       changeEvent            = new ChangeEvent(this);

    private OWTableNode         currentNode            = null;
    private OWTableCellComboBox _comboBox              = null;
    private JTextField          _textField             = null;
    private JTextArea           _textArea              = null;
    private JScrollPane         _textAreaScrollPane;

    private OWFCCheckBox        checkBox               = null;
    private JButton             _button                = null;

    /**
     * Set only by getTableCellEditorComponent, and only for the editor it actually builds. It
     * keeps its previous value when a null value or a read-only text node cancels editing, and it
     * starts at 0, the text field.
     */
    private int                 editorType;

    // Editor types
    // 0 - Text Field
    // 1 - checkbox
    // 2 - combobox
    // 3 - pushbutton
    // 4 - text area

    IOWExplorerListener         listener;
    /**
     * Receives the combo-box-event flag whenever a combo value is read.
     */
    private OWTableExplorer     tableWidget            = null;

    public OWExplorerWidget     explorerWidget;

    OWTableCellEditor(IOWExplorerListener listener, OWTableExplorer tableWidget)
    {
        this.listener = listener;
        this.tableWidget = tableWidget;
        // The listener must also be an OWExplorerWidget, otherwise construction throws
        // ClassCastException.
        this.explorerWidget = (OWExplorerWidget) this.listener;
    }

    public void addCellEditorListener(CellEditorListener listener)
    {
        listenerList.add(CellEditorListener.class, listener);
    }

    public void removeCellEditorListener(CellEditorListener listener)
    {
        listenerList.remove(CellEditorListener.class, listener);
    }

    protected void fireEditingStopped()
    {

        Object[] listeners;
        CellEditorListener listener;

        if (log.isTraceEnabled())
        {
            log.trace(getClass().getName() + "->" + "Fire Editing Stopped");
        }

        // Guaranteed to return a non-null array - even if there are no
        // CellEditorListeners
        listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int index = listeners.length - 2; index >= 0; index -= 2)
        {
            if (log.isTraceEnabled())
            {
                log.trace(getClass().getName() + "->" + "Listener: #" + index);
            }
            // index always points at a class slot, with its listener at index + 1. With two
            // listeners the array has four entries, so slots 2 and then 0 are visited and the
            // later-registered listener is told first.
            if (listeners[index] == null)
            {
                if (log.isTraceEnabled())
                {
                    log.trace(getClass().getName() + "->" + "Listener: WAS NULL");
                }
            }
            else if (listeners[index] == CellEditorListener.class)
            {
                listener = (CellEditorListener) listeners[index + 1];

                if (log.isTraceEnabled())
                {
                    log.trace(getClass().getName() + "->" + " Notifying : " + listener.getClass().getName());
                }
                // JTable answers editingStopped by reading getCellEditorValue, which is where
                // checkbox and button actions and text write-back take effect.
                listener.editingStopped(changeEvent);
            }
            else
            {
                if (log.isTraceEnabled())
                {
                    log.trace(getClass().getName() + "->" + " Wrong listener : " + listeners[index + 1].getClass().getName());
                }
            }
        }

    } // end fireEditingStopped

    protected void fireEditingCanceled()
    {

        // Guaranteed to return a non-null array
        Object[] listeners;

        if (log.isTraceEnabled())
        {
            log.trace(getClass().getName() + "->" + "Fire Editing Cancelled");
        }

        // Notify all listeners that have registered interest for
        // notification on this event type, first to last.
        listeners = listenerList.getListenerList();
        // Walks every slot rather than pairs. Only class slots equal CellEditorListener.class, and
        // the listener follows at index + 1, so listeners are canceled first to last, the reverse
        // of the stop order.
        for (int listenerIndex = 0; listenerIndex < listeners.length; listenerIndex++)
        {
            if (listeners[listenerIndex] == CellEditorListener.class)
            {
                if (log.isTraceEnabled())
                {
                    log.trace("cancelling listener " + listeners[listenerIndex]);
                }
                ((CellEditorListener) listeners[listenerIndex + 1]).editingCanceled(changeEvent);
            }
        }
    }

    public void cancelCellEditing()
    {
        fireEditingCanceled();
    }

    /**
     * Editing is never refused: listeners are told it stopped and true is returned.
     */
    public boolean stopCellEditing()
    {
        fireEditingStopped();
        return true;
    }

    /**
     * Any event starts editing, and shouldSelectCell always lets the edited cell be selected.
     */
    public boolean isCellEditable(EventObject event)
    {
        return true;
    }

    public boolean shouldSelectCell(EventObject event)
    {
        return true;
    }

    /**
     * Reads currentNode and the editor fields left by the last getTableCellEditorComponent call.
     * The side effects below depend on the type and are repeated on every call.
     */
    public Object getCellEditorValue()
    {

        switch (editorType)
        {
            case 1: // Checkbox
                // The checkbox state was already written to the node when the editor was built, so
                // reading the value only fires the node's action.
                listener.onAction(currentNode);
                return currentNode;

            case 2: // Combobox
                // Flags the table explorer that this value came from a combo box, then returns the
                // chosen option node rather than currentNode.
                tableWidget.setTableComboBoxEventFired(true);
                return (OWTableNode) _comboBox.getSelectedItem();
            case 3: // Pushbutton
                listener.onAction(currentNode);
                return currentNode;
            case 4: // Textarea
                // Text area content is written back with no editable check, unlike the text field.
                currentNode.setText(_textArea.getText());
                return currentNode;
            default: // Textfield
                // Only editable nodes take the typed text, both on the node itself and through the
                // explorer widget. A read-only node is returned unchanged.
                if (currentNode.isEditable())
                {
                    currentNode.setText(_textField.getText());
                    explorerWidget.updateNodeText(new Object[] {currentNode}, _textField
                            .getText());
                }
                return currentNode;
        }

    }

    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
            int column)
    {

        // A null cell cancels editing and returns null, so no editor component is given.
        if (value == null)
        {
            cancelCellEditing();
            return (Component) value;
        }

        int nodeType = 0;

        final OWTableNode _tableNode = ((OWTableNode) value);
        // The node's table widget number picks the editor: 1 checkbox, 2 combo box, 3 push button,
        // 4 text area, anything else a text field.
        nodeType = ((OWTableNode) value).getTableWidget();
        switch (nodeType)
        {

            case 1: // Checkbox
                editorType = 1;
                checkBox = new OWFCCheckBox(_tableNode.getText());
                // Marked non-editable here; the default branch builds a text field only for
                // editable nodes.
                _tableNode.setEditable(false);
                currentNode = _tableNode;
                // Presses on the checkbox reach processMouseEvents, which cancels editing for this
                // class.
                checkBox.addMouseListener(this);
                final JTable _table = table;
                OWTableExplorerRenderer.copyOWTableNodePropsToJCheckBox((OWTableNode) value, checkBox);
                // Only enabled nodes get the listener and the toggle. A disabled node's checkbox
                // just shows its current state.
                if (_tableNode.isEnabled())
                {
                    checkBox.addChangeListener(new ChangeListener()
                    {

                        // Runs on every change event from the checkbox, including the one caused
                        // by the toggle below.
                        public void stateChanged(ChangeEvent arg0)
                        {
                            // The Point holds the row as x and the column as y. JTable reports -1
                            // for either when nothing is selected.
                            int row = _table.getSelectedRow();
                            int column = _table.getSelectedColumn();
                            /*
                             * Fire the triggers for this node only when the
                             * check state really changed on a selected cell;
                             * otherwise fire them without a node.
                             */
                            Point tablePoint = new Point(row, column);

                            // Triggers receive the node only when the box differs from the node's
                            // stored state and a cell is selected. During the toggle below the
                            // node still holds its old state, so that first event passes the node,
                            // and events after the node is updated pass null. Every event also
                            // stores "true" or "false" as the node's value.
                            if ((_tableNode.isSelected() != checkBox.isSelected())
                                    && (tablePoint.getX() != -1 && tablePoint.getY() != -1))
                            {
                                ((OWTableExplorer) explorerWidget.getWrappedComponent())
                                        .handleTriggers(tablePoint, _tableNode);
                            }
                            else
                            {
                                ((OWTableExplorer) explorerWidget.getWrappedComponent())
                                        .handleTriggers(tablePoint, null);
                            }
                            explorerWidget.updateNodeValue(new Object[] {_tableNode,
                                    String.valueOf(checkBox.isSelected())}, false);
                        }

                    });

                    // Entering the editor flips the checkbox, so one click on the cell toggles it.
                    // The listener is already attached, so this flip fires it before the next line
                    // stores the new state in the node.
                    checkBox.setSelected(!_tableNode.isSelected());
                    _tableNode.setSelected(checkBox.isSelected());
                }
                checkBox.setBackground(table.getSelectionBackground());
                return checkBox;

            case 2: // Combobox
                editorType = 2;
                // The combo's own forwarding is switched off at once so that adding and
                // preselecting items below does not reach the explorer. It is switched back on
                // after filling.
                _comboBox = new OWTableCellComboBox(explorerWidget, (OWTableNode) value);
                _comboBox.addMouseListener(this);
                _comboBox.stopListeners();
                _comboBox.setRenderer(new OWTableComboBoxCellRenderer());
                _tableNode.setEditable(false);
                try
                {
                    // We need to set the OWTableNodes and the actual CBox
                    // Nodes to be the same and then set the selected
                    // value.
                    Enumeration e = _tableNode.getOptionsList().elements();
                    // Stays 0 when no option matches, so the first option is preselected.
                    int selectedIndex = 0;
                    /*
                     * Each option node is placed in the combo box; the one with
                     * the same value as the actual node becomes the selected
                     * item.
                     */
                    if (_tableNode.getOptionsList().size() > 0)
                    {
                        boolean blnFirst = true;
                        String nodeValue = explorerWidget
                                .getNodeValue(new Object[] {(OWTableNode) value});
                        String optionNodeValue = null;
                        // Index of the option currently being added to the
                        // JComboBox
                        int indexShift = 0;

                        while (e.hasMoreElements())
                        {
                            OWTableNode optionNode = (OWTableNode) e.nextElement();
                            optionNodeValue = explorerWidget.getNodeValue(new Object[] {optionNode});

                            String optionNodeText = explorerWidget.getNodeText(new Object[] {optionNode});

                            String optionNodeName = explorerWidget.getNodeName(new Object[] {optionNode});

                            // Values match ignoring case, and the last match wins. With option
                            // values "a", "B", "c" and node value "b", selectedIndex becomes 1.
                            if (nodeValue != null && optionNodeValue != null && nodeValue.equalsIgnoreCase(optionNodeValue))
                            {
                                selectedIndex = indexShift;
                            }

                            // Only the first option seeds the node. If the node is that option
                            // itself, the node's value, text and name are taken from it; otherwise
                            // an empty node value is replaced by the first option's value.
                            if (blnFirst)
                            {
                                if (_tableNode == optionNode)
                                {
                                    explorerWidget.updateNodeValue(new Object[] {
                                            (OWTableNode) value, optionNodeValue}, true);
                                    explorerWidget.updateNodeText(new Object[] {(OWTableNode) value,
                                            optionNodeText}, true);
                                    explorerWidget.updateNodeName(new Object[] {(OWTableNode) value,
                                            optionNodeName}, true);
                                }
                                else if (nodeValue != null && nodeValue.equals(""))
                                {
                                    explorerWidget.updateNodeValue(new Object[] {
                                            (OWTableNode) value, optionNodeValue}, false);
                                }

                                blnFirst = false;
                            }

                            // Each option is sized to the combo's maximum width and to the cell
                            // node's height before it is added.
                            optionNode.setWidth((int) _comboBox.getMaximumSize().getWidth());
                            optionNode.setEditable(false);
                            // Set the height of the options node to the height
                            // of the actual combo box node.
                            optionNode.setHeight(_tableNode.getHeight());
                            _comboBox.addItem(optionNode);
                            indexShift++;

                        }
                        _comboBox.setSelectedIndex(selectedIndex);
                        OWTableExplorerRenderer.copyOWTableNodePropsToJComboBox((OWTableNode) value, _comboBox);
                    }
                    else
                    {
                        // With no options, a single blank, enabled combo-type node is added so the
                        // box is not empty.
                        OWTableNode optionNode = new OWTableNode("");
                        optionNode.setTableWidget(2);
                        optionNode.setEnabled(true);
                        _comboBox.addItem(optionNode);

                    }
                    _comboBox.startListeners();

                }
                catch (Exception e1)
                {
                    // Any failure while filling shows an error dialog, and the combo is still
                    // returned.
                    OWDialogUtils.popExceptionDialog("An Error Occurred", e1, true);

                }
                currentNode = (OWTableNode) value;
                // Added after filling, so only user choices end editing. The table then reads the
                // chosen item through getCellEditorValue.
                _comboBox.addActionListener(new ActionListener()
                {

                    public void actionPerformed(ActionEvent actionevent)
                    {

                        if (log.isTraceEnabled())
                        {
                            log.trace("******************************************");
                            log.trace("*                                         *");
                            log.trace("*                                         *");
                            log.trace("*                                         *");
                            log.trace("Action listener happened on this");
                            log.trace("*                                         *");
                            log.trace("*                                         *");
                            log.trace("*                                         *");
                            log.trace("*                                         *");
                            log.trace("******************************************");
                        }
                        fireEditingStopped();
                    }
                });

                _comboBox.setBackground(table.getSelectionBackground());
                return _comboBox;
            case 3: // Pushbutton
                editorType = 3;
                _button = new JButton();
                _tableNode.setEditable(false);
                _button.addMouseListener(this);
                OWTableExplorerRenderer.copyOWTableNodePropsToJButton((OWTableNode) value, _button);
                currentNode = (OWTableNode) value;

                _button.addActionListener(new ActionListener()
                {

                    public void actionPerformed(ActionEvent actionevent)
                    {
                        // Pressing the button ends editing, and getCellEditorValue then fires the
                        // node's action.
                        fireEditingStopped();
                    }
                });
                _button.setBackground(table.getSelectionBackground());
                return _button;

            case 4: // Textarea
                editorType = 4;
                _textArea = new JTextArea();
                _textArea.addMouseListener(this);
                OWTableExplorerRenderer.copyOWTableNodePropsToJTextArea((OWTableNode) value, _textArea);
                currentNode = (OWTableNode) value;
                // The text area is returned inside a scroll pane, while mouse events are taken
                // from the text area itself.
                _textAreaScrollPane = new JScrollPane(_textArea);
                return _textAreaScrollPane;

            default:
                // Read-only text nodes get no editor: editing is canceled and null is returned,
                // and currentNode and editorType keep their previous values.
                if (_tableNode.isEditable())
                {
                    currentNode = (OWTableNode) value;
                    editorType = 0;
                    _textField = new JTextField(((OWTableNode) value).getText());
                    OWTableExplorerRenderer.copyOWTableNodePropsToJTextField((OWTableNode) value, _textField);

                }
                else
                {
                    cancelCellEditing();
                    return null;
                }
                return _textField;
        }
    }

    public void addExplorerListener(IOWExplorerListener listener)
    {
        // Replaces the listener used for actions and mouse forwarding. explorerWidget, which
        // handles text and value updates, keeps the constructor's object.
        this.listener = listener;
    }

    public void mouseEntered(MouseEvent event)
    {
    }

    public void mouseExited(MouseEvent event)
    {
    }

    public void mouseClicked(MouseEvent event)
    {
        processMouseEvents(event);
    }

    public void mousePressed(MouseEvent event)
    {
        processMouseEvents(event);
    }

    public void mouseReleased(MouseEvent event)
    {
        processMouseEvents(event);
    }

    private void processMouseEvents(MouseEvent event)
    {

        // Without a listener, mouse events are dropped.
        if (listener == null)
        {
            return;
        }

        if (event.getID() == MouseEvent.MOUSE_PRESSED)
        {

            if (log.isTraceEnabled())
            {
                log.trace("  cell - event is " + event.getComponent().getClass().getName());
            }
            // Compared by exact class name, so only that checkbox class, and not a subclass,
            // cancels editing on a press.
            if (event.getComponent().getClass().getName().equals("com.obviro.common.widget.components.OWFCCheckBox"))
            {
                cancelCellEditing();
            }

        }
        else if (event.getID() == MouseEvent.MOUSE_CLICKED)
        {
            // A click count of 2 is reported as a double click and any other count as a single
            // click, with currentNode and the point relative to the editor component. Releases
            // report nothing.
            if (event.getClickCount() == 2)
            {
                listener.onMouseDoubleClick(currentNode, event.getPoint());
            }
            else
            {
                listener.onMouseClick(currentNode, event.getPoint());
            }
        }
    }

}
