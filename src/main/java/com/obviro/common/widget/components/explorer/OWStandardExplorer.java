/*
 * Shows a two-level explorer: each top-level group is a button laid out in this panel, and only
 * the open group also gets a scroll pane that lists its leaf buttons, each with a text label
 * beneath it. The model is rootNode. Its children vector holds the groups, and each group's vector
 * holds its leaves. loadButtons rebuilds every child component from those live vectors after each
 * model or selection change. Clicks reach actionPerformed, which updates selectedNode,
 * previousSelectedNode and selectedGroupButton and passes the button to the single
 * IOWExplorerListener, which also receives popup and double-click events. The many table-style
 * properties are only stored and returned.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.layout.OWExplorerLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.widget.components.OWFCLabel;
import com.obviro.common.widget.components.OWFCPanel;
import com.obviro.common.widget.components.OWFCScrollPane;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class OWStandardExplorer extends OWFCPanel implements
		IOWExplorerComponent, IOWExplorerEventSource, ActionListener, MouseListener, KeyListener {
	private static final Logger log = Logger.getLogger(OWStandardExplorer.class);
	/**
	 * Starts as an empty group so that loadButtons works before setRootNode is called. Its
	 * children are OWStandardNode groups, and their children are the leaf buttons.
	 */
	OWStandardNode rootNode = null;
	/**
	 * Only one listener is held, and addExplorerListener replaces it. It must be set before any
	 * action or mouse event arrives, because actionPerformed and doMouseEvent call it without a
	 * null check.
	 */
	IOWExplorerListener listener = null;
	/**
	 * Rebuilt on every createPanelForNode call. It holds all groups plus the open group's leaves,
	 * so selecting any one toggle clears all the others across both levels.
	 */
	ButtonGroup buttonGroup;
	/**
	 * Kept in this field instead of the superclass. It is pushed to the current leaf panel here
	 * and to each new panel built in createPanelForNode.
	 */
	Color background;
	/**
	 * The open group's leaf panel. It is replaced on each rebuild, so references to the old one go
	 * stale.
	 */
	JPanel buttonPanel;
	OWFCScrollPane innerPane;
	/**
	 * Holds either a group (after a group click or removeNode) or a leaf (after a leaf click or
	 * setRootNode).
	 */
	Object selectedNode = null;
	Object previousSelectedNode = null;
	/**
	 * Fixed flags: CANMOVE is true and CANSHIFT is false.
	 */
	private Hashtable features;
	/**
	 * The group whose leaves are shown. loadButtons matches it against each group with equals.
	 */
	OWStandardNode selectedGroupButton = null;
	OWThemeUtility themeUtility = null;
	
	
	/**
	 * If getInstance fails, themeUtility stays null and every later setTheme call fails inside its
	 * own try block, so components simply stay unthemed.
	 */
	public OWStandardExplorer() {
		super();
        rootNode = new OWStandardNode();
		setLayout(new OWExplorerLayout());
		features = new Hashtable();
		features.put("CANMOVE", Boolean.TRUE);
		features.put("CANSHIFT", Boolean.FALSE);
		try{
			themeUtility = OWThemeUtility.getInstance();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	/**
	 * The leaf panel, scroll pane and viewport are separate components, so each needs the flag
	 * too. They are null until the first loadButtons call opens a group.
	 */
	public void setOpaque(boolean isOpaque)
	{
		super.setOpaque(isOpaque);
		if(buttonPanel != null)
			buttonPanel.setOpaque(isOpaque);
		if(innerPane != null)
		{
			innerPane.setOpaque(isOpaque);
			innerPane.getViewport().setOpaque(isOpaque);
		}
	}

	public boolean isOpaque()
	{
		return super.isOpaque();
	}

	/**
	 * A name that is not in the table returns false instead of throwing.
	 */
	public boolean isFeatureSupported(String featureName) {
		Object ret = features.get(featureName);
		if (ret == null)
			return false;
		return ((Boolean) ret);
	}
	/**
	 * Does not call super. Because getBackground is overridden, every reader sees this field.
	 */
	public void setBackground(Color color){
		this.background = color;
		if(buttonPanel != null){
			buttonPanel.setBackground(background);
		}
	}

	public Color getBackground(){
		return background;
	}	
	/**
	 * Registers only on the child components present at the moment, not on this panel. Components
	 * that a later loadButtons call creates do not get the listener.
	 */
	public void addFocusListener(FocusListener l) {
		for (int i = 0; i < this.getComponentCount(); i++) {
			Component comp = getComponent(i);
			if (comp instanceof JComponent)
			((JComponent) comp).addFocusListener(l);
		}
	}
	public void addExplorerListener(IOWExplorerListener listener) {
		this.listener = listener;
	}

	 /**
	  * Removing before adding keeps this explorer registered exactly once, however often the
	  * method is called. Anything that is not an AbstractButton is ignored.
	  */
	 public void addNodeListeners(Object node) {
		if (log.isTraceEnabled()) log.trace("OWStandardExplorer:addNodeListeners()- <ENTER> ");
		if (!(node instanceof AbstractButton))
			return;
		AbstractButton button = (AbstractButton) node;
		button.removeActionListener(this);
		button.addActionListener(this);
		button.removeMouseListener(this);
		button.addMouseListener(this);
		button.removeKeyListener(this);
		button.addKeyListener(this);
	}

	 public void removeNodeListeners(Object node) {
		if (log.isTraceEnabled()) log.trace("OWStandardExplorer:removeNodeListeners()- <ENTER> ");
		if (!(node instanceof AbstractButton))
			return;
		AbstractButton button = (AbstractButton) node;
		button.removeActionListener(this);
		button.removeMouseListener(this);
		button.removeKeyListener(this);
	}

	/**
	 * Key events are received from node buttons but ignored.
	 */
	public void keyPressed(KeyEvent e) {
	}
	public void keyTyped(KeyEvent e) {
	}
	public void keyReleased(KeyEvent e) {
	}
	/**
	 * Only traces; no state changes.
	 */
	public void doOnAction(Object rt) {
		if (log.isTraceEnabled()) log.trace("OWStandardExplorer:doOnAction()- <ENTER>");
	}

	public void doOnMousePopup(Object rt) {
		if (log.isTraceEnabled()) log.trace("OWStandardExplorer:doOnMousePopup()- <ENTER>");
	}
	/**
	 * The argument must be an OWStandardNode because of the cast. The initial selection is the
	 * first group and that group's first leaf. If there are no groups, or the first group has no
	 * leaves, the previous selectedGroupButton or selectedNode is kept. previousSelectedNode is
	 * never touched here.
	 */
	public void setRootNode(IOWParentNode tableTreeNode) {
		rootNode = (OWStandardNode) tableTreeNode;
		Vector children = rootNode.getChildren();
		Enumeration enm = children.elements();
		removeAll();
		if(children.size() >0){
			selectedGroupButton = (OWStandardNode)children.get(0);
			Vector childrenOfSelectedButton = selectedGroupButton.getChildren();
			if(childrenOfSelectedButton.size() > 0){
				selectedNode = childrenOfSelectedButton.get(0);
			}
		}
		loadButtons();
	}

	/**
	 * Clears and re-adds all children in model order. The scroll pane for the open group is
	 * inserted directly after that group's button. Example: with groups A, B, C and B open, the
	 * order is A, B, pane, C. If no group equals selectedGroupButton, no pane is added.
	 */
	public void loadButtons() {
		Enumeration enum1 = rootNode.getChildren().elements();
		removeAll();
		if (log.isTraceEnabled()) log.trace("OWStandardExplorer:loadButtons()- <ENTER>");
		while (enum1.hasMoreElements()) {
			AbstractButton button = (AbstractButton) enum1.nextElement();
			addButton(button);
			if (button.equals(selectedGroupButton)) {
				// Detach from the old pane before it is replaced so that it stops forwarding mouse
				// events.
				if(innerPane != null)
					innerPane.removeMouseListener(this);
				innerPane = createPanelForNode(button);
				innerPane.getViewport().setOpaque(isOpaque());
				innerPane.setOpaque(isOpaque());
				try{
					// Themed with this explorer's theme IDs. A failure is only printed, and the
					// pane is still added.
					themeUtility.setTheme(getThemeID(), getSubThemeID(), innerPane);
				}
				catch(Exception ex){
					ex.printStackTrace();
				}

				add(innerPane);
				innerPane.addMouseListener(this);
			}
		}
		// Needed because components were added after the panel was shown. Without it the new
		// buttons would not be laid out or painted.
		validate();
		repaint();
	}
	/**
	 * Theming comes before adding. A theming failure is printed, and the button is added anyway.
	 */
	private void addButton(AbstractButton button) {
		if (log.isTraceEnabled()) log.trace("OWStandardExplorer:addButton()- <ENTER> " + button.getText());
		try{
			themeUtility.setTheme(getThemeID(), getSubThemeID(), button);
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
		this.add(button);
	}
	/**
	 * The event source must be an AbstractButton. A group click selects the group, rebuilds to
	 * open its leaves, and then notifies. A leaf click only updates the selection and notifies,
	 * with no rebuild. Example: if leaf L1 is selected and group B is clicked,
	 * previousSelectedNode becomes L1 and both selectedNode and selectedGroupButton become B.
	 * Other button types are ignored.
	 */
	public void actionPerformed(ActionEvent e) {
		AbstractButton button = (AbstractButton) e.getSource();
		if (button instanceof OWStandardNode) {
			if (log.isTraceEnabled()) log.trace("OWStandardExplorer:actionPerformed()- <ENTER>");
			previousSelectedNode = selectedNode;
			selectedNode = button;
			selectedGroupButton = (OWStandardNode) button;
			loadButtons();
			listener.onAction(button);
		} else if(button instanceof OWStandardLeafNode){
			previousSelectedNode = selectedNode;
			selectedNode = button;
			listener.onAction(button);
		}
	}
	/**
	 * All three mouse handlers feed in here because platforms differ on whether press or release
	 * is the popup trigger. The popup check runs first. A double click fires only on MOUSE_CLICKED
	 * with a count of 2, so the press and release of that click do not report it again. The source
	 * is either a node button or innerPane.
	 */
	private void doMouseEvent(MouseEvent e) {
		Object source = e.getSource();
		if (OWMethodMouseAdapter.isMouseEventPopupTrigger(e))
			listener.onMousePopup(source, e.getPoint());
		else if (e.getID() == MouseEvent.MOUSE_CLICKED && e.getClickCount() == 2)
			listener.onMouseDoubleClick(source, e.getPoint());
	}
	public void expandAllNodes() {
	}
	public void expandNode(Object node) {
	}
	public void collapseNode(Object node) {
	}
	public void collapseAllNodes() {
	}
	/**
	 * Always returns a one-element array, even when it holds null. Use getSelectionCount to tell
	 * the cases apart.
	 */
	public Object getSelectedNodes() {
		return new Object[] { selectedNode };
	}
	public int getSelectionCount() {
		return (selectedNode == null) ? 0 : 1;
	}
	public Object getWidget() {
		return this;
	}
	public void mouseClicked(MouseEvent e) {
		doMouseEvent(e);
	}
	public void mousePressed(MouseEvent e) {
		doMouseEvent(e);
	}
	public void mouseReleased(MouseEvent e) {
		doMouseEvent(e);
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mouseExited(MouseEvent e) {
	}
	/**
	 * Returns null unless btn is a group. Every group goes into the new ButtonGroup first, then
	 * the open group's leaves, so exactly one toggle can be on across both levels. For each leaf
	 * it stacks a 10x4 transparent spacer, the button and an OWFCLabel. The label carries the
	 * leaf's text because OWStandardLeafNode blanks the button face. A child that is not a leaf
	 * still gets a label, but that label has no text.
	 */
	private OWFCScrollPane createPanelForNode(Component btn){

		OWFCScrollPane scrollPane = null;
		buttonGroup = new ButtonGroup();
		Enumeration enm1 = rootNode.getChildren().elements();
		while (enm1.hasMoreElements()) {
			Object button = enm1.nextElement();
			if(button instanceof OWStandardNode){
				try{
					themeUtility.setTheme(getThemeID(), getSubThemeID(), button);
				}
				catch(Exception ex){
					ex.printStackTrace();
				}
				buttonGroup.add((OWStandardNode) button);
			}
		}
		if(btn instanceof OWStandardNode){
			buttonPanel = new JPanel();
			buttonPanel.setOpaque(isOpaque());
			buttonPanel.setLayout(new StackLayout(1));
			Enumeration enum1 = ((OWStandardNode)btn).getChildren().elements();

			while (enum1.hasMoreElements()) {
				//Add a spacer panel before each button
				JPanel panel = new JPanel();
				panel.setPreferredSize(new Dimension(10,4));
				panel.setOpaque(false);
				AbstractButton button = (AbstractButton) enum1.nextElement();
				buttonGroup.add(button);

				OWFCLabel label = new OWFCLabel();
				if(button instanceof OWStandardLeafNode){
					label.setText(((OWStandardLeafNode)button).getLabelText());
					label.setThemeID(((OWStandardLeafNode)button).getThemeID());
					label.setSubThemeID(((OWStandardLeafNode)button).getSubThemeID());
				}
				label.setOpaque(false);
				// Colour and font are copied from the button before any theming runs.
				label.setForeground(button.getForeground());
				label.setFont(button.getFont());
				button.setOpaque(false);
				try{
					themeUtility.setTheme(getThemeID(), getSubThemeID(), panel);
					themeUtility.setTheme(getThemeID(), getSubThemeID(), button);
					themeUtility.setTheme(getThemeID(), getSubThemeID(), label);
				}
				catch(Exception ex){
					ex.printStackTrace();
				}

				buttonPanel.add("TOP",panel);
				buttonPanel.add("TOP",button);
				buttonPanel.add("TOP",label);
			}
			// Uses the colour stored by setBackground.
			buttonPanel.setBackground(background);
			scrollPane = new OWFCScrollPane();
			scrollPane.setViewportView(buttonPanel);
			scrollPane.setOpaque(isOpaque());
		}
		return scrollPane;
	}
	public IOWParentNode getRootNode() {
		return rootNode;
	}
	/**
	 * Groups are OWStandardNode; the matching leaf class is returned by getSubItemNodeClass.
	 */
	public Class getItemNodeClass(IOWExplorerStyleInfo styleInfo) {
		return OWStandardNode.class;
	}
	public Object getSelectedNode() {
		return selectedNode;
	}
	public Object getPreviousSelectedNode() {
		return previousSelectedNode;
	}
	public Class getSubItemNodeClass(IOWExplorerStyleInfo styleInfo) {
		return OWStandardLeafNode.class;
	}
	/**
	 * These header roots are separate from rootNode. They are only stored and returned.
	 */
	IOWParentNode colHeaderRootNode = new OWTableNode();
	IOWParentNode rowHeaderRootNode = new OWTableNode();	
	
	public IOWParentNode getColumnHeaderRootNode() {
		return colHeaderRootNode;
	}

	public void setColumnHeaderRootNode(IOWParentNode columnHeaderRootNode) {
		colHeaderRootNode = columnHeaderRootNode;
	}

	public IOWParentNode getRowHeaderRootNode() {
		return rowHeaderRootNode;
	}

	public void setRowHeaderRootNode(IOWParentNode rowHeaderRootNode) {
		this.rowHeaderRootNode = rowHeaderRootNode;
	}

	public void removeAllNodes() {
		
	}

	public java.awt.Component getWrappedComponent() {
		return this;
	}

	/**
	 * A null border is ignored, so the existing border stays.
	 */
	public void setOWBorder(javax.swing.border.Border border) {
	    if(border != null){
	        setBorder(border);
		}
	}

	public javax.swing.border.Border getOWBorder() {
		return getBorder(); 
	}	
	
	/**
	 * Routes through actionPerformed as if the node had been clicked, so the node must be an
	 * AbstractButton. setSelected runs after the rebuild, so it is the newly built ButtonGroup
	 * that switches off the other toggles.
	 */
	public void selectNode(Object node){
		if (node == null) return;
		actionPerformed(new ActionEvent(node, ActionEvent.ACTION_PERFORMED, ""));
		if(node instanceof AbstractButton)((AbstractButton)node).setSelected(true);
	}
	
	public void selectFirst(){
		//NIY
	}
	
	public void selectPrevious(){
		//NIY
	}
	
	public void selectNext(){
		//NIY
	}
	
	public void selectLast(){
		//NIY
	}	
	
	public void setEditable(boolean editable){
		//NIY
	}

	public boolean isEditable(){
		return false;
	}
	
	public IOWChildNode createGUINodeForData(Object data) {
		return null;
	}
	/**
	 * children is the root's live vector, so its size is read after the removal. When the removed
	 * group was selected or open, the first remaining group becomes selectedNode (the group itself, not a
	 * leaf), or everything is cleared when none remain. A leaf is removed from the first group
	 * that contains it, and the selection is left alone.
	 */
	public void removeNode(Object node) {
        // Example: with groups A, B, C where B is selected, removing B leaves A as both
        // selectedNode and selectedGroupButton, and previousSelectedNode becomes null. Removing an
        // unselected group leaves the selection as it is.
        Vector children = rootNode.getChildren();
		Enumeration enm1 = children.elements();
		if(node instanceof OWStandardNode){
			if(rootNode.getChildren().contains(node)){
					rootNode.removeChild((OWStandardNode)node);
					if(node.equals(selectedNode) || node.equals(selectedGroupButton)){
						if(children.size() > 0 ){
							previousSelectedNode = null;
							selectedNode = children.get(0);
							selectedGroupButton = (OWStandardNode)selectedNode;
						}
						else{
							previousSelectedNode = null;
							selectedNode = null;
							selectedGroupButton = null;

						}
					}
		}
		} else if(node instanceof OWStandardLeafNode){
			OWStandardLeafNode nodetoDelete = (OWStandardLeafNode) node;
			while (enm1.hasMoreElements()) {
				Object button = enm1.nextElement();
				if(button instanceof OWStandardNode){
					OWStandardNode nd = (OWStandardNode)button;
					if(nd.getChildren().contains(node)){
						nd.removeChild((OWStandardLeafNode)node);
						break;
					}
				}
			}
		}
		// Rebuilds even when the node was not found, or was neither a group nor a leaf.
		loadButtons();
	}

	public void nodeChanged(Object node) {
		
	}

	/**
	 * The arguments are ignored. The child must already be in the model, because the rebuild reads
	 * the live children vectors.
	 */
	public void nodeAdded(Object parent, Object child) {
		loadButtons();
	}
	
	/**
	 * This and the following table-style properties are only stored and returned. Nothing else in
	 * this class reads them.
	 */
	public int  sort;
	public void setSort(int sort){
		this.sort = sort;
	}

	public int getSort(){
		return sort;
	}

	private int clip = 0;
	public void setClip(int clip){
		this.clip = clip;
	}

	public int getClip(){
		return clip;
	}

	private int lines = 0;
	public void setLines(int lines){
		this.lines = lines;
	}

	public int getLines(){
		return lines;
	}

	private Color linesColor = Color.black;
	public void setLinesColor(Color linesColor){
		this.linesColor = linesColor;
	}

	public Color getLinesColor(){
		return linesColor;
	}

	private int autoResizeMode = 0;
	public void setAutoResizeMode(int autoResizeMode){
		this.autoResizeMode = autoResizeMode;
	}

	public int getAutoResizeMode(){
		return autoResizeMode;
	}

	private int cellWidthSpacing = 0;
	public void setCellWidthSpacing(int cellWidthSpacing){
		this.cellWidthSpacing = cellWidthSpacing;
	}

	public int getCellWidthSpacing(){
		return cellWidthSpacing;
	}

	private int cellHeightSpacing = 0;
	public void setCellHeightSpacing(int cellHeightSpacing){
		this.cellHeightSpacing = cellHeightSpacing;
	}

	public int getCellHeightSpacing(){
		return cellHeightSpacing;
	}

	private int selectionMode = 0;
	public void setSelectionMode(int selectionMode){
		this.selectionMode = selectionMode;
	}

	public int getSelectionMode(){
		return selectionMode;
	}

	/**
	 * Read from UIManager when the explorer is created. It is null if the current look and feel
	 * defines no such key.
	 */
	private Color selectionForeground = (Color)UIManager.get("Table.selectionForeground");
	public void setSelectionForeground(Color selectionForeground){
		this.selectionForeground = selectionForeground;
	}

	public Color getSelectionForeground(){
		return selectionForeground;
	}

	private Color selectionBackground = (Color)UIManager.get("Table.selectionBackground");
	public void setSelectionBackground(Color selectionBackground){
		this.selectionBackground = selectionBackground;
	}

	public Color getSelectionBackground(){
		return selectionBackground;
	}

	private boolean rowSelectionAllowed = true;
	public void setRowSelectionAllowed(boolean rowSelectionAllowed){
		this.rowSelectionAllowed = rowSelectionAllowed;
	}

	public boolean getRowSelectionAllowed(){
		return rowSelectionAllowed;
	}

	private boolean colSelectionAllowed = true;
	public void setColSelectionAllowed(boolean colSelectionAllowed){
		this.colSelectionAllowed = colSelectionAllowed;
	}

	public boolean getColSelectionAllowed(){
		return colSelectionAllowed;
	}

	public void rowHeaderNodeAdded(Object parentRowNode,Object child) {

	}

	public void removeRowHeaderNode(Object row) {
	
	}

	public void rowHeaderNodeChanged(Object row) {
		
	}

	public void columnHeaderNodeAdded(Object parentRowNode,Object child){
		
	}

	public void removeColumnHeaderNode(Object row){
		

	}

	public void columnHeaderNodeChanged(Object row){
		
	}

	public Object getSelectedRowHeaderNode(){
		return null; 
	}
	public Object getSelectedRowHeaderNodes(){
		return null; 
	}
	
	/**
	 * Header selection is fixed: the counts are always 1, and the selection getters return null.
	 */
	public int getRowHeaderSelectionCount() {
		return 1;
	}

	public Object getSelectedColumnHeaderNode(){
		return null; 
	}
	public Object getSelectedColumnHeaderNodes(){
		return null; 
	}
	
	public int getColumnHeaderSelectionCount() {
		return 1;
	}
	
	public void selectColumnHeaderNode(Object node){
			
	}
	public void selectRowHeaderNode(Object row){
		
	}

	/**
	 * Column order is not kept: the getter returns null, and the setter does nothing.
	 */
	public String[] getTableColumnOrder(int headerStyle){
		return (String[])null;
	}
	public void setTableColumnOrder(String[] order, int headerStyle){}
	
	private String helpID = "";
	private String messageID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;
	public void setTag(String tag){
		this.tag = tag;
	}

	public String getTag(){
		return tag;
	}
    public String getReserved1Tag() {
        return reserved1Tag;
    }

    public void setReserved1Tag(String reserved1Tag) {
        this.reserved1Tag = reserved1Tag;
    }

    public String getReserved2Tag() {
        return reserved2Tag;
    }

    public void setReserved2Tag(String reserved2Tag) {
        this.reserved2Tag = reserved2Tag;
    }

    public void setComponentAttribState(IOWRTGComponentAttribState compAttr) {
        this.componentAttribState = compAttr;
    }

    public IOWRTGComponentAttribState getComponentAttribState() {
        return componentAttribState;
    }	
	public void setHelpID(String helpID){
		this.helpID = helpID;
	}

	public String getHelpID(){
		return helpID;
	}
	
	public void setMessageID(String msgID){
		this.messageID = msgID;
	}

	public String getMessageID(){
		return messageID;
	}
	private boolean themeIsSet = false;
	public String getThemeID(){
		return super.getThemeID();
	}

	/**
	 * super runs first, so loadButtons re-themes children with the new ID. loadButtons shares the
	 * try block with setTheme(this), so if theming this panel fails, the rebuild is skipped too.
	 */
	public void setThemeID(String themeId){
		super.setThemeID(themeId);
		try{
			themeUtility.setTheme(this);
			loadButtons();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public String getSubThemeID(){
		return super.getSubThemeID();
	}

	/**
	 * Same order and failure behaviour as setThemeID.
	 */
	public void setSubThemeID(String subThemeId){
		super.setSubThemeID(subThemeId);
		try{
			themeUtility.setTheme(this);
			loadButtons();
		}
		catch(Exception ex){
			ex.printStackTrace();
		}
	}

	public Object getLastExpandedNode(){
		return null;
	}

	public Object getLastCollapsedNode(){
		return null;
	}

	/**
	 * Defaults to horizontal and is only stored.
	 */
	int _orientation = SwingConstants.HORIZONTAL;
	public void setOrientation(int orientation){
		_orientation = orientation;
	}

	public int getOrientation(){
		return _orientation;
	}

	/**
	 * -1 is the default. Only the setter changes it.
	 */
	int _viewCount = -1;
	public void setViewCount(int viewCount){
		_viewCount = viewCount;
	}

	public int getViewCount(){
		return _viewCount;
	}

	int verticalAlignment = SwingConstants.TOP;
	int horizontalAlignment = SwingConstants.LEFT;
	int stretch = 0;
	public int getVerticalAlignment(){
		return verticalAlignment;
	}

	public void setVerticalAlignment(int verticalAlignment){
		this.verticalAlignment = verticalAlignment;
	}

	public int getHorizontalAlignment(){
		return horizontalAlignment;
	}

	public void setHorizontalAlignment(int horizontalAlignment){
		this.horizontalAlignment = horizontalAlignment;
	}

	public int getStretch(){
		return stretch;
	}

	public void setStretch(int stretch){
		this.stretch = stretch;
	}

	int[] tcwidths = null;
	public void setTableColumnWidths(int[] tcwidths){
		this.tcwidths = tcwidths;
	}

	public int[] getTableColumnWidths(){
		return tcwidths;
	}

	/**
	 * Both values stay at -1, because doSort does not assign them.
	 */
	private int sortIndex = -1;
	private int sortDirection = -1;
	public void doSort(int index, int direction){
		//NIY
	}

	public int getSortIndex(){
		return sortIndex;
	}

	public int getSortDirection(){
		return sortDirection;
	}    

	int[] sortIndexes = null;

	public int[] getSortedIndexes(){
		return sortIndexes;
	}

	private int scrollToRow = 0;
	public void setScrollToRow(int scrollToRow){
		this.scrollToRow = scrollToRow;
	}

	public int getScrollToRow(){
		return scrollToRow;
	}
	public int[] getColumnOrderIndexes(){
		return columnOrderIndexes;
	}	
	int[] columnOrderIndexes = null;
	public String getSortNodeHashCode(){
		return null;
	}
}
