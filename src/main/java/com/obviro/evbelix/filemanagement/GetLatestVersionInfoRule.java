/*
 * Answers a GetLatestVersionInfoParamSet. It splits the file name into project and file, then
 * queries the BOM for matching FileVersion objects. It writes the highest-numbered version into
 * the param set as a VersionInfo. The rule engine enters through run, which delegates to runRule
 * and converts any escaping failure into one of the four exception types it declares. Results and
 * errors both travel back inside the same param set object.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMConnectionResetException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.filemanagement.VersionInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Rule that queries the stored versions of a file by project and file name and returns the one with
 * the highest version number in the parameter set's VersionInfo.
 */
public class GetLatestVersionInfoRule extends FMBaseRule implements Serializable, IOWRule
{
  public void runRule(GetLatestVersionInfoParamSet pParamSet)
      throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
		log4j.debug("GetLatestVersionInfoRule: entering");
		String _fileName = pParamSet.getFileName();
		log4j.debug("GetLatestVersionInfoRule: _fileName: " + _fileName);
		try {
			// Element 0 of the result is used as ProjectName and element 1 as FileName.
			String[] _prgandfile = parseProject(_fileName);
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs(
					"com.obviro.evbelix.filemanagement.FileVersion");
			_query.addAttribValueOperator(new OWBOMAttribValueOperator(
					"ProjectName", "=", _prgandfile[0]));
			_query.addAttribValueOperator(new OWBOMAttribValueOperator("AND",
					"FileName", "=", _prgandfile[1]));
			_query.setDepth(0);
			List _versions = null;
			try {
				_versions = getBOM().getObjects(_query).getReturnObjects();
			} catch (OWBOMNotFoundException _bomnotfoundEx) {
				log4j.debug("GetLatestVersionInfoRule: this file does not exist in db");
				// Not found means no stored version: VersionInfo is cleared to null and the lookup
				// still reports success.
				pParamSet.setVersionInfo(null);
				pParamSet.setSuccess(true);
				return;
			}// accepting a not found exception, all others will bubble up
			catch (OWBOMConnectionResetException _connEx) {
				// Retries once after a connection reset; a second failure is not caught here and
				// lands in the outer catch.
				_versions = getBOM().getObjects(_query).getReturnObjects();
			}
			FileVersion _tmpObj = null;
			FileVersion _thisOne = null;
			Iterator _iterator = _versions.iterator();
			// _ver starts at 0, so only versions above 0 can be chosen, and ties keep the first
			// one seen. For example, versions 2, 5 and 3 give 5.
			int _ver = 0;
			int _cver = 0;
			while (_iterator.hasNext()) {
				_tmpObj = (FileVersion) (_iterator.next());
				_cver = _tmpObj.getVersion();
				if (_cver > _ver) {
					_ver = _cver;
					_thisOne = _tmpObj;
				}
			}
			// With an empty list, or only versions of 0 or below, VersionInfo is left as it was,
			// and success is still set to true.
			if (_thisOne != null) {
				// The stored date is passed as its toString text, not as a Date.
				pParamSet.setVersionInfo(new VersionInfo(_thisOne.getVersion(), _thisOne.getDateStored().toString(),
						_thisOne.getComment(), _thisOne.getFileSize()));
			}
			pParamSet.setSuccess(true);
		}// try
		catch (Exception _e) {
			// Errors are reported through the param set instead of being thrown, so run returns
			// normally in this case.
			pParamSet.setException(_e);
			pParamSet.setSuccess(false);
			pParamSet.setErrorMsg("Exception " + _e.getClass() + " occured while retrieving Latest Version Info for file: " + _fileName);
		}// catch
		log4j.debug("GetLatestVersionInfoRule: leaving");
	}

  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException
  {
    try
    {
      runRule((GetLatestVersionInfoParamSet)pParamSet);
      return pParamSet;
    }
    catch (Throwable e)
    {
      // Failures that escape runRule, such as a cast error from the wrong event type, are passed
      // through getEmbeddedException. A result of one of the four declared types is rethrown as it
      // is, and anything else is wrapped in an OWRuleEngineException carrying this class's name.
      Object _ee = OWExceptionUtil.getEmbeddedException(e);
      if (_ee instanceof OWRuleEngineException) throw (OWRuleEngineException)_ee;
      if (_ee instanceof OWRuleException) throw (OWRuleException)_ee;
      if (_ee instanceof OWMutatorException) throw (OWMutatorException)_ee;
      if (_ee instanceof OWUserException) throw (OWUserException)_ee;
      throw new OWRuleEngineException((Throwable)_ee,(String)null,15,3,new String[] {(getClass()).getName()});
    }
  }

  public static String getParamSetNameStatic()
  {
    return "com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet";
  }

  public boolean isWebServiceDeployable()
  {
    return isWebServiceDeployableStatic();
  }

  public static boolean isWebServiceDeployableStatic()
  {
    return false;
  }

  public String getParamSetName()
  {
    return "com.obviro.evbelix.filemanagement.GetLatestVersionInfoParamSet";
  }

  public boolean isRendered()
  {
    return isRenderedStatic();
  }

  public static boolean isRenderedStatic()
  {
    return true;
  }

  public boolean isSecure()
  {
    return false;
  }

  /**
   * Both of these static methods throw a RuntimeException on every call.
   */
  public static int getOtherStartLineNumberStatic()
  {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic()
  {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  public GetLatestVersionInfoRule()
  {
    lockingType = 8;
  }

  static Logger log4j = null;

  static
  {
    // One logger shared by all instances, created when the class is loaded.
    log4j = OWLog4JUtil.getLogger(GetLatestVersionInfoRule.class);
  }
}
