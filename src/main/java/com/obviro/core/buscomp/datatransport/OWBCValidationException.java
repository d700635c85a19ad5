/*
 * Wraps one validation error in a business-component exception, passing the fixed code 18 and the
 * error's own severity to the base constructor. getTraceString puts the error's message text ahead
 * of the base trace string, separated by a blank line, and passes the combined text to
 * setStackTraceString before returning it.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.exceptions.IOWBCExceptionDefs;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWBCValidationException extends OWBCException implements Serializable, IOWBCExceptionDefs {
	
   private static final Logger log = Logger.getLogger(OWBCValidationException.class);
   
   private IOWBCDTValidationError objectError = null;
	public OWBCValidationException(IOWBCDTValidationError objectError) {
		// The objectError argument must not be null, because its severity is read while the base
		// exception is built.
		super(null, null, 18, objectError.getSeverity());
		this.objectError = objectError;
	}

	public IOWBCDTValidationError getObjectError(){
		return objectError;
	}
   
   /* (non-Javadoc)
    * @see com.obviro.core.buscomp.exceptions.OWBCException#getTraceString()
    */
   public String getTraceString() {
      if (log.isTraceEnabled()) {
         log.trace("OWBCValidationException.getTraceString, objectError is null? " + (objectError == null));
      }
      String retVal;
      if (objectError != null) {
         // Minimum severity 2: with OWBCDTValidationError, a severity-1 error returns "", so the
         // trace then starts with just the blank-line separator.
         retVal = objectError.getExtendedMessageTextFilteredBySeverity(2);
         if (log.isTraceEnabled()) {
            log.trace("OWBCValidationException.getTraceString retVal = " + retVal);
         }
         retVal += "\n\n";
         if (log.isTraceEnabled()) {
            log.trace("OWBCValidationException.getTraceString retVal = " + retVal);
         }
         retVal += super.getTraceString();
         if (log.isTraceEnabled()) {
            log.trace("OWBCValidationException.getTraceString retVal = " + retVal);
         }
         setStackTraceString(retVal);
      } else {
         // With no error attached, only the base trace is returned.
         retVal = super.getTraceString();
      }
      return retVal;
   }

}
