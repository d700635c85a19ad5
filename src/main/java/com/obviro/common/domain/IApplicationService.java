package com.obviro.common.domain;

/**
 * A service of the application layer, which runs use cases on the domain.
 */
public interface IApplicationService {
}
