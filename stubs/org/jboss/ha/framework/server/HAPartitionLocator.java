/*
 * Stand-in for the application server's HAPartitionLocator (JBoss AS 5 clustering), not served by any
 * registry. It hands out a one-node partition: this JVM is the whole cluster. The partition and its
 * distributed state are proxies that answer only the members the server's beans call.
 */
package org.jboss.ha.framework.server;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jboss.ha.framework.interfaces.DistributedState;
import org.jboss.ha.framework.interfaces.HAPartition;

public class HAPartitionLocator
{
    private static final HAPartitionLocator LOCATOR = new HAPartitionLocator();
    private final Map<String, HAPartition> partitions = new HashMap<String, HAPartition>();

    public static HAPartitionLocator getHAPartitionLocator()
    {
        return LOCATOR;
    }

    public synchronized HAPartition getHAPartition(String partitionName, Hashtable<?, ?> env)
    {
        // The env table is ignored, and a name not seen before gets a new one-node partition, so
        // lookups here never fail, unlike the real locator, which finds only partitions that have
        // been started and registered.
        String name = partitionName == null ? "DefaultPartition" : partitionName;
        HAPartition p = partitions.get(name);
        if (p == null)
        {
            p = (HAPartition) Proxy.newProxyInstance(HAPartition.class.getClassLoader(),
                    new Class<?>[] { HAPartition.class }, new OneNodePartition(name)::invoke);
            partitions.put(name, p);
        }
        return p;
    }

    private static final class OneNodePartition
    {
        private final String name;
        private final String nodeName;
        private final Map<String, Object> handlers = new ConcurrentHashMap<String, Object>();
        private final Map<String, Map<Serializable, Serializable>> state = new ConcurrentHashMap<String, Map<Serializable, Serializable>>();
        private final Map<String, List<DistributedState.DSListenerEx>> listeners = new ConcurrentHashMap<String, List<DistributedState.DSListenerEx>>();
        private final DistributedState ds;

        OneNodePartition(String name)
        {
            this.name = name;
            String host;
            try { host = java.net.InetAddress.getLocalHost().getHostAddress(); }
            catch (Exception e) { host = "127.0.0.1"; }
            this.nodeName = host + ":" + Integer.getInteger("com.obviro.jndi.port", 1099);
            this.ds = (DistributedState) Proxy.newProxyInstance(DistributedState.class.getClassLoader(),
                    new Class<?>[] { DistributedState.class }, (proxy, m, a) -> state(m, a));
        }

        Object invoke(Object proxy, Method m, Object[] a) throws Throwable
        {
            switch (m.getName())
            {
                case "getNodeName": return nodeName;
                case "getPartitionName": return name;
                case "getDistributedStateService": return ds;
                // The view id is fixed at 0 in this stub, while the real partition's view id
                // changes whenever members join or leave.
                case "getCurrentViewId": return 0L;
                // The view always lists this node alone, while a real partition lists every member
                // of the cluster.
                case "getCurrentView": return new Vector<String>(Collections.singletonList(nodeName));
                case "registerRPCHandler": handlers.put((String) a[0], a[1]); return null;
                case "unregisterRPCHandler": handlers.remove(a[0]); return null;
                case "callMethodOnCluster": return call(a);
                case "callAsynchMethodOnCluster":
                    new Thread(() -> { try { call(a); } catch (Throwable e) { e.printStackTrace(); } }).start();
                    return null;
                case "toString": return "HAPartition[" + name + "]";
                case "hashCode": return System.identityHashCode(proxy);
                case "equals": return proxy == a[0];
                // Every other HAPartition method throws UnsupportedOperationException in this
                // stub, while the real partition implements the whole interface.
                default: throw new UnsupportedOperationException(m.getName());
            }
        }

        /** The one node is this one: excludeSelf gives no answers, else the local handler's. */
        private ArrayList<Object> call(Object[] a) throws Throwable
        {
            ArrayList<Object> results = new ArrayList<Object>();
            boolean excludeSelf = (Boolean) a[a.length - 1];
            Object handler = handlers.get(a[0]);
            if (excludeSelf || handler == null) return results;
            Object[] args = a[2] == null ? new Object[0] : (Object[]) a[2];
            Class<?>[] types = a.length == 5 && a[3] != null ? (Class<?>[]) a[3] : typesOf(args);
            Method target = findMethod(handler.getClass(), (String) a[1], types);
            target.setAccessible(true);
            try { results.add(target.invoke(handler, args)); }
            catch (java.lang.reflect.InvocationTargetException e) { results.add(e.getCause()); }
            return results;
        }

        private static Class<?>[] typesOf(Object[] args)
        {
            Class<?>[] t = new Class<?>[args.length];
            for (int i = 0; i < args.length; i++) t[i] = args[i] == null ? Object.class : args[i].getClass();
            return t;
        }

        private static Method findMethod(Class<?> c, String name, Class<?>[] types) throws NoSuchMethodException
        {
            try { return c.getMethod(name, types); }
            catch (NoSuchMethodException e)
            {
                for (Method m : c.getMethods())
                {
                    if (!m.getName().equals(name) || m.getParameterTypes().length != types.length) continue;
                    boolean fits = true;
                    for (int i = 0; i < types.length; i++)
                        fits &= m.getParameterTypes()[i].isAssignableFrom(types[i]);
                    if (fits) return m;
                }
                throw e;
            }
        }

        private Object state(Method m, Object[] a)
        {
            switch (m.getName())
            {
                case "set":
                    state.computeIfAbsent((String) a[0], k -> Collections.synchronizedMap(new HashMap<Serializable, Serializable>()))
                         .put((Serializable) a[1], (Serializable) a[2]);
                    // the one node made the change: its listeners hear of it as a local change
                    for (DistributedState.DSListenerEx l : listeners.getOrDefault(a[0], Collections.emptyList()))
                        l.valueHasChanged((String) a[0], (Serializable) a[1], (Serializable) a[2], true);
                    return null;
                case "get": return a[1] == null || !state.containsKey(a[0]) ? null : state.get(a[0]).get(a[1]);
                case "remove":
                    Serializable old = a[1] == null || !state.containsKey(a[0]) ? null : state.get(a[0]).remove(a[1]);
                    for (DistributedState.DSListenerEx l : listeners.getOrDefault(a[0], Collections.emptyList()))
                        l.keyHasBeenRemoved((String) a[0], (Serializable) a[1], old, true);
                    return old;
                case "registerDSListenerEx":
                    listeners.computeIfAbsent((String) a[0], k -> new CopyOnWriteArrayList<DistributedState.DSListenerEx>())
                             .add((DistributedState.DSListenerEx) a[1]);
                    return null;
                case "unregisterDSListenerEx":
                    listeners.getOrDefault(a[0], new ArrayList<DistributedState.DSListenerEx>()).remove(a[1]);
                    return null;
                case "getAllCategories": return new ArrayList<String>(state.keySet());
                case "getAllKeys": return state.containsKey(a[0]) ? new ArrayList<Serializable>(state.get(a[0]).keySet()) : null;
                case "getAllValues": return state.containsKey(a[0]) ? new ArrayList<Serializable>(state.get(a[0]).values()) : null;
                case "toString": return "DistributedState[" + name + "]";
                case "hashCode": return System.identityHashCode(this);
                case "equals": return a[0] == ds;
                // Every other DistributedState method throws UnsupportedOperationException here
                // too, while the real service implements it.
                default: throw new UnsupportedOperationException(m.getName());
            }
        }
    }
}
