package com.obviro.apps.scheduler;

/**
 * <p>
 * Title: IOWSchedAppShutdownListener
 * </p>
 * <p>
 * Description: Listener for the shutdown of the Scheduler app.
 * </p>
 */
public interface IOWSchedAppShutdownListener
{
    /**
     * Method for informing listeners that the Scheduler app has been shutdown.
     */
    void appShutdown();
}
