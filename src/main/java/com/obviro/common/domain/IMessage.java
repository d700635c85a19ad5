package com.obviro.common.domain;

/**
 * A message on the domain bus: a command or an event.
 */
public interface IMessage {
}
