package com.obviro.apps.sce.framework;

/**
 * A message routed by messageId through OWOCCNotifyHelper. replyTo and data are optional and stay
 * null unless given.
 */
public class OWOCCMessage
{
    private String messageId = null;
    private IOWOCCListener replyTo = null;
    private Object data = null;

    public OWOCCMessage(String messageId, IOWOCCListener replyTo, Object data)
    {
        this(messageId, replyTo);
        this.data = data;
    }

    public OWOCCMessage(String messageId, Object data)
    {
        this(messageId);
        this.data = data;
    }

    public OWOCCMessage(String messageId, IOWOCCListener replyTo)
    {
        this(messageId);
        this.replyTo = replyTo;
    }

    public OWOCCMessage(String messageId)
    {
        this.messageId = messageId;
    }

    /**
     * Leaves every field null. Set messageId before sending, because Notify looks listeners up by
     * it.
     */
    public OWOCCMessage()
    {
        super();
    }

    /**
     * @return Returns the messageId.
     */
    public String getMessageId() {
        return messageId;
    }
    /**
     * @param messageId The messageId to set.
     */
    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
    /**
     * @return Returns the replyTo.
     */
    public IOWOCCListener getReplyTo() {
        return replyTo;
    }
    /**
     * @param replyTo The replyTo to set.
     */
    public void setReplyTo(IOWOCCListener replyTo) {
        this.replyTo = replyTo;
    }
    /**
     * @return Returns the data.
     */
    public Object getData() {
        return data;
    }
    /**
     * @param data The data to set.
     */
    public void setData(Object data) {
        this.data = data;
    }
}
