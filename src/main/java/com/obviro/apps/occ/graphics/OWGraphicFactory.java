/*
 * Registers graphics as an entity type by naming it, supplying its icons, tree nodes, drag flavor
 * and editor class, and loading graphics from the classes database by full name or by category.
 * saveEntity passes the entity through the base save and then runs SaveTask. That task creates a
 * missing category, generates and compiles the entity's source, commits it and announces creation
 * or update. Failures inside the task are stored as an OWEntitySaveException, which saveEntity
 * writes to output and the status bar before rethrowing.
 */
package com.obviro.apps.occ.graphics;

import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNodeIcon;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWEntityTreeCellRenderer;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.OWWorkInProgressTask;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWGraphic;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class OWGraphicFactory extends OWEntityFactory {
	public final static String FACTORY_NAME = "Graphic";

	public final static String PLURAL_NAME = "Graphics";

	public final static String MIME_TYPE = "application/x-evbelix-graphic";

	/**
	 * This flavor carries a null entity, while tree nodes build flavors with the same MIME type
	 * that carry their graphic.
	 */
	public final static OWEntityDataFlavor SEQUENCE_FLAVOR = new OWEntityDataFlavor(MIME_TYPE, "Evbelix Graphic", null);

	public OWGraphicFactory() {
		super();
		setEntityClass(OWGraphic.class);
		this.setEditorClass(OWGraphicEditor.class);
		cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(OWGraphicFactory.class.getResource("images/graphicnode.png")));
		smallIcon = new ImageIcon(OWGraphicFactory.class.getResource("images/graphic.png"));
		largeIcon = new ImageIcon(OWGraphicFactory.class.getResource("images/graphic32.png"));
	}

	/**
	 * Throws for any object that is not an OWGraphic, whereas getEntityNode returns null; nodes
	 * made here have no parent.
	 */
	public OWEntityNode createEntityNode(Object pEntity) {
		if (!(pEntity instanceof OWGraphic)) {
			throw new IllegalArgumentException("pEntity must be an OWGraphic Object");
		}
		return new OWGraphicTreeNode(null, this, (OWGraphic) pEntity);
	}

	public OWPrimDesc getEntity(String pFullName) throws OWEntityNotFoundException {
		return getGraphic(pFullName);
	}

	/**
	 * A missing object becomes OWEntityNotFoundException; any other failure is printed and returns
	 * null, so callers must handle null.
	 */
	public OWGraphic getGraphic(String pFullName) throws OWEntityNotFoundException {
		try {
			OWGraphic g = (OWGraphic) getClassesDBQueryClient().getObject(pFullName);

			return g;
		} catch (OWMANotFoundException ex) {
			ex.printStackTrace();
			throw new OWEntityNotFoundException(pFullName);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public String getName() {
		return FACTORY_NAME;
	}

	public String getPluralName() {
		return PLURAL_NAME;
	}

	public String getExportFileExtension() {
		return "grf";
	}

	/**
	 * A null category returns null before any query; a not-found result returns null silently, and
	 * other errors return null after printing.
	 */
	public List getEntities(String category) {
		if (category == null)
			return null;

		try {
			return getClassesDBQueryClient().getObjects((category == null ? null : category), OWGraphic.class.getName());
		} catch (OWMANotFoundException ex) {
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public OWEntityNode getEntityNode(TreeNode parent, Object entity) {
		if (entity instanceof OWGraphic) {
			OWGraphic cls = (OWGraphic) entity;
			OWEntityNode childNode = new OWGraphicTreeNode(parent, this, cls);
			return childNode;
		}

		return null;
	}

	// save entity
	public Object saveEntity(Object entity, boolean scratch) throws OWEntitySaveException {
		// The task saves whatever the base save returns; after show, the task's stored exception
		// decides between rethrowing and returning the task's entity.
		entity = super.saveEntity(entity, scratch);
		SaveTask task = new SaveTask((OWGraphic) entity, scratch);
		task.show();

		if (task.getException() != null) {
			String msg = task.getException().getMessage() + "\n\n";
			output.append(msg);
			statusBar.setStatusText(new OWStatusBarMessage(msg, 3));
			// The cast holds because run stores only OWEntitySaveException instances.
			throw ((OWEntitySaveException) task.getException());
		}
		return task.getEntity();
	}

	/**
	 * Runs the save as a workspace progress task, keeping the entity and whether it is new, and
	 * recording any failure instead of throwing it.
	 */
	protected class SaveTask extends OWWorkInProgressTask {

		OWPrimDesc entity = null;

		boolean isNew;

		public SaveTask(OWPrimDesc pEntity, boolean scratch) {
			super("Saving " + OWGraphicFactory.this.getName(), "Saving " + OWGraphicFactory.this.getName() + ": " + pEntity.getFullClassName(), false);
			entity = pEntity;
			isNew = scratch;
		}

		public OWPrimDesc getEntity() {
			return entity;
		}

		public void run() {
			try {
				String categoryName = entity.getCategoryName();

				// The category is created only when its name is non-empty and not already in the
				// database.
				if (categoryName != null && categoryName.length() > 0 && !getClassesDBQueryClient().exists(categoryName)) {
					getMetaAPIClient().addCategory(categoryName, "");
				}
				entity.generateAllSource(getMetaAPIClient());

				// Any compile error aborts before commit, with the error list as the message, so
				// nothing is committed or announced.
				List errors = entity.compile();
				if (errors.size() > 0) {
					throw new Exception(errors.toString());
				}
				getMetaAPIClient().commitObject(entity);
				// The scratch flag from saveEntity chooses between the created and updated
				// messages.
				if (isNew) {
					fireEntityCreatedMessage(entity.getFullClassName(), entity);
				} else {
					fireEntityUpdatedMessage(entity.getFullClassName(), entity);
				}
				String msg = entity.getFullClassName() + " Saved Successfully!\n";
				output.append(msg);
				statusBar.setStatusText(new OWStatusBarMessage(msg, 4));
			} catch (OWMetaAPIException ex) {
				ex.printStackTrace();
				setException(new OWEntitySaveException(ex));
			} catch (Exception ex) {
				ex.printStackTrace();
				setException(new OWEntitySaveException(ex));
			}
		}
	}
}
