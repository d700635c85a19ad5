/*
 * Callback interface whose single method is passed two Vector arguments.
 */
package com.obviro.common.widget.components;

import java.util.Vector;

public interface IOWLeftRightListChangeListener
{
  public void dataChanged(Vector pOriginalLeftVector, Vector pOriginalRightVector);
}
