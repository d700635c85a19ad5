package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWDomainBluePrint;
import com.obviro.core.metamodel.base.OWDomainQuery;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.base.OWMutuallyExclusiveAttributesException;
import com.obviro.core.metamodel.intrinsicattribs.OWBoolean;
import com.obviro.core.metamodel.intrinsicattribs.OWMetaDate;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.math.BigDecimal;
import java.io.Serializable;
import java.util.Vector;

/**
 * OWRange attribute defines the upper and lower values for
 * an attribute. The range is either inclusive or exclusive
 * of the upper and lower boundary values.
 *
 * <p><b>Invalid containers:</b><br>OWString, OWBoolean, OWObject, OWMetaDate, OWClassAsAttrib, OWClass,
 * OWDomainBluePrint, OWDomainQuery, OWEvent, <br>
 * OWIntrinsicColl of OWString, OWBoolean, OWObject, OWMetaDate or OWClassAsAttribColl<br>
 * <p><b>Valid attribute has:</b><br>
 *	           The type of inclusivity <br>
 *             Upper limit range <br>
 *             lower limit range <br>
 *            
 * <p><b>Inter-validations:</b><br>
 *            Cannot work in conjunction with an OWValidValues or OWMaxLength
 */
public class OWRange extends OWExtendAttrib implements Serializable {

	/**
	 * Defaults to INCLUSIVE (0). Only INCLUSIVE or EXCLUSIVE are ever stored, because
	 * setRangeTypeValue maps anything else to EXCLUSIVE.
	 */
	private int rangeType = 0 ;
	/** Represents the int value for an inclusive range */
	private static final int INCLUSIVE = 0;
	/** Represents the int value for an exclusive range (only greater / less than top/bottom value) */
	private static final int EXCLUSIVE = 1 ;
	private BigDecimal upperRange = null;
	private BigDecimal lowerRange = null;
	
	/** instantiates an new OWRange EA, upper and lower range are all set to 0 */
	public OWRange(){
		// A default instance covers the single value 0, with both bounds equal and the range
		// inclusive.
		this.upperRange = new BigDecimal( 0 );
		this.lowerRange = new BigDecimal( 0 );
	}
	
	/**
	 * instantiates an new OWRange EA
	 * @param lower the lower range for this EA
	 * @param upper the upper range for this EA
	 */
	public OWRange( BigDecimal lower , BigDecimal upper ) {
		// The arguments are stored as given, with no ordering or null check.
		this.upperRange = upper;
		this.lowerRange = lower;
	}
	
	/** @return the EA as a string */
	public String toString() {
		return "Range:" + this.upperRange.toString()
                    + " to " + this.lowerRange.toString()
                    + ( rangeType == INCLUSIVE ? " inclusive" : "" );
	}

	
	
	/** inforce the flag of "Inclusive" */	
	public void setInclusive() {
		rangeType = INCLUSIVE ;
	}
	
	/** inforce the flag of "Exclusive" */		
	public void setExclusive() {
		rangeType = EXCLUSIVE ;
	}
	
	public int getRangeTypeValue() {
		return this.rangeType;
	}
	
	/** sets the range type; any value other than INCLUSIVE or EXCLUSIVE becomes EXCLUSIVE */		
	public void setRangeTypeValue( int value ) {
		// Any value outside the two constants is stored as EXCLUSIVE. For example, 7 becomes 1.
		if ( EXCLUSIVE == value || INCLUSIVE == value ) {
			this.rangeType = value;
		} else {
			this.rangeType = EXCLUSIVE;
		}
	}



	/** @return is this EA forced to be Exclusive */		
	public boolean isExclusive() {
		return rangeType == EXCLUSIVE;
	}

	/** @return is this EA forced to be Inclusive */		
	public boolean isInclusive() {
		return rangeType == INCLUSIVE;
	}	
	
	/** set the value of the upper range */	
	public void setUpper( BigDecimal upper ) {
		this.upperRange = upper;
	}
	
