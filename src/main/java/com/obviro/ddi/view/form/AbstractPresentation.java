/*
 * Base for presentation descriptions: it records which of the two presentation kinds a subclass
 * is, fixed at construction, plus a column-capacity setting that a renderer can read. Subclasses
 * pass their Type to the protected constructor.
 */
package com.obviro.ddi.view.form;

import java.io.Serializable;

public class AbstractPresentation<T extends AbstractPresentation<T>> implements Serializable{

    private static final long serialVersionUID = -6770418601253708368L;

    /******************[ Presentation Type Base Information ]*************************/
    public enum Type {TABBED_FORM_PRES, FORM_PRES}

    private Type presType;
    /**
     * Stays 0 until setMaxAttributesPerColumn is called.
     */
    private int maxAttributesPerColumn;

    protected AbstractPresentation(Type type) {
        this.presType = type;
    }

    public Type getPresentationType() {
        return presType;
    }

    public void setMaxAttributesPerColumn(int maxAttributesPerColumn) {
        this.maxAttributesPerColumn = maxAttributesPerColumn;
    }

    public int getMaxAttributesPerColumn() {
        return maxAttributesPerColumn;
    }


}
