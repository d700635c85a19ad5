/*
 * Holds a script as a string attribute under DataType.SCRIPT, with two independent entity type
 * fields that are only stored and returned.
 */
package com.obviro.transport.attributes.type;

import com.obviro.transport.attributes.DataType;

import java.io.Serializable;
import java.util.List;

public class ScriptAttribute extends StringAttribute implements IScriptAttribute {

	private static final long serialVersionUID = 1L;

	String targetEntityType;
	
	String scriptEntityType;
	
	public ScriptAttribute(String name, String description, String defaultValue) {
		super(name, description, defaultValue, DataType.SCRIPT);
	}

	public ScriptAttribute(String name, String description, String defaultValue,
			List<Serializable> validValues) {
		this(name, description, defaultValue);
		// Replaces whatever list the delegated constructor left, so validation checks against the
		// given list.
		super.validValues = validValues;
	}

	@Override
	public void setTargetEntityType(String entity) {
		this.targetEntityType = entity;
	}

	@Override
	public String getTargetEntityType() {
		return this.targetEntityType;
	}

	@Override
	public void setScriptEntityType(String entity) {
		this.scriptEntityType = entity;
	}

	@Override
	public String getScriptEntityType() {
		return this.scriptEntityType;
	}

}
