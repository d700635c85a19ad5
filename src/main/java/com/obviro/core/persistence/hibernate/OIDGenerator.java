/*
 * Generates Hibernate identifiers through OWSequenceNumberGenerator. The sequence is keyed by the
 * LegacyClass name when the entity class carries that annotation, or by the class name otherwise.
 * When the annotation also names a key field, the new id is written into that declared field by
 * reflection as well.
 */
package com.obviro.core.persistence.hibernate;

import com.obviro.common.domain.LegacyClass;
import com.obviro.common.utility.OWSequenceNumberGenerator;

import java.io.Serializable;
import java.lang.reflect.Field;

import org.hibernate.HibernateException;
import org.hibernate.engine.SessionImplementor;
import org.hibernate.id.IdentifierGenerator;

public class OIDGenerator implements IdentifierGenerator {

	@Override
	public Serializable generate(SessionImplementor session, Object object) throws HibernateException {
		Class<?> clazz = object.getClass();
		LegacyClass mClass = clazz.getAnnotation(LegacyClass.class);
		if(mClass != null){
			String id = OWSequenceNumberGenerator.assignOid(mClass.name());
			if(mClass.key() != null && mClass.key().length() > 0){
				try {
					// getDeclaredField throws NoSuchFieldException rather than returning null.
					// That failure, like any other here, is printed, and the generated id is still
					// returned.
					if(clazz.getDeclaredField(mClass.key()) != null){
						Field field = clazz.getDeclaredField(mClass.key());
						if(!field.isAccessible())
							field.setAccessible(true);
						field.set(object, id);
					}
				} catch (Exception e) {
					e.printStackTrace();					
				}
			}
			return id;
		}else{
			return OWSequenceNumberGenerator.assignOid(object.getClass().getName());			
		}
	}

}
