/*
 * Models three collection kinds as shared constant instances, each holding an int code that
 * toString turns into a display label. Callers compare instances by identity, since equals is not
 * overridden.
 */
package com.obviro.common.client.property.editor;

/**
 * OWClassAttribCollectionType defines collection types that are used by IDE
 */
public class OWClassAttribCollectionType
{
   //-----------------------------Constants-----------------------//
   public static final int TYPE_OW_VECTOR      = 0;
   public static final int TYPE_OW_DICTIONARY  = 1;
   public static final int TYPE_SINGLE_CLASS   = 2;

   // object instances for each collection type
   public static final OWClassAttribCollectionType VECTOR_TYPE = new OWClassAttribCollectionType(TYPE_OW_VECTOR);
   public static final OWClassAttribCollectionType DICTIONARY_TYPE = new OWClassAttribCollectionType(TYPE_OW_DICTIONARY);
   public static final OWClassAttribCollectionType SINGLE_CLASS_TYPE = new OWClassAttribCollectionType(TYPE_SINGLE_CLASS);

   //-----------------------------Classvars------------------------//
   private int type;

   //---------------------------------------------//
   // Private Constructor forces usage of singletons
   //---------------------------------------------//
   private OWClassAttribCollectionType() {
      // A no-argument instance defaults to the single-class code, 2.
      type = TYPE_SINGLE_CLASS;
   }

   private OWClassAttribCollectionType(int type) {
      this.type = type;
   }

   private void setType(int type) {
      this.type = type;
   }

   public int getType() {
      return type;
   }

   @Override
public String toString() {
      // For example, VECTOR_TYPE has code 0 and prints "OWVector", while DICTIONARY_TYPE has code
      // 1 and prints "OWHashtable".
      switch(type) {
          case TYPE_OW_VECTOR:
            return "OWVector";

          case TYPE_OW_DICTIONARY:
            return "OWHashtable";

          case TYPE_SINGLE_CLASS:
	    return "Single Class";

          // Reached only for a code outside 0 to 2, which none of the three constants holds.
          default:
            return "error in : " + getClass().getName();
      }
   }

}

//~ end OWClassAttribCollectionType
