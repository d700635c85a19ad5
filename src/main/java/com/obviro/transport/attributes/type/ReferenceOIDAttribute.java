/*
 * Holds a string reference value under DataType.OWOID, along with the entity type it points to and
 * an optional filter object. It also carries a separate context entity type and context filter.
 * Values are converted through StringAttribute.convert, and update merges only the filter and
 * entity type from another instance.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;

public class ReferenceOIDAttribute extends AbstractAttribute<String> implements IReferenceOIDAttribute {

	private static final long serialVersionUID = 4721829750511348906L;
	
	/**
	 * Left null by the three-argument constructor until setEntityType or update sets it.
	 */
	String entityType;
	
	String contextEntityType;

	/**
	 * hasFilterConstraint reports only whether this is non-null and never looks at its content.
	 */
	Serializable filter;

	Serializable contextFilter;

	public ReferenceOIDAttribute(String newName, String newdesc, String value) {
		super(newName, newdesc, DataType.OWOID);
		this.value = value;
	}

	public ReferenceOIDAttribute(String newName, String newdesc, String entityType, String value) {
		super(newName, newdesc, DataType.OWOID);
		this.value = value;
		this.entityType = entityType;
	}

	public Class<String> getValueClass() {
		return String.class;
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	@Override
	public <T extends Serializable> T valueOf(Object object) {
		// Strings and null pass through unchanged, while any other object becomes its
		// String.valueOf form.
		return (T) StringAttribute.convert(object);
	}

	public <F extends Serializable> void setFilterContraint(F constraint) {
		this.filter = constraint;
	}

	@SuppressWarnings("unchecked")
	public <F extends Serializable> F getFilterContraint() {
		return (F) this.filter;
	}

	public boolean hasFilterConstraint() {
		return this.filter != null ? true : false;
	}

	@Override
	public boolean update(AbstractAttribute<String> attribute) {
		boolean updated = super.update(attribute);

		if (attribute != null) {
			// The cast throws unless the argument is a ReferenceOIDAttribute; contextEntityType
			// and contextFilter are not merged and keep their current values.
			ReferenceOIDAttribute attr = (ReferenceOIDAttribute) attribute;
			if (!this.isEqual(filter, attr.filter)) {
				this.filter = attr.filter;
				updated = Boolean.TRUE;
			}

			if (!this.isEqual(entityType, attr.entityType)) {
				this.entityType = attr.entityType;
				updated = Boolean.TRUE;
			}
		}
		return updated;
	}

	public String getContextEntityType() {
		return this.contextEntityType;
	}

	public void setContextEntityType(String contextEntityType) {
		this.contextEntityType = contextEntityType;
	}

	public <F extends Serializable> void setContextFilterContraint(F contextConstraint) {
		this.contextFilter = contextConstraint;
	}

	@SuppressWarnings("unchecked")
	public <F extends Serializable> F getContextFilterContraint() {
		return (F) this.contextFilter;
	}
}
