/*
 * Hibernate pre-insert and pre-update listener that stamps timestamps and a domain id. Hibernate
 * writes from the event's state array rather than from the entity object. So each value is set on
 * the entity and also copied into the state slot found by property name. Every path returns false,
 * which lets the operation proceed.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.binder.Factory;
import com.obviro.common.domain.ByPassAutoDomainAssignment;
import com.obviro.common.domain.IDomainEntity;
import com.obviro.common.domain.ITemporal;
import com.obviro.core.usermanagement.IDomainUserService;

import java.util.Date;

import org.hibernate.event.PreInsertEvent;
import org.hibernate.event.PreInsertEventListener;
import org.hibernate.event.PreUpdateEvent;
import org.hibernate.event.PreUpdateEventListener;
import org.hibernate.tuple.StandardProperty;

public class InsertAndUpdateEventListener implements PreInsertEventListener, PreUpdateEventListener {

	private static final long serialVersionUID = -7553381215028359579L;

	@Override
	public boolean onPreUpdate(PreUpdateEvent preEvent) {

		if(preEvent.getEntity() instanceof ITemporal){
			
			ITemporal entity = ITemporal.class.cast(preEvent.getEntity());
			Date newDate = new Date();
			
			// An entity updated without a created date gets one here, but only the "updated" slot
			// is copied into the state array below.
			if(entity.created() == null){
				entity.setCreated(newDate);
			}
			entity.setUpdated(newDate);
			
			StandardProperty props[] = preEvent.getPersister().getEntityMetamodel().getProperties();
			Object state[] = preEvent.getState();
			for(int i = 0; i < props.length; i++){
				if(props[i].getName().equals("updated")){
					state[i] = newDate;
					break;
				}
			}					
		}
		
		return false;
	}

	@Override
	public boolean onPreInsert(PreInsertEvent preEvent) {
	
		// Entities that are neither temporal nor domain-scoped are left untouched.
		if(!(preEvent.getEntity() instanceof ITemporal) && !(preEvent.getEntity() instanceof IDomainEntity)){
			return Boolean.FALSE;
		}
		
		StandardProperty props[] = preEvent.getPersister().getEntityMetamodel().getProperties();
		Object state[] = preEvent.getState();
		
		if(preEvent.getEntity() instanceof ITemporal){
			ITemporal entity = ITemporal.class.cast(preEvent.getEntity());
			Date newDate = new Date();
			
			entity.setCreated(newDate);
			entity.setUpdated(newDate);
	
			int count = 0;
			// Stops after two matches, since only the "created" and "updated" slots need writing.
			for(int i = 0; i < props.length && count < 2; i++){
				if(props[i].getName().equals("created") || props[i].getName().equals("updated")){
					state[i] = newDate;
					count++;
				}
			}
		}
		
		if(preEvent.getEntity() instanceof IDomainEntity){
			
			// Classes annotated ByPassAutoDomainAssignment keep their own domain id; any
			// timestamps have already been applied above.
			if(preEvent.getEntity().getClass().isAnnotationPresent(ByPassAutoDomainAssignment.class)){
				return Boolean.FALSE;
			}
			
			long domainid = findDomainId();
			
			// A -1 result from the user service is mapped to 0, the same value used when the
			// lookup throws.
			if(domainid == -1){
				domainid = 0l;
			}
			
			IDomainEntity entity = IDomainEntity.class.cast(preEvent.getEntity());
			entity.setDomainId(domainid);
			
			for(int i = 0; i < props.length; i++){
				if(props[i].getName().equals("domainId")){
					state[i] = domainid;
					break;
				}
			}
			
		}
		
		return Boolean.FALSE;	
	}

	/**
	 * Any exception from the lookup is printed and replaced by 0, so an insert never fails because
	 * the domain id is unavailable.
	 */
	private long findDomainId() {
		
		try {
			return Factory.getInstance(IDomainUserService.class).getDomainIdForCurrentUser();				
		} catch (Exception e) {
			e.printStackTrace();
			return 0l;
		}
		
	}
	
}
