/*
 * Checked exception that composers throw, carrying only a description as its message.
 */
package com.obviro.apps.sce.framework;

/** Exception thrown by Composers.
  */

public class OWComposerException extends Exception

{

   public OWComposerException(

      String description) 
      {
         super(description);
      }      

}
