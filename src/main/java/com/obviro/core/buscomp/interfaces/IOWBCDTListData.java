package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTListProp;

import java.util.List;

/**
 * Descriptor of a list member: which element operations are allowed, the base and valid element
 * types, whether elements are referenced, and the list's validation error. Listeners are
 * IOWBCListNotification callbacks.
 */
public interface IOWBCDTListData {

    /**
     * @return boolean
     */
    boolean canDeleteElements();

    /**
     * @return boolean
     */
    boolean canUpdateElements();

    /**
     * @return boolean
     */
    boolean canAddElement();

    /**
     * @return boolean
     */
    boolean canReadElements();

    /**
     * @return boolean
     */
    boolean isListPropertySet(OWBCDTListProp aProperty);

    /**
     * @return String
     */
    String getListName();

    /**
     * @return String
     */
    String getBaseElementType();

    /**
     * @return List
     */
    List getValidElementTypes();

    /**
     * @return boolean
     */
    boolean isValidElementType(String aElementType);

    /**
     * @return boolean
     */
    boolean areElementsReferenced();

    /**
     * @return IOWBCDTListValidationError
     */
    IOWBCDTListValidationError getValidationError();

    // NOTE: Create the following methods for each thing
    //       having registration capabilities...
    //
    //       void register[...](IOW...);
    //       void deregister[...](IOW...);


    /**
     * @param aCallback
     */
    void registerForNotification( IOWBCListNotification aCallback);

    /**
     * @param aCallback
     */
    void deregisterForNotification( IOWBCListNotification aCallback);
}
