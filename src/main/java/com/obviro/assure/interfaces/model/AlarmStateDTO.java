/*
 * Carries one entity's alarm severity as its raw integer, keyed by the entity oid. severityAsType
 * turns the integer into a SeverityType through IValueEnum.Resolver. Equality and hashing use only
 * entityOid, so two states for the same entity but with different severities are equal, and a set
 * holds one state per entity.
 */
package com.obviro.assure.interfaces.model;

import com.obviro.assure.domain.vo.SeverityType;
import com.obviro.common.pattern.IValueEnum;

import java.io.Serializable;

public class AlarmStateDTO implements
		Serializable
{
	private static final long serialVersionUID = -8152780239202689269L;
	private String entityOid;
	/**
	 * Kept as the plain integer from SeverityType.value(); after the no-argument constructor it is
	 * 0, CLEARED's value.
	 */
	private int severity;

	public AlarmStateDTO()
	{
		super();
	}
	
	public AlarmStateDTO( String entityOid, int severity )
	{
		super();
		this.entityOid = entityOid;
		this.severity = severity;
	}
	
	public int getSeverity()
	{
		return severity;
	}
	
	public void setSeverity(int severity)
	{
		this.severity = severity;
	}
	
	public SeverityType severityAsType()
	{
		return IValueEnum.Resolver.resolve(SeverityType.class, this.severity);
	}

	public String getEntityOid()
	{
		return entityOid;
	}
	
	/**
	 * Despite the parameter name, this sets entityOid.
	 */
	public void setEntityOid( String containerOid )
	{
		this.entityOid = containerOid;
	}
	
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((entityOid == null) ? 0 : entityOid.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AlarmStateDTO other = (AlarmStateDTO) obj;
		// Compares without risking a null dereference: two states with null oids are equal.
		if (entityOid == null)
		{
			if (other.entityOid != null)
				return false;
		} else if (!entityOid.equals(other.entityOid))
			return false;
		return true;
	}
}
