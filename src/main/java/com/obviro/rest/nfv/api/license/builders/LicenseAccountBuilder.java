/*
 * Declares a chainable builder for LicenseAccount values, extending Buildable.Builder with itself
 * and LicenseAccount so that every setter returns this same interface and calls can be strung
 * together before building.
 */
package com.obviro.rest.nfv.api.license.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.LicenseAccount;
import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;
import java.util.Set;

public interface LicenseAccountBuilder extends Buildable.Builder<LicenseAccountBuilder, LicenseAccount> {
  LicenseAccountBuilder accountId(final String accountId);

  LicenseAccountBuilder provider(final String provider);

  LicenseAccountBuilder user(final String user);

  LicenseAccountBuilder password(final String password);

  /**
   * Takes one name with an untyped value, next to dataValues, which takes a whole set of
   * NfvDataValue; this interface does not say how the two combine.
   */
  LicenseAccountBuilder dataValue(final String name, final Object value);

  LicenseAccountBuilder dataValues(final Set<NfvDataValue> dataValues);

  LicenseAccountBuilder created(final Date created);

  LicenseAccountBuilder updated(final Date updated);

  LicenseAccountBuilder licenseTypes(final List<LicenseInfo> licenseTypes);
}
