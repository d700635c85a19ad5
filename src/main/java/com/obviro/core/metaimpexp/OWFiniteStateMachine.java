package com.obviro.core.metaimpexp;

// OWFiniteStateMachine
//
// An engine for a deterministic finite state machine.
public class OWFiniteStateMachine {
    /**
     * Each machine creates these exceptions once, and every throw below reuses the same instance.
     */
    protected OWStateMachineException ExNullList
            = new OWStateMachineException ("null input symbol set");
    protected OWStateMachineException ExBadStart
            = new OWStateMachineException ("invalid starting state");
    protected OWStateMachineException ExBadRange
            = new OWStateMachineException ("invalid output symbol range");
    protected OWStateMachineException ExBadInput
            = new OWStateMachineException ("invalid input symbol");
    protected OWStateMachineException ExBadOutput
            = new OWStateMachineException ("invalid output symbol");
    protected OWStateMachineException ExBadTransition
            = new OWStateMachineException ("invalid state transition");

    // `xStateTable' is a 2D array of OWStateMachineTransitions.
    protected OWStateMachineTransition [] [] m_xStateTable;
    protected int m_iInitialState;
    protected int m_iCurrentState;
    protected int m_iMaxOutput;

    // Creates the table by copying the vector transitions.
    // Assumption: transitions[i] has the number of input symbols,
    // Assumption: transitions[i][j] is j-th input symbol in i-th state.
    public OWFiniteStateMachine (
            final OWStateMachineTransition [] [] transitions,
            final int m_iInitialState, final int m_iMaxOutput)
    {
        if (null == transitions)
            throw ExNullList;
        // The start state must index a row of the table: 0 <= start < number of states.
        if ( (m_iInitialState < 0) || (m_iInitialState >= transitions.length) )
            throw ExBadStart;
        // Outputs are accepted in 0..m_iMaxOutput inclusive. With a maximum of 3, the outputs 0,
        // 1, 2 and 3 all pass.
        if (m_iMaxOutput <1)
            throw ExBadRange;

        // Test all values before doing any allocation
        for (int i = 0; i < transitions.length; ++ i)
        {
            for (int j = 0; j < transitions [i].length; ++ j)
            {
                // Every target must be a valid row, so iGetNextState can only move to a state that
                // exists in the table.
                if (
                        (transitions [i] [j].m_iNewState < 0) ||
                        (transitions [i] [j].m_iNewState >= transitions.length))
                    throw ExBadTransition;
                if (
                        (transitions [i] [j].m_iOutput < 0) ||
                                (transitions [i] [j].m_iOutput > m_iMaxOutput))
                    throw ExBadOutput;
            }
        }

        // This guarantees m_xStateTable is rectangular ...
        // and fully allocated.
        m_xStateTable = new OWStateMachineTransition [transitions.length] [transitions [0].length];

        for (int i = 0; i < transitions.length; ++ i)
        {
            for (int j = 0; j < transitions [0].length; ++ j)
            {
                // The machine keeps new transition objects rather than the caller's array.
                m_xStateTable [i] [j] = // Slow, but only done once
                        new OWStateMachineTransition (transitions [i] [j]);
            }
        }
        this.m_iInitialState = m_iInitialState;
        this.m_iCurrentState = m_iInitialState;
        this.m_iMaxOutput = m_iMaxOutput;
    }

    // Creates a copy of its input parameter `instance'.
    public OWFiniteStateMachine (OWFiniteStateMachine instance)
    {
        // This guarantees m_xStateTable is rectangular ...
        // and fully allocated.
        m_xStateTable = new OWStateMachineTransition [instance.m_xStateTable.length] [instance.m_xStateTable [0].length];
        for (int i = 0; i < instance.m_xStateTable.length; ++ i)
        {
            for (int j = 0; j < instance.m_xStateTable [0].length; ++ j)
            {
                m_xStateTable [i] [j] = // Slow, but only done once
                        new OWStateMachineTransition (instance.m_xStateTable [i] [j]);
            }
        }
        this.m_iInitialState = instance.m_iInitialState;
        // A copy starts at the source's initial state, not at the state the source is currently
        // in.
        this.m_iCurrentState = instance.m_iInitialState;
        this.m_iMaxOutput = instance.m_iMaxOutput;
    }

    //! Returns the transition stored at (row, col).
    public final OWStateMachineTransition iGetTransition(int row, int col)
    {
        return m_xStateTable [row] [col];
    }

    //! Returns the current state.
    public int iGetCurrentState ()
    {
        return m_iCurrentState;
    }

    // Gets the next output from applying `m_iInSymbol'
    // Gets the new state from the transition matrix.
    public int iGetNextState (int m_iInSymbol)
    {
        // The input symbol selects a column of the current state's row. A symbol at or past the
        // row length raises ExBadInput.
        if (m_iInSymbol >= m_xStateTable [m_iCurrentState].length) {
            throw ExBadInput;
        }

        // Here we know that we are in range
        int iOutput = m_xStateTable [m_iCurrentState] [m_iInSymbol].m_iOutput;
        m_iCurrentState =
                m_xStateTable [m_iCurrentState] [m_iInSymbol].m_iNewState;
        return iOutput;
    }

    /**
     * Only the current state is reset. The table and the maximum output stay unchanged.
     */
    public void vReset()
    {
        m_iCurrentState = m_iInitialState;
    }

    /**
     * Writes one line per transition, row by row, after the initial state.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("InitState: " + m_iInitialState + "\n");
        for (int i = 0; i < m_xStateTable.length; ++ i)
        {
            for (int j = 0; j < m_xStateTable [i].length; ++ j)
            {
                sb.append("Row: "+i+"Col: " + j+ "Out: " + m_xStateTable [i] [j].m_iOutput+ "Nxt: "
                    + m_xStateTable [i] [j].m_iNewState + "\n");
            }
        }
        return sb.toString();
    }
} // end of class OWFiniteStateMachine
