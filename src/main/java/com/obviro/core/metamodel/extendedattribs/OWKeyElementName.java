package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.core.metamodel.helpers.OWMetaHelper;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The XML can specify a dictionary collection to be a valid xml
 * structure ....assumes that the SI answers the question <br>
 * 		"Are there well known child list elements??" <br>
 * when no KeyElementName EA is found other than <br>
 * 		"PersistentCollectionRole elements are embdedded in parent" <br>
 * when KeyElementName is specified, the following DTD elements are created under 
 * the parent element
 * 	 &lt;keyElementName "id=003456">&gt; ..the construct elements... &lt;/keyElementName&gt;
 * Only one can be specified <b><u>per</u></b> AttributeEnvelope. 
 * Note that the name of the keyElementName in the key de-intialization 
 * path is used to <b>key the dictionary</b>.. <u>the actual xmlRole is NOT
 * used in this decision, but the SI has to make sure that there is no XMLRole 
 * override which dips into deeper recesses on key construction</u>
 *
 * <p><b>Valid containers:</b><br>
 * 		OWClassAsAttribColl <br>
 * <p><b>Valid attribute has:</b><br>
 *		The name to be used when outputting the PersistentCollectionRole
 *		
 *		The first entry is usually "KEY". But since this is a DOM, and these UI spec heuritics are refined 
 * 		at deployment customization part, any name we choose will hang around, unless customized. So,
 * 		we can use a tick mark , allowing for a cat list of  
 *			"TICK"+ PersistentCollRole name
 *		If one is interested in the largest number XML possible, one my make the keyElementName "TICK" + an 
 * 		index which is the value of the nth key of the entry in the dictionary.
 * 		
 *		
 * <p><b>Inter-validations:</b><br>
 * 			must be OWClassAsAttribColl of KEYED_DICTIONARY type
 */

public class OWKeyElementName extends OWExtendAttrib implements Serializable, IOWExtendedAttribDefs
{
    private static final Logger log = Logger.getLogger(OWKeyElementName.class);
    
	/** This is the string for a logical name for the tag of the dictionary elements of the role*/
	private String keyElementName;
	/**
	 * This is compared against the container's getCollectionType; only a container reporting this
	 * value is accepted.
	 */
	private final int DICTIONARY_COLL = 1;
	
	/** Instantiates an OWKeyElementName EA, the keyElementName property is null */
	public OWKeyElementName(){
		// do nothing
	}
	
	/**
	 * @param keyElementName is a logical name for the tag of the dictionary elements of the role
	 */
	public OWKeyElementName(String keyElementName){
		// Goes through the setter, like later updates.
		this.setKeyElementName(keyElementName);
	}
	
	/** @param keyElementName set the value of the logical name for the tag of the dictionary elements of the role */
	public void setKeyElementName(String keyElementName){
		this.keyElementName = keyElementName;
	}
	
	/** @return the value of the logical name for the tag of the dictionary elements of the role */
	public String getKeyElementName(){
		return this.keyElementName;
	}

	/** @return a clone of this extended attribute */
	public Object clone() {
		OWKeyElementName q = new OWKeyElementName();
		// The name is the only state, so copying it makes the clone equal under contentEquals.
		q.keyElementName = this.getKeyElementName();
		return q;
	}

	/**
	 * Checks if this EA is valid for the OWClass intrinsic attribute with the following
	 * intrinsic attribute types:<br>
	 *   OWClassAsAttribColl of DICTIONARY_COLL type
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
			 * @return boolean if compitable this will always return true
			 */
			public boolean check( IOWExtendAttribContainer container, OWExtendAttrib toCheck )
				throws OWEAException {
					// The instanceof test runs first, so the cast never fails. An
					// OWClassAsAttribColl of any other collection type is rejected as well.
					if ( container instanceof OWClassAsAttribColl && ((OWClassAsAttribColl)container).getCollectionType() == DICTIONARY_COLL ) {
						return true;
					}
					throw new OWIncompatibleEAContainerException( container, toCheck );
			}
		} );
		return v;
	}
	
	/**
	 * Strict equality checking. 
	 * @param kenm
	 * @return true if equal, false otherwise
	 */
	public boolean contentEquals(OWKeyElementName kenm)
	{
		// The result is true only when the superclass agrees and the key element names match.
		boolean retval = false;
		if(super.contentEquals(kenm))
		{
			if(OWMetaHelper.equals(getKeyElementName(), kenm.getKeyElementName()))
				retval = true;
		}
        // Trace messages are built only when trace is enabled, and both objects are dumped only on
        // a mismatch.
        if(log.isTraceEnabled()) 
        {    
            log.trace(getClass().getName()+" ::"+retval);
            if (!retval) 
            {
                 log.trace("Object 1 ::: \n\n"+this);
                log.trace("Object 2 ::: \n\n"+kenm);
	    	}
	    }
		
		return retval;
	}
}
