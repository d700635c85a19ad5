package com.obviro.core.webservices;

import com.obviro.common.utility.OWWSUtility;
import com.obviro.evbelix.webservices.OWSoapUndeployEvent;
import com.obviro.runtime.OWEvent;

import java.net.URL;
import java.net.URLConnection;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.transport.http.SOAPHTTPConnection;
import org.apache.soap.util.xml.QName;

/**
 * Every call reuses one Call object and overwrites its registry, target, method and parameters.
 * Overlapping calls on one instance therefore overwrite each other's settings.
 */
public class OWSoapClient implements IOWWebServicesDefs {

  URL url = null;
  Call call = null;
  private boolean isMaintainSession = true;

  private static final Logger log = Logger.getLogger(OWSoapClient.class);

  /**
   * No-argument form uses the default router, while a null or empty string goes to the admin
   * router.
   */
  public OWSoapClient() throws Exception {
    constructURL(OWWSUtility.getDefaultRouter());
    buildCall();
  }//ends constructor

  public OWSoapClient(String pRouterURL) throws Exception {
    constructURL(pRouterURL);
    buildCall();
  }//ends constructor

  /**
   * URL-taking constructors do not fetch the endpoint, unlike the String ones.
   */
  public OWSoapClient(URL pRouterURL) throws Exception {
    this.url = pRouterURL;
    buildCall();
  }//ends constructor

  public OWSoapClient(String pRouterURL, boolean pIsMaintainSession)
      throws Exception {
    // Must be set before buildCall, which reads it when creating the transport.
    this.isMaintainSession = pIsMaintainSession;
    buildCall();
    constructURL(pRouterURL);
  }//ends constructor

  public OWSoapClient(URL pRouterURL, boolean pIsMaintainSession)
      throws Exception {
    // Must be set before buildCall, which reads it when creating the transport.
    this.isMaintainSession = pIsMaintainSession;
    url = pRouterURL;
    buildCall();
  }//ends constructor

  /**
   * Construct the call object.
   * @throws java.lang.Exception
   */
  private void buildCall() throws Exception {
    call = new Call();
    SOAPHTTPConnection soapHTTP = new SOAPHTTPConnection();
    soapHTTP.setMaintainSession(isMaintainSession);
    call.setSOAPTransport(soapHTTP);
  }//ends buildCall method

  /**
   * Construct the URL for the web service endpoint.
   * @param pRouterURL - The endpoint(router).
   * @throws java.lang.Exception
   */
  private void constructURL(String pRouterURL)
      throws Exception {
    // A null or empty router falls back to the admin router.
    if (pRouterURL == null || pRouterURL.isEmpty())
      url = new URL(OWWSUtility.getAdminRouter());
    else url = new URL(pRouterURL);//ends else

    // The argument is evaluated whatever the log level, so this always fetches the endpoint. An
    // unreachable server makes construction throw.
    log.trace(url.getContent());
  }

  /**
   * openConnection alone does not connect. openStream does, so true means a stream was opened.
   * Every failure is logged at trace level and gives false.
   */
  public boolean checkWebServerUP() {
    boolean status = false;
    try {
      URLConnection res = url.openConnection();
      java.io.InputStream in = url.openStream();
      status = true;
    } catch (java.net.MalformedURLException mue) {
      log.trace(mue,mue);
    } catch (java.net.ConnectException ce) {
      log.trace(ce,ce);
    } catch (java.io.IOException ioe) {
      log.trace(ioe,ioe);
    } catch (Exception e) {
      log.trace(e,e);
    }//ends catch
    return status;
  }//ends checkWebServerUP method


  /**
   * Any exception, including a null result (NullPointerException) or a non-Integer result
   * (ClassCastException), yields DEPLOY_FAILURE (-1).
   */
  public int deployWebservice(OWEvent pEvt) {
    try {
      Integer retval = (Integer) clientCallrule(DEPLOY_SERVICE, null, pEvt, "deployService");
      return retval.intValue();
    }//ends try
    catch (Exception e) {
      System.out.println("caught exception in deploy web service");
      e.printStackTrace();
    }//ends catch
    return DEPLOY_FAILURE;
  }//ends deployWebservice method

