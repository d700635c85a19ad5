package com.obviro.core.buscomp.client;

import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidSessionIdException;
import com.obviro.core.buscomp.interfaces.IOWBCDTListData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.interfaces.IOWBCReferenceListClient;

import java.util.Map;
import java.util.Set;

/**
 * Client to represent a reference list for a Domain Object.
 */
public class OWBCReferenceListClient implements IOWBCReferenceListClient {
    /**
     * Holds only the parent and the list name. Every call forwards to the parent's reference-list
     * method of the same purpose.
     */
    private OWBCObjectClient parent = null;
    private String referenceListName = ""; // The internal name of the list

    /**
     * Package-private, so only code in this package can create one.
     */
    OWBCReferenceListClient(OWBCObjectClient parent, String referenceListName) {
        this.referenceListName = referenceListName;
        this.parent = parent;
    }

    public String getReferenceListName() {
        return referenceListName;
    }
    
    /**
     *
     * Returns the metadata describing the data elements in the list.
     *
     * @return The metadata that describes this collection list.
     */
    public IOWBCDTListData getReferenceListDescriptor() throws OWBCException {
        IOWBCDTListData retVal = null;
        
        retVal = parent._getReferenceListDescriptor(referenceListName);
        
        return retVal;
    }

    /**
     *
     * Returns the summary data for all of the objects in the reference list.
     *
     * @param columnSpecification A collection of attribute names that will be returned for each
     *            element in the list.
     *
     * @return A collection containing element summary data for each element in the list.
     */
    public Map getReferenceListElementSummaryData(Set columnSpecification) throws OWBCInvalidSessionIdException,
                                                                            OWBCInvalidObjectIdException,
                                                                            OWBCException {
        Map retVal = parent._getReferenceListElementSummaryData(referenceListName, columnSpecification);
        
        return retVal;
    }

    /**
     * Without a column set, which attributes come back is left to the parent.
     */
    public Map getReferenceListElementSummaryData() throws OWBCInvalidSessionIdException,
                                                               OWBCInvalidObjectIdException,
                                                               OWBCException {
        Map retVal = parent._getReferenceListElementSummaryData(referenceListName);
        
        return retVal;    
    }
    

    /**
     *
     * Returns a reference based on the object id.
     *
     * @param objectId The object id of the reference to be gotten.
     *
     * @return The specified reference.
     */
    public IOWBCObject getReference(String objectId) throws OWBCInvalidSessionIdException,
                                                             OWBCInvalidObjectIdException,
                                                             OWBCException {
        // Looks the reference up by object id within this reference list only.
        return parent._getReference(referenceListName, objectId);
    }


    /**
     * Unlike OWBCListClient.setListElement, the list name is sent along with the element.
     */
    public IOWBCDTObjectValidationError addReference(IOWBCObject listElement) throws OWBCInvalidSessionIdException,
                                                                                      OWBCInvalidObjectIdException,
                                                                                      OWBCException {
        IOWBCDTObjectValidationError retVal= null;
        
        retVal= parent._addReference(referenceListName,listElement);
        
        return retVal;
    }

    /**
     * The list name is sent along with the element, as in addReference.
     */
    public IOWBCDTObjectValidationError deleteReference(IOWBCObject listElement) throws OWBCInvalidSessionIdException,
                                                                                         OWBCInvalidObjectIdException,
                                                                                         OWBCException {
        IOWBCDTObjectValidationError retVal= null;
        retVal= parent._deleteReference(referenceListName,listElement);
        return retVal;
    }

}
