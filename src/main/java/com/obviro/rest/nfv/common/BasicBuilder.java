package com.obviro.rest.nfv.common;

/**
 * Generic base for fluent entity builders
 *
 * @param <M> Type to build
 * @param <T> Concrete builder class, used to fluently return self
 */
public abstract class BasicBuilder<M extends BasicNFVEntity, T extends BasicBuilder<M, T>> {
    public T name(String name) {
        reference().setName(name);
        return self();
    }

    public T oid(String oid) {
        reference().setOid(oid);
        return self();
    }

    public T uuid(String uuid) {
        reference().setUuid(uuid);
        return self();
    }

    public T description(String description) {
        reference().setDescription(description);
        return self();
    }

    /**
     * This cast is sound only when each subclass names itself as T, as ConstraintConcreteBuilder
     * does with BasicBuilder<Constraint, ConstraintConcreteBuilder>.
     */
    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    /**
     * The common setters write straight into this object, so build() must return this same object.
     */
    protected abstract M reference();
}
