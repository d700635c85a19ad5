/*
 * Models one business-component attribute: a value with its name, display name, description, type,
 * an authorization mask, and two bit sets of properties. The first bit set holds state flags
 * (NULL, MODIFIED, ERROR, WARNING, VALIDATION_REQUIRED) and profile flags such as MANDATORY,
 * HIDDEN and NOT_WRITEABLE. Most flag changes go through setAttributeProperty, which forces
 * VALIDATION_REQUIRED when a non-state flag really changes and stamps a last-touched time.
 * setValue updates NULL, MODIFIED and VALIDATION_REQUIRED and may call back the container.
 * validate clears old errors, checks mandatory-null, runs the validateImpl hook, and clears
 * VALIDATION_REQUIRED only if no error or warning is left; commit resets the state flags. The same
 * fields are exposed by string key through getProperty and setProperty, and described by the
 * static baseInfos table.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.common.data.IOWDataObject;
import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.core.buscomp.interfaces.IOWBCAttributeNotification;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttribute;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttributeContainer;
import com.obviro.core.buscomp.interfaces.IOWBCDTAttributeValidationError;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.buscomp.properties.OWBCDTPropertiesBase;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.transport.attributes.AttributeFacade;
import com.obviro.transport.attributes.DataType;
import com.obviro.transport.attributes.IAttribute;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Implements both the attribute interface and the generic data-object interfaces;
 * getDataObjectInfo returns this same instance, so one object is both the data and its own
 * property description.
 */
public class OWBCDTAttribute implements IOWBCDTAttribute, IOWDataObject, IOWDataObjectInfo, Serializable, Cloneable {

	private static Logger log = Logger.getLogger(OWBCDTAttribute.class);

	public static final int ATTR_NAME_MSG_NUM = 1;

	public static final int ATTR_DESC_MSG_NUM = 2;

	public static final int ATTR_CONSTAINT_DESC_MSG_NUM = 4;

	// State properties; changing any other property marks the attribute as
	// requiring validation
	private static int ATTRIBUTE_STATE_PROPERTIES = OWBCDTAttrProp.NULL.getValue() | OWBCDTAttrProp.WARNING.getValue() | OWBCDTAttrProp.ERROR.getValue() | OWBCDTAttrProp.MODIFIED.getValue()
			| OWBCDTAttrProp.VALIDATION_REQUIRED.getValue();

	// The value of the attribute
	protected Object value = null;

	/**
	 * This key and the other key strings below are matched by getProperty and setProperty and
	 * listed in baseInfos, so renaming one changes the external property name.
	 */
	protected static String VALUE_ATTR_NAME = "Value";

	// Constant string for our attribute name
	private static String NAME_ATTR_NAME = "Name";

	// Constant string for our display name
	private static String DISP_NAME_ATTR_NAME_ = "DisplayName";

	private static String DESC_ATTR_NAME = "Description";

	private static String TYPE_ATTR_NAME = "Type";

	// constant string for the attribute properties
	private static String ATTR_PROPS_ATTR_NAME = "AttributeProperties";

	// constant string for extended attribute properties
	private static String EXT_ATTR_PROPS_ATTR_NAME = "ExtendedAttributeProperties";

	// constant string for the set of possible values
	private static String VALID_VALUES_ATTR_NAME = "ValidValues";;

	// The name of the field and a description of it
	private String name = null;

	private String displayName = null;

	private String description = null;

	// The type of this attribute
	protected String type = null;

	// The attribute's authorization bits (2 = writeable, 8 = readable)
	private int attributeAuthorization = 10;

	// The generic attribute properties
	private long attributeProperties = 0;

	// The extended attribute properties
	private long extendedAttributeProperties = 0;

	// Set of possible values
	protected Set validValues = null;

	// The attribute validation error
	private OWBCDTAttributeValidationError validationError = null;

	/**
	 * Existing transport attribute passed to AttributeFacade.createOrUpdate by
	 * getTransportAttribute; neither the copy constructor nor copyFrom carries it over.
	 */
	protected IAttribute transportAttr;

	/*
	 * Just a place holder that we would use for the Java Bean case, where we
	 * need to call the default constructor first, then set all these fields
	 * individually
	 */
	public OWBCDTAttribute() {
	}

	// uses the name as display name and description
	public OWBCDTAttribute(String name, Object value, String type, long attributeProperties, long extendedAttributeProperties, int attributeAuthorization, Set validValues) {
		// The name doubles as the display name, and through the next constructor also as the
		// description.
		this(name, name, value, type, attributeProperties, extendedAttributeProperties, attributeAuthorization, validValues);
	}

