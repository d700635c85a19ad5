package com.obviro.core.metamodel.extendedattribs;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

/**
 * Exception for an OWAccess.
 */

public class OWAccessInvalidException extends OWException
      implements Serializable, IOWExtendedAttribDefs {

   /**
    * Constructor to pass the caller, message code and substitutions to the super class.
    */
   OWAccessInvalidException(Object caller,int messageCode,String[] tokenSubstitutions) {
      // Package-private, so only this package raises it, using the message codes from
      // IOWExtendedAttribDefs.
      super(caller, EXTENDED_ATTRIBS_EXCEPTION_CATEGORY, messageCode, 2, tokenSubstitutions);
   }
}
