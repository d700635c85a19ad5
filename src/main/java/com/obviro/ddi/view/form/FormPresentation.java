/*
 * Describes one form as a title plus an ordered list of field elements. Fields are appended with
 * addElement or through the Elements helper returned by add(), which writes into the same list and
 * hands back each new element for fluent setup. Lookups by attribute build a throwaway
 * EmptyElement probe and rely on AbstractFormElement.equals, which compares only the
 * attribute-derived hash, so the probe matches a stored field of any class. getValueFor builds on
 * that lookup.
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
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.List;

public class FormPresentation extends AbstractPresentation<FormPresentation> {

    private static final long serialVersionUID = 1908539043567017474L;

    String formTitle;
    /**
     * Created on first use by addElement or add(). It is null on a new form until then, and
     * hasElements and toString allow for that.
     */
    List<AbstractFormElement<?, ?>> elements;

    public FormPresentation() {
        super(Type.FORM_PRES);
    }

    public FormPresentation(String formTitle) {
        this();
        this.formTitle = formTitle;
    }

    public void setFormTitle(String formTitle) {
        this.formTitle = formTitle;
    }

    public String getFormTitle() {
        return formTitle;
    }

    public boolean hasElements() {
        return elements != null && elements.size() > 0;
    }

    /**
     * Returns false both for a missing list and for an empty one, without building a probe.
     */
    public boolean hasAttribute(String attribute) {
        if (hasElements()) {
            return elements.contains(AbstractFormElement.EmptyElement.get(attribute));
        }
        return false;
    }

    /**
     * Returns the first match, so if an attribute was added more than once, its later entries are
     * never found here. The cast to T is unchecked, so the caller must request the stored
     * element's class.
     */
    @SuppressWarnings("unchecked")
    public <T extends AbstractFormElement<?, ?>> T getAttribute(String attribute) {
        if (hasElements()) {
            int idx = elements.indexOf(AbstractFormElement.EmptyElement.get(attribute));
            if (idx > -1) {
                return (T) elements.get(idx);
            }
        }
        return null;
    }

    /**
     * For a SelectionElement the result is the selected item's value, not its index. Null means
     * either that no such attribute exists or that its value is unset.
     */
    @SuppressWarnings("unchecked")
    public <V extends Serializable> V getValueFor(String attribute) {
        if (hasAttribute(attribute)) {
            return getAttribute(attribute).getTypedValue();
        }
        return null;
    }

    public List<AbstractFormElement<?, ?>> getElements() {
        return elements;
    }

    public void setElements(List<AbstractFormElement<?, ?>> elements) {
        this.elements = elements;
    }

    public void addElement(AbstractFormElement<?, ?> element) {
        if (elements == null) {
            elements = Lists.newArrayList();
        }
        elements.add(element);
    }

    /**
     * The helper shares this form's list rather than copying it, so each element it creates joins
     * the form at once, in call order. For example, add().text("name") followed by
     * add().checkbox("on") leaves the list as [name, on].
     */
    public Elements add() {
        if (elements == null) {
            elements = Lists.newArrayList();
        }
        return new Elements(elements);
    }

    /**
     * Fluent factory bound to a form's element list. Each method builds the element with its
     * static factory, appends it and returns it, so setters such as label or required can be
     * chained on it.
     */
    public static class Elements {

        List<AbstractFormElement<?, ?>> reference;

        Elements(List<AbstractFormElement<?, ?>> reference) {
            this.reference = reference;
        }

        public CheckboxElement checkbox(String attribute) {
            CheckboxElement e = CheckboxElement.create(attribute);
            reference.add(e);
            return e;
        }

        public SelectionElement selection(String attribute) {
            SelectionElement e = SelectionElement.create(attribute);
            reference.add(e);
            return e;
        }

        public SelectionElement radio(String attribute) {
            SelectionElement e = SelectionElement.create(attribute, true);
            reference.add(e);
            return e;
        }

        public SelectionMultiElement selectionMulti(String attribute) {
            SelectionMultiElement e = SelectionMultiElement.create(attribute);
            reference.add(e);
            return e;
        }

        public TextElements.Text text(String attribute) {
            TextElements.Text e = TextElements.text(attribute);
            reference.add(e);
            return e;
        }

        public TextElements.Text textMulti(String attribute) {
            TextElements.Text e = TextElements.multi(attribute);
            reference.add(e);
            return e;
        }

        public TextElements.Text password(String attribute) {
            TextElements.Text e = TextElements.password(attribute);
            reference.add(e);
            return e;
        }
        
        public <T extends Number> TextElements.Numeric<T> numeric(String attribute, Class<T> type) {
            TextElements.Numeric<T> e = TextElements.numeric(attribute, type);
            reference.add(e);
            return e;
        }

        public IPAddressElement ipAddress(String attribute) {
            IPAddressElement e = IPAddressElement.create(attribute);
            reference.add(e);
            return e;
        }

        public DateElement date(String attribute) {
            DateElement e = DateElement.create(attribute);
            reference.add(e);
            return e;
        }

        public EditableListElement<?, ?, ?> editableList(String attribute, ElementType renderMode) {
            EditableListElement<?, ?, ?> e = EditableListElement.create(attribute, renderMode);
            reference.add(e);
            return e;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("=====[ FormPresentation: Title: " + formTitle + " ]=====\n");
        // Prints Empty only when no list was ever created; an existing empty list prints as [].
        sb.append("Attributes:\n" + (elements != null ? elements : "Empty"));
        sb.append("\n\n");
        return sb.toString();
    }

}
