/*
 * Marker interface that gives the project its own name for Guava's Function; it adds no methods.
 */
package com.obviro.common.function;

public abstract interface IFunction<F, T> extends com.google.common.base.Function<F, T>
{
}
