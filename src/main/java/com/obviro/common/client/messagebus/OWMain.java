package com.obviro.common.client.messagebus;

/**
 * Demo: registers a listener on "TEST", then fires a message from that same listener with a result
 * requested.
 */
public class OWMain {

  /**
   * main
   *
   * @param args String[]
   */
  public static void main(String[] args) {
    MyListener listener = new MyListener();

    OWMessageBus.getBus().addListener("TEST", listener);

    OWMsgBusMessage msg = new OWMsgBusMessage(listener,null, true);
    OWMessageBus.getBus().fireMessage("TEST",msg);

  }

  static class MyListener implements IOWMsgBusListener {

    /**
     * messagePosted
     *
     * @param topicName String
     * @param message OWMsgBusMessage
     * @return OWMsgBusMessage
     */
    public OWMsgBusMessage messagePosted(String topicName,OWMsgBusMessage message) {
      System.out.println("Got Event");
      // A non-null return counts as a result even with null parameters, so resultPosted is
      // triggered.
      return new OWMsgBusMessage(null,null);
    }

    /**
     * resultPosted
     *
     * @param topicName String
     * @param result OWMsgBusMessage
     */
    public void resultPosted(String topicName,OWMsgBusMessage result) {
      System.out.println("Got Result");
    }


  }
}
