/*
 * Persistent token record keyed by user name, holding the token id and the times it was issued and
 * expires.
 */
package com.obviro.core.rest.auth.domain;

import com.obviro.common.domain.IAggregateRoot;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * A REST access token issued to a user (see TokenManager). A user holds at most one token, so the
 * user name identifies the stored token.
 */
@SuppressWarnings("serial")
@Entity
@NoArgsConstructor
@Getter @Setter
public class AuthToken implements IAggregateRoot<AuthToken>, Serializable {

	@Id
	private String username;

	private String tokenId;

	/**
	 * Stored as timestamps, so the time of day is kept, not only the date.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	private Date issued;

	@Temporal(TemporalType.TIMESTAMP)
	private Date expires;

	@Override
	public boolean isIdenticalTo(AuthToken other) {
		// Tokens are identical when their user names are equal; a token without a user name is
		// identical to none.
		return other != null && username != null && username.equals(other.username);
	}
}
