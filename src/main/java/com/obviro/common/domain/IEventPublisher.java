/*
 * Publishes domain events to their handlers, either waiting for the handlers or returning at once.
 */
package com.obviro.common.domain;

public interface IEventPublisher {

	/**
	 * Returns once the handlers of the event have run.
	 */
	void publish(IDomainEvent event);

	/**
	 * Returns at once; the handlers run on another thread.
	 */
	void publishAsync(IDomainEvent event);
}
