package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.interfaces.IOWBCDTListData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCListClient;
import com.obviro.core.buscomp.interfaces.IOWBCObject;

import java.util.Map;
import java.util.Set;

/**
 * Client to represent a list for a Domain Object.
 */
public class OWBCListClient implements IOWBCListClient {
    /**
     * Holds no list data. Every call is delegated to the parent object using this list's name.
     */
    private OWBCObjectClient parent = null;
    private String listName = ""; /* The internal name of the list */

    /**
     * Package-private, so only code in this package can create one.
     */
    OWBCListClient(OWBCObjectClient parent, String listName) {
        this.listName = listName;
        this.parent = parent;
    }

    public String getListName() {
        return listName;
    }
    
    /**
     *
     * Returns the metadata describing the data elements in the list.
     *
     * @return The metadata that describes this collection list.
     */
    public IOWBCDTListData getListDescriptor() throws OWBCException {
        IOWBCDTListData retVal = null;
        
        retVal = parent._getListDescriptor(listName);
        
        return retVal;
    }

    /**
     *
     * Returns the summary data for all of the elements in the list.
     *
     * @param columnSpecification A collection of attribute names that will be returned for each
     *            element in the list.
     *
     * @return A collection containing element summary data for each element in the list.
     */
    public Map getListElementSummaryData(Set columnSpecification) throws OWBCInvalidSessionIdException,
                                                                            OWBCInvalidObjectIdException,
                                                                            OWBCException {
        Map retVal = parent._getListElementSummaryData(listName, columnSpecification);
        
        return retVal;
    }

    /**
     * Without a column set, which attributes come back is left to the parent.
     */
    public Map getListElementSummaryData() throws OWBCInvalidSessionIdException,
                                                               OWBCInvalidObjectIdException,
                                                               OWBCException {
        Map retVal = parent._getListElementSummaryData(listName);
        
        return retVal;    
    }
    


    /**
     *
     * Returns a copy of a list element.
     *
     * @param objectId The object id of the list element to create a copy for.
     *
     * @return A copy of the specified list element.
     */
    public IOWBCObject getListElementCopy(String objectId) throws OWBCInvalidSessionIdException,
                                                                  OWBCInvalidObjectIdException,
                                                                  OWBCException {
        // Returns a copy, so changes to it are not seen in the list until passed to
        // setListElement.
        return parent._getListElementCopy(listName, objectId);
    }

    /**
     * The new element is created through the parent, keyed by this list's name and the given
     * blueprint.
     */
    public IOWBCObject createNewListElement(String blueprintName) throws OWBCInvalidSessionIdException,
                                                                        OWBCInvalidObjectIdException,
                                                                        OWBCException {
        IOWBCObject retVal = null;
        
        retVal = parent._createNewListElement(listName, blueprintName);
        
        return retVal;
    }


    /**
     * Only the element is passed to the parent. This list's name is not sent with it.
     */
    public IOWBCDTObjectValidationError setListElement(IOWBCObject listElement) throws OWBCInvalidSessionIdException,
                                                                                      OWBCInvalidObjectIdException,
                                                                                      OWBCException {
        IOWBCDTObjectValidationError retVal= null;
        
        retVal= parent._setListElement(listElement);
        
        return retVal;
    }

    /**
     * As with setListElement, only the element reaches the parent.
     */
    public IOWBCDTObjectValidationError deleteListElement(IOWBCObject listElement) throws OWBCInvalidSessionIdException,
                                                                                         OWBCInvalidObjectIdException,
                                                                                         OWBCException {
        IOWBCDTObjectValidationError retVal= null;
        retVal= parent._deleteListElement(listElement);
        return retVal;
    }

    /**
     * Returns the parent client itself, not a copy.
     */
    public IOWBCObject getParentBCObject() {
        
        return parent;
    }

    /**
     * Reloads only this list, by name, through the parent.
     */
    public void repopulateList() throws OWBCException {
        parent._repopulateList(listName);
    }
    
}
