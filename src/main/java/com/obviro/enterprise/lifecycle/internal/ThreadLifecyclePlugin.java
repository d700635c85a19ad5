/*
 * Keeps a set of listener classes for each ThreadScope. The sets are filled from classes annotated
 * with ThreadLifecycleListener, found through the SezPoz index, and from addListener calls.
 * publish gets an instance of each class registered for the scope from Factory and calls
 * onLifeCycle on it. Any class whose call throws is dropped from that scope. LifecycleRegistry
 * creates this plugin, calls initialize, and stores it under IThreadLifecycleListener.
 */
package com.obviro.enterprise.lifecycle.internal;

import com.obviro.common.binder.Factory;
import com.obviro.enterprise.lifecycle.plugin.ILifecyclePlugin;
import com.obviro.enterprise.lifecycle.plugin.LifecyclePlugin;
import com.obviro.enterprise.lifecycle.plugin.thread.IThreadLifecycleListener;
import com.obviro.enterprise.lifecycle.plugin.thread.ThreadLifecycleListener;
import com.obviro.enterprise.lifecycle.plugin.thread.ThreadLifecyclePhase;
import com.obviro.enterprise.lifecycle.plugin.thread.ThreadScope;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;

/**
 * This value is the key under which LifecycleRegistry stores the plugin.
 */
@LifecyclePlugin(IThreadLifecycleListener.class)
public class ThreadLifecyclePlugin
  implements ILifecyclePlugin<ThreadScope, ThreadLifecyclePhase, IThreadLifecycleListener>
{
  private static final Logger LOG = Logger.getLogger(ThreadLifecyclePlugin.class);
  /**
   * Each set holds a class at most once, so registering a class twice for one scope still gets it
   * each phase only once.
   */
  private final Map<ThreadScope, Set<Class<?>>> listeners;
  
  public ThreadLifecyclePlugin()
  {
    this.listeners = Maps.newHashMap();
  }
  
  public void initialize()
  {
    for (Iterator it = Index.load(ThreadLifecycleListener.class, Void.class).iterator(); it.hasNext();)
    {
      IndexItem entry = (IndexItem)it.next();
      // Only ClassNotFoundException is caught here; any other error leaves initialize, and
      // LifecycleRegistry then skips this whole plugin.
      try
      {
        // With the default Void.class the annotated class itself is registered; otherwise the
        // named interface is registered, and Factory resolves it at publish time.
        Class<?> type = ((ThreadLifecycleListener)entry.annotation()).lookupIface() == Void.class ? Class.forName(entry.className()) : ((ThreadLifecycleListener)entry
          .annotation()).lookupIface();
        
        for (ThreadScope scope : ((ThreadLifecycleListener)entry.annotation()).scopes()) {
          add(scope, type);
        }
      }
      catch (ClassNotFoundException e)
      {
        LOG.error(String.format("Unable to load thread lifecycle listener : %s", new Object[] {
          entry.className() }), e);
      }
    }
  }
  
  public void addListener(Class<?> type, ThreadScope... scopes)
  {
    // With no scopes nothing is registered; unlike the annotation, there is no SERVICE default
    // here.
    if (scopes.length > 0) {
      for (ThreadScope scope : scopes) {
        add(scope, type);
      }
    }
  }
  
  public void publish(ThreadLifecyclePhase phase, ThreadScope scope)
  {
    Set<Class<?>> scopeList = (Set)this.listeners.get(scope);
    // This also covers a null scope, such as the one from the two-argument registry publish,
    // unless a listener was added under null.
    if (CollectionUtils.isEmpty(scopeList)) {
      return;
    }
    for (Iterator<Class<?>> it = scopeList.iterator(); it.hasNext();)
    {
      Class<?> pubType = (Class)it.next();
      // Removal affects this scope only: a class that throws on STARTED for SERVICE gets no later
      // STOPPED for SERVICE but still receives RULE_ENGINE phases.
      if (!publish(phase, pubType)) {
        it.remove();
      }
    }
  }
  
  private boolean publish(ThreadLifecyclePhase phase, Class<?> listener)
  {
    try
    {
      ((IThreadLifecycleListener)Factory.getInstance(listener)).onLifeCycle(phase);
      return Boolean.TRUE.booleanValue();
    }
    catch (Throwable e)
    {
      LOG.error(String.format("Error attempting to publish to listener : %s, removing from listeners.", new Object[] {
        listener.getName() }), e); }
    return Boolean.FALSE.booleanValue();
  }
  
  /**
   * Synchronized so that concurrent registrations cannot each create and put a separate set for
   * the same scope.
   */
  private synchronized void add(ThreadScope scope, Class<?> listener)
  {
    Set<Class<?>> scopeList = (Set)this.listeners.get(scope);
    if (scopeList == null)
    {
      scopeList = Sets.newHashSet();
      this.listeners.put(scope, scopeList);
    }
    scopeList.add(listener);
  }
}
