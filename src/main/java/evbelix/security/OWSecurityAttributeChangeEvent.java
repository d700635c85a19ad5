package evbelix.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.runtime.OWSet;

/**
 * 
 * This event would fire when an attribute of a security object is changed
 * 
 * 
 */

public class OWSecurityAttributeChangeEvent extends OWSecurityEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Starts as an empty set. The setter accepts null, and the indexed getter tolerates that.
	 */
	private OWSet<OWAttributeValuePair> attributesChanged = new OWSet<OWAttributeValuePair>(OWAttributeValuePair.class);

	/**
	 * This is the primary key of the instance which is changed
	 */
	private String instanceKey;

	/**
	 * 
	 * This holds the OID of the instance changed
	 */
	private String instanceOID;

	/**
	 * 
	 * This holds the type of change
	 */
	private String typeOfChange;

	public OWSecurityAttributeChangeEvent() {

	}

	/**
	 * 
	 * This method gets all attributes changed
	 */
	public OWSet<OWAttributeValuePair> getAttributesChanged() {
		// Returns the held set itself, so callers can add entries to it in place.
		return attributesChanged;
	}

	/**
	 * 
	 * This method fetches the attribute that has been changed at the given
	 * index, or null if there is none
	 */
	public OWAttributeValuePair getAttributesChanged(int i) {
		// A null set, a negative index or one past the end returns null rather than throwing. For
		// example, with size 2, index 2 gives null.
		if (attributesChanged != null && i >= 0 && attributesChanged.size() > i) {
			return attributesChanged.get(i);
		}
		return null;
	}

	/**
	 * 
	 * This method sets the attribute that is changed
	 * 
	 * @param attributesChanged
	 */
	public void setAttributesChanged(OWSet<OWAttributeValuePair> attributesChanged) {
		// Keeps the passed set itself, so later changes made by the caller show through this
		// event.
		this.attributesChanged = attributesChanged;
	}

	/**
	 * 
	 * This method gets the instance key
	 * 
	 * @return instance key
	 */
	public String getInstanceKey() {
		return instanceKey;
	}

	/**
	 * 
	 * This method sets the key of the instance that has changed
	 * 
	 * @param instanceKey
	 */
	public void setInstanceKey(String instanceKey) {
		this.instanceKey = instanceKey;
	}

	/**
	 * 
	 * This method returns the object oid of the instance that has changed
	 * 
	 * @return the instance OID
	 */
	public String getInstanceOID() {
		return instanceOID;
	}

	/**
	 * 
	 * This method sets the OID of the instance which has changed
	 * 
	 * @param instanceOID
	 */
	public void setInstanceOID(String instanceOID) {
		this.instanceOID = instanceOID;
	}

	/**
	 * 
	 * This method returns the type of change in the instance
	 * 
	 * @return the type of change
	 */
	public String getTypeOfChange() {
		return typeOfChange;
	}

	/**
	 * 
	 * This method sets the Type of Change in the instance
	 * 
	 * @param typeOfChange
	 */
	public void setTypeOfChange(String typeOfChange) {
		this.typeOfChange = typeOfChange;
	}

}
