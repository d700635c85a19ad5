package com.obviro.apps.scheduler;

/**
 * <p>Title: IOWScheduleDialogCallback</p>
 * <p>Description: interface for handling button calls.</p>
 */


public interface IOWScheduleDialogCallback
{
    /**
     * Modal confirm button pressed callback.
     */
    void okButtonPressed();

    /**
     * Modal cancel button pressed callback.
     */
    void cancelButtonPressed();
}
