package com.obviro.common.domain;

/**
 * A request to do something, sent to the handlers registered for its class.
 */
public interface ICommand extends IMessage {
}
