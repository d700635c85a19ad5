package com.obviro.core.buscomp.interfaces;

import java.util.List;
import java.util.Map;

/**
 * Errors for one object, in three groups. Attribute errors and contained list errors are maps with
 * String keys, and getContainedListError looks up a list error by containment type. Object-level
 * errors come from getValidationErrors. Nested object errors can be added too. getObjectId and
 * getContainmentName say which object this is and where it sits.
 */
public interface IOWBCDTObjectValidationError extends IOWBCDTValidationError {

    /**
     * @return String
     */
    String getObjectId();

    /**
     * @return String
     */
    String getContainmentName();


    /**
     * @return Map
     */
    Map<String, IOWBCDTAttributeValidationError> getAttributeErrors();

    /**
     * @return Map
     */
    Map<String, IOWBCDTListValidationError> getContainedListErrors();

    /**
     * @param aContainmentType
     * @return IOWBCDTListValidationError
     */
    IOWBCDTListValidationError getContainedListError( String aContainmentType);

    /**
     * returns the validation error that occure on object level. 
     * @return List
     */
    List<IOWBCDTValidationError> getValidationErrors();
    /**
     * @param aError
     */
    void addAttributeValidationError( IOWBCDTAttributeValidationError aError);

    /**
     * @param aErrors
     */
    void addAttributeValidationErrors( List<IOWBCDTAttributeValidationError> aErrors);

    /**
     * @param aError
     */
    void addListValidationError( IOWBCDTListValidationError aError);

    /**
     * @param aErrors
     */
    void addListValidationErrors( List<IOWBCDTListValidationError> aErrors);

    /**
     * @param aError
     */
    void addObjectValidationError( IOWBCDTObjectValidationError aError);

    /**
     * @param aErrors
     */
    void addObjectValidationErrors( List<IOWBCDTObjectValidationError> aErrors);
 
    /**
	 * @param message
	 * @param severity
	 * @param code
	 * @param parameters
	 */
	void addValidationError(String message, int severity, int code, String[] parameters);

	/**
	 * @param message
	 * @param severity
	 * @param code
	 * @param parameters
	 * @param validatorId
	 */
	void addValidationError(String message, int severity, int code, String[] parameters, String validatorId);
	
    /**
	 * @param validationError
	 */
	void addValidationError(IOWBCDTValidationError validationError);
	
    /**
	 * @param validationErrors
	 */
	void addValidationErrors(List<IOWBCDTValidationError> validationErrors);
}
