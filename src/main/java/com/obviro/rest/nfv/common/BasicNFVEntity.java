package com.obviro.rest.nfv.common;

import java.io.Serializable;

/**
 * Basic interface all NFV model entities
 */
public interface BasicNFVEntity extends Serializable {
	/**
	 * OID of the entity
	 */
	String getOid();

	/**
	 * Name of the entity.
	 */
	String getName();

	/**
	 * Unique uuid of the entity
	 */
	String getUuid();

	/**
	 * Description of the entity.
	 */
	String getDescription();

	/**
	 * Setters are part of the interface so BasicBuilder can fill in the common fields on any
	 * entity type.
	 */
	void setOid(String oid);

	void setUuid(String uuid);

	void setName(String name);

	void setDescription(String description);
}
