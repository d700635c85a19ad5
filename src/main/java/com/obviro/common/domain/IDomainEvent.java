package com.obviro.common.domain;

/**
 * Something that happened in the domain, published to every handler registered for its class.
 */
public interface IDomainEvent extends IMessage {
}
