/*
 * Base type for every form field. It holds the attribute name that identifies the field, its
 * ElementType, the label, hint and tooltip texts, and the required and read-only flags, and leaves
 * value storage to subclasses. The second type parameter names the concrete subclass, so the
 * fluent methods label, hint, tooltip, required, readonly and value return that subclass and
 * chains keep their type. Identity rests only on the attribute: its hash is computed once in the
 * constructor and equals compares hashes, which lets a bare EmptyElement serve as a lookup key for
 * any field.
 */
package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;

import java.io.Serializable;

public abstract class AbstractFormElement<T extends Serializable, I extends AbstractFormElement<T, I>> implements Serializable {

    private static final long serialVersionUID = 2939420275154176042L;

    private ElementType type;
    /**
     * Transient, so it is not serialized and is null after deserialization. getViewData casts it
     * to whatever type the caller expects.
     */
    private transient Object viewData;
    
    String attribute;

    String hint;
    String label;
    String tooltip;
    boolean isRequired;
    boolean isReadonly;
    boolean isValidationSupported;

    final int hashcode;

    AbstractFormElement(String attribute, ElementType type) {
        this.attribute = attribute;
        this.type      = type;
        this.hashcode  = generateHashCode();
    }

    @SuppressWarnings("unchecked")
    public <V> V getViewData() {
        return (V) viewData;
    }

    public <V> void setViewData(V viewData) {
        this.viewData = viewData;
    }
    
    public boolean isValidationSupported() {
        return isValidationSupported;
    }
    
    public String getAttribute() {
        return attribute;
    }

    public ElementType getType() {
        return type;
    }
    
    /**
     * SelectionElement overrides this to return the chosen item's value instead of the stored
     * index.
     */
    @SuppressWarnings("unchecked")
    public <V extends Serializable> V getTypedValue() {
        return (V) getValue();
    }

    public abstract T getValue();

    public abstract void setValue(T value);
    
    abstract public Class<?> getValueClassType();
    
    /**
     * Goes through setValue, so any subclass logic there runs, then returns this typed as the
     * subclass.
     */
    @SuppressWarnings("unchecked")
    public I value(T value) {
        setValue(value);
        return (I) this;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @SuppressWarnings("unchecked")
    public I label(String label) {
        this.label = label;
        return (I) this;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
    
    @SuppressWarnings("unchecked")
    public I hint(String hint) {
        this.hint = hint;
        return (I) this;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    @SuppressWarnings("unchecked")
    public I tooltip(String tooltip) {
        this.tooltip = tooltip;
        return (I) this;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public void setRequired(boolean isRequired) {
        this.isRequired = isRequired;
    }

    @SuppressWarnings("unchecked")
    public I required(boolean isRequired) {
        this.isRequired = isRequired;
        return (I) this;
    }

    public boolean isReadonly() {
        return isReadonly;
    }

    public void setReadonly(boolean isReadonly) {
        this.isReadonly = isReadonly;
    }

    @SuppressWarnings("unchecked")
    public I readonly(boolean isReadonly) {
        this.isReadonly = isReadonly;
        return (I) this;
    }

    @Override
    public int hashCode() {
        return hashcode;
    }

    /**
     * Any two form elements whose attribute hashes match compare equal, whatever their class, type
     * or value. FormPresentation relies on this to match its EmptyElement probes.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (obj instanceof AbstractFormElement) {
            return hashcode == obj.hashCode();
        }
        if (getClass() != obj.getClass())
            return false;
        @SuppressWarnings("unchecked")
        AbstractFormElement<?, ?> other = (AbstractFormElement<?, ?>) obj;
        if (attribute == null) {
            if (other.attribute != null)
                return false;
        } else if (!attribute.equals(other.attribute))
            return false;
        return true;
    }

    /**
     * 31-based hash over the attribute alone: a null attribute gives 31, and "a" gives 31 + 97 =
     * 128.
     */
    private int generateHashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((attribute == null) ? 0 : attribute.hashCode());
        return result;
    }

    /**
     * Value-less HIDDEN element: getValue always returns null and setValue ignores its argument.
     * FormPresentation creates one for each lookup as an equality probe.
     */
    public static class EmptyElement extends AbstractFormElement<Boolean, EmptyElement> {

        private static final long serialVersionUID = -2525693569995071919L;

        EmptyElement(String attribute) {
            super(attribute, ElementType.HIDDEN);
        }

        public static EmptyElement get(String attribute) {
            return new EmptyElement(attribute);
        }

        @Override
        public Boolean getValue() {
            return null;
        }

        @Override
        public void setValue(Boolean value) {
            // Nothing to do!
        }

        @Override
        public Class<?> getValueClassType() {
            return String.class;
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AbstractFormElement [\n");
        sb.append("\tType      : " + type      + "\n");
        sb.append("\tAttribute : " + attribute + "\n");
        sb.append("\tHint      : " + hint      + "\n");
        sb.append("\tLabel     : " + label     + "\n");
        sb.append("\tTooltip   : " + tooltip   + "\n");
        sb.append("\tRequired  : " + isRequired+ "\n");
        // Prints the raw value from getValue, for example the index for a SelectionElement.
        sb.append("\tValue     : " + getValue()+ "\n");
        sb.append("]\n");
        return sb.toString();
    }


}
