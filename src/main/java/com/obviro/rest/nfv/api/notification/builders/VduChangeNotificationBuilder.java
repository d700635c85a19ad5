package com.obviro.rest.nfv.api.notification.builders;

import com.obviro.rest.nfv.api.job.JobState;
import com.obviro.rest.nfv.api.notification.VduChangeNotification;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

/**
 * Abstract builder used to create {@link VduChangeNotification}
 */
public interface VduChangeNotificationBuilder
        extends Buildable.Builder<VduChangeNotificationBuilder, VduChangeNotification> {

    /**
     * @param foreignId Set the foreignId for this VDU
     */
    VduChangeNotificationBuilder foreignId(String foreignId);

    /**
     * @param vnfmId Set the VNFM Identifier
     */
    VduChangeNotificationBuilder vnfmId(String vnfmId);

    /**
     * @param vnfId Set the VNF Identifier
     */
    VduChangeNotificationBuilder vnfId(String vnfId);

    /**
     * @param vimId Set the VIM Identifier
     */
    VduChangeNotificationBuilder vimId(String vimId);

    /**
     * @param virtualMachineId Set the virtualMachineId
     */
    VduChangeNotificationBuilder virtualMachineId(String virtualMachineId);

    /**
     * @param status Set the status of the VDU
     */
    VduChangeNotificationBuilder status(VduStatus status);

    /**
     * @param message Set the message for this notification
     */
    VduChangeNotificationBuilder message(String message);

    /**
     * @param timestamp Set timestamp for this notification
     */
    VduChangeNotificationBuilder timestamp(Date timestamp);

    /**
     * @param jobState Set job state for this notification
     */
    VduChangeNotificationBuilder jobState(JobState jobState);

}
