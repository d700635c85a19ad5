package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class CreateSchema extends OWRule implements Serializable, IOWRule {

	public void runRule(CreateSchemaParams pParamSet)
		throws
		OWUserException,
		OWRuleException,
		OWRuleEngineException,
		OWMutatorException {
		// The manager is created fresh on every call over the current BOM, and no state is kept on
		// the rule.
		DeploymentMgrImpl bsc = new DeploymentMgrImpl(getBOM());
		bsc.createSchema(pParamSet);
		
	}

	/**
	 * The same event object is returned, carrying whatever createSchema changed; a wrong event
	 * type fails the cast and goes through the catch below.
	 */
	public IOWEvent run(IOWEvent pParamSet)
		throws
		OWUserException,
		OWRuleException,
		OWRuleEngineException,
		OWMutatorException {
		try {

			runRule((CreateSchemaParams) pParamSet);

			return pParamSet;
		} catch (Throwable e) {
			Object obj =
				OWExceptionUtil.getEmbeddedException(e);
			// Declared types are checked in this order, and a match is rethrown unchanged so the
			// caller sees the original type.
			if (obj instanceof OWRuleEngineException) {
				throw (OWRuleEngineException) obj;
			} else if (obj instanceof OWRuleException) {
				throw (OWRuleException) obj;
			} else if (obj instanceof OWMutatorException) {
				throw (OWMutatorException) obj;
			} else if (obj instanceof OWUserException) {
				throw (OWUserException) obj;
			} else {
				// Any other failure is wrapped, with this rule's class name in the string array.
				throw new OWRuleEngineException(
					(Throwable) obj,
					null,
					15,
					3,
					new String[] { this.getClass().getName()
		});
			}
		}
	}

	public static String getParamSetNameStatic() {

		return "com.obviro.evbelix.core.ws.CreateSchemaParams";
	}

	

	public boolean isWebServiceDeployable() {
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic() {
		// Change the returned value to true to enable this rule to get deployed with Web Services
		return false;
	}

	

	public String getParamSetName() {
		return "com.obviro.evbelix.core.ws.CreateSchemaParams";
	}

	

	public boolean isRendered() {
		return isRenderedStatic();
	}

	public static boolean isRenderedStatic() {
		return true;
	}

		
	public boolean isSecure() {return false;}

	/**
	 * Both of these always throw a RuntimeException, so they cannot be used to obtain a line
	 * number.
	 */
	public static int getOtherStartLineNumberStatic() {
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}
	public static int getRuleStartLineNumberStatic() {
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}

	public CreateSchema() {
		super();
		lockingType = 8;
	}
		static Logger log4j = OWLog4JUtil.getLogger(CreateSchema.class);

}
