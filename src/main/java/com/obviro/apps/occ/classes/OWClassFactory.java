/*
 * Provides the factory for class entities: its constructor sets OWPrimClassDesc as the entity
 * type, OWClassEditor as the editor, and the tree and toolbar icons. The first instance created
 * becomes a static singleton that getFactory returns. getEntities merges query results for OWClass
 * and OWNPClass, and returns null when neither query finds anything. validateEntityNames checks
 * persisted classes for a custom table name and a maximum full-name length before running the
 * inherited checks.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNodeIcon;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWEntityTreeCellRenderer;
import com.obviro.common.client.log.OWLogPanel;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

import org.apache.log4j.Logger;

/**
 * This is the Factory used to create Classes. (Persistent Class, Non-Persistent
 * Class, Domain Class) for the Meta API
 */
public class OWClassFactory extends OWAbstractClassFactory {
	public static final String	FACTORY_NAME			= "Class";
	public static final String	PLURAL_NAME				= "Classes";
	/**
	 * Boolean.getBoolean is true only when the JVM system property equals "true" (ignoring case);
	 * it is read once, at class load.
	 */
	private static boolean		skipTableNameCheck		= Boolean.getBoolean("evbelix.sce.class.skiptablenamecheck");

	/**
	 * Class types for OWClass.
	 */
	public static final int		CLASS_TYPE				= 0;
	/**
	 * These type codes follow the item order of the type combo in OWClassInfoPanel, which uses
	 * them as selection indices.
	 */
	public static final int		DOMAINCLASS_TYPE		= 1;
	public static final int		NPCLASS_TYPE			= 2;
	/**
	 * Class keyType constants.
	 */
	public static final int		NO_KEY_TYPE				= 0;
	public static final int		PARENT_KEY_TYPE			= 1;
	public static final int		SPECIFIC_KEY_TYPE		= 2;
	public static final int		DESIGNATED_KEY_TYPE		= 3;

	/**
	 * validateEntityNames compares against this limit: a 100-character name passes, but a
	 * 101-character name is rejected.
	 */
	public static final int		MAX_PERSISTED_FULLCLASSNAME = 100;
	private static OWClassFactory	singleton;

	private static final Logger	log						= Logger.getLogger(OWClassFactory.class);

	/**
	 * Constructor
	 */
	public OWClassFactory() {
		super();
		super.setEntityClass(OWPrimClassDesc.class);
		super.setEditorClass(OWClassEditor.class);
		cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(OWClassFactory.class
				.getResource("images/classnode.png")));

		smallIcon = new ImageIcon(OWClassFactory.class.getResource("images/class.png"));
		largeIcon = new ImageIcon(OWClassFactory.class.getResource("images/class32.png"));

		// Later constructions do not replace the stored instance, so the first factory built stays
		// the shared one.
		if (singleton == null) {
			singleton = this;
		}

		// The "Classes" log panel is added only when trace logging is on and an output area
		// exists.
		if (log.isTraceEnabled()) {
			if (output != null) {
				output.addOutputPanel("Classes", new OWLogPanel("com.obviro.apps.occ.classes", 1));
			}
		}

	}

	public static OWClassFactory getFactory() {
		if (singleton == null) {
			// The constructor stores itself in singleton, so the new instance is not assigned
			// here.
			new OWClassFactory();
		}
		return singleton;
	}

	/**
	 * Calls a method to show the Entity Editor for a particular Entity.
	 */
	public void editEntity(OWEntityNode pNode) {
		// Other node kinds are rejected before delegating to the name-based editEntity.
		if (!(pNode instanceof OWClassTreeNode)) {
			throw new IllegalArgumentException("pNode should be an OWClassTreeNode");
		}
		editEntity(pNode.getFullName());
	}

	public OWEntityNode createEntityNode(Object pEntity) {
		if (!(pEntity instanceof OWPrimClassDesc)) {
			throw new IllegalArgumentException("pEntity must be an OWPrimClassDesc Object");
		}
		return new OWClassTreeNode(null, this, (OWPrimClassDesc) pEntity);
	}

	public OWPrimDesc getEntity(String pFullName) throws OWEntityNotFoundException {
		return getClass(pFullName);
	}

	public String getName() {
		return FACTORY_NAME;
	}

	public String getPluralName() {
		return PLURAL_NAME;
	}

	public String getExportFileExtension() {
		return "cef";
	}

	public List getEntities(String pName) {

		// A null name gives null, the same result as no matches.
		if (pName == null)
			return null;

		try {
			Vector results = null;

			try {
				// When the query finds no OWClass objects, start with an empty Vector so the
				// OWNPClass results can still be collected.
				results = getClassesDBQueryClient().getObjects(pName, "com.obviro.core.metamodel.base.OWClass");
			} catch (OWMANotFoundException e) {
				results = new Vector();
			}

			try {
				// A not-found result here keeps whatever the first query returned.
				results.addAll(getClassesDBQueryClient().getObjects(pName, "com.obviro.core.metamodel.base.OWNPClass"));
			} catch (OWMANotFoundException e) {
			}

			// Return 'results' iff it's not empty. (if it is empty, return
			// null)
			if (results.size() != 0)
				return results;
			else
				return null;

		} catch (Exception e) {
			// Any other failure is printed and also ends as null.
			e.printStackTrace();
		}

		return null;
	}

	public OWEntityNode getEntityNode(TreeNode pParent, Object pEntity) {
		try {
			OWPrimClassDesc pc = (OWPrimClassDesc) pEntity;
			return new OWClassTreeNode(pParent, this, pc);
		} catch (ClassCastException cce) {
			cce.printStackTrace();
		}
		return null;
	}

	protected void validateEntityNames(Object pEntity) throws OWEntitySaveException {

		try {
			if (pEntity instanceof OWClass) {
				OWClass pc = (OWClass) pEntity;

				String fullName = pc.getFullClassName();

				if (!skipTableNameCheck) {
					String ctname = pc.getCustomTableName();

					// Null and empty custom table names are treated the same and block the save.
					if (ctname == null || ctname.length() == 0)
						throw new OWEntitySaveException("A custom table name must be defined for class: " + fullName);
				}

				// A null full name skips the length check.
				if (fullName != null && fullName.length() > MAX_PERSISTED_FULLCLASSNAME) {
					throw new OWEntitySaveException("Total name length of persisted class must be less than : "
							+ MAX_PERSISTED_FULLCLASSNAME);
				}
			}

			super.validateEntityNames(pEntity);

		} catch (Exception e) {
			e.printStackTrace();
			// Every failure, including those from the inherited checks, is rethrown as
			// OWEntitySaveException with the original message.
			throw new OWEntitySaveException(e.getMessage());
		}
	}
}