  public boolean isMaintainSession() {
    return isMaintainSession;
  }

  /**
   * Undeploy entire service.
   * @param pServiceID - Soap ID to look for.
   * @return True on success else false
   */
  public boolean undeployWebservice(String pServiceID) {
    // Any exception, including a null or non-Boolean result, yields false.
    try {
      com.obviro.evbelix.webservices.OWSoapUndeployEvent UnDeployEvt = new OWSoapUndeployEvent();
      UnDeployEvt.setSoapServiceID(pServiceID);

      Boolean retval = (Boolean) clientCallrule(UNDEPLOY_SERVICE,
            null,
            UnDeployEvt,
            "undeployService");

      return retval.booleanValue();

    }//ends try
    catch (Exception e) {
      e.printStackTrace();
    }//ends catch
    return false;
  }//ends undeployWebservice method

  public String getWSDL(String pServiceID)
      throws Exception {
    com.obviro.evbelix.webservices.getWSDLEvent wsdlEvent = new com.obviro.evbelix.webservices.getWSDLEvent();
    wsdlEvent.setServiceID(pServiceID);

    // The service must return the same event type. Otherwise the ClassCastException propagates.
    wsdlEvent = (com.obviro.evbelix.webservices.getWSDLEvent) clientCallrule("getWSDL",
        "com.obviro.evbelix.webservices.getWSDL", wsdlEvent);

    return wsdlEvent.getWSDL();
  }//ends getWSDL method

  /**
   * No rule name, so only the event parameter is sent.
   */
  public Object clientCallrule(String pServiceURN, OWEvent pEvent,
                               String pMethod)
      throws Exception {
    return clientCallrule(pServiceURN, null, pEvent, pMethod);
  }

  public Object clientCallrule(String pServiceURN, String pRuleName,
                               OWEvent pEvent)
      throws Exception {
    // Defaults the method to CALL_RULE.
    return clientCallrule(pServiceURN, pRuleName, pEvent, CALL_RULE);
  }

  public Object clientCallrule(String pServiceURN, String pRuleName,
                               OWEvent pEvent, boolean pReturnAsString)
      throws Exception {

    return clientCallrule(pServiceURN, pRuleName, pEvent,
                          CALL_RULE, pReturnAsString);
  }

  /**
   * Generic webservice calling rule.
   * @param pServiceURN - The Service, this is resource identifier used for the
   *  web service.
   * @param pRuleName - The rule to be executed.
   * @param pEvent - The Event object that is passed in.
   * @param pMethod - The web service method name to be executed.
   * @return - Object containing the serialized OWEvt.
   * @throws java.lang.Exception - Exception
   */
  public Object clientCallrule(String pServiceURN, String pRuleName,
                               OWEvent pEvent, String pMethod)
      throws Exception {
    return clientCallrule(pServiceURN, pRuleName, pEvent, pMethod, false);
  }//ends method

