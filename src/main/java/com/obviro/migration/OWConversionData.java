package com.obviro.migration;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

/**
 * Contains information about the translation of an import/export class
 * to all of the necessary information that is required to complete the
 * conversion of any instance data.
 */
public class OWConversionData 
{
	// Instance Variables:
	private Map attributeData = null;
	/**
	 * Keyed by attribute name, from NEW.* entries. The stored attributes act as templates and are
	 * cloned on every read.
	 */
	private Map newAttributes = null;
	/**
	 * Filled only by CHANGE.attr@DEFAULT entries and keyed by the imported name. applyAncestorData
	 * never merges it from a parent.
	 */
	private Map defaultValues = null;


	// Private constructor to prevent external instantiation.
	private OWConversionData()
	{
		return;
	} // end of the constructor


	/**
	 * Create an instance of OWConversionData from the specified configuration
	 * file (a Java Properties file).
	 */
	public static OWConversionData createInstance(
			String fileName, InputStream fileStream)
	{
		// Null is returned only when the stream cannot be loaded. A failure after that returns the
		// partly filled instance.
		OWConversionData cnvData = null;
		Properties props = new Properties();

		try {
			props.load(fileStream);

			cnvData = new OWConversionData();

			// Working variables for the parse loop:
			//
			String propName = null;
			String propValue = null;
			OWAttributeConversionData oacd = null;
			int firstDot = -1;
			String theRest = null;
			String token = null;
			OWGenericAttribute newAttr = null;
			StringTokenizer strtok = null;
			String origName = null;

			// Properties gives no ordering and keeps only the last value of a repeated key, so
			// entry order in the file has no effect.
			Iterator iter = props.keySet().iterator();
			while (iter.hasNext()) {
				propName = (String)iter.next();
				propValue = (String)props.get(propName);

				// Now interpret the pattern of the property name to see
				// what it represents:
				//
				firstDot = propName.indexOf(".");

				// Recognised forms are NAME.a=newName, TYPE.a=type, DROP.a=bool, NEW.a=type|value,
				// CHANGE.a.old=new, CHANGE.a@DEFAULT=value, TRUNC.a=n, TOLOWER.a=bool and
				// TOUPPER.a=bool. Prefixes are case-sensitive. A leading dot fails this test just
				// like a missing one. Boolean values are true only for "true", ignoring case.
				if (firstDot > 0) {
					token = propName.substring(0, firstDot);

					if (token.equals("NAME")) {
						// Indicates the change of an attribute to a new name:
						cnvData.getAttributeData(
							propName.substring(firstDot + 1), true)
							.newName = propValue;
					} else if (token.equals("TYPE")) {
						// Indicates the change of an attribute's type:
						cnvData.getAttributeData(
							propName.substring(firstDot + 1), true)
							.newType = propValue;
					} else if (token.equals("DROP")) {
						// Indicates an attribute that's being dropped:
						cnvData.getAttributeData(
							propName.substring(firstDot + 1), true)
							.isDropped = new Boolean(propValue);
					} else if (token.equals("NEW")) {
						// Indicates a new attribute for the class:
						theRest = propName.substring(firstDot + 1);
						// The first token is the type and the optional second is the value; the
						// value stays "" when absent. StringTokenizer skips empty tokens, so "|x"
						// gives type "x". An empty property value adds nothing.
						strtok = new StringTokenizer(propValue, "|");

						if (strtok.hasMoreTokens()) {
							newAttr = new OWGenericAttribute(
								theRest, strtok.nextToken(), "");

							if (cnvData.newAttributes == null) {
								cnvData.newAttributes = new HashMap();
							} // end of if (new map)

							cnvData.newAttributes.put(theRest, newAttr);	

							if (strtok.hasMoreTokens()) {
								newAttr.setValue(strtok.nextToken());
							} // end of if (there's a value)
						} // end of if (there are any tokens)
					} else if (token.equals("CHANGE")) {
						// Indicates an attribute that's having its value(s)
						// changed:
						theRest = propName.substring(firstDot + 1);
						// The first dot after the prefix ends the attribute name, so old values
						// may contain dots. CHANGE.status.A.1=Active maps "A.1" of status.
						firstDot = theRest.indexOf(".");

						if (firstDot > 0) {
							oacd = cnvData.getAttributeData(
								theRest.substring(0, firstDot), true);

							if (oacd.newValues == null) {
								oacd.newValues = new HashMap();
							} // end of if (new map)

							oacd.newValues.put(
								theRest.substring(firstDot + 1), propValue);
						} else if (theRest.endsWith("@DEFAULT")) {
							// 8 is the length of "@DEFAULT", so "color@DEFAULT" yields "color".
							origName = theRest.substring(0,
								theRest.length() - 8);
							oacd = cnvData.getAttributeData(origName, true);
							oacd.defaultValue = propValue;

							if (cnvData.defaultValues == null) {
								cnvData.defaultValues = new HashMap();
							} // end of if (new map)

							// The default is stored twice. The per-attribute copy drives
							// applyConversionData, and this map lets the converter add the
							// attribute when it is missing.
							cnvData.defaultValues.put(
								origName, oacd.defaultValue);
						} else {
							OWMigrationUtil.warn(
								"Malformed property ignored: " +
								propName + "=" + propValue + " (" +
								fileName + ")");
							continue;
						} // end of if (correctly formed)
					} else if (token.equals("TRUNC")) {
						// Indicates an attribute that needs to be truncated:
						oacd = cnvData.getAttributeData(
							propName.substring(firstDot + 1), true);

						try {
							// A non-numeric limit leaves -1, meaning no truncation. The empty
							// attribute record created above still stays in the map.
							oacd.newMaxLength = Integer.valueOf(propValue)
								.intValue();
						} catch (NumberFormatException e) {
							// Do nothing -- we'll leave the new field at
							// its default value.
						} // end of try {read the integer}

					} else if (token.equals("TOLOWER")) {
						// Indicates an attribute that needs to be forced
						// to be all lower case:
						cnvData.getAttributeData(
							propName.substring(firstDot + 1), true)
							.toLower = new Boolean(propValue);
					} else if (token.equals("TOUPPER")) {
						// Indicates an attribute that needs to be forced
						// to be all upper case:
						cnvData.getAttributeData(
							propName.substring(firstDot + 1), true)
							.toUpper = new Boolean(propValue);
					} else {	
						OWMigrationUtil.warn(
							"Invalid property ignored: " +
							propName + "=" + propValue + " (" +
							fileName + ")");
						continue;
					} // end of if-then-else (correctly formed property)
				} else {
					// Invalid property name (no dot) -- generate
					// warning message and ignore property:
					OWMigrationUtil.warn(
						"Invalid property ignored: " +
						propName + "=" + propValue + " (" +
						fileName + ")");
				} // end of if-then-else (valid property)
			} // end of while (more properties in the stream)
		}
		catch (Exception e) {
			// The exception is only printed, and whatever was parsed so far is returned.
			e.printStackTrace();
		}

		return(cnvData);
	} // end of createInstance()


