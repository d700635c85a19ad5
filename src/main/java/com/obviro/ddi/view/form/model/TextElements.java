/*
 * Static factories for text-like form fields. Text serves the plain, multi-line and password
 * kinds, which differ only in the ElementType given at creation, and Numeric holds a number of a
 * caller-chosen class under TEXT_NUMERIC. Each class keeps its own validator, set either directly
 * with applyValidator or by validate(), which starts a builder.
 */
package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;
import com.obviro.ddi.view.form.validation.VNumeric;
import com.obviro.ddi.view.form.validation.VText;

public class TextElements {

    public static Text text(String attribute) {
        return new Text(attribute, ElementType.TEXT);
    }

    public static Text multi(String attribute) {
        return new Text(attribute, ElementType.TEXT_MULTI);
    }

    public static Text password(String attribute) {
        return new Text(attribute, ElementType.TEXT_PASSWORD);
    }
    
    public static <T extends Number> Numeric<T> numeric(String attribute, Class<T> type) {
        return new Numeric<T>(attribute, type);
    }

    public static class Text extends ValidatableFormElement<String, Text, VText> {

        private static final long serialVersionUID = 8788286973757216295L;

        String  value;
        VText validation;

        Text(String attribute, ElementType type) {
            super(attribute,  type);
        }

        @Override
        public String getValue() {
            return value;
        }
        
        @Override
        public Text applyValidator(VText validation) {
            this.validation = validation;
            return this;
        }
        
        /**
         * Creates a builder bound to this element, stores it as the validation and returns that
         * same object, so settings made on the builder are what getValidation later returns.
         * Calling it again replaces the earlier validator.
         */
        public VText.VTextBuilder<Text> validate() {
            this.validation = VText.VTextBuilder.create(this);
            return (VText.VTextBuilder<Text>) this.validation;
        }
        
        @Override
        public boolean isValidationSet() {
            return validation != null;
        }

        @Override
        public VText getValidation() {
            return validation;
        }

        @Override
        public void setValue(String value) {
            this.value  = value;
        }

        @Override
        public Class<?> getValueClassType() {
            return String.class;
        }

    }
    
    
    public static class Numeric<T extends Number> extends ValidatableFormElement<T, Numeric<T>, VNumeric<T>> {

        private static final long serialVersionUID = 1137142243748529244L;
        /**
         * The class passed to numeric; getValueClassType reports it because T itself is erased at
         * runtime.
         */
        private Class<?> ntype;

        T value;
        VNumeric<T> validation;

        /**
         * Takes Class<?> rather than Class<T>; only the numeric factory ties the two together.
         */
        Numeric(String attribute, Class<?> type) {
            super(attribute,  ElementType.TEXT_NUMERIC);
            this.ntype = type;
        }

        @Override
        public Numeric<T> applyValidator(VNumeric<T> validation) {
            this.validation = validation;
            return this;
        }
        
        /**
         * Works like Text.validate: the builder becomes this element's validation, and a later
         * call replaces it.
         */
        public VNumeric.VNumericBuilder<T, Numeric<T>> validate() {
            this.validation = VNumeric.VNumericBuilder.create(this);
            return (VNumeric.VNumericBuilder<T, Numeric<T>>) this.validation;
        }
        
        @Override
        public boolean isValidationSet() {
            return validation != null;
        }
        
        @Override
        public VNumeric<T> getValidation() {
            return validation;
        }

        @Override
        public T getValue() {
            return value;
        }

        @Override
        public void setValue(T value) {
            this.value = value;
        }
        
        @Override
        public Class<?> getValueClassType() {
            return ntype;
        }
    }
}
