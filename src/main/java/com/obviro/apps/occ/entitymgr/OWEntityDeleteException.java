/*
 * A checked exception for entity delete failures, carrying a message and optionally a nested
 * Throwable.
 */
package com.obviro.apps.occ.entitymgr;

public class OWEntityDeleteException extends Exception {
	
    Throwable nestedExp = null;
    
    public OWEntityDeleteException(String msg) {
        super(msg);
    }

    public OWEntityDeleteException(String msg, Throwable nestedExpI) {
        super( msg );
        nestedExp = nestedExpI;
    }

    public OWEntityDeleteException(Throwable nestedExp) {
        // Uses the cause's message as this exception's message.
        super(nestedExp.getMessage());
    }
  
}
