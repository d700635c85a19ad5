package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWMutuallyExclusiveAttributesException;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.Serializable;
import java.util.Vector;

/**
 * Consumers should use this EA if they need a string
 * to be of a particular length. The length is specified in
 * characters.
 * 
 *
 * <p><b>Valid containers:</b>OWString, OWIntrinsicColl of OWStrings
 * 
 * <p><b>Valid attribute has:</b><br>
 *	          an integer (the specified length)         
 *            
 *
 * <p><b>Intra-validations:</b><br>
 *            none
            
 * <p><b>Inter-validations:</b><br>
 *            cannot be used in conjunctions with either OWValidValues or OWRange
 */
public class OWMaxLength extends OWExtendAttrib implements Serializable {

	/**
	 * Measured in characters, per the class comment; no lower or upper bound is enforced.
	 */
	private int length;
	
	/** Instantiates an OWMaxLength EA, length is set to 0 */
	public OWMaxLength(){
		// A default instance has length 0.
		this.setLength( 0 );
	}
	
	/**
	 * Instantiates an OWMaxLength EA
	 * 
	 * @param length maximum Length is set to this
	 */
	public OWMaxLength( int length ) {
		this.setLength( length );
	}
	
	public String toString() {
		return "MaxLength:" + this.length;
	}	
	
	/** set the maximum length for this EA
	 * @param length
	 */
	public void setLength( int length ) {
		this.length = length;
	} 
	/** set the maximum length for this EA
	 * @param length
	 */
	public void setLength( Integer length ) {
		// Unboxes the Integer, so a null argument throws NullPointerException.
		this.setLength( length.intValue() );
	} 	
	/** @return the maximum length for this EA */
	public int getLength() {
		return length;
	}

	/** @return a clone of this extended attribute */
	public Object clone() {
		// Length is the only state, so a clone built from it matches under contentEquals.
		return new OWMaxLength( this.getLength() );
	}

	/**
	 * Checks if this EA is valid for the OWClass intrinsic attribute with the following
	 * intrinsic attribute types:<br>
	 *   OWString or OWCollection of OWStrings
	 * <p>Fails when:<br>
	 *    OWRange or OWValidValues defined
	 * @see OWExtendAttrib#getChecks
	 */
	public Vector getChecks() {
		Vector v = super.getChecks();
		v.addElement( new OWExtendAttribCheck() {
			/**
			 * The check method of this extend attrib, called by the relavent
			 * checks in the OWClass.
			 *
			 * @param container this is the OWClass this EA is added to
			 * @param toCheck this is the actual EA this is used as an accumulator
			 * @throws OWIncompatibleEAContainerException if the intrinsic attribute container is incompatible
			 * @throws OWMutuallyExclusiveAttributesException if the attribute is inconsistent (defined OWValidValues or OWRange)
			 * @return boolean if compitable this will always return true
			 */
			public boolean check( IOWExtendAttribContainer container, OWExtendAttrib toCheck )
				throws OWEAException 
			{
                // The empty block lets a string or a collection of strings through to the
                // exclusivity checks. Everything else is rejected here.
                if ( container instanceof OWString ||
					 (container instanceof OWIntrinsicColl && ((OWIntrinsicColl)container).getClassContained() instanceof OWString) ) { }
                else
                {
                    throw new OWIncompatibleEAContainerException( container, toCheck );
                }
				// The container type is checked before exclusivity. OWValidValues is tested before
				// OWRange, so when both are present the exception names OWValidValues.
				if ( hasEA( container, "OWValidValues" ) ) 
				{
					throw new OWMutuallyExclusiveAttributesException( container , toCheck, "OWValidValues");
				} else if ( hasEA( container, "OWRange" ) ) 
				{
					throw new OWMutuallyExclusiveAttributesException( container , toCheck, "OWRange");
				}
				
				return true;
			}
		} );
		return v;
	}
	
	/**
	 * Strict equality checking. 
	 * @param length
	 * @return true if equal, false otherwise
	 */
	public boolean contentEquals(OWMaxLength length)
	{
		boolean retVal = false;
        if(super.contentEquals(length))
        {
            // The result is true only when the superclass agrees and the lengths are equal.
            if(this.getLength() == length.getLength())
                retVal= true;
        }
        return retVal; 
	}
}
