/*
 * A checked exception for entity export failures, carrying a message and optionally a nested
 * Throwable.
 */
package com.obviro.apps.occ.entitymgr;

public class OWEntityExportException extends Exception {
	
    Throwable nestedExp = null;
    
    public OWEntityExportException(String msg) {
        super(msg);
    }

    public OWEntityExportException(String msg, Throwable nestedExpI) {
        super( msg );
        nestedExp = nestedExpI;
    }

    public OWEntityExportException(Throwable nestedExp) {
        // Uses the cause's message as this exception's message.
        super(nestedExp.getMessage());
    }
  
}
