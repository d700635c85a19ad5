package com.obviro.rest.nfv.api.notification.builders;

import com.obviro.rest.nfv.api.notification.VduChangeNotification;
import com.obviro.rest.nfv.api.notification.VnfChangeNotification;
import com.obviro.rest.nfv.api.record.VnfStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;

/**
 * Abstract builder used to create {@link VnfChangeNotification}
 */
public interface VnfChangeNotificationBuilder
        extends Buildable.Builder<VnfChangeNotificationBuilder, VnfChangeNotification> {

    /**
     * @param foreignId Set the foreignId for this VNF
     */
    VnfChangeNotificationBuilder foreignId(String foreignId);

    /**
     * @param vnfmId Set the VNFM Identifier
     */
    VnfChangeNotificationBuilder vnfmId(String vnfmId);

    /**
     * @param vnfAddress Set the address of the VNF
     */
    VnfChangeNotificationBuilder vnfAddress(String vnfAddress);

    /**
     * @param status Set the status of the VNF
     */
    VnfChangeNotificationBuilder status(VnfStatus status);

    /**
     * @param message Set the message for this notification
     */
    VnfChangeNotificationBuilder message(String message);

    /**
     * @param timestamp Set timestamp for this notification
     */
    VnfChangeNotificationBuilder timestamp(Date timestamp);

    /**
     * @param vduChanges Set list of VDU notifications for this VNF
     */
    VnfChangeNotificationBuilder vduChanges(List<? extends VduChangeNotification> vduChanges);
}
