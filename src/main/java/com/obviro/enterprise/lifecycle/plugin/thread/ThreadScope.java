/*
 * Scopes under which thread lifecycle listeners are registered and published.
 */
package com.obviro.enterprise.lifecycle.plugin.thread;

import com.obviro.enterprise.lifecycle.ILifecycleScope;

public enum ThreadScope
  implements ILifecycleScope
{
  SERVICE,  RULE_ENGINE;
}
