package com.obviro.core.logicworkspace;

import com.obviro.common.exception.OWException;

/**
 * Thrown by the IOWWorkspaceFactory create methods.
 */
public class OWFactoryException extends OWException
{
	private static final String EXCEPTION_CATEGORY = "com.obviro.core.logicworkspace.OWFactoryException";
	/**
	 * Message number used by the single-message constructor, whose text travels as the only
	 * element of args.
	 */
	private static final int MESSAGE_NUM = -1;

	/**
	 * Creates an exception carrying a single message string, with severity level 3.
	 * @param source Object where exception was thrown.
	 * @param message The message string.
	*/
	public OWFactoryException(Object source, String message)
	{
		// Severity is fixed at 3, and the message becomes args[0].
		this(source, EXCEPTION_CATEGORY, MESSAGE_NUM, 3, new String[]{message});
	}

	/**
	 * Primary constructor.
	 * @param source Object where exception was thrown.
	 * @param messageNum Message number.
	 * @param severity The severity_level.
	*/
	public OWFactoryException(Object source, int messageNum, int severity)
	{
		// Category defaults to this class's full name.
		this(source, EXCEPTION_CATEGORY, messageNum, severity);
	}

	/**
	 * Primary constructor.
	 * @param source Object where exception was thrown.
	 * @param category Category.
	 * @param messageNum Message number.
	 * @param severity The severity_level.
	 */
	public OWFactoryException(Object source, String category, int messageNum, int severity)
	{
		super(source, category, messageNum, severity);
	}

	/**
	 * Primary constructor.
	 * @param source Object where exception was thrown.
	 * @param category Category.
	 * @param messageNum Message number.
	 * @param severity The severity_level.
	 * @param args An array of arguments to the message.
	*/
	public OWFactoryException(Object source, String category, int messageNum, int severity, String[] args)
	{
		super(source, category, messageNum, severity, args);
	}

	/**
	 * Primary constructor.
	 * @param source class name where exception was thrown.
	 * @param category Category.
	 * @param messageNum Message number.
	 * @param severity The severity_level.
	*/
	public OWFactoryException(String source, String category, int messageNum, int severity)
	{
		// Takes the source as a class name string instead of the object.
		super(source, category, messageNum, severity);
	}

}
