/*
 * Shell service contract through which client code reaches the message bus.
 */
package com.obviro.common.client.messagebus;

import com.obviro.common.client.shell.IOWService;

/** The shell service "MsgBusService", which hands out the bus of the client. */
public interface IOWMsgBusService extends IOWService {

  public IOWMessageBus getDefautBus();
}
