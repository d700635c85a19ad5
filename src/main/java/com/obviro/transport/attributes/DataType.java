/*
 * Lists the attribute data types, each with a numeric code returned by value() and a lower-case
 * type name returned by stringType(), plus lookups from a code or a constant name and a test for
 * numeric types.
 */
package com.obviro.transport.attributes;

import com.obviro.common.pattern.IValueEnum;

import java.util.EnumSet;

public enum DataType implements IValueEnum<Integer>, IAttributeDefs {
	STRING(1, "string"),
	INT(2, "integer"),
	DATE(3, "date"),
	OBJECT(4, "object"),
	GRAPHIC(5, "graphic"),
	OWOID(6, "owoid"),
	BOOL(7, "boolean"),
	FLOAT(8, "float"),
	DOUBLE(10, "double"),
	IP(11, "ipaddress"),
	EXT_STRING(12, "extendedstring"),
	CODED_VALUE(13, "codedvalue"),
	HTML(14, "html"),
	DATETIME(15, "datetime"),
	MEMBERSHIP(16, "membership"),
	SET(17, "owset"),
	DECIMAL(18, "bigdecimal"),
	/**
	 * Code 9 is declared after DECIMAL, so declaration order (ordinal) does not follow the codes;
	 * use value() wherever a code is needed.
	 */
	LONG(9, "long"),
	SCRIPT(19, "scriptstring"),
	DOMAIN(20,"domain");

	private final int val;
	
	private final String stringType;

	DataType(int val, String stringType) {
		this.val = val;
		this.stringType = stringType;
	}

	public Integer value() {
		return val;
	}

	public String stringType(){
		return stringType;
	}
	
	final static EnumSet<DataType> NUMBERS = EnumSet.of(INT, LONG, DECIMAL, DOUBLE, FLOAT);
			
	public boolean isNumber(){
		return NUMBERS.contains(this);
	}

	/**
	 * Resolves a {@link DataType} 's value to a {@link DataType}
	 */
	public static DataType resolve(final int val){
		// Any failure inside Resolver, including an unknown code, yields null instead of an
		// exception.
		try {
			return Resolver.resolve(DataType.class, val);
		} catch (Throwable e) {
			return null;
		}
	}

	/**
	 * Resolves a {@link DataType} 's constant name to a {@link DataType}
	 */
	public static DataType resolve(final String val){
		// Matches the exact constant name such as STRING, not the type name string; an unknown or
		// null name is caught and gives null.
		try {
			return DataType.valueOf(val);
		} catch (Throwable e) {
			return null;
		}
	}
}
