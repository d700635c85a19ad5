/*
 * Carries out a UDDI delete for an incoming event. run casts the event and hands it to runRule,
 * which picks the business, service, tModel or binding handler by the event's concrete type. Each
 * handler builds a fresh UDDIProxy and lets getAuthToken point it at the inquiry and publish
 * endpoints and obtain an auth token. It then calls the matching uddi4j delete and passes the
 * DispositionReport to popErr, which writes the outcome back onto the same event. The event is
 * therefore both input and output, and its Status records whether the handler threw.
 */
package com.obviro.evbelix.uddi;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import org.uddi4j.client.UDDIProxy;
import org.uddi4j.response.AuthToken;
import org.uddi4j.response.DispositionReport;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class DeleteUDDI extends OWRule implements Serializable, IOWRule {

	boolean debugOn = false;
	static Logger log4j;

	static {
		log4j = OWLog4JUtil.getLogger(DeleteUDDI.class);
	}

	void deleteBusinessEvent(DeleteBusinessEvent pParamSet) throws Exception {
		UDDIProxy proxy = new UDDIProxy();
		String _token = getAuthToken(proxy, pParamSet);
		DispositionReport _dsp = proxy.delete_business(_token, pParamSet
				.getBusinessKey());
		popErr(_dsp, pParamSet);
	}

	void deleteServiceEvent(DeleteServiceEvent pParamSet) throws Exception {
		UDDIProxy proxy = new UDDIProxy();
		String _token = getAuthToken(proxy, pParamSet);
		DispositionReport _dsp = proxy.delete_service(_token, pParamSet
				.getServiceKey());
		popErr(_dsp, pParamSet);
	}

	void deleteTModelEvent(DeleteTModelEvent pParamSet) throws Exception {
		UDDIProxy proxy = new UDDIProxy();
		String _token = getAuthToken(proxy, pParamSet);
		DispositionReport _dsp = proxy
				.delete_tModel(_token, pParamSet.getTModelKey());
		popErr(_dsp, pParamSet);
	}

	void deleteBindingEvent(DeleteBindingEvent pParamSet) throws Exception {
		UDDIProxy proxy = new UDDIProxy();
		String _token = getAuthToken(proxy, pParamSet);
		DispositionReport _dsp = proxy.delete_binding(_token, pParamSet
				.getBindingKey());
		popErr(_dsp, pParamSet);
	}

	/**
	 * A null or empty URL on the event falls back to a fixed registry endpoint. A non-empty
	 * AuthString is returned as is, without contacting the registry; only otherwise are UserID and
	 * Password sent to get_authToken. Any exception here yields null, and the stack trace is
	 * printed only when debugOn is true.
	 */
	String getAuthToken(UDDIProxy proxy, DeleteUDDIEvent pEvent) {
		try {
			if (pEvent.getInquiryURL() != null
					&& pEvent.getInquiryURL().length() > 0)
				proxy.setInquiryURL(pEvent.getInquiryURL());
			else
				proxy
						.setInquiryURL("http://www-3.ibm.com/services/uddi/testregistry/inquiryapi");
			if (pEvent.getPublishURL() != null
					&& pEvent.getPublishURL().length() > 0)
				proxy.setPublishURL(pEvent.getPublishURL());
			else
				proxy
						.setPublishURL("https://www-3.ibm.com/services/uddi/testregistry/protect/publishapi");
			String _authStr = pEvent.getAuthString();
			if (_authStr == null || _authStr.length() <= 0) {
				AuthToken token = proxy.get_authToken(pEvent.getUserID(), pEvent
						.getPassword());
				return token.getAuthInfoString();
			} else {
				return _authStr;
			}
		} catch (Exception e) {
			if (debugOn)
				e.printStackTrace();
			return null;
		}
	}

	/**
	 * Copies the report's error code, error text, error number and success flag onto the event, so
	 * the caller reads the registry's answer from the event that run returns.
	 */
	void popErr(DispositionReport _dsp, DeleteUDDIEvent pEvent) {
		pEvent.setErrorCode(_dsp.getErrCode());
		pEvent.setErrorInfo(_dsp.getErrInfoText());
		pEvent.setErrorNumber(_dsp.getErrno());
		pEvent.setSuccess(_dsp.success());
	}

	public void runRule(DeleteUDDIEvent pParamSet) throws OWUserException,
			OWRuleException, OWRuleEngineException, OWMutatorException {
		try {
			// Subtypes are tested in this order. A plain DeleteUDDIEvent matches none of them,
			// performs no delete and still gets Status 1.
			if (pParamSet instanceof DeleteBusinessEvent)
				deleteBusinessEvent((DeleteBusinessEvent) pParamSet);
			else if (pParamSet instanceof DeleteServiceEvent)
				deleteServiceEvent((DeleteServiceEvent) pParamSet);
			else if (pParamSet instanceof DeleteTModelEvent)
				deleteTModelEvent((DeleteTModelEvent) pParamSet);
			else if (pParamSet instanceof DeleteBindingEvent)
				deleteBindingEvent((DeleteBindingEvent) pParamSet);

			pParamSet.setStatus(1);
		} catch (Exception _exc) {
			// Any exception from a handler, including a failed registry call, stops here and
			// leaves Status -1 instead of propagating.
			pParamSet.setStatus(-1);
		}
	}

	public IOWEvent run(IOWEvent pParamSet) throws OWUserException,
			OWRuleException, OWRuleEngineException, OWMutatorException {
		try {
			runRule((DeleteUDDIEvent) pParamSet);
			return pParamSet;
		} catch (Throwable e) {
			// A Throwable reaching this point, such as a ClassCastException when the argument
			// isn't a DeleteUDDIEvent, is unwrapped by OWExceptionUtil. An embedded exception of
			// one of the four declared types is rethrown unchanged; anything else is wrapped in an
			// OWRuleEngineException that names this class.
			Object _ee = OWExceptionUtil.getEmbeddedException(e);
			if (_ee instanceof OWRuleEngineException)
				throw (OWRuleEngineException) _ee;
			else if (_ee instanceof OWRuleException)
				throw (OWRuleException) _ee;
			else if (_ee instanceof OWMutatorException)
				throw (OWMutatorException) _ee;
			else if (_ee instanceof OWUserException)
				throw (OWUserException) _ee;
			else
				throw new OWRuleEngineException((Throwable) _ee, null, 15, 3,
						new String[] { this.getClass().getName() });
		}

	}

	/*
	 * """"""""""""""""""""""""""""""""""" OWRule Essentials
	 * """"""""""""""""""""""""""""""""""""
	 */

	// return ParamSet used by this rule
	public static String getParamSetNameStatic() {
		// This name must stay consistent with run, which casts its argument to DeleteUDDIEvent.
		return "com.obviro.evbelix.uddi.DeleteUDDIEvent";
	}

	// return true if the rule is deployable as a Web Service
	public boolean isWebServiceDeployable() {
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic() {
		return true;
	}

	public String getParamSetName() {
		return getParamSetNameStatic();
	}

	public boolean isRendered() {
		return isRenderedStatic();
	}

	public static boolean isRenderedStatic() {
		return true;
	}

	public boolean isSecure() {
		return false;
	}
	
	/**
	 * Always throws, so no caller can get a value from it.
	 */
	public static int getOtherStartLineNumberStatic(){
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}

	public static int getRuleStartLineNumberStatic(){
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}

	public DeleteUDDI() {
		lockingType = 768;
	}

}
