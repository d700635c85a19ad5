/*
 * Hibernate post-insert and post-delete listener that publishes a DomainAccessEntityEvent through
 * the injected IEventPublisher. Events are published only for IDomainAccessEntity instances; other
 * entities are ignored. Inserts are announced as CREATED only when the entity's access identifier
 * and resource type are both set. Deletes are always announced as DELETED.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.Inject;
import com.obviro.common.domain.IDomainAccessEntity;
import com.obviro.common.domain.IEventPublisher;
import com.obviro.common.domain.events.DomainAccessEntityEvent;

import org.hibernate.event.PostDeleteEvent;
import org.hibernate.event.PostDeleteEventListener;
import org.hibernate.event.PostInsertEvent;
import org.hibernate.event.PostInsertEventListener;

public class PostInsertAndPostDeleteListener implements PostInsertEventListener, PostDeleteEventListener {

	private static final long serialVersionUID = 5276218682158175811L;
	
	/**
	 * Set only by the injected constructor and used without a null check, so a publisher must be
	 * supplied.
	 */
	private IEventPublisher eventPublisher;

	@Inject
	public PostInsertAndPostDeleteListener(IEventPublisher eventPublisher) {
		this.eventPublisher = eventPublisher;
	}

	@Override
	public void onPostDelete(PostDeleteEvent deleteEvent) {
		// Deletions publish DELETED without checking the identifier or resource type that inserts
		// require.
		if( deleteEvent.getEntity() instanceof IDomainAccessEntity){
			eventPublisher.publish(new DomainAccessEntityEvent(DomainAccessEntityEvent.EventType.DELETED,IDomainAccessEntity.class.cast(deleteEvent.getEntity())));
		}
	}

	@Override
	public void onPostInsert(PostInsertEvent insertEvent) {
		
		if(insertEvent.getEntity()==null){
			return;
		}
		
		if( insertEvent.getEntity() instanceof IDomainAccessEntity){
			
			IDomainAccessEntity domainAccessEntity = IDomainAccessEntity.class.cast(insertEvent.getEntity());
			
			// An inserted entity missing either the access identifier or the resource type is not
			// announced at all.
			if( domainAccessEntity.getDomainAccessIdentifier() != null && domainAccessEntity.getDomainAccessResourceType() != null ){
				eventPublisher.publish(new DomainAccessEntityEvent(DomainAccessEntityEvent.EventType.CREATED,IDomainAccessEntity.class.cast(insertEvent.getEntity())));
			}
		
		}
		
	}
	
}
