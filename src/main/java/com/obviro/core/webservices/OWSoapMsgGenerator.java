/*
 * Builds SOAP 1.1 envelope strings by plain string concatenation for rule-call requests and
 * responses, faults and login exchanges. Each public builder puts its body content into a buffer
 * and passes it to generateMessage. generateMessage wraps it in the XML declaration, an Envelope
 * with fixed namespace declarations plus tns and types bound to the caller's namespace, and an
 * RPC-encoded Body. The short overloads fix the operation to "callrule", with parameter "input" or
 * "output", unwrapped. Only fault strings, error messages and login credentials are escaped, so
 * body XML, refBeans and names must already be well-formed fragments.
 */
package com.obviro.core.webservices;

import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.OWSoapException;
import com.obviro.runtime.OWXMLizer;

/**
 * This class provides an API to generate requests/responses and errors
 */

public class OWSoapMsgGenerator implements IOWWebServicesDefs, IOWBOMInternalUseMarker {

    /**
     * Default response used by the rule engine client: operation "callrule", not wrapped, so the
     * payload element is named "Parameters".
     */
    public static String generateResponse(String namespace, String xmlBody, String refBeans) {
        return generateResponse(namespace, xmlBody, refBeans, "callrule", "output", false);
    }

    /**
     * Uses SOAP-encoded multi-reference style. The operation element holds only an "output"
     * accessor whose href is "#id1", and the payload follows as a separate element carrying id
     * "id1".
     */
    public static String generateResponse(String namespace, String xmlBody, String refBeans, String operationName, String parameterName, boolean wrapped) {
        StringBuffer xmlMsg = new StringBuffer();

        // When not wrapped, the parameterName argument is ignored and "Parameters" is used for
        // both the element name and its xsi:type.
        String soapParamNodeName = wrapped ? parameterName : "Parameters";

        xmlMsg.append("<tns:" + operationName + ">\n");
        // The accessor name is always "output", whatever parameterName is, and its href value must
        // match the id attribute written on the payload element below.
        xmlMsg.append(OWXMLizer.createSimpleNode("output", "", new String[][]{{"href", "#id1"}}));
        xmlMsg.append("</tns:" + operationName + ">\n");

        xmlMsg.append(OWXMLizer.createNode(soapParamNodeName, "", new String[][]{
                {"id", "id1"},
                {"xsi:type", "tns:" + soapParamNodeName}
        }));

        // xmlBody is inserted verbatim between the payload start and end tags. refBeans follows
        // after the payload, so referenced beans become further siblings inside the Body.
        xmlMsg.append(xmlBody);
        xmlMsg.append(OWXMLizer.endNode(soapParamNodeName));
        xmlMsg.append(refBeans);


        return generateMessage(namespace, xmlMsg.toString());
    }

    public static String generateRequest(String namespace, String xmlBody, String refBeans) {
        return generateRequest(namespace, xmlBody, refBeans, "callrule", "input", false);
    }

    /**
     * RPC-style request: the operation element declares ns1 as the given namespace together with
     * SOAP encoding, and contains a parameterName element around xmlBody. wrapped adds an extra
     * input element around that, and refBeans is appended after the operation element closes.
     */
    public static String generateRequest(String namespace, String xmlBody, String refBeans,
                                         String operationName, String parameterName, boolean wrapped) {
        StringBuffer xmlMsg = new StringBuffer();

        // The start tag is left open here; the next line adds the encodingStyle attribute and
        // closes it.
        xmlMsg.append("<ns1:" + operationName + " xmlns:ns1='" + namespace + "'" + "\n");

        xmlMsg.append("  SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>\n");

        if (wrapped)
            xmlMsg.append("<input>");

        xmlMsg.append("<" + parameterName + ">\n");
        xmlMsg.append(xmlBody + "\n");
        xmlMsg.append("</" + parameterName + ">\n");

        if (wrapped)
            xmlMsg.append("</input>");

        xmlMsg.append("</ns1:" + operationName + ">  " + "\n");

        xmlMsg.append(refBeans);

        return generateMessage(namespace, xmlMsg.toString());
    }


