/*
 * Lists seventeen flags, each a distinct power of two from 1 to 65536, so any set of them fits in
 * one long mask and is tested with a bitwise AND; for example, HIDDEN plus READONLY gives 16 | 128
 * = 144.
 */
package com.obviro.transport.attributes;

/**
 * The attribute flags of the property mask. The bits are those of
 * core/buscomp/properties/OWBCDTAttrProp, whose mask AttributeFacade copies unchanged; READONLY is
 * its "Not Writeable" bit.
 */
public enum AttributeProp implements IAttributeProperty {
	NULL(1L),
	MODIFIED(2L),
	ERROR(4L),
	WARNING(8L),
	HIDDEN(16L),
	MANDATORY(32L),
	NOT_PERSISTED(64L),
	READONLY(128L),
	NOT_READABLE(256L),
	NOT_APPLICABLE(512L),
	AFFECTS_EDITS(1024L),
	VALIDATION_REQUIRED(2048L),
	NOT_AVAILABLE(4096L),
	BYPASS_VALIDVALUE_CHECK(8192L),
	TRACE_ON(16384L),
	LOCKED(32768L),
	LOCK_INHERITED(65536L);

	private final long val;

	AttributeProp(long val) {
		this.val = val;
	}

	/**
	 * Returns the bit boxed as a Long, which narrows the Serializable return type of
	 * IAttributeProperty.
	 */
	@Override
	public Long value() {
		return val;
	}
}
