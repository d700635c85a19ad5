package com.obviro.mbeans;

import com.obviro.common.utility.OWSerializeUtility;

import java.io.Serializable;

/**
 * This class represents a cache item.
 */
class OWCacheEntry
{
   /**
    * The timestamp that the cache entry is created.
    */
   long timestamp = System.currentTimeMillis();

   /**
    * The time duration, in millisecond, before the cache entry is expired.
    */
   long expirationTime = 0;

   /**
    * The flag controlling whether this cache entry can be garbage collected.
    * A <code>true</code> value means it can be GC'ed. This is the default.
    */
   boolean allowGC = true;

   /**
    * The cached object.
    */
   Object object = null;

   /**
    * The map key that maps to the cached object.
    */
   Serializable key = null;

   /**
    * Constructor.
    *
    * @param inKey the map key that maps to the cached object
    * @param inObj the object to be cached
    *
    * @exception <code>NullPointerException</code> if inObj is <code>null</code>
    */
   OWCacheEntry(Serializable inKey, Object inObj)
   {
      // Rejecting a null object here means toString can call object.getClass() without a null
      // check.
      if (null == inObj)
      {
         throw new NullPointerException();
      }

      object = inObj;
      key    = inKey;
   }

   /**
    * Constructor.
    *
    * @param inKey the map key that maps to the cached object
    * @param inObj the object to be cached
    * @param inAllowGC GC policy
    *
    * @exception <code>NullPointerException</code> if inObj is <code>null</code>
    */
   OWCacheEntry(Serializable inKey, Object inObj, boolean inAllowGC)
   {
      // Chaining to the two-argument constructor keeps its null check and sets the timestamp at
      // creation.
      this(inKey, inObj);
      allowGC = inAllowGC;
   }

   /**
    * Constructor.
    *
    * @param inKey the map key that maps to the cached object
    * @param inObj the object to be cached
    * @param inExpirationTimeInSeconds expiration time in second
    *
    * @exception <code>NullPointerException</code> if inObj is <code>null</code>
    */
   OWCacheEntry(
         Serializable inKey,
         Object       inObj,
         long         inExpirationTimeInSeconds
   )
   {
      this(inKey, inObj);
      // Seconds are stored as milliseconds, e.g. 30 becomes 30000; the default of 0 stays 0.
      expirationTime = inExpirationTimeInSeconds * 1000;
   }


   /**
    * Returns string representation of this cache entry for display.
    */
   public String toString()
   {
      StringBuffer buf = new StringBuffer();
      buf.append("[Class Name : " + object.getClass().getName() + "]\n");
      buf.append("[Key in Map : " + key + "]\n");
      buf.append("[Timestamp : " + timestamp + "]");
      // Shown back in seconds, e.g. 30000 prints as 30.
      buf.append("[ExpirationTime : " + (expirationTime/1000) + "]");
      buf.append("[GC Allowed : " + allowGC + "]");
      if (object instanceof Serializable)
      {
         try
         {
            // The size is the length of the serialized form; any failure, including an Error,
            // falls back to the same text as a non-serializable object.
            byte[] buffer = OWSerializeUtility.serializeObject(object);
            buf.append("[Object Size : " + buffer.length + "]");
         }
         catch (Throwable t)
         {
            buf.append("[Object Size : NOT Serializable, can't determine size]");
         }
      }
      else
      {
         buf.append("[Object Size : NOT Serializable, can't determine size]");
      }

      return buf.toString();
   }
}
