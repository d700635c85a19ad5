/*
 * Base Swing panel for editing one metamodel entity inside a workspace frame. init() must run
 * first: it looks up the shell services (message bus, toolbar, menu, status bar, workspace), then
 * creates the frame and places the panel in it. setEntityNameToEdit or setEntityToEdit then loads
 * or creates the entity and sets the new and dirty flags, the title and the frame icon. The dirty
 * flag drives the title asterisk, the save and dirty menu actions, and whether the editor listens
 * for save on the bus. A static registry maps open editors by factory and entity name, so
 * getEditor can raise an existing one; closing a frame with unsaved changes asks the user first.
 */
package com.obviro.apps.occ.entitymgr;

import com.obviro.common.client.actions.OWDefaultAction;
import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.messagebus.IOWMessageBus;
import com.obviro.common.client.messagebus.IOWMsgBusListener;
import com.obviro.common.client.messagebus.IOWMsgBusService;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.statusbar.IOWStatusBarManager;
import com.obviro.common.client.toolbar.IOWToolBarService;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.client.workspace.OWWorkSpace;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ActionMap;
import javax.swing.ComponentInputMap;
import javax.swing.Icon;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;

public abstract class OWAbstractEntityEditor extends JPanel implements IOWMsgBusListener {
	/**
	 * Static two-level registry shared by every editor: factory name maps to a Map from entity
	 * full name to its editor. Entries are added by addEditor and removed in frameClosed.
	 */
	protected static HashMap factoryEditors = new HashMap();

	public static final String HELP_ACTION_KEY = "help";
	public static final String SAVE_ACTION_KEY = "save";
	public static final String DELETE_ACTION_KEY = "delete";

	protected Object entity;
	protected OWEntityFactory factory;
	protected OWWSFrame wsFrame;
	protected IOWWorkSpace workspace;
	protected String packageName;
	protected String fullName;
	protected boolean newObject_flag = false;
	protected boolean dirty_flag = false;
	protected IOWMessageBus msgBus;
	private IOWToolBarService toolbarService;
	private IOWMenuService menuService;
	protected IOWStatusBarManager statusBar;
	protected JToolBar contextToolBar;
	protected JMenu contextMenu;
	/**
	 * Binds F1, Ctrl+S and Delete to the help, save and delete action keys. The constructor puts
	 * an action only for the save key into actionMap.
	 */
	protected InputMap inputMap = new ComponentInputMap(this);
	protected ActionMap actionMap = new ActionMap();

