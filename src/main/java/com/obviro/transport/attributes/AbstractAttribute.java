package com.obviro.transport.attributes;

import java.io.Serializable;
import java.util.EnumSet;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * This class provides an implementation of the IAttribute interface and is the base class for all
 * supported attribute types. This class must be extended since it does not provide any validation
 * services nor does it provide any special handling of the wrapped attribute value. Developers
 * should use all common accessor methods provided by the IAttribute interface and the accessor
 * methods defined by the derived attribute class.
 * 
 * All value types must be serializable. All extensions usually store the value using a java
 * wrapped scalar class.
 */
public abstract class AbstractAttribute<V extends Serializable> implements IAttribute {

    /**
     * Keep this unchanged, or attributes serialized earlier can no longer be deserialized.
     */
    private static final long serialVersionUID = 6676208547678682703L;

    /**
     * Thread local counter
     */
    private static final ThreadLocal<Long> idCounter;

    static {
        // Each thread counts separately, starting at 0. getSafeName increments it whenever it
        // computes a new safe name.
        idCounter = new ThreadLocal<Long>() {
            @Override
            protected Long initialValue() {
                return 0L;
            }
        };
    }

    private String name;

    private String displayName;

    private String safeName;

    /**
     * The description.
     */
    protected String description;

    protected DataType type;

    protected List<Serializable> validValues;

    /**
     * The properties
     */
    protected long props;

    /**
     * The extended properties
     */
    protected long extendedProps;

    /**
     * the value
     */
    protected V value;

    /**
     * The error.
     */
    protected IAttributeValidationError error;

    /**
     * The attribute container to which we may need to forward changes.
     */
    private IAttributeContainer container;

    /**
     * Computed once in the constructor from name. name is never reassigned, so the value stays
     * consistent with equals.
     */
    private final int hashCode;

    /** index into validvalues if the value is in validvalues. Used by client **/
    private int vvIndex = -1;

    /**
     * Constructor
     * 
     * @param name
     *            the internal name, which must follow java bean naming conventions.
     * @param displayName
     *            the attribute name for UI display
     * @param type
     */
    protected AbstractAttribute(String name, String displayName, DataType type) {
        super();
        this.name = name;
        this.displayName = displayName;
        this.type = type;
        // Runs before any subclass field is initialised, so an override can rely only on name. For
        // name "ab": 31 * 1 + 3105 = 3136. A null name gives 31.
        this.hashCode = generateHashCode();
    }

    /**
     * Constructor
     * 
     * @param name
     *            the internal name, which must follow java bean naming conventions.
     * @param displayName
     *            the attribute name for UI display
     * @param type
     */
    protected AbstractAttribute(String name, String displayName, DataType type,
            List<Serializable> validValues) {
        this(name, displayName, type);
        this.validValues = validValues;
    }

    /**
     * Package-scoped method <b>only</b> for adapter to set the meta-data.<br>
     * 
     * @param description
     * @param value
     * @param validValues
     * @param props
     * @param extendedProps
     * @param error
     */
    void updateInternal(String description, V value, List<Serializable> validValues,
            long props, long extendedProps, IAttributeValidationError error) {
        this.description = description;
        this.value = value;
        this.validValues = validValues;
        this.vvIndex = -1;
        this.props = props;
        this.extendedProps = extendedProps;
        this.error = error;
    }

    /**
     * Update the attribute with the latest value from another attribute. Attribute must be the same
     * name and type.
     * 
     * @return Boolean indicating if the value has been changed.
     */
    public boolean update(AbstractAttribute<V> attr) {
        // Any single field that differs marks the whole update as a change.
        boolean hasChanged = Boolean.FALSE;

        if( attr == null ) {
            return hasChanged;
        }

        // Goes through isValueEqual so that a subclass can tell null from empty.
        if( !isValueEqual(this.value, attr.getValue()) ) {
            this.value = attr.value;
            this.vvIndex = -1;
            hasChanged = Boolean.TRUE;
        }

        if( !isEqual(this.props, attr.props) ) {
            this.props = attr.props;
            hasChanged = Boolean.TRUE;
        }

        if( !isEqual(this.extendedProps, attr.extendedProps) ) {
            this.extendedProps = attr.extendedProps;
            hasChanged = Boolean.TRUE;
        }

        if( !isEqual(this.validValues, attr.validValues) ) {
            this.validValues = attr.validValues;
            this.vvIndex = -1;
            hasChanged = Boolean.TRUE;
        }

        if( !isEqual(this.error, attr.error) ) {
            this.error = attr.error;
            hasChanged = Boolean.TRUE;
        }

        // The description is always copied, but a new description on its own is never reported as
        // a change.
        this.description = attr.description;

        return hasChanged;
    }

