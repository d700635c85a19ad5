/*
 * Names the event properties that carry an event's name and topic.
 */
package com.obviro.core.jms;

public interface IOWMessagingTypeDefs {
	
	public static String OWEVENT_NAME_PROPERTY = "Name";
	
	public static String OWEVENT_TOPIC_PROPERTY = "Topic";
	
}
