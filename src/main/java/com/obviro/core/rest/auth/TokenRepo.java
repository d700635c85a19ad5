/*
 * Hibernate repository for AuthToken rows, which TokenManager uses to find, add and remove tokens.
 */
package com.obviro.core.rest.auth;

import com.obviro.core.persistence.hibernate.HibernateRepository;
import com.obviro.core.rest.auth.domain.AuthToken;

public class TokenRepo extends HibernateRepository<AuthToken> {}
