/*
 * Shows a tree of OWSlideMenuNode objects as a flat, vertically scrolling list of rows, where
 * opening a node inserts rows for its children directly below it and closing removes them again.
 * Each row is a panel holding an empty label and the node, indented by the node's level. The order
 * of rows in slideMenuPanel is the only record of what is shown. The level numbers and path-built
 * identifiers stored on each node let the open, close and insert code find positions by scanning
 * those rows. User actions reach the registered explorer listener, and selectNode and nodeAdded
 * ask that listener for node paths, so addExplorerListener must run before them.
 */
package com.obviro.common.widget.components.explorer;

import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.OWFCScrollPane;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.UIManager;
import javax.swing.border.Border;

/**
 * Registers itself as the ActionListener, MouseListener and KeyListener of each node row it
 * builds, and detaches itself when a row is removed. nodeAdded adds no row under a closed parent;
 * such children appear only when openMenu later runs for that parent.
 */
public class OWSlideMenuExplorer extends OWFCScrollPane implements
		IOWExplorerComponent, IOWExplorerEventSource, ActionListener,
		MouseListener, KeyListener {

	/**
	 * Constructor
	 *
	 */
	public OWSlideMenuExplorer() {
		super();

		// Replaced by setRootNode; the root itself never gets a row, only its children do.
		rootNode = new OWSlideMenuNode();

		slideMenuPanel = new JPanel();
		// The BoxLayout result is overwritten: each row is stretched to the panel width, given its
		// node's preferred height and stacked from y = 0 with no gaps, so the node alone fixes a
		// row's height.
		slideMenuPanel.setLayout(new BoxLayout(slideMenuPanel,
				BoxLayout.Y_AXIS) {
			public void layoutContainer(Container target) {
				super.layoutContainer(target);
				Component[] ca = target.getComponents();
				int targetWidth = target.getSize().width;
				int _Y = 0;
				Component l = null;
				for (int i = 0; i < ca.length; i++) {
					// Rows take the explorer's background on every layout pass, so a colour set
					// later reaches existing rows at the next layout.
					ca[i].setBackground(OWSlideMenuExplorer.this.getBackground());
					Container jp = (Container) ca[i];
					// Only rows with two children are placed; in the rows built here, index 0 is
					// the indent label and index 1 is the node.
					if (jp.getComponentCount() > 1) {
						l = jp.getComponent(1);
						ca[i].setSize(targetWidth, l
								.getPreferredSize().height);
						ca[i].setLocation(0, _Y);
						_Y = _Y + l.getPreferredSize().height;
						// The scroll step ends up as the height of the last row placed, so with 20
						// px rows one arrow click moves 20 px. With no rows it keeps its previous
						// value, initially 0.
						verticalScrollBarUnitIncrement = l
								.getPreferredSize().height;
					}
				}
				_slideScrollBar.setUnitIncrement(verticalScrollBarUnitIncrement);
			}
		});
		// Every row is a direct child of this panel, so its component indices are the row
		// positions used by the other methods.
		this.getViewport().add(slideMenuPanel);

		_slideScrollBar = this.getVerticalScrollBar();

		// Only these two keys are listed; isFeatureSupported answers false for any other key.
		Hashtable<Object, Object> ht = new Hashtable<Object, Object>();
		ht.put("CANMOVE", Boolean.TRUE);
		ht.put("CANSHIFT", Boolean.TRUE);
		features = ht;

	}

	/**
	 * Pixels of horizontal gap per level between a row's empty label and its node, so a level 2
	 * row is indented by 20.
	 */
	public static final int MENU_INSET = 10;

	OWSlideMenuNode rootNode = null;

	/**
	 * Receives the event callbacks; selectNode and nodeAdded also cast it to OWExplorerWidget, so
	 * it must be of that type when they run.
	 */
	IOWExplorerListener listener = null;

	/**
	 * Has no initializer, so a colour stored by setBackground during the superclass constructor is
	 * not reset when the fields are initialized.
	 */
	Color background;

    JPanel slideMenuPanel;

	private Hashtable features;

	OWExplorerWidget explorerWidget = null;

	boolean mouseClickInitiated = false;

	JScrollBar _slideScrollBar = null;

	private int verticalScrollBarUnitIncrement = 0;
	
	private boolean isEnabled = true;
	/**
	 * Filled when the explorer is disabled. Entry i records whether the node in panel row i was
	 * enabled, so that enabling again restores each row's own state. This assumes the rows have
	 * not changed in between.
	 */
	private boolean[] enabledNodeHolder;

	/**
	 * Repeated calls with the same value return early, which matters because a second disable
	 * would overwrite the saved states with all-false values.
	 */
	public void setEnabled(boolean enabled) {

		if (isEnabled == enabled) {
			return;
		}
		
		isEnabled = enabled;
		Component[] ca =  slideMenuPanel.getComponents();
        Container jp = null;
        Component l = null;
        if (!isEnabled) {
			enabledNodeHolder = new boolean[ca.length];
        }
        for (int i = 0, n = ca.length; i < n; i++) {
            jp = (Container) ca[i];
            if (jp.getComponentCount() > 1) {
                l = jp.getComponent(1);
                if (!isEnabled) {
                	enabledNodeHolder[i] = ((OWSlideMenuNode)l).isEnabled();
                	l.setEnabled(isEnabled);
    			} else {
    				// Restores by panel index, so a row added or removed while disabled would take
    				// another row's saved state.
    				l.setEnabled(enabledNodeHolder[i]);
    			}
            }
        }
		
		
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	public void setEditable(boolean editable) {

	}

	public boolean isEditable() {
		return false;
	}

	public IOWChildNode createGUINodeForData(Object data) {
		return null;
	}

	/**
	 * Opens each closed ancestor on the node's path so that its row exists, then scrolls that row
	 * into view and gives it focus. The path comes from explorerWidget, using the sync widget's
	 * sync property when there is one and the node text otherwise. If the last node on the path
	 * was already open, it is closed again, so selecting an open node collapses it.
	 */
	public void selectNode(Object guiNode) {

		// Calls made while the listener handles a single click (see doMouseEvent) are ignored. The
		// listener is cast to OWExplorerWidget here and kept in explorerWidget.
		if (mouseClickInitiated) return;
		if (guiNode == null) return;
		boolean wasOpen = false;
        // Overwritten again below whenever a path row matches, so after a match both fields point
        // at the same node.
        previousSelectedNode = selectedNode;
		selectedNode = (OWSlideMenuNode)guiNode;
		explorerWidget = (OWExplorerWidget) listener;
		IOWExplorerNode expnode = explorerWidget.getExplorerNodeFromGuiNode(
				(OWSlideMenuNode)guiNode, 2);
		Object syncWidget = null;
		String path = "";
		String tmpPath = "";
		syncWidget = explorerWidget.getSyncWidget();
		if (syncWidget != null) {
			tmpPath = explorerWidget.getPathForNode(new Object[] {expnode,
					((IOWSyncExplorer) syncWidget).getSyncProperty() });
		} else {
			tmpPath = explorerWidget.getPathForNode(new Object[] { expnode,
					"text" });
		}
		// The delimiter string is a set of characters, so both slashes mean '/', and empty
		// segments from repeated slashes are skipped. For the path A/B, the identifiers tried are
		// A and then AB.
		StringTokenizer st = new StringTokenizer(tmpPath,
				"/" + "/");
		while (st.hasMoreTokens()) {
			// unique identifiers are the concatenated texts along the path
			path = path + st.nextToken();

			Component[] ca = slideMenuPanel.getComponents();
			Container jp = null;
			Component l = null;

			for (int i = 0, n = ca.length; i < n; i++) {
				jp = (Container) ca[i];
				if (jp.getComponentCount() > 1) {
					l = jp.getComponent(1);
					if (((OWSlideMenuNode)l).getUniqueIdentifier()
							.equals(path)) {
						OWSlideMenuNode node = ((OWSlideMenuNode)l);
						selectedNode = node;
						previousSelectedNode = selectedNode;
						// A closed node with children is marked open and its child rows are
						// inserted, so the next token can find its row among them.
						if (!node.isNodeOpened()) {
							wasOpen = false;
							if (node.getChildren().size() > 0) {
								node.setNodeOpened(true);
								openMenu(node, false);
							}
						} else {
							// This is set by a node on the path that was already open; a later
							// closed node on the path clears it again.
							wasOpen = true;
						}
						// Setting i to n ends the row scan after the first match.
						i = n;
					}
				}
			}
		}

		// A fresh snapshot is taken because the insertions above changed the rows.
		Component[] ca = slideMenuPanel.getComponents();
		Container jp = null;
		Component l = null;
		for (int i = 0, n = ca.length; i < n; i++) {
			jp = (Container) ca[i];
			if (jp.getComponentCount() > 1) {
				l = jp.getComponent(1);
				((OWSlideMenuNode)l).getText();
				if (((OWSlideMenuNode)l).getUniqueIdentifier().equals(selectedNode.getUniqueIdentifier())) {
					// Passes the viewport height and the row's y position inside the panel.
					setNodeInView(l, (int) this.getViewport().getBounds()
							.getHeight(), (int) ca[i].getBounds().getY());
					l.requestFocus();
					if (wasOpen) {
						((OWSlideMenuNode)l).setNodeOpened(false);
						closeMenu((OWSlideMenuNode)l);
						i = n;
					}
				}
			}
		}
	}

	/**
	 * For example, with a viewport 200 px high, a row at y 350 sets the scroll value to 350, while
	 * a row at y 40 when scrolled to 120 sets the value to 1. A row between those bounds leaves
	 * the scroll position alone.
	 */
	private void setNodeInView(Component comp, int panelHeight, int compY) {
		// is the component outside of the displayed viewport?
		if (compY > panelHeight) {
			_slideScrollBar.setValue(compY);
		} else if (compY < _slideScrollBar.getValue()) {
			_slideScrollBar.setValue(1);
		}
	}

	/**
	 * Builds one row per child of node, in child order, directly below node; for the root the rows
	 * are appended instead. Each child is reset to closed, gets level parent + 1 (1 under the
	 * root), and gets an identifier made of its parent's identifier plus its own text. The opened
	 * flag of node itself is left to the callers.
	 */
	private void openMenu(OWSlideMenuNode node, boolean rootNode) {
		int levelPosition;
		int insertPosition = 1;
		Enumeration children;

		if (rootNode == true) {
			nodePositionCounter = 1;
			levelPositionCounter = 1;
			levelPosition = 1;
		} else {
			// findNodePosition returns the index just after node's row, where the first child
			// goes; insertPosition then advances so that later children follow it.
			insertPosition = findNodePosition(node);
			levelPosition = (node.getLevelPosition()) + 1;
			levelPositionCounter = levelPosition;
			nodePositionCounter = 1;
		}

		OWSlideMenuNode childNode;
		children = node.getChildren().elements();

		while (children.hasMoreElements()) {
			childNode = (OWSlideMenuNode)children.nextElement();
			// Runs each time a row is rebuilt; addNodeListeners removes before adding, so
			// reopening a node does not stack registrations.
			addNodeListeners(childNode);
			childNode.setNodeOpened(false);
			childNode.setLevelPosition(levelPosition);
			nodePositionCounter++;

			if (rootNode == true) {
				childNode.setUniqueIdentifier(childNode.getText());
			} else {
				childNode.setUniqueIdentifier(node.getUniqueIdentifier()
						+ childNode.getText());
			}

			JPanel jp = new JPanel();
			// The indent is the layout's horizontal gap, so level 1 gives 10 px and level 3 gives
			// 30 px.
			jp.setLayout(new BorderLayout(levelPosition * MENU_INSET, 0));
			jp.add(new JLabel(), BorderLayout.WEST);

			// A child whose text equals the selected node's text becomes selectedNode, so the
			// selection follows the node object now shown. The match is by text only.
			if (selectedNode != null && selectedNode.getText().equals(childNode.getText())) {
				selectedNode = childNode;
				previousSelectedNode = selectedNode;
			}

			// If applying the theme fails, the exception is printed and the row is still added.
			try{
				OWThemeUtility.getInstance().setTheme(themeID, subThemeID, childNode);
			}catch(Exception e){
				e.printStackTrace();
			}
			jp.add(childNode, BorderLayout.CENTER);

			if (rootNode == true) {
				slideMenuPanel.add(jp);
				validate();
				repaint();
			} else {
				slideMenuPanel.add(jp, insertPosition);
				validate();
				// paintImmediately redraws synchronously after each inserted child row.
				paintImmediately((int)this.getLocation().getX(), (int)this
						.getLocation().getY(), this.getWidth(), this
						.getHeight());
				insertPosition++;
			}

		}

	}

	public void selectFirst() {

	}

	public void selectPrevious() {

	}

	public void selectNext() {

	}

	public void selectLast() {

	}

	public void expandNode(Object node) {

		// Inserts the child rows but, unlike actionPerformed, leaves the node's opened flag
		// unchanged.
		openMenu((OWSlideMenuNode) node, false);

	}

	public void collapseNode(Object node) {

		// Removes the rows below the node and leaves its opened flag as it was.
		closeMenu((OWSlideMenuNode) node);

	}

	/**
	 * Only closed rows with children present at the start are expanded and marked open.
	 * Children inserted by openMenu are not revisited.
	 */
	public void expandAllNodes() {

		Component[] ca = slideMenuPanel.getComponents();
		Container jp = null;
		Component l = null;
		for (int i = 0, n = ca.length; i < n; i++) {
			jp = (Container) ca[i];
			if (jp.getComponentCount() > 1) {
				l = jp.getComponent(1);
				if (!((OWSlideMenuNode) l).isNodeOpened()
						&& ((OWSlideMenuNode) l).getChildren().size() > 0) {
					((OWSlideMenuNode) l).setNodeOpened(true);
					openMenu((OWSlideMenuNode) l, false);
				}
			}
		}

	}

	public void collapseAllNodes() {

		// Works on a snapshot of the rows. For a row already removed by an earlier closeMenu,
		// findNodePosition finds no match and returns the row count plus one, so nothing more is
		// removed. The nodes' opened flags are not reset.
		Component[] ca = slideMenuPanel.getComponents();
		Container jp = null;
		Component l = null;
		for (int i = 0, n = ca.length; i < n; i++) {
			jp = (Container) ca[i];
			if (jp.getComponentCount() > 1) {
				l = jp.getComponent(1);
				closeMenu((OWSlideMenuNode) l);
			}
		}

	}

	int nodePositionCounter = 0;

	int levelPositionCounter = 0;

	/**
	 * The single selection. It is set by actions, popups and selectNode, and is re-pointed by
	 * openMenu when a child row with the same text is built.
	 */
	OWSlideMenuNode selectedNode = null;
	Object previousSelectedNode = null;

	/**
	 * Finds the row by text, keeping the last match when several rows share that text. closeMenu
	 * removes only rows after index i, so i still points at the node's row afterwards. Removing
	 * the row first would leave closeMenu unable to find it.
	 */
	public void removeNode(Object node) {

		OWSlideMenuNode nodeToRemove = (OWSlideMenuNode) node;

		int i = -1;
		boolean f = false;
		Component[] ca = slideMenuPanel.getComponents();
		Container jp = null;
		Component l = null;
		for (int k = 0, n = ca.length; k < n; k++) {
			jp = (Container) ca[k];
			if (jp.getComponentCount() > 1) {
				l = jp.getComponent(1);
				if (((OWSlideMenuNode)l).getText().equals(nodeToRemove.getText())) {
					i = k;
					f = true;
				}
			}
		}
		if ((i > -1) && f == true){
			closeMenu(nodeToRemove);
			removeNodeListeners(nodeToRemove);
			slideMenuPanel.remove(i);
			validate();
			paintImmediately((int)this.getLocation().getX(), (int)this
					.getLocation().getY(), this.getWidth(), this.getHeight());
		}

	}

	public void nodeChanged(Object node) {

		// Only relays out and repaints, so the row shows whatever the node now holds.
		validate();
		paintImmediately((int)this.getLocation().getX(), (int)this
				.getLocation().getY(), this.getWidth(), this.getHeight());

	}

	/**
	 * Under the root, the new row goes after the rows of the root children before it. Otherwise
	 * each token of the parent's path is looked up by text and adds one level, so a two-segment
	 * parent path puts the new node at level 3. A token with no matching row, or a closed parent,
	 * means no row is added. explorerWidget is taken from the listener, so addExplorerListener
	 * must have run before a non-root add.
	 */
	public void nodeAdded(Object parent, Object child) {

		OWSlideMenuNode parentNode = (OWSlideMenuNode) parent;
		OWSlideMenuNode newNode = (OWSlideMenuNode) child;
		int insertPosition = 0;
		int levelPosition = 1;
		Vector parentNodeChildren;
		OWSlideMenuNode childNode;
		boolean insertChild = true;

		// In the root case, insertPosition first counts the root's children that come before
		// newNode, and findRowIndexAtLevel then turns that count into a panel index by skipping
		// each earlier child's open descendants.
		if (parentNode == (OWSlideMenuNode) getRootNode()) { // root
			Enumeration children = ((OWSlideMenuNode) getRootNode()).getChildren()
					.elements();
			while (children.hasMoreElements() == true) {
				childNode = (OWSlideMenuNode)children.nextElement();
				if (childNode == newNode) {
					break;
				}
				insertPosition++;
			}
			// For example, with root children X, Y and the new node, and X open showing x1 and x2,
			// the rows are X, x1, x2, Y. A count of 2 passes X, x1, x2 and Y and returns 4, the
			// end of the list.
			insertPosition = findRowIndexAtLevel(0, 1, insertPosition);
		} else { // not root
			IOWExplorerNode expnode = null;
			explorerWidget = (OWExplorerWidget) listener;
			expnode = explorerWidget.getExplorerNodeFromGuiNode(parentNode, 2);
			String path = "";
			String tmpPath = "";
			tmpPath = explorerWidget.getPathForNode(new Object[] { expnode,
					"text" });
			// Each token of the parent's text path is searched among the rows, and a token with no
			// row ends the walk.
			StringTokenizer st = new StringTokenizer(
					tmpPath, "/" + "/");
			int i = 0;
			Component[] ca = null;
			Container jp = null;
			Component l = null;
			while (st.hasMoreTokens() && insertChild) {
				path = st.nextToken();
				levelPosition++;
				ca = slideMenuPanel.getComponents();
				for (int j = 0, n = ca.length; j < n; j++) {
					// Cleared for each row tested, so it stays true only when a row matched the
					// token and the break skipped the remaining rows.
					insertChild = false;
					jp = (Container) ca[j];
					if (jp.getComponentCount() > 1) {
						l = jp.getComponent(1);
						String text = ((OWSlideMenuNode)l).getText();
						// i is not reset between tokens; it keeps counting node rows scanned over
						// the whole walk.
						i++;
						if (text.equals(path)) {
							j = n; // break
							insertChild = true;
							insertPosition = i;
						}
					}
				}
			}

			// l is the row that matched the last token, that is, the parent; its new child is
			// placed only when that parent is open.
			if (((OWSlideMenuNode)l).isNodeOpened()) {
				parentNodeChildren = ((OWSlideMenuNode)l).getChildren();
				// If no child of the parent has newNode's text, insertPosition keeps the count
				// from the walk above.
				for (int j = 0; j < parentNodeChildren.size(); j++) {
					childNode = (OWSlideMenuNode)parentNodeChildren.elementAt(j);
					if (newNode.getText().equals(childNode.getText())) {
						// The new row goes below the parent's row, after the rows of the siblings
						// before it.
						insertPosition = findRowIndexAtLevel(
								findNodePosition((OWSlideMenuNode)l),
								((OWSlideMenuNode)l).getLevelPosition() + 1, j);
						break;
					}
				}
			} else {
				insertChild = false;
			}

		}

		// The row is built as in openMenu: listeners, closed state, level, identifier and an
		// indent of the level times MENU_INSET.
		if (insertChild == true) {

			addNodeListeners(newNode);
			if (parentNode == (OWSlideMenuNode) getRootNode()) {
				newNode.setUniqueIdentifier(newNode.getText());
			} else {
				newNode.setUniqueIdentifier(parentNode.getUniqueIdentifier()
						+ newNode.getText());
			}
			newNode.setNodeOpened(false);
			newNode.setLevelPosition(levelPosition);

			JPanel jp = new JPanel();
			jp.setLayout(new BorderLayout(levelPosition * MENU_INSET, 0));
			jp.add(new JLabel(), BorderLayout.WEST);
			jp.add(newNode, BorderLayout.CENTER);
			slideMenuPanel.add(jp, insertPosition);
			validate();
			paintImmediately((int)this.getLocation().getX(), (int)this
					.getLocation().getY(), this.getWidth(), this.getHeight());
		}

	}

	/**
	 * Clears every row and shows the new root's children at level 1.
	 */
	public void setRootNode(IOWParentNode node) {

		rootNode = (OWSlideMenuNode) node;
		slideMenuPanel.removeAll();
		openMenu(rootNode, true);

	}

	/**
	 * Counts node rows up to and including node, matched by unique identifier. For rows A, B, C
	 * and node B it returns 2, the panel index just after B when every row holds a node. If node
	 * has no row, it returns the row count plus one.
	 */
	private int findNodePosition(OWSlideMenuNode node) {

		int nodePosition = 1;
		Component[] ca = slideMenuPanel.getComponents();
		Container jp = null;
		Component l = null;
		for (int i = 0, n = ca.length; i < n; i++) {
			jp = (Container) ca[i];
			if (jp.getComponentCount() > 1) {
				l = jp.getComponent(1);
				if (node.getUniqueIdentifier().equals(((OWSlideMenuNode)l).getUniqueIdentifier())) {
					return nodePosition;
				} else {
					nodePosition++;
				}
			}
		}
		return nodePosition;

	}

	/**
	 * Starting at panel index start, skips count rows at the given level together with their
	 * deeper rows, and returns the index of the next row at that level, of the first shallower
	 * row, or the row count.
	 */
	private int findRowIndexAtLevel(int start, int level, int count) {
		Component[] ca = slideMenuPanel.getComponents();
		int k = start;
		for (int n = ca.length; k < n; k++) {
			Container jp = (Container) ca[k];
			if (jp.getComponentCount() > 1) {
				int rowLevel = ((OWSlideMenuNode) jp.getComponent(1)).getLevelPosition();
				if (rowLevel < level) {
					break;
				}
				if (rowLevel == level) {
					if (count == 0) {
						break;
					}
					count--;
				}
			}
		}
		return k;
	}

	/**
	 * Removes the rows after node that are deeper than it, stopping at the first row at node's
	 * level or shallower; these are exactly node's shown descendants. Their listeners are detached
	 * before removal. The start index comes from findNodePosition, which equals a panel index only
	 * when every row holds a node, as the rows built here do.
	 */
	private void closeMenu(OWSlideMenuNode node) {

		Component[] ca = null;
		int nodesToDelete = 0;
		int nodePosition = 0;

		nodePosition = findNodePosition(node);

		ca = slideMenuPanel.getComponents();
		Container jp = null;
		Component l = null;
		// For rows A(1), a1(2), a11(3), B(1), closing A starts at index 1, counts a1 and a11, and
		// stops at B, giving 2 rows to delete.
		for (int i = nodePosition, n = ca.length; i < n; i++) {
			jp = (Container) ca[i];
			if (jp.getComponentCount() > 1) {
				l = jp.getComponent(1);
				if (node.getLevelPosition() >= ((OWSlideMenuNode)l).getLevelPosition()) {
					break;
				}
				removeNodeListeners((OWSlideMenuNode)l);
				nodesToDelete++;
			}
		}

		// remove the descendants from the last one back to the first
		int createdNodePosition = nodePosition + nodesToDelete - 1;
		// nodesToDelete is counted down to zero, so the example removes index 2 and then index 1.
		// Going from the back keeps the lower indices pointing at the intended rows.
		for (int i = 0; i < nodesToDelete; nodesToDelete--) {
			slideMenuPanel.remove(createdNodePosition);
			validate();
			paintImmediately((int)this.getLocation().getX(), (int)this
					.getLocation().getY(), this.getWidth(), this.getHeight());
			createdNodePosition--;
		}

	}

    /**
     * Handles a click on a node row. The selection moves to that node and the listener is told
     * first, then the row toggles: an open row closes, a closed row with children opens, and a
     * leaf only triggers the notification.
     */
    public void actionPerformed(ActionEvent evt) {

		OWSlideMenuNode clickedNode = (OWSlideMenuNode) evt.getSource();
		previousSelectedNode = selectedNode;
		selectedNode = clickedNode;
		listener.onAction(clickedNode);
		if (clickedNode.isNodeOpened()) {
			clickedNode.setNodeOpened(false);
			closeMenu(clickedNode);
		} else {
			if (clickedNode.getChildren().size() < 1) {
				return;
			} else {
				clickedNode.setNodeOpened(true);
				openMenu(clickedNode, false);
			}
		}

    }

	/**
	 * A feature with no entry is unsupported; listed features are read as Boolean values.
	 */
	public boolean isFeatureSupported(String feature) {
		Object fvalue = this.features.get(feature);
		if (fvalue == null) {
			return false;
		} else {
			return ((Boolean) fvalue).booleanValue();
		}
	}

    /**
     * slideMenuPanel is null until the constructor body creates it, so a call made earlier only
     * stores the colour. Rows pick the colour up in the next layout pass.
     */
    public void setBackground(Color bg) {
    	background = bg;
        if (slideMenuPanel != null)
        	slideMenuPanel.setBackground (background);
    }

    /**
     * Returns the stored colour, which is the value the layout copies onto every row.
     */
    public Color getBackground() {
        return background;
    }

    /**
     * Registers the listener on the pane's direct children, such as the viewport and scroll bars,
     * rather than on the pane itself.
     */
    public void addFocusListener(FocusListener listener) {
    	for (int i = 0; i < this.getComponentCount(); i++) {
    		Component c = this.getComponent(i);
    		if (c instanceof JComponent) {
    			((JComponent) c).addFocusListener(listener);
    		}
    	}
    }

	public void addExplorerListener(IOWExplorerListener listener) {
		// Keeps a single listener; a later call replaces the earlier one.
		this.listener = listener;
	}

	/**
	 * Each listener is removed before it is added, so repeated calls for the same node do not
	 * stack duplicate registrations.
	 */
	public void addNodeListeners(Object node) {
		OWSlideMenuNode _node = (OWSlideMenuNode)node;
		_node.removeActionListener(this);
		_node.addActionListener(this);
		_node.removeMouseListener(this);
		_node.addMouseListener(this);
		_node.removeKeyListener(this);
		_node.addKeyListener(this);

	}

	public void removeNodeListeners(Object node) {
		OWSlideMenuNode _node = (OWSlideMenuNode)node;
		_node.removeActionListener(this);
		_node.removeMouseListener(this);
		_node.removeKeyListener(this);
	}

	public void keyPressed(KeyEvent arg0) {
		// Do nothing
	}

	public void keyTyped(KeyEvent arg0) {
		// Do nothing
	}

	public void keyReleased(KeyEvent arg0) {
		// Do nothing
	}


	public void doOnMousePopup(Object node) {
	}

	public void mousePressed(MouseEvent evt) {
		// Not implemented
	}

	public void mouseEntered(MouseEvent evt) {
		// Not implemented
	}

	public void mouseExited(MouseEvent evt) {
		// Not implemented
	}

	/**
	 * Both clicked and released events go to doMouseEvent, so a popup trigger reported on release
	 * is seen; pressed events are not forwarded.
	 */
	public void mouseClicked(MouseEvent evt) {
		doMouseEvent( evt );
	}

	public void mouseReleased(MouseEvent evt) {
		doMouseEvent( evt );
	}

	/**
	 * A popup trigger makes a node target the selection before the listener is told. Otherwise,
	 * only MOUSE_CLICKED events with one or two clicks reach the listener, and a release that is
	 * not a popup trigger does nothing.
	 */
	private void doMouseEvent(MouseEvent evt) {
		Object clickTarget = evt.getSource();
		if (OWMethodMouseAdapter.isMouseEventPopupTrigger(evt)) {
			if (clickTarget instanceof OWSlideMenuNode) {
				selectedNode = (OWSlideMenuNode) clickTarget;
			}
			listener.onMousePopup(clickTarget, evt.getPoint());

		} else if (evt.getID() == MouseEvent.MOUSE_CLICKED) {
			if (evt.getClickCount() == 2) {
				listener.onMouseDoubleClick(clickTarget, evt.getPoint());
			} else if (evt.getClickCount() == 1) {
				// selectNode checks this flag, so it skips its path walk for any selection the
				// listener makes while handling a single click.
				mouseClickInitiated = true;
				listener.onMouseClick(clickTarget, evt.getPoint());
				mouseClickInitiated = false;
			}
		}
	}

	/**
	 * Returns a one-element array even with no selection, in which case the element is null and
	 * getSelectionCount reports 0.
	 */
	public Object getSelectedNodes() {
		return (new Object[] {selectedNode});
	}

	public int getSelectionCount() {
		return (selectedNode == null ? 0 : 1);
	}

	public Object getWidget() {
		return this;
	}

	public IOWParentNode getRootNode() {
		return rootNode;
	}

	public Class getItemNodeClass(IOWExplorerStyleInfo styleinfo) {
		return OWSlideMenuNode.class;
	}

	public Object getSelectedNode() {
		return selectedNode;
	}

    public Object getPreviousSelectedNode() {
        return previousSelectedNode;
    }

	public Class getSubItemNodeClass(IOWExplorerStyleInfo styleinfo) {
		return OWSlideMenuNode.class;
	}

	/**
	 * These header roots are only stored and returned by this explorer.
	 */
	IOWParentNode colHeaderRootNode = new OWTableNode();
	IOWParentNode rowHeaderRootNode = new OWTableNode();

	public IOWParentNode getColumnHeaderRootNode() {
		return colHeaderRootNode;
	}

	public IOWParentNode getRowHeaderRootNode() {
		return rowHeaderRootNode;
	}

	public void setColumnHeaderRootNode(IOWParentNode node) {
		colHeaderRootNode = node;
	}

	public void setRowHeaderRootNode(IOWParentNode node) {
		rowHeaderRootNode = node;
	}

	public void removeAllNodes() {
	}

	public Component getWrappedComponent() {
		return this;
	}

	public void setOWBorder(Border border) {

		// A null border is ignored, leaving the current one in place.
		if (border != null) {
			setBorder(border);
		}


	}

	public Border getOWBorder() {
		return this.getBorder();
	}


	public void setSort(int sort) {
		this.sort = sort;
	}

	public int getSort() {
		return sort;
	}
	public int sort;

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

	private int autoResizeMode = 0;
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

	private int cellHeightSpacing = 0;
	public void setCellHeightSpacing(int cellHeightSpacing) {
		this.cellHeightSpacing = cellHeightSpacing;
	}
	public int getCellHeightSpacing() {
		return cellHeightSpacing;
	}

	private int selectionMode = 0;
	public void setSelectionMode(int selectionMode) {
		this.selectionMode = selectionMode;
	}
	public int getSelectionMode() {
		return selectionMode;
	}

	/**
	 * The default selection colours are read from the look-and-feel's table defaults when the
	 * explorer is created.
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

	public void rowHeaderNodeAdded(Object parent, Object child) {
		// Not implemented
	}

	public void removeRowHeaderNode(Object node) {
		// Not implemented
	}

	public void rowHeaderNodeChanged(Object node) {
		// Not implemented
	}

	public void columnHeaderNodeAdded(Object parent, Object child) {
		// Not implemented
	}

	public void removeColumnHeaderNode(Object node) {
		// Not implemented
	}

	public void columnHeaderNodeChanged(Object node) {
		// Not implemented
	}

	public Object getSelectedRowHeaderNode() {
		return null;
	}

	public Object getSelectedRowHeaderNodes() {
		return null;
	}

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

	public void selectColumnHeaderNode(Object node) {

	}

	public void selectRowHeaderNode(Object node) {

	}

	@Override
	public String[] getTableColumnOrder(int arg0) {
		return null;
	}

	@Override
	public void setTableColumnOrder(String[] arg0, int arg1) {

	}
	private String helpID = "";
	private String messageID = "";
	/**
	 * openMenu passes themeID and subThemeID to OWThemeUtility for each child row it builds, so
	 * rows already shown keep the theme they were built with.
	 */
	private String themeID = "";
	private String subThemeID = "";
	private String themeCompID = "";
	private String tag = "";
	private String reserved1Tag = "";
	private String reserved2Tag = "";
	private IOWRTGComponentAttribState componentAttribState = null;

	public void setThemeCompID(String themeCompID) {
		this.themeCompID = themeCompID;
	}

	public String getThemeCompID() {
		return themeCompID;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getTag() {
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

	public void setComponentAttribState(IOWRTGComponentAttribState attrState) {
		this.componentAttribState = attrState;
	}

	public IOWRTGComponentAttribState getComponentAttribState() {
		return componentAttribState;
	}

	public void setHelpID(String helpID) {
		this.helpID = helpID;
	}

	public String getHelpID() {
		return helpID;
	}

	public void setMessageID(String id) {
		this.messageID = id;

	}

	public String getMessageID() {
		return this.messageID;
	}

	public void setThemeID(String id) {
		this.themeID = id;

	}

	public String getThemeID() {
		return this.themeID;
	}

	public void setSubThemeID(String id) {
		this.subThemeID = id;

	}

	public String getSubThemeID() {
		return this.subThemeID;
	}

	public Object getLastExpandedNode() {
		return null;
	}

	public Object getLastCollapsedNode() {
		return null;
	}

	int _orientation = 0;
	public void setOrientation(int orientation) {
		_orientation = orientation;
	}

	public int getOrientation() {
		return _orientation;
	}

	int _viewCount = -1;

	public void setViewCount(int viewCount) {
		_viewCount = viewCount;
	}

	public int getViewCount() {
		return _viewCount;
	}

	int verticalAlignment = 1;
	int horizontalAlignment = 2;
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


	int tabIndex = 0;
	boolean allowDrop;
	Object dndData;
	List targetKeys;
	boolean targetKeysClassName;
	boolean allowTargetChildClassNames;
	boolean allowDrag;
	String dndSourceKey;
	boolean sourceKeyClassName;
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	public int getTabIndex() {
		return tabIndex;
	}

	public boolean isAllowDrop() {
		return allowDrop;
	}

	public void setAllowDrop(boolean allowDrop) {
		this.allowDrop = allowDrop;
	}

	public Object getDNDData() {
		return dndData;
	}

	public void setDNDData(Object data) {
		dndData = data;
	}

	public List getTargetKeys() {
		return targetKeys;
	}

	public void setTargetKeys(List targetKeys) {
		this.targetKeys = targetKeys;
	}

	public boolean isTargetKeysClassName() {
		return targetKeysClassName;
	}

	public void setTargetKeysClassName(boolean targetKeysClassName) {
		this.targetKeysClassName = targetKeysClassName;
	}

	public boolean isAllowTargetChildClassNames() {
		return allowTargetChildClassNames;
	}

	/**
	 * Despite the is prefix, this overload stores the flag that the no-argument form returns.
	 */
	public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames) {
		this.allowTargetChildClassNames = allowTargetChildClassNames;
	}

	public boolean isAllowDrag() {
		return allowDrag;
	}

	public void setAllowDrag(boolean allowDrag) {
		this.allowDrag = allowDrag;
	}

	public String getSourceKey() {
		return dndSourceKey;
	}

	public void setSourceKey(String sourceKey) {
		dndSourceKey = sourceKey;
	}

	public boolean isSourceKeyClassName() {
		return sourceKeyClassName;
	}

	public void setSourceKeyClassName(boolean bln) {
		sourceKeyClassName = bln;
	}

	int[] tcwidths = null;

	public void setTableColumnWidths(int[] widths) {
		tcwidths = widths;
	}

	public int[] getTableColumnWidths() {
		return tcwidths;
	}


	private int sortIndex = -1;
	private int sortDirection = -1;

	public void doSort(int columnIndex, int sortDirection) {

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

	int zIndex = 0;

	public int getZIndex() {
		return zIndex;
	}

	public void setZIndex(int zIndex) {
		// Negative values are clamped to 0, so getZIndex cannot return a negative value.
		if (zIndex < 0){
			this.zIndex = 0;
		} else{
			this.zIndex = zIndex;
		}
	}

	private int scrollToRow = 0;
	public void setScrollToRow(int scrollToRow) {
		this.scrollToRow = scrollToRow;
	}

	public int getScrollToRow() {
		return scrollToRow;
	}

	int[] columnOrderIndexes = null;

	public int[] getColumnOrderIndexes()
	{
	    return columnOrderIndexes;
	}

	@Override
	public String getSortNodeHashCode() {
		return null;
	}

}