  /**
   * Generic webservice calling rule.
   * @param pServiceURN - The Service, this is resource identifier used for the
   *  web service.
   * @param pRuleName - The rule to be executed.
   * @param pEvent - The Event object that is passed in.
   * @param pMethod - The web service method name to be executed.
   * @param pReturnAsString - True to return the Response as the entire
   *  serialized String.
   * @return - Object containing the serialized OWEvt.
   * @throws java.lang.Exception - Exception
   */
  public Object clientCallrule(String pServiceURN, String pRuleName,
                               OWEvent pEvent, String pMethod,
                               boolean pReturnAsString)
      throws Exception {

    // A fresh registry per call maps OWEvent under the QName (pServiceURN, RuleParameter), with
    // one OWSoapSerializer used both to serialize and deserialize. The event is encoded only for
    // this service URN.
    SOAPMappingRegistry smr = new SOAPMappingRegistry();
    OWSoapSerializer beanser = new OWSoapSerializer();
    smr.mapTypes(Constants.NS_URI_SOAP_ENC,
                 new QName(pServiceURN, RULE_PARAM_LOCAL_PART),
                 OWEvent.class, beanser, beanser);
    call.setSOAPMappingRegistry(smr);
    // Set the target object.  Use the Service, this is resource
    //   identifier used for the web service.
    call.setTargetObjectURI(pServiceURN);
    call.setMethodName(pMethod);
    //Hardcoding Encoding
    call.setEncodingStyleURI(Constants.NS_URI_SOAP_ENC);
    // Build the paameter list.
    Vector vParams = new Vector();
    // Create the first method parameter.
    if (pRuleName != null) {
      // RuleName goes first and only when non-null. The event parameter is always sent.
      vParams.addElement(new Parameter(RULE_NAME_PARAM, String.class, pRuleName,
                                       Constants.NS_URI_SOAP_ENC));
    }
    vParams.addElement(new Parameter(RULE_PARAM_LOCAL_PART, OWEvent.class, pEvent, Constants.NS_URI_SOAP_ENC));

    // When trace is enabled, these details go to System.out, and a null pEvent throws
    // NullPointerException here.
    if (log.isTraceEnabled()) {
      StringBuffer tb = new StringBuffer();
      tb.append("\n\tService = ");tb.append(pServiceURN);
      tb.append("\n\tRulename = ");tb.append(pRuleName);
      tb.append("\n\tpEventClass = ");
      tb.append(pEvent.getClass().getName());
      tb.append("\n\tMethod Name = ");tb.append(pMethod);
      tb.append("\n\tReturnString = ");tb.append(pReturnAsString);
      tb.append("\n\tRULE_NAME_PARAM = ");tb.append(RULE_NAME_PARAM);
      tb.append("\n\tRULE_PARAM_LOCAL_PART = ");tb.append(RULE_PARAM_LOCAL_PART);
      tb.append("\n\tURL = ");tb.append(url);

      System.out.println(tb.toString());
    }//ends if
    if (log.isTraceEnabled()) {
      log.trace("About to set Params to Call object");
    }
    call.setParams(vParams);
    if (log.isTraceEnabled()) {
      log.trace("About to invoke Call object");
    }

    org.apache.soap.rpc.Response resp = null;
    try
    {
      // The second argument is the SOAPAction, sent empty.
      resp = call.invoke(url, "");
    }
    catch (SOAPException se)
    {
      // Socket failures are recognised by message text and rethrown as ConnectException so callers
      // can tell a stopped server from other SOAP errors.
      if (se.getMessage().indexOf("Error opening socket") != -1)
        throw new java.net.ConnectException("The Web Server is not Running!");
      throw se;
    }
    if (log.isTraceEnabled()) {
      //For debug purposes write out entire reponse.
      java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
      resp.getSOAPContext().writeTo(b);
      String tmpStr = b.toString();
      log.trace("_______________________Response________________________");
      log.trace(tmpStr);
      log.trace("_______________________/Response________________________");
    }//ends if
    //Check for Fault
    if (!resp.generatedFault()) {
      // When true, the whole response envelope is returned as text instead of the return value.
      if (pReturnAsString) {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        resp.getSOAPContext().writeTo(b);
        return b.toString();
      }//ends if pReturnAsString
      else {
        Parameter ret = resp.getReturnValue();
        return ret.getValue();
      }//ends else
    }//ends if
    else {
      Fault fault = resp.getFault();
      if (log.isTraceEnabled()) {
        log.trace("Error in response ");
      }//ends if
      // A SOAP fault becomes a plain Exception carrying the fault code and fault string.
      throw new Exception("SOAP Exception  Fault Code   = " + fault.getFaultCode() +
         "\n" +
                                     "  Fault String = " + fault.getFaultString());
    }//ends else
  }//ends clientCallrule method

  public static void main(String[] args) throws Exception {
    // Construction alone fetches the default router URL, so this throws if the server cannot be
    // reached.
    OWSoapClient client = new OWSoapClient();
  }
}//ends class OWSoapClient
