package com.obviro.core.ejb.ruleengine;

import java.io.Serializable;

/**
 * This exception is raised if the calling client fails to communicate 
 * with the ruleengine
 */
public class OWREConnectException extends OWRuleEngineException implements Serializable, IOWREDefs {

   /**
    * All constructors only forward to the superclass.
    */
   public OWREConnectException(Object s, int id, int category) {
      super(s, id, category);
   }

   public OWREConnectException(Object s, int id, int category, String[] args) {
      super(s, id, category, args);
   }

   public OWREConnectException(Object s, int id, int category, String errorName) {
      super(s, id, category, errorName);
   }

   /**
    * <p>Purpose:  Composite constructor of super</p>
    * @param pCause
    * @param source
    * @param id
    * @param category
    * @param args
    */
   public OWREConnectException(Throwable pCause, Object source, int id, int category, String[] args) 
   {
       // The cause-first forms keep the underlying Throwable with the error.
       super(pCause, source, id, category,args);
   }
   
   /**
    * <p>Purpose:  Composite constructor of super</p>
    * @param pCause
    * @param source
    * @param id
    * @param category
    */
   public OWREConnectException(Throwable pCause, Object source, int id, int category) 
   {
       super(pCause, source, id, category);
   }
  
   /**
    * @param errorName
    * @param id
    * @param category
    */
   public OWREConnectException(String errorName, int id, int category) 
   {
       // A String first argument selects this constructor over the Object-source one, so a string
       // literal is taken as the error name, not as the source.
       super(errorName, id, category);
   }
}
