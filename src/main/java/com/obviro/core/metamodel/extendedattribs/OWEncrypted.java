package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.intrinsicattribs.OWString;

import java.io.Serializable;
import java.util.Vector;

/**
 * Used for securing sensitive data such as passwords as
 * well as other critical data. Such data is stored in
 * its encrypted form.
 *
 * <p><b>Valid containers:</b> OWStrings
 *
 * <p><b>Valid attribute has:</b> none <br>
 * <p><b>Intra-validations:</b> none <br>
 * <p><b>Inter-validations:</b> none <br>
 */
public class OWEncrypted extends OWExtendAttrib implements Serializable {
	/** Instantiates an OWEncrypted */
	public OWEncrypted() {
		//do nothing
	}
	
	/** @return a clone of this extended attribute */
	public Object clone() {
		// This attribute has no state of its own, so a fresh instance is a complete copy.
		return new OWEncrypted();
	}

	/**
	 * Checks if this EA is valid for the OWClass intrinsic attribute with the following
	 * OW.Class types:<br>
	 * OWString
	 *
	 * @see OWExtendAttrib#getChecks
	 */

	public Vector getChecks() {
		// The container check is appended after the superclass checks.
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
				// Only a plain OWString is accepted. A collection of strings is rejected like any
				// other container.
				if ( 
				!( container instanceof OWString )
				) {
				throw new OWIncompatibleEAContainerException( container, toCheck );
				}
				return true;
			}
		} );
		return v;
	}

}
