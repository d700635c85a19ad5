package evbelix.jms;

import com.obviro.runtime.AbstractEvent;

public class ClearJMSQueueParamSet  extends AbstractEvent {
	private static final long serialVersionUID = 1L;
	
	
  /**
   * Defaults to false. It is passed unchanged to clearQueue.
   */
  private boolean acknowledgeMsg = false;
  
  /**
   * No default. A null name is passed to clearQueue as is.
   */
  private java.lang.String queueName;


  /**
   * @return Returns the acknowledgeMsg.
   */
  public boolean isAcknowledgeMsg() {
    return acknowledgeMsg;
  }
  
  public boolean getAcknowledgeMsg() {
    return acknowledgeMsg;
  }
  
  /**
   * @param acknowledgeMsg The acknowledgeMsg to set.
   */
  public void setAcknowledgeMsg(boolean acknowledgeMsg) {
    this.acknowledgeMsg = acknowledgeMsg;
  }
  /**
   * @return Returns the queueName.
   */
  public java.lang.String getQueueName() {
    return queueName;
  }
  
  /**
   * @param queueName The queueName to set.
   */
  public void setQueueName(java.lang.String queueName) {
    this.queueName = queueName;
  }

}
