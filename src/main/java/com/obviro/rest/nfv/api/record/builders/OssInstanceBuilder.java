/*
 * Declares the chained setters for an OssInstance, covering its endpoint, login credentials,
 * timestamps and extension data values.
 */
package com.obviro.rest.nfv.api.record.builders;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.record.OssInstance;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.Set;

public interface OssInstanceBuilder extends Buildable.Builder<OssInstanceBuilder, OssInstance> {
  OssInstanceBuilder provider(String provider);

  OssInstanceBuilder url(String url);
  
  OssInstanceBuilder ossId(String ossId);

  OssInstanceBuilder manoLoginAccount(String manoLoginAccount);

  OssInstanceBuilder user(String user);

  OssInstanceBuilder password(String password);

  /**
   * Redeclares the description setter inherited from a supertype so that it is listed with
   * OssInstanceBuilder as its return type.
   */
  @Override
  OssInstanceBuilder description(String description);

  OssInstanceBuilder created(Date created);

  OssInstanceBuilder updated(Date updated);

  OssInstanceBuilder dataValues(Set<NfvDataValue> dataValues);

  /**
   * Single-entry counterpart to dataValues, taking a name and an untyped value instead of a
   * prepared NfvDataValue set.
   */
  OssInstanceBuilder dataValue(String name, Object value);
}
