/*
 * Supplies domain blueprints to the entity manager. It binds OWDomainBluePrint to
 * OWBluePrintEditor, sets the tree renderer and icons, and looks blueprints up by full name or
 * name prefix through the classes query client, wrapping them in OWBluePrintTreeNode nodes. Saving
 * validates the blueprint and then defers to OWAbstractClassFactory. The first instance
 * constructed is kept as a shared factory, which the editor's no-argument constructor uses.
 */
package com.obviro.apps.occ.blueprints;

import com.obviro.apps.occ.classes.OWAbstractClassFactory;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityNode;
import com.obviro.apps.occ.entitymgr.OWEntityNodeIcon;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWEntityTreeCellRenderer;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metamodel.base.OWDomainBluePrint;
import com.obviro.core.metamodel.base.OWPrimDesc;

import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.TreeNode;

public class OWBluePrintFactory extends OWAbstractClassFactory {


  //-- static data
  public static final String FACTORY_NAME = "BluePrint";
  public static final String PLURAL_NAME = "BluePrints";

  public static final String MIME_TYPE = "application/x-evbelix-blueprint";
  public static final OWEntityDataFlavor BLUEPRINT_FLAVOR = new OWEntityDataFlavor(MIME_TYPE, "Evbelix BluePrint", null);

  /**
   * Holds the first factory constructed, whether it came from getFactory() or from a direct
   * constructor call; later instances do not replace it.
   */
  private static OWBluePrintFactory singleton;

  //-- constructors and others

  public OWBluePrintFactory() {
    super.setEntityClass(OWDomainBluePrint.class);
    super.setEditorClass(OWBluePrintEditor.class);

    cellRenderer = new OWEntityTreeCellRenderer(new OWEntityNodeIcon(OWBluePrintFactory.class.getResource("images/blueprintnode.png")));
    smallIcon = new ImageIcon(OWBluePrintFactory.class.getResource("images/blueprint.png"));
    largeIcon = new ImageIcon(OWBluePrintFactory.class.getResource("images/blueprint32.png"));

    if (singleton == null) {
      singleton = this;
    }
  }

  public static OWBluePrintFactory getFactory() {
    // Creates the factory on first use. The constructor already stores itself as the singleton, so
    // the assignment here stores the same instance.
    if (singleton == null) {
      singleton = new OWBluePrintFactory();
    }
    return singleton;
  }

  public Object saveEntity(Object pEntity, boolean isEntityNew) throws OWEntitySaveException {
    // A blueprint without a domain parent class is refused before any save. A non-blueprint,
    // including null, throws an unchecked RuntimeException instead of OWEntitySaveException.
    if (pEntity instanceof OWDomainBluePrint) {
      if (((OWDomainBluePrint) pEntity).getDomainParentClass() == null) {
        throw new OWEntitySaveException("Domain Class Not Specifed");
      }
      return super.saveEntity(pEntity, isEntityNew);
    } else {
      throw new RuntimeException("pEntity should be instance of OWDomainBluePrint");
    }
  }

  public OWEntityNode createEntityNode(Object pEntity) {
    // Anything else throws here, whereas getEntityNode returns null instead.
    if (!(pEntity instanceof OWDomainBluePrint)) {
      throw new IllegalArgumentException("pEntity must be an OWDomainBluePrint Object");
    }

    return new OWBluePrintTreeNode(null, this, (OWDomainBluePrint) pEntity);
  }

  public OWPrimDesc getEntity(String pFullName) throws OWEntityNotFoundException {
    return getBluePrint(pFullName);
  }

  public OWDomainBluePrint getBluePrint(String pFullName) throws OWEntityNotFoundException {
    try {
      return (OWDomainBluePrint) getClassesDBQueryClient().getObject(pFullName);
    } catch (OWMANotFoundException mnf) {
      mnf.printStackTrace();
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
    return "blf";
  }

  public List getEntities(String pBeginName) {
    // A null prefix, a not-found result and any other failure all return null.
    if (pBeginName == null) {
      return null;
    }
    try {
      List cos = getClassesDBQueryClient().getObjects(pBeginName, "com.obviro.core.metamodel.base.OWDomainBluePrint");
      return cos;
    } catch (OWMANotFoundException mnf) {
      return null;
    } catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  public OWEntityNode getEntityNode(TreeNode pParentNode, Object pEntity) {
    // Non-blueprints, including null, give null.
    if (pEntity instanceof OWDomainBluePrint) {
      OWDomainBluePrint owblue = (OWDomainBluePrint) pEntity;
      return new OWBluePrintTreeNode(pParentNode, this, owblue);
    }
    return null;
  }

}
