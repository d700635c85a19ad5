/*
 * A Swing panel for editing an event entity: it puts one info panel in a "Properties" tab and
 * passes the shown name, package, category, text, delivery, secure, expiry and duration accessors
 * straight through to it. The constructor runs the superclass setup first and then init, so the
 * info panel exists only once construction finishes. Property changes raised by the info panel are
 * fired again from this panel, so outside listeners need to register only here.
 */
package com.obviro.apps.occ.events;

import com.obviro.apps.occ.entitymgr.OWEntityPropertiesPanel;

import java.awt.BorderLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JTabbedPane;

public class OWEventPropertiesPanel extends OWEntityPropertiesPanel implements
		PropertyChangeListener {

	private JTabbedPane mainTabbedPane;

	/**
	 * Built in init; each delegating accessor below dereferences it, so it must not be used before
	 * init has run.
	 */
	private OWEventInfoPanel infoPanel;

	public OWEventPropertiesPanel(boolean fromTree, boolean isNew) {
		super(fromTree, isNew);
		init();
	}

	public String getEntityName() {
		return infoPanel.getEntityName();
	}

	public void setEntityName(String s) {
		infoPanel.setEntityName(s);
	}

	public void setParentName(String parentName) {
		infoPanel.setParentName(parentName);
	}

	public String getParentName() {
		return infoPanel.getParentName();
	}

	public String getPackageName() {
		return infoPanel.getPackageName();
	}

	public void setPackageName(String packageName) {
		infoPanel.setPackageName(packageName);
	}

	public void setCategoryName(String category) {
		infoPanel.setCategoryName(category);
	}

	public String getCategoryName() {
		return infoPanel.getCategoryName();
	}

	public void setDisplayText(String text) {
		infoPanel.setDisplayText(text);
	}

	public String getDisplayText() {
		return infoPanel.getDisplayText();
	}

	public void setDeliveryGuaranteed(boolean deliveryGuaranteed) {
		infoPanel.setDeliveryGuaranteed(deliveryGuaranteed);
	}

	public boolean getDeliveryGuaranteed() {
		return infoPanel.getDeliveryGuaranteed();
	}

	public void setSecure(boolean secure) {
		infoPanel.setSecure(secure);
	}

	public boolean getSecure() {
		return infoPanel.getSecure();
	}

	public void setExpiresType(int expiresType) {
		infoPanel.setExpiresType(expiresType);
	}

	public int getExpiresType() {
		return infoPanel.getExpiresType();
	}

	public void setDuration(int duration) {
		infoPanel.setDuration(duration);
	}

	public int getDuration() {
		return infoPanel.getDuration();
	}

	/**
	 * infoPanel is null until init runs, so the guard lets this be called earlier; the superclass
	 * flag is updated in either case.
	 */
	public void setNew(boolean b) {
		super.setNew(b);
		if (infoPanel != null) {
			infoPanel.setNew(b);
		}
	}

	private void init() {
		this.setLayout(new BorderLayout());

		mainTabbedPane = new JTabbedPane();

		// The info panel takes the isNew flag that the superclass constructor already stored.
		infoPanel = new OWEventInfoPanel(isNew());
		infoPanel.addPropertyChangeListener(this);
		mainTabbedPane.addTab("Properties", infoPanel);
		this.add(mainTabbedPane, BorderLayout.CENTER);
	}

	public void propertyChange(PropertyChangeEvent evt) {
		// forward changes coming from the info panel
		if (evt.getSource() == infoPanel) {
			// Re-firing with the same name and values but this panel as source lets callers listen
			// to this panel alone; events from any other source are dropped.
			firePropertyChange(
				evt.getPropertyName(),
				evt.getOldValue(),
				evt.getNewValue());
		}
	}
}
