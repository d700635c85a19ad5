/*
 * Holds border-layout constraints for one component: a position, a preferred height and width, and
 * a flag for using the default size.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Objects;

public class OWFormBorderConstraintsProperty implements IOWFormConstraintsProperty,
        Serializable, Cloneable {
    public String position;
    public int preferredHeight;
    public int preferredWidth;
    public boolean useDefaultSize;

    public OWFormBorderConstraintsProperty() {
        super();
    }

    /**
     * Sets useDefaultSize to true, while the no-argument constructor leaves it false with position
     * null and both sizes zero.
     */
    public OWFormBorderConstraintsProperty(String position) {
        super();
        this.position = position;
        useDefaultSize = true;
    }

    /**
     * Shallow copy of all four fields; returns null only if super.clone throws, after printing the
     * stack trace.
     */
    public Object clone() {
        Object o = null;
        try {
            o = super.clone();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    public boolean equals(Object obj) {
        if (obj instanceof OWFormBorderConstraintsProperty) {
            OWFormBorderConstraintsProperty cp = (OWFormBorderConstraintsProperty) obj;
            // position matches when both hold equal text, or both are null.
            return Objects.equals(position, cp.position)
                    && cp.preferredHeight == preferredHeight
                    && cp.preferredWidth == preferredWidth && cp.useDefaultSize == useDefaultSize;
        } else {
            return false;
        }
    }

}
