/*
 * Serializable holder for a user name and password, with Lombok accessors and a no-argument
 * constructor.
 */
package com.obviro.core.rest.auth.domain;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Body of POST /auth: the credentials to check.
 */
@SuppressWarnings("serial")
@NoArgsConstructor
@Getter @Setter
public class AuthRequest implements Serializable {
	private String username;
	private String password;
}
