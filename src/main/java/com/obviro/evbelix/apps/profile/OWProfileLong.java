package com.obviro.evbelix.apps.profile;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWLong;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * Profile property holding one long under "Value"; its metadata comes from OWProfileLongInfo.
 */
public class OWProfileLong extends OWProfileProp implements IOWNPBean, Serializable
{

	/**
	 * A reference to the singleton OWBaseBeanInfo for this baseBean
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;


	public final static String OW_VALUE_NM = "Value";

	/**
	 * Constructor
	 */
	public OWProfileLong()
	{
		super();
		// Seeding "Value" with 0 lets getValue find an entry on a new instance rather than failing
		// on a missing one.
		classAttribs.put(OW_VALUE_NM, new OWBaseBeanAttributeValuePair(OW_VALUE_NM, new OWLong(0)));
	}

	/**
	 * Returns true if the property is a reference to another BaseBean, false otherwise
	 */
	public boolean isContained(String pName) {
		if (pName.equals("Value")) {
			return false;
		}
		return super.isContained(pName);
	}

	/**
	 * Returns true if the property is simple else returns false.
	 */
	public boolean isSimple(String pName) {
		if (pName.equals("Value")) {
			return true;
		}
		return super.isSimple(pName);
	}

	/**
	 * Returns a OWBaseBeanInfo class that defines Properties
	 */
	public OWBaseBeanInfo getBaseBeanInfo()
	{
		// Built by reflection on the first call and then shared by every instance, since the field
		// is static. If creation fails, the field stays null and the next call tries again.
		if (baseBeanInfo == null)
		{
			try
			{
				return (OWBaseBeanInfo) (baseBeanInfo =
					(OWBaseBeanInfo) OWUtility.newInstance(
					"com.obviro.evbelix.apps.profile.OWProfileLongInfo"));
			}
			catch (Exception e)
			{
				// Keeps the cause's stack trace as the message text, so callers need not handle a
				// checked exception.
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return baseBeanInfo;
	}

	/**
	 * Returns true if the BaseBean has an OWVector.
	 */
	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	/**
	 * Returns true if the BaseBean has an OWHashtable.
	 */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * Returns true if the BaseBean has a Serializable Object.
	 */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	/**
	 * Access method for the value property.
	 */
	public long getValue()
	{
		// The entry under "Value" must hold an OWLong; any other type fails this cast.
		return ((OWLong) ((OWAttributeValuePair) classAttribs.get(OW_VALUE_NM)).getNewValue()).longValue();
	}

	/**
	 * Mutator method for the value property.
	 */
	public void setValue(long pValue) throws OWMutatorException
	{
		classAttribs.replaceValue(OW_VALUE_NM, pValue, true);
	}

	/**
	 * Hook method for the mutator to perform pre processing business logic.
	 */
	public void validateValue(Long pValue) throws OWMutatorException {
	}

	/**
	 * Access method for the value property.
	 */
	public long isValue()
	{
		// Gives the same result as getValue, so either accessor name reads the property.
		return getValue();
	}

	/** Store the value of the property into it corresponding local variable. If no match is found
		call the super of this method. */
	public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException {
		if (pAvp.getAttributeName().equals(OW_VALUE_NM)) {
			// A String such as "42" is parsed through OWLong. Any other value must already be
			// a Long, so a null value throws here.
			if (pAvp.getValue() instanceof String) {
				setValue(new OWLong((String) pAvp.getValue()).longValue());
				return true;
			} else {
				setValue(((Long) pAvp.getValue()).longValue());
				return true;
			}
		}
		// Names other than "Value" go to the parent, and its result is returned.
		return super.storeProperty(pAvp);
	}

	/** Store the list of property values into their corresponding local variables. */
	public void storeProperties(List pValue) throws OWMutatorException {
		// Pairs are applied in list order, so a later pair for the same name wins. The boolean
		// from storeProperty is ignored, and an exception stops the loop with earlier pairs
		// already applied.
		for (Iterator iter = pValue.iterator(); iter.hasNext();) {
			storeProperty((OWAttributeValuePair) iter.next());
		}
	}

	/** Sets the values in the specified AttributeValuePairs to their corresponding
		local variables. */
	public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
		// replaceValues needs classAttribs, so it is built first when missing.
		if (classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair avp = null;
		for (Iterator iter = pAttributeValuePairs.iterator(); iter.hasNext();) {
			avp = (OWAttributeValuePair) iter.next();
			// Values are stored exactly as given, without the String parsing that storeProperty
			// does.
			classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
		}
	}
}
