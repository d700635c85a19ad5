/*
 * Three ways to scale; unlike the sibling enums, it has no integer codes.
 */
package com.obviro.rest.nfv.api.lifecycle;

public enum ScalingMethod {
    AUTO,
    ON_DEMAND,
    MANAGEMENT_REQUEST
}
