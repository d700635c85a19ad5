package com.obviro.nfv.notification.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a model class as a row of the SNMP notification table with the given OID.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SNMPTable {
    /**
     * OID of the table.
     */
    String value();
}
