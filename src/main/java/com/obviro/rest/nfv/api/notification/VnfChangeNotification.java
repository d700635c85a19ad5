package com.obviro.rest.nfv.api.notification;

import com.obviro.rest.nfv.api.notification.builders.VnfChangeNotificationBuilder;
import com.obviro.rest.nfv.api.record.VnfStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

/**
 * Base type for all VNFM plugin notifications. These notifications may or may
 * not be related to the creation of VNFs. If the plugin generates the Notification
 * and the Notification is relevant to an existing VNF then the Notice may contain
 * additional data such as the VNF address, Status, and number. The notice may
 * include entries for all or zero VDUs in the VNF.
 */
public interface VnfChangeNotification extends BasicNotification, Buildable<VnfChangeNotificationBuilder> {

    /**
     * The ID that the plugin knows this object by
     */
    String getForeignId();

    /**
     * The assigned VNFM Identifier
     */
    String getVnfmId();
    
    /**
     * The address of the VNF
     */
    String getVnfAddress();

    /**
     * The current status of the VNF
     */
    VnfStatus getStatus();

    /**
     * Notifications about VDUs. Should be an empty collection if the plugin does
     * not report these or the VNF's VDUs are not affected.
     */
    List<? extends VduChangeNotification> getVduNotifications();
}
