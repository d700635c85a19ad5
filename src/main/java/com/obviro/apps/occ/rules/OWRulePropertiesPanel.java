/*
 * Wraps an OWRuleInfoPanel in a single "Properties" tab and exposes its values through delegating
 * getters and setters. It listens to the info panel's property changes and fires each one again
 * from itself, so listeners on this panel see edits made in the rule fields.
 */
package com.obviro.apps.occ.rules;

import com.obviro.apps.occ.entitymgr.OWEntityPropertiesPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTabbedPane;

public class OWRulePropertiesPanel extends OWEntityPropertiesPanel implements PropertyChangeListener {
   private JTabbedPane mainTabbedPane;
   private OWRuleInfoPanel infoPanel;

   public OWRulePropertiesPanel(boolean isNew, boolean readOnly) {
      super(isNew, readOnly);
      init();
   }

   public void setNew(boolean val){
      // infoPanel is null until init runs at the end of the constructor; calls made before that
      // are ignored.
      if (infoPanel != null){
         infoPanel.setNew(val);
      }
   }

   public String getEntityName() {
      return infoPanel.getEntityName();
   }

   public void setEntityName(String val) {
      infoPanel.setEntityName(val);
   }

   public void setEventName(String val) {
      infoPanel.setEventName(val);
   }

   public String getEventName() {
      return infoPanel.getEventName();
   }

   public void setParentName(String val) {
      infoPanel.setParentName(val);
   }

   public String getParentName() {
      return infoPanel.getParentName();
   }

   public void setAbstract(boolean flag) {
      infoPanel.setAbstract(flag);
   }

   public boolean isAbstract() {
      return infoPanel.isAbstract();
   }

   public void setWebService(boolean flag) {
      infoPanel.setWebService(flag);
   }

   public boolean isWebService() {
      return infoPanel.isWebService();
   }

   public void setLockType(int val) {
      infoPanel.setLockType(val);
   }

   public int getLockType() {
      return infoPanel.getLockType();
   }

   public String getPackageName() {
      return infoPanel.getPackageName();
   }

   public void setPackageName(String val) {
      infoPanel.setPackageName(val);
   }

   public void setCategoryName(String val) {
      infoPanel.setCategoryName(val);
   }

   public String getCategoryName() {
      return infoPanel.getCategoryName();
   }

   public void setComment(String val) {
      infoPanel.setComment(val);
   }

   public String getComment() {
      return infoPanel.getComment();
   }

   private void init() {
      setLayout(new BorderLayout());

      mainTabbedPane = new JTabbedPane();

      // isNew() returns the flag as the superclass constructor recorded it.
      infoPanel = new OWRuleInfoPanel(isNew());
      infoPanel.addPropertyChangeListener("EntityName", this);
      infoPanel.addPropertyChangeListener("PackageName", this);
      infoPanel.addPropertyChangeListener("CategoryName", this);
      infoPanel.addPropertyChangeListener("Comment", this);
      infoPanel.addPropertyChangeListener("ParentName", this);
      infoPanel.addPropertyChangeListener("EventName", this);
      infoPanel.addPropertyChangeListener("LockType", this);
      infoPanel.addPropertyChangeListener("Abstract", this);
      // The unnamed registration covers every property, including WebService, which has no named
      // registration above.
      infoPanel.addPropertyChangeListener(this);
      mainTabbedPane.addTab("Properties", infoPanel);

      add(mainTabbedPane, BorderLayout.CENTER);
   }

   public void propertyChange(PropertyChangeEvent evt) {
      // Only events from the wrapped info panel are fired again, with the same name and the same
      // old and new values.
      if (evt.getSource() == infoPanel) {
         firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
      }
   }

}
