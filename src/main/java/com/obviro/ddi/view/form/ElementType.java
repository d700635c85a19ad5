/*
 * Maps each kind of form field to the element class that models it, so a caller holding a kind can
 * find the class to work with. Several kinds share a class: TEXT, TEXT_MULTI and TEXT_PASSWORD all
 * use TextElements.Text, and SELECTION and RADIO both use SelectionElement, so only the constant
 * tells them apart.
 */
package com.obviro.ddi.view.form;

import com.obviro.ddi.view.form.model.AbstractFormElement;
import com.obviro.ddi.view.form.model.CheckboxElement;
import com.obviro.ddi.view.form.model.DateElement;
import com.obviro.ddi.view.form.model.EditableListElement;
import com.obviro.ddi.view.form.model.IPAddressElement;
import com.obviro.ddi.view.form.model.SelectionElement;
import com.obviro.ddi.view.form.model.SelectionMultiElement;
import com.obviro.ddi.view.form.model.TextElements;

public enum ElementType {

    HIDDEN(AbstractFormElement.EmptyElement.class),
    CHECKBOX(CheckboxElement.class),
    DATE(DateElement.class),
    EDITABLE_LIST(EditableListElement.class),
    TEXT(TextElements.Text.class),
    TEXT_MULTI(TextElements.Text.class),
    TEXT_NUMERIC(TextElements.Numeric.class),
    TEXT_PASSWORD(TextElements.Text.class),
    IPADDRESS(IPAddressElement.class),
    SELECTION(SelectionElement.class),
    RADIO(SelectionElement.class),
    SELECTION_MULTI(SelectionMultiElement.class);

    final Class<?> clazz;
    ElementType(Class<?> clazz) {
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    public <T extends AbstractFormElement<?, ?>> Class<T> getClassType() {
        return (Class<T>) clazz;
    }


}
