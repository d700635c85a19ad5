/*
 * Tabbed editor for a class's properties, with a Properties tab backed by OWClassInfoPanel and a
 * Persistence tab backed by OWClassPersistencePanel; nearly every getter and setter forwards to
 * one of them. It listens to both children and re-fires selected property changes under the same
 * names, so outside listeners only need to watch this panel. It also links the two tabs: a parent
 * name enables the parent's-key option, and class type 2 disables the Persistence tab.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.entitymgr.OWEntityPropertiesPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JTabbedPane;

public class OWClassPropertiesPanel extends OWEntityPropertiesPanel implements PropertyChangeListener {

	private JTabbedPane mainTabbedPane;
	private OWClassInfoPanel infoPanel;
	private OWClassPersistencePanel persistPanel;

	public OWClassPropertiesPanel(boolean isNew, boolean isSecure) {
		super(isNew, isSecure);
		init();
	}

	public void setAttribPanel(OWClassAttribPanel p) {
		persistPanel.setAttribPanel(p);
	}

	public String getEntityName() {
		return infoPanel.getEntityName();
	}

	public void setEntityName(String name) {
		infoPanel.setEntityName(name);
	}

	public void setParentName(String name) {
		infoPanel.setParentName(name);
	}

	public String getParentName() {
		return infoPanel.getParentName();
	}

	public void setAbstract(boolean b) {
		infoPanel.setAbstract(b);
	}

	public boolean isAbstract() {
		return infoPanel.isAbstract();
	}

	public String getPackageName() {
		return infoPanel.getPackageName();
	}

	public void setPackageName(String name) {
		infoPanel.setPackageName(name);
	}

	/**
	 * Index 1 is the Persistence tab, added second in init; type 2 disables it and every other
	 * type enables it.
	 */
	public void setClassType(int type) {
		infoPanel.setClassType(type);
		if (type == 2) {
			mainTabbedPane.setEnabledAt(1, false);
		} else {
			mainTabbedPane.setEnabledAt(1, true);
		}
	}

	public int getClassType() {
		return infoPanel.getClassType();
	}

	public String getClassTypeAsString() {
		return infoPanel.getClassTypeAsString();
	}

	public void setCategoryName(String c) {
		infoPanel.setCategoryName(c);
	}

	public String getCategoryName() {
		return infoPanel.getCategoryName();
	}

	/**
	 * infoPanel is null until init runs, and init runs after the superclass constructor; the check
	 * lets setNew be called during that window without failing.
	 */
	public void setNew(boolean b) {
		super.setNew(b);
		if (infoPanel != null) {
			infoPanel.setNew(b);
		}
	}

	private void init() {
		setLayout(new BorderLayout());

		mainTabbedPane = new JTabbedPane();

		// The info panel is built with isNew() from the superclass state, which exists only after
		// super(isNew, isSecure) has run.
		infoPanel = new OWClassInfoPanel(isNew());
		infoPanel.addPropertyChangeListener("ParentName", this);
		infoPanel.addPropertyChangeListener("ClassType", this);
		infoPanel.addPropertyChangeListener("EntityName", this);
		infoPanel.addPropertyChangeListener("PackageName", this);
		infoPanel.addPropertyChangeListener("CategoryName", this);
		infoPanel.addPropertyChangeListener("Comment", this);
		infoPanel.addPropertyChangeListener("InstanceSecurity", this);
		mainTabbedPane.addTab("Properties", infoPanel);

		// propertyChange re-fires, unchanged, every event this child sends under a registered
		// name.
		persistPanel = new OWClassPersistencePanel();
		persistPanel.addPropertyChangeListener("CustomTableName", this);
		persistPanel.addPropertyChangeListener("KeyType", this);
		persistPanel.addPropertyChangeListener("CreateNotify", this);
		persistPanel.addPropertyChangeListener("DeleteNotify", this);
		persistPanel.addPropertyChangeListener("ModifiedNotify", this);
		persistPanel.addPropertyChangeListener("AcknowledgeNotify", this);
		mainTabbedPane.addTab("Persistence", persistPanel);

		add(mainTabbedPane, BorderLayout.CENTER);
	}

	/**
	 * Selects the Persistence tab first so the text field is showing when it requests focus.
	 */
	public void focusCustomTableComponent() {
		mainTabbedPane.setSelectedIndex(1);
		persistPanel.focusCustomTableComponent();
	}

	public boolean isSecure() {
		return infoPanel.isSecure();
	}

	public void setSecure(boolean b) {
		infoPanel.setSecure(b);
	}

	public void setSecureEnabled(boolean b) {
		infoPanel.setSecureEnabled(b);

	}

	public boolean isSecureEnabled() {
		return infoPanel.isSecureEnabled();
	}

	public String getCustomTableName() {
		return persistPanel.getCustomTableName();
	}

	public void setCustomTableName(String name) {
		persistPanel.setCustomTableName(name);
	}

	public void setKeyType(int t) {
		persistPanel.setKeyType(t);
	}

	public int getKeyType() {
		return persistPanel.getKeyType();
	}

	public void setKeys(Vector keys) {
		persistPanel.setKeys(keys);
	}

	public Vector getKeys() {
		return persistPanel.getKeys();
	}

	public void setCreateNotify(boolean b) {
		persistPanel.setCreateNotify(b);
	}

	public void setDeleteNotify(boolean b) {
		persistPanel.setDeleteNotify(b);
	}

	public void setModifiedNotify(boolean b) {
		persistPanel.setModifiedNotify(b);
	}

	public boolean isCreateNotify() {
		return persistPanel.isCreateNotify();
	}

	public boolean isDeleteNotify() {
		return persistPanel.isDeleteNotify();
	}

	public boolean isModifiedNotify() {
		return persistPanel.isModifiedNotify();
	}

	public void setParentKeyEnabled(boolean b) {
		persistPanel.setParentKeyEnabled(b);
	}

	public void propertyChange(PropertyChangeEvent evt) {

		// propagate events

		String propName = evt.getPropertyName();

		if (evt.getSource() == infoPanel) {
			// A non-empty parent name enables the parent's-key option; null or empty disables it
			// and resets the key type to 0. For example, clearing the parent name to "" while the
			// key type is 1 fires KeyType 1 to 0 through the relay below, and then re-fires
			// ParentName.
			if (propName.equals("ParentName")) {
				String pname = (String) evt.getNewValue();
				if (pname != null && pname.length() > 0) {
					persistPanel.setParentKeyEnabled(true);
				} else {
					persistPanel.setParentKeyEnabled(false);
					setKeyType(0);
				}
				firePropertyChange(propName, evt.getOldValue(), evt.getNewValue());
			}
			// Class type changes from the info panel toggle the Persistence tab and are relayed
			// only while the entity is new; for an existing entity they are neither applied nor
			// re-fired.
			if (propName.equals("ClassType") && isNew()) {
				if (infoPanel.getClassType() == 2) {
					mainTabbedPane.setEnabledAt(1, false);
				} else {
					mainTabbedPane.setEnabledAt(1, true);
				}
				firePropertyChange(propName, evt.getOldValue(), evt.getNewValue());
			}

			if (propName.equals("InstanceSecurity")) {
				firePropertyChange(propName, evt.getOldValue(), evt.getNewValue());
			}

			if (propName.equals("EntityName") || (propName.equals("PackageName"))) {
				firePropertyChange(propName, evt.getOldValue(), evt.getNewValue());
			}

		} else if (evt.getSource() == persistPanel) {
			// Persistence events are relayed under their own names, including the fixed KeyType
			// 0-to-3 events sent on key list edits.
			firePropertyChange(propName, evt.getOldValue(), evt.getNewValue());
		}

	}
}
