/*
 * Holds one status bar message: its text and a type constant from IOWStatusBarManager that chooses
 * the icon shown.
 */
package com.obviro.common.client.statusbar;

public class OWStatusBarMessage {

  private String text;
  private int messageType;

  public OWStatusBarMessage(String text, int messageType) {
	 this.text = text;
	 this.messageType = messageType;
  }

  /**
   * Without an explicit type, the message is an information message.
   */
  public OWStatusBarMessage(String text) {
	 this(text, IOWStatusBarManager.INFORMATION_MESSAGE);

  }

  public String getText() {
	 return text;
  }

  public int getMessageType() {
	 return messageType;
  }

}
