/*
 * A process-wide holder for the loader of application classes, with a fallback to this class's own
 * loader.
 */
package com.obviro.extensions;

/**
 * Holds the class loader that loads application classes (beans, events, rules, their BeanInfo)
 * in this JVM. The launcher sets it, by reflection, to the loader it built from the class path.
 */
public class OWActiveClassLoaders
{
    /**
     * volatile makes a loader set on one thread visible to getters on every other thread.
     */
    private static volatile ClassLoader currentClassLoader = null;

    /**
     * The loader set by setCurrentClassLoader; until one is set, the loader of this class.
     */
    public static ClassLoader getCurrentClassLoader()
    {
        // Reading the field once into a local keeps the null test and the returned value
        // consistent under concurrent sets.
        ClassLoader loader = currentClassLoader;
        return (loader != null) ? loader : OWActiveClassLoaders.class.getClassLoader();
    }

    public static void setCurrentClassLoader(ClassLoader loader)
    {
        currentClassLoader = loader;
    }
}
