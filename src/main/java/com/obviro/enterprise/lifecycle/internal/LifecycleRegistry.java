/*
 * Routes listener registration and phase publishing to lifecycle plugins held in one static map,
 * keyed by listener interface. initialize fills that map from SezPoz-indexed classes annotated
 * with LifecyclePlugin. addListener hands a listener class to the matching plugin, and the static
 * publish methods pass a phase and scope to the plugin keyed by the exact type. Until initialize
 * has run, registration and publishing silently do nothing.
 */
package com.obviro.enterprise.lifecycle.internal;

import com.obviro.common.binder.Factory;
import com.obviro.enterprise.lifecycle.ILifecycleListener;
import com.obviro.enterprise.lifecycle.ILifecyclePhase;
import com.obviro.enterprise.lifecycle.ILifecycleRegistry;
import com.obviro.enterprise.lifecycle.plugin.ILifecyclePlugin;
import com.obviro.enterprise.lifecycle.plugin.LifecyclePlugin;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class LifecycleRegistry
  implements ILifecycleRegistry
{
  /**
   * Static, so it is shared by every instance; a later plugin with the same annotation key
   * replaces the earlier one.
   */
  private static final Map<Class<? extends ILifecycleListener<?, ?>>, ILifecyclePlugin<?, ?, ?>> PLUGINS = Maps.newHashMap();
  private static final Logger LOG = Logger.getLogger(LifecycleRegistry.class);
  
  public <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>> void addListener(Class<T> listenerIface, S... scopes)
  {
    // Matching is by assignability, so a sub-interface of a plugin's key reaches that plugin; with
    // no match the call is dropped.
    ILifecyclePlugin<S, P, T> plugin = findPluginForListener(listenerIface);
    if (plugin != null) {
      plugin.addListener(listenerIface, scopes);
    }
  }
  
  public <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>> void addListener(Class<T> type, Class<?> listener, S... scopes)
  {
    // Void.class is the annotation default meaning "no listener", so it is ignored just like null.
    if ((type == null) || (listener == null) || (listener == Void.class)) {
      return;
    }
    ILifecyclePlugin<S, P, T> plugin = findPluginForType(type);
    if (plugin != null) {
      plugin.addListener(listener, scopes);
    }
  }
  
  public static <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>> void publish(Class<T> type, P phase)
  {
    // The plugin receives a null scope.
    publish(type, phase, null);
  }
  
  public static <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>> void publish(Class<T> type, P phase, S scope)
  {
    // A type with no plugin publishes nothing, and this includes every type before initialize has
    // run.
    if (!PLUGINS.containsKey(type)) {
      return;
    }
    ILifecyclePlugin<S, P, T> plugin = (ILifecyclePlugin)PLUGINS.get(type);
    plugin.publish(phase, scope);
  }
  
  void initialize()
  {
    for (Iterator it = Index.load(LifecyclePlugin.class, Void.class).iterator(); it.hasNext();)
    {
      IndexItem entry = (IndexItem)it.next();
      try
      {
        ILifecyclePlugin lifecyclePlugin = (ILifecyclePlugin)Factory.getInstance(Class.forName(entry.className()));
        // The plugin is stored only after its initialize returns; any Throwable from loading,
        // creation or initialize is logged, that plugin is skipped, and the loop goes on.
        lifecyclePlugin.initialize();
        
        PLUGINS.put(((LifecyclePlugin)entry.annotation()).value(), lifecyclePlugin);
      }
      catch (Throwable e)
      {
        LOG.error("Error registrying Lifecycle plugin: " + e.getMessage(), e);
      }
    }
  }
  
  <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>, V extends ILifecyclePlugin<S, P, T>> V findPluginForListener(Class<T> iface)
  {
    if (iface == null) {
      return null;
    }
    // If several keys are supertypes of iface, which one is returned depends on HashMap iteration
    // order.
    for (Class<? extends ILifecycleListener<?, ?>> plugin : PLUGINS.keySet()) {
      if (plugin.isAssignableFrom(iface)) {
        return (V)PLUGINS.get(plugin);
      }
    }
    return null;
  }
  
  <S, P extends ILifecyclePhase, T extends ILifecycleListener<P, S>, V extends ILifecyclePlugin<S, P, T>> V findPluginForType(Class<T> iface)
  {
    return (V)PLUGINS.get(iface);
  }
}
