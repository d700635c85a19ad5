/*
 * Splits form work into a non-GUI step that returns an Object and a GUI step.
 */
package com.obviro.runtime;

public interface IOWFormThreadWork
{
	public Object doNonGUIWork();
	public void doGUIWork();
}
