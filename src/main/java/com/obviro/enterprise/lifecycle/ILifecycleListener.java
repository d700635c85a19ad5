/*
 * Callback contract for lifecycle listeners: onLifeCycle receives each phase published to them,
 * and S names the scope type.
 */
package com.obviro.enterprise.lifecycle;

public interface ILifecycleListener<P extends ILifecyclePhase, S>
{
  abstract void onLifeCycle(P phase);
}
