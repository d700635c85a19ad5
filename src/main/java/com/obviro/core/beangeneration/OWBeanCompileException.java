/*
 * Carries bean-generation compile failures either as explicit parameter keys or as a collection of
 * compiler messages. Parameters are derived lazily from the messages, and all trace methods route
 * to one text that appends every message.
 */
package com.obviro.core.beangeneration;

import com.obviro.common.exception.OWException;
import com.obviro.core.compiler.OWCompilerMsg;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public class OWBeanCompileException extends OWException implements Serializable, IOWBeanGenDefs
{
  String[] paramKeys = null;
  private Collection errors = null;

  public OWBeanCompileException(Object source, int errorCode, int level, String[] paramKeys)
  {
    super(source, "com.obviro.core.beangeneration", errorCode, level, paramKeys);
    this.paramKeys = paramKeys;
  }

  public OWBeanCompileException(OWException parent, Object source, int errorCode, int level, String[] paramKeys)
  {
    super(parent, source, "com.obviro.core.beangeneration", errorCode, level, paramKeys );
    this.paramKeys = paramKeys;
  }

  public OWBeanCompileException(Exception parent, Object source, int errorCode, int level, String[] paramKeys)
  {
    super(parent, source, "com.obviro.core.beangeneration", errorCode, level, paramKeys );
    this.paramKeys = paramKeys;
  }

  /**
   * Uses fixed code 30008 at level 2 with key as the only parameter.
   */
  public OWBeanCompileException(Collection errors, String key)
  {
    super(null, "com.obviro.core.beangeneration", 30008, 2, new String[] {key});
    this.errors = errors;
  }

  public OWBeanCompileException(Collection errors, int errorCode, int level)
  {
    super(null, "com.obviro.core.beangeneration", errorCode, level);
    this.errors = errors;
  }

  /**
   * Converts the messages once and caches them in paramKeys, so later changes to the collection
   * are not reflected; every element must be an OWCompilerMsg or the cast throws.
   */
  public String[] getExceptionParameters()
  {
    if(paramKeys == null && errors != null)
    {
      paramKeys = new String[errors.size()];
      int i = 0;
      for(Iterator itr = errors.iterator(); itr.hasNext(); i++)
      {
        paramKeys[i] = ((OWCompilerMsg)itr.next()).toString();
      }
    }
    return paramKeys;
  }

  public Collection getErrors()
  {
    return this.errors;
  }

  /**
   * Calls super.getTraceString because this class overrides getTraceString to return this method,
   * which would otherwise recurse.
   */
  public String getStackTraceString()
  {
    StringBuffer buf = new StringBuffer(super.getTraceString());
    if(this.errors != null && this.errors.size() > 0)
    {
      buf.append("\n");
      buf.append("COMPILER ERROR MESSAGES:\n");
      for( Iterator itr= this.errors.iterator();itr.hasNext();)
      {
        buf.append(itr.next()).append("\n\n");
      }
      buf.append("\n");
    }
    else
    {
      buf.append("\n");
      buf.append("NO COMPILER ERROR MESSAGES PROVIDED. \n");
    }
    return buf.toString();
  }

  /**
   * Writes to standard output rather than the standard error stream.
   */
  public void printStackTrace()
  {
    System.out.println(getStackTraceString());
  }

  public void traceAll()
  {
    printStackTrace();
  }

  public String getTraceString()
  {
    return getStackTraceString();
  }
}
