/*
 * Hosts a drawing editor for one graphic entity, with a properties bar on top and a drawing
 * designer in the center. init builds the properties panel and subscribes this editor to its name,
 * package, category and comment events. setEntityToEdit then copies the entity's fields into that
 * panel and builds a designer loaded with the entity's drawing. Panel edits are written back to
 * the entity through propertyChange while it is new, and save moves the drawing, its object ids
 * and a GIF icon into the entity before the factory stores it.
 */
package com.obviro.apps.occ.graphics;

import com.obviro.apps.occ.classes.OWCommonSavePanel;
import com.obviro.apps.occ.entitymgr.OWAbstractEntityEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWPropertiesBar;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.metamodel.base.OWGraphic;
import com.loox.evbelix.OWLooxDrawing;
import com.loox.evbelix.OWLooxMaker;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ByteArrayOutputStream;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.tree.TreeNode;

public class OWGraphicEditor extends OWAbstractEntityEditor implements PropertyChangeListener, ActionListener {
	private JPanel designerPanel = null;

	private OWLooxMaker editor = null;

	protected OWGraphic owGraphic;

	protected OWPropertiesBar propBar;

	protected OWGraphicPropertiesPanel propsPanel;

	protected TreeNode currentTreeNode;

	public OWGraphicEditor() {
		super();
		init();
	}

	/**
	 * init runs first so the properties panel and designer panel exist before the named entity is
	 * handed to the base class.
	 */
	public OWGraphicEditor(String pFullName, OWGraphicFactory pLibFactory) {
		super();
		init();
		super.setEntityNameToEdit(pFullName, pLibFactory, pLibFactory.getEntityClass(), false);
	}

	public void setEntityToEdit(Object pEntity, OWEntityFactory factory, Class classInterface, boolean copy) {
		super.setEntityToEdit(pEntity, factory, classInterface, copy);
		owGraphic = (OWGraphic) getEntity();
		propsPanel.setEntityName(owGraphic.getType());
		// When copying, the panel shows this editor's packageName field rather than the source's
		// package, unless the type already starts with "CopyOf"; a copy of a graphic typed
		// CopyOfMap therefore keeps the entity's own package.
		propsPanel.setPackageName((copy && !owGraphic.getType().startsWith("CopyOf")) ? packageName : owGraphic.getPackageName());
		propsPanel.setCategoryName(owGraphic.getCategoryName());
		// The designer is built only after owGraphic is set, so the entity's drawing can be loaded
		// into it.
		updateDesignerPanel(designerPanel);
		setDirty(true);
	}

