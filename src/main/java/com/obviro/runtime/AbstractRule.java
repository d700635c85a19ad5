/*
 * Base for rules bound to one event type: run casts the incoming event to that type, calls the
 * subclass's runRule, and returns the same event. The event type comes from the subclass's generic
 * argument or is passed in, and its class name is the parameter set name. Failures are unwrapped
 * to their embedded cause; rule-engine, rule, mutator and user exceptions are rethrown as they
 * are, and anything else is wrapped in an OWRuleEngineException.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import net.jodah.typetools.TypeResolver;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;

import java.io.Serializable;

public abstract class AbstractRule<E extends IOWEvent> extends OWRule implements IOWRule, Serializable
{
  private final Class<E> eventType;

  @SuppressWarnings("unchecked")
  public AbstractRule() 
  {
    Class<E> cls = (Class<E>) TypeResolver.resolveRawArgument(AbstractRule.class, this.getClass());
    // Fails when the subclass extends AbstractRule raw or the type argument cannot be resolved, so
    // rules without a concrete event type are rejected at construction.
    if (cls == null || (Class<?>) cls == Object.class || (Class<?>) cls == TypeResolver.Unknown.class) {
      throw new IllegalArgumentException("Must supply Event type argument");
    }
    this.eventType = cls;  
    lockingType = 8;
  }

  public AbstractRule(Class<E> eventType) {
    this(eventType, 8);
  }

  public AbstractRule(Class<E> eventType, int lockingType) 
  {
    this.eventType = eventType;
    this.lockingType = lockingType;
  }

  public static boolean isRenderedStatic() {
    return true;
  }

  @Override
  public String getParamSetName() {
    return eventType.getName();
  }

  @Override
  public boolean isRendered() {
    return true;
  }

  @Override
  public boolean isSecure() {
    return false;
  }

  @Override
  public boolean isWebServiceDeployable() {
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  public IOWEvent run(IOWEvent event) throws OWUserException, OWRuleException, OWRuleEngineException 
  {
    try {
      // The cast is unchecked, so an event of another type fails here with a ClassCastException,
      // which is then wrapped below.
      runRule((E) event);
    } 
    catch (Exception e) 
    {
      Throwable t = OWExceptionUtil.getEmbeddedException(e);
      if (t instanceof OWRuleEngineException) {
        throw (OWRuleEngineException) t;
      }
      if (t instanceof OWRuleException) {
        throw (OWRuleException) t;
      }
      if (t instanceof OWMutatorException) {
        throw (OWMutatorException) t;
      }
      if (t instanceof OWUserException) {
        throw (OWUserException) t;
      }
      throw new OWRuleEngineException(t, null, 15, 3, new String[] { getClass().getName() });
    }

    return event;
  }

  public abstract void runRule(E event) throws Exception;
}
