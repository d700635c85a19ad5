/*
 * Accepts files whose name starts with a given prefix, through both filter interfaces; the match
 * is case-sensitive and checks only the last path element.
 */
package com.obviro.common.utility;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;
import java.io.Serializable;

public class OWPrefixFileFilter implements
        FilenameFilter,
        FileFilter,
        Serializable,
        Cloneable {
    private String prefix = null;

    public OWPrefixFileFilter(String p_Prefix) {
        prefix = p_Prefix;
    }

    public boolean accept(File directory, String name) {
        return name.startsWith(prefix);
    }

    public boolean accept(File directory) {
        return directory.getName().startsWith(prefix);
    }
}
