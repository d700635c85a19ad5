/*
 * Ranks alarm severities by integers 0 to 7, each paired with a display label. value() exposes the
 * integer for IValueEnum lookups and ordering, and label() gives the text.
 */
package com.obviro.assure.domain.vo;

import com.obviro.common.pattern.IValueEnum;

public enum SeverityType implements
		IValueEnum<Integer>
{
	CLEARED(0, "Cleared"),
	INFORMATIONAL(1, "Informational"),
	INDETERMINATE(2, "Indeterminate"),
	WARNING(3, "Warning"),
	MINOR(4, "Minor"),
	MAJOR(5, "Major"),
	CRITICAL(6, "Critical"),
	/**
	 * TOTAL has the highest value, so sorting by value places it after CRITICAL.
	 */
	TOTAL(7, "Total");
	
	private final int sev;
	private final String label;
	
	private SeverityType( int sev, String label )
	{
		this.sev = sev;
		this.label = label;
	}
	
	//  ****************************************************
	//	IValueEnum Methods
	//  ****************************************************	
	
	@Override
	public Integer value()
	{
		return sev;
	}
	
	public String label() { return label; }
}