	/**
	 * Augment the current instance of the OWConversionData for *this* class
	 * with the parent's data for all the fields in which the data is
	 * null.
	 */
	public void applyAncestorData(OWConversionData parentData)
	{
		if (parentData == null) {
			return;
		} else if (newAttributes == null) {
			// Maps taken over wholesale here and below are shared with the parent. Later merges
			// into them change the parent's data as well.
			newAttributes = parentData.newAttributes;
		} else if (parentData.newAttributes == null) {
			// Do nothing -- we have attributes but the parent doesn't.
			;
		} else {
			for (Iterator iter = parentData.newAttributes.keySet().iterator();
					iter.hasNext(); ) {
				String key = (String)iter.next();

				if (!newAttributes.containsKey(key)) {
					newAttributes.put(key, parentData.newAttributes.get(key));
				} // end of if (this object doesn't have the key)
			} // end of for (each new attribute)
		} // end of if-then-else-if-else inheritance

		// Attribute merging is the last step, so returning early skips nothing else.
		if (parentData.attributeData == null) {
			return;
		} else if (attributeData == null) {
			attributeData = parentData.attributeData;
			return;
		} // end of two special cases

		// If we reach this point, then we know that both objects have
		// attribute information that we'll need to reconcile.  Our own
		// data is kept, and any missing items are filled in from the
		// parent's data.
		//
		OWAttributeConversionData ourData = null;
		OWAttributeConversionData parentsData = null;

		// General worker for the loop.
		//
		String key;

		for (Iterator iter = parentData.attributeData.keySet().iterator();
				iter.hasNext(); ) {
			key = (String)iter.next();

			// See if we have this attribute specified in our data, and if not
			// then we can use the parent's as-is, otherwise we'll need to
			// reconsile the two pieces of data.
			//
			ourData = (OWAttributeConversionData)attributeData.get(key);
			parentsData = (OWAttributeConversionData)
				parentData.attributeData.get(key);

			if (ourData == null) {
				// Since we don't have one, we'll just put the parent's
				// data object in:
				attributeData.put(key, parentsData);
			} else if (parentsData != null) {
				// We have data for this attribute in this class, but there's
				// also some for it in the parent, so we'll need to fill in the
				// missing data (if any).
				//
				if (!ourData.isDropped) {
					// False means unset, so a parent's true flag always carries over. A child
					// cannot switch off DROP, TOLOWER or TOUPPER set by an ancestor.
					ourData.isDropped = parentsData.isDropped;
				} // end of if (no local dropped flag)

				if (ourData.newName == null) {
					ourData.newName = parentsData.newName;
				} // end of if (no local new name)

				if (ourData.newType == null) {
					ourData.newType = parentsData.newType;
				} // end of if (no local new type)

				if (ourData.newValues == null) {
					ourData.newValues = parentsData.newValues;
				} else if (parentsData.newValues == null) {
					// Do nothing -- we have it, but the parent doesn't.
					;
				} else {
					// Okay, both the local class and the parent class have
					// something specified here.  Where each is specified for
					// the same attribute, we must take our own value (the
					// parent's value isn't changed):
					for (Iterator iter2 = parentsData.newValues.keySet()
							.iterator(); iter2.hasNext(); ) {
						// key is reused here. This is harmless because the outer loop reassigns it
						// on every pass.
						key = (String)iter2.next();

						if (!ourData.newValues.containsKey(key)) {
							ourData.newValues.put(
								key, parentsData.newValues.get(key));
						} // end of if (this object doesn't have the key)
					} // end of for (each new attribute)
				} // end of if-then-else-if-else

				if (ourData.defaultValue == null) {
					ourData.defaultValue = parentsData.defaultValue;
				} // end of if (no local default value)

				// Only -1 counts as unset, so a child's explicit TRUNC of 0 is kept.
				if (ourData.newMaxLength < 0) {
					ourData.newMaxLength = parentsData.newMaxLength;
				} // end of if (no local maximum length specified)

				if (!ourData.toLower) {
					ourData.toLower = parentsData.toLower;
				} // end of if (no local toLower)

				if (!ourData.toUpper) {
					ourData.toUpper = parentsData.toUpper;
				} // end of if (no local toUpper)
			} // end of if (both sides have the attribute)
		} // end of for (each OWAttributeConversionData object)

		return;
	} // end of applyAncestorData()


