package com.obviro.rest.nfv.api.notification;

import com.obviro.rest.nfv.common.BasicNFVEntity;

import java.util.Date;

/**
 * Base type for all NFV plugin notifications.
 */
public interface BasicNotification extends BasicNFVEntity {

    /**
     * Every notification carries a message and a timestamp; subtypes add their own identifiers and
     * status.
     */
    String getMessage();

    Date getTimestamp();
}
