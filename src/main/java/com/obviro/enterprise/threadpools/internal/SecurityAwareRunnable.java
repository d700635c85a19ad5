/*
 * Wraps a task so that it runs under an optional JAAS Subject, and records its lifecycle in a
 * TaskStatus. The factory methods build the wrapper and then call init(), which creates the
 * status; run() dereferences status, so init() must come first. run() marks the status RUNNING and
 * runs the task inside Subject.doAs when a subject is present. It logs any failure instead of
 * propagating it, and marks the status COMPLETE in a finally block. The keyed subclass overrides
 * init() to create a KeyedTaskStatus that carries the key.
 */
package com.obviro.enterprise.threadpools.internal;

import com.obviro.enterprise.threadpools.model.KeyedTaskCallBackParams;
import com.obviro.enterprise.threadpools.model.KeyedTaskStatus;
import com.obviro.enterprise.threadpools.model.TaskCallBackParams;
import com.obviro.enterprise.threadpools.model.TaskExecutionState;
import com.obviro.enterprise.threadpools.model.TaskStatus;

import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 * Runnable implementation that manages the security context in which this
 * runnables work should occur. The {@link TaskStatus} holds the current
 * execution state and statistics of the inner runnable for this task.
 * 
 */
public class SecurityAwareRunnable<C> implements Runnable {

	private static final Logger LOG = Logger.getLogger(SecurityAwareRunnable.class);
	private final Subject subject;
	protected final Runnable task;
	protected TaskStatus status;
	protected C callback;

	public enum State {
		SUBMITTED, RUNNING, COMPLETE;
	}

	protected SecurityAwareRunnable(Runnable task, Subject securityContext, C callback) {
		this.task = task;
		this.subject = securityContext;
		this.callback = callback;
	}

	/**
	 * Creates a fresh status stamped with the current submit time. The unchecked cast lets the
	 * factories return the subclass type directly. Both factories call this right after
	 * construction, so the status exists before the wrapper can be run.
	 */
	protected <T extends SecurityAwareRunnable<C>> T init() {

		status = new TaskStatus(task.getClass().getName());
		return (T)this;
	}

	public <T extends TaskStatus> T getStatus() {
		return (T) status;
	}
	/**
	 * @return the callback
	 */
	public C getCallback() {
		return callback;
	}
	
	/**
	 * A null callback means no listener was registered.
	 */
	public boolean hasListener() {
		
		return this.callback != null;
	}

	public String getTaskClassName() {

		return task.getClass().getName();
	}
	
	public static final SecurityAwareRunnable<TaskCallBackParams> create(Runnable runnable, Subject securityContext, TaskCallBackParams params) {

		return new SecurityAwareRunnable<TaskCallBackParams>(runnable, securityContext, params).init();
	}
	
	public static final <K> SecurityAwareKeyedRunnable<K> createKeyedRunnable(Runnable runnable, K key, Subject securityContext, KeyedTaskCallBackParams<K> params) {
		
		return new SecurityAwareKeyedRunnable<K>(runnable, key,  securityContext, params).init();
	}

	public void run() {

		status.changeState(TaskExecutionState.RUNNING);
		// Exceptions from the task are logged and never leave run(), so the executor thread keeps
		// working after a failed task.
		try {
			if (subject != null) {
				Subject.doAs(subject, new PrivilegedExceptionAction<Boolean>() {
					@Override
					public Boolean run() throws Exception {
						task.run();
						return Boolean.TRUE;
					}
				});
			}
			else {
				task.run();
			}
		}
		catch (PrivilegedActionException e) {
			// doAs wraps checked exceptions from the action in PrivilegedActionException, so the
			// inner exception is logged to report the task's own failure. Runtime exceptions pass
			// through doAs unwrapped and reach the Throwable branch below.
			LOG.warn(e.getException().getMessage(), e.getException());
		}
		catch (Throwable t) {
			LOG.warn(t.getMessage(), t);
		}
		finally {
			// Runs on success and failure alike, so the completion time is stamped. changeState
			// ignores every later change once the state is COMPLETE.
			status.changeState(TaskExecutionState.COMPLETE);
		}
	}

	/**
	 * @return the securityContext
	 */
	public Subject getSubject() {
		return subject;
	}

	
	public static class SecurityAwareKeyedRunnable<K> extends SecurityAwareRunnable<KeyedTaskCallBackParams<K>> {
		
		private K key;

		protected SecurityAwareKeyedRunnable(Runnable task, K key, Subject securityContext, KeyedTaskCallBackParams<K> callback) {
			
			super(task, securityContext, callback);
			this.key = key;
		}
		
		/**
		 * The key is assigned in the constructor before any factory calls init(), so it is already
		 * set when the keyed status is built here.
		 */
		protected <T extends SecurityAwareRunnable<KeyedTaskCallBackParams<K>>> T init() {

			status = new KeyedTaskStatus<K>(key, task.getClass().getName());
			return (T)this;
		}
		
		public K getKey() {
			return key;
		}
	}
}
