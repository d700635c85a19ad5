package com.obviro.runtime;

/**
 * This Interface is used to access a structure of info set at Runtime
 * corresponding forms open currently
 */
public interface IOWRTFormInfo
{

    /**
     * Used to return the Bounds of the Form in the Viewable area
     *
     * @return Form Bounds
     */
    public IOWFormBounds getBounds();

    /**
     * used to set the bounds of the Form in Viewable area
     */
    public void setBounds(IOWFormBounds bounds);

	 /**
	  * Used to determine if the Bounds was used or not
	  *
	  * @return boolean
	  */
	public boolean isUseBounds();

	 /**
	  * Used to set the flag to use bounds or not
	  *
	  */
	public void setUseBounds(boolean useBounds);

} // IOWRTFormInfo
