package com.obviro.core.bom;

/**
 * This interface is for only the sole purpose of marking such classes which
 * have such kind of implementation which will lead in corrupted data if the
 * object does not have the updated value.
 * Like cache searchers and cache locks.
 */
public interface IOWBOMNoOLS {

}
