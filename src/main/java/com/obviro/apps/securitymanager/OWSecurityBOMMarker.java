package com.obviro.apps.securitymanager;

import com.obviro.core.bom.IOWBOMInternalUseMarker;

/**
 * Marker class that flags this package for internal BOM use.
 *
 */
class OWSecurityBOMMarker implements IOWBOMInternalUseMarker {

}
