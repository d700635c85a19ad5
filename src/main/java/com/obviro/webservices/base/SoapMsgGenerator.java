/*
 * Builds SOAP request envelopes as strings: generateRequest and generateLoginRequest assemble a
 * body element under the ns1 service prefix, then generateMessage wraps it in the XML declaration,
 * an Envelope with its namespace declarations, and Body. Trace output of a login request passes
 * through maskPassword, so its password appears only as asterisks.
 */
package com.obviro.webservices.base;

import org.apache.log4j.Logger;

/**
 * Generates the SOAP messages to send to the server
 */

public class SoapMsgGenerator {
	private static Logger log = Logger.getLogger(SoapMsgGenerator.class);

	/*
	 * Generate an execution Envelope Needs the Event XML and Multiref XML
	 */
	public static String generateRequest(
			String pServiceID,
			String pEventXML,
			String pMultiRefXML) {

		// Defaults to method callrule and event tag input, without the extra input wrapper.
		return generateRequest(pServiceID,pEventXML,pMultiRefXML,
			       	"callrule", "input", false);					
	}

	public static String generateRequest(
			String pServiceID,
			String pEventXML,
			String pMultiRefXML,
			String pMethodName,
			String pEventTagName,
			boolean pMulti) {


		StringBuffer _strBuff = new StringBuffer();
		// pServiceID and pMethodName are inserted unescaped, and pEventXML must already be
		// serialized XML; with pMulti true and tag "input", the event nests as
		// <input><input>...</input></input>.
		_strBuff.append(
				"<ns1:"+pMethodName+
				" xmlns:ns1='"+pServiceID+"'"+"\n");
		_strBuff.append(
				"  SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>"+"\n");
                if(pMulti)
                    _strBuff.append("<input>");
		_strBuff.append("<"+pEventTagName+">"+"\n");
		_strBuff.append(pEventXML+"\n");
		_strBuff.append("</"+pEventTagName+">"+"\n");
                if(pMulti)
                    _strBuff.append("</input>");
		_strBuff.append(
				"</ns1:"+pMethodName+">  "+"\n");
		// The multireference XML is appended after the method element, so its entries sit as
		// siblings of that element inside Body.
		_strBuff.append(pMultiRefXML);
		if(log.isTraceEnabled())
			log.trace("\nSoapMsgGenerator.generateRequest -> "+_strBuff.toString()+"\n\n");
		return generateMessage(_strBuff.toString());

	}

	private static String generateMessage(String pBody) {
		StringBuffer _strBuff = new StringBuffer();
		_strBuff.append(
				"<?xml version='1.0' encoding='UTF-8'?>"+"\n");
		_strBuff.append(
				"<SOAP-ENV:Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'"+"\n");
		_strBuff.append(
				"                      xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'"+"\n");
		_strBuff.append(
				"                      xmlns:SOAP-ENC='http://schemas.xmlsoap.org/soap/encoding/'"+"\n");
		_strBuff.append(
				"                      xmlns:xsd='http://www.w3.org/2001/XMLSchema'>"+"\n");
		_strBuff.append(
				"<SOAP-ENV:Body>"+"\n");
		_strBuff.append(pBody+"\n");
		_strBuff.append("</SOAP-ENV:Body>"+"\n");
		_strBuff.append("</SOAP-ENV:Envelope>"+"\n");
		if(log.isTraceEnabled())
			log.trace("\nSoapMsgGenerator.generateMessage -> "+maskPassword(_strBuff.toString())+"\n\n");
		return _strBuff.toString();

	}

	// hides the password of a login request in the logged text
	private static String maskPassword(String pXML) {
		// (?s) lets .*? span newlines, and the reluctant match stops at the first closing tag;
		// only the exact single-quoted form that generateLoginRequest writes is matched.
		return pXML.replaceAll("(?s)<password xsi:type='xsd:string'>.*?</password>",
				"<password xsi:type='xsd:string'>****</password>");
	}

	public static String generateLoginRequest(
			String pServiceID,
			String pUser,
			String pPwd) {

		StringBuffer _strBuff = new StringBuffer();
		_strBuff.append("<ns1:login xmlns:ns1='"+pServiceID + "'" +"\n");
		_strBuff.append("SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>"+"\n");
		// User and password pass through Xmlizer.escapeDelimiters before being placed as element
		// text.
		_strBuff.append("<user xsi:type='xsd:string'>"+Xmlizer.escapeDelimiters(pUser)+"</user>"+"\n");
		_strBuff.append("<password xsi:type='xsd:string'>"+Xmlizer.escapeDelimiters(pPwd)+"</password>"+"\n");
		_strBuff.append("</ns1:login>"+"\n");
		if(log.isTraceEnabled())
			log.trace("\nSoapMsgGenerator.generateLoginrequest -> "+maskPassword(_strBuff.toString())+"\n\n");
		return generateMessage(_strBuff.toString());
	}//End Method
}
