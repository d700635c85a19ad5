/*
 * Holds a public vector of objects; toString returns a fixed label, and equals is true only for
 * the same instance.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Vector;

public class OWFormPanelProperty implements Serializable, Cloneable {
  
  	public Vector objects = null;

	public Object clone() throws CloneNotSupportedException {
		return null;
	}
	
	public String toString() {
		return "[OWFormPanelProperty Stub]";
	}

	public boolean equals (Object pA) {
		return (pA == this);
	}

}
