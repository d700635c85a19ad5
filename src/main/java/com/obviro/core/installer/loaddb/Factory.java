/*
 * Maps a vendor name to one shared Operations delegate built when the class loads; any other name
 * yields null.
 */
package com.obviro.core.installer.loaddb;

import java.util.HashMap;
import java.util.Map;

class Factory {
    private static Map<String, Operations> delegates = new HashMap<String, Operations>();

    static {
        delegates.put("mysql", new LoadDBMySQL());
        delegates.put("oracle", new LoadDBOracle());
    }

    static Operations getDelegateForVendor(String vendor) {
        return delegates.get(vendor);
    }
}
