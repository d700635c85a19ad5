package com.obviro.core.jdbcbom;

/**
 * Holder for one column's metadata. The fields are package-private and set only by the
 * constructor.
 */
public class OWColumnMeta 
{
	//  class def for column with data from the meta
	String columnName;
	int sqlDataType;
	String typeName;
	int columnSize;
	int decimalDigits;
	/**
	 * An int rather than a boolean, so it can hold a nullability code with more than two states.
	 */
	int isNullable;
	String columnDefault;
	int charOctetLength;
	int ordinalPosition;

	OWColumnMeta(
			String columnName,
			int sqlDataType,
			String typeName,
			int columnSize,
			int decimalDigits,
			int isNullable,
			String columnDefault,
			int charOctetLength,
			int ordinalPosition)
	{
		//  constructor for the meta for the column
		this.columnName = columnName;
		this.sqlDataType = sqlDataType;
		this.typeName = typeName;
		this.columnSize = columnSize;
		this.decimalDigits = decimalDigits;
		this.isNullable = isNullable;
		this.columnDefault = columnDefault;
		this.charOctetLength = charOctetLength;
		this.ordinalPosition = ordinalPosition;
	}
}
