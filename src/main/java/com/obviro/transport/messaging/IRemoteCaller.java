/*
 * Declares where the current caller's domain ID comes from.
 */
package com.obviro.transport.messaging;

/**
 * The remote caller of the current request; getDomainId() is -1 when the caller names no domain.
 */
public interface IRemoteCaller {

	long getDomainId();
}
