package com.obviro.core.metaimpexp;

/**
 * Unchecked, so state machine errors propagate without throws clauses.
 */
public class OWStateMachineException extends RuntimeException
{
    /**
  * Constructor of the class
  *
  */
    public OWStateMachineException()
    {
        super();
    }

    /**
  * Constructor of the class
  *
  */
    public OWStateMachineException(String strMsg)
    {
    super(strMsg);
    }

}