    /**
     * The fault always contains faultcode and an escaped faultstring. The detail block with
     * ErrorCode and an escaped ErrorMessage is added only when both error code and message are set
     * and a namespace is given, because ErrorDetails binds its prefix to that namespace. faultcode
     * and ErrorCode are written unescaped.
     */
    public static String generateSoapFault(String namespace, OWSoapException e) {
        StringBuffer xmlMsg = new StringBuffer();

        xmlMsg.append("          <SOAP-ENV:Fault>\n");
        xmlMsg.append("               <faultcode>" + e.getFaultCode() + "</faultcode>\n");
        xmlMsg.append("               <faultstring>" + OWXMLConversionUtils.escapeDelimiters(e.getFaultString()) + "</faultstring>\n");
        String errCode = e.getErrCode();
        String errMsg = e.getErrMsg();
        if (errCode != null && errMsg != null) {
            if (namespace != null) {
                xmlMsg.append("               <detail>\n");
                xmlMsg.append("                   <e:ErrorDetails xmlns:e='" + namespace + "'>\n");
                xmlMsg.append("                     <ErrorCode>" + errCode + "</ErrorCode>\n");
                xmlMsg.append("                    <ErrorMessage>" + OWXMLConversionUtils.escapeDelimiters(errMsg) + "</ErrorMessage>\n");
                xmlMsg.append("                   </e:ErrorDetails>\n");
                xmlMsg.append("               </detail>\n");
            }
        }
        xmlMsg.append("           </SOAP-ENV:Fault>\n");

        return generateMessage(namespace, xmlMsg.toString());
    }

    /**
     * Passes no namespace, so the detail block is never written.
     */
    public static String generateSoapFault(OWSoapException e) {
        return generateSoapFault(null, e);
    }

    /**
     * Shared wrapper for every builder. The types prefix is bound to the namespace followed by
     * "/encodedTypes", and the body content is inserted verbatim.
     */
    private static String generateMessage(String namespace, String xmlMsg) {
        StringBuffer soapMsg = new StringBuffer();

        soapMsg.append("<?xml version='1.0' encoding='UTF-8'?>\n");
        soapMsg.append("<SOAP-ENV:Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'\n");
        soapMsg.append("                   xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'\n");
        soapMsg.append("                   xmlns:SOAP-ENC='http://schemas.xmlsoap.org/soap/encoding/'\n");
        soapMsg.append("                   xmlns:xsd='http://www.w3.org/2001/XMLSchema'\n");
        soapMsg.append("                   xmlns:tns='" + namespace + "' xmlns:types='" + namespace + "/encodedTypes'>\n");
        soapMsg.append("<SOAP-ENV:Body SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>\n");
        soapMsg.append(xmlMsg);
        soapMsg.append("</SOAP-ENV:Body>\n");
        soapMsg.append("</SOAP-ENV:Envelope>\n");

        return soapMsg.toString();
    }

    /**
     * User and password are escaped and typed as xsd:string inside an ns1:login element.
     */
    public static String generateLoginRequest(String namespace, String user, String password) {
        StringBuffer xmlMsg = new StringBuffer();

        xmlMsg.append("<ns1:login xmlns:ns1='" + namespace + "'\n");
        xmlMsg.append("SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>\n");

        xmlMsg.append("<user xsi:type='xsd:string'>" + OWXMLConversionUtils.escapeDelimiters(user) + "</user>\n");
        xmlMsg.append("<password xsi:type='xsd:string'>" + OWXMLConversionUtils.escapeDelimiters(password) + "</password>\n");

        xmlMsg.append("</ns1:login>\n");

        return generateMessage(namespace, xmlMsg.toString());
    }

    /**
     * The boolean is concatenated into the text, so the result element contains "true" or "false".
     */
    public static String generateLoginResponse(String namespace, boolean status) {
        StringBuffer xmlMsg = new StringBuffer();

        xmlMsg.append("<ns1:loginResponse xmlns:ns1='" + namespace + "'\n");
        xmlMsg.append("SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>\n");

        xmlMsg.append("<result xsi:type='xsd:boolean'>" + status + "</result>\n");

        xmlMsg.append("</ns1:loginResponse>\n");

        return generateMessage(namespace, xmlMsg.toString());
    }

}
