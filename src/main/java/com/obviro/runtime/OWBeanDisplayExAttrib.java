/*
 * Empty abstract base through which the display attribute classes implement
 * IOWBeanDisplayExAttrib.
 */
package com.obviro.runtime;

public abstract class OWBeanDisplayExAttrib implements IOWBeanDisplayExAttrib
{
}
