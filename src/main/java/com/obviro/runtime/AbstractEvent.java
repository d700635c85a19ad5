package com.obviro.runtime;

import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.commons.lang.ArrayUtils;

/**
 * Base event that is emitted and received over JMS queue or topic channels.
 */
public abstract class AbstractEvent extends OWEvent {

  // this is a map of event channels, shared by all
  // instances of this event
  private static ConcurrentMap<String, IOWEventChannel> eventChannels = 
      new ConcurrentHashMap<String, IOWEventChannel>();
  
  private static final String Q_CHANNEL_TYPE = "Queue";
  private static final String T_CHANNEL_TYPE = "Topic";
  /**
   * Class name, channel type, partition and port, e.g. "p.MyEvent_Queue_part1:7001".
   */
  private static final String KEY_FMT = "%s_%s_%s:%d";
  
  // names of the members of this event that are heap objects.
  // Default is that no members are selected
  private String[] contained;
  /**
   * Transient, so a deserialized event rebuilds the topic on first use; volatile because it is
   * cached lazily without a lock.
   */
  private transient volatile String topic;
  private volatile OWReflectingBeanInfo<?> baseBeanInfo;
  
  public AbstractEvent() {
    super(Boolean.FALSE.booleanValue());
  }
  
  /**
   * Install heap contained objects.
   *
   * @param heapContained list of heap contained members 
   */
  protected void setContained(String ... heapContained) {
    // Repeated calls append, so duplicates are kept and earlier names are never dropped.
    if (contained != null) {
      contained = (String[])ArrayUtils.addAll(contained, heapContained);
    } else {
      contained = heapContained;
    }
  }

  /**
   * @return base bean info instance
   */
  @Override
  public OWBaseBeanInfo getBaseBeanInfo() {
    
    if (baseBeanInfo == null) {
      // Locks on the class, so instances of one class compete for the lock only while their own
      // field is still null. The cache behind BeanTypes is per class.
      synchronized (this.getClass()) {
        if (baseBeanInfo == null) {
          baseBeanInfo = BeanTypes.beanInfoFor(this.getClass());
        }
      }
    }
    return baseBeanInfo;
  }

  /**
   * Return a channel to send this event. The channel is shared by all events
   * of the same class, channel type (queue or topic), partition and server port.
   * 
   * @return static channel to use for this event
   */
  @Override
  public IOWEventChannel getEventStaticChannel() {
    String key;
    boolean q = get_OW_UseQueues();
    key = String.format(KEY_FMT, this.getClass().getName(), 
        q ? Q_CHANNEL_TYPE : T_CHANNEL_TYPE, get_OW_PartitionName(),
        get_OW_ServerPort());
    IOWEventChannel eventChannel = null;
    // Racing threads may each build a channel, but putIfAbsent keeps the first one stored and
    // every caller returns that one. The loser's channel is dropped.
    if ((eventChannel = eventChannels.get(key)) == null) 
    {
      // Create a new initialized channel
      eventChannel = q ? new OWJMSQueueChannel() : new OWJMSChannel();
      IOWEventChannel existing = null;
      if ((existing = eventChannels.putIfAbsent(key, eventChannel)) != null) {
        eventChannel = existing;
      }
    }
    return eventChannel;
  }
  
  /**
   * @return empty string per default
   */
   @Override
   public String get_OW_Text() {
     return ""; 
  }

  /**
   * Delete a durable subscriber, identified by the name.
   *
   * @param name the name of the durable subscriber
   * @throws OWEventException on deletion error
   */
  @Override
  public void removeDurableSubscriber(String name) throws OWEventException {
    // Set before the call so the id is already on this event when the event is handed to the
    // channel.
    durableID = name;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  /**
   * Set whether this event uses queues or topics for sending and receiving,
   * must be called before subscription takes place (no subscriptions may exist
   * for this event).
   * 
   * @param useQueues whether we should use queues as the delivery method 
   * @throws OWEventException when subscribers exist
   */
  public void set_OW_useQueues(boolean useQueues) throws OWEventException {
    // The channel key includes the queue/topic choice, so switching after listeners exist would
    // move sends to a channel those listeners are not on.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(useQueues);
  }

  /**
   * Emit this event on its static channel.
   * 
   * @param deliveryTime the delivery time for the event
   * @throws OWEventException on emission error
   */
  @Override
  public void emit(long deliveryTime) throws OWEventException {
    getEventStaticChannel().emitEvent(this, deliveryTime);
  }
  
  /**
   * Run the superclass emission handling, then emit this event on its
   * static channel.
   * 
   * @param dummy flag passed on to the superclass
   * @param deliveryTime the delivery time for the event
   * @throws OWEventException on emission error
   */
  @Override
  public void emit(boolean dummy, long deliveryTime) throws OWEventException
  {
    // Superclass handling runs first. If it throws, nothing is sent on the static channel.
    super.emit(dummy, deliveryTime);
    emit(deliveryTime);
  }
  
  /**
   * @return always false
   */
  @Override
  public boolean isSecure() {
    return false;
  }
  
  /**
   * @return topic name for this event which is the subscription string
   */
  @Override
  public String topicName() 
  {
    if (topic == null) {
      Class<?> c = this.getClass();
      if (c == AbstractEvent.class) {
        topic = "";
      }
      else synchronized (c)
      {
        if (topic == null) {
          // A direct subclass uses its plain class name as the topic.
          if (c.getSuperclass() == AbstractEvent.class) { 
            topic = c.getName();
          }
          else {
            // Deeper classes join names outermost first with "~". C extends B extends
            // AbstractEvent gives "p.B~p.C".
            List<String> classes = Lists.newArrayList();
            classes.add(c.getName());
            while ((c = c.getSuperclass()) != AbstractEvent.class) { 
              classes.add(c.getName());
            }
            // outermost superclass first
            Collections.reverse(classes);
            StringBuilder tn = new StringBuilder();
            for (int i = 0; i < classes.size(); i++) {
              if (i > 0) {
                tn.append("~");
              }
              tn.append(classes.get(i));
            }
            topic = tn.toString();
          }
        }
      }
    }
    return topic;
  }
  
  /**
   * @param field field to check for heap containment
   * @return true if containment of <code>field</code>
   */
  @Override
  public boolean isContained(String field) {
    // A null list means no member is contained.
    if (contained != null) {
      for (String s : contained) {
        if (s.equals(field)) return true;
      }
    }
    return false;
  }
  
  /**
   * @param field field to check for
   * @return true if the member isn't contained
   */
  @Override
  public boolean isSimple(String field) {
    return !isContained(field);
  }
}
