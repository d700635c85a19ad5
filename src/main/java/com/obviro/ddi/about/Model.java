/*
 * Serializable value object holding a name, identifier and type; the constructor sets them once,
 * in that argument order, and only getters expose them.
 */
package com.obviro.ddi.about;

import java.io.Serializable;

public class Model implements Serializable {
	private static final long	serialVersionUID	= 1L;
	private String				name;
	private String				identifier;
	private String				type;

	public Model(String name, String identifer, String type) {
		this.name = name;
		this.identifier = identifer;
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getType() {
		return type;
	}

	@Override
	public String toString() {
		return "Model [name=" + name + ", identifier=" + identifier + ", type=" + type + "]";
	}

}
