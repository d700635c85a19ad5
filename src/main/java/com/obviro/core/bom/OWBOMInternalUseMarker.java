package com.obviro.core.bom;

/**
 * Package-private implementation of the IOWBOMInternalUseMarker marker
 * interface.
 */

class OWBOMInternalUseMarker implements IOWBOMInternalUseMarker
{
}
