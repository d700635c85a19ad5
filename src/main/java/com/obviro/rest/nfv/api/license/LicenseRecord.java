package com.obviro.rest.nfv.api.license;

import com.obviro.rest.nfv.api.license.builders.LicenseRecordBuilder;
import com.obviro.rest.nfv.api.record.DataRecord;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;

/**
 * Defines a license key instance.
 */
public interface LicenseRecord extends DataRecord, Buildable<LicenseRecordBuilder>, Comparable<LicenseRecord> {
    /**
     * The user identifier or alias that this license is tied to.
     */
    String getConsumer();

    /**
     * The customer identifier for the consumer.
     */
    String getCustomerId();

    /**
     * License vendor.
     */
    String getVendor();

    /**
     * The timestamp when the license was created.
     */
    Date getCreated();

    /**
     * The timestamp when the license was last modified.
     */
    Date getModified();

    /**
     * The date when the license was issued.
     */
    Date getIssueDate();

    /**
     * Defines the date when license becomes active.
     */
    Date getActivationDate();

    /**
     * Defines the date when license becomes invalid.
     */
    Date getExpirationDate();

    /**
     * Defines date when license was released.
     */
    Date getReleaseDate();

    /**
     * Current state of the license.
     */
    LicenseStatus getStatus();

    /**
     * License key.
     */
    String getLicenseKey();

    /**
     * Returns key fields joined by the given separator.
     */
    String getSummaryString(String separator);
}