	public OWAbstractEntityEditor() {
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0), HELP_ACTION_KEY);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_S, InputEvent.CTRL_MASK), SAVE_ACTION_KEY);
		inputMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), DELETE_ACTION_KEY);

        setActionMap(actionMap);
		actionMap.put(SAVE_ACTION_KEY, OWDefaultAction.getAction("save"));
	}

	public String getFullName() {
		return fullName;
	}

	public void setPackage(String pPackageName) {
		packageName = pPackageName;
	}

	/**
	 * Splits the key at its last dot, so "com.x.Order" gives package "com.x" and type "Order". A
	 * key with no dot makes substring(0, -1) throw, and a null key throws too; both parts then
	 * become "". Any empty part sends the call to the create-new branch. An existing entity is
	 * registered only after the factory finds it; if it is not found, entityToEdit stays null and
	 * setEntityToEdit throws.
	 */
	public void setEntityNameToEdit(String key, OWEntityFactory factory, Class classToCreate, boolean isNew) {
		Object entityToEdit = null;
		String packageName;
		String typeName;
		try {
			packageName = key.substring(0, key.lastIndexOf('.'));
			typeName = key.substring(key.lastIndexOf('.') + 1);
		} catch (Exception e) {
			packageName = null;
			typeName = null;
		}
		if (packageName == null) {
			packageName = "";
		}
		if (typeName == null) {
			typeName = "";
		}

		this.factory = factory;
		boolean validKey = packageName.length() > 0 & typeName.length() > 0;
		if (validKey && !isNew) {
			fullName = packageName + '.' + typeName;
			try {
				entityToEdit = this.factory.getEntity(fullName);
				addEditor(this.factory.getName(), fullName, this);
			} catch (OWEntityNotFoundException e) {
				entityToEdit = null;
			}
		} else {
			// New-entity branch. fullName is not assigned here, so the title shows "<new ...>" and
			// frameClosed finds no registry entry to remove. If instance creation fails,
			// entityToEdit stays null and the reset calls below fail as well.
			try {
				entityToEdit = createEntityInstance(classToCreate);
				((OWPrimDesc) entityToEdit).setPackageName(packageName);
				((OWPrimDesc) entityToEdit).setType(typeName);
			}
			catch (Exception e) {
				e.printStackTrace();
				try {
					((OWPrimDesc) entityToEdit).setPackageName("");
					((OWPrimDesc) entityToEdit).setType("");
				}
				catch (Exception ee) {
					ee.printStackTrace();
				}
			}
		}
		setEntityToEdit(entityToEdit, factory, classToCreate, isNew);
	}

	/**
	 * Hook that subclasses can override to build the entity; by default it calls the class's
	 * no-argument constructor.
	 */
	protected Object createEntityInstance(Class classToCreate) throws Exception {
		return classToCreate.newInstance();
	}

	/**
	 * Rejects null. Needs init() to have run first, because it sets the icon on wsFrame. A new
	 * entity starts dirty because isNew is passed to setDirty.
	 */
	public void setEntityToEdit(Object pEntity, OWEntityFactory factory, Class classToCreate, boolean isNew) {
		String packageName;
		String typeName;

		if (pEntity == null) {
			throw new RuntimeException("pEntity cannot be null");
		}

		packageName = null;
		typeName = null;

		String className = ((OWPrimDesc) pEntity).getFullClassName();
		try {
			packageName = className.substring(0, className.lastIndexOf('.'));
			typeName = className.substring(className.lastIndexOf('.') + 1);
		} catch (Exception e) {
			packageName = null;
			typeName = null;
		}
		if (packageName == null) {
			packageName = "";
		}
		if (typeName == null) {
			typeName = "";
		}

		this.factory = factory;
		entity = pEntity;
		// setNew must come before setDirty, because setDirty calls updateTitle, which reads
		// isNew().
		setNew(isNew);
		setDirty(isNew);
		updateTitle();
		wsFrame.setIcon(this.factory.getSmallIcon());
	}

	protected void init() {
		try {
			// Services are looked up by name. A failure is printed and leaves the rest of this
			// block's fields null, which is why setDirty checks menuService.
			msgBus = ((IOWMsgBusService) OWShell.getShell().getService("MsgBusService")).getDefautBus();
			msgBus.addListener(OWDefaultAction.getMessageBusTopic("save_all"), this);
			msgBus.addListener(OWDefaultAction.getMessageBusTopic("compile"), this);
			msgBus.addListener(OWDefaultAction.getMessageBusTopic("dirty"), this);
			msgBus.addListener("workspace.frameClosing", this);
			toolbarService = (IOWToolBarService) OWShell.getShell().getService("ToolBarService");
			menuService = (IOWMenuService) OWShell.getShell().getService("MenuService");
			statusBar = (IOWStatusBarManager) OWShell.getShell().getService("StatusBarManager");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Kept in a separate try block so the frame is still created when the service lookups
		// above fail.
		try {
			workspace = (IOWWorkSpace) OWShell.getShell().getService("WorkSpace");
			wsFrame = workspace.newWSFrame();
			wsFrame.add(this);
			wsFrame.setSize(600, 600);
			Point aPoint = wsFrame.getLocation();
			wsFrame.setLocation(aPoint);
			wsFrame.addWSFrameListener(new MyFrameListener());
		} catch (Throwable t) {
			t.printStackTrace();
		}

	} // end of init

	public OWEntityFactory getFactory() {
		return factory;
	}

	/**
	 *
	 *
	 * @return the frame associated with this editor
	 */
	public OWWSFrame getFrame() {
		return wsFrame;
	}

	public void showProperties() {

	}

	/**
	 *
	 *
	 * @return The entity being edited
	 */
	public Object getEntity() {
		return entity;
	}

	/**
	 * Returns null when the factory or entity has no registered editor. Finding one also makes its
	 * frame visible and brings it to the front.
	 */
	public static OWAbstractEntityEditor getEditor(String factoryName, String entityName) {
		Map editors = (Map) factoryEditors.get(factoryName);
		if (editors == null) {
			return null;
		}
		OWAbstractEntityEditor editor = (OWAbstractEntityEditor) editors.get(entityName);
		if (editor != null) {
			OWWSFrame frame = editor.getFrame();
			frame.setVisible(true);
			frame.toFront();
		}
		return editor;
	}

	/**
	 * Creates the inner map for a factory on first use; a second editor for the same entity name
	 * replaces the first.
	 */
	public static void addEditor(String factoryName, String entityName, OWAbstractEntityEditor editor) {
		Map editors = (Map) factoryEditors.get(factoryName);
		if (editors == null) {
			editors = new HashMap();
			factoryEditors.put(factoryName, editors);
		}
		editors.put(entityName, editor);
	}

	public void setNew(boolean newObject_flag) {
		this.newObject_flag = newObject_flag;
	}

	public boolean isNew() {
		return newObject_flag;
	}

	protected void setContextToolBar(JToolBar contextToolBar) {
		this.contextToolBar = contextToolBar;
	}

	protected JToolBar getContextToolBar() {
		return contextToolBar;
	}

	protected void setContextMenu(JMenu contextMenu) {
		this.contextMenu = contextMenu;
	}

	protected JMenu getContextMenu() {
		return contextMenu;
	}

	public OWMetaAPIClient getMetaAPIClient() {
		try {
			return ((IOWEntityManager) OWShell.getShell().getService("EntityManager")).getMetaAPIClient();
		} catch (Exception e) {
			return null;
		}
	}

	public boolean isDirty() {
		return dirty_flag;
	}

	public abstract boolean save();

	public void resultPosted(String topic, OWMsgBusMessage message) {
	}

	/**
	 * Bus save and save_all run save() on a new thread, and only while dirty. Returning null
	 * raises no objection; only a dirty frameClosing can return a cancel message.
	 */
	public OWMsgBusMessage messagePosted(String topic, OWMsgBusMessage message) {
		if (topic.equals(OWDefaultAction.getMessageBusTopic("save"))) {
			if (isDirty()) {
				new Thread() {
					public void run() {
						OWAbstractEntityEditor.this.save();
					}
				}.start();
			}
		} else if (topic.equals(OWDefaultAction.getMessageBusTopic("dirty"))) {
			setDirty(true);
		} else if (topic.equals(OWDefaultAction.getMessageBusTopic("save_all"))) {
			if (isDirty()) {
				new Thread() {
					public void run() {
						OWAbstractEntityEditor.this.save();
					}
				}.start();
			}
		}
		// OWWorkSpace msgs
		else if (topic.equals("workspace.frameClosing")) {
			if (isDirty()) {
				// Result 4 calls save() and, if it succeeds, falls through into 5, which returns
				// null so the close goes ahead. A failed save, or any other result, asks the
				// workspace to cancel the close.
				switch (confirmClose()) {
					case 4:
						if (!save()) {
							OWMsgBusMessage cancelMsg = new OWMsgBusMessage(this);
							cancelMsg.put("workspace.cancelFrameClosing", new Boolean(true));
							return cancelMsg;
						}
					case 5:
						break;
					default:
						OWMsgBusMessage returnMsg = new OWMsgBusMessage(this);
						returnMsg.put("workspace.cancelFrameClosing", new Boolean(true));
						return returnMsg;
				}
			}
		}
		return null;
	}

	/**
	 * Keeps the window title in sync with dirty and new flags
	 */
	public void updateTitle() {
		// Example with factory "Class" and fullName "a.B": not new and dirty gives "Class: a.B *".
		// New with a null fullName gives "Class: <new Class>". New with fullName "CopyOfB" gives
		// "Class: CopyOfB<copy>".
		String title = "";
		if (!isNew() && fullName != null) {
			title = factory.getName() + ": " + fullName;
		} else if (isNew() && fullName != null && fullName.startsWith("CopyOf")) {
			title = factory.getName() + ": " + fullName + "<copy>";
		} else {
			if (fullName == null) {
				title = factory.getName() + ": " + "<new " + factory.getName() + ">";
			} else {
				title = factory.getName() + ": " + fullName + "<new>";
			}
		}
		if (isDirty()) {
			title = title + " *";
		}
		if (wsFrame != null) {
			wsFrame.setTitle(title);
		}
	}

	/**
	 * Are we in a state that can be saved?
	 */
	private boolean isSaveable() {
		return isDirty() && isEntitySaveable();
	}

	/**
	 * Is the entity in a state that it can be saved
	 */
	public abstract boolean isEntitySaveable();

	/**
	 * Save is enabled only when dirty and isEntitySaveable() holds; the dirty action is enabled
	 * only while not dirty. The bus subscription to save follows the same test, so a bus save
	 * reaches only editors that have something to save.
	 */
	public void setDirty(boolean flag) {
		dirty_flag = flag;
		/** Sync the window title to dirty and new flags */
		updateTitle();
		if (menuService != null) {
			menuService.setActionEnabled("file", "save", isSaveable());
			menuService.setActionEnabled("file", "dirty", !flag);
			/** listen to whether we are in a saveable state */
			if (isSaveable()) {
				msgBus.addListener(OWDefaultAction.getMessageBusTopic(SAVE_ACTION_KEY), this);
			} else {
				msgBus.removeListener(OWDefaultAction.getMessageBusTopic(SAVE_ACTION_KEY), this);
			}
		}
	}

	/**
	 * The dialog is padded 100 pixels each way beyond the panel's preferred size. show() blocks
	 * until the modal dialog closes, and the choice is then read from the content pane property
	 * "dialog.result".
	 */
	private int confirmClose() {

		String title = "Save changes to: " + wsFrame.getTitle() + " ?";
		ConfirmSavePanel panel = new ConfirmSavePanel(factory.getLargeIcon(), title);
		Dimension dim = panel.getPreferredSize();
		dim.width += 100;
		dim.height += 100;

		JDialog dlg = OWWorkSpace.getWorkSpace().newModalDialog(dim.width, dim.height, 7);
		dlg.setTitle("Save " + factory.getName());
		dlg.getContentPane().add(panel);
		dlg.show();

		Object obj = ((JComponent) dlg.getContentPane()).getClientProperty("dialog.result");
		// Expects the dialog to have stored an Integer under that key; the callers act on 4 and 5.
		return ((Integer) obj).intValue();

	}

	/**
	 * Gives, for example, "com.x.OrderEditor:a.B"; a null fullName prints as "null".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(getClass().getName()).append(":").append(fullName);
		return sb.toString();
	}

	class MyFrameListener extends OWWSFrameAdapter {
		/**
		 * A clean frame closes at once. For a dirty frame, 4 saves and closes only if save()
		 * returns true, 5 closes without saving, and any other result leaves the frame open.
		 */
		public void frameClosing(OWWSFrameEvent event) {
			if (!isDirty()) {
				dispose();
				return;
			} else {
				switch (confirmClose()) {
					case 4:
						if (save()) {
							dispose();
						}
						break;
					case 5:
						dispose();
						break;
					default:
						break;
				}
			}

		}

		/**
		 * Brings the global save and dirty actions into line with this editor's state and installs
		 * its context menu and toolbar. It then repeats setDirty's subscription rules: save only
		 * when saveable, dirty only when not dirty.
		 */
		public void frameActivated(OWWSFrameEvent event) {
			OWDefaultAction.getAction("save").setEnabled(isSaveable());
			OWDefaultAction.getAction("dirty").setEnabled(!isDirty());

			menuService.setContextMenu(getContextMenu());
			toolbarService.setContextToolBar(getContextToolBar());

			// Listen to save calls on the bus, ONLY if saveable
			if (isSaveable()) {
				msgBus.addListener(OWDefaultAction.getMessageBusTopic("save"), OWAbstractEntityEditor.this);
			} else {
				msgBus.removeListener(OWDefaultAction.getMessageBusTopic("save"), OWAbstractEntityEditor.this);
			}
			// Listen to dirty calls, ONLY if !dirty
			if (!isDirty()) {
				msgBus.addListener(OWDefaultAction.getMessageBusTopic("dirty"), OWAbstractEntityEditor.this);
			} else {
				msgBus.removeListener(OWDefaultAction.getMessageBusTopic("dirty"), OWAbstractEntityEditor.this);
			}
		}

		/**
		 * Drops the save and dirty subscriptions so an inactive editor ignores them. save_all and
		 * frameClosing stay subscribed until the frame is closed.
		 */
		public void frameDeactivated(OWWSFrameEvent event) {
			msgBus.removeListener(OWDefaultAction.getMessageBusTopic("save"), OWAbstractEntityEditor.this);
			msgBus.removeListener(OWDefaultAction.getMessageBusTopic("dirty"), OWAbstractEntityEditor.this);
		}

		/**
		 * Unsubscribes from all four topics, disables the file actions and clears the context menu
		 * and toolbar. It then removes this editor from the registry and drops the factory's map
		 * once it is empty, so getEditor returns null afterwards.
		 */
		public void frameClosed(OWWSFrameEvent event) {
			msgBus.removeListener(OWDefaultAction.getMessageBusTopic("save"), OWAbstractEntityEditor.this);
			msgBus.removeListener(OWDefaultAction.getMessageBusTopic("save_all"), OWAbstractEntityEditor.this);
			msgBus.removeListener(OWDefaultAction.getMessageBusTopic("dirty"), OWAbstractEntityEditor.this);
			msgBus.removeListener("workspace.frameClosing", OWAbstractEntityEditor.this);
			menuService.setActionEnabled("file", "save", false);
			menuService.setActionEnabled("file", "dirty", false);

			menuService.setContextMenu(null);
			toolbarService.setContextToolBar(null);

			Map editors = (Map) factoryEditors.get(factory.getName());
			if (editors == null) {
				return;
			}

			// A new entity never had fullName set and so was never registered; there is nothing to
			// remove.
			if (fullName == null) {
				return;
			}

			if (editors.containsKey(fullName)) {
				editors.remove(fullName);
				if (editors.isEmpty()) {
					factoryEditors.remove(factory.getName());
				}
			}

		}

		public void frameIconified(OWWSFrameEvent event) {
			menuService.setActionEnabled("file", "save", false);
			menuService.setActionEnabled("file", "dirty", false);

		}

		public void dispose() {
			wsFrame.dispose();
		}
	}

	/**
	 * Confirmation content: the icon sits on the west side and the message fills the centre, each
	 * with 10-pixel padding.
	 */
	class ConfirmSavePanel extends JPanel {
		public ConfirmSavePanel(Icon icon, String text) {
			setLayout(new BorderLayout());
			JLabel label = new JLabel(icon);
			label.setBorder(new EmptyBorder(10, 10, 10, 10));
			add(label, BorderLayout.WEST);
			label = new JLabel(text);
			label.setBorder(new EmptyBorder(10, 10, 10, 10));
			add(label);
		}
	}
}
