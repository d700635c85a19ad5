/*
 * Contract for lifecycle plugins: initialize loads their listeners, addListener registers more
 * under scopes, and publish delivers one phase for one scope.
 */
package com.obviro.enterprise.lifecycle.plugin;

import com.obviro.enterprise.lifecycle.ILifecycleListener;
import com.obviro.enterprise.lifecycle.ILifecyclePhase;

public abstract interface ILifecyclePlugin<S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>>
{
  public abstract void initialize();
  
  public abstract void addListener(Class<?> listener, S... scopes);
  
  public abstract void publish(P phase, S scope);
}
