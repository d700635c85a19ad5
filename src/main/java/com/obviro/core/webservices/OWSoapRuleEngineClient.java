/*
 * Apache SOAP service that turns an incoming callrule envelope into a rule-engine event, runs the
 * rule, and writes either the result or a SOAP fault into the response context. The message-level
 * callrule splits the operation element from its multi-reference siblings. It gets the rule name,
 * class map and event class from OWXMLSchemaCache for the element's namespace. It then
 * instantiates the event with newInstance, fills it with OWSoapFactory.fromWSSoap, runs the typed
 * callrule overload, and serializes the returned event. login stores the authenticated Subject in
 * the HTTP session under AuthInfo, and callrule reads it back when authentication is required.
 */
package com.obviro.core.webservices;

import com.obviro.common.exception.OWException;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSoapException;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWWSXMLParsingBag;
import com.obviro.runtime.OWXMLReferenceBag;
import com.obviro.runtime.OWXMLizer;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Map;
import java.util.Vector;

import javax.mail.MessagingException;
import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.SOAPContext;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class OWSoapRuleEngineClient implements IOWWebServicesDefs {


    private static final String OW_HOME = "evbelix.home";

    /**
     * Read once when the class is loaded; null if the property is unset.
     */
    private static final String OW_HOME_PATH = System.getProperty(OW_HOME);


    public static final boolean debugOn = false;

    /**
     * True only when the property equals exactly "true". Rule-engine failures are then rethrown as
     * server-fault SOAPExceptions whose text is the escaped stack trace.
     */
    private static final boolean debugStackTrace = String.valueOf(true).equals(System.getProperty("evbelix.webservices.debugstacktrace"));

    public OWSoapRuleEngineClient() {
    }

    /**
     * Typed entry point: stamps the rule name onto the event, delegates to a new
     * OWRuleEngineClient, and returns whatever event the engine hands back. In test mode the input
     * event is returned unchanged and the engine is never contacted.
     */
    public IOWEvent callrule(String ruleName, IOWEvent event) throws SOAPException, Exception {

        if (Boolean.getBoolean("com.obviro.core.ws.test.mode")) {
            return event;
        }

        try {
            OWRuleEngineClient client = new OWRuleEngineClient();
            // The rule name travels inside the event, so it has to be set before callRule.
            event.set_OW_RuleName(ruleName);
            return client.callRule(event);
        }
        catch (OWException e) {//need to notify the client with proper SOAP exception
            if (debugStackTrace) {
                throw new SOAPException(Constants.FAULT_CODE_SERVER, OWXMLConversionUtils.escapeDelimiters(e.getTraceString()));
            } else {
                throw e;
            }
        } catch (Exception e) {

            if (debugStackTrace) {

                StringWriter writer = new StringWriter();
                PrintWriter pw = new PrintWriter(writer);
                e.printStackTrace(pw);
                pw.close();

                throw new SOAPException(Constants.FAULT_CODE_SERVER, OWXMLConversionUtils.escapeDelimiters(OWUtility.stackTraceToString(e)));                
            } else {
                throw e;
            }

        }


    }

    /**
     * Message-level handler that answers through wsctxrsp.setRootPart with either a response
     * envelope or a fault. Exceptions raised inside the main try, including failures while writing
     * the debug dump, end in a fault without a namespace.
     */
    public void callrule(Envelope wsreq, SOAPContext wsctxreq, SOAPContext wsctxrsp)
            throws MessagingException, IOException {

        // With message debugging on, the raw request root part is copied to standard output before
        // any processing.
        if (Boolean.getBoolean("com.obviro.core.webservices.message.debug")) {

            System.out.println("+++++++ WebSerice Request +++++++++++++++++++++++++++++++++++++++++++");
            wsctxreq.getRootPart().writeTo(System.out);
            System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");

        }

        try {

            Element htmlNode = null;
            Subject subject = null;
            //first thing to do here is see if we need an Authorized session
            if (Boolean.getBoolean("evbelix.webservices.authrequired")) {
                try {
                    HttpSession webSession = (HttpSession) wsctxreq.getProperty(Constants.BAG_HTTPSESSION);
                    Object sess = webSession.getAttribute("AuthInfo"); //get the authinfo
                    if (sess == null) //not authenticated
                    {
                        throw new Exception("Authentication failed");
                    }
                    // Kept so it can be attached to the event just before the rule runs.
                    subject = (Subject) sess; //passed on to the rule engine with the event
                }
                catch (Exception e) {
                    OWSoapException se = new OWSoapException();
                    se.setFaultString("Illegal Access: Unauthorized Access to secure services");
                    wsctxrsp.setRootPart(OWSoapMsgGenerator.generateSoapFault(se), "text/xml");
                    if (Boolean.getBoolean("com.obviro.core.webservices.message.debug")) {

                        System.out.println("+++++++ WebSerice Response ++++++++++++++++++++++++++++++++++++++++++");
                        wsctxrsp.getRootPart().writeTo(System.out);
                        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                    }
                    return;

                }

            }


            Vector objects = wsreq.getBody().getBodyEntries();
            Element multiref = null;
            Vector multirefs = null;

            // A body entry whose qualified name is prefix:callrule becomes the operation node, and
            // the last such entry wins. Every other entry is serialized to a string and collected
            // as a multi-reference bean, and empty results are skipped.
            for (int i = 0; i < objects.size(); i++) { /*

         For each bean instance passed in as root and multirefs
         */
                Element body = (Element) wsreq.getBody().getBodyEntries().get(i);
                if (body.getNodeName().equals(body.getPrefix() + ":" + "callrule")) {
                    htmlNode = body;
                } else {
                    if (multirefs == null) {
                        multirefs = new Vector();
                    }
                    String snippet = OWSoapFactory.node2String(body);
                    if (snippet != null && snippet.length() > 0) {
                        multirefs.add(snippet);
                    }
                }
            }

            String ruleName;
            String eventClassName = null;
            String inputTagName = null;
            String inputXML = null;


            //get the namespace for the xml from the methodname element
            String namespace = htmlNode.getNamespaceURI();


            // The cache is keyed by the operation element's namespace URI, so each service
            // namespace has its own rule name, class map and tag-to-event-class mapping.
            OWXMLSchemaCache schemaCache = OWXMLSchemaCache.getInstance(namespace);
            //the cache keeps track of what we need for this namespace
            //first the rule name
            ruleName = schemaCache.getRuleName();
            //now the EventClass <--> MethodName mapping
            Map classMap = schemaCache.getClassMap();


            boolean hasMultiple = schemaCache.hasMultiple();
            NodeList inputNodeList = null;
            // Looks up the plain name first, then the operation prefix plus ":input", so both
            // unqualified and qualified parameter elements are accepted.
            inputNodeList = htmlNode.getElementsByTagName("input");
            if (inputNodeList.getLength() <= 0) {
                inputNodeList = htmlNode.getElementsByTagName(htmlNode.getPrefix() + ":" + "input");
            }
            // Each child of the first input element is tried as a tag, unqualified and then
            // prefixed. The first child that maps to a class supplies both the event class and the
            // XML to parse. Example: a whitespace text node is named "#text" and has no mapping,
            // so a following OrderEvent element is picked.
            if (hasMultiple) {// need to find the actual event classname
                if (inputNodeList.getLength() > 0) {
                    NodeList children = inputNodeList.item(0).getChildNodes();
                    for (int k = 0; k < children.getLength(); k++) {
                        inputTagName = children.item(k).getNodeName();
                        eventClassName = schemaCache.getEventClass(inputTagName);
                        if (eventClassName == null) {
                            eventClassName = schemaCache.getEventClass(htmlNode.getPrefix() + ":" + inputTagName);
                        }

                        if (eventClassName != null) {
                            inputXML = OWSoapFactory.node2String(children.item(k));
                            break;
                        }
                    }
                }

            } else {//need to find the hinted out EventClass
                // In the single-class case the cache maps the literal tag "input", and the whole
                // input element is parsed.
                inputTagName = "input";
                if (inputNodeList.getLength() > 0) {
                    eventClassName = schemaCache.getEventClass(inputTagName);
                    inputXML = OWSoapFactory.node2String(inputNodeList.item(0));
                } else {
                    String namespaceName = htmlNode.getNamespaceURI();
                    // With no input element at all, the fault reports the unknown tag "input".
                    wsctxrsp.setRootPart(OWSoapMsgGenerator.generateSoapFault(namespaceName, OWXMLizer.getUnknownTagException(inputTagName)), "text/xml");
                    if (Boolean.getBoolean("com.obviro.core.webservices.message.debug")) {

                        System.out.println("+++++++ WebSerice Response ++++++++++++++++++++++++++++++++++++++++++");
                        wsctxrsp.getRootPart().writeTo(System.out);
                        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                    }
                }
            }
            Object classObj = null;
            // If newInstance returns null because the class cannot be loaded or instantiated,
            // control goes to the unknown-tag fault branch, just as for an unmapped tag.
            if (eventClassName != null && (classObj = newInstance(eventClassName)) != null) {

                OWEvent event = (OWEvent) classObj;

                // Prefixes are read from the document element, which is the Envelope, not from the
                // operation element.
                Element innerElem = htmlNode.getOwnerDocument().getDocumentElement();

                //set up the XML token for the event bean
                OWWSXMLParsingBag xmlBag = new OWWSXMLParsingBag(event);

                xmlBag.setSOAPServicePrefix(htmlNode.getPrefix());
                //now walk through all the attributes
                NamedNodeMap attributes = innerElem.getAttributes();
                int attrSize = attributes.getLength();

                // Each namespace declaration is matched by URI to record which prefix the sender
                // used for the envelope, encoding, schema-instance and schema namespaces. Three
                // schema versions are accepted for each. For example, the local name of
                // xmlns:SOAP-ENV is SOAP-ENV. Declarations with an empty name or value are
                // skipped.
                for (int i = 0; i < attrSize; i++) {
                    Node attr = attributes.item(i);
                    String attrName = attr.getLocalName();
                    String attrValue = attr.getNodeValue();
                    if (attrName == null || attrValue == null || attrValue.length() <= 0 || attrName.length() <= 0) {
                        continue;
                    }

                    if (attrValue.equals("http://schemas.xmlsoap.org/soap/envelope/")) {
                        xmlBag.setSOAPEnvelopePrefix(attrName);
                    } else if (attrValue.equals("http://schemas.xmlsoap.org/soap/encoding/")) {
                        xmlBag.setSOAPEncodingPrefix(attrName);
                    } else if (attrValue.equals("http://www.w3.org/1999/XMLSchema-instance")
                            || attrValue.equals("http://www.w3.org/2000/10/XMLSchema-instance")
                            || attrValue.equals("http://www.w3.org/2001/XMLSchema-instance")) {
                        xmlBag.setXMLSchemaInstancePrefix(attrName);
                    } else if (attrValue.equals("http://www.w3.org/1999/XMLSchema")
                            || attrValue.equals("http://www.w3.org/2000/10/XMLSchema")
                            || attrValue.equals("http://www.w3.org/2001/XMLSchema")) {
                        xmlBag.setXMLSchemaPrefix(attrName);
                    }
                }
                // Multi-reference bean strings collected earlier, or null if there were none, go
                // into the bag so the parser has them alongside the input XML.
                xmlBag.setMultirefBeans(multirefs);
                try {
                    OWSoapFactory.fromWSSoap(inputXML, xmlBag, event);
                } catch (Exception e) {

                    // An OWSoapException from parsing is sent as it is, keeping its own fault code
                    // and error details. Any other exception is wrapped in a new OWSoapException.
                    if (OWSoapException.class.isInstance(e)) {
                        wsctxrsp.setRootPart(OWSoapMsgGenerator.generateSoapFault(namespace, (OWSoapException) e), "text/xml");
                        if (Boolean.getBoolean("com.obviro.core.webservices.message.debug")) {

                            System.out.println("+++++++ WebSerice Response ++++++++++++++++++++++++++++++++++++++++++");
                            wsctxrsp.getRootPart().writeTo(System.out);
                            System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                        }
                        return;

                    }
                    wsctxrsp.setRootPart(OWSoapMsgGenerator.generateSoapFault(namespace, new OWSoapException(e)), "text/xml");
                    return;
                }

                // Non-null only when authentication is required and the session held a Subject;
                // otherwise the event carries none.
                if (subject != null)
                    event.set_OW_Subject(subject);

                OWEvent outevent = null;
                try {
                    IOWEvent input = (IOWEvent) event;
                    // Goes through the typed overload, so test mode and stack-trace debugging
                    // apply here too.
                    outevent = (OWEvent) callrule(ruleName, input);

                } catch (Exception e) {
                    wsctxrsp.setRootPart(OWSoapMsgGenerator.generateSoapFault(namespace, new OWSoapException(e)), "text/xml");
                    if (Boolean.getBoolean("com.obviro.core.webservices.message.debug")) {

                        System.out.println("+++++++ WebSerice Response ++++++++++++++++++++++++++++++++++++++++++");
                        wsctxrsp.getRootPart().writeTo(System.out);
                        System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                    }
                    return;
                }
                // The schema cache's class map drives how the returned event is turned back into
                // XML. The body XML and referenced-bean XML then go into a default callrule
                // response with a Parameters element.
                OWXMLReferenceBag output = OWSoapFactory.toWSSoap(outevent, classMap);
                wsctxrsp.setRootPart(OWSoapMsgGenerator.generateResponse(namespace, output.getXMLBuffer().toString(), output.getRefBeansXML().toString()), "text/xml");
                if (Boolean.getBoolean("com.obviro.core.webservices.message.debug")) {

                    System.out.println("+++++++ WebSerice Response ++++++++++++++++++++++++++++++++++++++++++");
                    wsctxrsp.getRootPart().writeTo(System.out);
                    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                }
            } else {

                String namespaceName = htmlNode.getNamespaceURI();
                wsctxrsp.setRootPart(OWSoapMsgGenerator.generateSoapFault(namespaceName, OWXMLizer.getUnknownTagException(inputTagName)), "text/xml");
                if (Boolean.getBoolean("com.obviro.core.webservices.message.debug")) {

                    System.out.println("+++++++ WebSerice Response ++++++++++++++++++++++++++++++++++++++++++");
                    wsctxrsp.getRootPart().writeTo(System.out);
                    System.out.println("+++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                }
                return;
            }


        } catch (Exception e) {

            // Last-resort handler: logs to standard output and sends a fault with no namespace, so
            // it has no detail block. A failure while setting that fault is only printed.
            System.out.println("START: from message rule client ");
            e.printStackTrace();
            System.out.println("END: from message rule client ");
            try {
                wsctxrsp.setRootPart(OWSoapMsgGenerator.generateSoapFault(new OWSoapException(e)), "text/xml");
            } catch (Exception e2) {
                e2.printStackTrace();
            }

        }

    }

    /**
     * Same operation name that the message handler looks for among the body entries.
     */
    public static String getMethodName() {
        return "callrule";
    }

    /**
     * Treats the first body entry as the login element. When authentication is not required, it
     * marks the session as logged in and answers true without reading any credentials. Otherwise
     * it reads the user and password, authenticates through OWSecurityAPI, and stores the Subject
     * and a LoggedIn flag in the session. Any failure, such as missing elements, a missing session
     * or rejected credentials, is printed and answered with a false login response, not a fault.
     */
    public void login(Envelope wsreq, SOAPContext wsctxreq, SOAPContext wsctxrsp)
            throws MessagingException, IOException, Exception {

        String user, password = null;


        Vector objects = wsreq.getBody().getBodyEntries();
        Element loginNode = (Element) objects.get(0);


        String namespace = loginNode.getNamespaceURI();

        try {
            if (!Boolean.getBoolean("evbelix.webservices.authrequired")) {
                HttpSession webSession = (HttpSession) wsctxreq.getProperty(Constants.BAG_HTTPSESSION);
                webSession.setAttribute("LoggedIn", new Boolean(true));  //if not required then say you are logged in
                wsctxrsp.setRootPart(OWSoapMsgGenerator.generateLoginResponse(namespace, true), "text/xml");
                return;
            }

            NodeList children = loginNode.getElementsByTagName("user");
            NodeList pwdchildren = loginNode.getElementsByTagName("password");
            user = children.item(0).getFirstChild().getNodeValue();
            Node pwdNode = pwdchildren.item(0);
            // An empty password element has no text child, so an empty string is used. An empty
            // user element fails at getFirstChild and ends as a false response.
            if (pwdNode.getFirstChild() == null) {
                password = "";
            } else {
                  password =pwdNode.getFirstChild().getNodeValue();
            }



            OWSecurityAPI secApi = new OWSecurityAPI();
            secApi.login(user, password);
            Subject subject = secApi.getSubject();
            secApi.close();

            //if does not throw exception then user is authenticated
            //keep the subject in the session so that later requests are authorized
            HttpSession webSession = (HttpSession) wsctxreq.getProperty(Constants.BAG_HTTPSESSION);
            webSession.setAttribute("AuthInfo", subject); //set the authinfo
            webSession.setAttribute("LoggedIn", new Boolean(true));  //mark the session as logged in

            wsctxrsp.setRootPart(OWSoapMsgGenerator.generateLoginResponse(namespace, true), "text/xml");
        }
        catch (Exception e) {
            e.printStackTrace();  //if we failed then just send the failure message
            wsctxrsp.setRootPart(OWSoapMsgGenerator.generateLoginResponse(namespace, false), "text/xml");
            return;
        }

    }


    /**
     * Instantiates a class through its no-argument constructor. It tries Class.forName with this
     * class's loader first. Only on ClassNotFoundException does it retry with
     * OWActiveClassLoaders' current loader, returning null silently if that also fails. Any other
     * failure, such as an abstract class or an inaccessible constructor, is printed and yields
     * null.
     */
    static Object newInstance(String classname) {
        Object instance = null;
        try {
            java.lang.Class oclass = Class.forName(classname);
            if (oclass != null) {
                instance = oclass.newInstance();
            }

        } catch (ClassNotFoundException e) {

            try {

                Class classToLoad = Class.forName(classname, true, OWActiveClassLoaders.getCurrentClassLoader());
                instance = classToLoad.newInstance();

            } catch (Exception e2) {//do nothing
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;

        }
        return instance;
    }

}
