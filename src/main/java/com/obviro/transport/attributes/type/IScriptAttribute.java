/*
 * Declares the entity type a script targets and its own script entity type, both as plain strings.
 */
package com.obviro.transport.attributes.type;

/**
 * String attribute holding a script, with its target and script entity types.
 */
public interface IScriptAttribute extends IStringAttribute {

	void setTargetEntityType(String entity);

	String getTargetEntityType();

	void setScriptEntityType(String entity);

	String getScriptEntityType();
}
