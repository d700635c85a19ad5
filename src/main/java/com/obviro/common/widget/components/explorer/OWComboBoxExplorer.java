/*
 * Shows the children of an explorer root node as the items of a Swing combo box, and reports
 * committed selections to one explorer listener as mouse clicks. setRootNode copies the root's
 * children into the combo model, and sortRoot keeps the combo model, the root's child list and the
 * style model's root in the same order. Selection is tracked in selectedNode and
 * previousSelectedNode by the action, item, focus and key handlers; doMouseClicked, which they
 * share, drops repeat reports of the same text. When an editor is installed, typed text is turned
 * into nodes through the document listener and setItemText. Whenever the code changes the
 * selection itself, it first removes its own listeners and adds them back afterwards, so its own
 * changes do not re-enter the handlers.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.IOWFormSortModel;
import com.obviro.common.guiutil.OWMethodFocusAdapter;
import com.obviro.common.guiutil.OWMethodRunner;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWReflectionUtil;
import com.obviro.common.widget.components.OWFCComboBox;
import com.obviro.common.widget.components.OWFCDateTextField;
import com.obviro.common.widget.components.OWFCIPTextField;
import com.obviro.common.widget.components.OWFCNumberTextField;
import com.obviro.common.widget.components.OWFCTextField;
import com.obviro.common.widget.components.interfaces.IOWGDataWidget;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.math.BigInteger;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import org.apache.log4j.Logger;

/**
 * The widget registers itself as its own action, item, key and document listener, so every handler
 * below runs on this one instance and shares the selection fields.
 */
