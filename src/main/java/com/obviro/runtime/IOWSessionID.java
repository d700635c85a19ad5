/*
 * Declares one method that produces the next session ID as a string; callers must handle session,
 * mutator and several BOM failures such as locks, commits and query limits.
 */
package com.obviro.runtime;

import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMCommitObjectException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMObjectLockByAnotherException;
import com.obviro.core.bom.OWBOMQueryLimitExceededException;

import java.io.Serializable;

public interface IOWSessionID extends Serializable
{
    /*!
    Returns the next session ID.
    */
    public String getNextSession() throws OWSessionException, OWBOMAPIException, OWBOMNotFoundException, OWBOMObjectLockByAnotherException, OWBOMQueryLimitExceededException, OWMutatorException, OWBOMCommitObjectException;
}
