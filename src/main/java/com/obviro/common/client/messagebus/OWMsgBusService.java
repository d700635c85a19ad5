/*
 * Shell service whose start and stop do nothing: getDefautBus hands out the bus that
 * OWMessageBus.getBus returns, whether or not the service has been started.
 */
package com.obviro.common.client.messagebus;

import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;

/**
 * The "MsgBusService" shell service: its bus is the single OWMessageBus, the one that
 * OWMessageBus.getBus() returns too.
 */
public class OWMsgBusService extends OWAbstractService implements IOWMsgBusService {

  public String getName() {
    return "MsgBusService";
  }

  public void startService() throws OWServiceStartException {
  }

  public void stopService() {
  }

  public IOWMessageBus getDefautBus() {
    return OWMessageBus.getBus();
  }
}
