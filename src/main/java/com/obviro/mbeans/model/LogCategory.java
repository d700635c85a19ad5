/*
 * Name and level pair whose fields are final and set once in the constructor; toString gives
 * name=level, for example com.obviro=DEBUG.
 */
package com.obviro.mbeans.model;

import java.io.Serializable;

/**
 * A logger category and its level.
 */
public class LogCategory implements Serializable
{
	private final String name;
	private final LogLevel level;

	public LogCategory(String name, LogLevel level)
	{
		this.name = name;
		this.level = level;
	}

	public String getName()
	{
		return name;
	}

	public LogLevel getLevel()
	{
		return level;
	}

	public String toString()
	{
		return name + "=" + level;
	}
}
