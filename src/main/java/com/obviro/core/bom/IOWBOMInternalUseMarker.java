package com.obviro.core.bom;

/**
 * This interface is for only the sole purpose of marking such classes which
 * are used by the internal BOM and should not be used out of the BOM.
 */
public interface IOWBOMInternalUseMarker {

}
