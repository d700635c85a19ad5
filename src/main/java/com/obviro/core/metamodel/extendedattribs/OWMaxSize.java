package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;

import java.io.Serializable;
import java.util.Vector;

/**
 * Consumers should use this EA if they need an OWObject
 * to be of a particular length. The length is specified in
 * bytes
 * 
 *
 * <p><b>Valid containers:</b>OWObject, OWIntrinsicColl of OWObject
 * 
 * <p><b>Valid attribute has:</b><br>
 *	          an Long (the specified length)         
 *            
 *
 * <p><b>Intra-validations:</b><br>
 *            none
 * <p><b>Inter-validations:</b><br>
 *            none
 */
public class OWMaxSize extends OWExtendAttrib implements Serializable {

	/**
	 * Measured in bytes, per the class comment; held as a long, and no bound is enforced.
	 */
	private long size;
	
	/** Instantiates an OWMaxSize EA, size is set to 0 */
	public OWMaxSize(){
		// A default instance has size 0.
		this.setSize( 0 );
	}
	
	/**
	 * Instantiates an OWMaxSize EA
	 * 
	 * @param size maximum Size is set to this
	 */
	public OWMaxSize( long size ) {
		this.setSize( size );
	}
	
	public String toString() {
		return "MaxSize:" + this.size;
	}	
	
	/** set the maximum size for this EA
	 * @param size
	 */
	public void setSize( long size ) {
		this.size = size;
	} 
	/** set the maximum size for this EA
	 * @param size
	 */
	public void setSize( Long size ) {
		// Unboxes the Long, so a null argument throws NullPointerException.
		this.setSize( size.longValue() );
	} 	
	/** @return the maximum size for this EA */
	public long getSize() {
		return size;
	}

	/** @return a clone of this extended attribute */
	public Object clone() {
		// Size is the only state, so the clone matches under contentEquals.
		return new OWMaxSize( this.getSize() );
	}

	/**
	 * Checks if this EA is valid for the OWClass intrinsic attribute with the following
	 * intrinsic attribute types:<br>
	 *   OWObject or OWCollection of OWObjects
	 *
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
			 * @return boolean if compitable this will always return true
			 */
			public boolean check( IOWExtendAttribContainer container, OWExtendAttrib toCheck )
				throws OWEAException {

				// The empty block accepts a bare OWObject. Otherwise only a collection whose
				// contained class is an OWObject passes.
				if ( container instanceof OWObject ) { }
                else
                {
                    // A collection is accepted only if it holds OWObject. Any non-collection,
                    // non-OWObject container is rejected in the else branch.
                    if (container instanceof OWIntrinsicColl )
                    {
                        if ( !(((OWIntrinsicColl)container).getClassContained() instanceof OWObject ) )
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
	 * @param size
	 * @return true if equal, false otherwise
	 */
	public boolean contentEquals(OWMaxSize size)
	{
		boolean retVal = false;
        if(super.contentEquals(size))
        {
            // The result is true only when the superclass agrees and the sizes are equal.
            if(this.getSize() == size.getSize())
                retVal= true;
        }
        return retVal; 
	}
}
