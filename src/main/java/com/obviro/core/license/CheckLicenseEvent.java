package com.obviro.core.license;

import com.obviro.common.domain.IDomainEvent;

/**
 * Carries no data. CheckServerLicense.execute publishes it once checkEvbelixLicense returns.
 */
public class CheckLicenseEvent implements IDomainEvent
{
}
