package com.obviro.migration;

import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Simple implementation of <code>IOWImportConverter</code> that
 * uses the OWMigrationRegistry to apply a metadata driven conversion of a
 * particular class of OWGenericBeans.
 **/
public class OWBaseConverter
	implements IOWImportConverter, IOWBOMInternalUseMarker
{
	// Class Variables:
	protected static ArrayList emptyList = new ArrayList(0);


	// Instance Variables:
	protected ArrayList returnList = new ArrayList(1);


	/**
	 * Apply any necessary conversions/transformations to an OWGenericBean
	 * containing imported data.
	 *
	 * @param bean  The OWGenericBean that has been imported.
	 * @param className  The class name of the imported bean after any
	 *        previous conversions (or the class name from the import file
	 *        if this is the first conversion to be applied.)
	 * 
	 * @return  A List of zero or more OWGenericBeans to be inserted into
	 *          the Dorado database.
	 */
	public List convertGenericBean(OWGenericBean bean, String className)
	{
		try {
			OWConversionData cnvData =
				OWMigrationRegistry.getInstance()
					.getConversionData(className);
	
			// Without conversion data the imported bean itself is passed on, not a copy. Only its
			// class name may change, and a null or blank className leaves the bean's own name in
			// place.
			if (cnvData == null) {
				// No conversion data, just pass it along under the
				// given class name (if there is one):
				//
				if ((className != null) &&
						!(className.trim().equals(""))) {
					bean.setClassName(className);
				}
			
				// returnList belongs to this converter and is reused, so the list returned by one
				// call is cleared and refilled by the next call on the same instance. Callers must
				// copy or consume it before converting another bean.
				returnList.clear();
				returnList.add(bean);
			
				return(returnList);
			}
	
			OWGenericBean newBean =
				OWMigrationUtil.createNewGenericBean(bean, className);
	
			OWSet origAtts = bean.getAttributes();
			OWSet newAtts = new OWSet(OWGenericAttribute.class);
			OWGenericAttribute att = null;
			OWGenericAttribute newAtt = null;
			
			// Each attribute is cloned so renames and value changes never touch the imported bean.
			// An attribute is left out only when applyConversionData reports it as dropped.
			for (int i = 0; i < origAtts.size(); ++i) {
				newAtt = (OWGenericAttribute)
					((OWGenericAttribute)origAtts.elementAt(i)).clone();
	
				if (!applyConversionData(className, cnvData, newAtt)) {
					newAtts.add(newAtt);
				} // end of if (!applyConversionData())
			} // end of for (each original attribute)

			// See if there are any default values specified in the conversion
			// data.  If there are, add them for each attribute that is
			// missing from the original bean.
			//
			Map defaultValues = cnvData.getDefaultValues();

			if (defaultValues != null) {
				Map.Entry entry = null;
				boolean found = false;

				for (Iterator iter = defaultValues.entrySet().iterator();
						iter.hasNext(); ) {
					entry = (Map.Entry)iter.next();
					found = false;

					// The match is against the original attribute names, not the renamed ones. If
					// the imported bean has "color", the "color" default is not added even when
					// NAME.color renamed it.
					for (int i = 0; i < origAtts.size(); ++i) {
						att = (OWGenericAttribute)origAtts.elementAt(i);
						if (att.getName().equals(entry.getKey())) {
							found = true;
							break;
						} // end of if (found entry)
					} // end of for (each original attribute)

					// If the attribute wasn't found in the original bean,
					// then we must add it to the new beans attributes:
					//
					if (!found) {
						// Defaults added here are always typed java.lang.String, whatever TYPE
						// entry exists for that attribute.
						newAtts.add(
							new OWGenericAttribute(
								(String)entry.getKey(),
								"java.lang.String",
								(String)entry.getValue()));
					} // end of if (!found)
				} // end of for (each default value)
			} // end of if (defaultValues != null)

			// Finally, add any new attributes to the attribute set:
			//
			List additions = cnvData.getNewAttributes();

			if (additions != null) {
				// These are clones made by getNewAttributes, so the shared conversion data is not
				// altered through the new bean.
				newAtts.addAll(additions);
			} // end of if (additions != null)

			newBean.setAttributes(newAtts);
			returnList.clear();
			returnList.add(newBean);

			return(returnList);
		}
		catch (Throwable e) {
			e.printStackTrace();
			OWMigrationUtil.error(
				"unable to convert " + className, e);
		}

		// Any failure is printed, reported through OWMigrationUtil.error and turns into an empty
		// result, which drops the bean. emptyList is static and shared by every instance.
		return(emptyList);
	} // end of convertGenericBean()


	/**
	 * Return the first value for the named Attribute, or defaultValue
	 * if the value was not set.
	 */
	public String findAttributeValue(
			OWGenericBean bean, String attName, String defaultValue)
	{
		OWSet origAtts = bean.getAttributes();
		OWGenericAttribute att = null;

		for (int i = 0; i < origAtts.size(); ++i) {
			att = (OWGenericAttribute)origAtts.get(i);

			if (att.getName().equals(attName)) {
				return(att.getValue());
			} // end of if (found the attribute)
		} // end of for (each attribute)

		return(defaultValue);
	} // end of findAttributeValue(defValue)


	/**
	 * Return the first value for the named Attribute, or null
	 * if the Attribute was not found.
	 */
	public String findAttributeValue(OWGenericBean bean, String attName)
	{
		return(findAttributeValue(bean, attName, null));
	} // end of findAttributeValue(no default value)


	/**
	 * Return a List of all values found for the named Attribute.
	 */
	public List findAttributeValues(OWGenericBean bean, String attName)
	{
		ArrayList result = new ArrayList();
		OWSet origAtts = bean.getAttributes();
		OWGenericAttribute att = null;

		for (int i = 0; i < origAtts.size(); ++i) {
			att = (OWGenericAttribute)origAtts.get(i);

			if (att.getName().equals(attName)) {
				result.add(att.getValue());
			} // end of if (found the attribute)
		} // end of for (each attribute)

		return(result);
	} // end of findAttributeValues()


	/**
	 * Returns true only when the attribute is to be dropped. In every other case newAtt is changed
	 * in place and false is returned.
	 */
	private boolean applyConversionData(
			String oldClassName,
			OWConversionData cnvData, OWGenericAttribute newAtt)
	{
		if (cnvData == null) {
			return(false);
		} // end of if (no changes for this import class name)

		// If we reached this point, then we know that there is a
		// conversion data object that will specify exactly what
		// needs to be done with the singular attribute specified as
		// 'newAtt'.
		//
		String attName = newAtt.getName();

		// First make sure that a conversion for this attribute exists:
		//
		if (!cnvData.isChanged(attName)) {
			return(false);
		} // end of if (no changes for this Attribute)

		// Now check to see if the attribute is to be dropped.  If
		// so, return the 'true' value to indicate that it is to be
		// dropped.  We can immediately return since the rest of its
		// information won't matter.
		//
		if (cnvData.isDropped(attName)) {
			return(true);
		} // end of if (the Attribute is being dropped)

		// If we reached this point, then we know that there IS a
		// conversion being applied to this attribute and there are
		// one or more things being changed to affect the value or
		// name of this attribute in the new Bean.
		//
		if (cnvData.hasNewName(attName)) {
			// attName still holds the old name, so every lookup below is keyed by the imported
			// name even after a rename.
			newAtt.setName(cnvData.getNewName(attName));
		} // end of if (has a new name)

		if (cnvData.hasNewType(attName)) {
			newAtt.setType(cnvData.getNewType(attName));
		} // end of if (has a new type)

		// A value mapping for the current value takes precedence over
		// the default value.
		//
		if (cnvData.hasNewValue(attName, newAtt.getValue())) {
			newAtt.setValue(cnvData.getNewValue(attName, newAtt.getValue()));
		} else if (cnvData.hasDefaultValue(attName)) {
			// If there isn't a conversion for the current value, then
			// set the default value for the attribute (if there is one).
			//
			newAtt.setValue(cnvData.getDefaultValue(attName));
		}

		// Length and case changes only apply when there is a value:
		//
		if (newAtt.getValue() != null) {
			if (cnvData.hasNewMaxLength(attName)) {
				int newMaxLength = cnvData.getNewMaxLength(attName);

				// Truncation runs after value mapping and defaults, so mapped and default values
				// are cut too. With TRUNC.x=5, "abcdefg" becomes "abcde", and a limit of 0 leaves
				// "".
				if (newAtt.getValue().length() > newMaxLength) {
					OWMigrationUtil.warn(
						oldClassName + "." + attName +
						" is too long, truncating to " + newMaxLength +
						" characters",
						newAtt.getValue());
					newAtt.setValue(
						newAtt.getValue().substring(0, newMaxLength));
				} // end of if (truncate the value)
			} // end of if (has a new maximum allowable length)

			// Now check to see if they changed the case on us:
			//
			if (cnvData.isToLower(attName)) {
				// If both TOLOWER and TOUPPER are set, lower case wins.
				newAtt.setValue(newAtt.getValue().toLowerCase());
			} else if (cnvData.isToUpper(attName)) {
				newAtt.setValue(newAtt.getValue().toUpperCase());
			} // end of if (case being manipulated)
		} // end of if (no value)

		return(false);
	} // end of applyConversionData()

} // end of class OWBaseConverter
