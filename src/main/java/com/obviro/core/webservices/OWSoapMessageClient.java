/*
 * Sends SOAP envelopes over HTTP to one router URL and returns the replies as text or DOM
 * documents. A request string goes through invoke, then getResponseString, then updateDocument: it
 * is parsed into a DOM, unmarshalled into an Envelope and sent through the client's single
 * SOAPHTTPConnection. The reply is read line by line and parsed again. clientCallrule serializes
 * an event with the namespace's OWXMLSchemaCache and builds a callrule request. It then fills the
 * same event from the output element of the reply. That cache entry must already be saved for the
 * namespace, as the deployer does, before clientCallrule is called.
 */
package com.obviro.core.webservices;

import com.obviro.common.utility.OWWSUtility;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWWSXMLParsingBag;
import com.obviro.runtime.OWXMLReferenceBag;

import java.io.BufferedReader;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.soap.Envelope;
import org.apache.soap.messaging.Message;
import org.apache.soap.transport.http.SOAPHTTPConnection;
import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class OWSoapMessageClient implements IOWWebServicesDefs
{
 private static final Logger log = Logger.getLogger(OWSoapMessageClient.class);

 /**
  * Target of every send; each constructor sets it before any request can be made.
  */
 URL url= null;
 SOAPHTTPConnection soapTransport = null;
 private boolean isMaintainSession = true; //default
 
 public OWSoapMessageClient() throws Exception
 {
  // With no URL given, the router comes from OWWSUtility.getSoapRouter.
  String baseRouterUrl = OWWSUtility.getSoapRouter() ;
  constructURL(baseRouterUrl);
  buildCall();
 }
 public OWSoapMessageClient(String baseRouterUrl) throws Exception
 {
  constructURL(baseRouterUrl);
  buildCall();
 }
 
 public OWSoapMessageClient(URL url) throws Exception
 {
  this.url = url;
  buildCall();
 }
 
 /**
  * constructor that takes in whether you want to maintain session
  */
 public OWSoapMessageClient(String baseRouterUrl, boolean isMaintainSession) throws Exception
 {
  // The flag is stored before buildCall because buildCall copies it into the transport; building
  // the URL afterwards is fine since buildCall does not read it.
  this.isMaintainSession = isMaintainSession;     
   buildCall();
   constructURL(baseRouterUrl);
 }
 
 /**
  * constructor that takes in whether you want to maintain session
  */
 public OWSoapMessageClient(URL url, boolean isMaintainSession) throws Exception
 {
  this.isMaintainSession = isMaintainSession;     
  this.url = url;
  buildCall();
 }

 private void buildCall() throws Exception
 {

  // One transport is kept per client and reused by every send, which lets a session opened by
  // login() carry over to later calls when isMaintainSession is set.
  soapTransport = new SOAPHTTPConnection();
  soapTransport.setMaintainSession(isMaintainSession);
 }
 
 private void constructURL(String baseUrl) throws Exception
 {
  url = new URL(baseUrl);         
 }
 
    /**
     * indicates whether the client should maintain this session
     */
    public boolean isMaintainSession(){
        return isMaintainSession;
    }
    
 /**
  * Returns true only when the text of the first result element in the reply is exactly "true". A
  * reply with no result element makes item(0) null and the dereference throws.
  */
 public boolean login(String user, String pswd, String role) throws Exception{
  
  String loginMessage = OWSoapMsgGenerator.generateLoginRequest(user, pswd, role);
  
  if(log.isTraceEnabled()){
   log.trace("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
   log.trace("-> "+loginMessage);
   log.trace("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&");
  }
  
  Document result = invoke(loginMessage);
  NodeList resultNodes = result.getDocumentElement().getElementsByTagName("result");
  return ((Element)resultNodes.item(0)).getFirstChild().getNodeValue().equals("true");

 }
 
 /**
  * Uses the method name "callrule" and parses the output back into the event.
  */
 public Object clientCallrule(String namespace_arg, OWEvent event) throws Exception {
  return clientCallrule(namespace_arg, event, "callrule", false);
 }

 public Object clientCallrule(String namespace_arg, OWEvent event, boolean rawOutput) throws Exception {
  return clientCallrule(namespace_arg, event, "callrule", rawOutput);
 }
 
 public Object clientCallrule(String namespace_arg, OWEvent event, String callRuleMethodName) throws Exception {
  return clientCallrule(namespace_arg, event, callRuleMethodName, false);
 } 
 
    /**
     * The event class name is mapped to its schema tag, and the event plus any referenced beans
     * are turned into XML through the cache's class map. Both go into the request; hasMultiple
     * decides both the request form and how the reply is read.
     */
    public Object clientCallrule(String namespace_arg, OWEvent event, String callRuleMethodName, boolean rawOutput) throws Exception {
    
        OWXMLSchemaCache xmlSchemaCache = OWXMLSchemaCache.getInstance(namespace_arg);
        Map classMap = xmlSchemaCache.getClassMap();
        
        String initialTypeSpec = xmlSchemaCache.getEventTag(event.getClass().getName());
        
        OWXMLReferenceBag xmlBufferRefBag = OWSoapFactory.toWSSoap(event, classMap);
    
        String soapMessage = OWSoapMsgGenerator.generateRequest(namespace_arg, xmlBufferRefBag.getXMLBuffer().toString(), 
                xmlBufferRefBag.getRefBeansXML().toString(),callRuleMethodName, initialTypeSpec, xmlSchemaCache.hasMultiple());
            
        String eventXMLFormat = null;
        Document result = null;
    
        // Raw mode returns the reply text as is, with no fault check, and leaves the event
        // untouched.
        if (rawOutput == true) {
            
            //return the raw response text
            
            return getResponseString(new StringReader(soapMessage));
            
        } else {

            result = invoke(new StringReader(soapMessage));

            // Check for fault info, return if there's one
            String faultInfo = getFaultString(result);
            if (faultInfo != null)
                throw new Exception(faultInfo);
    
    
            NodeList nList = result.getElementsByTagName("output");
            // Found by local name callrule in namespace_arg, whatever callRuleMethodName was sent;
            // its prefix is reused for the output fallback and the parse bag.
            Element callruleInvoke = (Element) result.getElementsByTagNameNS(namespace_arg, "callrule").item(0);
        
            Vector refBeans = null;
            // Every sibling after callrule is kept as a multiref bean string; with two multiRef
            // elements refBeans holds two strings, with none it stays null.
            Node subNode = callruleInvoke.getNextSibling();
        
            while (subNode != null) {
        
                if (refBeans == null) {
                    refBeans = new Vector();
                }
            
                refBeans.add(OWSoapFactory.node2String(subNode));
            
                subNode = subNode.getNextSibling();
            }
        
            //Now handle the actual root node
        
            Node outNode = null;
            String eventClassName = null;
            String rootName = null;
        
            //check for "output" element
            if (nList.getLength() > 0) {
                outNode = nList.item(0);
            } else {
                //fall back to the 'output' tag carrying the service prefix
                NodeList nlist2 = result.getElementsByTagName(callruleInvoke.getPrefix() + ":" + "output");
                if (nlist2.getLength() > 0) {
                    outNode = nlist2.item(0);
                }
            }
        
            if (xmlSchemaCache.hasMultiple() == true) {
            
                //Find initial type supplied as input
                if (outNode != null) {
                    // Takes the first child of output whose name, plain or prefixed, maps to an
                    // event class in the cache. If none maps, the whole output node is parsed
                    // instead.
                    NodeList outNodeList = outNode.getChildNodes();
                    for (int m = 0; m < outNodeList.getLength(); m++) {
                        Node eventChild = outNodeList.item(m);
                        rootName = eventChild.getNodeName();
                        eventClassName = xmlSchemaCache.getEventClass(rootName);
                        if (eventClassName == null) {
                            eventClassName = xmlSchemaCache.getEventClass(callruleInvoke.getPrefix() + ":" + rootName);
                        }
                        if (eventClassName != null) {
                            eventXMLFormat = OWSoapFactory.node2String(eventChild);
                            break;
                        }
                    }
                    // the router answers with the event as a multiref (output's href), as for one event type
                    if (eventXMLFormat == null)
                        eventXMLFormat = OWSoapFactory.node2String(outNode);
                }
            } else {
            
                //Find initial type supplied as input
                if (outNode != null) {
                    // With a single event type, the class is registered under the key "input" and
                    // the whole output node is the event.
                    eventClassName = xmlSchemaCache.getEventClass("input");
                    eventXMLFormat = OWSoapFactory.node2String(outNode);
                }
            }
    
            Element root = result.getDocumentElement();
        
            OWWSXMLParsingBag xmlParseBag = new OWWSXMLParsingBag(event);

            xmlParseBag.setSOAPServicePrefix(callruleInvoke.getPrefix());
            xmlParseBag.setMultirefBeans(refBeans);

            // Root attributes are scanned for namespace declarations. For example, xmlns:SOAP-ENV
            // bound to the envelope URI makes SOAP-ENV the envelope prefix. All three XML Schema
            // years are accepted for both schema and instance.
            NamedNodeMap namedNodeMap = root.getAttributes();

            for (int ii1 = 0; ii1 < namedNodeMap.getLength(); ii1++) {

                Node attribute = namedNodeMap.item(ii1);

                String attrName = attribute.getLocalName();

                String attrPrefix = attribute.getPrefix();

                String attrValue = attribute.getNodeValue();

                if (attrName != null && attrValue != null && (attrValue.length() > 0) && (attrName.length() > 0)) {

                    if (attrValue.equals("http://schemas.xmlsoap.org/soap/envelope/"))
                        xmlParseBag.setSOAPEnvelopePrefix(attrName);
                    else if(attrValue.equals("http://schemas.xmlsoap.org/soap/encoding/"))
                        xmlParseBag.setSOAPEncodingPrefix(attrName);
                    else if(attrValue.equals("http://www.w3.org/1999/XMLSchema-instance") 
                    || attrValue.equals("http://www.w3.org/2000/10/XMLSchema-instance") 
                    || attrValue.equals("http://www.w3.org/2001/XMLSchema-instance"))
                        xmlParseBag.setXMLSchemaInstancePrefix(attrName);
                    else if(attrValue.equals("http://www.w3.org/1999/XMLSchema") 
                    || attrValue.equals("http://www.w3.org/2000/10/XMLSchema") 
                    || attrValue.equals("http://www.w3.org/2001/XMLSchema"))               
                        xmlParseBag.setXMLSchemaPrefix(attrName);

                }
            }

            try {
                // Fills the caller's event object in place; the returned object is that same
                // event.
                OWSoapFactory.fromWSSoap(eventXMLFormat, xmlParseBag, event);
            } catch (Exception ex) {
                throw ex;
            }

            return event;
        } 
        
   }

 /**
  * Namespaces are on so that getElementsByTagNameNS works; external entities and DTDs are not
  * loaded, and no validation is done.
  */
 Document updateDocument(Reader buffer) throws Exception{
  
  DOMParser dp = new DOMParser();
  dp.setFeature("http://apache.org/xml/features/dom/defer-node-expansion", true);
  dp.setFeature("http://xml.org/sax/features/validation", false);
  dp.setFeature("http://xml.org/sax/features/namespaces", true);
  dp.setFeature("http://apache.org/xml/features/validation/schema", false);
  // do not resolve external entities or DTDs
  dp.setFeature("http://xml.org/sax/features/external-general-entities", false);
  dp.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  dp.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

  InputSource is = new InputSource(buffer);
    dp.parse(is);
  return dp.getDocument(); 
 }

 public Document invoke(String   request) throws Exception{
  return invoke(new StringReader(request), "");
 }
 
 public Document invoke(Reader   request) throws Exception{
  return invoke(request, "");
 }
 
 public Document invoke(Reader   request, String soapAction) throws Exception{
  return updateDocument(new StringReader(getResponseString(request, soapAction)));
 }
 
 public String getResponseString(Reader   request) throws Exception{
  return getResponseString(request, "");
 } 
 
 /**
  * The request is parsed and unmarshalled before sending, so malformed request XML fails before
  * any network call. Each reply line gets "\n", so a trailing newline is always added. Errors are
  * printed and rethrown.
  */
 public String getResponseString(Reader   request, String soapAction) throws Exception{
  BufferedReader sr = null;
  
  StringBuffer sb = new StringBuffer();
  
  try{

   Document document = updateDocument(request);
   Envelope sendEnv = Envelope.unmarshall(document.getDocumentElement());
   
   Message m = new Message();
   
   m.setSOAPTransport(soapTransport);
   
   m.send(url, soapAction, sendEnv);
   
   sr = m.getSOAPTransport().receive();

   String inputLine;

   while ((inputLine = sr.readLine()) != null)
            sb.append(inputLine + "\n");

  }catch(Exception e){e.printStackTrace();
   throw e;
  }

  if(log.isTraceEnabled()){
   log.trace("vvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvvv");
   log.trace("THIS IS THE RESPONSE TRING");
   log.trace(sb.toString());
   log.trace("^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^^");
  }
  
  return sb.toString();
 }
 
 
 /**
  * Returns null when no Fault element is in the envelope namespace. Otherwise it concatenates
  * every fault's XML, or returns a fixed message when that text contains "Connection refused", or
  * failing that "unknown".
  */
 protected String getFaultString(Document response) {
     
     NodeList nodes = response.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Fault");
     if (nodes.getLength() > 0) {

         StringBuffer faultString = new StringBuffer();
  
         for (int i=0; i<nodes.getLength();  i++)
             faultString.append(OWSoapFactory.node2String(nodes.item(i)));

         //Parse for connection refused - this implies that the web server wasn't up
         String faultStringStr = faultString.toString();
         if (faultStringStr.indexOf("Connection refused") != -1) {
             return "Connection to the Web server could not be Established";
         } else if (faultStringStr.indexOf("unknown") != - 1) {
             return "Requested Service could not be Invoked." + "Service ID is Unknown";
         } else {
             return faultStringStr;
         }

     } else {
         return null;
     }
 }
 

}
