/*
 * Management interface of the recurring task executor: an HA singleton whose execute receives a
 * notification and next-run details.
 */
package com.obviro.mbeans;

import com.obviro.enterprise.mbean.IMBeanHASingleton;

import java.util.Date;

import javax.management.Notification;
import javax.management.ObjectName;

public interface OWRecurringTaskExecutorMBean extends IMBeanHASingleton {
	public void execute(Notification n, Date nextExecutionTime, long nextExecutionTimeMillis, ObjectName serviceName, String serviceState);
}
