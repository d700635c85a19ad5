/*
 * Builds a Swing tree model with a hidden root that holds two branches: the package hierarchy and
 * the user's favorite packages. The model keeps the tree in step with entity manager events that
 * arrive on the message bus. Favorites live in one static list shared by every instance. The list
 * is loaded from user preferences when the class loads and written back on each add, remove or
 * rename. Those changes are announced on the bus, so each model instance updates its own favorites
 * branch from the message. The two lazily created shared instances differ only in whether entity
 * nodes are shown under packages.
 */
package com.obviro.apps.occ.packages;

import com.obviro.apps.occ.entitymgr.IOWEntityManager;
import com.obviro.apps.occ.entitymgr.OWDefaultEntityTreeModel;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityManager;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.common.client.messagebus.IOWMsgBusListener;
import com.obviro.common.client.messagebus.OWMessageBus;
import com.obviro.common.client.messagebus.OWMsgBusMessage;
import com.obviro.common.client.prefs.Preferences;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Tree model listing the packages and the favorite packages.
 * 
 */
public class OWPackageModel extends OWDefaultEntityTreeModel implements
		IOWMsgBusListener {

	/**
	 * Message types fired by the static favorite methods and handled in messagePosted by every
	 * model instance that subscribed in init.
	 */
	public final static String FAVORITE_ADDED_MSG = "packagemodel.favorites.added";
	public final static String FAVORITE_REMOVED_MSG = "packagemodel.favorites.removed";
	public final static String FAVORITE_UPDATED_MSG = "packagemodel.favorites.updated";

	/**
	 * Shared instance built with the show-entities flag off; created on first use by
	 * getPackageModel.
	 */
	protected static OWPackageModel packageModel;

	protected static OWPackageModel entityModel;

	/**
	 * Entries are FavoriteData. readFavorites only appends, so the static initializer fills the
	 * list once when the class loads.
	 */
	protected static Vector favorites = new Vector();
	static {
		readFavorites();
	}

	IOWEntityManager entityManager;

	/**
	 * Handed to both branch roots and to every favorite node, so all of them agree on whether
	 * entity nodes appear.
	 */
	boolean showEntities_flag;

	/**
	 * Set only when a non-empty filter set is given; otherwise factoryFilter stays null and nodes
	 * receive null as their filter.
	 */
	boolean entityFilter_enabled;

	Set factoryFilter;

	/**
	 * Replaced each time RootNode.refresh runs, so the handlers below always work on the branch
	 * roots of the latest rebuild.
	 */
	PackageRootNode packageRoot;

	FavoriteRootNode favoriteRoot;

	OWPackageFactory packageFactory;

	/**
	 * Create and initialize a default OW Package Model
	 * 
	 */
	public OWPackageModel(boolean showEntities_flag) {
		this.showEntities_flag = showEntities_flag;
		init();
	}

	public OWPackageModel(Set factoryFilter) {
		showEntities_flag = true;
		// A null or empty set leaves filtering off, so factoryFilter stays null rather than
		// holding an empty set.
		if (factoryFilter != null && factoryFilter.size() > 0) {
			entityFilter_enabled = true;
			this.factoryFilter = factoryFilter;
		}

		init();
	}

	/**
	 * packageFactory is looked up before the root is built because FavoriteRootNode.refresh,
	 * reached through the root's refresh, creates favorite nodes with it.
	 */
	private void init() {
		entityManager = OWEntityManager.getEntityManager();

		packageFactory = (OWPackageFactory) entityManager
				.getFactory("Package");

		OWMessageBus.getBus().addListener("entitymgr.package.created",
				this);
		OWMessageBus.getBus().addListener(
				"entitymgr.package.imported", this);
		OWMessageBus.getBus().addListener("entitymgr.package.deleted",
				this);

		OWMessageBus.getBus().addListener("entitymgr.entity.created",
				this);
		OWMessageBus.getBus().addListener("entitymgr.entity.deleted",
				this);
		OWMessageBus.getBus().addListener("entitymgr.entity.imported",
				this);
		OWMessageBus.getBus().addListener("entitymgr.entity.updated",
				this);

		OWMessageBus.getBus().addListener(OWPackageModel.FAVORITE_ADDED_MSG,
				this);
		OWMessageBus.getBus().addListener(OWPackageModel.FAVORITE_REMOVED_MSG,
				this);

		// The end of an import triggers a full refresh in messagePosted, which rebuilds both
		// branches at once instead of applying each event.
		OWMessageBus.getBus().addListener("entitymgr.imports.ended",
				this);
		OWMessageBus.getBus().addListener("entitymgr.imports.started",
				this);

		OWMessageBus.getBus().addListener(FAVORITE_UPDATED_MSG, this);

		// packageRoot and favoriteRoot are created by RootNode.refresh, so they stay null until
		// this step completes.
		root = new RootNode();
		((RootNode) root).setModel(this);
		((RootNode) root).refresh();
	}

	/**
	 * Created on the first call; later calls return the same instance.
	 */
	public static OWPackageModel getPackageModel() {
		if (packageModel == null) {
			packageModel = new OWPackageModel(false);
		}
		return packageModel;
	}

	public static OWPackageModel getEntityModel() {
		if (entityModel == null) {
			entityModel = new OWPackageModel(true);
		}
		return entityModel;
	}

	protected PackageRootNode getPackageRoot() {
		return packageRoot;
	}

	/**
	 * Each favorite is stored under its favorite name with the package name as the value.
	 * "$favorite_names" then holds all favorite names joined by ", "; for example, favorites "a.b"
	 * and "c" give "a.b, c". When the list is empty, the names key is removed. Per-favorite keys
	 * are not removed here; updateFavorite deletes the key of a renamed entry itself.
	 */
	public static void storeFavorites() {
		Preferences prefs = Preferences
				.userNodeForPackage(OWPackageModel.class);

		String names = null;
		for (int i = 0; i < favorites.size(); i++) {
			FavoriteData data = (FavoriteData) favorites.get(i);
			if (names == null) {
				names = data.favoriteName;
			} else {
				names += ", " + data.favoriteName;
			}
			prefs.put(data.favoriteName, data.packageName);
		}

		if (names != null) {
			prefs.put("$favorite_names", names);
		} else {
			prefs.remove("$favorite_names");
		}
	}

	/**
	 * StringTokenizer splits on both commas and spaces, so "a.b, c" yields "a.b" and "c". A
	 * favorite name that contains a comma or a space is read back as separate tokens. A name whose
	 * own key has no value is dropped.
	 */
	public static void readFavorites() {
		Preferences prefs = Preferences
				.userNodeForPackage(OWPackageModel.class);

		String favoriteNames = prefs.get("$favorite_names", null);

		if (favoriteNames == null)
			return;

		StringTokenizer tokenizer = new StringTokenizer(favoriteNames, ", ");

		while (tokenizer.hasMoreTokens()) {
			FavoriteData data = new FavoriteData();
			data.favoriteName = tokenizer.nextToken();
			data.packageName = prefs.get(data.favoriteName, null);
			if (data.packageName != null)
				favorites.add(data);
		}
	}

	/**
	 * The favorite name starts out equal to the package's full name. contains uses
	 * FavoriteData.equals, so adding the same package again under its default name is ignored. If
	 * that favorite has been renamed, the pair no longer matches and the package is added again.
	 */
	public static void addToFavorites(OWPackageTreeNode node) {
		FavoriteData data = new FavoriteData();

		data.packageName = node.getFullName();
		data.favoriteName = node.getFullName();

		if (favorites.contains(data))
			return;

		favorites.add(data);

		storeFavorites();

		// The message, not the list, is what updates each model's favorites branch;
		// processFavoriteAdded builds the node.
		OWMsgBusMessage msg = new OWMsgBusMessage(OWPackageModel.class);
		msg.put("favorite", data);

		OWMessageBus.getBus().fireMessage(FAVORITE_ADDED_MSG, msg);
	}

	/**
	 * Matching uses both the package name and the favorite name through equals. Preferences are
	 * rewritten even when nothing matched, but the removal message is fired only when an entry was
	 * actually removed.
	 */
	public static void removeFromFavorites(OWFavoriteTreeNode node) {
		FavoriteData data = new FavoriteData();

		data.packageName = node.getFullName();
		data.favoriteName = node.getFavoriteName();

		boolean removed = favorites.remove(data);

		storeFavorites();

		if (removed) {
			OWMsgBusMessage msg = new OWMsgBusMessage(OWPackageModel.class);

			msg.put("favorite", data);
			OWMessageBus.getBus().fireMessage(FAVORITE_REMOVED_MSG, msg);
		}
	}

	/**
	 * Only the first entry matching both the old name and the package is renamed. Its old
	 * preference key is deleted before storeFavorites writes the new one. If nothing matches,
	 * nothing is stored and no message is fired.
	 */
	public static void updateFavorite(String oldName, String packageName,
			String newName) {
		for (int i = 0; i < favorites.size(); i++) {
			FavoriteData data = (FavoriteData) favorites.elementAt(i);
			if (data.favoriteName.equals(oldName)
					&& data.packageName.equals(packageName)) {
				data.favoriteName = newName;

				Preferences prefs = Preferences
						.userNodeForPackage(OWPackageModel.class);
				prefs.remove(oldName);
				storeFavorites();

				OWMsgBusMessage msg = new OWMsgBusMessage(OWPackageModel.class);
				msg.put("old_name", oldName);
				msg.put("packageName", packageName);
				msg.put("new_name", newName);

				OWMessageBus.getBus().fireMessage(FAVORITE_UPDATED_MSG, msg);
				break;
			}
		}
	}

	/**
	 * Returns everything before the last dot; for example, "a.b.c" gives "a.b". A name without a
	 * dot is top-level and yields null, which getPackageNode maps to the package root.
	 */
	public String getParentPackageName(String name) {
		int index = name.lastIndexOf('.');
		if (index == -1) {
			return null;
		}
		return name.substring(0, index);
	}

	/**
	 * Rebuilds both branches in place, then reports a structure change from the root so views
	 * reload the whole tree.
	 */
	public void refresh() {
		packageRoot.refresh();
		favoriteRoot.refresh();

		fireTreeStructureChanged(new TreePath(getRoot()));
	}

	/**
	 * A null name stands for the top level and is answered by the package root itself. Otherwise
	 * the node is found by its full dotted name and may be null when it is not in the tree.
	 */
	public OWPackageTreeNode getPackageNode(String packageName) {
		if (packageName == null)
			return getPackageRoot();

		return (OWPackageTreeNode) getPackageRoot().getChildByName(packageName);
	}

	@Override
	public void resultPosted(String msgType, OWMsgBusMessage result) {

	}

	/**
	 * Dispatches on the message type to one handler; it always returns null to the bus.
	 */
	@Override
	public OWMsgBusMessage messagePosted(String msgType, OWMsgBusMessage msg) {

		if (msgType.equals("entitymgr.package.created")
				|| msgType.equals("entitymgr.package.imported")) {
			processPackageCreated(msg);
		} else if (msgType.equals("entitymgr.package.deleted")) {
			processPackageDeleted(msg);
		} else if (msgType.equals("entitymgr.entity.created")
				|| msgType.equals("entitymgr.entity.imported")) {
			processEntityCreated(msg);
		} else if (msgType.equals("entitymgr.entity.updated")) {
			processEntityUpdated(msg);
		} else if (msgType.equals("entitymgr.entity.deleted")) {
			processEntityDeleted(msg);
		} else if (msgType.equals(OWPackageModel.FAVORITE_ADDED_MSG)) {
			processFavoriteAdded(msg);
		} else if (msgType.equals(OWPackageModel.FAVORITE_REMOVED_MSG)) {
			processFavoriteRemoved(msg);
		} else if (msgType.equals("entitymgr.imports.ended")) {
			refresh();
		} else if (msgType.equals(FAVORITE_UPDATED_MSG)) {
			processFavoriteUpdated(msg);
		}

		return null;
	}

	/**
	 * Builds the node with the same filter and entity visibility that FavoriteRootNode.refresh
	 * gives, so an added favorite looks the same as one loaded at refresh.
	 */
	private void processFavoriteAdded(OWMsgBusMessage msg) {
		FavoriteData data = (FavoriteData) msg.get("favorite");

		OWFavoriteTreeNode fnode = new OWFavoriteTreeNode(data.packageName,
				favoriteRoot, packageFactory);
		fnode.setFavoriteName(data.favoriteName);
		fnode.setFactoryFilter(factoryFilter);
		fnode.setShowEntities(showEntities_flag);

		favoriteRoot.addChild(fnode);
	}

	private void processFavoriteRemoved(OWMsgBusMessage msg) {
		FavoriteData data = (FavoriteData) msg.get("favorite");

		OWFavoriteTreeNode node = null;

		// node is reset to null after each child that does not match, so it is null when the loop
		// ends without a match.
		Enumeration enumeration = favoriteRoot.children();
		while (enumeration.hasMoreElements()) {
			node = (OWFavoriteTreeNode) enumeration.nextElement();

			if (node.getFullName().equals(data.packageName)
					&& node.getFavoriteName().equals(data.favoriteName))
				break;
			node = null;
		}

		if (node != null)
			favoriteRoot.removeChild(node);
	}

	private void processFavoriteUpdated(OWMsgBusMessage msg) {
		String oldName = (String) msg.get("old_name");
		String newName = (String) msg.get("new_name");
		String packageName = (String) msg.get("packageName");

		OWFavoriteTreeNode node = null;

		Enumeration enumeration = favoriteRoot.children();
		while (enumeration.hasMoreElements()) {
			node = (OWFavoriteTreeNode) enumeration.nextElement();

			if (node.getFullName().equals(packageName)
					&& node.getFavoriteName().equals(oldName))
				break;
			node = null;
		}

		if (node != null) {
			// The index is read before renaming so the change event reports the node's position
			// under the favorites root.
			int index = favoriteRoot.getIndex(node);
			node.setFavoriteName(newName);
			fireTreeNodesChanged(favoriteRoot.getPathToRoot(), index, node);
		}
	}

	/**
	 * A deleted package that is not in the tree is ignored; otherwise its node is detached from
	 * its parent.
	 */
	private void processPackageDeleted(OWMsgBusMessage msg) {
		OWPackageTreeNode node = getPackageNode((String) msg
				.get("package.name"));

		if (node != null)
			((OWPackageTreeNode) node.getParent()).removeChild(node);
	}

	private void processPackageCreated(OWMsgBusMessage msg) {
		String packageName = (String) msg.get("package.name");

		// A top-level package goes under the package root, because its parent name is null. The
		// new node reuses the parent node's factory. If the parent is not in the tree, nothing is
		// inserted.
		OWPackageTreeNode parentNode = getPackageNode(getParentPackageName(packageName));

		if (parentNode != null)
			parentNode.insertChild(-1, new OWPackageTreeNode(packageName,
					parentNode, parentNode.getEntityFactory()));
	}

	/**
	 * Entities are grouped under their package in a node named by the factory's plural name, so an
	 * update refreshes that whole group. If the parent is missing, the error is logged to stderr.
	 * The handler returns only when the package node is missing. A top-level entity, whose parent
	 * name is null, is logged but still looked up under the package root.
	 */
	private void processEntityUpdated(OWMsgBusMessage msg) {
		String fullName = (String) msg.get("entity.fullname");
		String factoryName = (String) msg.get("entity.factory.name");
		String parentName = getParentPackageName(fullName);
		String pluralName = entityManager.getFactory(factoryName)
				.getPluralName();

		OWPackageTreeNode packageNode = getPackageNode(parentName);

		if (parentName == null || packageNode == null) {
			System.err
					.println("************* Error processing Message: entitymgr.entity.updated");
			System.err.println("name:" + fullName);
			System.err.println("factoryName:" + factoryName);
			System.err.println("parent:" + parentName);
			if (packageNode == null)
				return;
		}

		OWEntityNode entityNode = (OWEntityNode) packageNode
				.getChildByName(pluralName);

		if (entityNode != null)
			entityNode.refresh();
	}

	private void processEntityCreated(OWMsgBusMessage msg) {
		String parentName = getParentPackageName((String) msg
				.get("entity.fullname"));
		String factoryName = (String) msg.get("entity.factory.name");

		OWEntityFactory factory = entityManager.getFactory(factoryName);
		if (factory == null) {
			System.err.println("Error Factory:" + factoryName + " not found!");
			return;
		}

		OWPackageTreeNode packageNode = getPackageNode(parentName);
		if (packageNode == null) {
			System.err.println("Error Node for:" + parentName + " for "
					+ factoryName + " not Found!");
			return;
		}

		// The entity's own factory builds its node from the "entity.object" value, and the node is
		// appended to the package node.
		packageNode.insertChild(-1,
				factory.createEntityNode(msg.get("entity.object")));
	}

	private void processEntityDeleted(OWMsgBusMessage msg) {
		String fullName = (String) msg.get("entity.fullname");
		// Keeps the part after the last dot, so "a.b.X" gives "X". A name without a dot is kept
		// whole, because lastIndexOf returns -1.
		String entityName = fullName.substring(fullName.lastIndexOf('.') + 1);
		String factoryName = (String) msg.get("entity.factory.name");
		String parentName = getParentPackageName(fullName);

		// A factory object carried in the message takes precedence; otherwise the factory is
		// looked up by name. If neither yields a factory, pluralName stays null.
		OWEntityFactory factory = (OWEntityFactory) msg.get("entity.factory");
		String pluralName = null;

		if (factory == null && factoryName != null)
			factory = entityManager.getFactory(factoryName);

		if (factory != null)
			pluralName = factory.getPluralName();

		OWPackageTreeNode packageNode = getPackageNode(parentName);

		if (packageNode == null)
			return;

		if (pluralName == null) {
			// factory unknown: look for the entity in every entity group
			Enumeration enumeration = packageNode.children();
			while (enumeration.hasMoreElements()) {
				OWEntityNode node = (OWEntityNode) enumeration.nextElement();
				// Only the first group that holds the name loses it, and that group is removed as
				// well if it is left empty.
				if (node.getChildByName(entityName) != null) {
					node.removeChild(entityName);
					if (node.getChildCount() == 0)
						packageNode.removeChild(node);
					return;
				}
			}
			return;
		}

		OWEntityNode entityNode = (OWEntityNode) packageNode
				.getChildByName(pluralName);

		// A group that becomes empty is removed, so packages show no empty group nodes.
		if (entityNode != null) {
			entityNode.removeChild(entityName);
			if (entityNode.getChildCount() == 0)
				packageNode.removeChild(entityNode);
		}
	}

	/**
	 * 
	 * Tree Nodes
	 * 
	 */
	class RootNode extends OWPackageTreeNode {
		/**
		 * Has no name, parent or factory; it only holds the two branch roots.
		 */
		public RootNode() {
			super(null, null, null);
		}

		@Override
		public void refresh() {
			// Clearing first and then assigning fresh branch roots to the outer fields means that
			// later handlers and refresh reach only the new branches.
			clear();

			packageRoot = new PackageRootNode(this);
			packageRoot.setFactoryFilter(OWPackageModel.this.factoryFilter);
			packageRoot.setShowEntities(OWPackageModel.this.showEntities_flag);
			super.addChild(packageRoot);

			favoriteRoot = new FavoriteRootNode(this);
			favoriteRoot.setFactoryFilter(OWPackageModel.this.factoryFilter);
			favoriteRoot.setShowEntities(OWPackageModel.this.showEntities_flag);
			super.addChild(favoriteRoot);

			super.postRefresh();
		}

		@Override
		public String toString() {
			return "root";
		}

		@Override
		public TreeCellRenderer getCellRenderer() {
			return null;
		}
	}

	/**
	 * The null name marks the top of the package hierarchy. Its factory is the entity manager's
	 * "Package" factory.
	 */
	class PackageRootNode extends OWPackageTreeNode {
		JPopupMenu popupMenu;

		public PackageRootNode(TreeNode parent) {
			super(null, parent, OWPackageModel.this.entityManager
					.getFactory("Package"));
		}

		@Override
		public String toString() {
			return "Packages";
		}

		@Override
		public TreeCellRenderer getCellRenderer() {
			return new MyCellRenderer();
		}

		@Override
		public JPopupMenu getPopupMenu() {
			// The menu is built on the first request and cached for later calls.
			if (popupMenu != null)
				return popupMenu;
			popupMenu = new JPopupMenu();
			JMenuItem mi = new JMenuItem("Refresh");
			popupMenu.add(mi);
			mi.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// This resolves to this node's refresh, not the model's refresh, so only the
					// packages branch is rebuilt and no model-wide structure event is fired here.
					refresh();
				}
			});

			// ////// New Entities Menu /////////

			popupMenu.add(OWPackageModel.this.entityManager
					.createNewEntitiesMenu());

			return popupMenu;
		}
	}

	class FavoriteRootNode extends OWPackageTreeNode {
		JPopupMenu popupMenu;

		public FavoriteRootNode(TreeNode parent) {
			super(null, parent, null);
		}

		/**
		 * Creates one favorite node per entry of the shared list, in list order, each with this
		 * model's filter and entity visibility.
		 */
		@Override
		public void refresh() {
			clear();

			for (int i = 0; i < favorites.size(); i++) {
				FavoriteData data = (FavoriteData) favorites.get(i);
				OWFavoriteTreeNode fnode = new OWFavoriteTreeNode(
						data.packageName, this,
						OWPackageModel.this.packageFactory);
				fnode.setFavoriteName(data.favoriteName);
				fnode.setFactoryFilter(OWPackageModel.this.factoryFilter);
				fnode.setShowEntities(OWPackageModel.this.showEntities_flag);

				addChild(fnode);
			}

			super.postRefresh();
		}

		@Override
		public String toString() {
			return "Favorites";
		}

		@Override
		public TreeCellRenderer getCellRenderer() {
			return new MyCellRenderer();
		}

		@Override
		public JPopupMenu getPopupMenu() {
			if (popupMenu != null)
				return popupMenu;
			popupMenu = new JPopupMenu();
			JMenuItem mi = new JMenuItem("Refresh");
			popupMenu.add(mi);
			mi.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					refresh();
				}
			});

			mi = new JMenuItem("Remove All");
			popupMenu.add(mi);
			mi.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Clears the shared list, this branch and the stored names. No removal message
					// is fired, so other model instances keep their favorite nodes until they
					// refresh.
					favorites.clear();

					clear();

					storeFavorites();
				}
			});

			// ////// New Entities Menu /////////

			popupMenu.add(OWPackageModel.this.entityManager
					.createNewEntitiesMenu());

			return popupMenu;
		}
	}

	/**
	 * Icons are loaded as resources relative to this class's package. getCellRenderer creates a
	 * new renderer, and so loads the icons again, on each call.
	 */
	protected class MyCellRenderer extends DefaultTreeCellRenderer {
		ImageIcon packagesIcon;
		ImageIcon shortcutsIcon;

		public MyCellRenderer() {
			packagesIcon = new ImageIcon(this.getClass().getResource(
					"images/packages.png"));

			shortcutsIcon = new ImageIcon(this.getClass().getResource(
					"images/shortcuts.png"));
		}

		@Override
		public Component getTreeCellRendererComponent(JTree tree, Object value,
				boolean sel, boolean expanded, boolean leaf, int row,
				boolean hasFocus) {

			JLabel label = (JLabel) super.getTreeCellRendererComponent(tree,
					value, sel, expanded, leaf, row, hasFocus);

			// The favorites root gets the shortcuts icon; every other node drawn by this renderer
			// gets the packages icon.
			if (value instanceof FavoriteRootNode) {
				label.setIcon(shortcutsIcon);
			} else {
				label.setIcon(packagesIcon);
			}

			return label;
		}
	}

	/**
	 * The Vector's contains and remove rely on this equals: two entries match when both names are
	 * equal. Any other object falls back to identity comparison.
	 */
	public static class FavoriteData {
		public String packageName;

		public String favoriteName;

		@Override
		public boolean equals(Object other) {
			if (other instanceof FavoriteData) {
				FavoriteData o = (FavoriteData) other;

				return packageName.equals(o.packageName)
						&& favoriteName.equals(o.favoriteName);
			}
			return super.equals(other);
		}
	}
}