	/**
	 * Indicate whether the specified old (imported) attribute name is
	 * being altered in some form or fashion.
	 */
	public boolean isChanged(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if (oacd != null) {
				// Any single setting counts as a change. A record left only by an unparsable TRUNC
				// reports false.
				return(
					oacd.isDropped ||
					(oacd.newName != null) ||
					(oacd.newType != null) ||
					(oacd.newMaxLength >= 0) ||
					(oacd.defaultValue != null) ||
					(oacd.newValues != null) ||
					oacd.toLower ||
					oacd.toUpper);
			} // end of if (OWAttributeConversionData exists)
		} // end of if (attribute data map exists)

		return(false);
	} // end of isChanged()


	/**
	 * Returns true if the named attribute is to be dropped in the
	 * new Dorado schema.
	 */
	public boolean isDropped(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if (oacd != null) {
				return(oacd.isDropped);
			} // end of if (a conversion record was found)
		} // end of if (there is an attribute map)

		return(false);
	} // end of isDropped()


	/**
	 * Reports whether the named attribute from the imported data
	 * is mapped to any new attribute name.
	 */
	public boolean hasNewName(String oldAttName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(oldAttName);

			if ((oacd != null) && (oacd.newName != null)) {
				return(true);
			} // end of if (new name specified)
		} // end of if (attribute data map exists)

		return(false);
	} // end of hasNewName()


	/**
	 * Returns the new Dorado-based attribute name that the specified
	 * imported attribute maps.
	 */
	public String getNewName(String oldAttName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(oldAttName);

			if (oacd != null) {
				return(oacd.newName);
			} // end of if (there's data)
		} // end of if (attribute data exists)

		return(null);
	} // end of getNewName()


	/**
	 * Reports whether the named attribute from the imported data
	 * is mapped to any new type (class).
	 */
	public boolean hasNewType(String oldAttName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(oldAttName);

			if ((oacd != null) && (oacd.newType != null)) {
				return(true);
			} // end of if (new type specified)
		} // end of if (attribute data map exists)

		return(false);
	} // end of hasNewType()


	/**
	 * Returns the new Dorado-based type (class name) that the specified
	 * imported attribute maps.
	 */
	public String getNewType(String oldAttName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(oldAttName);

			if (oacd != null) {
				return(oacd.newType);
			} // end of if (there's data)
		} // end of if (attribute data exists)

		return(null);
	} // end of getNewType()


	/**
	 * Returns true if the named attribute has a defined value
	 * conversion based on the original value.
	 */
	public boolean hasNewValue(String attName, String oldValue)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if ((oacd != null) && (oacd.newValues != null)) {
				// Keys come from property names and are never null, so a null attribute value
				// never matches a mapping.
				return(oacd.newValues.containsKey(oldValue));
			} // end of if (there's data)
		} // end of if the map exists

		return(false);
	} // end of hasNewValue


	/**
	 * Returns the new value for the specified old value of the named
	 * attribute if there is any such mapping.
	 */
	public String getNewValue(String attName, String oldValue)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if ((oacd != null) && (oacd.newValues != null)) {
				return((String)oacd.newValues.get(oldValue));
			} // end of if (there's data)
		} // end of if the map exists

		return(null);
	} // end of getNewValue()


	/**
	 * Indicates whether the named attribute has a default value that
	 * is to be applied when no value mapping applies.
	 */
	public boolean hasDefaultValue(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if ((oacd != null) && (oacd.defaultValue != null)) {
				return(true);
			} // end of if (default value exists)
		} // end of if the map exists
				
		return(false);
	} // end of hasDefaultValue()


	/**
	 * Returns the default value specified for the attribute if any.
	 */
	public String getDefaultValue(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if (oacd != null) {
				return(oacd.defaultValue);
			} // end of if (data exists)
		} // end of if the map exists

		return(null);
	} // end of getDefaultValue


	/**
	 * Returns the Map of default values found during the parse phase
	 * (if any). Each entry is keyed by the String attribute name and
	 * holds the String default value.
	 */
	public Map getDefaultValues()
	{
		return(defaultValues);
	} // end of getDefaultValues()


	/**
	 * Indicates whether the named attribute has a defined maximum
	 * value length that it must be truncated to (if its current length
	 * is longer than the maximum).
	 */
	public boolean hasNewMaxLength(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if ((oacd != null) && (oacd.newMaxLength >= 0)) {
				return(true);
			} // end of if (new max length exists)
		} // end of if (attribute data exists)

		return(false);
	} // end of hasNewMaxLength()


	/**
	 * Returns the new maximum length value for the specified attribute
	 * or -1 if there isn't one.
	 */
	public int getNewMaxLength(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if (oacd != null) {
				return(oacd.newMaxLength);
			} // end of if (conversion data exists)
		} // end of if (attribute data exists)

		// -1 is the "no limit" marker, matching the field's initial value.
		return(-1);
	} // end of getNewMaxLength()


	/**
	 * Reports whether the attribute value is to be manipulated so
	 * that it forced to appear in all upper-case regardless of the
	 * original original casing.
	 */
	public boolean isToUpper(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if (oacd != null) {
				return(oacd.toUpper);
			} // end of if (conversion data exists)
		} // end of if (attribute data exists)

		return(false);
	} // end of isToUpper()


	/**
	 * Reports whether the attribute value is to be manipulated so
	 * that it forced to appear in all lower-case regardless of the
	 * original original casing.
	 */
	public boolean isToLower(String attName)
	{
		if (attributeData != null) {
			OWAttributeConversionData oacd =
				(OWAttributeConversionData)attributeData.get(attName);

			if (oacd != null) {
				return(oacd.toLower);
			} // end of if (conversion data exists)
		} // end of if (attribute data exists)

		return(false);
	} // end of isToLower()


	/**
	 * Return a List containing copies (clones) of all of the new
	 * attributes for the described class name, or null if there
	 * are none.
	 */
	public List getNewAttributes()
	{
		if (newAttributes != null) {
			List result = new ArrayList(newAttributes.size());

			for (Iterator iter = newAttributes.values().iterator();
					iter.hasNext(); ) {
				// Clones let callers change the returned attributes without altering later
				// conversions.
				result.add(((OWGenericAttribute)iter.next()).clone());
			} // end of for (each existing OWGenericAttribute)

			return(result);
		} // end of if (some new attributes exist)

		return(null);
	} // end of getNewAttributes()


	@Override
	public String toString()
	{
		// Diagnostic output only. New attributes are listed by name, and value maps by their size.
		StringBuffer desc = new StringBuffer("\n");

		if (newAttributes == null) {
			desc.append("No New Attributes\n");
		} else {
			desc.append("New Attributes:\n");

			for (Iterator iter = newAttributes.keySet().iterator();
					iter.hasNext(); ) {
				desc.append("  " + iter.next() + "\n");
			} // end of for (each new attribute)
		} // end of new attributes

		if (attributeData == null) {
			desc.append("No Attribute changes\n");
		} else {
			desc.append("Attribute changes:\n");
			OWAttributeConversionData oacd = null;

			for (Iterator iter = attributeData.keySet().iterator();
					iter.hasNext(); ) {
				String key = (String)iter.next();
				oacd = (OWAttributeConversionData)attributeData.get(key);

				desc.append("  " + key + "\n");
				desc.append("    isDropped    = " + oacd.isDropped + "\n");
				desc.append("    newName      = " + oacd.newName + "\n");
				desc.append("    newType      = " + oacd.newType + "\n");
				desc.append("    defaultValue = " + oacd.defaultValue + "\n");
				desc.append("    newMaxLength = " + oacd.newMaxLength + "\n");
				desc.append("    newValues    = " + 
					((oacd.newValues == null) ? "null" : "(" + oacd.newValues.size() + ")") + "\n");
				desc.append("    toUpper      = " + oacd.toUpper + "\n");
				desc.append("    toLower      = " + oacd.toLower + "\n");
			} // end of for (each attribute conversion)
		} // end of if-else

		return(desc.toString());
	} // end of toString()


	// Private utility method for getting/creating the attribute data.
	private OWAttributeConversionData
		getAttributeData(String attName, boolean createIfNonExistant)
	{
		// When createIfNonExistant is false, null is returned for an unknown name and nothing is
		// added.
		OWAttributeConversionData result = null;

		if (attributeData == null) {
			if (createIfNonExistant) {
				attributeData = new HashMap();
				result = new OWAttributeConversionData();
				attributeData.put(attName, result);	
			} // end of if (create it)
		} else {
			result =
				(OWAttributeConversionData)attributeData.get(attName);

			if ((result == null) && createIfNonExistant) {
				result = new OWAttributeConversionData();
				attributeData.put(attName, result);	
			} // end of if (create one)
		} // end of if-else (attribute data map exists)

		return(result);
	} // end of getAttributeData()
	

	/**
	 * This private class is used to encapsulate the 'property' data
	 * for each attribute.
	 */
	private class OWAttributeConversionData
	{
		// Instance Variables:
		protected boolean isDropped = false;
		protected String newName = null;
		protected String newType = null;
		protected Map newValues = null;
		protected String defaultValue = null;
		/**
		 * -1 means no maximum length; any value of 0 or more enables truncation.
		 */
		protected int newMaxLength = -1;
		protected boolean toLower = false;
		protected boolean toUpper = false;

		// Constructor.
		protected OWAttributeConversionData()
		{
			return;
		} // end of the constructor

	} // end of class OWAttributeConversionData

} // end of class OWConversionData
