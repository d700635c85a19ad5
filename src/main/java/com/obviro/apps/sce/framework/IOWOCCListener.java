package com.obviro.apps.sce.framework;

/** OCC Listener. OCCListeners receive
  * messages from Notifiers.
  */

public interface IOWOCCListener
{
// Notifier calls this method on the listener.
boolean onMessage(OWOCCMessage msg);

// Get the MessageId this listener is replying to.
String getReplyToMessageId();
};
