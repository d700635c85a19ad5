/*
 * Registers listener classes, under the given scopes, with the lifecycle plugin that serves their
 * listener interface.
 */
package com.obviro.enterprise.lifecycle;

public interface ILifecycleRegistry
{
  public abstract <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>> void addListener(Class<T> listenerIface, S... scopes);
  
  public abstract <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>> void addListener(Class<T> plugin, Class<?> listenerIface, S... scopes);
}
