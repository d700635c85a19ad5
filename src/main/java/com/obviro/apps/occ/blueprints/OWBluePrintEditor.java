/*
 * Editor for a domain blueprint that pairs the inherited attribute panel (attribPanel) with a
 * properties bar at the top. setEntityToEdit loads the blueprint into both panels. propertyChange
 * applies properties-panel edits to the blueprint and mirrors the attribute panel's dirty flag.
 * save pushes the blueprint through the factory, keeps the object it returns and, on a first save,
 * registers this editor under the blueprint's full class name. Edits to parent, abstract flag,
 * domain class, name and package reach the blueprint only while it is new.
 */
package com.obviro.apps.occ.blueprints;

import com.obviro.apps.occ.classes.OWAbstractClassEditor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWPropertiesBar;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.metamodel.base.OWDomainBluePrint;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class OWBluePrintEditor extends OWAbstractClassEditor implements PropertyChangeListener {

  //-- data
  protected OWDomainBluePrint owBluePrint;
  protected OWPropertiesBar propBar;
  protected OWBluePrintPropertiesPanel propsPanel;

  //-- constructors
  public OWBluePrintEditor() {
    // Uses the shared factory from OWBluePrintFactory.getFactory(); this constructor loads no
    // entity.
    super(OWBluePrintFactory.getFactory());
    init();
  }

  public OWBluePrintEditor(String pEntityName, OWBluePrintFactory pFactory) {
    super(pFactory);
    init();
    // init() comes first so that propsPanel exists if loading reaches setEntityToEdit, which
    // writes to it.
    setEntityNameToEdit(pEntityName, pFactory, pFactory.getEntityClass(), false);
  }

  //-- Methods

  public void setEntityToEdit(final Object pEntity, final OWEntityFactory pFactory, Class pEntityClass, boolean pIsNew) {
    // The superclass stores the entity first, and getEntity() must then return an
    // OWDomainBluePrint for the cast to succeed.
    super.setEntityToEdit(pEntity, pFactory, pEntityClass, pIsNew);
    this.owBluePrint = (OWDomainBluePrint) getEntity();
    // Each loaded blueprint gets a new parentless root node, which also becomes the current node.
    OWBluePrintTreeNode lNode = new OWBluePrintTreeNode(null, pFactory, owBluePrint);
    attribPanel.setRootNode(lNode);
    attribPanel.getTree().addTreeSelectionListener(treeSelectListener);
    setCurrentTreeNode(attribPanel.getRootNode());

    propsPanel.setEntityName(owBluePrint.getType());
    // A new blueprint takes the editor's current packageName unless its type starts with CopyOf.
    // An existing blueprint or a copy keeps its own package, so a new CopyOfOrder keeps the
    // package it came with.
    propsPanel.setPackageName((pIsNew && !owBluePrint.getType().startsWith("CopyOf")) ? packageName : owBluePrint.getPackageName());
    propsPanel.setCategoryName(owBluePrint.getCategoryName());
    propsPanel.setParentName(owBluePrint.getSuperFullClassName());
    propsPanel.setAbstract(owBluePrint.isAbstract());
    propsPanel.setDomainClassName(owBluePrint.getDomainParentClass());

    // A new blueprint starts dirty so it counts as unsaved; an existing one starts clean.
    setDirty(pIsNew);

  }

  protected void init() {
    // super.init() runs before the listeners below are added to attribPanel, which this class does
    // not create.
    super.init();
    // The new flag is read only once here; later changes reach the panel through setNew.
    propsPanel = new OWBluePrintPropertiesPanel(isNew(), false);
    propBar = new OWPropertiesBar(propsPanel);
    this.add(propBar, "North");
    propsPanel.addPropertyChangeListener("ParentName", this);
    propsPanel.addPropertyChangeListener("Abstract", this);
    propsPanel.addPropertyChangeListener("DomainClassName", this);
    propsPanel.addPropertyChangeListener("EntityName", this);
    propsPanel.addPropertyChangeListener("PackageName", this);
    attribPanel.addPropertyChangeListener("Dirty", this);
    this.attribPanel.addPropertyChangeListener("PropertySheetVisible", this);
  }

  public void showProperties() {
    if (getFrame().isVisible()) {
      propBar.setPropertiesVisible(true);
    }
  }

  /**
   * Events from attribPanel only mirror its Dirty flag. Every propsPanel event that completes
   * without an exception marks the editor dirty, even when the blueprint is not new and nothing
   * was applied.
   */
  public void propertyChange(PropertyChangeEvent pEvt) {
    Object src = pEvt.getSource();
    if (src == attribPanel) {
      if (pEvt.getPropertyName().equals("Dirty")) {
        setDirty(((Boolean) pEvt.getNewValue()).booleanValue());
      }
    } else if (src == propsPanel) {
      if (pEvt.getPropertyName().equals("Abstract") && isNew()) {
        owBluePrint.setAbstract(((OWBluePrintPropertiesPanel) src).isAbstract());
      }
      if (pEvt.getPropertyName().equals("DomainClassName") && isNew()) {
        String newValue = (String) pEvt.getNewValue();
        owBluePrint.setDomainParentClass(newValue);
      }
      if (pEvt.getPropertyName().equals("ParentName") && isNew()) {
        String newValue = (String) pEvt.getNewValue();
        owBluePrint.setSuperClass(newValue);
      }
      try {
        if (pEvt.getPropertyName().equals("EntityName") && isNew()) {
          String entityName = propsPanel.getEntityName();
          if (entityName != null) {
            packageName = propsPanel.getPackageName();
            entityName = propsPanel.getEntityName();
            if (packageName != null && entityName != null) {
              // The full name is package plus a dot plus the entity name: package sales and name
              // Order give sales.Order. It is set only when both parts are non-null.
              fullName = packageName + "." + entityName;
              fullName = fullName;
            }
            owBluePrint.setType(entityName);
            this.attribPanel.setOWClassObj(owBluePrint);
          }
        } else if (pEvt.getPropertyName().equals("PackageName") && isNew()
                && propsPanel.getPackageName() != null) {
          packageName = propsPanel.getPackageName();
          String entityName = propsPanel.getEntityName();
          if (packageName != null && entityName != null) {
            fullName = packageName + "." + entityName;
            fullName = fullName;
          }
          owBluePrint.setPackageName(packageName);
          this.attribPanel.setOWClassObj(owBluePrint);
        }
        // The title is refreshed for name and package changes whether or not the blueprint is new.
        if (pEvt.getPropertyName().equals("PackageName")
                || pEvt.getPropertyName().equals("EntityName")) {
          updateTitle();
        }
      } catch (Exception ex) {
        ex.printStackTrace();
        // Returning here skips setDirty, so a failed rename leaves the dirty flag as it was.
        return;
      }
      setDirty(true);
    }
  }

  public void setNew(boolean isNew) {
    super.setNew(isNew);
    // propsPanel is null until init() has run, so this check lets setNew be called before the
    // panel exists.
    if (propsPanel != null) {
      propsPanel.setNew(isNew);
    }
  }

  public boolean save() {
    if (!super.save()) {
      return false;
    }
    try {
      // The object returned by the factory replaces the edited blueprint and is pushed back into
      // attribPanel.
      this.owBluePrint = (OWDomainBluePrint) factory.saveEntity(owBluePrint, isNew());
      this.attribPanel.setOWClassObj(owBluePrint);
      wsFrame.setTitle("BluePrint: " + owBluePrint.getPackageName() + "." + owBluePrint.getType());
      // isNew() is checked before setNew(false) below, so registration happens only on the first
      // successful save.
      if (isNew()) {
        //Register this editor for the newly saved blueprint
        OWAbstractClassEditor.addEditor("BluePrint", this.owBluePrint.getFullClassName(), this);
      }
      setNew(false);
      setDirty(false);
    } catch (OWEntitySaveException ex) {
      String msg = "An Error Occured while Saving the BluePrint. " + ex.getMessage();
      OWAlertManager.getCurrentAlertManager().showError(null, "Error Saving BluePrint", msg, ex);
      // On failure the editor stays dirty, and attribPanel is told the save did not complete.
      setDirty(true);
      this.attribPanel.saveCompleted(false);
      return false;
    }
    this.attribPanel.saveCompleted(true);
    return true;
  }

  public boolean isEntitySaveable() {
    return true;
  }

}
