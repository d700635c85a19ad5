/*
 * Answers reflection queries about one class and its superclass chain. on() captures the class,
 * and fields() and methods() return inner views that rescan the hierarchy on every call. The
 * static helpers classify a method as getter, setter or neither by name, parameters and return
 * type, and derive its attribute name; Methods uses them to build name-to-method maps.
 */
package com.obviro.common.utility;

import java.beans.Introspector;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Small queries over the fields and methods of a class and its superclasses:
 * Reflect.on(cls).fields().named("oid"), Reflect.on(cls).methods().accessors() ...
 */
public class Reflect
{
    /**
     * What a method is in bean terms: getter (getX/isX, no arguments, returns a value), setter
     * (setX, one argument) or neither.
     */
    public enum AccessorMutatorType
    {
        /**
         * NA covers every method that is neither a getter nor a setter by the rules in
         * isMethodMutatorOrAccessor.
         */
        ACCESSOR, MUTATOR, NA
    }

    private final Class<?> cls;

    private Reflect(Class<?> cls)
    {
        this.cls = cls;
    }

    /**
     * Returns a new, lightweight wrapper each time; no results are cached between calls.
     */
    public static Reflect on(Class<?> cls)
    {
        return new Reflect(cls);
    }

    public Fields fields()
    {
        return new Fields();
    }

    public Methods methods()
    {
        return new Methods();
    }

    public static AccessorMutatorType isMethodMutatorOrAccessor(Method method)
    {
        String name = method.getName();
        int params = method.getParameterTypes().length;
        // The return type is not checked for a setter. A method named just "set" is rejected by
        // the length test.
        if (name.startsWith("set") && name.length() > 3 && params == 1)
        {
            return AccessorMutatorType.MUTATOR;
        }
        // Void methods are never getters. A getX may return any type, but an isX counts only when
        // it returns boolean or Boolean, so "isOpen" returning int gives NA.
        if (params == 0 && method.getReturnType() != Void.TYPE)
        {
            if (name.startsWith("get") && name.length() > 3)
            {
                return AccessorMutatorType.ACCESSOR;
            }
            if (name.startsWith("is") && name.length() > 2
                    && (method.getReturnType() == Boolean.TYPE || method.getReturnType() == Boolean.class))
            {
                return AccessorMutatorType.ACCESSOR;
            }
        }
        return AccessorMutatorType.NA;
    }

    /**
     * The attribute name of a getter or setter, decapitalized like a bean property:
     * getFooBar and setFooBar give "fooBar", isActive gives "active". Other methods give their
     * own name.
     */
    public static String formatMutatorAccessor(Method method)
    {
        String name = method.getName();
        switch (isMethodMutatorOrAccessor(method))
        {
            case MUTATOR:
                // Introspector.decapitalize keeps names whose first two letters are capitals, so
                // setURL gives "URL" while setName gives "name".
                return Introspector.decapitalize(name.substring(3));
            case ACCESSOR:
                // The prefix length is chosen again here. A getter that starts with "is" was
                // classified by the boolean isX rule, so 2 letters are cut; otherwise "get" is
                // cut.
                return Introspector.decapitalize(name.substring(name.startsWith("is") ? 2 : 3));
            default:
                return name;
        }
    }

    /**
     * Fields declared by the class and its superclasses, the class's own first.
     */
    public class Fields
    {
        /**
         * The list is rebuilt on every call. It walks superclasses only, not interfaces, so
         * interface constants never appear, and private and static fields of every level are
         * included.
         */
        private List<Field> all()
        {
            List<Field> list = new ArrayList<Field>();
            for (Class<?> c = cls; c != null; c = c.getSuperclass())
            {
                for (Field f : c.getDeclaredFields())
                {
                    list.add(f);
                }
            }
            return list;
        }

        /**
         * The nearest field of that name, or null.
         */
        public Field named(String name)
        {
            // The class's own fields come first, so a subclass field hides a superclass field of
            // the same name.
            for (Field f : all())
            {
                if (f.getName().equals(name))
                {
                    return f;
                }
            }
            return null;
        }

        public List<Field> annotatedWith(Class<? extends Annotation> annotation)
        {
            List<Field> list = new ArrayList<Field>();
            for (Field f : all())
            {
                if (f.isAnnotationPresent(annotation))
                {
                    list.add(f);
                }
            }
            return list;
        }
    }

    /**
     * Methods declared by the class and its superclasses below Object, the class's own first.
     */
    public class Methods
    {
        private List<Method> all()
        {
            List<Method> list = new ArrayList<Method>();
            // The walk stops before Object, so methods such as getClass never show up as
            // accessors. Interface default methods are not included either.
            for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass())
            {
                for (Method m : c.getDeclaredMethods())
                {
                    // Bridge and synthetic methods are skipped so a covariant override is not
                    // listed twice under one name.
                    if (!m.isBridge() && !m.isSynthetic())
                    {
                        list.add(m);
                    }
                }
            }
            return list;
        }

        /**
         * Methods carrying the annotation themselves (callers read it from the method). With inherit,
         * methods declared in the superclasses count too.
         */
        public List<Method> annotatedWith(Class<? extends Annotation> annotation, boolean inherit)
        {
            List<Method> list = new ArrayList<Method>();
            for (Method m : all())
            {
                // Without inherit, only methods declared in the class itself count. With inherit,
                // an annotated override and an annotated overridden method are both listed.
                if (m.isAnnotationPresent(annotation) && (inherit || m.getDeclaringClass() == cls))
                {
                    list.add(m);
                }
            }
            return list;
        }

        /**
         * Public non-static setters by attribute name (see formatMutatorAccessor); the nearest
         * declaration wins.
         */
        public Map<String, Method> mutators()
        {
            return byType(AccessorMutatorType.MUTATOR);
        }

        /**
         * Public non-static getters by attribute name; the nearest declaration wins.
         */
        public Map<String, Method> accessors()
        {
            return byType(AccessorMutatorType.ACCESSOR);
        }

        /**
         * Builds the name-to-method map for one kind, keeping only public instance methods.
         */
        private Map<String, Method> byType(AccessorMutatorType type)
        {
            Map<String, Method> map = new HashMap<String, Method>();
            for (Method m : all())
            {
                int mod = m.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && isMethodMutatorOrAccessor(m) == type)
                {
                    String name = formatMutatorAccessor(m);
                    // The first method seen for a name is kept. Subclass methods come first, so an
                    // override beats the method it replaces. When getFoo and isFoo, or two
                    // overloads, share a name, the order of getDeclaredMethods decides which one
                    // is kept.
                    if (!map.containsKey(name))
                    {
                        map.put(name, m);
                    }
                }
            }
            return map;
        }
    }
}
