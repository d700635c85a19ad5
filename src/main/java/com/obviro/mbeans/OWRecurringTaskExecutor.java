/*
 * Runs configured recurring rules on each execute call and ignores the notification and schedule
 * arguments it receives. On the first call after the server is ready it parses the task list from
 * a system property into task beans. On each call it fires an asynchronous rule-engine event for
 * every task whose multiplier divides the call count and whose previous run is not flagged as
 * running in the local cache. startSingleton and stopSingleton toggle the master flag, and
 * stopSingleton also ends the rule engine sessions.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWEvent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.management.Notification;
import javax.management.ObjectName;

import org.jboss.logging.Logger;

@MBean(name = OWRecurringTaskExecutor.SERVICE_NAME_LOOKUP, dependencies={
		OWPropLoader.SERVICE_LOOKUP_NAME, "jboss.j2ee:jndiName=RuleEngine,service=EJB" })
public class OWRecurringTaskExecutor implements OWRecurringTaskExecutorMBean {
	private static Logger LOG = Logger.getLogger(OWRecurringTaskExecutor.class);
	private static final String RECURRING_TASK_RULE_NAME = "evbelix.scheduler.OWRecurringTaskExecutorRule";
	
	public static final String RECURRING_TASK = "RECURRING_TASK";
	public static final String SERVICE_NAME = "OWRecurringTaskExecutor";
	public static final String SERVICE_NAME_LOOKUP = "evbelix:service=" + SERVICE_NAME;

	// Comma-separated entries of the form RuleName[:Multiplier[:CallOnCluster]], e.g.
	// "a:3:true,b:1".
	private static String taskListProp = null;

	private boolean isMasterNode;
	private IOWRuleEngineClient client;
	private List<IOWBaseBean> tasks;
	// Number of execute calls made while the server was ready; drives multiplier scheduling and
	// first-time loading.
	private int count;

	@Override
	public boolean isMasterNode() {
		return isMasterNode;
	}

	@Override
	public void startSingleton() {
		this.isMasterNode = true;
		LOG.info("Starting OWRecurringTaskExecutor singleton");
	}

	private void loadRecurringTaskList() {
		taskListProp = System.getProperty("com.obviro.scheduler.recurring.task");
		LOG.debug("Loading recurring task property :" + taskListProp);
		if (taskListProp == null || taskListProp.length() == 0) {
			return;
		}
		String[] taskPropList = OWStringUtility.splitString(taskListProp, ",");
		tasks = new ArrayList<IOWBaseBean>(taskPropList.length);
		IOWBaseBean task = null;
		for (int i = 0; i < taskPropList.length; i++) {
			String taskProp = taskPropList[i];
			LOG.debug("Loading Individual Task Property :" + taskProp);
			String[] entries = OWStringUtility.splitString(taskProp, ":");
			if (entries.length >= 1) {
				try {
					// Each entry becomes an evbelix.scheduler.OWRecurringTask bean; a non-numeric
					// multiplier is logged and the entry keeps only its rule name.
					task = (IOWBaseBean) OWUtility.newInstance("evbelix.scheduler.OWRecurringTask");
					task.storeProperty("RuleName", entries[0]);
					if (entries.length >= 2) {
						task.storeProperty("Multiplier", new Integer(entries[1]));

						if (entries.length == 3) {
							task.storeProperty("CallOnCluster", new Boolean(entries[2]));
						}
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
					LOG.error("Invalid property format :" + taskProp, e);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (task != null) {
				tasks.add(task);
			}

		}

	}

	@Override
	public void stopSingleton() {
		this.isMasterNode = false;
		if (client != null) {
			try {
				client.endSessions();
			} catch (Exception e) {
				// ignore
			}
		}
		LOG.info("Stopping OWRecurringTaskExecutor singleton");

	}

	private IOWRuleEngineClient getRuleEngineClient() throws OWRuleEngineException {
		if (client == null) {
			// Created for this node's partition and reused until a rule-engine failure resets it.
			client = new OWRuleEngineClient(OWAppServerUtility.getPartitionName());
		}
		return client;
	}

	private boolean isPreviousTaskRunning(IOWBaseBean task) {
		Boolean status = (Boolean) OWLocalCacheMBean.getInstance().get(RECURRING_TASK,
				(String) task.readProperty("RuleName"));
		// Only an explicit TRUE in the RECURRING_TASK cache region under the rule name counts as
		// running; a missing entry does not.
		if (status != null && status) {
			// previous task is still running
			return true;
		} else {
			return false;
		}
	}

	@Override
	@MBeanOperation
	public void execute(Notification n, Date nextExecutionTime, long nextExecutionTimeMillis, ObjectName serviceName,
			String serviceState) {
		LOG.debug("execute method start");
		// Returning here skips the count increment, so the task list is loaded on the first call
		// made once the server is ready.
		if (!OWServerStatus.isEvbelixServerReadyStatic()) {
			LOG.debug("Server Status : Not Ready");
			return;
		}

		if (count == 0) {
			loadRecurringTaskList();
		}
		try {
			if (tasks == null || tasks.size() == 0) {
				LOG.debug("Task List Zero");
				return;
			}
			IOWEvent event = null;
			for (IOWBaseBean task : tasks) {
				LOG.debug("Executing Task :" + task.readProperty("RuleName"));
				// A task fires when the count is a multiple of its multiplier: with 3 it runs at
				// counts 0, 3 and 6, with 1 on every call.
				if (count % (Integer) task.readProperty("Multiplier") == 0) {
					if (!isPreviousTaskRunning(task)) {
						try {
							event = (IOWEvent) OWUtility.newInstance("evbelix.scheduler.OWRecurringTaskExecutorEvent");
							event.storeProperty("Task", task);
							// Every task goes through the same rule name; the task's own rule name
							// travels inside the event as the Task property.
							event.set_OW_RuleName(RECURRING_TASK_RULE_NAME);
							getRuleEngineClient().execRuleAsync(event);
						} catch (OWRuleEngineException ree) {
							LOG.error("Failed doing call rule :" + task.readProperty("RuleName"), ree);
							// Dropping the client makes the next call build a fresh one.
							client = null;
						}
					} else {
						LOG.debug("Previous task still running name :" + task.readProperty("RuleName"));
					}
				} else {
					LOG.debug("Skipping Execution : current count:" + count + " multiplier:"
							+ task.readProperty("Multiplier"));
				}
			}
		} catch (Exception e) {
			LOG.error("Failed executing the recurring task", e);
		} finally {
			// Incremented even when no tasks are configured or a task fails, so multipliers count
			// calls, not runs.
			count++;
		}

		LOG.debug("execute method end");
	}
}
