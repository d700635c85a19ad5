package com.obviro.core.buscomp.interfaces;

import java.util.List;

/**
 * Errors for one list, kept at two levels. getValidationErrors holds list-level errors.
 * getElementErrors holds per-element object errors, which getElementError looks up by object id.
 * The addValidationError overloads feed the first level, and addObjectValidationError(s) the
 * second.
 */
public interface IOWBCDTListValidationError extends IOWBCDTValidationError {

    /**
     * @return String
     */
    String getListName();

    /**
     * returns the validation error that occur on list level.
     * @return List
     */
    List<IOWBCDTValidationError> getValidationErrors();

    /**
     * @return List
     */
    List<IOWBCDTObjectValidationError> getElementErrors();

    /**
     * @param aObjectId
     * @return IOWBCDTObjectValidationError
     */
    IOWBCDTObjectValidationError getElementError( String aObjectId);

    /**
     * @param aElement
     */
    void addObjectValidationError( IOWBCDTObjectValidationError aElement);

    /**
     * @param aElements
     */
    void addObjectValidationErrors( List<IOWBCDTObjectValidationError> aElements);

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
