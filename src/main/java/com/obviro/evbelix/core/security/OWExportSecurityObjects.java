/*
 * Rule that exports every object of a requested class from the database to a file. run casts the
 * incoming event to OWExportSecurityObjectsParam and passes it to runRule. runRule queries the BOM
 * for all objects of the class named in the param set, passing the exclude-subclass flag, and
 * hands the resulting collection and the export file path to an OWBOMExporterClient. Any failure
 * inside runRule is wrapped in an OWRuleEngineException, and run then unwraps the embedded
 * exception and rethrows it as one of its declared types.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMExporterClient;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.Collection;

import org.apache.log4j.Logger;

public class OWExportSecurityObjects extends OWRule implements Serializable, IOWRule {
	/**
	 * Returns the database configuration name that the param sets belong.
	 */
	protected String getDatabase() {
		// Together with getServer, this name is passed to getBOM, so a subclass can override both
		// to run the export against another configuration.
		return "com.obviro.cntl_dbase";
	}

	/**
	 * Returns the server configuration name that the param sets belong.
	 */
	protected String getServer() {
		return "com.obviro.cntl_server";
	}

	/**
	 * Run rule logic, using the input parameter set.
	 * 
	 * @param pParamSet
	 *            this parameter's meaning depends on the type of rule
	 *            (request-reply IOWBaseBean or OWEvent)
	 */
	public void runRule(OWExportSecurityObjectsParam pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		OWBOMExporterClient _exporter;
		Collection _policyList;

		// One try covers getBOM, the query and the export, so a bad class name, a query error or a
		// write error all end in the same wrapped exception.
		try {

			// -------------------------
			// Exporting the objects of the requested class to the export file.
			// -------------------------

			IOWBOMClient _bom = getBOM(getDatabase(), getServer());

			// The excludeSubClass flag from the param set is passed to the query unchanged.
			OWBOMQueryAllByClass _query = new OWBOMQueryAllByClass(pParamSet.getClassName(), pParamSet.getExcludeSubClass());

			// Get all the objects of the requested class from the database
			_policyList = _bom.getObjects(_query).getReturnObjects();

			// create an instance of the exporter for exporting the objects
			_exporter = new OWBOMExporterClient();

			// export the list of objects to the export file
			_exporter.exportObjects(pParamSet.getExportFile(), _policyList);
		} catch (Exception _ex) {
			// The stack trace goes to standard error, not to the log4j logger, before the
			// exception is wrapped.
			_ex.printStackTrace();
			// The rule's class name is the only message argument; the numeric codes are passed
			// exactly as given.
			throw new OWRuleEngineException(_ex, null, 15, 3, new String[] { getClass().getName() });
		}

	}

	/**
	 * Run rule logic, using the input parameter set.
	 * 
	 * @param pParamSet
	 *            this parameter's meaning depends on the type of rule
	 *            (request-reply IOWBaseBean or OWEvent)
	 */
	public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		try {
			// An event of another type throws ClassCastException here, and the catch below handles
			// it like any other failure.
			runRule((OWExportSecurityObjectsParam) pParamSet);
			// Returns the same event object, since the export sets no output fields on it.
			return pParamSet;
		} catch (Throwable _throwable) {
			// The embedded exception, not the wrapper, decides which declared type is rethrown;
			// the checks run in order and the first match wins.
			Object _Exception = OWExceptionUtil.getEmbeddedException(_throwable);

			if (_Exception instanceof OWRuleEngineException) {
				throw (OWRuleEngineException) _Exception;
			}
			if (_Exception instanceof com.obviro.runtime.OWRuleException) {
				throw (com.obviro.runtime.OWRuleException) _Exception;
			}
			if (_Exception instanceof com.obviro.runtime.OWMutatorException) {
				throw (com.obviro.runtime.OWMutatorException) _Exception;
			}
			if (_Exception instanceof com.obviro.common.exception.OWUserException) {
				throw (com.obviro.common.exception.OWUserException) _Exception;
			}
			// Anything that is not one of the declared types is wrapped again with the same codes
			// runRule uses.
			throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException((Throwable) _Exception, null, 15, 3, new String[] { getClass().getName() });
		}
	}

	/**
	 * Returns the name of the param set associated with this rule.
	 */
	public static String getParamSetNameStatic() {
		// Must name the same class as getParamSetName and the type that run casts to.
		return "com.obviro.evbelix.core.security.OWExportSecurityObjectsParam";
	}

	/*
	 * WebService capability
	 */

	/**
	 * Returns true if a web service can be created for this class.
	 */
	public boolean isWebServiceDeployable() {
		return isWebServiceDeployableStatic();
	}

	/**
	 * Returns true if a web service can be created for this class.
	 */
	public static boolean isWebServiceDeployableStatic() {
		return false;
	}

	public String getParamSetName() {
		return "com.obviro.evbelix.core.security.OWExportSecurityObjectsParam";
	}

	/**
	 * Returns true if this rule is rendered.
	 */
	public boolean isRendered() {
		return isRenderedStatic();
	}

	/**
	 * Returns true if this rule is rendered.
	 */
	public static boolean isRenderedStatic() {
		return true;
	}

	/**
	 * Returns true if this class is a secure rule.
	 */
	public boolean isSecure() {
		return false;
	}

	/**
	 * No longer supported; always throws.
	 */
	public static int getOtherStartLineNumberStatic() {
		// Both line-number helpers throw unconditionally, so callers must not rely on them.
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}

	/**
	 * No longer supported; always throws.
	 */
	public static int getRuleStartLineNumberStatic() {
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}

	///////////////////////////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Constructor.
	 */
	public OWExportSecurityObjects() {
		super();
		// Every instance gets locking type 8; the superclass gives the value its meaning.
		lockingType = 8;
	}

	static Logger log4j = OWLog4JUtil.getLogger(OWExportSecurityObjects.class);
}
