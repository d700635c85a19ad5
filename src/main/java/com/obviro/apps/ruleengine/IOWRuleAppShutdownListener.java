package com.obviro.apps.ruleengine;

/**
 *  This interface is used to notify the listener that the rules engine
 *  application has been shutdown.
 */
public interface IOWRuleAppShutdownListener
{
    /**
     * Method that will be called when the system is shutdown
     */
    public void appShutdown();
}
