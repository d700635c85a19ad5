package com.obviro.core.ejb.ruleengine;

import java.util.HashSet;
import java.util.Observer;
import java.util.Set;
import java.util.Stack;

/**
 * Gives access to the rule engine that is current for the calling thread.
 */
public final class OWRuleEngineLocal
{
    /**
     * Each thread has its own stack so nested rule calls can make their engine current and leave
     * the outer one on top when they finish. A stored stack is never empty: it is created on first
     * push and cleared when its last entry is popped.
     */
    private static final ThreadLocal<Stack<OWRuleEngine>> ruleEngineThreadLocal = new ThreadLocal<Stack<OWRuleEngine>>();

    /**
     * This set is shared by all threads and notified on every setCurrent and removeLast. Adding
     * the same observer twice keeps one entry.
     */
    private static final Set<Observer> observers = new HashSet<Observer>();

    // cannot be instantiated
    private OWRuleEngineLocal()
    {
    }


    /**
     * @param pObserver the new observer
     */
    public static void addObserver(final Observer pObserver)
    {
        observers.add(pObserver);
    }


    /**
     *
     * @return true if a rule engine is available for the current thread
     */
    public static boolean isRuleEngineAvailable()
    {
        // A thread has a stack only while at least one engine is on it, so this means an engine is
        // current.
        return ruleEngineThreadLocal.get() != null;
    }


    /**
     * @return the rule engine on top of the current thread's stack
     */
    public static OWRuleEngine getRuleEngine()
    {
        final Stack<OWRuleEngine> _stack = ruleEngineThreadLocal.get();
        if (_stack == null)
        {
            throw new IllegalStateException("Cannot locate rule engine instance for current thread context. Ensure that thread execution initiated via a rule call.");
        }
        // The stack cannot be empty here, because removeLast clears the thread's stack as soon as
        // it empties.
        return (_stack.peek());
    }


    /**
     * Makes the given rule engine current for this thread, notifying the observers.
     * It is pushed only if it is not already on top of the stack.
     *
     * @param pRuleEngine reference to owning rule engine
     */
    static void setCurrent(final OWRuleEngine pRuleEngine)
    {
        if (pRuleEngine == null)
        {
            throw new IllegalArgumentException("OWRuleEngine cannot be null");
        }
        
        // Observers are told before the stack changes. The Observable argument is always null and
        // the value is the engine becoming current.
        for (final Observer _observer:observers)
        {
            _observer.update(null, pRuleEngine);
        }
        
        Stack<OWRuleEngine> _stack = ruleEngineThreadLocal.get();
        
        if (_stack == null)
        {
            _stack = new Stack<OWRuleEngine>();
            ruleEngineThreadLocal.set(_stack);
        }
        
        // Setting the engine already on top adds no entry, so two consecutive calls with the same
        // engine leave a single entry.
        if (_stack.isEmpty() || _stack.peek() != pRuleEngine)
        {
            _stack.push(pRuleEngine);
        }
    }


    /**
     * Removes the current rule engine from this thread's stack, notifying the
     * observers, and clears the thread's stack once it is empty.
     */
    static void removeLast()
    {
      final Stack<OWRuleEngine> _stack = ruleEngineThreadLocal.get();
      if (_stack == null)
      {
          throw new IllegalStateException("No rule engine exists for current thread context.");
      }
      
      for (final Observer _observer:observers)
      {
          // A null value tells observers that the current engine is being removed.
          _observer.update(null, null);
      }
            
      _stack.pop();
      
      if (_stack.isEmpty())
      {
          // Dropping the empty stack makes isRuleEngineAvailable return false and getRuleEngine
          // throw its state error.
          ruleEngineThreadLocal.set(null);
      }
    }
}
