/*
 * Sends commands to the handler classes registered for each message class.
 */
package com.obviro.common.domain;

public interface ICommandSender {

	void send(ICommand command);

	/**
	 * Registers a handler class; an instance is made from the Factory for each message.
	 */
	void registerHandler(Class<? extends IMessage> messageClass,
			Class<? extends IMessageHandler<? extends IMessage>> handlerClass);
}
