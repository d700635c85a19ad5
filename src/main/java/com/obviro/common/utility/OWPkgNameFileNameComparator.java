/*
 * Orders OWPkgNameFileName objects by package name, matching that class's own compare.
 */
package com.obviro.common.utility;

import java.io.Serializable;
import java.util.Comparator;

public class OWPkgNameFileNameComparator implements
        Serializable,
        Comparator {

    public OWPkgNameFileNameComparator() {
    }

    public boolean equals(Object p_obj) {
        // Any instance of this same class counts as equal.
        return p_obj.getClass().getName().equals(this.getClass().getName());
    }

    /**
     * Compares (String) values.
     */
    public int compare(Object one, Object two) {
        return ((OWPkgNameFileName) one).getPkgName().compareTo(((OWPkgNameFileName) two).getPkgName());
    }
}
