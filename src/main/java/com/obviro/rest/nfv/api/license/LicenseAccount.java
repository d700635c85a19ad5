package com.obviro.rest.nfv.api.license;

import com.obviro.rest.nfv.api.common.NfvDataValue;
import com.obviro.rest.nfv.api.license.builders.LicenseAccountBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * Defines an account that is used to request new license keys from the external source.
 */
public interface LicenseAccount extends BasicNFVEntity, Buildable<LicenseAccountBuilder>, Comparable<LicenseAccount> {
    /**
     * The account ID field that is assigned to this user by the license server.
     */
    String getAccountId();

    /**
     * The provider name.
     */
    String getProvider();

    /**
     * User name.
     */
    String getUser();

    /**
     * A password.
     */
    String getPassword();

    /**
     * A collection of key-value pairs that detail security credentials.
     */
    Set<? extends NfvDataValue> getDataValues();

    /**
     * The timestamp when the account was created.
     */
    Date getCreated();

    /**
     * The timestamp when the account was last modified.
     */
    Date getModified();

    /**
     * A list of license types that can be purchased with this account.
     */
    List<? extends LicenseInfo> getLicenseTypes();
}
