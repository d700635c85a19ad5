package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.common.NfvDataValue;

import java.util.Set;

/**
 * Defines a generic contract for working with
 * <code>DataRecords</code> which primarily serve as
 * the base record interface with holding common data
 * for all NFV entities</p>
 *
 * <p>For details on the <code>DataRecords</code>
 * specific to each of the ETSI defined NFV types,
 * see the anchors below:</p>
 *  @see PnfRecord
 *  @see VnfRecord
 *  @see VnfcInstance
 *  @see NetworkServiceRecord
 *  @see EventData
 *
 * </br>
 * <p>For data entities without a standard or defined
 * template, including data relative to a specific
 * cloud runtime, descriptive only attributes, and / or
 * any / all attributes which may be married to a custom
 * vnf app / image, see the following:</p>
 *  @see NfvDataValue
 *  @see Buildable
 *
 */
public interface DataRecord extends BasicRecord {

    /**
     * Return the set of <code>DataValues</code> for
     * those values which do not have an explicitly
     * associated field on this class
     *
     * */
    Set<? extends NfvDataValue> getDataValues();

    /**
     * The setter takes Set<NfvDataValue> while the getter returns Set<? extends NfvDataValue>, so
     * a getter result can't be passed straight back without a copy or a cast.
     */
    void setDataValues(final Set<NfvDataValue> dataValues);

}
