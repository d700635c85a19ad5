/*
 * Static pass-throughs: help requests go to OWHelpUtility, and a name becomes a new OWIntlInfo.
 */
package com.obviro.common.utility;

public class OWRTFormUtility {
    static public void displayHelp(String task) {
        OWHelpUtility.DisplayHelp(task);
    }
    
    static public IOWIntlInfo getIntlInfo(String name){
    	return (IOWIntlInfo)(new OWIntlInfo(name));
    }
}
