/*
 * A checked exception for entity build failures, carrying a message and optionally a nested
 * Throwable.
 */
package com.obviro.apps.occ.entitymgr;

public class OWEntityBuildException extends Exception {
	
    Throwable nestedExp = null;
    
    public OWEntityBuildException(String msg) {
        super(msg);
    }

    public OWEntityBuildException(String msg, Throwable nestedExpI) {
        super( msg );
        nestedExp = nestedExpI;
    }

    /**
     * Uses the cause's message as this exception's message.
     */
    public OWEntityBuildException(Throwable nestedExp) {
        super(nestedExp.getMessage());
    }
  
}
