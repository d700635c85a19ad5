/*
 * Declares what an attribute asks of the container that holds it, plus the change callback.
 */
package com.obviro.transport.attributes;

/**
 * Holds attributes; its read-only and required-bypass states override its members', and it hears
 * of changes to attributes that affect edits.
 */
public interface IAttributeContainer {

	boolean isReadOnly();

	boolean isRequiredByPass();

	void onAttrAffectsEditsChange(IAttribute attribute);
}
