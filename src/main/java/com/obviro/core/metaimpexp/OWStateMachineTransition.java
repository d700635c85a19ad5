package com.obviro.core.metaimpexp;

/**
 * StateMachine transitions.
 * This classs is a wrapping class for a couple of transition to state, transition output.
 */

public class OWStateMachineTransition{

/**
 * The new state.
 */
public int m_iNewState;

/**
 * The transition output that corresponds to the transition.
 */
public int m_iOutput;
/**
 * The default transition leads to state 0 with output 0.
 */
public OWStateMachineTransition(){
   m_iNewState=0;
   m_iOutput=0;
}
public OWStateMachineTransition(int iNewState,int iOutput){
    m_iNewState=iNewState;
    m_iOutput=iOutput;
}
/**
 * Copies both public fields, so later changes to refTransition do not affect this copy.
 */
public OWStateMachineTransition(OWStateMachineTransition refTransition){
	m_iNewState=refTransition.m_iNewState;
	m_iOutput=refTransition.m_iOutput;
}
}
