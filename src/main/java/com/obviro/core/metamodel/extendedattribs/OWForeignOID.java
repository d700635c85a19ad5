package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.base.OWIntrinsicColl;

import java.io.Serializable;
import java.util.Objects;
import java.util.Vector;

/**
 * Contains the data necessary to link with various external systems
 * 
 * <p><b>Invalid containers:</b><br>OWIntrinsicColl
 * 		<br>OWClassAsAttribColl
 *		<br>OWClassAsAttrib
 *
 * <p><b>Intra-validations:</b><br>
 *            None
 */

public class OWForeignOID extends OWExtendAttrib implements Serializable {
	
	private String foriegnAttribId = null;
	private String foriegnSystem = null;
	/**
	 * The flag is held as the text "true" or "false". It is never null, because it starts as
	 * "false" and setExternalSystem writes only those two values.
	 */
	private String externalSystem = "false";
	/**
	 * Compared as a raw int in contentEquals; no range is enforced.
	 */
	private int dataType = 0;
	private String index = null;
	private String access = null;
		
	public OWForeignOID(){};

	/**
	 * Returns the ID attribute to be turned into foriegnSystem OID type by the external embedder
	 */
	public String getID() {
		return this.foriegnAttribId;
	}	

	/**
	 * Sets the ID attribute to be turned into foriegn OID of coercedTo type by an an external integrator
	 */
	public void setID(String foriegnAttribId) {
		this.foriegnAttribId = foriegnAttribId;
	}
	
	
	public void setForiegnSystem(String foriegnSystem) {
		this.foriegnSystem = foriegnSystem;
	}
	
	
	public String getForiegnSystem() {
		return this.foriegnSystem;
	}
	
	/**
	 * Sets the Exeternal System value from OWForeignOID
	 * @access public
	 * @returns none
	 */
	public void setExternalSystem(boolean externalSystem) {		
		
		// Any boolean maps to one of the two accepted texts, which keeps the getters' fallback
		// branch unreachable through this setter.
		if(externalSystem == true) 
				this.externalSystem = "true";
		else 
				this.externalSystem = "false";
			
	}

		
	/**
		*Gets the Exeternal System value from OWForeignOID
	  * @access public
	  * @returns boolean
	 */
	public boolean getExternalSystem() {
		
		// Anything other than "true" reads as false.
		if( this.externalSystem.compareTo("true") == 0  ) return true;			
		if( this.externalSystem.compareTo("false") == 0  ) return false;		
		//this catch is inforce correct value in the object 
		return false;  
			
	}
	
	/**
	*Gets the Exeternal System value from OWForeignOID
  * @access public
  * @returns boolean
 */
	public boolean isExternalSystem() {
	
		// Same mapping as getExternalSystem: only the exact text "true" gives true.
		if( this.externalSystem.compareTo("true") == 0  ) return true;
		if( this.externalSystem.compareTo("false") == 0  ) return false;
		//this catch is inforce correct value in the object 	
		return false;
	
	}
	
			
	/**
	 * Gets the Data Type value from OWForeignOID
   * @access public
   * @returns int
   **/
	public int getDataType() {
		return this.dataType;
	}
	
	/**
	 * Sets the Data Type value from OWForeignOID
   * @access public
   * @returns none
   **/
	public void setDataType(int t) {
		dataType = t;
	}

	/**
	 * Gets the access value for the OWForeignOID
	 * @access public	 
	 * @returns String
	 */  
	public String getAccess() {
		return this.access;
	}

	/**
	 *  Sets the access value for the OWForeignOID
	 * @access public	 
	 * @returns none
	 */  
	public void setAccess(String a) {
		access = a;
	}

	
	/**
	* Sets the index for the trans ID
	*
	*/
	public void setIndex(String i){
		index = i;
	}
		
	/**
	* Gets the index for the trans ID
	* @returns String
	*/
	public String getIndex(){
		return index;
	}
	
	/** @return a clone of this extended attribute */
	public Object clone() {
		OWForeignOID o = new OWForeignOID();
		o.foriegnAttribId = this.foriegnAttribId;
		o.foriegnSystem = this.foriegnSystem;
		// The stored text is copied as is, so the clone reports the same external-system value.
		o.externalSystem = this.externalSystem;
		o.dataType = this.dataType;
		o.access = this.access;
		o.index = this.index;
		return o;
	}

	/**
	 * Checks if this EA is valid for the OWClass intrinsic attribute; any container
	 * is valid except:<br>
	 * OWIntrinsicColl, OWClassAsAttribColl, OWClassAsAttrib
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
			 * @throws com.obviro.core.metamodel.base.OWIncompatibleEAContainerException if the OWClass is incompatible
			 * @return boolean if compatible this will always return true
			 */
			public boolean check( IOWExtendAttribContainer container, OWExtendAttrib toCheck )
				throws OWEAException {
				// This is a deny-list: every container passes except the three collection or
				// class-as-attribute types below.
				if (
					container instanceof OWIntrinsicColl ||
					container instanceof OWClassAsAttribColl ||
					container instanceof OWClassAsAttrib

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
	 * @param o
	 * @return true if equal, false otherwise
	 */
	public boolean contentEquals(OWForeignOID o)
	{
		// The result is true only when the superclass agrees and every field matches.
		boolean retVal = false;
		if(super.contentEquals(o))
		{
			// ID, foreign system, access and index are compared null-safely.
			if( Objects.equals( this.getID(), o.getID() )  &&
				Objects.equals( this.getForiegnSystem(), o.getForiegnSystem() ) &&
				Objects.equals( this.getAccess(), o.getAccess() ) &&
				this.getDataType() == o.getDataType() &&
				this.getExternalSystem() == o.getExternalSystem() &&
				Objects.equals( this.getIndex(), o.getIndex() ) )
				retVal = true;
		}
		return retVal;
	}
}
