/*
 * Pairs each model type with its builder: toBuilder opens a builder on an object, and because T is
 * bound to Builder<T, M> every setter returns the concrete builder for chaining until build hands
 * back the model.
 */
package com.obviro.rest.nfv.common;

/**
 * An NFV model object that can hand out a fluent builder working on itself.
 *
 * @param <B> the builder type returned by {@link #toBuilder()}
 */
public interface Buildable<B> {

    /**
     * @return a builder that edits this object
     */
    B toBuilder();

    /**
     * Fluent builder of an NFV model object.
     *
     * @param <T> concrete builder interface, returned by every setter
     * @param <M> type built
     */
    interface Builder<T extends Builder<T, M>, M extends Buildable<?>> {
        T name(String name);

        T oid(String oid);

        T uuid(String uuid);

        T description(String description);

        /**
         * Sets the object the builder works on.
         */
        T from(M in);

        M build();
    }
}
