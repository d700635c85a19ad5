/*
 * Declares the message category constant for runtime messages.
 */
package com.obviro.runtime;

public interface IOWRulesDefs
{
    public static String MSG_CATEGORY = new String("com.obviro.runtime");
}