	/** set the value of the lower range */		
	public void setLower( BigDecimal lower ) {
		this.lowerRange = lower;
	}
	
	/** @return the value of the upper range */		
	public BigDecimal getUpper() {
		return upperRange;
	}
	
	/** @return the value of the lower range */		
	public BigDecimal getLower() {
		return lowerRange;
	}
		
	/** @return a clone of this extended attribute */
	public Object clone() {
		OWRange r = new OWRange();
		// Rebuilding each bound from its string keeps its scale, so 1.50 stays 1.50. Both bounds
		// must be non-null to clone.
		r.setLower( new BigDecimal( this.getLower().toString() ) );
		r.setUpper( new BigDecimal( this.getUpper().toString() ) );
		// The range type is copied through the setter, which keeps it one of the two constants.
		r.setRangeTypeValue( this.getRangeTypeValue() );
		return r;
	}


	/**
	 * Checks if this EA is valid for the container. It fails for the following
	 * types:<br>
	 *     OWString, OWBoolean, OWObject, OWMetaDate, OWClassAsAttrib, OWClass, OWDomainBluePrint,
	 *     OWDomainQuery, OWEvent or <br> 
     *     OWIntrinsicColl of OWString, OWBoolean, OWObject, OWMetaDate or OWClassAsAttribColl. 
     *
	 * <p>Fails also when:<br>
	 *    OWMaxLength or OWValidValues defined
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
			 * @throws com.obviro.core.metamodel.base.OWIncompatibleEAContainerException if the OWClass is incompatible
			 * @return boolean if compatible this will always return true
			 */
			public boolean check( IOWExtendAttribContainer container, OWExtendAttrib toCheck )
				throws OWEAException {
					// This is a deny-list: every container not named here goes on to the
					// collection and exclusivity checks. The named types fall through to the
					// exception at the end.
					if (
						!( container instanceof OWString ) &&
						!( container instanceof OWBoolean ) &&
						!( container instanceof OWObject ) &&
						!( container instanceof OWMetaDate ) &&
						!( container instanceof OWClassAsAttrib ) &&
                        !( container instanceof OWClass ) &&
                        !( container instanceof OWDomainBluePrint ) &&
                        !( container instanceof OWDomainQuery ) &&
                        !( container instanceof OWEvent )
                        ) {
						// A collection passes only if its contained class is not one of the types
						// listed below. Other containers skip this test.
						if ( container instanceof OWIntrinsicColl ) {
							OWIntrinsicColl col = (OWIntrinsicColl)container;
							if (
								col.getClassContained() instanceof OWString ||
								col.getClassContained() instanceof OWBoolean ||
								col.getClassContained() instanceof OWObject ||
								col.getClassContained() instanceof OWMetaDate ||
								col.getClassContained() instanceof OWClassAsAttribColl
							) {
									throw new OWIncompatibleEAContainerException( container, toCheck );
								}
						}
						//checking mutual exclusivity
						if ( hasEA( container, OWMaxLength.class.getName() ) ) {
							 throw new OWMutuallyExclusiveAttributesException( container, toCheck, OWMaxLength.class.getName() );
						} else if ( hasEA( container, OWValidValues.class.getName() ) ) {
							throw new OWMutuallyExclusiveAttributesException( container, toCheck, OWValidValues.class.getName() );
						} else
							return true;
					}
					throw new OWIncompatibleEAContainerException( container, toCheck );
			}
		} );
		return v;
	}
	
	/**
	 * Strict equality checking. 
	 * @param length
	 * @return true if equal, false otherwise
	 */
	public boolean contentEquals(OWRange length)
	{
		boolean retVal = false;
        if(super.contentEquals(length))
        {
            // BigDecimal.equals also compares scale, so bounds of 1.0 and 1.00 count as different
            // here.
            if( this.getLower().equals(length.getLower()) &&
                this.getUpper().equals(length.getUpper()) &&
                this.getRangeTypeValue() == length.getRangeTypeValue())
                retVal= true;
        }
        return retVal; 
	}
}
