/*
 * Static factories that return new builders for the license account, type info, descriptor and
 * key-instance entities. They hide the domain implementation classes behind builder interfaces.
 */
package com.obviro.rest.nfv.api.license;

import com.obviro.rest.nfv.api.license.builders.LicenseAccountBuilder;
import com.obviro.rest.nfv.api.license.builders.LicenseDescriptorBuilder;
import com.obviro.rest.nfv.api.license.builders.LicenseInfoBuilder;
import com.obviro.rest.nfv.api.license.builders.LicenseRecordBuilder;
import com.obviro.rest.nfv.domain.license.LicenseAccountImpl;
import com.obviro.rest.nfv.domain.license.LicenseDescriptorImpl;
import com.obviro.rest.nfv.domain.license.LicenseInfoImpl;
import com.obviro.rest.nfv.domain.license.LicenseRecordImpl;

public class LicenseBuilders {
    public static LicenseAccountBuilder account() {return LicenseAccountImpl.builder();}
    public static LicenseInfoBuilder info() {return LicenseInfoImpl.builder();}
    public static LicenseDescriptorBuilder descriptor() {return LicenseDescriptorImpl.builder();}
    /**
     * The name says instance, but this builds a LicenseRecord, meaning a single license key.
     */
    public static LicenseRecordBuilder instance() {return LicenseRecordImpl.builder();}
}
