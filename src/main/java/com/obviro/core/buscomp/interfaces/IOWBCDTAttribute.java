/*
 * Describes one typed attribute of a business object: its name, display texts, tooltip, value as
 * object or string, readability, writability, valid values and validation state, plus listener
 * registration for change notifications. Each set... flag method and the validValues and value
 * methods return IOWBCDTAttribute, so settings can be chained, e.g.
 * attr.setManadatory().setReadOnly().value(v). Most flags come in opposing pairs such as
 * mandatory/optional, hidden/visible, read-only/read-write, applicable/not applicable and
 * available/not available. Each pair has matching is... queries below.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

import java.util.Set;

public interface IOWBCDTAttribute {

    /**
     * @return String
     */
    String getName();

    /**
     * @return String
     */
    String getDisplayName();

    /**
     * @return String
     */
    String getDescription();

    /**
     * @param aDetailed - boolean
     * @return String
     */
    String getToolTip( boolean aDetailed );

    /**
     * @param aValue
     */
    void setValue(Object aValue);

    /**
     * @return boolean
     */
    boolean isWriteable();

    /**
     * @return boolean
     */
    boolean isReadable();


    /**
     * @return String
     */
    String getType();

    /**
     * @return Object
     */
    Object getValue();

    /**
     * @return String
     */
    String getValueAsString();

    /**
     * @return IOWBCDTAttributeValidationError
     */
    IOWBCDTAttributeValidationError validate();

    /**
     * @return IOWBCDTAttributeValidationError
     */
    IOWBCDTAttributeValidationError getValidationError();

    /**
     * @return boolean
     */
    boolean isAttributePropertySet(OWBCDTAttrProp aProperty);

    /**
     * @return Set
     */
    Set getValidValues();

    // NOTE: Create the following methods for each thing
    //	     having registration capabilities...
    //
    //	     void register[...](IOW...);
    //	     void deregister[...](IOW...);

    /**
     * @param aListener
     */
    void registerForNotification( IOWBCAttributeNotification aListener);

    /**
     * @param aListener
     */
    void deregisterForNotification( IOWBCAttributeNotification aListener);

    /******************************************************************************/

    IOWBCDTAttribute     setManadatory              ();

    /**
     * Paired with setManadatory above; isMandatory and isOptional below read the pair back.
     */
    IOWBCDTAttribute     setOptional                ();

    IOWBCDTAttribute     setHidden                  ();

    IOWBCDTAttribute     setVisible                 ();

    IOWBCDTAttribute     setReadWrite               ();

    IOWBCDTAttribute     setReadOnly                ();

    /**
     * Per IOWBCDTAttributeContainer, an attribute flagged this way has its value changes reported
     * to its container through _affectsEditsAttributeValueChanged.
     */
    IOWBCDTAttribute     setAffectsEdits            ();

    /**
     * setError, setWarning and setValid set the validation state that isError, isWarning and
     * isValid report.
     */
    IOWBCDTAttribute     setError                   ();

    IOWBCDTAttribute     setWarning                 ();

    IOWBCDTAttribute     setValid                   ();

    IOWBCDTAttribute     setNotApplicable           ();

    IOWBCDTAttribute     setApplicable              ();

    IOWBCDTAttribute     setBypassValidValueCheck( );

    IOWBCDTAttribute     setNotAvailable            ();

    IOWBCDTAttribute     setAvailable               ();

    /**
     * Fluent form of supplying the set that getValidValues returns, returning the attribute for
     * chaining.
     */
    IOWBCDTAttribute     validValues                ( Set value );

    /**
     * Fluent counterpart of setValue: setValue returns nothing, while this returns the attribute
     * so it can follow the flag setters in one chain.
     */
    IOWBCDTAttribute     value                      ( Object value );

    /******************************************************************************/

    boolean          isMandatory                ();

    boolean          isOptional                 ();

    boolean          isHidden                   ();

    boolean          isVisible                  ();

    boolean          isAffectsEdits             ();

    boolean          isReadOnly                 ();

    boolean          isReadWrite                ();

    /**
     * isModified and isNull have no matching set... method in this interface.
     */
    boolean          isModified                 ();

    boolean          isNull                     ();

    boolean          isValid                    ();

    boolean          isError                    ();

    boolean          isWarning                  ();

    boolean          isApplicable               ();

    boolean          isNotApplicable            ();

    boolean          isAvailable                ();

    boolean          isNotAvailable             ();

}
