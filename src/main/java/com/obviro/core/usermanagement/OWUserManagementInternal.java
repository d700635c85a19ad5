package com.obviro.core.usermanagement;

import com.obviro.core.bom.IOWBOMInternalUseMarker;

/**
 * Marker class for internal use of the user management package.
 */

public class OWUserManagementInternal implements IOWBOMInternalUseMarker {}
