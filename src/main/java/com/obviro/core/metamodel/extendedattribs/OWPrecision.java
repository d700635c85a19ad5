package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.intrinsicattribs.OWDouble;
import com.obviro.core.metamodel.intrinsicattribs.OWFloat;

import java.io.Serializable;
import java.util.Vector;

/**	
*	An OWFloats and OWDouble precision EA stores the value required to emit the precision of
* 	the floating point numbers that is used as a get property of an attribute 
* 	when returning the attribute's value as a string requested to be truncated
* 	int values outside of 0 - 36 throw an IndexOutOfBoundsException.
*	Default value is 4.
 
* <p><b>Valid containers:</b> OWDouble, OWFloat, OWIntrinsicColl of the same
* <p><b>Valid attribute has:</b> integer between 0 and 36, inclusive
* <p><b>Intra-validations:</b>None
* <p><b>Inter-validations:</b>None

*/
public class OWPrecision extends OWExtendAttrib implements Serializable
{
  /**
   * Starts at 4, and stays within 0 to 36 inclusive because every change goes through
   * setPrecision.
   */
  private int precision = 4;

    public static int PRECISION_MIN = 0;
    public static int PRECISION_MAX = 36;
 
	public String toString()  {
		return ("Precision: " + this.precision);
	}
	
	public int getPrecision()
	{
		return this.precision;
	}
	
	public void setPrecision( int precision ) throws java.lang.IndexOutOfBoundsException
	{
		// Both ends are inclusive: 0 and 36 are accepted, while -1 and 37 throw.
		if( precision < 0 || precision > 36 )
		throw new IndexOutOfBoundsException("Valid precision is between 0 and 36");
		this.precision = precision;
  	}

  	public Object clone() 
  	{
  		OWPrecision retval = new OWPrecision();
  		// The value being copied is already in range, so this call cannot throw.
  		retval.setPrecision(this.precision);
  		return retval;
 	}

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
			 * @return boolean if compitable this will always return true
			 */
			public boolean check( IOWExtendAttribContainer container, OWExtendAttrib toCheck )
				throws OWEAException {
				// A bare float or double passes. Otherwise only a collection whose contained class
				// is a float or double is accepted.
				if( !( container instanceof OWFloat) && !(container instanceof OWDouble))
				{
					if(container instanceof OWIntrinsicColl )
					{
						OWIntrinsicColl col = (OWIntrinsicColl)container;

						if( !(col.getClassContained() instanceof OWFloat) && !( col.getClassContained() instanceof OWDouble))
						{
							throw new OWIncompatibleEAContainerException( container, toCheck );
				        }
					}
					else
					{
						throw new OWIncompatibleEAContainerException( container, toCheck );
                	}
                }
				return true;
			}
		} );
		return v;
	}
	
	/**
	 * Strict equality checking. 
	 * @param precision
	 * @return true if equal, false otherwise
	 */
	public boolean contentEquals(OWPrecision precision)
	{
		boolean retVal = false;
		if(super.contentEquals(precision))
		{
			// The result is true only when the superclass agrees and the precisions are equal.
			if(this.getPrecision() == precision.getPrecision())
				retVal = true;
		}
		return retVal;
	}
}
