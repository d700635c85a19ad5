/*
 * Orders rule-info objects by rule key, the rule name plus any event selector string, so sorted
 * collections group entries the same way the rule engine looks them up.
 */
package com.obviro.core.rulemgmt;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Comparator for OWRuleInfo.
 */


public class OWRuleInfoComparator implements Comparator, Serializable {

    public int compare(Object arg1, Object arg2) {
         String arg1Key = "";
         String arg2Key = "";
         if (arg1 instanceof OWRuleInfo) {
            arg1Key = ((OWRuleInfo) arg1).getRuleKey();
         }
         if (arg2 instanceof OWRuleInfo) {
        	arg2Key = ((OWRuleInfo) arg2).getRuleKey();
         }
         // An argument that is not an OWRuleInfo keeps the empty key, so it sorts before every
         // non-empty key.
         return arg1Key.compareTo(arg2Key);
    }
}
