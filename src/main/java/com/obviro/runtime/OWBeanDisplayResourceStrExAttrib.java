/*
 * Base for display attributes whose text is resolved once, at construction, from a category key, a
 * default text and substitution strings.
 */
package com.obviro.runtime;

import com.obviro.core.message.OWMSGQuery;

public abstract class OWBeanDisplayResourceStrExAttrib
  extends OWBeanDisplayExAttrib
{
	private String		message;
	private String		category;
	private String		defaultMessage;
	private String[]	msgStrings;

	public OWBeanDisplayResourceStrExAttrib(String inCategory, String[] inMsgStrings, String inDefaultMessage)
	{
		category = inCategory;
		msgStrings = inMsgStrings;
		defaultMessage = inDefaultMessage;

		initMessage();
	}

	/**
	 * Looks up the system property named by category, with defaultMessage as the fallback, then
	 * fills in msgStrings through OWMSGQuery.substParms. Exceptions are printed and swallowed, and
	 * a null or blank result falls back to defaultMessage.
	 */
	private void initMessage()
	{
		try
		{
			if (category != null)
			{
				message = System.getProperty(category, defaultMessage);
			}
			else
			{
				message = defaultMessage;
			};

			if ( message != null &&
					msgStrings != null)
			{
				message = OWMSGQuery.substParms(message, msgStrings);
			}
		}
		catch (java.lang.Exception e)
		{
			e.printStackTrace();
		}

		if ( message == null
				||
				message.trim().length() == 0)
		{
			message = defaultMessage;
		}
	}

	public String getMessage()
	{
		return message;
	}

	public String toString()
	{
		return message;
	};

}