public class OWComboBoxExplorer extends OWFCComboBox implements IOWExplorerComponent,
        IOWExplorerEventSource, ActionListener, KeyListener, ItemListener, DocumentListener {

    static private final Logger log = Logger.getLogger(OWComboBoxExplorer.class);

    /**
     * Typed as IOWParentNode, but it is cast to OWComboBoxNode wherever its children are read, so
     * any root passed to setRootNode must be an OWComboBoxNode.
     */
    IOWParentNode rootNode = null;
    /**
     * Only one listener is kept, and a later addExplorerListener call replaces it. doMouseClicked
     * calls it directly, so it must be set before the user can commit a selection.
     */
    IOWExplorerListener listener = null;
    /**
     * This is the same object as getModel(), cast once in the constructor; setSort uses it to pass
     * the sort type to the model.
     */
    IOWFormSortModel iowFormSortModel;
    /**
     * selectedNode is the node last committed or matched, and previousSelectedNode is the one it
     * replaced; setPreviousNode keeps the two apart.
     */
    Object selectedNode = null;
    Object previousSelectedNode = null;

    /**
     * Maps feature names to Boolean flags for isFeatureSupported; the constructor fills it, and
     * this class never changes it afterwards.
     */
    Hashtable features;

    public OWComboBoxExplorer() {
        super(new OWComboBoxExplorerModel(0));
        // Registering with the shared ToolTipManager makes Swing ask getToolTipText(MouseEvent) on
        // hover, even though setToolTipText here never sets the JComponent tooltip property.
        ToolTipManager.sharedInstance().registerComponent(this);
        // A default empty root lets getChildren calls in sorting, matching and getSelectionCount
        // work before setRootNode is first called.
        rootNode = new OWComboBoxNode();
        iowFormSortModel = (OWComboBoxExplorerModel) this.getModel();
        addActionListener(this);
        addItemListener(this);
        // The adapter calls doFocusGained and doFocusLost by name, so renaming either method
        // silently stops the focus handling.
        addFocusListener(new OWMethodFocusAdapter(this, "doFocusGained", "doFocusLost"));
        features = new Hashtable();
        features.put("CANMOVE", Boolean.TRUE);
        features.put("CANSHIFT", Boolean.FALSE);
        this.addKeyListener(this);
    }

    /**
     * Holds the selected item at focus gain, so that on focus loss the code can tell whether the
     * user changed the selection without committing it.
     */
    Object initialSelection = null;

    public void doFocusGained(FocusEvent e) {
        // Records the item as it stood when focus arrived; doFocusLost and actionPerformedAction
        // compare or reset against it.
        initialSelection = getSelectedItem();
    }

    public void doFocusLost(FocusEvent e) {
        Object curr = getSelectedItem();
        // The comparison is by reference, so a different node object with equal text still counts
        // as a change; doMouseClicked then suppresses the report if the text matches lastText.
        if (initialSelection != curr) {
            doMouseClicked(getSelectedItem(), new Point(0, 0));
        }
    }

    /**
     * Text of the last node reported to the listener; it spans all the ways a selection can be
     * committed (action, key, focus loss).
     */
    private String lastText = null;

    /**
     * Reports only OWComboBoxNode values, and only when their text differs from the last one
     * reported. For example, committing "Red", then "Red" again from another path, sends a single
     * onMouseClick; committing "Blue" afterwards sends a second. The point is always (0, 0)
     * because no mouse position applies.
     */
    private void doMouseClicked(Object node, Point point) {
        if (node != null && node instanceof OWComboBoxNode) {
            String text = ((OWComboBoxNode) node).getText();
            if (!text.equals(lastText)) {
                lastText = text;
                listener.onMouseClick(node, point);
            }
        }

    }

    // THEME STUFF
    public String getThemeID() {
        return super.getThemeID();
    }

    /**
     * After the superclass stores the ID, the theme is applied to the combo box and then to each
     * child component, such as the arrow button and editor, with the current sub-theme. Any
     * exception is printed and the new ID stays stored.
     */
    public void setThemeID(String themeID) {
        super.setThemeID(themeID);
        try {
            OWThemeUtility util = OWThemeUtility.getInstance();
            Component[] cs = this.getComponents();
            util.setTheme(this);
            for (int i = 0; i < cs.length; i++) {
                util.setTheme(this.getThemeID(), getSubThemeID(), cs[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    IOWExplorerModel model;

    /**
     * A null model is ignored and leaves the previous one in place. The style model also feeds the
     * renderer, the tooltip policy, the property converter in node creation and the second half of
     * sortRoot, and sortRoot does nothing until a model is set.
     */
    public void setStyleModel(IOWExplorerModel model) {
        if (model == null)
            return;
        this.model = model;
        // The model's component is cast to JComponent for tooltip registration, so it must be a
        // JComponent.
        ToolTipManager.sharedInstance().registerComponent((JComponent) this.model.getComponent());
        this.setRenderer(new OWComboBoxCellRenderer(this.model.getComponent()));
    }

    public String getSubThemeID() {
        return super.getSubThemeID();
    }

    public void setSubThemeID(String subThemeId) {
        // Same theme pass as setThemeID, so that a sub-theme change also reaches the child
        // components.
        super.setSubThemeID(subThemeId);
        try {
            OWThemeUtility util = OWThemeUtility.getInstance();
            Component[] cs = this.getComponents();
            util.setTheme(this);
            for (int i = 0; i < cs.length; i++) {
                util.setTheme(this.getThemeID(), getSubThemeID(), cs[i]);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // EVENT STUFF

    public boolean isFeatureSupported(String feature) {
        // Unknown names give false; a stored value must be a Boolean or the cast throws.
        Object o = features.get(feature);
        if (o == null)
            return false;
        return ((Boolean) o).booleanValue();
    }

    public void addExplorerListener(IOWExplorerListener listener) {
        this.listener = listener;
    }

    public void addNodeListeners(Object node) {

    }

    public void removeNodeListeners(Object node) {

    }

    // header root nodes are only kept here - a combo box has no headers

    IOWParentNode colHeaderRootNode = new OWTableNode();

    public IOWParentNode getColumnHeaderRootNode() {
        return colHeaderRootNode;
    }

    public void setColumnHeaderRootNode(IOWParentNode colHeaderRootNode) {
        this.colHeaderRootNode = colHeaderRootNode;
    }

    IOWParentNode rowHeaderRootNode = new OWTableNode();

    public IOWParentNode getRowHeaderRootNode() {
        return rowHeaderRootNode;
    }

    public void setRowHeaderRootNode(IOWParentNode rowHeaderRootNode) {
        this.rowHeaderRootNode = rowHeaderRootNode;
    }

    // TREE STUFF

    public void setRootNode(IOWParentNode rootNode) {
        // Listeners are removed first so that removeAllItems and the addElement calls below do not
        // reach actionPerformed, itemStateChanged or setItemText as if the user had picked an
        // item.
        this.removeActionListener(this);
        this.removeItemListener(this);
        // The document listener exists only once an editor is installed, so it is removed only for
        // an editable box; the same check guards adding it back at the end.
        if (this.isEditable()) {
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().removeDocumentListener(this);
        }

		this.rootNode = rootNode;
        // The child list is read after the new root is stored, and the items are copied into the
        // combo model in the root's order.
        Enumeration e = ((OWComboBoxNode) this.rootNode).getChildren().elements();
        this.removeAllItems();
        while (e.hasMoreElements()) {
            Object comboBoxNode = e.nextElement();
            ((OWComboBoxExplorerModel) getModel()).addElement(comboBoxNode);
        }
        // sortRoot may reorder the model and then rebuild the root's children to match, so the
        // root's order after this call depends on the sort type.
        sortRoot();
        this.validate();
        this.repaint();
		this.addActionListener(this);
		this.addItemListener(this);
		if (this.isEditable()) {
			JTextField editor = (JTextField) this.getEditor().getEditorComponent();
			editor.getDocument().addDocumentListener(this);
		}
	}

    public IOWParentNode getRootNode() {
        return rootNode;
    }

    /**
     * Items and sub-items are the same class because a combo box has a single flat level.
     */
    public Class getItemNodeClass(IOWExplorerStyleInfo si) {
        return OWComboBoxExplorer.ComboBoxNodeClass;
    }

    public Class getSubItemNodeClass(IOWExplorerStyleInfo si) {
        return OWComboBoxExplorer.ComboBoxNodeClass;
    }

    public void removeAllNodes() {
        //empty

    }

    public void actionPerformed(ActionEvent e) {
        // On the client, the work is queued on the Swing event thread and runs after the current
        // event is processed; OWMethodRunner finds actionPerformedAction by name and parameter
        // type. On the server it runs at once.
        if (!onServer) {
            SwingUtilities.invokeLater(new OWMethodRunner(this, "actionPerformedAction",
                    ActionEvent.class, e));
        } else {
            actionPerformedAction(e);
        }
    }

    /**
     * Moves the current selection into previousSelectedNode only when one exists and differs by
     * equals from the incoming node. For example, with Red selected, selecting Blue makes Red the
     * previous node, while selecting Red again changes nothing.
     */
    private void setPreviousNode(Object node) {
        if (selectedNode != null && !selectedNode.equals(node)) {
            previousSelectedNode = selectedNode;
        }
    }

    /**
     * Commits a selection only when the popup is closed, so moving through the open list with the
     * arrow keys does not notify the listener. For a typed string in an editable box, a node is
     * built from the text first. After notification initialSelection is reset, so a later focus
     * loss does not report the same choice again.
     */
    public void actionPerformedAction(ActionEvent e) {
        boolean doNotify = false;
        Object node = getSelectedItem();
        if (node instanceof OWComboBoxNode) {
            // An existing node still updates the selection fields only on commit; itemStateChanged
            // covers updates while the popup is open.
            doNotify = !isPopupVisible();
        } else if (node instanceof String && isEditable() && !isPopupVisible()) {
            try {
                OWComboBoxNode comboNode = createGUINodeForData((String) node);
                if (comboNode != null) {
                    node = comboNode;
                    doNotify = true;
                }
            } catch (Exception ex) {
                log.error("Could not set editable selected node: ", ex);
            }
        }
        if (doNotify) {
            setPreviousNode(node);
            selectedNode = node;
            doMouseClicked(node, new Point(0, 0));
            initialSelection = getSelectedItem();
        }
    }

    /**
     * Listener for combo box text field.
     *
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent e) {
        // Each insertion sends the whole current editor text, not just the inserted part, to
        // setItemText.
        int doclength = 0;
        try {
            Document doc = e.getDocument();
            doclength = doc.getLength();
            String cmdText = doc.getText(0, doclength);
            setItemText(cmdText);
        } catch (Exception ex) {
            log.debug("Could not get text in insertUpdate, length (" + doclength + ") : ", ex);
        }
    }

    /**
     * Listener for combo box text field.
     *
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent e) {
        // Same full-text pass as insertUpdate, so deleting characters also re-matches the text
        // against the items.
        int doclength = 0;
        try {
            Document doc = e.getDocument();
            doclength = doc.getLength();
            String cmdText = doc.getText(0, doclength);
            setItemText(cmdText);
        } catch (Exception ex) {
            log.debug("Could not get text in removeUpdate, length (" + doclength + ") : ", ex);
        }
    }

    /**
     * Listener for combo box text field.
     *
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent e) {
        // Attribute-only changes leave the text as it is, so nothing is matched here.
        int doclength = 0;
    }

    /**
     * Explorer nodes are rebuilt from their text and plain strings are used as they are; any other
     * type, including null, gives null.
     */
    public IOWChildNode createGUINodeForData(Object data) {
        OWComboBoxNode node = null;
        if (data instanceof IOWExplorerNode) {
            node = createGUINodeForData(((IOWExplorerNode) data).getText());
        } else if (data instanceof String) {
            node = createGUINodeForData((String) data);
        }
        return node;
    }

    /**
     * Builds a new node by reflection and copies every property of the first item except text and
     * name, so a typed entry renders like the listed ones. With no items, only the text is set. If
     * instantiation fails the result is null; if the copy throws, the node is returned without its
     * text. The copy needs the style model whenever items exist.
     */
    protected OWComboBoxNode createGUINodeForData(String cmdText) {
        OWComboBoxNode node = null;
        try {
            node = (OWComboBoxNode) OWComboBoxExplorer.ComboBoxNodeClass
                    .newInstance();
            Vector children = ((OWComboBoxNode) this.rootNode).getChildren();
            if (children != null && children.size() > 0) {
                // copy the first child's properties except text and name
                OWReflectionUtil.copyPropsToExistingObject((OWComboBoxNode) children
                        .firstElement(), node, new String[]{"text", "name"}, this.model
                        .getPropConverter());
            }
            node.setText(cmdText);
        } catch (Exception ex) {
            log.error("Could not create GUI Node for text (" + cmdText + ") : ", ex);
        }
        return node;
    }

    /**
     * Matches typed text against the items with the listeners removed, so setSelectedItem here
     * cannot re-enter the action, item or document handlers; the finally block adds all three
     * back. It is reached only from the document listeners, which are attached only when an editor
     * is installed.
     */
    protected void setItemText(String cmdText) {
        boolean fireSelectionEvent = false;
        OWComboBoxNode exactNode = null;
        Vector children;
        OWComboBoxNode oldSelectedNode = null;
        try {
            this.removeActionListener(this);
            this.removeItemListener(this);
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().removeDocumentListener(this);
            if (cmdText != null) {
                Object selectedItem = this.getSelectedItem();
                if (selectedItem instanceof OWComboBoxNode) {
                    oldSelectedNode = (OWComboBoxNode) selectedItem;
                }
                OWComboBoxNode firstChildNode = null;
                boolean oldExists = false;
                // find a matching node
                children = ((OWComboBoxNode) this.rootNode).getChildren();
                // firstChildNode supplies the property template for a new node. oldExists records
                // whether the current selection is one of the listed items, and it is complete
                // whenever no exact match stops the loop early.
                for (int i = 0; i < children.size(); i++) {
                    OWComboBoxNode child = (OWComboBoxNode) children.get(i);
                    if (firstChildNode == null) {
                        firstChildNode = child;
                    }
                    if (cmdText.equals(child.getText())) {
                        exactNode = child;
                        break;
                    }
                    if (child == oldSelectedNode) {
                        oldExists = true;
                    }
                }

                // Three cases follow. With items Red and Blue, typing "Blue" selects the existing
                // Blue node. Typing "Bl" while Red (a listed item) or nothing is selected creates
                // a free node "Bl" and selects it. Typing "Blx" next, while "Bl" (not in the list)
                // is selected, renames that node in place without firing selection.
                if (exactNode != null) {
                    fireSelectionEvent = true;
                } else if (oldExists || oldSelectedNode == null) {
                    exactNode = (OWComboBoxNode) OWComboBoxExplorer.ComboBoxNodeClass
                            .newInstance();
                    if (firstChildNode != null) {
                        // copy the first child's properties except text and name
                        OWReflectionUtil.copyPropsToExistingObject(firstChildNode,
                                exactNode, new String[]{"text", "name"}, this.model
                                .getPropConverter());
                    }
                    exactNode.setText(cmdText);
                    fireSelectionEvent = true;
                } else {
                    // Renaming in place changes the node the combo already holds, so no selection
                    // call is needed and the listener is not notified.
                    exactNode = oldSelectedNode;
                    exactNode.setText(cmdText);
                }
                // selectedNode follows the text in all three cases, even when no selection event
                // is fired.
                selectedNode = exactNode;
                if (fireSelectionEvent) {
                    this.setSelectedItem(exactNode);
                }
            }
        } catch (IllegalStateException ise) {
            // ignored
        } catch (Exception ex) {
            log.error("Could not set item text (" + cmdText + ") : ", ex);
        } finally {
            this.addActionListener(this);
            this.addItemListener(this);
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().addDocumentListener(this);
        }
    }

    public OWComboBoxNode getItem(String text) {
        return null;
    }

    public void keyTyped(KeyEvent e) {
    }

    public void keyReleased(KeyEvent e) {
    }

    /**
     * Escape, Tab and Enter commit the current item at once. The case has no break because nothing
     * follows it, and lastText suppresses a second report if the action handler also commits the
     * same text.
     */
    public void keyPressed(KeyEvent e) {
        switch (e.getKeyCode()) {
            case KeyEvent.VK_ESCAPE:
            case KeyEvent.VK_TAB:
            case KeyEvent.VK_ENTER:
                doMouseClicked(getSelectedItem(), new Point(0, 0));
        }
    }

    // BORDER STUFF

    public Component getWrappedComponent() {
        return this;
    }

    public void setOWBorder(Border b) {
        // A null border is ignored, so the current border stays in place.
        if (b != null) {
            this.setBorder(b);
        }
    }

    public Border getOWBorder() {
        return getBorder();
    }

    // SELECTION STUFF

    public Object getSelectedNode() {
        // The selection is filled on first use: an editable box gets a fresh node with empty text
        // copied from the first item's properties, otherwise the first item is used. With no items
        // in a non-editable box the result stays null. The filled value is stored, so later calls
        // return the same node.
        if (selectedNode == null) {
            if (this.isEditable()) {
                selectedNode = createGUINodeForData("");
            } else if (this.getItemCount() > 0){
				selectedNode = this.getItemAt(0);
			}
        }
        return selectedNode;
    }

    public Object getSelectedNodes() {
        // Always a one-element array, which holds null when nothing has been selected.
        return new Object[]{selectedNode};
    }

    public int getSelectionCount() {
        // Reports 1 whenever the root has any items, whatever the actual selection, and 0 for an
        // empty list.
        return ((OWComboBoxNode) this.rootNode).getChildren().size() == 0 ? 0 : 1;
    }

    public Object getWidget() {
        return this;
    }

    public Object getPreviousSelectedNode() {
        return previousSelectedNode;
    }

    // EXPAND / COLLAPSE

    public void expandAllNodes() {
        // empty
    }

    public void expandNode(Object node) {

    }

    public void collapseNode(Object node) {
    }

    public void collapseAllNodes() {

    }

    // ToolTipText

    private static String DEFAULT_TT_TEXT = "___non-null tooltip";
    private String toolTipText = DEFAULT_TT_TEXT;

    /**
     * The text is kept only in the local field; the inherited JComponent tooltip is not updated,
     * so getToolTipText below is the only reader.
     */
    public void setToolTipText(String text) {
        if (text == null || text.length() == 0) {
            if (log.isTraceEnabled()) {
                log.trace("Setting to default");
            }
            text = DEFAULT_TT_TEXT;
        }
        this.toolTipText = text;
    }

    // the default text marks a tooltip that was never set
    private boolean isValidTooltip(String text) {
        // Whitespace-only text counts as no tooltip, in the same way as null or the sentinel.
        return text != null && text.trim().length() != 0
                && !text.equals(DEFAULT_TT_TEXT);
    }

    public String getToolTipText() {
        return getToolTipText(null);
    }

    /**
     * Static and public, so turning it on prints tooltip decisions for every instance.
     */
    public static boolean tooltipget_debugOn = false;

    /**
     * Without a style model, or with nothing selected, the widget's own tooltip or null is
     * returned. Otherwise a valid node tooltip wins, then the model component's auto-tooltip
     * policy decides: 0 uses the widget tooltip, 2 prefers the node text, and 1 uses the node text
     * only when it would be clipped. Any other policy value returns null.
     */
    public String getToolTipText(MouseEvent event) {
        if (model == null) { // need to handle this gracefully
            if (!isValidTooltip(this.toolTipText)) { // no tool tip
                if (OWComboBoxExplorer.tooltipget_debugOn)
                    System.out
                            .println("OWComboBoxExplorer.getToolTipText() <"
                                    + getName() + "/" + hashCode() + "> "
                                    + "DEBUG1" + " return null");
                return null;
            } else { // use original tooltip
                if (OWComboBoxExplorer.tooltipget_debugOn)
                    System.out
                            .println("OWComboBoxExplorer.getToolTipText() <"
                                    + getName() + "/" + hashCode() + "> "
                                    + "DEBUG2 " + toolTipText);
                return this.toolTipText;
            }
        }
        // MODEL SPECIFIED
        IOWGDataWidget component = model.getComponent();	
        Object selectedItem = getSelectedItem();
        if (selectedItem == null) {
            if (!isValidTooltip(this.toolTipText)) { // no tool tip
                if (OWComboBoxExplorer.tooltipget_debugOn)
                    System.out
                            .println("OWComboBoxExplorer.getToolTipText() <"
                                    + getName() + "/" + hashCode() + "> "
                                    + "DEBUG3" + " return null");
                return null;
            } else { // use original tooltip
                if (OWComboBoxExplorer.tooltipget_debugOn)
                    System.out
                            .println("OWComboBoxExplorer.getToolTipText() <"
                                    + getName() + "/" + hashCode() + "> "
                                    + "DEBUG4 " + toolTipText);
                return this.toolTipText;
            }
        }
        // *****************************************!*****
        // OTHERWISE SOMETHING IS SELECTED !!
        // *****************************************!*****
        String tableTip = this.toolTipText;
        String nodeTip = null;
        String nodeText = null;
        // Plain strings from an editable box give no node tooltip or text, so only the widget
        // tooltip can apply to them.
        if (selectedItem instanceof OWComboBoxNode) {
            nodeTip = ((OWComboBoxNode) selectedItem).getToolTipText();
            nodeText = ((OWComboBoxNode) selectedItem).getText();
        }
        if (isValidTooltip(nodeTip))
            return nodeTip;
        if (component.getAutoToolTipPolicy() == 0) {
            if (isValidTooltip(tableTip))
                return tableTip;
            return null;
        } else if (component.getAutoToolTipPolicy() == 2) {
            if (isValidTooltip(nodeText))
                return nodeText;
            if (isValidTooltip(tableTip))
                return tableTip;
            return null;
        } else if (component.getAutoToolTipPolicy() == 1) {
            // Clipping is judged by comparing a new label's preferred width for the text with the
            // editor component's preferred width. For example, text needing 140 pixels against an
            // editor preferring 90 returns the text.
            JLabel label = new JLabel(nodeText);
            if (label.getPreferredSize().getWidth() > getEditor().getEditorComponent()
                    .getPreferredSize().getWidth()) { // some clipping is going on                
                if (isValidTooltip(nodeText))
                    return nodeText;
                if (isValidTooltip(tableTip))
                    return tableTip;
                return null;
            } else {
                if (isValidTooltip(tableTip))
                    return tableTip;
                return null;
            }
        }
        return null;
    }

    // **** NO SELECTION METHODS RELATED TO API FOR ROOT HEADERS ******
    private boolean selectNode_debugOn = false;

    /**
     * Accepts a node, or an array whose first element is a node, matching the shape
     * getSelectedNodes returns; anything else, including an empty array, gives null.
     */
    private OWComboBoxNode getComboBoxNode(Object node) {
        if (node == null) {
            return null;
        }
        if (node instanceof OWComboBoxNode) {
            return (OWComboBoxNode) node;
        }
        if (node instanceof Object[] && ((Object[]) node).length > 0 && ((Object[]) node)[0] instanceof OWComboBoxNode) {
            return (OWComboBoxNode) ((Object[]) node)[0];
        }
        return null;

    }

    public void selectNode(Object node) {
        OWComboBoxNode newNode = getComboBoxNode(node);

        if (newNode == null) {
            return;
        }
        if (selectNode_debugOn) {
            System.out.println("Node is a : " + newNode.getClass().getName());
        }
        try {
            this.removeActionListener(this);
            if (this.isEditable()) {
                JTextField editor = (JTextField) this.getEditor().getEditorComponent();
                editor.getDocument().removeDocumentListener(this);
            }
            if (selectNode_debugOn) {
                System.out.println("Combo box node was selected");
            }
            if (newNode != null) {
                // Selecting the item that is already selected skips setSelectedItem, so no item
                // event is fired.
                if (!newNode.equals(this.getSelectedItem())) {
                    if (selectNode_debugOn) {
                        System.out.println("Legit Combo box node was selected");
                    }
                    this.setSelectedItem(newNode);
                }
                if (newNode instanceof OWComboBoxNode) {
                    if (selectNode_debugOn) {
                        System.out.println("A REAL Combo box node was selected");
                    }
                    this.setPreviousNode(newNode);
                    this.selectedNode = newNode;
                }
            }
        } finally {
            this.addActionListener(this);
            if (this.isEditable()) {
                JTextField editor = (JTextField) this.getEditor().getEditorComponent();
                editor.getDocument().addDocumentListener(this);
            }
        }
    }

    // *** NO SELECTION METHODS FOR NON ROOT NODES ***

    public void selectFirst() {
    }

    public void selectPrevious() {
    }

    public void selectNext() {
    }

    public void selectLast() {
    }

    /**
     * Removes the node only from the combo model; sortRoot then rebuilds the root's children from
     * the model, which happens only when sorting is on and a style model is set.
     */
    public void removeNode(Object removedNode) {
        ((OWComboBoxExplorerModel) this.getModel()).removeElement(removedNode);
        sortRoot();
    }

    /**
     * Only a layout and repaint pass; the renderer reads the node's new values when it next draws.
     */
    public void nodeChanged(Object changedNode) {
        this.validate();
        this.repaint();
    }

    /**
     * Inserts at the index the node already has in the root's child list, found by equals, so the
     * combo order follows the root. For example, with children Red, Blue, Green and Green new, it
     * goes in at index 2. A node missing from the root is ignored, and parentNode is not
     * consulted.
     */
    public void nodeAdded(Object parentNode, Object newNode) {
        OWComboBoxExplorerModel model = (OWComboBoxExplorerModel) getModel();
        int pos = 0;
        Enumeration enumerator = rootNode.getChildList();
        boolean found = false;
        while (enumerator.hasMoreElements()) {
            if (enumerator.nextElement().equals(newNode)) {
                found = true;
                break;
            }
            ++pos;
        }
        if (!found)
            return;
        model.insertElementAt(newNode, pos);
        sortRoot();
    }

    // SPECIFIC DRAWER STUFF

    private int clip = 0;

    public void setClip(int clip) {
        this.clip = clip;
    }

    public int getClip() {
        return clip;
    }

    private int lines = 0;

    public void setLines(int lines) {
        this.lines = lines;
    }

    public int getLines() {
        return lines;
    }

    private Color linesColor = Color.black;

    public void setLinesColor(Color linesColor) {
        this.linesColor = linesColor;
    }

    public Color getLinesColor() {
        return linesColor;
    }

    // editor types: 0 text, 1 integer, 2 long, 3 decimal, 4 IP address, 5 date, 6 IP mask
    int editableFieldType = -1;
    /**
     * Each recognised type installs a new editor and attaches this widget as listener to that
     * editor's document. Values outside 0 to 6, such as the initial -1, leave the editor
     * unchanged. Installing an editor does not make the combo box editable by itself.
     */
    public void setEditableFieldType(int editableFieldType) {
        this.editableFieldType = editableFieldType;
        if (this.editableFieldType == 0) {
            setEditor(new OWComboBoxTextEditor(this));
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().addDocumentListener(this);
        } else if (this.editableFieldType == 1) {
            OWComboBoxNumberEditor readnumEditor = new OWComboBoxNumberEditor(this);
            try {
                // The limit is passed as a BigInteger built from the decimal text of
                // Integer.MAX_VALUE; if setting it throws, the editor is still installed without
                // it.
                readnumEditor.setMaxIntValue(new BigInteger(Integer.valueOf(Integer.MAX_VALUE)
                        .toString()));
            } catch (Exception e) {
                // for now - do nothing
            }
            setEditor(readnumEditor);
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().addDocumentListener(this);
        } else if (this.editableFieldType == 2) {
            OWComboBoxNumberEditor readnumEditor = new OWComboBoxNumberEditor(this);
            try {
                readnumEditor.setMaxIntValue(new BigInteger(Long.valueOf(Long.MAX_VALUE)
                        .toString()));
            } catch (Exception e) {
                // for now - do nothing
            }
            setEditor(readnumEditor);
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().addDocumentListener(this);
        } else if (this.editableFieldType == 3) {
            OWComboBoxNumberEditor readnumEditor = new OWComboBoxNumberEditor(this);
            try {
                // Type 3 uses the same Long.MAX_VALUE limit as type 2 and also allows a decimal
                // point.
                readnumEditor.setAllowDecimalPoint(true);
                readnumEditor.setMaxIntValue(new BigInteger(Long.valueOf(Long.MAX_VALUE)
                        .toString()));
            } catch (Exception e) {
                // for now - do nothing
            }
            setEditor(readnumEditor);
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().addDocumentListener(this);
        } else if (this.editableFieldType == 4
                || this.editableFieldType == 6) {
            OWComboBoxIPEditor ipEditor = new OWComboBoxIPEditor(this);
            setEditor(ipEditor);
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().addDocumentListener(this);
            // Types 4 and 6 share the IP editor, and only 6 turns on mask input.
            if (this.editableFieldType == 6) {
                ipEditor.setAllowMask(true);
            }
        } else if (this.editableFieldType == 5) {
            setEditor(new OWComboBoxDateEditor(this));
            JTextField editor = (JTextField) this.getEditor().getEditorComponent();
            editor.getDocument().addDocumentListener(this);
        }
    }

    private int autoResizeMode = JTable.AUTO_RESIZE_OFF;

    public void setAutoResizeMode(int autoResizeMode) {
        this.autoResizeMode = autoResizeMode;
    }

    public int getAutoResizeMode() {
        return autoResizeMode;
    }

    private int cellWidthSpacing = 0;

    public void setCellWidthSpacing(int cellWidthSpacing) {
        this.cellWidthSpacing = cellWidthSpacing;
    }

    public int getCellWidthSpacing() {
        return cellWidthSpacing;
    }

    /**
     * Cell height spacing is mapped onto the popup's visible row count. A value of 1 is ignored; 0
     * or below becomes 6 through setViewCount. For example, 10 shows ten rows, and
     * getCellHeightSpacing then returns 10.
     */
    public void setCellHeightSpacing(int cellHeightSpacing) {
        if (cellHeightSpacing != 1) {
            setViewCount(cellHeightSpacing);
        }
    }

    public int getCellHeightSpacing() {
        return getViewCount();
    }

    private int selectionMode = 0;

    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
    }

    public int getSelectionMode() {
        return selectionMode;
    }

    /**
     * Read from the look-and-feel table defaults when the widget is built, so a later change of
     * look and feel does not update them.
     */
    private Color selectionForeground = (Color) UIManager.get("Table.selectionForeground");

    public void setSelectionForeground(Color selectionForeground) {
        this.selectionForeground = selectionForeground;
    }

    public Color getSelectionForeground() {
        return selectionForeground;
    }

    private Color selectionBackground = (Color) UIManager.get("Table.selectionBackground");

    public void setSelectionBackground(Color selectionBackground) {
        this.selectionBackground = selectionBackground;
    }

    public Color getSelectionBackground() {
        return selectionBackground;
    }

    private boolean rowSelectionAllowed = true;

    public void setRowSelectionAllowed(boolean rowSelectionAllowed) {
        this.rowSelectionAllowed = rowSelectionAllowed;
    }

    public boolean getRowSelectionAllowed() {
        return rowSelectionAllowed;
    }

    private boolean colSelectionAllowed = true;

    public void setColSelectionAllowed(boolean colSelectionAllowed) {
        this.colSelectionAllowed = colSelectionAllowed;
    }

    public boolean getColSelectionAllowed() {
        return colSelectionAllowed;
    }

    // a combo box has no headers, so header messages are ignored here
    public void rowHeaderNodeAdded(Object parentNode, Object newNode) {
    }

    public void removeRowHeaderNode(Object removedNode) {
    }

    public void rowHeaderNodeChanged(Object changedNode) {
    }

    public void columnHeaderNodeAdded(Object parentNode, Object newNode) {
    }

    public void removeColumnHeaderNode(Object removedNode) {
    }

    public void columnHeaderNodeChanged(Object changedNode) {
    }

    public Object getSelectedRowHeaderNode() {
        return null;
    }

    public Object getSelectedRowHeaderNodes() {
        return null;
    }

    /**
     * Returns 1 even though a combo box has no row headers, and the same holds for the column
     * header count below.
     */
    public int getRowHeaderSelectionCount() {
        return 1;
    }

    public Object getSelectedColumnHeaderNode() {
        return null;
    }

    public Object getSelectedColumnHeaderNodes() {
        return null;
    }

    public int getColumnHeaderSelectionCount() {
        return 1;
    }

    public void selectColumnHeaderNode(Object n) {
    }

    public void selectRowHeaderNode(Object n) {
    }

    public String[] getTableColumnOrder(int r) {
        return null;
    }

    public void setTableColumnOrder(String[] order, int posn) {
    }

    /**
     * Item events fire for both deselection and selection, but the handler reads the current
     * selected item, so both give the same result. Only nodes are recorded; a plain typed string
     * leaves selectedNode unchanged.
     */
    public void itemStateChanged(ItemEvent e) {
        Object node = getSelectedItem();
        if (node instanceof OWComboBoxNode) {
            setPreviousNode(node);
            selectedNode = node;
        }
    }

    public Object getLastExpandedNode() {
        return null;
    }

    public Object getLastCollapsedNode() {
        return null;
    }

    public void setOrientation(int orientation) {
        // only top-down is supported.
    }

    public int getOrientation() {
        // only top-down is supported.
        int TOP_DOWN = 0;
        return TOP_DOWN;
    }

    public void setViewCount(int viewCount) {
        // Zero or negative counts become 6 before being applied as the popup's maximum row count.
        if (viewCount <= 0) {
            viewCount = 6;
        }
        this.setMaximumRowCount(viewCount);
    }

    public int getViewCount() {
        // A non-positive stored count is replaced with 6 and written back, so callers always get a
        // positive value.
        int viewCount = this.getMaximumRowCount();
        if (viewCount <= 0) {
            viewCount = 6;
            this.setMaximumRowCount(viewCount);
        }
        return viewCount;
    }

    // TABLE SPECIFIC OPERATIONS

    int verticalAlignment = SwingConstants.TOP;

    int horizontalAlignment = SwingConstants.LEFT;

    int stretch = 0;

    public int getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setVerticalAlignment(int verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }

    public int getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setHorizontalAlignment(int horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
    }

    public int getStretch() {
        return stretch;
    }

    public void setStretch(int stretch) {
        this.stretch = stretch;
    }

    int[] tcwidths = null;

    public void setTableColumnWidths(int[] tcwidths) {
        this.tcwidths = tcwidths;
    }

    public int[] getTableColumnWidths() {
        return tcwidths;
    }

    private int sortIndex = -1;

    private int sortDirection = -1;

    /**
     * Only the direction is stored; the sortIndex field is not assigned here and keeps its value,
     * and the ordering itself comes from the combo model's sort.
     */
    public void doSort(int sortIndex, int sortDirection) {
        this.sortDirection = sortDirection;
        sortRoot();
    }

    public int getSortIndex() {
        return sortIndex;
    }

    public int getSortDirection() {
        return sortDirection;
    }

    int[] sortIndexes = null;

    public int[] getSortedIndexes() {
        return sortIndexes;
    }

    /**
     * Does nothing when the sort type is 0 or no style model is set. Otherwise it sorts the combo
     * model, refills the root's children in the model's new order, then moves the style model's
     * containers so the one with each node's text sits at the same index. For example, with the
     * model sorted to A, B, C and containers C, A, B: A moves from 1 to 0 giving A, C, B; B moves
     * from 2 to 1 giving A, B, C; C is already at index 2.
     */
    private void sortRoot() {
        if (log.isTraceEnabled()) {
            log.trace("Sort root start");
        }
        if (this.getSort() == 0) {
            if (log.isTraceEnabled()) {
                log.trace("Returning, set to no sort ");
            }
            return;
        }
        if (this.model == null)
            return;
        if (log.isTraceEnabled()) {
            log.trace("sort model");
        }
        ((IOWFormSortModel) this.getModel()).sort();
        // reorder the root's children and the style model's children to match the sorted combo model
        DefaultComboBoxModel comboModel = (DefaultComboBoxModel) this.getModel();
        Vector v = this.model.getRoot().getChildren();
        int numChildren = v.size();
        if (log.isTraceEnabled()) {
            log.trace("sortRoot # of children = " + numChildren);
        }
        ((OWComboBoxNode) this.rootNode).getChildren().removeAllElements();
        int i = 0;
        Vector vec = new Vector();
        if (log.isTraceEnabled()) {
            log.trace("model size = " + comboModel.getSize());
        }
        for (int m = 0; m < comboModel.getSize(); m++) {
            // Every model element must be an OWComboBoxNode, or the cast throws and sortRoot stops
            // with the root's children partly rebuilt.
            vec.add((OWComboBoxNode) comboModel.getElementAt(m));
        }

        for (Enumeration e = vec.elements(); e.hasMoreElements();) {
            OWComboBoxNode node = (OWComboBoxNode) e.nextElement();
            ((OWComboBoxNode) this.rootNode).addChild(node);
            int j = -1;
            for (int k = 0; k < v.size(); k++) {
                IOWExplorerNodeContainer container = (IOWExplorerNodeContainer) v.elementAt(k);
                // Containers are matched by text, so with duplicate texts each node matches the
                // first container with that text.
                if (container.getNode().getText().equals(node.getText())) {
                    if (log.isTraceEnabled()) {
                        log.trace("found object at index: " + k + " " + node.getText());
                    }
                    j = k;
                    break;
                }
            }
            // i < numChildren stops moves past the end of the style model's list when the combo
            // model holds more items than it does.
            if (j >= 0 && j != i && i < numChildren) {
                if (log.isTraceEnabled()) {
                    log.trace("moving child from " + j + " to " + i);
                }
                v.insertElementAt(v.remove(j), i);
            }
            i++;
        }

    }

    /**
     * 0 means no sorting, as sortRoot checks; other values are passed to the sort model as they
     * are.
     */
    int sortType = 0;

    /**
     * The type is pushed to the model before re-sorting, so the new order takes effect immediately
     * with the stored direction.
     */
    public void setSort(int s) {
        this.sortType = s;
        iowFormSortModel.setSortType(this.sortType);
        this.doSort(this.sortIndex, this.sortDirection);
    }

    public int getSort() {
        return this.sortType;
    }

    private int scrollToRow = 0;

    public void setScrollToRow(int scrollToRow) {
        this.scrollToRow = scrollToRow;
    }

    public int getScrollToRow() {
        return this.scrollToRow;
    }

    // ****** JTABLE SPECIFIC ******* //
    int[] columnOrderIndexes = null;

    public int[] getColumnOrderIndexes() {
        return columnOrderIndexes;
    }

    public String getSortNodeHashCode() {
        return null;
    }

    /**
     * Plain text editor for type 0. getItem looks its text up through the explorer's getItem, and
     * setItem shows the object's toString; a null item is ignored, so the previous text stays in
     * the field.
     */
    class OWComboBoxTextEditor extends OWFCTextField implements ComboBoxEditor {

        OWComboBoxExplorer explorer = null;

        public OWComboBoxTextEditor(OWComboBoxExplorer explorer) {
            super();
            this.explorer = explorer;
        }

        public OWComboBoxTextEditor(OWComboBoxExplorer explorer, String text) {
            super(text);
            this.explorer = explorer;
        }

        public Object getItem() {
            if (explorer == null) {
                return null;
            }
            return explorer.getItem(super.getText());
        }

        public void setItem(Object anObject) {
            if (anObject != null) {
                super.setText(anObject.toString());
            }
        }

        public Component getEditorComponent() {
            return this;
        }

    }

    /**
     * IP address editor for types 4 and 6, with the same getItem and setItem behaviour as the text
     * editor.
     */
    class OWComboBoxIPEditor extends OWFCIPTextField implements ComboBoxEditor {

        OWComboBoxExplorer explorer = null;

        public OWComboBoxIPEditor(OWComboBoxExplorer explorer) {
            super();
            this.explorer = explorer;
        }

        public OWComboBoxIPEditor(OWComboBoxExplorer explorer, String text) {
            super(text);
            this.explorer = explorer;
        }

        public Object getItem() {
            if (explorer == null) {
                return null;
            }
            return explorer.getItem(super.getText());
        }

        public void setItem(Object anObject) {
            if (anObject != null) {
                super.setText(anObject.toString());
            }
        }

        public Component getEditorComponent() {
            return this;
        }

    }

    /**
     * Numeric editor for types 1 to 3; the limits and decimal point are set by
     * setEditableFieldType after it is built.
     */
    class OWComboBoxNumberEditor extends OWFCNumberTextField implements ComboBoxEditor {

        OWComboBoxExplorer explorer = null;

        public OWComboBoxNumberEditor(OWComboBoxExplorer explorer) {
            super();
            this.explorer = explorer;
        }

        public OWComboBoxNumberEditor(OWComboBoxExplorer explorer, String text) {
            super(text);
            this.explorer = explorer;
        }

        public Object getItem() {
            if (explorer == null) {
                return null;
            }
            return explorer.getItem(super.getText());
        }

        public void setItem(Object anObject) {
            if (anObject != null) {
                super.setText(anObject.toString());
            }
        }

        public Component getEditorComponent() {
            return this;
        }

    }

    /**
     * Date editor for type 5, with the same getItem and setItem behaviour as the other editors.
     */
    class OWComboBoxDateEditor extends OWFCDateTextField implements ComboBoxEditor {

        OWComboBoxExplorer explorer = null;

        public OWComboBoxDateEditor(OWComboBoxExplorer explorer) {
            super();
            this.explorer = explorer;
        }

        public OWComboBoxDateEditor(OWComboBoxExplorer explorer, String text) {
            super(text);
            this.explorer = explorer;
        }

        public Object getItem() {
            if (explorer == null) {
                return null;
            }
            return explorer.getItem(super.getText());
        }

        public void setItem(Object anObject) {
            if (anObject != null) {
                super.setText(anObject.toString());
            }
        }

        public Component getEditorComponent() {
            return this;
        }

    }

    /**
     * Worked out once when the class loads; it chooses between deferred and immediate handling in
     * actionPerformed.
     */
    private static final boolean onServer = OWAppServerUtility.currentProcessOnServer();

    /**
     * Nodes are created from this class with newInstance, so it needs an accessible no-argument
     * constructor.
     */
    private static final Class ComboBoxNodeClass = OWComboBoxNode.class;
}
