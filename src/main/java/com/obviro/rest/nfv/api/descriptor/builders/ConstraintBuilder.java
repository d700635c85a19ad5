/*
 * Declares a chained builder that assembles a Constraint from an Operator, two string values and
 * an integer weight.
 */
package com.obviro.rest.nfv.api.descriptor.builders;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.Operator;
import com.obviro.rest.nfv.common.Buildable;

public interface ConstraintBuilder extends Buildable.Builder<ConstraintBuilder, Constraint> {
    ConstraintBuilder operator(Operator operator);

    ConstraintBuilder value(String value);

    ConstraintBuilder value2(String value2);

    ConstraintBuilder weight(int weight);
}
