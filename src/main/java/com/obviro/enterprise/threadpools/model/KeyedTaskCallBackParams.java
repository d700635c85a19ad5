/*
 * Callback parameters for keyed-task listeners. The private constructor forces creation through
 * create, which rejects a null listener, so every instance holds one.
 */
package com.obviro.enterprise.threadpools.model;

import com.obviro.enterprise.threadpools.IKeyedTaskCompleteListener;

public class KeyedTaskCallBackParams<K> extends BaseCallBackParams<IKeyedTaskCompleteListener<K>, KeyedTaskCallBackParams<K>> {

	private static final long serialVersionUID = 1L;

	private KeyedTaskCallBackParams(IKeyedTaskCompleteListener<K> listener) {
		super(listener);
	}
	
	public static <K> KeyedTaskCallBackParams<K> create(IKeyedTaskCompleteListener<K> listener) {
	
		// A missing listener fails at creation rather than when the task completes.
		if(listener == null) throw new NullPointerException("Listener cannot be null");
		return new KeyedTaskCallBackParams<K>(listener);
	}
}
