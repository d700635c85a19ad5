package com.obviro.common.domain;

/**
 * A service that only reads (queries the read model).
 */
public interface IReadModelService {
}
