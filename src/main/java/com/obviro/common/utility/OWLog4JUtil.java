/*
 * Thin wrapper returning the log4j Logger named for a class.
 */
package com.obviro.common.utility;

import org.apache.log4j.Logger;

public class OWLog4JUtil
{
	public static Logger getLogger(Class c)
	{
		return Logger.getLogger(c);
	}
}
