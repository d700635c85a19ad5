package com.obviro.nfv.notification.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field sent as an octet string in SNMP notifications, at the given column index of
 * the class's {@link SNMPTable}.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SNMPOctet {
    /**
     * Column index within the table.
     */
    int value();
}
