/*
 * Listener interface for thread lifecycle phases scoped by ThreadScope; ThreadLifecyclePlugin is
 * keyed on it.
 */
package com.obviro.enterprise.lifecycle.plugin.thread;

import com.obviro.enterprise.lifecycle.ILifecycleListener;

public abstract interface IThreadLifecycleListener
  extends ILifecycleListener<ThreadLifecyclePhase, ThreadScope>
{
}
