/*
 * Shared constants for the classes that implement this interface: SOAP service and method names,
 * parameter names, deploy result codes, XML parser feature flags and configuration property keys.
 * OWSoapClient builds its RPC calls from these names. OWGenericSoapClient builds its login request
 * with LOGIN_SERVICE.
 */
package com.obviro.core.webservices;

public interface IOWWebServicesDefs {

  /**
   * The SOAP method name that the clientCallrule overloads pass when the caller gives no method.
   */
  public final static String CALL_RULE = "callrule";
  public final static String INPUT = "input";
  public final static String OUTPUT = "output";
  /**
   * OWSoapClient uses this in two places: as the local part of the QName that maps OWEvent to
   * OWSoapSerializer, and as the name of the event parameter.
   */
  public final static String RULE_PARAM_LOCAL_PART = "RuleParameter";
  /**
   * The name of the optional first call parameter, which is added only when the rule name is
   * non-null.
   */
  public final static String RULE_NAME_PARAM = "RuleName";
  /**
   * Service URNs that deployWebservice and undeployWebservice set as the call's target object URI.
   */
  public final static String DEPLOY_SERVICE = "DeployRuleService";
  public final static String UNDEPLOY_SERVICE = "UndeployRuleService";
  public final static String LOGIN_SERVICE = "LoginService";
  public final static String LIST_ALL_DETAILS_FOR_EVENT =
      "ListAllDetailsForEvent";
  public final static String LIST_EVENT_DETAILS = "ListEventDetails";
  public final static String LIST_PARAMS_FOR_SERVICE =
      "ListParametersForDeployedService";
  public final static String LIST_PARAMS_FOR_RULE = "ListParamsForRule";
  public final static String LIST_RULES = "ListDeployableRules";
  public final static String LIST_SERVICES = "ListDeployedServices";
  public final static String AUTH_INFO = "AuthInfo";
  public final static String LOGGEDIN = "LoggedIn";
  public final static String USER_NAME = "UserName";
  public final static String PWD = "PassWord";
  /**
   * Deploy result codes. deployWebservice returns the integer the server sends back, or
   * DEPLOY_FAILURE when the call throws.
   */
  public final static int DEPLOY_DUPLICATE_ID = 5;
  public final static int DEPLOY_SUCCESS = 1;
  public final static int DEPLOY_FAILURE = -1;
  /**
   * XML parser feature flags: validation and schema support are off, while namespaces and deferred
   * node expansion are on.
   */
  public final static boolean setValidation = false;  
  public final static boolean setNameSpaces = true;   
  public final static boolean setDeferredDOM = true;
  public final static boolean setSchemaSupport = false;

  /**
   * Configuration property keys, all under the "evbelix.webservices." prefix.
   */
  public static final String ADMIN_ROUTER = "evbelix.webservices.adminrouter";
  public static final String DEFAULT_ROUTER = "evbelix.webservices.defaultrouter";
  public static final String SOAP_ROUTER = "evbelix.webservices.soaprouter";
  public static final String WS_EXEC =  "evbelix.webservices.wsexec";
  public static final String AUTH_REQ =  "evbelix.webservices.authrequired";
  public static final String USE_SSL =  "evbelix.webservices.usessl";
  public static final String DEBUG_STACK =  "evbelix.webservices.debugstacktrace";
  public static final String WSDL_LOC =  "evbelix.webservices.wsdllocation";
  public static final String WSDL_FILE_LOC =  "evbelix.webservices.wsdlfilelocation";
  public static final String WSDL_TEMPLATE_LOC =  "evbelix.webservices.wsdltemplatelocation";
  public static final String MSG_ROUTER = "evbelix.webservices.messsagerouter";
  public static final String STATIC_RULES = "evbelix.webservices.staticrules";
  public static final String DEPLOY_METHOD = "evbelix.webservices.deploymethod";
  public static final String CSS = "evbelix.webservices.webguicss";
  public static final String JS = "evbelix.webservices.webguijs";
  public static final String STUB_TEST_USERNAME = "evbelix.webservices.stubs.logintestusername";
  public static final String STUB_TEST_PASSWORD = "evbelix.webservices.stubs.logintestpassword";
  public static final String STUB_REVISION = "evbelix.webservices.stubs.classrevision";

}
