/*
 * Callback interface whose single method receives two Vector arguments together.
 */
package com.obviro.common.widget.components;

import java.util.Vector;

public interface IOWAddSubtractListener
{
	public void updateVectors(Vector pFromToAddToLeftVector, Vector pFromLeftToRemoveVector);
}
