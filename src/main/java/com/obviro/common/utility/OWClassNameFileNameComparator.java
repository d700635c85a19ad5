package com.obviro.common.utility;

import java.io.Serializable;
import java.util.Comparator;

public class OWClassNameFileNameComparator implements Serializable,Comparator {
public OWClassNameFileNameComparator() {
}
/**
 * Any two instances are equal, since the comparator holds no state.
 */
public boolean equals(Object obj) {
    // Make sure we have the same class
    return (obj.getClass().getName().equals(this.getClass().getName()));
}
/**
 * Orders by class name only; file names are ignored.
 */
public int compare(Object obj1, Object obj2) {
  // Get the classname, convert to OWClassNameFileName and compare
  return(((OWClassNameFileName)obj1).getClassName().compareTo( 
    ((OWClassNameFileName)obj2).getClassName()));
}
}
