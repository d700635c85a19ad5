/*
 * Binds one shared LifecycleRegistry as the ILifecycleRegistry and loads its plugins only when
 * running on an application server.
 */
package com.obviro.enterprise.lifecycle.internal;

import com.obviro.common.binder.AbstractModule;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.enterprise.lifecycle.ILifecycleRegistry;

public class LifecycleModule
  extends AbstractModule
{
  protected void configure()
  {
    LifecycleRegistry impl = new LifecycleRegistry();
    bind(ILifecycleRegistry.class).toInstance(impl);
    // Otherwise the registry is bound but has no plugins, so addListener and publish find nothing
    // and do nothing.
    if (OWAppServerUtility.isApplicationServer()) {
      impl.initialize();
    }
  }
}
