/*
 * Stands for a border layout with no settings: toString returns a fixed label and equals holds
 * only for the same instance.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

public class OWFormBorderLayoutProperty implements IOWFormLayoutProperty,
        Serializable, Cloneable {
    public String toString() {
        return "[OWFormBorderLayoutProperty Stub]";
    }

    public boolean equals(Object s) {
        return s == this;
    }

}
