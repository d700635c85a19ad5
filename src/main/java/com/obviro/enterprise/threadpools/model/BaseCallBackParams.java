/*
 * Serializable, fluent carrier for a completion listener, an optional context object and a flag
 * for calling the listener on a new thread.
 */
package com.obviro.enterprise.threadpools.model;

import java.io.Serializable;

public abstract class BaseCallBackParams<L, T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private L listener;
	private Object context;
	private boolean callOnNewThread;
	
	protected BaseCallBackParams(L listener) {
		
		this.listener = listener;
	}
	
	/**
	 * The cast to T holds only when the subclass passes itself as T, as both subclasses here do,
	 * so the setters can be chained.
	 */
	public <C> T context(C context) {
		
		this.context = context;
		return (T)this;
	}
	
	public T callOnNewThread(boolean value) {
		
		this.callOnNewThread = value;
		return (T)this;

	}
	
	public L getListener() {
		return listener;
	}
	
	public Object getContext() {
		return context;
	}
	public boolean isCallOnNewThread() {
		return callOnNewThread;
	}
}