    /**
     * @return the attribute name
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * @return the name suitable for Java code
     */
    @Override
    public String getSafeName() {
        // Computed once and cached. The listed characters are deleted, not replaced.
        if( safeName == null ) {
            //=========================================================
            // Remove invalid characters for java coding
            //
            //                  1         2
            //        012345678901234567890
            // str = ")($ -:&%#/@*!^"
            //=========================================================

            // remove special chars
            safeName = StringUtils.replaceChars(name, ")($ -:&%#/@*!^", "");

            // replace compound name, according java naming convention, we use the last name.
            if( safeName.indexOf(".") > -1 ) {
                // Only the part after the last dot is kept. For example, "sys.if-Name" becomes
                // "sys.ifName" and then "ifName".
                safeName = safeName.substring(safeName.lastIndexOf(".") + 1);
            }

            idCounter.set(idCounter.get() + 1);
        }
        return safeName;
    }

    /**
     * @return the attribute name to be used for display
     */
    @Override
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return the attribute description
     */
    @Override
    public String getDescription() {
        return description;
    }

    /**
     * @param desc
     */
    public void setDescription(String desc) {
        this.description = desc;
    }

    /**
     * @return the attribute data type
     */
    @Override
    public DataType getType() {
        return type;
    }

    /**
     * @return boolean indicating whether the attribute value has been set yet
     */
    @Override
    public boolean hasValue() {
        return value != null;
    }

    /**
     * @return true if there are valid values defined for this attribute
     */
    @Override
    public boolean hasValidValues() {
        return validValues != null && validValues.size() > 0;
    }

    /**
     * @return the list of valid values with a wildcard cast.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Serializable> List<T> getValidValues() {
        return (List<T>) validValues;
    }

    /**
     * @param validValues
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Serializable> void setValidValues(List<T> validValues) {
        // The given list itself is stored, so later changes to it show through this attribute.
        this.validValues = (List<Serializable>) validValues;
        this.vvIndex = -1;
    }

    /**
     * @return the attribute value.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Serializable> T getValue() {
        // The caller chooses T. A wrong T fails with ClassCastException where the result is
        // assigned.
        return (T) value;
    }

    /**
     * @param index
     */
    public void setValidValuesIndex(int index) {
        this.vvIndex = index;
    }

    /**
     * @return the index into the valid values
     */
    @Override
    public int getValidValuesIndex() {
        // Looked up only while the index is -1. A miss leaves -1, so the lookup runs again next
        // time. A found index is reset when setValue, setValidValues, update or updateInternal
        // stores a new value or new valid values.
        // Example: valid values ["a", "b"] with value "b" give 1.
        if( hasValidValues() && value != null && vvIndex == -1 ) {
            vvIndex = validValues.indexOf(value);
        }
        return vvIndex;
    }

    /**
     * @return String representing the Attribute's current value.
     */
    @Override
    public String getValueAsString() {
        return value != null ? value.toString() : null;
    }

    /**
     * @return a boolean indicating whether the attribute is read only.
     */
    @Override
    public boolean isReadOnly() {
        // Container readonly overrides attribute only
        if( container != null && container.isReadOnly() ) {
            // A read-only container makes every member read-only, whatever its own READONLY bit
            // says.
            return true;
        }
        return isPropertySet(AttributeProp.READONLY);
    }

    /**
     * @return a boolean indicating whether the attribute is read only or pending.
     */
    @Override
    public boolean isReadOnlyOrPending() {
        return isReadOnly() || isPending();
    }

    /**
     * @return a boolean indicating whether the attribute value is not yet available.
     */
    @Override
    public boolean isPending() {
        return isPropertySet(AttributeProp.NOT_AVAILABLE);
    }

    /**
     * @return a boolean indicating whether the attribute is required
     */
    @Override
    public boolean isRequired() {
        // Required bypass turns on by container overrides attribute
        if( container != null && container.isRequiredByPass() ) {
            // A container that bypasses required checks makes every member optional.
            return Boolean.FALSE;
        }

        return isPropertySet(AttributeProp.MANDATORY);
    }

