/*
 * Holds a width and height for an XY layout; equality is by object identity and toString returns a
 * fixed label rather than the values.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;

/**
 * Stub for XYLayout specific data.
 */
public class OWFormXYLayoutProperty
	implements IOWFormLayoutProperty, Serializable, Cloneable {

	public int width;
	public int height;

	public OWFormXYLayoutProperty() {
		super();
		width = 0;
		height = 0;
	}

	/**
	 * Parameters come height first and then width, the reverse of the field order.
	 */
	public OWFormXYLayoutProperty(int height, int width) {
		super();
		this.width = width;
		this.height = height;
	}

	public Object clone() throws CloneNotSupportedException {
		return new OWFormXYLayoutProperty();
	}

	public String toString() {
		return "[OWFormXYLayoutProperty Stub]";
	}

	public boolean equals(Object obj) {
		return obj == this;

	}

}
