/*
 * Registers applications with the entity manager: the factory supplies names, icons, an editor
 * class and tree nodes, looks applications up through the classes query client, and saves them.
 * Saving goes through saveEntity, which hands the superclass's saved result to buildEntity.
 * buildEntity runs a SaveTask that generates source and compiles, and commits only when the
 * compile is clean. Results go to the shared output and to the status bar, and a build failure
 * comes back from the task as an exception that buildEntity rethrows.
 */
package com.obviro.apps.occ.apps;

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
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWApplication;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class OWAppFactory extends OWEntityFactory {
    public static final String FACTORY_NAME = "Application";
    public static final String PLURAL_NAME = "Applications";
    public static final String MIME_TYPE = "application/x-evbelix-application";

    /**
     * A flavor with no entity attached, unlike the per-node flavors that carry their application.
     */
    public static final OWEntityDataFlavor APP_FLAVOR =
        new OWEntityDataFlavor(MIME_TYPE, "Evbelix Application", null);

    public OWAppFactory() {
        super.setEntityClass(OWApplication.class);
        setEditorClass(OWAppEditor.class);
		// Any Throwable while loading images is printed and swallowed, so one failure leaves that
		// field and every field assigned after it unset instead of stopping construction.
		try {
            cellRenderer = new OWEntityTreeCellRenderer(
                    new OWEntityNodeIcon(
                    OWAppFactory.class.getResource("images/appnode.png")));
            smallIcon = new ImageIcon(
                    OWAppFactory.class.getResource("images/app.png"));
            largeIcon = new ImageIcon(
                    OWAppFactory.class.getResource("images/app32.png"));

		} catch (Throwable t) {
			t.printStackTrace();
		}
    }

	/**
	 * Builds a node with no parent tree node; a non-application argument is rejected with an
	 * exception, whereas getEntityNode returns null for the same case.
	 */
	public OWEntityNode createEntityNode(Object entity) {
        if (!(entity instanceof OWApplication)) {
            throw new IllegalArgumentException(
                    "pEntity must be an OWApplication Object");
        }

		return new OWAppTreeNode(null,this,(OWApplication)entity);

	}

	public OWPrimDesc getEntity(String pFullName) throws OWEntityNotFoundException {
        return (OWPrimDesc)getApplication(pFullName);
	}

    /**
     * A missing object is reported as OWEntityNotFoundException, but any other failure from the
     * query client is printed and yields null, so callers must handle both outcomes.
     */
    public OWApplication getApplication(String pFullName) throws OWEntityNotFoundException {
        try {
            return (OWApplication)getClassesDBQueryClient().getObject(pFullName);
        } catch(OWMANotFoundException ex) {
            ex.printStackTrace();
            throw new OWEntityNotFoundException(pFullName);
        } catch(Exception e) {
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
        return "sef";
    }

	/**
	 * Lists objects of the application class under fullName; a null name or a not-found result
	 * gives null with nothing printed, and other errors are printed and also give null.
	 */
	public List getEntities(String fullName) {
        if(fullName == null) return null;
        try {
            return getClassesDBQueryClient().getObjects(fullName,"com.obviro.core.metamodel.base.OWApplication");
        } catch(OWMANotFoundException ex) {
            return null;
        } catch(Exception e) {
            e.printStackTrace();
            return null;
        }
	}

	public OWEntityNode getEntityNode(TreeNode treeNode, Object entity) {
        try {
            OWApplication application = (OWApplication)entity;
            return new OWAppTreeNode(treeNode,this,application);
        } catch(ClassCastException e) {
            e.printStackTrace();
        }
		return null;
	}

    /**
     * Any failure, including the OWEntityBuildException thrown by buildEntity, is rewrapped,
     * keeping only its message.
     */
    public Object saveEntity(Object entity,boolean isNew) throws OWEntitySaveException {
        try {
            return buildEntity(super.saveEntity(entity,isNew),isNew);
        } catch(Exception e) {
            throw new OWEntitySaveException(e.getMessage());
        }
    }

    public Object buildEntity(Object entity, boolean isNew) throws OWEntityBuildException {
		OWApplication application = (OWApplication)super.buildEntity(entity,isNew);

		// generate, compile and commit inside a work-in-progress task
		SaveTask t = new SaveTask(application,isNew);

		// check for errors
		t.show();
		// The task records its failure instead of throwing, so the error is echoed to output and
		// status bar here; the cast holds because run only ever sets OWEntityBuildException.
		if (t.getException() != null) {
			String msg = t.getException().getMessage()+"\n\n";
			output.append(msg);
			statusBar.setStatusText(new OWStatusBarMessage(msg,3));
			throw (OWEntityBuildException)t.getException();
		}

		return t.getEntity();
	}

	/**
	 * Keeps the entity and whether it is new so run can choose the created or the updated event;
	 * the constructor reads getFullClassName, so entity must not be null.
	 */
	protected class SaveTask extends OWWorkInProgressTask {
		boolean isNew_flag = false;
		OWPrimDesc entity = null;

		public SaveTask(OWPrimDesc entity,boolean isNew) {
			super("Saving " +  OWAppFactory.this.getName(), "Saving " + OWAppFactory.this.getName() + ": " + entity.getFullClassName(), false);
			this.entity = entity;
			isNew_flag = isNew;
		}

		public OWPrimDesc getEntity() {
			return entity;
		}

		public void run() {
			try {
				entity.generateAllSource(getMetaAPIClient());

				// Commit happens only when compile returns null or an empty list; with, for
				// example, one error in the list, both the commit and the created/updated event
				// are skipped.
				List errors = entity.compile();
				if( errors == null || errors.size() == 0 ) {
					getMetaAPIClient().commitObject(entity);

					if (isNew_flag) {
						fireEntityCreatedMessage(entity.getFullClassName(),entity);
					} else {
						fireEntityUpdatedMessage(entity.getFullClassName(),entity);
					}

					String msg = entity.getFullClassName() + " Built Successfully!\n";
					output.append(msg);
					statusBar.setStatusText(new OWStatusBarMessage(msg,4));
					return;
				}

				// Compile errors are written out and an exception is set, so buildEntity throws
				// instead of returning the uncommitted entity.
				writeErrors(entity.getFullClassName(), errors);
				setException(new OWEntityBuildException(
						new Exception(entity.getFullClassName() + " failed to compile")));

			} catch(OWMetaAPIException me) {
				me.printStackTrace();
				setException(new OWEntityBuildException(me));
			} catch(Exception e) {
				setException(new OWEntityBuildException(e));
			}
		}
	}

}
