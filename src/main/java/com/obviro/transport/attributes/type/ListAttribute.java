/*
 * List-valued attribute of type SET whose elements are described either by a template attribute or
 * by a plain element data type. Items can be added or removed one at a time, which signals an edit
 * change when AFFECTS_EDITS is set, or the whole list can be replaced through setCollection.
 * update merges another ListAttribute into this one field by field and reports whether anything
 * changed, and the required check treats an empty list like a missing one.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.AbstractAttribute;
import com.obviro.transport.attributes.AttributeProp;
import com.obviro.transport.attributes.DataType;
import com.obviro.transport.attributes.IAttribute;
import com.obviro.transport.attributes.IAttributeProperty;
import com.obviro.transport.attributes.IAttributeValidationError;
import com.obviro.transport.attributes.ICollectionValueType;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ListAttribute extends AbstractAttribute<ArrayList<Serializable>> implements
		IListAttribute,
		ICollectionValueType<Serializable, List<Serializable>> {

	private static final long serialVersionUID = 3123838216830635488L;

	/**
	 * Used as the element type only when no template is set.
	 */
	DataType listDT;
	IAttribute template;

	public enum Props implements IAttributeProperty {
		ALLOW_DUPLICATES(1),
		ALLOW_REORDERING(2);

		final long val;

		Props(final long val){
			this.val = val;
		}

		@Override
		public Long value() {
			return val;
		}
	}

	public ListAttribute(final String name, final String displayName, final List<?> value) {
		super(name, displayName, DataType.SET);
		// The raw cast means a List that is not an ArrayList, such as a LinkedList, throws
		// ClassCastException here; null is allowed.
		this.value = (ArrayList) value;
	}

	public ListAttribute(final String name, final String displayName, final List<?> value, final List<Serializable> validValues) {
		this(name, displayName, value);
		this.validValues = validValues;
	}

	@Override
	public Class<?> getValueClass() {
		return List.class;
	}

	@Override
	public <T extends Serializable> T valueOf(final Object obj) {
		if (obj == null) {
			return null;
		}
		// Any List is returned unchanged, other collections are copied into a new ArrayList, and
		// non-collections give null.
		if (List.class.isAssignableFrom(obj.getClass())) {
			return (T)obj;
		} else if (Collection.class.isAssignableFrom(obj.getClass())) {
			return (T)Lists.newArrayList((Collection<?>)obj);
		} else {
			return null;
		}
	}

	@Override
	public DataType getElementType() {
		return hasTemplate() ? template.getType() : listDT;
	}

	@Override
	public List<?> getValueAsList() {
		return (List) value;
	}

	@Override
	public void clear() {
		if (value != null)
			value.clear();
	}

	@Override
	public void setElementType(final DataType elementType) {
		this.listDT = elementType;
	}

	@Override
	public boolean isEqualTo(List<Serializable> attr1) {
		return isValueEqual(this.value, attr1);
	}

	@Override
	public List<Serializable> getCollection() {
		return value;
	}


	public String getDescription(){

		// Example: description Tags with a string template whose constraint description is max 10
		// chars gives Tags max 10 chars.
		if (getElementType() == DataType.STRING && hasTemplate()){
			IStringAttribute attr = (IStringAttribute)getTemplate();
			if (attr.hasConstraint() && attr.getContraintDescription() != null){
				return String.format("%s %s", super.getDescription(), attr.getContraintDescription());
			}
		}

		return super.getDescription();

	}

	@Override
	public void setCollection(List<Serializable> newValue) {
		// Going through valueOf means a Set or other Collection is copied into a list and a
		// non-collection becomes null.
		setValue(valueOf(newValue));
	}

	@Override
	public <T extends IAttribute> T getTemplate() {
		return (T)template;
	}

	@Override
	public boolean hasTemplate() {
		return template != null;
	}

	public boolean isDuplicatedAllowed(){
		return isExtendedPropertySet(Props.ALLOW_DUPLICATES);
	}

	public boolean isReOrderingAllowed(){
		return isExtendedPropertySet(Props.ALLOW_REORDERING);
	}


	@Override
	public <T extends IAttribute> void setTemplate(T attr) {
		this.template = attr;
	}


	public <V extends Serializable> void addItem(final V attr){
		// The list is created on the first add.
		if (this.value == null)
			this.value = Lists.newArrayList();
		this.value.add(attr);
		if (isPropertySet(AttributeProp.AFFECTS_EDITS))
			this.notifyAffectsEditChange();
	}


	@Override
	public <V extends Serializable> void removeItem(final V attr){
		if (value != null){
			// Notifies only when an element was actually removed.
			if (this.value.remove(attr))
				if (isPropertySet(AttributeProp.AFFECTS_EDITS))
					this.notifyAffectsEditChange();
		}
	}


	@Override
	protected boolean isValueEqual(Object source, Object target) {
		// Lists compare element by element in order, so the same items in another order count as
		// different.
		if (source == target) {
			return Boolean.TRUE;
		} else if (source == null || target == null) {
			return Boolean.FALSE;
		} else {
			return source.equals(target);
		}
	}

	@Override
	public boolean update(AbstractAttribute<ArrayList<Serializable>> attribute) {

		boolean updated = super.update(attribute);
		// Requires a non-null ListAttribute: another class fails this cast and null fails at
		// getCollection.
		ListAttribute attr10 = (ListAttribute)attribute;

		if (! this.isEqualTo(attr10.getCollection())){
			this.value = valueOf(attr10.getCollection());
			updated = true;
		}

		if (!this.isEqual(this.listDT, attr10.listDT)){
			this.listDT = attr10.listDT;
			updated = true;
		}

		if (! this.isEqual(template, attr10.template)){
			this.template = attr10.template;
			updated = true;
		} else if (template != attr10.template){
			if ( (template == null && attr10.template != null) || (template != null && attr10.template == null)){
				this.template = attr10.template;
				updated = true;
			} else {
				if (((AbstractAttribute)template).update( (AbstractAttribute)attr10.template)){
					this.template = attr10.template;
					updated = true;
				}
			}
		}

		return updated;
	}

	@Override
	protected <T extends Serializable> IAttributeValidationError processValidation(T newValue) {
		// Example: a required list holding [] or null yields the required error before the
		// inherited checks run.
		if (isRequired() && (newValue == null || ((ArrayList)newValue).isEmpty())){
			return getRequiredError();
		}

		return super.processValidation(newValue);
	}

}
