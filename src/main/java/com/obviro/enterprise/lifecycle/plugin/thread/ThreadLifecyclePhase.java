/*
 * The two phases published to thread lifecycle listeners.
 */
package com.obviro.enterprise.lifecycle.plugin.thread;

import com.obviro.enterprise.lifecycle.ILifecyclePhase;

public enum ThreadLifecyclePhase
  implements ILifecyclePhase
{
  STARTED,  STOPPED;
}
