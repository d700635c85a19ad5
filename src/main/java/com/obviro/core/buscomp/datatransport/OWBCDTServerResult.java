/*
 * Carries the result of a server call back to the client: a map of object data, an optional
 * validation error and optional method data. Each is set independently and read back through its
 * getter.
 */
package com.obviro.core.buscomp.datatransport;

import com.obviro.core.buscomp.interfaces.IOWBCDTMethod;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class defines a Data Transport result object that aggregates all the
 * data that should be transported from the server to the client.
 */

public class OWBCDTServerResult implements Serializable {

	private static final Logger log = Logger.getLogger(OWBCDTServerResult.class);

	/**
	 * Created lazily by getObjectData as a Hashtable, which rejects null keys and values.
	 */
	private Map objectData = null;
	private IOWBCDTObjectValidationError validationError = null;
    private IOWBCDTMethod methodData = null;
    

	public OWBCDTServerResult() {
	}

    public void setMethodData (IOWBCDTMethod methodData){
        this.methodData = methodData;
    }
    
    public IOWBCDTMethod getMethodData (){
        return methodData;
    }
    
	public void setObjectData(Map objectData) {
		this.objectData = objectData;
	}

	/**
	 * Never returns null: while the map is unset, the call installs an empty Hashtable, so callers
	 * can add entries without calling setObjectData first.
	 */
	public Map getObjectData() {
		if (objectData == null)
			objectData = new Hashtable();

		return objectData;

	}

	public void setValidationError(IOWBCDTObjectValidationError validationError) {
		this.validationError = validationError;
	}

	public IOWBCDTObjectValidationError getValidationError() {
		return validationError;
	}

	public String toString() {
		String result = "Validation Error = null? " + (validationError == null);
		result = result
				+ ((validationError != null) ? validationError.toString() : "");

		// Reports true for both a missing and an empty map, and does not create one. The map's
		// values are appended, one per line, only when trace logging is enabled.
		result = result + ("Object Data = null? " + (objectData == null || objectData.size() == 0));

		if (log.isTraceEnabled() && objectData != null) {
			Iterator iter = objectData.values().iterator();

			while (iter.hasNext())
				result = result + iter.next() + "\n";

		}

		return result;
	}
}
