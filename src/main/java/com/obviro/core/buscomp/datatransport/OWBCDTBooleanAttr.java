/*
 * Boolean data-transport attribute together with its factory blueprint. Initializing the class
 * constructs two blueprint singletons, keyed "java.lang.Boolean" and "Boolean", which register
 * with the attribute factory. They build instances either from bean info or from a type container,
 * using optional message storage for names. The attribute turns strings into Boolean values on set
 * and on validation, treats the empty string as false flagged NULL, and reads null as false for
 * the database.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTBooleanAttr;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTBooleanAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.evbelix.buscomp.OWBCDTAttribTypeNPC;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBusinessComponentAttr;
import com.obviro.transport.attributes.DataType;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWBCDTBooleanAttr extends OWBCDTAttribute implements IOWBCDTBooleanAttr, Serializable, Cloneable {

	private static final Logger log = Logger.getLogger(OWBCDTBooleanAttr.class);

	// registers the blue prints with the attribute factory
	static {
		// initialize() is empty; calling it only forces the nested class to initialize, so its
		// static blueprint fields are constructed and registered.
		OWBCDTBooleanAttrBluePrint.initialize();
	}

	static class OWBCDTBooleanAttrBluePrint extends OWBCDTAttrFactoryBluePrint {

		private static OWBCDTBooleanAttrBluePrint singletonBluePrint = new OWBCDTBooleanAttrBluePrint("java.lang.Boolean");
		private static OWBCDTBooleanAttrBluePrint simpleBluePrint = new OWBCDTBooleanAttrBluePrint("Boolean");

		public static void initialize() {
		}

		private OWBCDTBooleanAttrBluePrint(String string) {
			super(string);
		}

		/**
		 * Creates the attribute.
		 */
		public IOWBCDTAttribute createAttribute(String name, String displayName, Object value, String accessClass,
				OWBaseBeanInfo bi, int displayLength) {

			long secondaryValue = 0;

			long busCompValue = 0;

			OWBusinessComponentAttr attr = bi.getOWBusinessComponentAttrNoExp(name);

			if (attr != null) {
				busCompValue = attr.getBusCompValue();
			}

			log.trace("Creating boolean attribute");

			// The factory's flags argument arrives here as displayLength, and the secondary value
			// is fixed at 0.
			return (new OWBCDTBooleanAttr(name, displayName, value, accessClass, busCompValue, secondaryValue, displayLength));
		}

		/**
		 * Creates the attribute.
		 */
		public IOWBCDTAttribute createAttribute(OWBCDTAttribTypeNPC attributeTypeContainer, String msgPackageName, Object value) {

			Object attrDefaultValue = value;

			// A null value takes the container default when one exists, and an empty string takes
			// the default too, which Boolean.valueOf turns into false if the default is null.
			// Other strings parse case-insensitively, so "TRUE" gives true and "yes" gives false;
			// non-string values pass through unchanged.
			if ((attrDefaultValue == null) && (attributeTypeContainer.getDefault() != null)) {
				attrDefaultValue = Boolean.valueOf(attributeTypeContainer.getDefault());
			} else if (attrDefaultValue instanceof String) {
				/*
				 * null becomes empty string if it comes through, don't let it
				 * be.
				 */

				if (attrDefaultValue.equals("")) {
					attrDefaultValue = Boolean.valueOf(attributeTypeContainer.getDefault());
				} else {
					attrDefaultValue = Boolean.valueOf((String) value);
				}
			}

			String attrName = null;
			String attrDisplayName = null;

			if (msgPackageName != null && msgPackageName.length() > 0) {

				attrName = OWMSGQuery.fetchMessage(msgPackageName, 1L);

				attrDisplayName = OWMSGQuery.fetchMessage(msgPackageName, 2L);

			}

			// name gets priority over the attribute name from the message
			// storage if it exists
			if (attributeTypeContainer.getName() != null) {
				// The full name priority is: container name, then message 1 from the package, then
				// the description, then the raw attribute name.
				attrName = attributeTypeContainer.getName();
			}

			// if there is still no name use the description
			if (attrName == null) {
				attrName = attributeTypeContainer.getDescription();
			}

			// finally, work with just the attr name if we have nothing else.
			if (attrName == null) {
				attrName = attributeTypeContainer.getAttrName();
			}

			// use the description as the display name
			attrDisplayName = attributeTypeContainer.getDescription();

			// if there is no description use the name
			if (attrDisplayName == null) {
				// Without a description, the display name falls back to the name resolved above.
				attrDisplayName = attrName;
			}

			return (new OWBCDTBooleanAttr(attributeTypeContainer.getAttrName(), attrName, attrDisplayName, attrDefaultValue,
					attributeTypeContainer.getType(), OWBCDTAttrProp.createProperties(attributeTypeContainer.getBaseProperties()),
					OWBCDTBooleanAttrProp.createProperties(attributeTypeContainer.getExtProperties()),
					10));
		}
	}

	public OWBCDTBooleanAttr() {
		super();
	}

	public OWBCDTBooleanAttr(String name, Object value, String accessClass, long properties, long secondary, int displayLength) {
		this(name, name, value, accessClass, properties, secondary, displayLength);
	}

	public OWBCDTBooleanAttr(String name, String displayName, Object value, String accessClass, long properties, long secondary,
			int displayLength) {
		this(name, displayName, displayName, value, accessClass, properties, secondary, displayLength);
	}

	public OWBCDTBooleanAttr(String name, String displayName, String description, Object value, String accessClass, long properties,
			long secondary, int displayLength) {

		super(name, displayName, description, value, accessClass, properties, secondary, displayLength, null);

	}

	@Override
	public Object getDatabaseValue(OWBCObject.Marker qbeMarker) {
		return getDatabaseValueInt();
	}

	@Override
	public DataType getDataType() {
		return DataType.BOOL;
		
	}
	private Object getDatabaseValueInt() {
		// A null value reads as false, and this is also the value the allowed-values check
		// compares against.
		if (value == null) {
			return new Boolean(false);
		}

		return (value);
	}

	void setValue(boolean val) {
		setValue(new Boolean(val));
	}
	
	/**
	 * Sets the value.
	 */
	public void setValue(Object value) {

		if (log.isTraceEnabled() == true) {
			log.trace("OWBCDTBooleanAttr.setValue, name = " + getName() + ", value = " + value + ", current value = " + this.value);
		}

		// When NOT_APPLICABLE is set, every assignment is ignored and the current value stays.
		if (!isAttributePropertySet(OWBCDTAttrProp.NOT_APPLICABLE)) {

			// Non-empty strings go through Boolean.valueOf, which gives true only for "true" in
			// any case; any other text becomes false.
			if (value instanceof String) {
				// treat the empty string (sometimes coming from the client) as
				// the value false and make this attribute null.
				if (value.equals("")) {
					// Recursing with a Boolean routes the value through super.setValue, and the
					// NULL flag then marks the false as an absent value.
					this.setValue(new Boolean(false));
					this.setAttributeProperty(OWBCDTAttrProp.NULL, true);
				} else {
					// a string true or false
					this.setValue(Boolean.valueOf((String) value));
				}
			} else {
				super.setValue(value);
			}

		}
	}

	public boolean isBooleanAttributePropertySet(OWBCDTBooleanAttrProp property) {
		return (isExtendedAttributePropertySet(property));
	}

	public void setBooleanAttributeProperty(OWBCDTBooleanAttrProp property, boolean onOff) {
		setExtendedAttributeProperty(property, onOff);
	}

	/**
	 * Clone this attribute.
	 */
	@Override
	public Object clone() {
		log.trace("Cloned a long attribute");
		// Copies through the protected copy constructor rather than Object.clone.
		return (new OWBCDTBooleanAttr(this));
	}

	/**
	 * This is for use by the clone method.
	 */
	protected OWBCDTBooleanAttr(OWBCDTBooleanAttr longAttr) {
		super(longAttr);
	}

	public void validateImpl() {

		boolean typeProblem = false;

		// Strings are converted through the overriding setValue, so an empty string becomes false
		// with NULL set and is not reported as a type error.
		if (value instanceof String) {
			setValue(Boolean.valueOf((String) value));
		} else if (!((value instanceof Boolean) || (value == null))) {
			typeProblem = true;
		}

		if (typeProblem) {

			// Any value that is neither a String, a Boolean nor null is a severity-3 type error,
			// with the declared type, the actual class and the value as placeholders.
			addValidationError("com.obviro.core.ejb.buscomp", 120, 3, new String[] {
					getType(), value.getClass().getName(), value.toString() });

		}

		// validate the actual value against the allowed values
		if (validValues != null && validValues.size() != 0 && !validValues.contains(getDatabaseValueInt())
				&& !isAttributePropertySet(OWBCDTAttrProp.NULL)) {

			// This is raised only when allowed values exist, the value read with null as false is
			// not among them, and the attribute is not flagged NULL.
			addValidationError("com.obviro.core.ejb.buscomp",
					119, 3,
					new String[] { value.toString(), getName() });
		}
	}

	public void copyFrom(OWBCDTAttribute src) {
		super.copyFrom(src);
	}
}
