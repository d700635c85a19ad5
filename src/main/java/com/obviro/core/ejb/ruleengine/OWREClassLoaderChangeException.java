package com.obviro.core.ejb.ruleengine;

import java.io.Serializable;

/**
 * This exception is raised if the current class loader version of server
 * is different than the one of the calling engine.
 */
public class OWREClassLoaderChangeException extends OWRuleEngineException implements Serializable {

   public OWREClassLoaderChangeException() {
      
      // There is no source, and the id and category are zero. The exception type alone signals the
      // loader version mismatch.
      super(null, 0, 0);
   }
}
