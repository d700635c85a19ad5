/*
 * Mapped superclass that adds a domain id, stored in column ow_domainid, to BaseEntity; the id
 * starts at 0, and the getter turns a null value into 0.
 */
package com.obviro.common.domain;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public class BaseDomainEntity<DE extends BaseDomainEntity<DE>> extends
		BaseEntity<DE> implements IDomainEntity {

	private static final long serialVersionUID = 1L;
	@Column(name = "ow_domainid")
	private Long domainId = 0L;

	public long getDomainId() {
		return domainId != null ? domainId : 0;
	}

	public void setDomainId(long domainId) {
		this.domainId = domainId;
	}

}
