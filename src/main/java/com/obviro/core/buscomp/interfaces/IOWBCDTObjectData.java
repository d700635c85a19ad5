package com.obviro.core.buscomp.interfaces;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.exceptions.OWBCInvalidAttributeNameException;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;

import java.util.Map;

/**
 * Data of one domain object: identity, access rights, attributes, methods, contained and
 * referenced members, and validation state. getMemberType classifies a member by name with an MT_*
 * code and declares OWBCInvalidAttributeNameException for bad names. The codes run 1 to 5 and must
 * be compared as whole values, not as bit flags. MT_CONTAINED_OBJECT is 0x0003, which equals
 * MT_INTRINSIC | MT_REFERENCED_OBJECT, so a test with & would mix them up.
 */
public interface IOWBCDTObjectData {

    /**
     * Represents Intrinsic Data Type - Simple Primitives like String, Integer, double etc.
     */
    int MT_INTRINSIC = 0x0001;

    /**
     * Represents reference to some other IOWBCDomainObject
     */
    int MT_REFERENCED_OBJECT = 0x0002;

    /**
     * Represents contained another IOWBCDomainObject
     */
    int MT_CONTAINED_OBJECT = 0x0003;

    /**
     * Represents contained list of IOWBCDomainObject
     */
    int MT_CONTAINED_LIST = 0x0004;

    /**
     * Represents reference to list of IOWBCDomainObject
     */
    int MT_REFERENCED_LIST =0x0005;
    /**
     * @return boolean
     */
    boolean isObjectPropertySet(OWBCDTObjectProp aProperty);

    /**
     * @return boolean
     */
    boolean isDeleteable();

    /**
     * @return boolean
     */
    boolean isUpdateable();

    /**
     * @return boolean
     */
    boolean isReadable();

    /**
     * @return OWOID
     */
    OWOID getOwoid();

    /**
     * @return boolean
     */
    boolean isOwoidTemp();

    /**
     * @return String
     */
    String getType();
    
    /**
     * @return String
     */
    String getObjectId();

    /**
     * return the external container Id for this data object
     * @return the external container Id for this data object
     */
    String getContainerId();

    /**
     * @return IOWBCDTObjectValidationError
     */
    IOWBCDTObjectValidationError getValidationError();

    /**
     * Validates the attributes of this object.
     */
    void validateAttributes();

    /**
     * @return Map
     */
    Map getAttributeData();

    /**
     * @return Map
     */
    Map getModifiedAttributeData();

    /**
     * @return Map
     */
    Map getMethodData();

    /**
     * @return Map
     */
    Map getContainedListDescriptors();

    /**
     * @return Map
     */
    Map getContainedContainmentDescriptors();

    /**
     * @return Map
     */
    Map getReferenceListDescriptors();

    /**
     * @param aFromObjectData
     */
    void copyFrom(IOWBCDTObjectData aFromObjectData);

    /**
     * @return IOWBCDTMethod
     */
    IOWBCDTMethod getMethodDescriptor( String aName );

    /**
     * @return IOWBCDTContainmentData
     */
    IOWBCDTContainmentData getContainmentDescriptor( String aName );

    /**
     * @return IOWBCDTListData
     */
    IOWBCDTListData getListDescriptor( String aName );

    /**
     * @return IOWBCDTListData
     */
    IOWBCDTListData getReferenceListDescriptor( String aName );

    /**
     * @param mark
     * @return IOWBCDTObjectData
     */
	public IOWBCDTObjectData createDeltaSinceMark(long mark) ;
	
	/**
	 * @param aName
	 * @return returns member type - one form MT_*
	 */
	public int getMemberType(String aName) throws OWBCInvalidAttributeNameException;

}
