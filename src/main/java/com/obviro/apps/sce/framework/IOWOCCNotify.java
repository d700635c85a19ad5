package com.obviro.apps.sce.framework;

/** OCC Notification interface, should be 
  * implemented by OCCNotifers. OCC Listeners
  * can register with notifiers.
  */

public interface IOWOCCNotify
{

// Register a listener for a particular message type.
void addListener(String messageType, IOWOCCListener listener);

// Unenroll as a listener.
void removeListener(String messageType, IOWOCCListener listener);

// Notify a lister of a message.
int Notify(OWOCCMessage msg);
};
