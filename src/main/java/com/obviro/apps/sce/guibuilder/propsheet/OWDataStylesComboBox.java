/*
 * Combo box listing component names, which keeps each entry current by listening to its
 * component's "name" property changes. addItem and removeItem register and drop that listener
 * along with the entry.
 */
package com.obviro.apps.sce.guibuilder.propsheet;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComboBox;

public class OWDataStylesComboBox extends JComboBox implements PropertyChangeListener {

  public OWDataStylesComboBox() {
  }

  public void addItem(OWComponent owComponent) {
    super.addItem(owComponent.getName());
    owComponent.addPropertyChangeListener(this);
  }

  public void removeItem(OWComponent owComponent) {
    super.removeItem(owComponent.getName());
    owComponent.removePropertyChangeListener(this);
  }

  public void propertyChange(PropertyChangeEvent e) {
    if (e.getPropertyName().equals("name")) {
      String oldValue = (String)e.getOldValue();
      // An empty old name is ignored, as is a blank new name. Otherwise the old entry is removed,
      // and the new name is inserted and selected at the index that was selected before.
      if (!oldValue.equals("")) {
        int index = getSelectedIndex();
        String newValue = (String)e.getNewValue();
        if (newValue.trim().equals("")) {
          return;
        }
        super.removeItem(oldValue);
        insertItemAt(newValue,index);
        setSelectedIndex(index);
      }
    }
  }
}
