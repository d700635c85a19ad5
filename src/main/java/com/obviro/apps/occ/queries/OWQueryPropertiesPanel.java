/*
 * Puts a query info panel into a single Properties tab and exposes its fields through getters and
 * setters that simply delegate to it. Every property change the info panel fires is fired again
 * from this panel with the same name and values. The query editor listens on this panel by
 * property name, so this relay is how it learns about edits made in the info panel.
 */
package com.obviro.apps.occ.queries;

import com.obviro.apps.occ.entitymgr.OWEntityPropertiesPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTabbedPane;

public class OWQueryPropertiesPanel extends OWEntityPropertiesPanel implements
		PropertyChangeListener {

	private JTabbedPane mainTabbedPane;

	private OWQueryInfoPanel infoPanel;

	/**
	 * @param isNew
	 * @param isReadOnly
	 */
	public OWQueryPropertiesPanel(boolean isNew, boolean isReadOnly) {
		super(isNew, isReadOnly);
		init();
	}

	public String getEntityName() {
		return infoPanel.getEntityName();
	}

	public void setEntityName(String name) {
		infoPanel.setEntityName(name);
	}

	public void setParentName(String pName) {
		infoPanel.setParentName(pName);
	}

	public String getParentName() {
		return infoPanel.getParentName();
	}

	public void setDomainClassName(String className) {
		infoPanel.setDomainClassName(className);
	}

	public String getDomainClassName() {
		return infoPanel.getDomainClassName();
	}

	public void setAbstract(boolean pBool) {
		infoPanel.setAbstract(pBool);
	}

	public boolean isAbstract() {
		return infoPanel.isAbstract();
	}

	public String getPackageName() {
		return infoPanel.getPackageName();
	}

	public void setPackageName(String pName) {
		infoPanel.setPackageName(pName);
	}

	public void setCategoryName(String pName) {
		infoPanel.setCategoryName(pName);
	}

	public String getCategoryName() {
		return infoPanel.getCategoryName();
	}

	@Override
	public void setNew(boolean isNew) {
		super.setNew(isNew);
		// infoPanel is still null until init runs after the superclass constructor, so a setNew
		// call made before then updates only the superclass.
		if (infoPanel != null) {
			infoPanel.setNew(isNew);
		}
	}

	private void init() {
		setLayout(new BorderLayout());
		mainTabbedPane = new JTabbedPane();
		infoPanel = new OWQueryInfoPanel(isNew());
		// The listener is registered without a property name, so every event the info panel fires
		// is relayed, not only the ones the editor asks for.
		infoPanel.addPropertyChangeListener(this);
		mainTabbedPane.addTab("Properties", infoPanel);
		add(mainTabbedPane, BorderLayout.CENTER);
	}

	public void propertyChange(PropertyChangeEvent pEvent) {
		if (pEvent.getSource() == infoPanel) {
			firePropertyChange(pEvent.getPropertyName(), pEvent.getOldValue(),
					pEvent.getNewValue());
		}
	}
}
