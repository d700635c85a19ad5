/*
 * Declares a chainable builder for LicenseInfo that carries only a vendor and a version.
 */
package com.obviro.rest.nfv.api.license.builders;

import com.obviro.rest.nfv.api.license.LicenseInfo;
import com.obviro.rest.nfv.common.Buildable;

public interface LicenseInfoBuilder extends Buildable.Builder<LicenseInfoBuilder, LicenseInfo> {
  LicenseInfoBuilder vendor(String vendor);

  LicenseInfoBuilder version(String version);
}
