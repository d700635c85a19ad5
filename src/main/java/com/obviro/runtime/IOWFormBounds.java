/*
 * Holds a form's stretch mode, with ST_ codes 0 to 2 defined for it, and its minimum height and
 * width.
 */
package com.obviro.runtime;

public interface IOWFormBounds
{
	  public static final int ST_NONE 			=0;
	  public static final int ST_RELATIVE			=1;
	  public static final int ST_ALL 			=2;
	  

	  public void setStretchType (int type);

	  public int getStretchType ();

	  public void setMinHeight (int height);

	  public int getMinHeight ();

	  public void setMinWidth (int width);

	  public int getMinWidth ();

	}
