/*
 * Declares a chainable builder for LicenseRecord values, covering the consumer, customer and
 * vendor, the license key, the owning descriptor's id, a set of lifecycle timestamps, a
 * LicenseStatus and data values.
 */
package com.obviro.rest.nfv.api.license.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.LicenseDescriptor;
import com.obviro.rest.nfv.api.license.LicenseRecord;
import com.obviro.rest.nfv.api.license.LicenseStatus;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface LicenseRecordBuilder extends Buildable.Builder<LicenseRecordBuilder, LicenseRecord> {
  LicenseRecordBuilder consumer(String consumer);

  LicenseRecordBuilder customerId(final String customerId);

  LicenseRecordBuilder vendor(final String vendor);

  LicenseRecordBuilder licenseKey(final String licenseKey);

  LicenseRecordBuilder descriptorId(final String descriptorId);

  LicenseRecordBuilder created(final Date created);

  LicenseRecordBuilder updated(final Date updated);

  /**
   * issued, activated, expires and released are separate Date setters next to created and updated;
   * no ordering among them is declared here.
   */
  LicenseRecordBuilder issued(final Date issued);

  LicenseRecordBuilder activated(final Date activated);

  LicenseRecordBuilder expires(final Date expires);

  LicenseRecordBuilder released(final Date released);

  LicenseRecordBuilder status(final LicenseStatus status);

  LicenseRecordBuilder dataValues(final Set<NfvDataValue> dataValues);

  /**
   * from takes a whole LicenseDescriptor, unlike descriptorId, which takes only an id string;
   * which fields it copies is left to the implementation.
   */
  LicenseRecordBuilder from(final LicenseDescriptor descriptor);
}
