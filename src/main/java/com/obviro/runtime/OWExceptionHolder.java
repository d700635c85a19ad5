/*
 * Mutable holder for one OWMutatorException that may start empty with null and be set or replaced
 * later through setException.
 */
package com.obviro.runtime;

public class OWExceptionHolder {
   private OWMutatorException exception;

   public OWExceptionHolder(){
      this.exception=null;
   }

   public OWExceptionHolder(OWMutatorException exception){
      this.exception = exception;
   }

   public OWMutatorException getException(){
      return this.exception;
   }
   public void setException(OWMutatorException exception){
      this.exception = exception;
   }


}
