/*
 * Base attribute contract: a type string chosen by index, plus a label.
 */
package com.obviro.core.metamodel.base;

public interface IOWAttribInterface
{
	public String getType(int index);
	public String getLabel();
	public void setLabel(String label);
}
