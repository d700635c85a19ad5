/*
 * Adapts any object that has Map-like method names to the Map interface by calling those methods
 * reflectively through commons-beanutils MethodUtils. Each Map method forwards its name and
 * arguments to invoke, which looks up the target method at call time, so the wrapped object need
 * not implement Map. wrap replaces the target in place and returns this same facade.
 */
package com.obviro.common.collections;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.MethodUtils;

public class MapFacade implements Map {
    private Object mapVariant;
    public MapFacade(Object mapVariant) {
        this.mapVariant = mapVariant;
    }

    public void clear() {
        invoke("clear");
    }

    public Object getWrappedObject(){
       return this.mapVariant;
    }

    public Map wrap(Object mapVariant) {
        this.mapVariant = mapVariant;
        return this;
    }

    public boolean containsKey(Object key) {
        // The target's method must return a non-null Boolean for this cast and unboxing to
        // succeed.
        return (Boolean) invoke("containsKey", new Object[]{key});
    }

    public boolean containsValue(Object value) {
        return (Boolean) invoke("containsValue", new Object[]{value});
    }

    public Set entrySet() {
        return (Set) invoke("entrySet");
    }

    public Object get(Object key) {
        return invoke("get", new Object[]{key});
    }

    public boolean isEmpty() {
        return (Boolean) invoke("isEmpty");
    }

    public Set keySet() {
        return (Set) invoke("keySet");
    }

    public Object put(Object key, Object value) {
        return invoke("put", new Object[]{key, value});
    }

    public void putAll(Map t) {
        invoke("putAll", new Object[] {t});
    }

    public Object remove(Object key) {
        return invoke("remove", new Object[] {key});
    }

    public int size() {
        return (Integer) invoke("size");
    }

    public Collection values() {
        return (Collection) invoke("values");
    }

    private Object invoke(String methodName) {
        return invoke(methodName, null);
    }

    private Object invoke(String methodName, Object[] args) {
        Object result = null;
        try {
            // A null argument array comes from the no-argument overload and is passed straight to
            // MethodUtils without parameter types.
            if (args == null) {
                return MethodUtils.invokeMethod(mapVariant, methodName, args);
            }
            Class[] parameterTypes = new Class[args.length];
            for (int i = 0; i < args.length; i++) {
                // Parameter types come from the arguments' runtime classes, and null arguments are
                // typed as Object. For example, put with a String and an Integer looks for a put
                // compatible with String and Integer.
                parameterTypes[i] = args[i] == null ? Object.class : args[i].getClass();
            }
            return MethodUtils.invokeMethod(mapVariant, methodName, args, parameterTypes);
        } catch (Throwable e) {
            throw new RuntimeException("Unsupported operation: " + methodName + " is not supported by the target class.");
        }
    }

}
