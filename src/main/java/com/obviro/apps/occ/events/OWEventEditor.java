/*
 * Edits one event definition in a window: a properties bar at the top holds the event's name,
 * package, parent, display text, delivery, security and expiry settings, and an attribute tree
 * below shows the event's members. setEntityToEdit copies the event into the properties panel.
 * After that, propertyChange writes each panel edit back into the event and marks the editor
 * dirty. save hands the event to the factory, takes the object it returns and clears the dirty and
 * new flags. The initing flag keeps expiry edits from rewriting the time to live while the panel
 * is being filled.
 */
package com.obviro.apps.occ.events;

import com.obviro.apps.occ.classes.OWAbstractClassEditor;
import com.obviro.apps.occ.classes.OWCommonSavePanel;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.apps.occ.entitymgr.OWPropertiesBar;
import com.obviro.common.client.workspace.OWAlertManager;
import com.obviro.core.metamodel.base.OWEvent;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JLabel;

public class OWEventEditor extends OWAbstractClassEditor
    implements PropertyChangeListener {

  protected OWEvent owEvent;
  protected OWPropertiesBar propBar;
  protected OWEventPropertiesPanel propsPanel;

  protected JLabel displayTextLbl;

  /**
   * Starts true so that expiry events fired before any event is loaded never reach setupTimeToLive
   * while owEvent is still null.
   */
  private boolean initing = true;

  public OWEventEditor() {
    super(OWEventFactory.getFactory());
    init();
  }

  /**
   * Builds the panels with init before the named event is loaded into them.
   */
  public OWEventEditor(String className,
                       OWEventFactory factory) {
    super(factory);
    init();

    setEntityNameToEdit(className, factory, factory.getEntityClass(), false);
  }

  public void setEntityToEdit(Object obj, OWEntityFactory factory,
                              Class objClass, boolean isCopy) {

    // Raising initing before the panel setters run stops the ExpiresType and Duration events they
    // fire from recomputing the time to live out of a half-filled panel.
    initing = true;
    super.setEntityToEdit(obj, factory, objClass, isCopy);

    owEvent = (OWEvent) getEntity();

    // setup attrib panel
    OWEventTreeNode mytn = new OWEventTreeNode(null,
        (OWEventFactory) this.factory,
        owEvent);

    // The tree gets a fresh root node for this event, and the editor's selection listener is
    // attached to the tree.
    attribPanel.setRootNode(mytn);
    attribPanel.getTree().addTreeSelectionListener(treeSelectListener);
    setCurrentTreeNode(attribPanel.getRootNode());

    propsPanel.setEntityName(owEvent.getType());
    // For a copy whose type does not already start with "CopyOf", the editor's current packageName
    // is shown instead of the event's own package.
    propsPanel.setPackageName( (isCopy && !owEvent.getType().startsWith(
        "CopyOf")) ? packageName : owEvent.getPackageName());
    propsPanel.setCategoryName(owEvent.getCategoryName());

    propsPanel.setParentName(owEvent.getSuperFullClassName());
    String displaytxt = owEvent.getEventText();
    displayTextLbl.setText( (displaytxt == null || displaytxt.length() == 0) ?
                           "  DisplayText: <none>" :
                           "  DisplayText: " + displaytxt);
    propsPanel.setDisplayText(displaytxt);

    propsPanel.setDeliveryGuaranteed(owEvent.isGuaranteed());
    propsPanel.setSecure(owEvent.isSecure());
    // The stored time to live in milliseconds is split into a unit and a count, so 7,200,000 ms
    // shows as In Hours with a duration of 2.
    propsPanel.setExpiresType(getExpireTypeFromTimeToLive(owEvent.
        getTimeToLive()));
    propsPanel.setDuration(getDurationFromTimeToLive(owEvent.getTimeToLive()));

    initing = false;

    // The panel setters above fire change events that call setDirty(true); this resets the flag so
    // that only a copy starts out dirty.
    setDirty(isCopy);
  }

  protected void init() {
    super.init();

    propsPanel = new OWEventPropertiesPanel(isNew(), false);
    propBar = new OWPropertiesBar(propsPanel);
    propBar.add(new OWCommonSavePanel(1,
                                      "Event"), BorderLayout.WEST);
    displayTextLbl = new JLabel("  DisplayText: <none>");
    propBar.add(displayTextLbl, BorderLayout.CENTER);
    add(propBar, BorderLayout.NORTH);

    // The editor listens for each panel property that it writes back into the event.
    propsPanel.addPropertyChangeListener("ParentName",
                                         this);
    propsPanel.addPropertyChangeListener("EntityName",
                                         this);
    propsPanel.addPropertyChangeListener("PackageName",
                                         this);
    propsPanel.addPropertyChangeListener("DisplayText",
                                         this);
    propsPanel.addPropertyChangeListener("DeliveryGuaranteed",
                                         this);
    propsPanel.addPropertyChangeListener("Secure",
                                         this);
    propsPanel.addPropertyChangeListener("ExpiresType",
                                         this);
    propsPanel.addPropertyChangeListener("Duration",
                                         this);

    attribPanel.addPropertyChangeListener("Dirty",
                                          this);
    attribPanel.addPropertyChangeListener("PropertySheetVisible",
                                          this);

  }

  /**
   * Opens the property sheet only while the editor frame is shown.
   */
  public void showProperties() {
    if (getFrame().isVisible()) {
      propBar.setPropertiesVisible(true);
    }
  }

  /**
   * Rebuilds the time to live in milliseconds from the panel's unit and count. For example, In
   * Minutes with a duration of 5 gives 5 × 60 × 1000 = 300,000 ms, and Never gives 0. A unit
   * outside the five cases leaves the count unconverted.
   */
  private void setupTimeToLive() {

    if (initing) {
      return;
    }

    int type = propsPanel.getExpiresType();
    long duration = propsPanel.getDuration();
    long totalMs = duration;

    switch (type) {
      case OWEventFactory.EXPIRE_NEVER_TYPE:
        totalMs = 0;
        break;
      case OWEventFactory.EXPIRE_INSEC_TYPE:
        totalMs = totalMs * 1000;
        break;
      case OWEventFactory.EXPIRE_INMIN_TYPE:
        totalMs = totalMs * 60 * 1000;
        break;
      case OWEventFactory.EXPIRE_INHOUR_TYPE:
        totalMs = totalMs * 60 * 60 * 1000;
        break;
      case OWEventFactory.EXPIRE_INDAY_TYPE:
        totalMs = totalMs * 24 * 60 * 60 * 1000;
        break;
    }

    owEvent.setTimeToLive(totalMs);
  }

  // Picks the largest unit that divides the time to live evenly.
  private int getExpireTypeFromTimeToLive(long duration) {

    int type = OWEventFactory.EXPIRE_NEVER_TYPE;

    long totalMs = duration;
    // Whole seconds are taken first, so any part below a second is dropped. For example, 90,000 ms
    // becomes 90 s, and since 90 % 60 is 30 the unit stays In Seconds. Zero or negative values
    // give Never.
    if (totalMs > 0) {
      type = OWEventFactory.EXPIRE_INSEC_TYPE;
      totalMs = totalMs / 1000;
      if (totalMs % 60 == 0) {
        type = OWEventFactory.EXPIRE_INMIN_TYPE;
        totalMs = totalMs / 60;
      }

      if (type == OWEventFactory.EXPIRE_INMIN_TYPE && totalMs % 60 == 0) {
        type = OWEventFactory.EXPIRE_INHOUR_TYPE;
        totalMs = totalMs / 60;
      }

      if (type == OWEventFactory.EXPIRE_INHOUR_TYPE && totalMs % 24 == 0) {
        type = OWEventFactory.EXPIRE_INDAY_TYPE;
        totalMs = totalMs / 24;
      }
    }

    return type;
  }

  // Converts the time to live into a count of the unit chosen by getExpireTypeFromTimeToLive.
  private int getDurationFromTimeToLive(long duration) {

    // Repeats the steps of getExpireTypeFromTimeToLive so that the count matches the unit chosen
    // there; only the count left in totalMs is returned, not the unit held in value.
    int value = 0;

    long totalMs = duration;
    if (totalMs > 0) {
      value = OWEventFactory.EXPIRE_INSEC_TYPE;
      totalMs = totalMs / 1000;
      if (totalMs % 60 == 0) {
        value = OWEventFactory.EXPIRE_INMIN_TYPE;
        totalMs = totalMs / 60;
      }

      if (value == OWEventFactory.EXPIRE_INMIN_TYPE && totalMs % 60 == 0) {
        value = OWEventFactory.EXPIRE_INHOUR_TYPE;
        totalMs = totalMs / 60;
      }

      if (value == OWEventFactory.EXPIRE_INHOUR_TYPE && totalMs % 24 == 0) {
        value = OWEventFactory.EXPIRE_INDAY_TYPE;
        totalMs = totalMs / 24;
      }
    }

    // For 172,800,000 ms the steps give 172,800 s, then 2,880 min, then 48 h and finally 2 days,
    // so 2 is returned.
    return (int) totalMs;
  }

  /**
   * Dispatches on the source: the attribute panel only reports its Dirty flag, while each
   * properties-panel event is copied into owEvent and then marks the editor dirty.
   */
  public void propertyChange(PropertyChangeEvent evt) {

    Object src = evt.getSource();
    Object newValue = null;

    if (src == attribPanel) {
      if (evt.getPropertyName().equals("Dirty")) {
        Boolean val = (Boolean) evt.getNewValue();
        setDirty(val.booleanValue());
      }
    }
    else if (src == propsPanel) {
      // The parent is applied only while the event is new; later parent edits do not reach the
      // event.
      if (evt.getPropertyName().equals("ParentName") && isNew()) {
        newValue = evt.getNewValue();
        owEvent.setSuperClass((String)newValue);
      }
      else if (evt.getPropertyName().equals("DisplayText")) {
        newValue = evt.getNewValue();
        owEvent.setEventText( (String) newValue);
        displayTextLbl.setText( (newValue == null ||
                                 ( (String) newValue).length() == 0) ?
                               "  DisplayText: <none>" :
                               "  DisplayText: " + newValue);
      }
      else if (evt.getPropertyName().equals("DeliveryGuaranteed")) {
        newValue = evt.getNewValue();
        owEvent.setGuaranteed(((Boolean) newValue).booleanValue());
      }
      else if (evt.getPropertyName().equals("Secure")) {
        newValue = evt.getNewValue();
        owEvent.setSecure(((Boolean) newValue).booleanValue());
      }
      else if (evt.getPropertyName().equals("ExpiresType") ||
               evt.getPropertyName().equals("Duration")) {
        // Both expiry fields feed one time to live, so a change to either one recomputes it from
        // the current panel values.
        setupTimeToLive();
      }

      try {
        // Name and package reach the event only while it is new. fullName is rebuilt only when
        // both parts are non-null, so "pkg" and "Alert" give "pkg.Alert".
        if (evt.getPropertyName().equals("EntityName") && isNew()) {
          if (propsPanel.getEntityName() != null) {
            packageName = propsPanel.getPackageName();
            String newName = propsPanel.getEntityName();
            if (packageName != null && newName != null) {
              fullName = packageName + "." + newName;
              fullName = fullName;
            }

            owEvent.setType(propsPanel.getEntityName());
            attribPanel.setOWClassObj(owEvent);
          }
        }
        else if (evt.getPropertyName().equals("PackageName") && isNew()) {
          if (propsPanel.getPackageName() != null) {
            packageName = propsPanel.getPackageName();
            String newName = propsPanel.getEntityName();
            if (packageName != null && newName != null) {
              fullName = packageName + "." + newName;
              fullName = fullName;
            }

            owEvent.setPackageName(propsPanel.getPackageName());
            attribPanel.setOWClassObj(owEvent);
          }
        }

        if (evt.getPropertyName().equals("PackageName") ||
            evt.getPropertyName().equals("EntityName")) {
          updateTitle();
        }

      }
      catch (Exception e) {
        e.printStackTrace();
        return;
      }

      // Reached for every properties-panel event, including name edits that were not applied
      // because the event is not new.
      setDirty(true);
    }

  }

  public void setNew(boolean pnew) {
    super.setNew(pnew);
    // propsPanel is null until init builds it, so calls made before then only update the
    // superclass.
    if (propsPanel != null) {
      propsPanel.setNew(pnew);
    }
  }

  public boolean save() {
    // Nothing is sent to the factory when the superclass save step returns false.
    if (!super.save()) {
      return false;
    }

    try {
      // The factory's returned event replaces owEvent, so later edits and the title use the saved
      // object.
      owEvent = (OWEvent)factory.saveEntity(owEvent, isNew());
      attribPanel.setOWClassObj(owEvent);
      wsFrame.setTitle("Event: " + owEvent.getPackageName() + "." +
                       owEvent.getType());
      // Checked before setNew(false) below, so only a first save registers this editor under the
      // event's full class name.
      if (isNew()) {
        OWAbstractClassEditor.addEditor("Event", owEvent.getFullClassName(), this);
      }

      setNew(false);
      setDirty(false);
    }
    catch (OWEntitySaveException e) {
      String errmsg = "An Error Occured while Saving the Event. " +
          e.getMessage();
      OWAlertManager.getCurrentAlertManager().showError(null,
          "Error Saving Event",
          errmsg, e);
      setDirty(true);
      attribPanel.saveCompleted(false);
      return false;
    }

    attribPanel.saveCompleted(true);
    return true;
  }

  public boolean isEntitySaveable() {
    return true;
  }
}