	/**
	 * Creates a fresh designer, locks both of its toolbars and centers it in the panel; if
	 * construction throws, editor keeps its previous value, and a null drawing leaves the designer
	 * empty.
	 */
	private void updateDesignerPanel(JPanel panel) {
		panel.setLayout(new BorderLayout());
		try {
			editor = new OWLooxMaker();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (editor != null) {
			editor.getNorthToolBar().setFloatable(false);
			editor.getWestToolBar().setFloatable(false);
			panel.add(editor, BorderLayout.CENTER);

			if (owGraphic != null) {
				OWLooxDrawing drawing = owGraphic.getDrawing();
				if (drawing != null) {
					editor.setDrawing(drawing);
				}
			}
		}
	}

	// initialize graphic editor
	protected void init() {
		super.init();
		setLayout(new BorderLayout());
		wsFrame.setSize(600, 500);

		// isNew() is read once here; later changes reach the panel through setNew.
		propsPanel = new OWGraphicPropertiesPanel(isNew(), false);
		// Only these four property names reach propertyChange, and the properties panel re-fires
		// them from its info panel.
		propsPanel.addPropertyChangeListener("EntityName", this);
		propsPanel.addPropertyChangeListener("PackageName", this);
		propsPanel.addPropertyChangeListener("CategoryName", this);
		propsPanel.addPropertyChangeListener("Comment", this);

		propBar = new OWPropertiesBar(propsPanel);
		this.add(propBar, BorderLayout.NORTH);
		propBar.add(new OWCommonSavePanel(1, "Graphic"), BorderLayout.WEST);

		designerPanel = new JPanel();
		this.add(designerPanel, BorderLayout.CENTER);
		setupMenu();
		setupToolbar();
	}

	public void showProperties() {
		// Properties are expanded only while the frame is showing.
		if (getFrame().isVisible()) {
			propBar.setPropertiesVisible(true);
		}
	}

	public void actionPerformed(ActionEvent ev) {
	}

	private void setupToolbar() {
		JToolBar tb = new JToolBar();
		tb.setName("Graphic");
		tb.add(new JLabel("Graphic: "));
		setContextToolBar(tb);
	}

	private void setupMenu() {

	}

	/**
	 * Name, package and category edits change the entity only while it is new. fullName is rebuilt
	 * only when both package and name are non-null, e.g. package com.x and name Map give
	 * com.x.Map. The title is refreshed for name or package changes whether or not the entity is
	 * new, and any exception returns before the editor is marked dirty.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		try {
			if (evt.getPropertyName().equals("EntityName") && isNew()) {
				if (propsPanel.getEntityName() != null) {
					packageName = propsPanel.getPackageName();
					String className = propsPanel.getEntityName();
					if (packageName != null && className != null)
						fullName = this.packageName + "." + className;
					fullName = fullName;
					owGraphic.setType(className);
				}
			} else if (evt.getPropertyName().equals("PackageName") && isNew()) {
				if (propsPanel.getPackageName() != null) {
					packageName = propsPanel.getPackageName();
					String className = propsPanel.getEntityName();
					if (packageName != null && className != null)
						fullName = this.packageName + "." + className;
					fullName = fullName;
					owGraphic.setPackageName(packageName);
				}
			} else if (evt.getPropertyName().equals("CategoryName") && isNew()) {
				String categoryName = propsPanel.getCategoryName();
				owGraphic.setCategoryName(categoryName);
			}
			if (evt.getPropertyName().equals("PackageName") || evt.getPropertyName().equals("EntityName")) {
				updateTitle();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		setDirty(true);
	}

	public void setNew(boolean b) {
		super.setNew(b);
		if (propsPanel != null) {
			propsPanel.setNew(b);
		}
	}

	public boolean save() {
		// Output is cleared first so it holds only this save's messages.
		factory.getOutputManager().clear();
		try {

			// Drawing data is copied only when a designer exists; otherwise the entity is saved as
			// it stands.
			if (editor != null) {
				OWLooxDrawing drawing = editor.getDrawing();

				owGraphic.setDrawing(drawing);

				String[] ids = editor.getAllIds();

				// A failure to store the object ids is printed and does not stop the save.
				try {
					owGraphic.setObjectNames(ids);
				} catch (Exception e) {
					e.printStackTrace();
				}

				byte[] bytes = getIconAsGIF();

				owGraphic.setIcon(bytes);
			}

			// The entity returned by the factory replaces owGraphic, so later edits act on the
			// saved object.
			owGraphic = (OWGraphic) factory.saveEntity(owGraphic, isNew());
			wsFrame.setTitle("Graphic: " + owGraphic.getPackageName() + "." + owGraphic.getType());

			// isNew() is still true here on a first save, so the editor is registered under the
			// graphic's full class name before setNew(false) clears the flag.
			if (isNew()) {
				OWAbstractEntityEditor.addEditor(OWGraphicFactory.FACTORY_NAME, owGraphic.getFullClassName(), this);
			}
			setNew(false);
			setDirty(true);
			return true;
		} catch (OWEntitySaveException ex) {
			String msg = "An Error Occured while Saving the Graphic. " + ex.getMessage();
			OWAlertManager.getCurrentAlertManager().showError(null, "Error Saving Graphic", msg, ex);
			setDirty(true);
			return false;
		}
	}

	/**
	 * Renders the designer's icon with -1 for both size arguments and encodes it as GIF in memory.
	 * A NullPointerException yields null; any other failure is printed and returns null, because
	 * bytes is assigned only after encoding succeeds.
	 */
	private byte[] getIconAsGIF() {
		byte[] bytes = null;
		try {
			ImageIcon icon = editor.getIcon(-1, -1);

			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			OWLooxMaker.saveIcon(icon, stream, "gif");
			stream.flush();
			bytes = stream.toByteArray();
		} catch (NullPointerException ex) {
			return null;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return bytes;
	}

	public boolean isEntitySaveable() {
		return true;
	}
}
