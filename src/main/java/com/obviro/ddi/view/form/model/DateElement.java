/*
 * Form field holding a java.util.Date, created through create with the DATE type. The value is
 * stored and returned as the same reference.
 */
package com.obviro.ddi.view.form.model;

import com.obviro.ddi.view.form.ElementType;

import java.util.Date;

public class DateElement extends AbstractFormElement<Date, DateElement> {

    private static final long serialVersionUID = -6651714304500972975L;

    Date value;

    DateElement(String attribute) {
        super(attribute, ElementType.DATE);
    }

    public static DateElement create(String attribute) {
        return new DateElement(attribute);
    }

    @Override
    public Date getValue() {
        return value;
    }

    @Override
    public void setValue(Date value) {
        this.value = value;
    }

    @Override
    public Class<?> getValueClassType() {
        return Date.class;
    }


}
