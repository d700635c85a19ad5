/*
 * Reflection helpers for natural-keyed entities. deProxy returns the real entity class behind a
 * Hibernate proxy. keyAccessorsFor collects the property names from @Key annotations on a class
 * and its superclasses through readKeyProperties, superclass names first. It resolves each name to
 * a no-argument getter with accessorMethodFor and caches the resulting array for that class, so
 * after one successful scan later calls reuse the same array.
 */
package com.obviro.common.domain;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.hibernate.proxy.HibernateProxy;

public class EntityTypes {
    /**
     * Cache of resolved accessors, filled from entity constructors. Two threads may compute the
     * same entry at once; the later put simply replaces the earlier one with an equivalent array.
     */
    private static Map<Class<? extends NaturalKeyedEntity<?>>, Method[]> entityKeyAccessors =
            new ConcurrentHashMap<Class<? extends NaturalKeyedEntity<?>>, Method[]>();

    public static Class<?> deProxy(Object o) {
        // A Hibernate proxy's class is a subclass of the entity class, so its superclass is the
        // mapped type.
        return o instanceof HibernateProxy ? o.getClass().getSuperclass() : o.getClass();
    }

    public static Method[] keyAccessorsFor(Class<? extends NaturalKeyedEntity<?>> entityType) {
        Method[] methods = entityKeyAccessors.get(entityType);
        if (methods == null) {
            List<String> keyFields = keyPropertiesFor(entityType);
            // An empty key list is an error, and so is a key property without a matching accessor;
            // in both cases nothing is cached, so the next call scans again.
            if (!keyFields.isEmpty()) {
                methods = new Method[keyFields.size()];
                for (int idx2 = 0; idx2 < keyFields.size(); idx2++) {
                    String propertyName = keyFields.get(idx2);
                    methods[idx2] = accessorMethodFor(entityType, propertyName);
                    if (methods[idx2] == null) throw new IllegalStateException(
                            "This class must define one accessor for each key property");
                }
                entityKeyAccessors.put(entityType, methods);
            } else {
                throw new IllegalStateException(
                        new StringBuilder().append(entityType.getName()).append(" or one of its superclasses ")
                                .append("must be annotated with ").append(Key.class).toString());
            }
        }
        return methods;
    }

    static Method accessorMethodFor(Class<? extends NaturalKeyedEntity<?>> entityType,
            String propertyName) {
        Class<?> current = entityType;
        // Searches the declared methods from the given class upward, stopping before
        // NaturalKeyedEntity, so a match in the most derived class wins. For the property "name",
        // a no-argument method called name, getName or isName matches; it returns null if none is
        // found.
        while (current != NaturalKeyedEntity.class) {
            Method[] methods = current.getDeclaredMethods();
            for (int idx = 0; idx < methods.length; idx++) {
                if (methods[idx].getParameterTypes().length != 0) continue;
                String accessorName = methods[idx].getName();
                if (accessorName.equals(propertyName)) return methods[idx];
                if (accessorName.startsWith("get")) {
                    if (Introspector.decapitalize(accessorName.substring(3)).equals(propertyName)) {
                        return methods[idx];
                    }
                } else if (accessorName.startsWith("is")) {
                    if (Introspector.decapitalize(accessorName.substring(2)).equals(propertyName)) {
                        return methods[idx];
                    }
                }
            }
            current = current.getSuperclass();
        }
        return null;
    }

    public static List<String> keyPropertiesFor(Class<? extends NaturalKeyedEntity> entityType) {
        List<String> keyProperties = new ArrayList<String>();
        readKeyProperties(entityType, keyProperties);
        return keyProperties;
    }

    static void readKeyProperties(Class<? extends NaturalKeyedEntity> entityType,
            List<String> keyProperties) {
        // Recursing before reading this class's own annotation puts superclass names first: a
        // parent with @Key("a") and a child with @Key("b") give [a, b]. NaturalKeyedEntity itself
        // is read last in that chain and ends the recursion.
        if (entityType != NaturalKeyedEntity.class)
            readKeyProperties((Class<? extends NaturalKeyedEntity>) entityType.getSuperclass(),
                    keyProperties);
        Key keyAnnotation = entityType.getAnnotation(Key.class);
        if (keyAnnotation != null) keyProperties.addAll(Arrays.asList(keyAnnotation.value()));
    }
}
