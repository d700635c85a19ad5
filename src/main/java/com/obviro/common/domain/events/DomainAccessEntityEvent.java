package com.obviro.common.domain.events;

import com.obviro.common.domain.IDomainAccessEntity;
import com.obviro.common.domain.IDomainEvent;

/**
 * Event raised when a domain access entity is created or deleted.
 *
 */
public class DomainAccessEntityEvent implements IDomainEvent {
	/**
	 * Access Event Type
	 */
	public static enum EventType {
		CREATED, DELETED;
	};

	private final EventType type;
	private final IDomainAccessEntity<?> entity;
	
	/**
	 * Entity Access Event
	 * 
	 * @param type
	 * @param entity
	 */
	public DomainAccessEntityEvent(EventType type, IDomainAccessEntity<?> entity) {
		// No null checks are made, and isEntityIdentifierOIDType needs a non-null entity.
		this.type = type;
		this.entity = entity;
	}
	
	/**
	 * Event Type
	 * 
	 * @return Event type
	 */
	public EventType getEventType() {
		return type;
	}
	
	/**
	 * Domain Access Entity
	 * 
	 * @return domain access entity
	 */
	public IDomainAccessEntity<?> getEntity() {
		return entity;
	}
	
	public boolean isEntityIdentifierOIDType() {
		// A null identifier gives false.
		return this.entity.getDomainAccessIdentifier() instanceof String;
	}
}
