/*
 * Wraps one blueprint info panel in a single-tab tabbed pane and exposes its fields through
 * delegating getters and setters. Property changes raised by the info panel are fired again from
 * this panel, so listeners attached here see the same names and values.
 */
package com.obviro.apps.occ.blueprints;

import com.obviro.apps.occ.entitymgr.OWEntityPropertiesPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTabbedPane;

public class OWBluePrintPropertiesPanel extends OWEntityPropertiesPanel implements
	PropertyChangeListener {

private JTabbedPane mainTabbedPane;

private OWBluePrintInfoPanel infoPanel;

public OWBluePrintPropertiesPanel(boolean n, boolean isWrite) {
    super(n, isWrite);
    init();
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

public void setDomainClassName(String name) {
	infoPanel.setDomainClassName(name);
}
public String getDomainClassName() {
	return infoPanel.getDomainClassName();
}

public void setAbstract(boolean value) {
	infoPanel.setAbstract(value);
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

public void setCategoryName(String name) {
	infoPanel.setCategoryName(name);
}

public String getCategoryName() {
	return infoPanel.getCategoryName();
}



/**
 * infoPanel stays null until init runs, so a call before that only updates the superclass state.
 */
public void setNew(boolean value) {
	super.setNew(value);
	if (infoPanel != null)
		infoPanel.setNew(value);
}

private void init() {
	setLayout(new BorderLayout());
	mainTabbedPane = new JTabbedPane();
	// The info panel is built with the current new state, so its parent controls start enabled or
	// disabled to match.
	infoPanel = new OWBluePrintInfoPanel(isNew());
	infoPanel.addPropertyChangeListener(this);

	mainTabbedPane.addTab("Properties", infoPanel);

	add(mainTabbedPane, BorderLayout.CENTER);
}

/**
 * Only events whose source is the info panel are passed on, with the property name and the old and
 * new values unchanged.
 */
public void propertyChange(PropertyChangeEvent evt) {
	if (evt.getSource() == infoPanel) {
		this.firePropertyChange(evt.getPropertyName(), evt.getOldValue(), evt.getNewValue());
	}
}

}
