/*
 * Descriptor importer that passes the version label Default to its base class.
 */
package com.obviro.core.installer.core;

public class DefaultDescriptorImporter extends ADescriptorImporter {
    private static final String VERSION = "Default";

    public DefaultDescriptorImporter() {
        super(VERSION);
    }
}
