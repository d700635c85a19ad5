/*
 * Ties each offered level to its log4j integer constant, so value() can go where log4j expects a
 * level number and resolve maps a number back.
 */
package com.obviro.mbeans.model;

import com.obviro.common.pattern.IValueEnum;

import org.apache.log4j.Level;

/**
 * The log4j levels a category can be set to; value() is the log4j level number.
 */
public enum LogLevel implements IValueEnum<Integer>
{
	OFF(Level.OFF_INT),
	TRACE(Level.TRACE_INT),
	DEBUG(Level.DEBUG_INT),
	INFO(Level.INFO_INT),
	WARN(Level.WARN_INT),
	ERROR(Level.ERROR_INT),
	FATAL(Level.FATAL_INT);

	private final int value;

	LogLevel(int value)
	{
		this.value = value;
	}

	/**
	 * Boxed to Integer to match IValueEnum<Integer>.
	 */
	public Integer value()
	{
		return value;
	}

	/**
	 * The level of a log4j level number; null for a number that is none of these (ALL).
	 */
	public static LogLevel resolve(int log4jLevel)
	{
		return Resolver.resolve(LogLevel.class, log4jLevel);
	}
}
