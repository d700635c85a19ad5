/*
 * Carries the entity id and type that VisualizerRenderer.decode parsed from the posted event
 * string; Visualizer.broadcast passes it to the bound action listener. A null id marks a clear
 * event.
 */
package com.obviro.synergy.visualizer.ui.component;

import javax.faces.component.UIComponent;
import javax.faces.event.FacesEvent;
import javax.faces.event.FacesListener;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * FacesEvent queued by the visualizer when the selected entity changes or the
 * selection is cleared.
 */
public class VisualizerContextChange extends FacesEvent{
	private static final long serialVersionUID = 1L;
	private String entityId, entityType;

	public VisualizerContextChange(UIComponent component, String entityId, String entityType) {
		super(component);
		this.entityId = entityId;
		this.entityType = entityType;
	}
	
	public boolean isClearEvent() {
		return entityId == null;
	}
	
	public boolean isAppropriateListener(FacesListener listener) {
		// Matches only listeners that are themselves instances of this class.
		return listener instanceof VisualizerContextChange;
	}
	
	/**
	 * Does nothing, so delivery depends on Visualizer.broadcast.
	 */
	public void processListener(FacesListener listener){
	}
	
	public String getEntityType() {
		return entityType;
	}
	
	public String getEntityId() {
		return entityId;
	}

	@Override
	public String toString() {
		ToStringBuilder ts = new ToStringBuilder(this);
		ts.append("EntityID", entityId);
		ts.append("EntityType", entityType);
		return ts.toString();
	}
}
