/*
 * Mutable constraint entity holding an operator, one or two operand strings and an integer weight,
 * serialized by Jackson under the root name constraint with snake_case property names in a fixed
 * order. Its nested builder writes straight into the fields of a single ConstraintImpl instance,
 * and build() hands back that same instance rather than a copy.
 */
package com.obviro.rest.nfv.domain.common;

import com.obviro.rest.nfv.api.common.Constraint;
import com.obviro.rest.nfv.api.descriptor.Operator;
import com.obviro.rest.nfv.api.descriptor.builders.ConstraintBuilder;
import com.obviro.rest.nfv.common.BasicBuilder;
import com.obviro.rest.nfv.common.GenericNfvEntity;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.google.common.base.Objects;

/**
 * Implementation of the {@link Constraint} interface
 */
@JsonRootName("constraint")
@JsonNaming(PropertyNamingStrategy.LowerCaseWithUnderscoresStrategy.class)
@JsonPropertyOrder({"name", "operator", "value", "value2","oid","uuid","description"})
public class ConstraintImpl extends GenericNfvEntity implements Constraint {
	private static final long serialVersionUID = -6986042433531158997L;
	
	private Operator operator;
	private String value;
	private String value2;
	private int weight;
	
	@Override
	public Operator getOperator() {
		return operator;
	}
	@Override
	public String getValue() {
		return value;
	}
	@Override
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public String getValue2() {
		return value2;
	}
	@Override
	public int getWeight() {
		return weight;
	}
	@Override
	public ConstraintBuilder toBuilder() {
		return new ConstraintConcreteBuilder(this);
	}

    public static ConstraintBuilder builder() {
        return new ConstraintConcreteBuilder();
    }

	public static class ConstraintConcreteBuilder extends BasicBuilder<Constraint, ConstraintConcreteBuilder>
	                                              implements ConstraintBuilder {
		    private ConstraintImpl c;

	        public ConstraintConcreteBuilder() {
	            c = new ConstraintImpl();
	        }

	        public ConstraintConcreteBuilder(Constraint in) {
	            // Casts to ConstraintImpl, so any other Constraint implementation throws
	            // ClassCastException here; from() behaves the same way.
	            c = (ConstraintImpl) in;
	        }
	        
	        @Override
	        public ConstraintBuilder from(Constraint in) {
	            c = (ConstraintImpl) in;
	            return this;	        	
	        }
	        
	        @Override
	        public Constraint build() {
	            return c;
	        }
	        
	        @Override
			public ConstraintBuilder operator(Operator oper) {
	        	c.operator = oper;
	        	return this;
			}
	        
	        @Override
			public ConstraintBuilder value(String value) {
	        	c.value = value;
	        	return this;
			}
	        
	        @Override
			public ConstraintBuilder value2(String value2) {
	        	c.value2 = value2;
	        	return this;
			}
	        
	        @Override
			public ConstraintBuilder weight(int weight) {
	        	c.weight = weight;
	        	return this;
			}
	        
	        @Override
	        protected Constraint reference() {
	            return c;
	        }
	}

	@Override
	public String toString() {
		// Null fields are skipped, but weight is a primitive int and always appears, as 0 when
		// unset; oid is not printed and value2 is labeled value_2.
		return Objects.toStringHelper(this)
			    .omitNullValues()
			    .add("uuid",uuid)
			    .add("name",name)
			    .add("description",description)
			    .add("operator", operator)
			    .add("value", value)
			    .add("value_2", value2)
			    .add("weight", weight)
			    .toString();
	}
}
