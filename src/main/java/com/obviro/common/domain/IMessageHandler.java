/*
 * Handles messages of type M, commands or events, on the domain bus.
 */
package com.obviro.common.domain;

public interface IMessageHandler<M extends IMessage> {

	void handle(M message);
}
