package com.obviro.common.domain;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

/**
 * Base class for any persistable entity that uses a natural key and
 * carries a domain id.
 */

@MappedSuperclass
public class NaturalKeyedDomainEntity<DE extends NaturalKeyedDomainEntity<DE>> extends
		NaturalKeyedEntity<DE> implements IDomainEntity {

	@Column(name = "ow_domainid")
	private Long domainId = 0L;

	/**
	 * A null domainId reads as 0. setDomainId takes a primitive, so it never stores null.
	 */
	public long getDomainId() {
		return domainId != null ? domainId : 0;
	}

	public void setDomainId(long domainId) {
		this.domainId = domainId;
	}
}
