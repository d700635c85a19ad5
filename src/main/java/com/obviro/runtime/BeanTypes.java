package com.obviro.runtime;

import com.obviro.common.collections.Tuples;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.Primitives;

import java.beans.Introspector;
import java.beans.Transient;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflection utilities for obtaining accessors, mutators, and bean
 * information for a given type.
 * <p/>
 * This information is cached so you don't have to look it up twice
 * if both are needed.
 */
class BeanTypes {

  private static Map<Class<? extends IOWReflectingBaseBean>, Map<String, Member>> beanAccessors =
          new ConcurrentHashMap<Class<? extends IOWReflectingBaseBean>, Map<String, Member>>();

  private static Map<Class<? extends IOWReflectingBaseBean>, Map<String, Member>> beanMutators =
          new ConcurrentHashMap<Class<? extends IOWReflectingBaseBean>, Map<String, Member>>();

  private static Map<Class<? extends IOWReflectingBaseBean>, OWReflectingBeanInfo<?>> beanInfoCache =
          new ConcurrentHashMap<Class<? extends IOWReflectingBaseBean>, OWReflectingBeanInfo<?>>();

  private static Map<Class<? extends IOWReflectingBaseBean>, TreeMap<String, OWBaseBeanAttributeValuePair>> attribTypesCache =
          new ConcurrentHashMap<Class<? extends IOWReflectingBaseBean>, TreeMap<String, OWBaseBeanAttributeValuePair>>();

  /**
   * Get the OWBeanInfo instance for the supplied class. If one is available
   * in the cache use it, otherwise create a new one and return that.
   *
   * @param cls the owbean class
   * @return the OW bean info instance for the class
   */
  @SuppressWarnings("unchecked")
  static <T extends OWReflectingBaseBean> OWReflectingBeanInfo<T> beanInfoFor(Class<T> cls) {
    // Locks on the Class object, the same monitor used by AbstractEvent and accessorsAndTypesFor,
    // so one bean info is built per class.
    synchronized (cls) {
      OWReflectingBeanInfo<T> beanInfo = (OWReflectingBeanInfo<T>) beanInfoCache.get(cls);
      if (beanInfo == null) {
        synchronized (cls) {
          beanInfo = (OWReflectingBeanInfo<T>) beanInfoCache.get(cls);
          if (beanInfo == null) {
            try {
              beanInfo = new OWReflectingBeanInfo<T>(cls);
              beanInfoCache.put(cls, beanInfo);
            } catch (Exception e) {
              // Nothing is cached on failure, so the next call retries construction.
              throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
          }
        }
      }
      return beanInfo;
    }
  }

  /**
   * Get all accessors of the given class, computing and caching them
   * if they don't already exist.
   *
   * @param cls the owbean class to get accessors of
   * @return a map of the accessors having the property name as key
   */
  static Map<String, Member> accessorsFor(Class<? extends IOWReflectingBaseBean> cls) {
    // There is no lock here, so concurrent first calls may each build a map. The last put wins,
    // and earlier callers keep their own equal copy.
    Map<String, Member> accessors = beanAccessors.get(cls);
    if (accessors != null) {
      return accessors;
    }
    accessors = new HashMap<String, Member>();
    acessorsFor(cls, accessors);
    beanAccessors.put(cls, accessors);
    return accessors;
  }

  /**
   * Get all accessor/types of the given class, computing and caching them
   * if they don't already exist.
   *
   * @param cls the owbean class to get accessors of
   * @return the map of the accessors and the map of the attribute types,
   * both having the property name as key
   */
  static Tuples.T2<Map<String, Member>, TreeMap<String, OWBaseBeanAttributeValuePair>> accessorsAndTypesFor(
          Class<? extends IOWReflectingBaseBean> cls) {
    Map<String, Member> accessors = accessorsFor(cls);
    TreeMap<String, OWBaseBeanAttributeValuePair> types = attribTypesCache.get(cls);
    if (types == null) {
      // Checked again under the class lock so the type map is built and stored once.
      synchronized (cls) {
        types = attribTypesCache.get(cls);
        if (types != null) {
          return Tuples.t(accessors, types);
        }
        // we cache that information
        types = new TreeMap<String, OWBaseBeanAttributeValuePair>();
        for (Map.Entry<String, Member> e : accessors.entrySet()) {

          // compute type
          String type;
          if (e.getValue() instanceof Method) {
            type = Primitives.wrapperTypeFor(((Method) e.getValue()).getReturnType()).getName();
          } else {
            type = Primitives.wrapperTypeFor(((Field) e.getValue()).getType()).getName();
          }

          OWBaseBeanAttributeValuePair triple = new OWBaseBeanAttributeValuePair(
                  OWReflectingBeanUserAttributes.capitalize(e.getKey()), type);

          // The TreeMap keeps property names in sorted order.
          types.put(e.getKey(), triple);
        }
        // Cached only after the map is complete, so readers never see a partial map.
        attribTypesCache.put(cls, types);
      }
    }
    return Tuples.t(accessors, types);
  }


  /**
   * Get all mutators of the given class, computing and caching them
   * if they don't already exist.
   *
   * @param cls the owbean class to get mutators of
   * @return a map of the mutators having the property name as key
   */
  static Map<String, Member> mutatorsFor(Class<? extends IOWReflectingBaseBean> cls) {
    Map<String, Member> mutators = beanMutators.get(cls);
    if (mutators != null) {
      return mutators;
    }
    mutators = new HashMap<String, Member>();
    mutatorsFor(cls, mutators);
    beanMutators.put(cls, mutators);
    return mutators;
  }

  private static void acessorsFor(Class<?> cls, Map<String, Member> accessors) {
    Class<?> sup = cls.getSuperclass();
    // Recursion stops below AbstractNPBean or AbstractEvent, so their own methods are never
    // listed. Superclasses go first, so a subclass getter replaces a same-named one.
    if (sup != AbstractNPBean.class && sup != AbstractEvent.class) {
      acessorsFor(sup, accessors);
    }
    for (Method m : cls.getDeclaredMethods()) {
      // Only no-argument methods count, and the return type is not checked.
      if (m.getParameterTypes().length > 0) {
        continue;
      }
      // ignore if we tell so
      if (m.isAnnotationPresent(Transient.class)) {
        continue;
      }
      if (m.getName().startsWith("get")) {
        // "getName" gives "name" and "getURL" stays "URL". "issue()" also matches "is" and gives
        // "sue".
        accessors.put(Introspector.decapitalize(m.getName().substring(3)), m);
      } else if (m.getName().startsWith("is")) {
        accessors.put(Introspector.decapitalize(m.getName().substring(2)), m);
      }
    }
  }

  private static void mutatorsFor(Class<?> cls, Map<String, Member> mutators) {
    Class<?> sup = cls.getSuperclass();
    if (sup != AbstractNPBean.class && sup != AbstractEvent.class) {
      mutatorsFor(sup, mutators);
    }
    for (Method m : cls.getDeclaredMethods()) {
      // Needs exactly one parameter, and any return type is accepted. Unlike accessors, Transient
      // is not honoured here.
      if (m.getParameterTypes().length != 1) {
        continue;
      }
      if (m.getName().startsWith("set")) {
        mutators.put(Introspector.decapitalize(m.getName().substring(3)), m);
      }
    }
  }
}
