/*
 * Packages a reflective method call as a Runnable, so it can be handed to a thread or an executor.
 * The target, the method name and the argument types and values are stored at construction. run
 * then looks up the public method and invokes it. Exceptions, including those thrown by the
 * target, are printed, not rethrown.
 */
package com.obviro.common.guiutil;

import com.obviro.common.utility.OWAppServerUtility;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWMethodRunner implements Runnable, Serializable
{
  Object object;
  String methodName;
  Class[] paramTypes;
  Object[] paramValues;
  String createThreadName;

  private static final Logger log = Logger.getLogger(OWMethodRunner.class);
  private static final boolean onServer = OWAppServerUtility.currentProcessOnServer();

  public OWMethodRunner(Object object, String methodName)
  {
    // getMethod and invoke treat null type and value arrays as empty, so this selects a public
    // no-argument method.
    this(object, methodName, (Class[])null, (Object[])null);
  }

  public OWMethodRunner(Object object, String methodName, Class paramType, Object paramValue)
  {
    // paramType must be the declared parameter type exactly, because getMethod does not match
    // subclasses or swap int.class with Integer.class.
    this(object, methodName, new Class[]{paramType}, new Object[]{paramValue});
  }

  public OWMethodRunner(Object object, String methodName, Class[] paramTypes, Object[]paramValues)
  {
    this.object = object;
    this.methodName = methodName;
    this.paramTypes = paramTypes;
    this.paramValues = paramValues;

    createThreadName = Thread.currentThread().getName();
  }

  public void run()
  {
    String name = Thread.currentThread().getName();

    if(log.isTraceEnabled())
      log.trace("Curr thread name : " + name);

    Class targetClass = object.getClass();
    try
    {
      if(log.isTraceEnabled())
        log.trace("METHODRUNNER:  About to invoke method: "+methodName+" on class: "+targetClass.getName());
      // The lookup happens on each run, so a name or type mismatch shows up only then, as a
      // printed NoSuchMethodException.
      targetClass.getMethod(methodName, paramTypes).invoke(object, paramValues);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}
