package com.obviro.apps.occ.forms;

import com.obviro.apps.occ.entitymgr.OWEntityBuildException;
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
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

/**
 * Factory for OWForm, specific to the Studio. This is the way that Studio knows
 * about OWForm instances.
 */
public class OWFormFactory extends OWEntityFactory {

	/**
	 * Created lazily by getFactory without synchronization. Instances made with the constructor,
	 * such as the one OWFormService registers, are separate objects.
	 */
	private static OWFormFactory singleton = null;

	public static final String FACTORY_NAME = "Form";

	public static final String PLURAL_NAME = "Forms";

	public static final String MIME_TYPE = "application/x-evbelix-form";

	/**
	 * Our node DataFlavor to move the node around Used for Drag'n'Drop
	 */
	public static final OWEntityDataFlavor FORM_FLAVOR = new OWEntityDataFlavor(
			MIME_TYPE, "Evbelix Form", null);

	public OWFormFactory() {
		super();
		super.setEntityClass(OWForm.class);

		super.setEditorClass(OWFormEditor.class);

		// Get the icons representing the form
		smallIcon = new ImageIcon(OWFormFactory.class
				.getResource("images/form.png"));
		largeIcon = new ImageIcon(OWFormFactory.class
				.getResource("images/form32.png"));

		cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(
				getClass().getResource("images/formnode.png")));
	}

	/**
	 * Accesor method to return Factory singleton
	 * 
	 * @return OWFormFactory The OWFormFactory instance
	 */
	public static OWFormFactory getFactory() {
		if (singleton == null) {
			singleton = new OWFormFactory();
		}
		return singleton;
	}

	/**
	 * Save a form object
	 * 
	 * @param pEntity
	 *            The entity to save
	 * @param pIsNew
	 *            True if pEntity is a new Object (has never been stored)
	 * @throws OWEntitySaveException
	 *             Thrown if cannot save the entity
	 */
	public Object saveEntity(Object pEntity, boolean pIsNew)
			throws OWEntitySaveException {
		try {
			return buildEntity(pEntity, pIsNew);
		} catch (Exception e) {
			throw new OWEntitySaveException(e.getMessage());
		}
	}

	/**
	 * Generates, compiles and commits the form
	 * 
	 * @param pEntity
	 *            The entity to save
	 * @param pIsNew
	 *            True if pEntity is a new Object (has never been stored)
	 * @exception OWEntityBuildException
	 *                Thrown if cannot build the entity
	 */
	public Object buildEntity(Object pEntity, boolean pIsNew)
			throws OWEntityBuildException {

		// entityClass is OWForm, as set in the constructor, so anything else is rejected.
		Object p = super.buildEntity(pEntity, pIsNew);

		// Validate the object
		if (!entityClass.isInstance(p)) {
			throw new IllegalArgumentException(
					"pEntity should be of type: " + entityClass.getName());
		}
		OWForm pForm = (OWForm) p;
		SaveTask buildTask = new SaveTask(pForm, pIsNew);
		// show() runs the task. Afterwards a recorded exception is written to output and the
		// status bar and then rethrown. run() only records OWEntityBuildException, so the cast
		// holds.
		buildTask.show();
		if (buildTask.getException() != null) {
			String errorMessage = buildTask.getException()
					.getMessage()
					+ "\n\n";
			output.append(errorMessage);

			statusBar.setStatusText(new OWStatusBarMessage(errorMessage,
					3));
			throw (OWEntityBuildException) buildTask.getException();
		}
		// This is the same form object that was passed to the task.
		return buildTask.getForm();

	}

	/**
	 * Create a tree node for this pEntity (used in the trees)
	 * 
	 * @param pEntity
	 *            The entity object to create node for
	 * @return OWNode A tree node which can be added to a tree
	 */
	public OWEntityNode createEntityNode(Object pEntity) {
		if (!(pEntity instanceof OWForm)) {
			throw new IllegalArgumentException(
					"pEntity must be an OWForm Object");
		}
		// The node is created with no parent; getEntityNode takes one.
		return new OWFormTreeNode(null, this, (OWForm) pEntity);
	}

	/**
	 * Get an Form from the name
	 * 
	 * @param pEntityName
	 *            The name of the Form
	 * @returns The entity
	 */
	public OWPrimDesc getEntity(String pEntityName)
			throws OWEntityNotFoundException {
		return getForm(pEntityName);
	}

	/**
	 * Get an Form from the name
	 * 
	 * @param pEntityName
	 *            The name of the Form
	 * @returns The entity
	 */
	public OWForm getForm(String pEntityName) throws OWEntityNotFoundException {
		// Get the form
		OWForm process = null;
		try {
			// Every lookup failure becomes OWEntityNotFoundException with the message kept. A null
			// result is returned unchanged.
			process = (OWForm) getClassesDBQueryClient().getObject(
					pEntityName);
		} catch (Exception e) {
			throw new OWEntityNotFoundException(e.getMessage());
		}
		return process;
	}

	/**
	 * Returns the name associated with this type of factory This name is used
	 * for all entries of this entity type in all external displays. This is the
	 * singular version of this name.
	 * 
	 * @return The user friendly name
	 */
	public String getName() {
		return FACTORY_NAME;
	}

	/**
	 * Returns the name associated with this type of factory This name is used
	 * for all entries of this entity type in all external displays. This is the
	 * plural version of this name.
	 * 
	 * @return The user friendly name
	 */
	public String getPluralName() {
		return PLURAL_NAME;
	}

	/**
	 * Get a file extension for files this Factory will export. Forms are
	 * stored in a .fef file.
	 * 
	 * @return Extension (without the period)
	 */
	public String getExportFileExtension() {
		return "fef";
	}

	/**
	 * Get a list of Entities whose names match the name provided.
	 * 
	 * @param pPattern
	 *            The regular expression to match
	 * @return List of entities, or null if none could be read
	 */
	public List getEntities(String pPattern) {
		try {
			// Returns null, not an empty list, both when nothing is found and on any other error.
			return getClassesDBQueryClient().getObjects(pPattern,
					"com.obviro.core.metamodel.base.OWForm");
		} catch (OWMANotFoundException e) {
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}

	}

	/**
	 * Gets the OWEntityNode for the entity object
	 * 
	 * @param pParent
	 *            The parent node of this entity
	 * @param pEntity
	 *            An object that represents the entity
	 * @return The tree node, or null if pEntity is not a form
	 */
	public OWEntityNode getEntityNode(TreeNode pParent, Object pEntity) {
		if (pEntity instanceof OWForm) {
			OWForm p = (OWForm) pEntity;
			return new OWFormTreeNode(pParent, this, p);
		} else {
			return null;
		}
	}

	/**
	 * Generates source, compiles, and commits only when compilation reports no errors. New forms
	 * have their names validated before the commit. Compile errors are written out and an
	 * exception is set, so buildEntity throws instead of returning the uncommitted form.
	 */
	protected class SaveTask extends OWWorkInProgressTask {
		boolean isNew_flag;

		OWForm form = null;

		public SaveTask(OWForm pForm, boolean pNew) {
			super("Building Form", "Building Form: " + pForm.getFullClassName(),
					false);
			form = pForm;
			isNew_flag = pNew;

		}

		public OWForm getForm() {
			return form;
		}

		public void run() {
			try {
				String responseMessage = null;
				form.generateAllSource(getMetaAPIClient());

				List errors = form.compile();

				// A null error list and an empty one both count as a clean compile.
				if (errors == null || errors.size() == 0) {
					if (isNew_flag) {
						validateEntityNames(form);

						getMetaAPIClient().commitObject(form);

					} else {
						getMetaAPIClient().commitObject(form);
					}
					if (isNew_flag) {
						fireEntityCreatedMessage(form.getFullClassName(),
								form);
					} else {
						fireEntityUpdatedMessage(form.getFullClassName(),
								form);
					}

					responseMessage = form.getFullClassName()
							+ " Built Successfully!\n";

					output.append(responseMessage);
					statusBar.setStatusText(new OWStatusBarMessage(
							responseMessage, 4));
				} else {
					writeErrors(form.getFullClassName(), errors);
					setException(new OWEntityBuildException(form.getFullClassName() + " failed to compile"));
				}

			} catch (OWMAPkgInvalidException iae) {
				iae.printStackTrace();
				setException(new OWEntityBuildException(iae));
			} catch (OWMetaAPIException mae) {
				mae.printStackTrace();
				setException(new OWEntityBuildException(mae));
			} catch (Exception e) {
				e.printStackTrace();
				setException(new OWEntityBuildException(e));
			}
		}


		public void run2() {
			try {
				getMetaAPIClient().commitObject(form);
				String theName = form.getFullClassName();

				if (isNew_flag) {
					fireEntityCreatedMessage(theName, form);
				} else {
					fireEntityUpdatedMessage(theName, form);
				}
				String responseMessage = form.getFullClassName()
						+ " Built Successfully!\n";
				output.append(responseMessage);
				statusBar.setStatusText(new OWStatusBarMessage(responseMessage,
						4));
			} catch (OWMetaAPIException mae) {
				mae.printStackTrace();
				setException(new OWEntityBuildException(mae));
			} catch (Exception e) {
				e.printStackTrace();
				setException(new OWEntityBuildException(e));
			}
		}

	}

}
