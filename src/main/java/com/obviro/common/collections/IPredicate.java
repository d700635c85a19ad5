/*
 * Generic single-method test that returns true when the value passes.
 */
package com.obviro.common.collections;

/**
 * A test on one value.
 */
public interface IPredicate<T>
{
    boolean apply(T pArg);
}
