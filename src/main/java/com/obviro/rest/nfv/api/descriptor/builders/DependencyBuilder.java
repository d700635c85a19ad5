/*
 * Declares a chained builder for Dependency that links a parent id to a target id, with an integer
 * ordinal and a Set of antecedent strings.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.Dependency;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Set;

public interface DependencyBuilder extends Buildable.Builder<DependencyBuilder, Dependency> {
    DependencyBuilder parentId(String parentId);

    DependencyBuilder targetId(String targetId);

    DependencyBuilder ordinal(int ordinal);

    DependencyBuilder antecedents(Set<String> antecedents);
}
