/*
 * Package-private empty class that only carries the IOWBOMInternalUseMarker type.
 */
package com.obviro.runtime;

import com.obviro.core.bom.IOWBOMInternalUseMarker;

class OWXMLBOMInternalUseMarker implements IOWBOMInternalUseMarker {
}
