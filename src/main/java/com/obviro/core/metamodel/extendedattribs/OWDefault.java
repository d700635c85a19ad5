package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.helpers.OWMetaHelper;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;
import com.obviro.core.metamodel.intrinsicattribs.OWInteger;
import com.obviro.core.metamodel.intrinsicattribs.OWLong;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 ***************************** 
 * This extended attribute applies to the simple intrinsic
 * attributes. It provides a String which is appropriate
 * for the type of attribute that it is attached to. This String
 * is used as the default for this attribute.
 * 
 * <p><b>Valid containers:</b><br>
 *	OWString, OWBoolean, OWInteger, OWLong, OWFloat, OWMetaDate, OWDouble
 *
 * <p><b>Valid attribute has:</b><br>
 *	          OWString ( full replacement string)         <br>
 *            OWString ( meaningful display string for ui)<br>
 *
 * <p><b>Intra-validations:</b><br>
 *            none 
 * <br>
 */
public class OWDefault extends OWExtendAttrib implements Serializable {
    /**
     * Trace logging in contentEquals uses this logger; messages are built only when trace is
     * enabled.
     */
    private static final Logger log = Logger.getLogger(OWDefault.class);

	/**
	 * Full expression or plain value used as the default, as described on getConstructString.
	 */
	private String constructString;
	/**
	 * User-facing form of the default; set independently of constructString and may stay null.
	 */
	private String textString;

	/** Instantiates an OWDefault EA, all properties are null */
	public OWDefault() {
		//do nothing
	}

	/**
	 * @param constructString The string that can be inserted into an xpath
	 * or sql statement to specify a default criteria.
	 */
	public OWDefault( String constructString ) {
		// Goes through the setter so the one-argument constructor and later updates store the
		// value the same way.
		this.setConstructString( constructString );
	}

	public String toString() {
		// Only constructString is shown here; the display string is left out.
		return "Default: '" + constructString + "'";
	}

	/**
	 * @return A string representing a complete expression, eg: si:MyString = "wibble'",
	 * or just a string, eg: wibble.
	 */
	public String getConstructString() {
		return constructString;
	}

	/**
	 * @param constructString The string that can be inserted into an xpath
	 * or sql statement to specify a default criteria.
	 */
	public void setConstructString( String constructString ) {
		this.constructString = constructString;
	}

	/**
	 * The display string should meaningful to the user. It may be similar/identical to
	 * the construct string but without the information necessary to provide controlled
	 * join/sql expression structure
	 *
	 * @return The Display String
	 */
	public String getDisplayString() {
		return textString;
	}

	/**
	 * @see OWDefault#getDisplayString
	 *
	 * @param textString the Display String
	 */
	public void setDisplayString( String textString ) {
		this.textString = textString;
	}

	/** @return a clone of this extended attribute */
	public Object clone() {
		// Both strings are copied across, so a clone matches the original under contentEquals.
		OWDefault owd = new OWDefault();
		owd.setConstructString( this.constructString );
		owd.setDisplayString( this.textString );
		return owd;
	}

	/**
	 * Checks if this EA is valid for the OWClass intrinsic attribute with the following
	 * intrinsic attribute types:<br>
	 *     OWString, OWBoolean, OWInteger, OWLong, OWFloat, OWMetaDate, OWDouble
	 *
	 * @see OWExtendAttrib#getChecks
	 */
	public Vector getChecks() {
		// The superclass checks come first, and this container check is appended after them.
		Vector v = super.getChecks();
		v.addElement( new OWExtendAttribCheck() {
			/**
			 * The check method of this extend attrib, called by the relavent
			 * checks in the OWClass.
			 *
			 * @param container this is the OWClass this EA is added to
			 * @param toCheck this is the actual EA this is used as an accumulator
			 * @throws OWIncompatibleEAContainerException if the intrinsic attribute container is incompatible
			 * @return boolean if compitable this will always return true
			 */
			public boolean check( IOWExtendAttribContainer container, OWExtendAttrib toCheck )
				throws OWEAException {
				// Only the seven simple intrinsic types listed in the class comment pass. Any
				// other container, including collections of them, is rejected.
				if ( 
				!( container instanceof OWString ) &&
				!( container instanceof OWBoolean ) &&
				!( container instanceof OWInteger ) &&
				!( container instanceof OWLong ) &&
				!( container instanceof OWFloat ) &&
                                !( container instanceof OWMetaDate ) &&
				!( container instanceof OWDouble )
				) {
				throw new OWIncompatibleEAContainerException( container, toCheck );
				}
				return true;
			}
		} );
		return v;
	}

	/**
	 * Strict equality checking. 
	 * @param d
	 * @return true if equal, false otherwise
	 */
	public boolean contentEquals(OWDefault d)
	{
	    // The result is true only when the superclass agrees and both the construct and display
	    // strings match.
	    boolean retVal = false;
	    if(super.contentEquals(d))
        {
            if(OWMetaHelper.equals(getConstructString(), d.getConstructString()) 
                && OWMetaHelper.equals(getDisplayString(), d.getDisplayString()))
            retVal= true;
        }
        // The guard avoids building the concatenated trace messages when trace logging is off.
        if(log.isTraceEnabled()) 
        {    
            log.trace(getClass().getName()+" ::"+retVal);
            // Both objects are dumped only on a mismatch, to show which values differ.
            if (!retVal) 
            {
                 log.trace("Object 1 ::: \n\n"+this);
                log.trace("Object 2 ::: \n\n"+d);
	    	}
	    }
        return retVal;
	}
}
