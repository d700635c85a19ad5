/*
 * Form field for an editable list of comparable entries. It is created with EDITABLE_LIST as its
 * own type and keeps a separate ElementType as the render mode for the entries. It can carry a
 * list of valid values as label/value pairs, an entity type string, and a validator of type V set
 * by applyValidator.
 */
package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;
import com.obviro.ddi.view.form.validation.IElementValidator;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class EditableListElement<E extends Comparable<E>, T extends List<E> & Serializable, V extends IElementValidator> extends ValidatableFormElement<T, EditableListElement<E, T, V>, V> {

    private static final long serialVersionUID = 1361241337050059010L;

    /**
     * Stored as List<E>; getValue casts it to T without a check, so the list given to setValue
     * comes back as the same object.
     */
    List<E>  value;
    List<SelectionItem> validVals;

    String entityType;

    ElementType  renderMode;
    IElementValidator validation;

    EditableListElement(String attribute, ElementType renderMode) {
        super(attribute, ElementType.EDITABLE_LIST);
        this.renderMode = renderMode;
    }

    /**
     * The result uses wildcards, so callers who need concrete E, T and V types must cast.
     */
    public static EditableListElement<?, ?, ?> create(String attribute, ElementType renderMode) {
        return new EditableListElement<>(attribute, renderMode);
    }

    /**
     * Appends to the valid-value list, creating the list first if needed. addValidValues instead
     * replaces the whole list with the given reference.
     */
    public EditableListElement<E, T, V> addValidValue(String label, Object value) {
        if (validVals == null) {
            validVals = Lists.newArrayList();
        }
        validVals.add(new SelectionItem(label, value));
        return this;
    }

    public EditableListElement<E, T, V> addValidValues(List<SelectionItem> validValues) {
        this.validVals = validValues;
        return this;
    }

    public EditableListElement<E, T, V> entityType(String entityType) {
        this.entityType = entityType;
        return this;
    }

    public String getEntityType() {
        return entityType;
    }

    public ElementType getRenderModeType() {
        return renderMode;
    }

    @Override
    public T getValue() {
        return  (T) value;
    }

    @Override
    public void setValue(T value) {
        this.value = value;
    }
    
    @Override
    public Class<?> getValueClassType() {
        return List.class;
    }

    @Override
    public boolean isValidationSet() {
        return validation != null;
    }

    @Override
    public EditableListElement<E, T, V> applyValidator(V validation) {
        this.validation = validation;
        return this;
    }

    @Override
    public V getValidation() {
        return (V) validation;
    }

}
