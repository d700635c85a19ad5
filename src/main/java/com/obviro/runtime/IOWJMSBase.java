package com.obviro.runtime;

/**
 * Callback pair for the application server going down and coming back up.
 */
public interface IOWJMSBase
{
    public void appServerDown();

    public void appServerUp();

} /* End Of Interface IOWJMSBase */