    /* (non-Javadoc)
     * @see com.obviro.transport.attributes.IAttribute#isVisible()
     */
    @Override
    public boolean isVisible() {
        if( isPropertySet(AttributeProp.HIDDEN) ) {
            return false;
        }

        // also not NA check
        if( isPropertySet(AttributeProp.NOT_APPLICABLE) && !hasValidValues() ) {
            return false;
        }

        return true;
    }

    /**
     * @return a boolean indicating whether the attribute value has been modified
     */
    @Override
    public boolean isModified() {
        return isPropertySet(AttributeProp.MODIFIED);
    }

    /* (non-Javadoc)
     * @see com.obviro.transport.attributes.IAttribute#isLocked()
     */
    @Override
    public boolean isLocked() {
        return isPropertySet(AttributeProp.LOCKED);
    }

    /* (non-Javadoc)
     * @see com.obviro.transport.attributes.IAttribute#isLockInherited()
     */
    @Override
    public boolean isLockInherited() {
        return isPropertySet(AttributeProp.LOCK_INHERITED);
    }

    /**
     * @return a boolean indicating whether the attribute has error detected, either cached or by
     *         validation.
     */
    @Override
    public boolean hasError() {
        return error != null;
    }

    /**
     * Check the property given by the method parameter.
     * 
     * @param prop
     *            The property to check.
     * @return true if the property is set.
     */
    @Override
    public boolean isPropertySet(AttributeProp prop) {
        // props is a bitmask. With props 0b0101, a property with value 0b0100 counts as set.
        return (props & prop.value()) != 0;
    }

    /**
     * Set the property given by the method parameter.
     * 
     * @param prop
     *            The property to set.
     * @param set
     *            Set/Reset the Property.
     */
    @Override
    public void setProperty(AttributeProp prop, boolean set) {
        // Clearing a property ANDs with the complement, so all other bits are kept.
        props = (set) ? (props | prop.value()) : (props & ~prop.value());
    }

    /* (non-Javadoc)
     * @see com.obviro.transport.attributes.IAttribute#isExtendedPropertySet(IAttributeProperty)
     */
    @Override
    public <P extends IAttributeProperty> boolean isExtendedPropertySet(P extendedPropType) {
        // The extended property's value must be a Long, or the cast throws ClassCastException.
        return (extendedProps & (Long) extendedPropType.value()) != 0;
    }

    /* (non-Javadoc)
     * @see com.obviro.transport.attributes.IAttribute#setExtendedProperty(IAttributeProperty, boolean)
     */
    @Override
    public <P extends IAttributeProperty> void setExtendedProperty(P extendedPropType, boolean set) {
        extendedProps = (set) ? (extendedProps | (Long) extendedPropType.value())
                : (extendedProps & ~((Long) extendedPropType.value()));
    }

    /**
     * @return this method returns null if no error is set.
     */
    @Override
    public IAttributeValidationError getError() {
        return error;
    }

    /**
     * This method allows a client class to directly set the validation error. The fine control
     * given by this method is used when the client wants to control the application of an
     * validation error that may be the result of some external event, such as that of receiving a
     * response from a value validation completion.
     */
    @Override
    public void addError(IAttributeValidationError error) {
        this.error = error;
    }

    /**
     * Validate the passed-in test-data, but do not update the value.  This method also
     * leaves the error in this instance untouched.
     * @param testValue
     * @return the validation error, or null if the value is valid or no validation is required
     */
    @Override
    public <T extends Serializable> IAttributeValidationError validate(T testValue) {
        if( isPropertySet(AttributeProp.VALIDATION_REQUIRED) ) {
            // This only returns the result. The stored error is left as it is.
            return processValidation(testValue);
        }
        return null;
    }

    /**
     * If validation is required, this method evaluates this the attribute and returns true if the
     * attribute is valid. It also has the side-effect of updating the error structure with any
     * failure messages.
     * 
     * @return true if the attribute has not failed validation.
     */
    @Override
    public boolean isValid() {
        if( isPropertySet(AttributeProp.VALIDATION_REQUIRED) ) {
            // The stored error is overwritten, and becomes null when the value is valid.
            error = processValidation(this.value);
            return (error == null);
        }
        return true;
    }