	/**
	 * displayName is passed twice, once as the display name and once as the description.
	 */
	public OWBCDTAttribute(String name, String displayName, Object value, String type, long attributeProperties, long extendedAttributeProperties, int attributeAuthorization, Set validValues) {
		// We use the displayname in place of the description arg.
		this(name, displayName, displayName, value, type, attributeProperties, extendedAttributeProperties, attributeAuthorization, validValues);
	}

	public OWBCDTAttribute(String name, String displayName, String description, Object value, String type, long attributeProperties, long extendedAttributeProperties,
			int attributeAuthorization, Set validValues) {
		this.name = name;
		this.displayName = displayName;
		this.description = description;
		this.value = value;
		this.attributeProperties = attributeProperties;
		this.extendedAttributeProperties = extendedAttributeProperties;
		this.attributeAuthorization = attributeAuthorization;
		this.type = type;
		this.validValues = validValues;

		// These calls run after attributeProperties is assigned, so they adjust the caller's bits;
		// MODIFIED, ERROR and WARNING are state flags, so clearing them does not itself force
		// VALIDATION_REQUIRED.
		setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
		setAttributeProperty(OWBCDTAttrProp.ERROR, false);
		setAttributeProperty(OWBCDTAttrProp.WARNING, false);
		if (log.isTraceEnabled()) {
			log.trace("Creating attribute: " + name + " with initial value - " + value);
		}

		// if we have a null value for the attribute, then we set the
		// validationRequired to true
		if (this.value == null) {
			// A null initial value is flagged NULL and left needing validation, so a MANDATORY
			// attribute built empty fails its first validate call with error 1001.
			setAttributeProperty(OWBCDTAttrProp.NULL, true);
			setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
		} else {
			// A non-null value starts as not needing validation, and VALIDATION_REQUIRED is
			// cleared even if the caller's property bits contained it.
			setAttributeProperty(OWBCDTAttrProp.NULL, false);
			setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, false);
		}
	}

	/**
	 * Builds or refreshes a transport attribute from this object and the cached transportAttr; the
	 * result is returned but not stored back into transportAttr.
	 */
	public <T extends IAttribute> IAttribute getTransportAttribute() {

		return AttributeFacade.createOrUpdate(this, this.transportAttr);
	}

	/**
	 * Returns null at this level; subclasses can override it.
	 */
	public DataType getDataType() {
		return null;
	}

	/**
	 * Replaces the set by reference and updates lastTouched but changes no property flag, so it
	 * does not mark the attribute as needing validation.
	 */
	public void setValidValues(Set validValues) {
		if (log.isTraceEnabled()) {
			log.trace("<ENTER>OWBCDTAttribtue.setValidValues - " + (validValues == null ? "0" : ("" + validValues.size())));
		}
		this.validValues = validValues;
		touch();
		if (log.isTraceEnabled()) {
			log.trace("<EXIT>OWBCDTAttribtue.setValidValues");
		}
	}

	public String getName() {
		return this.name;
	}

	/**
	 * The plain setters for name, description and display name change neither the flags nor
	 * lastTouched.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {

		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		this.displayName = name;
	}

	/**
	 * Example: displayName "Amount", description "Total due" gives "<html>Amount<br>Total due"
	 * when plainText is false and "Amount (Total due)" when it is true; a null display name is
	 * concatenated as the text null.
	 */
	public String getToolTip(boolean plainText) {
		String toolTip = null;
		String toolTipPart1 = null;

		String toolTipPrefix = !plainText ? "<html>" : "";
		String toolTipSuffix = !plainText ? "" : ")";
		String descriptionSep = !plainText ? "<br>" : " (";

		// When the trimmed texts match, the description would only repeat the name, so just the
		// prefixed name is returned.
		if ((displayName != null) && (description != null) && displayName.trim().equals(description.trim())) {
			toolTipPart1 = toolTipPrefix + displayName;
			toolTip = toolTipPart1;
		} else {
			toolTipPart1 = toolTipPrefix + displayName;


			// A null or empty description also gives just the name; a description of only spaces
			// is not equal to "" and is still appended.
			if ((description == null) || description.equals("")) {
				toolTip = toolTipPart1;
			} else {
				toolTip = toolTipPart1 + descriptionSep + description + toolTipSuffix;
			}
		}


		return toolTip;
	}

	/**
	 * Bit 2 of attributeAuthorization grants write and bit 8 grants read, so the default 10 grants
	 * both; these methods never consult the NOT_WRITEABLE or NOT_READABLE property flags.
	 */
	public boolean isWriteable() {
		return ((attributeAuthorization & 2) != 0);
	}

	public boolean isReadable() {
		return ((attributeAuthorization & 8) != 0);
	}

	public String getType() {
		return type;
	}

	public long getAttributeProperties() {
		return attributeProperties;
	}

	public long getAttributeExtendedProperties() {
		return extendedAttributeProperties;
	}

	/**
	 * Null or unreadable values give an empty string; anything else is turned into text by string
	 * concatenation.
	 */
	public String getValueAsString() {
		if ((value == null) || !isReadable()) {
			return "";
		}
		return "" + value;
	}

	/**
	 * Returns the value set, or null if this attribute is not readable.
	 */
	public Object getValue() {
		if (!isReadable()) {
			return null;
		}
		return value;
	}

	/**
	 * Same as getValue, so an unreadable value also comes back as null here.
	 */
	public Object getInternalValue() {
		return getValue();
	}

	/**
	 * Resets lastTouched to zero; the Marker argument is ignored here.
	 */
	public void clearLastTouched(OWBCObject.Marker ignored) {
		lastTouched = 0;
	}

	/**
	 * Stamps the current wall-clock milliseconds; called by setAttributeProperty, setValidValues
	 * and addValidationError, and read through getLastTouched.
	 */
	protected void touch() {
		lastTouched = System.currentTimeMillis();
	}

	/**
	 * Unlike getValue, returns the stored value regardless of the read authorization bit.
	 */
	public Object getRawValue(OWBCObject.Marker ignored) {
		return value;
	}

	/**
	 * Returns the stored value unfiltered, the same as getRawValue at this level.
	 */
	public Object getDatabaseValue(OWBCObject.Marker ignored) {
		return value;
	}

	/**
	 * Checks for idempotence. If this attribute is not writeable, the value is
	 * left unchanged.
	 */
	public void setValue(Object value) {
		if (log.isTraceEnabled())
			log.trace("Attempting to set attribute, name = " + getName() + ", value = " + value + ", current value = " + this.value);
		// With TRACE_ON set and trace logging enabled, the caller's stack is logged to show where
		// the value is being set from.
		if (isAttributePropertySet(OWBCDTAttrProp.TRACE_ON)) {
			if (log.isTraceEnabled()) {
				Exception stackTrace = new Exception();
				log.trace("", stackTrace);
			}

		}
		// The write check uses only the authorization bit, so a value can still be set on an
		// attribute whose NOT_WRITEABLE flag is set.
		if (isWriteable()) {
			// A change happens only if the value differs: with a non-null current value
			// equalityTest decides, and with a null current value any non-null value counts.
			// Example: current "5", new "5" changes nothing; current null, new "5" clears NULL and
			// sets MODIFIED and VALIDATION_REQUIRED; null over null also changes nothing.
			if (((this.value != null) && !equalityTest(value)) || ((this.value == null) && (value != null))) {
				if (log.isTraceEnabled())
					log.trace("We are setting the value");

				if (value == null) {
					setAttributeProperty(OWBCDTAttrProp.NULL, true);
				} else {
					setAttributeProperty(OWBCDTAttrProp.NULL, false);
				}

				// Both flags are set explicitly because they are state flags, for which
				// setAttributeProperty does not force validation by itself.
				setAttributeProperty(OWBCDTAttrProp.MODIFIED, true);
				setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, true);
				// The value is stored before the container is called, so the container sees the
				// new value.
				this.value = value;
				// Only AFFECTS_EDITS attributes notify their container; container is transient and
				// not copied by clone, so it is null after deserialization or cloning until
				// setContainer is called again.
				if (isAttributePropertySet(OWBCDTAttrProp.AFFECTS_EDITS)) {
					if (container != null) {
						if (log.isTraceEnabled())
							log.trace("Calling back to container");
						container._affectsEditsAttributeValueChanged();
					} else {
						if (log.isTraceEnabled())
							log.trace("Container value is null");
					}
				}
			}
		} else if (log.isTraceEnabled()) {
			Exception stackTrace = new Exception();
			log.error("Someone is trying to change a read-only value: ", stackTrace);
		}
	}

	/**
	 * @param set
	 *          true if the property 'prop' should be set, false if it should be
	 *          removed
	 */
	public void setAttributeProperty(OWBCDTAttrProp prop, boolean set) {
		// previous is kept so the method can tell whether the bits actually changed.
		long previous = this.attributeProperties;

		// While LOCK_INHERITED is set, requests to set or clear NOT_WRITEABLE return at once,
		// without touching.
		if (OWBCDTAttrProp.NOT_WRITEABLE.equals(prop)) {
			if (isAttributePropertySet(OWBCDTAttrProp.LOCK_INHERITED)) {
				return;
			}
		}

		long propValue = prop.getValue();

		// Setting LOCK_INHERITED also sets NOT_WRITEABLE; clearing it removes only the
		// LOCK_INHERITED bit, so NOT_WRITEABLE stays set.
		if (OWBCDTAttrProp.LOCK_INHERITED.equals(prop)) {
			if (set) {
				propValue |= OWBCDTAttrProp.NOT_WRITEABLE.getValue();
			}
		}

		this.attributeProperties = set ? (this.attributeProperties | propValue) : (this.attributeProperties & ~propValue);

		// A real change to any non-state flag forces VALIDATION_REQUIRED. Example: setManadatory
		// on an optional attribute changes the bits, so validation is now required; calling it
		// again changes nothing and leaves that flag alone.
		if ((previous != this.attributeProperties) && ((prop.getValue() & ATTRIBUTE_STATE_PROPERTIES) == 0)) {

			this.attributeProperties |= OWBCDTAttrProp.VALIDATION_REQUIRED.getValue();
		}

		// Reached on every call that did not return early, even when no bit changed.
		touch();
	}

	/**
	 * @param prop
	 *          the property we are checking for
	 * @return true if the property 'prop' is set
	 */
	public boolean isAttributePropertySet(OWBCDTAttrProp prop) {
		// True if any bit of the property's value is present in attributeProperties.
		return (attributeProperties & prop.getValue()) != 0;
	}

	/**
	 * @param set
	 *          true if the property 'prop' should be set, false if it should be
	 *          removed
	 */
	protected void setExtendedAttributeProperty(OWBCDTPropertiesBase prop, boolean set) {
		// Extended flags are plain bits: unlike setAttributeProperty, changing them neither forces
		// validation nor updates lastTouched.
		extendedAttributeProperties = set ? (extendedAttributeProperties | prop.getValue()) : (extendedAttributeProperties & ~prop.getValue());
	}

	/**
	 * @param prop
	 *          the property we are checking for
	 * @return true if the property 'prop' is set
	 */
	protected boolean isExtendedAttributePropertySet(OWBCDTPropertiesBase prop) {
		return (extendedAttributeProperties & prop.getValue()) != 0;
	}

	/**
	 * Cloning goes through the copy constructor, so listeners, container and transportAttr start
	 * empty while validValues and validationError are shared with the original.
	 */
	public Object clone() {
		if (log.isTraceEnabled())
			log.trace("Cloned an attribute");
		return new OWBCDTAttribute(this);
	}

	/**
	 * Copy the passed attribute.
	 */
	protected OWBCDTAttribute(OWBCDTAttribute original) {
		// A shallow copy: object fields are shared references, and lastTouched is copied even
		// though it is transient.
		value = original.value;
		name = original.name;
		description = original.description;
		displayName = original.displayName;
		type = original.type;
		attributeAuthorization = original.attributeAuthorization;
		attributeProperties = original.attributeProperties;
		extendedAttributeProperties = original.extendedAttributeProperties;
		validValues = original.validValues;
		validationError = original.validationError;
		lastTouched = original.lastTouched;
	}

	public String toString() {
		StringBuilder b = new StringBuilder();
		b.append(getClass().getName() + "\n");
		b.append(getName() + "\n");
		b.append(getDisplayName() + "\n");
		b.append("\tvalue        = " + getValue() + "\n");

		try {
			// Mapped coded value attributes print their map instead of the set; calling
			// getValidValues here replaces a null validValues with an empty set, so printing can
			// change what getProperty returns for ValidValues.
			b
					.append("\tvalid values = "
							+ ((this instanceof OWBCDTMappedCodedValueAttr) ? ((OWBCDTMappedCodedValueAttr) this).getValidValueMap().toString() : getValidValues().toString())
							+ "\n");
		} catch (NullPointerException x) {
			b.append("\tvalid values = NULL OR SOMETHING\n");
		}

		b.append("\tdescription  = " + getDescription() + "\n");
		b.append("\ttype         = " + getType() + "\n");
		b.append("\tProperties: \n");
		b.append("\t\tAFFECTS EDITS  ? " + isAttributePropertySet(OWBCDTAttrProp.AFFECTS_EDITS) + "\n");
		b.append("\t\tMODIFIED       ? " + isAttributePropertySet(OWBCDTAttrProp.MODIFIED) + "\n");
		b.append("\t\tNOT_APPLICABLE ? " + isAttributePropertySet(OWBCDTAttrProp.NOT_APPLICABLE) + "\n");
		b.append("\t\tNOT_AVAILABLE  ? " + isAttributePropertySet(OWBCDTAttrProp.NOT_AVAILABLE) + "\n");
		b.append("\t\tNOT_PERSISTED  ? " + isAttributePropertySet(OWBCDTAttrProp.NOT_PERSISTED) + "\n");
		b.append("\t\tNOT_READABLE   ? " + isAttributePropertySet(OWBCDTAttrProp.NOT_READABLE) + "\n");
		b.append("\t\tNOT_WRITEABLE  ? " + isAttributePropertySet(OWBCDTAttrProp.NOT_WRITEABLE) + "\n");
		b.append("\t\tVALIDATION REQ ? " + isAttributePropertySet(OWBCDTAttrProp.VALIDATION_REQUIRED) + "\n");
		// Extended flags are printed as one hex number instead of one line per flag.
		b.append("\tExtendedProperties = " + Long.toHexString(extendedAttributeProperties) + "\n");
		b.append("\tAuthorization = " + attributeAuthorization + "\n");

		return b.toString();
	}

	/**
	 * Clears the four state flags, which forces no re-validation; the value, the NULL flag and the
	 * validationError object are kept.
	 */
	public void commit() {
		setAttributeProperty(OWBCDTAttrProp.MODIFIED, false);
		setAttributeProperty(OWBCDTAttrProp.ERROR, false);
		setAttributeProperty(OWBCDTAttrProp.WARNING, false);
		setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, false);
	}

	/**
	 * Return the IOWBCDTAttributeValidationError for this IOWBCDTAttribute
	 */
	public IOWBCDTAttributeValidationError getValidationError() {
		return validationError;
	}

	/**
	 * Add a new validation error for this attribute
	 * 
	 * @param bundle
	 *          Name of the package for our resource bundle
	 * @param messageId
	 *          Message ID of our validation message
	 * @param errorSeverity
	 *          The severity of the problem: 2 for a warning, 3 for an error
	 * @param localizableMessageSubsts
	 *          String array (or null) that holds localizable substitution strings
	 */
	public void addValidationError(String bundle, int messageId, int errorSeverity, String[] localizableMessageSubsts) {
		// The error holder is created lazily with the current display name and name; later
		// messages go into the same object until validate resets it.
		if (validationError == null) {
			validationError = new OWBCDTAttributeValidationError(displayName, name);
		}

		validationError.addValidationError(bundle, messageId, errorSeverity, localizableMessageSubsts);

		// Severity 3 sets ERROR and 2 sets WARNING; any other severity is stored in the error
		// object but sets no flag. Both are state flags, so this does not mark validation
		// required.
		switch (errorSeverity) {
			case 3:
				setAttributeProperty(OWBCDTAttrProp.ERROR, true);
				break;

			case 2:
				setAttributeProperty(OWBCDTAttrProp.WARNING, true);
				break;
		}

		touch();
		if (log.isTraceEnabled())
			log.trace("Just touched the attribute - " + name + ", because we added a cvalidation error");
	}

	/**
	 * Drops the whole error object rather than emptying it, so a reference obtained earlier from
	 * getValidationError still holds the old messages.
	 */
	void resetAttributeValidationError() {
		validationError = null;
		setAttributeProperty(OWBCDTAttrProp.ERROR, false);
		setAttributeProperty(OWBCDTAttrProp.WARNING, false);
	}

	/*
	 * When validate is called, we check the attribute, and return an
	 * IOWBCValidationError object if we found an error
	 */
	public IOWBCDTAttributeValidationError validate() {
		if (log.isTraceEnabled()) {
			log.trace("<ENTERING>OWBCDTAttribute.validate()");
		}
		// Without VALIDATION_REQUIRED no check runs and the previous validationError, possibly
		// null, is returned unchanged.
		if (isAttributePropertySet(OWBCDTAttrProp.VALIDATION_REQUIRED)) {
			resetAttributeValidationError();
			if (log.isTraceEnabled())
				log.trace("Validating attribute - " + displayName + ", properties - " + Long.toHexString(attributeProperties));
			// Example: a MANDATORY attribute constructed with a null value has NULL and
			// VALIDATION_REQUIRED set, so this adds message 1001 with severity 3 and sets ERROR.
			if (isAttributePropertySet(OWBCDTAttrProp.MANDATORY) && isAttributePropertySet(OWBCDTAttrProp.NULL)) {
				if (log.isTraceEnabled())
					log.trace("Found missing mandatory error");
				// 1001: missing mandatory attribute, severity 3: error
				addValidationError("com.obviro.core.ejb.buscomp", 1001, 3,
						new String[] { displayName });
				if (log.isTraceEnabled())
					log.trace("Error property set ? " + isAttributePropertySet(OWBCDTAttrProp.ERROR));
			}

			// Runs after the mandatory check, so an override can add further errors through
			// addValidationError.
			validateImpl();
			// VALIDATION_REQUIRED stays set while an error or warning remains, so the next
			// validate call checks again.
			if (!isAttributePropertySet(OWBCDTAttrProp.ERROR) && !isAttributePropertySet(OWBCDTAttrProp.WARNING)) {
				setAttributeProperty(OWBCDTAttrProp.VALIDATION_REQUIRED, false);
			}
		}

		if (log.isTraceEnabled()) {
			log.trace("<EXITING>OWBCDTAttribute.validate()");
		}
		if (log.isTraceEnabled() && (validationError != null))
			log.trace("Result: " + validationError.getExtendedMessageText());
		return validationError;
	}

	/*
	 * Users of the BC Framework can override this method to provide additional
	 * validation functionality. The default implementation does nothing
	 */
	protected void validateImpl() {
	}

	/**
	 * setValue calls this only when the current value is non-null, so the receiver of equals is
	 * never null there.
	 */
	protected boolean equalityTest(Object value) {
		return this.value.equals(value);
	}

	/**
	 * Copy over field values from the supplied attribute and notify the
	 * registered parties.
	 */
	void copyAttr(OWBCDTAttribute attr) {
		if (log.isTraceEnabled()) {
			log.trace("<ENTER>OWBCDTAttribute.CopyAttr - " + attr.getName());
		}
		// Fields are copied before listeners are told, so each listener sees the new state.
		copyFrom(attr);
		notifyInterestedPartiesOfUpdate();
		if (log.isTraceEnabled()) {
			log.trace("<EXIT>OWBCDTAttribute.CopyAttr - " + attr.getName());
		}
	}

	/**
	 * Subclasses should carefully add attribute fields such as value,
	 * validValues, etc. to this. Members such as container, interested parties,
	 * etc. do not need to copied.
	 */
	protected void copyFrom(OWBCDTAttribute source) {
		// name, displayName, description, type and lastTouched are not copied, and nothing here
		// touches or sets MODIFIED; validValues and validationError are shared by reference.
		value = source.value;
		attributeAuthorization = source.attributeAuthorization;
		attributeProperties = source.attributeProperties;
		extendedAttributeProperties = source.extendedAttributeProperties;
		validValues = source.validValues;
		validationError = source.validationError;
	}

	/**
	 * public utility method to get the valid values set. A subclass should over
	 * ride the method to enforce its data type, for instance
	 * <p>
	 * the null value is mapped (returned) as an empty set.
	 * 
	 * @return set of valid values; useful for creating list of values
	 */
	public Set getValidValues() {
		// The empty set is stored, so later calls return the same instance and changes to it are
		// kept.
		if (validValues == null) {
			validValues = new HashSet();
		}
		return validValues;
	}

	/**
	 * Listeners, last-touched time and container are transient, so they are not serialized and
	 * come back at their defaults.
	 */
	private transient Vector interestedParties = null;

	private transient long lastTouched = 0;

	protected transient IOWBCDTAttributeContainer container = null;

	/**
	 * Tells every registered party that this attribute was updated from
	 * another attribute.
	 */
	private void notifyInterestedPartiesOfUpdate() {
		if (log.isTraceEnabled()) {
			log.trace("<ENTER>OWBCDTAttribute.notifyInterestedParties, " + getName() + ", number of listeners = " + (interestedParties == null ? "0" : ("" + interestedParties.size())));
		}
		if (interestedParties != null) {
			// Listeners must not register or deregister during this loop, since changing the
			// Vector makes its iterator throw ConcurrentModificationException.
			for (Iterator I = interestedParties.iterator(); I.hasNext();) {
				((IOWBCAttributeNotification) I.next()).updateNotification(this);
			}
		}
		if (log.isTraceEnabled()) {
			log.trace("<EXIT>OWBCDTAttribute.notifyInterestedParties");
		}
	}

	/**
	 * Register for change notification
	 */
	public void registerForNotification(IOWBCAttributeNotification interestedParty) {
		// Duplicates are not checked, so a party registered twice is notified twice.
		if (interestedParties == null) {
			interestedParties = new Vector();
		}
		interestedParties.add(interestedParty);
	}

	/**
	 * Remove notification
	 */
	public void deregisterForNotification(IOWBCAttributeNotification interestedParty) {
		if (interestedParties != null) {
			// Matches by identity rather than equals and removes every registration of that party.
			for (Iterator I = interestedParties.iterator(); I.hasNext();) {
				if (((IOWBCAttributeNotification) I.next()) == interestedParty)
					I.remove();
			}
		}
	}

	public long getLastTouched() {
		return lastTouched;
	}

	public void setContainer(IOWBCDTAttributeContainer container) {
		this.container = container;
	}

	// API for creating profile attributes
	// these return this object so the calls can be chained
	public IOWBCDTAttribute setManadatory() {
		// These fluent setters go through setAttributeProperty, so a real change of a profile flag
		// marks validation required; setError, setWarning and setValid change only state flags and
		// do not.
		setAttributeProperty(OWBCDTAttrProp.MANDATORY, true);
		return this;
	}

	public IOWBCDTAttribute setOptional() {
		setAttributeProperty(OWBCDTAttrProp.MANDATORY, false);
		return this;
	}

	public IOWBCDTAttribute setHidden() {
		setAttributeProperty(OWBCDTAttrProp.HIDDEN, true);
		return this;
	}

	public IOWBCDTAttribute setVisible() {
		setAttributeProperty(OWBCDTAttrProp.HIDDEN, false);
		return this;
	}

	public IOWBCDTAttribute setReadWrite() {
		setAttributeProperty(OWBCDTAttrProp.NOT_WRITEABLE, false);
		return this;
	}

	public IOWBCDTAttribute setReadOnly() {
		// Both setReadOnly and setReadWrite have no effect while LOCK_INHERITED is set.
		setAttributeProperty(OWBCDTAttrProp.NOT_WRITEABLE, true);
		return this;
	}

	public IOWBCDTAttribute setAffectsEdits() {
		setAttributeProperty(OWBCDTAttrProp.AFFECTS_EDITS, true);
		return this;
	}

	/**
	 * Clears WARNING so at most one of ERROR and WARNING is set afterwards.
	 */
	public IOWBCDTAttribute setError() {
		setAttributeProperty(OWBCDTAttrProp.ERROR, true);
		setAttributeProperty(OWBCDTAttrProp.WARNING, false);
		return this;
	}

	public IOWBCDTAttribute setWarning() {
		setAttributeProperty(OWBCDTAttrProp.ERROR, false);
		setAttributeProperty(OWBCDTAttrProp.WARNING, true);
		return this;
	}

	public IOWBCDTAttribute setValid() {
		setAttributeProperty(OWBCDTAttrProp.ERROR, false);
		setAttributeProperty(OWBCDTAttrProp.WARNING, false);
		return this;
	}

	public IOWBCDTAttribute setNotApplicable() {
		setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, true);
		return this;
	}

	public IOWBCDTAttribute setApplicable() {
		setAttributeProperty(OWBCDTAttrProp.NOT_APPLICABLE, false);
		return this;
	}

	public IOWBCDTAttribute setBypassValidValueCheck() {
		setAttributeProperty(OWBCDTAttrProp.BYPASS_VALIDVALUE_CHECK, true);
		return this;
	}

	public IOWBCDTAttribute setNotAvailable() {
		setAttributeProperty(OWBCDTAttrProp.NOT_AVAILABLE, true);
		return this;
	}

	public IOWBCDTAttribute setAvailable() {
		setAttributeProperty(OWBCDTAttrProp.NOT_AVAILABLE, false);
		return this;
	}

	/**
	 * Chained form of setValidValues, so no flag changes.
	 */
	public IOWBCDTAttribute validValues(Set values) {
		setValidValues(values);
		return this;
	}

	/**
	 * Chained form of setValue, so it is subject to the write authorization bit and the equality
	 * check.
	 */
	public IOWBCDTAttribute value(Object value) {
		setValue(value);
		return this;
	}

	public boolean isMandatory() {
		return isAttributePropertySet(OWBCDTAttrProp.MANDATORY);
	}

	public boolean isOptional() {
		return !isAttributePropertySet(OWBCDTAttrProp.MANDATORY);
	}

	public boolean isHidden() {
		return isAttributePropertySet(OWBCDTAttrProp.HIDDEN);
	}

	public boolean isVisible() {
		return !isAttributePropertySet(OWBCDTAttrProp.HIDDEN);
	}

	public boolean isAffectsEdits() {
		return isAttributePropertySet(OWBCDTAttrProp.AFFECTS_EDITS);
	}

	/**
	 * Reads the NOT_WRITEABLE flag, not the authorization bit that isWriteable tests, so the two
	 * can disagree.
	 */
	public boolean isReadOnly() {
		return isAttributePropertySet(OWBCDTAttrProp.NOT_WRITEABLE);
	}

	public boolean isReadWrite() {
		return !isAttributePropertySet(OWBCDTAttrProp.NOT_WRITEABLE);
	}

	public boolean isModified() {
		return isAttributePropertySet(OWBCDTAttrProp.MODIFIED);
	}

	public boolean isNull() {
		return isAttributePropertySet(OWBCDTAttrProp.NULL);
	}

	public boolean isValid() {
		// Valid means neither ERROR nor WARNING is set; a changed but not yet validated value
		// still reports valid.
		return !(isAttributePropertySet(OWBCDTAttrProp.ERROR) | isAttributePropertySet(OWBCDTAttrProp.WARNING));
	}

	public boolean isError() {
		return isAttributePropertySet(OWBCDTAttrProp.ERROR);
	}

	public boolean isWarning() {
		return isAttributePropertySet(OWBCDTAttrProp.WARNING);
	}

	public boolean isApplicable() {
		return !isAttributePropertySet(OWBCDTAttrProp.NOT_APPLICABLE);
	}

	public boolean isNotApplicable() {
		return isAttributePropertySet(OWBCDTAttrProp.NOT_APPLICABLE);
	}

	public boolean isAvailable() {
		return !isAttributePropertySet(OWBCDTAttrProp.NOT_AVAILABLE);
	}

	public boolean isNotAvailable() {
		return isAttributePropertySet(OWBCDTAttrProp.NOT_AVAILABLE);
	}

	protected static OWDataPropertyInfo[] baseInfos;

	static {
		// Eight entries: the value, the four strings, the two flag words as Long and the
		// valid-values set; the types are given as class-name strings.
		baseInfos = new OWDataPropertyInfo[8];

		baseInfos[0] = new OWDataPropertyInfo(VALUE_ATTR_NAME, "java.lang.Object");

		baseInfos[1] = new OWDataPropertyInfo(NAME_ATTR_NAME, "java.lang.String");
		baseInfos[2] = new OWDataPropertyInfo(DISP_NAME_ATTR_NAME_, "java.lang.String");
		baseInfos[3] = new OWDataPropertyInfo(DESC_ATTR_NAME, "java.lang.String");

		baseInfos[4] = new OWDataPropertyInfo(TYPE_ATTR_NAME, "java.lang.String");

		baseInfos[5] = new OWDataPropertyInfo(ATTR_PROPS_ATTR_NAME, "java.lang.Long");
		baseInfos[6] = new OWDataPropertyInfo(EXT_ATTR_PROPS_ATTR_NAME, "java.lang.Long");

		// Declared as HashSet, while setProperty accepts any Set.
		baseInfos[7] = new OWDataPropertyInfo(VALID_VALUES_ATTR_NAME, "java.util.HashSet");
	}

	public IOWDataObjectInfo getDataObjectInfo() {
		return this;
	}

	/**
	 * Unknown names return null; the flag words are autoboxed to Long, and Value is returned
	 * regardless of read authorization.
	 */
	public Object getProperty(String propName) {
		if (VALUE_ATTR_NAME.equals(propName))
			return value;
		else if (NAME_ATTR_NAME.equals(propName))
			return name;
		else if (DISP_NAME_ATTR_NAME_.equals(propName))
			return displayName;
		else if (DESC_ATTR_NAME.equals(propName))
			return description;
		else if (TYPE_ATTR_NAME.equals(propName))
			return type;
		else if (ATTR_PROPS_ATTR_NAME.equals(propName))
			return attributeProperties;
		else if (EXT_ATTR_PROPS_ATTR_NAME.equals(propName))
			return extendedAttributeProperties;
		else if (VALID_VALUES_ATTR_NAME.equals(propName))
			return validValues;

		return null;
	}

	/**
	 * Assigns fields directly, bypassing setValue and setAttributeProperty: no flags,
	 * authorization check, touch or container callback. A value of the wrong class throws
	 * ClassCastException, null for a flag key throws NullPointerException on unboxing, and unknown
	 * names are ignored.
	 */
	public void setProperty(String propName, Object value) {
		if (VALUE_ATTR_NAME.equals(propName))
			this.value = value;
		else if (NAME_ATTR_NAME.equals(propName))
			this.name = ((String) value);
		else if (DISP_NAME_ATTR_NAME_.equals(propName))
			this.displayName = ((String) value);
		else if (DESC_ATTR_NAME.equals(propName))
			this.description = ((String) value);
		else if (TYPE_ATTR_NAME.equals(propName))
			this.type = ((String) value);
		else if (ATTR_PROPS_ATTR_NAME.equals(propName))
			this.attributeProperties = ((Long) value);
		else if (EXT_ATTR_PROPS_ATTR_NAME.equals(propName))
			this.extendedAttributeProperties = ((Long) value);
		else if (VALID_VALUES_ATTR_NAME.equals(propName))
			this.validValues = ((Set) value);
	}

	/**
	 * Returns the shared static array, the same instance for every attribute.
	 */
	public OWDataPropertyInfo[] getPropertyInfo() {
		return baseInfos;
	}
}
