/*
 * Plugs blob entities into the entity manager. The constructor binds the OWBlob entity class, the
 * OWBlobEditor, a tree cell renderer and small and large icons. The lookup methods find blobs by
 * full name or by a name prefix through the classes query client and wrap them in OWBlobTreeNode
 * nodes. Saving goes from saveEntity to buildEntity, which runs a SaveTask that generates source,
 * commits the blob through the meta API client and announces the result. A failure recorded by the
 * task is written to the output and status bar and then rethrown.
 */
package com.obviro.apps.occ.blobs;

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
import com.obviro.core.metamodel.base.OWBlob;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class OWBlobFactory extends OWEntityFactory {

  //-- static data
  public static final String FACTORY_NAME = "Blob";
  public static final String PLURAL_NAME = "Blobs";

  public static final String MIME_TYPE = "application/x-evbelix-blob";
  /**
   * This flavor carries no entity; OWBlobTreeNode builds its own flavor with the same MIME type
   * and its blob attached.
   */
  public static final OWEntityDataFlavor BLOB_FLAVOR = new OWEntityDataFlavor(MIME_TYPE, "Evbelix Blob", null);

  //-- constructors and others

  public OWBlobFactory() {
    super.setEntityClass(OWBlob.class);
    super.setEditorClass(OWBlobEditor.class);

    // Any failure loading the images, such as a missing resource, is printed and swallowed. The
    // factory is still built, but the renderer or icons from the failing step onward are not
    // assigned here.
    try {
      cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(OWBlobFactory.class.getResource("images/blobnode.png")));
      smallIcon = new ImageIcon(OWBlobFactory.class.getResource("images/blob.png"));
      largeIcon = new ImageIcon(OWBlobFactory.class.getResource("images/blob32.png"));
    } catch (Throwable tw) {
      tw.printStackTrace();
    }
  }

  //-- Methods

  public OWEntityNode createEntityNode(Object pEntity) {
    // Unlike getEntityNode, a non-blob or null argument throws instead of returning null, and the
    // created node has no parent.
    if (!(pEntity instanceof OWBlob)) {
      throw new IllegalArgumentException("pEntity must be an OWBlob Object");
    }
    return new OWBlobTreeNode(null, this, (OWBlob) pEntity);
  }

  public OWPrimDesc getEntity(String pFullName) throws OWEntityNotFoundException {
    return getBlob(pFullName);
  }

  /**
   * buildEntity saves this entity by running a save task.
   */
  public Object buildEntity(Object pEntity, boolean isEntityNew) throws OWEntityBuildException {
    // The superclass result is cast, so it must be an OWBlob. The task's exception and entity are
    // read only after show() returns.
    OWBlob entity = (OWBlob) super.buildEntity(pEntity, isEntityNew);
    SaveTask task = new SaveTask(entity, isEntityNew);
    task.show();
    if (task.getException() != null) {
      String errMsg = task.getException().getMessage() + "\n\n";
      output.append(errMsg);
      statusBar.setStatusText(new OWStatusBarMessage(errMsg, 3));
      // run() only ever records an OWEntityBuildException, which is what lets this cast hold.
      throw (OWEntityBuildException) task.getException();
    }
    return task.getEntity();
  }

  public Object saveEntity(Object pEntity, boolean isEntityNew) throws OWEntitySaveException {
    try {
      return buildEntity(pEntity, isEntityNew);
    } catch (Exception ex) {
      // Only the message survives the wrap; the cause and stack trace of the build failure are not
      // passed on.
      throw new OWEntitySaveException(ex.getMessage());
    }
  }

  public OWBlob getBlob(String pFullName) throws OWEntityNotFoundException {
    try {
      return (OWBlob) getClassesDBQueryClient().getObject(pFullName);
    } catch (OWMANotFoundException mnf) {
      mnf.printStackTrace();
      // Only a not-found error becomes an exception. Any other failure is printed and falls
      // through to return null, so callers must handle null.
      throw new OWEntityNotFoundException(pFullName);
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public String getName() {
    return FACTORY_NAME;
  }

  public String getPluralName() {
    return PLURAL_NAME;
  }

  public String getExportFileExtension() {
    return "bef";
  }

  public List getEntities(String pBeginName) {
    // A null prefix, a not-found result and any other failure all give null rather than an empty
    // list.
    if (pBeginName == null) {
      return null;
    }
    try {
      List cos = getClassesDBQueryClient().getObjects(pBeginName, "com.obviro.core.metamodel.base.OWBlob");
      return cos;
    } catch (OWMANotFoundException mnf) {
      return null;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public OWEntityNode getEntityNode(TreeNode pParentNode, Object pEntity) {
    // Returns null for anything that is not an OWBlob, including null.
    if (pEntity instanceof OWBlob) {
      OWBlob owblob = (OWBlob) pEntity;
      return new OWBlobTreeNode(pParentNode, this, owblob);
    }
    return null;
  }

  //-- inner classes

  protected class SaveTask extends OWWorkInProgressTask {

    boolean isNew;
    OWPrimDesc entity = null;

    public SaveTask(OWPrimDesc entity, boolean isNew) {
      super("Saving " + OWBlobFactory.this.getName(),
          "Saving " + OWBlobFactory.this.getName() + ": " + entity.getFullClassName(), false);
      this.entity = entity;
      this.isNew = isNew;
    }

    public OWPrimDesc getEntity() {
      return entity;
    }

    public void run() {
      try {
        // Source is generated before the commit, so a generation failure stops the commit from
        // running. The isNew flag picks the message: a first save fires the created message, and a
        // later save fires the updated one.
        entity.generateAllSource(OWBlobFactory.this.getMetaAPIClient());
        OWBlobFactory.this.getMetaAPIClient().commitObject(entity);
        if (isNew) {
          OWBlobFactory.this.fireEntityCreatedMessage(entity.getFullClassName(), entity);
        } else {
          OWBlobFactory.this.fireEntityUpdatedMessage(entity.getFullClassName(), entity);
        }
        String msg = entity.getFullClassName() + " Built Successfully!\n";
        OWBlobFactory.this.output.append(msg);
        OWBlobFactory.this.statusBar.setStatusText(new OWStatusBarMessage(msg, 4));
      } catch (OWMetaAPIException mao) {
        mao.printStackTrace();
        setException(new OWEntityBuildException(mao));
      } catch (Exception ex) {
        ex.printStackTrace();
        setException(new OWEntityBuildException(ex));
      }
    }


  }

}
