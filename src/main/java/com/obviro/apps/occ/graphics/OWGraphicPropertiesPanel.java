/*
 * Properties panel for a graphic, made of a tabbed pane whose Properties tab is an entity info
 * panel; its getters and setters pass straight through to that info panel. It listens to the info
 * panel and re-fires only name, package, category and comment changes as its own events, which is
 * how the editor receives them. Tabs added later also get this panel as listener, but their events
 * are dropped because propertyChange forwards only events from the info panel.
 */
package com.obviro.apps.occ.graphics;

import com.obviro.apps.occ.entitymgr.OWEntityInfoPanel;
import com.obviro.apps.occ.entitymgr.OWEntityPropertiesPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class OWGraphicPropertiesPanel extends OWEntityPropertiesPanel implements PropertyChangeListener {
	private JTabbedPane mainTabbedPane;

	private OWEntityInfoPanel infoPanel;

	/**
	 * init runs after the super constructor so isNew() already holds the flag passed in.
	 */
	public OWGraphicPropertiesPanel(boolean isNew, boolean showPackage) {
		super(isNew, showPackage);
		init();
	}

	public void addTab(String pTitle, JPanel pPane) {
		pPane.addPropertyChangeListener(this);
		mainTabbedPane.addTab(pTitle, pPane);
	}

	public OWEntityInfoPanel getInfoPanel() {
		return infoPanel;
	}

	public String getEntityName() {
		return infoPanel.getEntityName();
	}

	public void setEntityName(String pName) {
		infoPanel.setEntityName(pName);
	}

	public String getPackageName() {
		return infoPanel.getPackageName();
	}

	public void setPackageName(String pName) {
		infoPanel.setPackageName(pName);
	}

	private void init() {
		this.setLayout(new BorderLayout());
		mainTabbedPane = new JTabbedPane();
		infoPanel = new OWEntityInfoPanel(isNew());
		infoPanel.addPropertyChangeListener(this);
		mainTabbedPane.addTab("Properties", infoPanel);
		add(mainTabbedPane, BorderLayout.CENTER);
	}

	public void setNew(boolean b) {
		super.setNew(b);
		// infoPanel is checked because it exists only once init has run.
		if (infoPanel != null) {
			infoPanel.setNew(b);
		}
	}

	public void propertyChange(PropertyChangeEvent pEvent) {
		if (pEvent.getSource() == infoPanel) {
			String s = pEvent.getPropertyName();
			if (s.equals("EntityName") || s.equals("PackageName") || s.equals("CategoryName") || s.equals("Comment")) {
				this.firePropertyChange(s, pEvent.getOldValue(), pEvent.getNewValue());
			}
		}
	}

	public void setCategoryName(String catName) {
		infoPanel.setCategoryName(catName);
	}

	public String getCategoryName() {
		return infoPanel.getCategoryName();
	}

	public void setComment(String comment) {
		infoPanel.setComment(comment);
	}

	public String getComment() {
		return infoPanel.getComment();
	}

}
