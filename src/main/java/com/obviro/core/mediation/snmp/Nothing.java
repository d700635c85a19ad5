/*
 * Declares an empty public class with no fields or methods.
 */
package com.obviro.core.mediation.snmp;

public class Nothing
{
}
