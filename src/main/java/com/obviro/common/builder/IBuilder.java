/*
 * Proxy-backed builder contract: declare one method per value beside build, and choose field or
 * setter access through BuilderType.
 */
package com.obviro.common.builder;

/**
 * A builder interface that BuilderFactory implements with a proxy: every method but build() sets
 * one value on the object, build() returns it.
 */
public interface IBuilder<T>
{
    /**
     * How the proxy sets a value: straight into the field of the same name, or through the
     * setter of that name.
     */
    enum BuilderType
    {
        FieldBuilder, SetterBuilder
    }

    T build();
}
