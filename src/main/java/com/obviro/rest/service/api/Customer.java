/*
 * Exposes the identifier and name of the customer that owns a record.
 */
package com.obviro.rest.service.api;

/**
 * The customer a network service or VNF record belongs to.
 */
public interface Customer {
    String getOid();

    String getName();
}
