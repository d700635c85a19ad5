/*
 * Declares a chainable builder for LicenseDescriptor values. It sets identity strings, the key
 * source, the expiration and release policies, unit counts, an enabled flag, free-form data
 * values, timestamps, an account requirement with its account, and the set of LicenseRecord
 * instances. Each setter returns the builder itself.
 */
package com.obviro.rest.nfv.api.license.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.ExpirationPolicy;
import com.obviro.rest.nfv.api.license.LicenseAccount;
import com.obviro.rest.nfv.api.license.LicenseDescriptor;
import com.obviro.rest.nfv.api.license.LicenseKeySource;
import com.obviro.rest.nfv.api.license.LicenseRecord;
import com.obviro.rest.nfv.api.license.ReleasePolicy;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface LicenseDescriptorBuilder extends Buildable.Builder<LicenseDescriptorBuilder, LicenseDescriptor> {
  LicenseDescriptorBuilder foreignId(final String foreignId);

  LicenseDescriptorBuilder provider(final String provider);

  LicenseDescriptorBuilder source(final LicenseKeySource source);

  LicenseDescriptorBuilder expirationPolicy(final ExpirationPolicy expirationPolicy);

  LicenseDescriptorBuilder releasePolicy(final ReleasePolicy releasePolicy);

  LicenseDescriptorBuilder vendor(final String vendor);

  LicenseDescriptorBuilder version(final String version);

  /**
   * The threshold and the counts are independent int setters; this interface does not tie total to
   * free and used, or lowThreshold to any of them.
   */
  LicenseDescriptorBuilder lowThreshold(final int lowThreshold);

  LicenseDescriptorBuilder total(final int total);

  LicenseDescriptorBuilder free(final int free);

  LicenseDescriptorBuilder used(final int used);

  LicenseDescriptorBuilder type(final String type);

  LicenseDescriptorBuilder enabled(final boolean enabled);

  LicenseDescriptorBuilder dataValue(final String name, final Object value);

  LicenseDescriptorBuilder dataValues(final Set<NfvDataValue> dataValues);

  LicenseDescriptorBuilder created(final Date created);

  LicenseDescriptorBuilder updated(final Date updated);

  /**
   * accountRequired is a separate flag from account, so nothing declared here makes supplying an
   * account depend on the flag.
   */
  LicenseDescriptorBuilder accountRequired(final boolean accountRequired);

  LicenseDescriptorBuilder account(final LicenseAccount account);

  /**
   * Takes the set of LicenseRecord values tied to this descriptor, the same record type that
   * LicenseRecordBuilder.from fills from a descriptor.
   */
  LicenseDescriptorBuilder instances(final Set<LicenseRecord> instances);
}
