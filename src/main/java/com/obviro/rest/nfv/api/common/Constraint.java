/*
 * Describes one constraint: an operator, one or two string operands and an integer weight, built
 * through a ConstraintBuilder.
 */
package com.obviro.rest.nfv.api.common;

import com.obviro.rest.nfv.api.descriptor.Operator;
import com.obviro.rest.nfv.api.descriptor.builders.ConstraintBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

public interface Constraint extends BasicNFVEntity, Buildable<ConstraintBuilder>  {

	Operator getOperator();
	String getValue();
	String getValue2();
	int getWeight();
    
}
