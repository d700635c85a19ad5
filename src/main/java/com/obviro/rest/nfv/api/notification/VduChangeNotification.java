package com.obviro.rest.nfv.api.notification;

import com.obviro.rest.nfv.api.job.JobState;
import com.obviro.rest.nfv.api.notification.builders.VduChangeNotificationBuilder;
import com.obviro.rest.nfv.api.record.VduStatus;
import com.obviro.rest.nfv.common.Buildable;

/**
 * Base type for all VDU change notifications.
 */
public interface VduChangeNotification extends BasicNotification, Buildable<VduChangeNotificationBuilder> {
    /**
     * The assigned VNF Identifier
     */
    String getVnfId();

    /**
     * The assigned VDU Identifier
     */
    String getForeignId();

    /**
     * The assigned VNFM Identifier
     */
    String getVnfmId();

    /**
     * The assigned VIM Identifier
     */
    String getVimId();

    /**
     * The ID that the plugin knows this object by
     */
    String getVirtualMachineId();

    /**
     * The current status of the VDU
     */
    VduStatus getStatus();

    /**
     * The state of jobs that are currently executing on this VDU
     */
    JobState getJobState();


}
