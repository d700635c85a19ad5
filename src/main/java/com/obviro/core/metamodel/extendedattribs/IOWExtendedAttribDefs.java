/*
 * Shared constants for extended attributes: four index kinds numbered 0 to 3, the exception
 * category, and two message codes.
 */
package com.obviro.core.metamodel.extendedattribs;

/**
 * Interface for defining certain constants
 **/


public interface IOWExtendedAttribDefs {

   //index constants

   final int OWBTREE_INDEX = 0;
   final int OWBTREE_HASH_INDEX = 1;
   final int OWBTREE_UNIQUE_BTREE_INDEX = 2;
   final int OWBTREE_UNIQUE_HASH_INDEX = 3;

   /**
    * Category string that OWAccessInvalidException passes to OWException.
    */
   public final static String EXTENDED_ATTRIBS_EXCEPTION_CATEGORY = new String("com.obviro.core.metamodel.extendedattribs" );

   /**
    * OWAccess raises code 10 for an unknown access name and code 20 for an int outside 0 to 3.
    */
   final static int OWEXTENDED_ATTRIB_EXCEPTION_INVALID_10 = 10;
   final static int OWEXTENDED_ATTRIB_EXCEPTION_INVALID_20 = 20;

}
