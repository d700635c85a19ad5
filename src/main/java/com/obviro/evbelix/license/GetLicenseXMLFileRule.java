/*
 * A rule bound to GetLicenseXMLFileEvent that fills the event's LicenseXML attribute from a stored
 * LicenseXML business object. The static getLicenseXML queries a BOM client for all objects of
 * that class and takes the first one. runRule calls it with the rule's own BOM and copies the
 * object's license file into the event, leaving the event untouched when nothing is found. run
 * wraps runRule and maps failures onto the declared exception types, or wraps them in an
 * OWRuleEngineException, the same way CheckServerLicenseRule does.
 */
package com.obviro.evbelix.license;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class GetLicenseXMLFileRule
extends OWRule
implements Serializable, IOWRule {

    /**
     * The query uses this class name, and results are cast to LicenseXML, so the two must name the
     * same type.
     */
    private static final String LICENSE_XML_CLASS_NAME = "com.obviro.evbelix.license.LicenseXML";

    /**
     * This method returns the license XML file object
     */
    public static LicenseXML getLicenseXML(IOWBOMClient pBOM){
        LicenseXML license = null;
        try{
          // Fetches every stored object of the class; when several exist, only the first in the
          // returned list is used.
          OWBOMQueryAllByClass query = new OWBOMQueryAllByClass(LICENSE_XML_CLASS_NAME);
          ArrayList list = pBOM.getObjects(query).getReturnObjects();
          // A null or empty result leaves license null.
          if( list != null && list.size() > 0){
            license = (LicenseXML) list.get(0);
          }
        }catch(OWBOMNotFoundException e){
        }catch(OWBOMAPIException e){
            // A not-found result yields null quietly, while other API failures are printed and
            // also yield null.
            e.printStackTrace();
        }
        return license;
    }

    public void runRule(com.obviro.evbelix.license.GetLicenseXMLFileEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {

      // User code
      LicenseXML license = getLicenseXML(getBOM());
      // With no stored license, the event's LicenseXML keeps its current value, which is null by
      // default.
      if( license != null){
        // The file content is cast to String, the attribute's declared type.
        pParamSet.setLicenseXML( (String) license.getLicenseFile());
      }

    }

    public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {

      // Execute the Rule User code
      try{
	// A different event type fails this cast and is handled by the wrapping path below.
	runRule((GetLicenseXMLFileEvent) pParamSet);
	return pParamSet;
      }
      catch(java.lang.Throwable e)
      {
        // The embedded cause is matched against each declared exception type in order, and the
        // first match is rethrown unchanged.
        Object embedded = OWExceptionUtil.getEmbeddedException(e);

        if (embedded instanceof OWRuleEngineException) throw (OWRuleEngineException)embedded;
        if (embedded instanceof OWRuleException) throw (OWRuleException)embedded;
        if (embedded instanceof OWMutatorException) throw (OWMutatorException)embedded;
        if (embedded instanceof OWUserException) throw (OWUserException)embedded;

        // Unmatched causes are wrapped with codes 15 and 3 and the rule's class name.
        throw new OWRuleEngineException((Throwable)embedded, null, 15, 3, new String[]{this.getClass().getName()});
     }
    }

    /**
     * Names the event class this rule accepts; run casts its argument to it.
     */
    public static String getParamSetNameStatic(){ return "com.obviro.evbelix.license.GetLicenseXMLFileEvent";}

    public boolean isWebServiceDeployable(){return isWebServiceDeployableStatic();}

    public static boolean isWebServiceDeployableStatic(){ return false;}

    public String getParamSetName(){return getParamSetNameStatic();}

    public boolean isRendered(){return isRenderedStatic();}

    public static boolean isRenderedStatic(){ return true;}

    public boolean isSecure(){ return false;}

    /**
     * Both line-number lookups throw on every call.
     */
    public static int getOtherStartLineNumberStatic(){
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }

    public static int getRuleStartLineNumberStatic(){
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    //construct an object
    public GetLicenseXMLFileRule() {
	lockingType=8;
    }

    static Logger log4j  = OWLog4JUtil.getLogger(GetLicenseXMLFileRule.class);
}
