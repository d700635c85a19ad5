/*
 * Serializable holder of the single int code each flag constant contributes to a mask.
 */
package com.obviro.core.buscomp.properties;

import java.io.Serializable;

public class OWEnumerationBase implements Serializable
{
   public int getValue() 
   {
      return value;
   }
      
   protected OWEnumerationBase(int value)
   {
      this.value = value;
   }

   private int value;
}