    /**
     * This method is overridden by a derived class for the purpose of evaluating the
     * attribute's current value. If the value is not valid, the implementation constructs a
     * IAttributeValidationError instance and returns it to the caller. Otherwise the implementation
     * should return null.
     * 
     * @return IAttributeValidationError instance if value is not valid; null if the value is valid.
     */
    protected <T extends Serializable> IAttributeValidationError processValidation(T testValue) {
        // do nothing since we handle our own particular type
        return null;
    }

    /**
     * @param msg
     * @return a validation error for this attribute with the given message
     */
    protected IAttributeValidationError getError(String msg) {
        return new AttributeValidationError(name, msg);
    }

    /**
     * @return the error for a missing required value
     */
    protected IAttributeValidationError getRequiredError() {
        return getError("A value is required");
    }

    protected IAttributeValidationError getNotInValidValues() {
        return getError("Does not match allowed values");
    }

    /**
     * This method binds the value to the current attribute.
     * 
     * @parameter value Value to be set
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Serializable> void setValue(T value) {
        // A read-only attribute ignores the call without signalling it.
        if( isReadOnly() ) {
            return;
        }
        if( !isValueEqual(this.value, value) ) {
            this.value = (V) value;
            this.vvIndex = -1;
            // MODIFIED is set only when the value actually differs.
            setProperty(AttributeProp.MODIFIED, Boolean.TRUE);

            // notify on the edit-affecting attribute whenever there is a change
            if( isPropertySet(AttributeProp.AFFECTS_EDITS) ) {
                // Called after the new value is stored, so the container sees it.
                notifyAffectsEditChange();
            }
        }
    }

    /**
     * Use isEqual by default but in some cases we need to differentiate null and empty, and for
     * those situations we will override with our own implementation
     * 
     */
    protected boolean isValueEqual(Object value, Object that) {
        return isEqual(value, that);
    }

    /**
     * Null-safe equality check.
     */
    protected boolean isEqual(Object value, Object that) {
        // True when both are the same reference or both are null. Exactly one null gives false.
        if( value == that ) {
            return true;
        }
        if( value != null && that != null ) {
            return value.equals(that);
        }
        return false;
    }

    /**
     * Set the container of which this attribute is a member.
     * 
     * @param container
     */
    @Override
    public void setContainer(IAttributeContainer container) {
        this.container = container;
    }

    /**
     * Notify the container that this attribute has changed.
     */
    protected void notifyAffectsEditChange() {
        // Nothing is sent when there is no container or the container is read-only.
        if( container != null && !container.isReadOnly() ) {
            container.onAttrAffectsEditsChange(this);
        }
    }

    /**
     * This method creates the hash code value for this instance. By default the name of the field
     * is used as the hash code value.
     * 
     * @return the hash code value
     */
    public int generateHashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return hashCode;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if( this == obj )
            return true;
        if( obj == null )
            return false;
        // Only the class and name are compared. Value, props and error are ignored.
        if( getClass() != obj.getClass() )
            return false;

        AbstractAttribute<?> that = (AbstractAttribute<?>) obj;
        if( name == null ) {
            if( that.name != null )
                return false;
        }
        else if( !name.equals(that.name) )
            return false;

        return true;
    }

    /* (non-Javadoc)
     * @see com.obviro.transport.attributes.IAttribute#isEqualTo(IAttribute)
     */
    @Override
    public boolean isEqualTo(IAttribute o) {
        // Compares name and value only, across attribute classes, unlike equals.
        if( o != null && o.getName().equals(getName()) ) {
            if( (o.getValue() == null && getValue() == null)
                    || (o.getValue() != null && o.getValue().equals(getValue())) ) {
                return true;
            }
        }
        return false;
    }

    private EnumSet<AttributeProp> propsToEnum() {
        // Starts from every property and removes the ones that are not set.
        EnumSet<AttributeProp> ret = EnumSet.allOf(AttributeProp.class);
        for( AttributeProp p : AttributeProp.values() ) {
            if( !isPropertySet(p) ) {
                ret.remove(p);
            }
        }
        return ret;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this).append("name", name).append("displayName", displayName)
                .append("type", getType()).append("value", value).append("props", propsToEnum())
                .append("error", error).toString();
    }
}
