package com.obviro.common.collections;

import java.io.Serializable;

/**
 * Exception to be thrown in sets or collections if the method is not implemented for that particular
 * subclass of set or collection.
 * 
 */

public class NotImplementedInThisClass extends RuntimeException implements Serializable
{
      public NotImplementedInThisClass()
      {
      }
      /**
       * NDictionary.removeIfAbsent throws this with a message on every call, whatever its
       * arguments.
       */
      public NotImplementedInThisClass(String message)
      {
            super(message);
      }
}
