/*
 * Builds and reads object ids of the form entityType:simpleClassName::generatedId; the entity type
 * comes from an @EntityType annotation, or NA when the annotation is absent. For example, an
 * unannotated class com.obviro.X with generated id g gives NA:X::g, from which entityTypeFromOid
 * returns NA and classNameFromOid returns X.
 */
package com.obviro.common.domain;

import com.obviro.common.utility.AddressGen;

public class OIDCreator {

	public static final String OID_FORMAT = "%s:%s::%s";

	public static final String NO_ENTITY_TYPE = "NA";

	public synchronized static String generate(Class<?> type) {
		final String id = AddressGen.generateId();
		if (type.isAnnotationPresent(EntityType.class)) {
			final EntityType et = type.getAnnotation(EntityType.class);
			return String.format(OID_FORMAT, et.value(), getClassName(type.getName()), id.toString());
		}
		return String.format(OID_FORMAT, NO_ENTITY_TYPE, getClassName(type.getName()), id.toString());
	}

	public static String classNameFromOid(String oid) {
		return valueForIndex(oid, 1);
	}

	public static String entityTypeFromOid(String oid) {
		return valueForIndex(oid, 0);
	}

	private static String valueForIndex(String oid, int index) {
		String value = null;
		// Splitting on ':' makes the empty part between the two colons index 2, so only indexes 0
		// and 1 are read here. Null input, or input without a colon, returns null.
		if (oid != null && oid.indexOf(":") > -1) {
			String[] split = oid.split(":");
			if (split.length > index) {
				value = split[index];
			}
		}
		return value;
	}

	/**
	 * "com.obviro.X" gives "X"; a name without a dot, or null, is returned unchanged.
	 */
	public static String getClassName(String fqCn) {
		if (fqCn != null && fqCn.indexOf('.') > -1) {
			return fqCn.substring(fqCn.lastIndexOf('.') + 1);
		}
		return fqCn;
	}

}
