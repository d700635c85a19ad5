/*
 * Apache SOAP serializer and deserializer for OWBaseBean and OWEvent values. marshall writes a
 * structure header through SoapEncUtils, then the bean's own XML from toXML(true) and a closing
 * tag named after the context. For a null source it writes a null structure instead. unmarshall
 * rebuilds an OWEvent from the DOM node through OWSoapFactory and attaches the Subject stored
 * under AuthInfo in the HTTP session, so the event carries the identity from an earlier login.
 */
package com.obviro.core.webservices;

import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWSoapFactory;
import com.obviro.runtime.OWXMLParseException;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.soap.Constants;
import org.apache.soap.encoding.soapenc.SoapEncUtils;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.StringUtils;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.NSStack;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.Node;

public class OWSoapSerializer implements Serializer, Deserializer {

    private static final Logger log = Logger.getLogger(OWSoapSerializer.class);

    public OWSoapSerializer() {
    }

    public void marshall(String inScopeEncStyle, Class javaType,
                         Object src, Object context,
                         Writer sink, NSStack nsStack,
                         XMLJavaMappingRegistry xjmpgrReg,
                         SOAPContext ctx)
            throws IllegalArgumentException, IOException
    {

        // The pushed scope keeps namespace declarations made while writing this value local to it;
        // it is popped at the end.
        nsStack.pushScope();
        sink.write(StringUtils.lineSeparator);
        try {
            // A failure to write the header is printed, and writing continues with the value.
            SoapEncUtils.generateStructureHeader(inScopeEncStyle, javaType, context, sink, nsStack, xjmpgrReg);
            sink.write(StringUtils.lineSeparator);
        } catch (Exception ex) {

            System.out.println("exception while creating  header " + ex);
        }
        if (src != null)
        {
            // A non-null value that is not an OWBaseBean writes nothing after the header, not even
            // a closing tag.
            if (OWBaseBean.class.isInstance(src)) {
                String xmlVal = ((OWBaseBean) src).toXML(true);
                /*
         * for the usual response XML construction, we need to add an extra
         * element enclosing the BOM XML element for the Parameters node. It
         * doesn't become an issue since the same serializer class is used to
         * serialize both BOM & User beans
         */
                sink.write(xmlVal + "</" + context + '>');
            }
        } else {
            //write a null structure

            SoapEncUtils.generateNullStructure(inScopeEncStyle, Object.class, "value", sink, nsStack, xjmpgrReg);
            // context is the accessor name, so the closing tag matches the element the header
            // opened.
            sink.write("</" + context + '>');
        }
        nsStack.popScope();
    }

    /**
     * Any exception during conversion, including a failed cast when the XML does not describe an
     * OWEvent, becomes an IllegalArgumentException whose message is the full stack trace text.
     * With trace logging on, each entry in an OWXMLParseException's exception list is logged
     * first.
     */
    public Bean unmarshall(String inScopeEncodingStyle, QName xmlType,
                           Node src, XMLJavaMappingRegistry xjmr, SOAPContext ctx)
            throws IllegalArgumentException {

        OWEvent evtBean = null;

        try {

            /*
                Extract the argument as OWEvent bean. It should've been initialized with right content
             */
            evtBean = (OWEvent) OWSoapFactory.getObjectFromXML(src);

            /*
                Now, extract the HTTPSession and add the AuthInfo to the bean
             */

            HttpSession webSession = (HttpSession) ctx.getProperty(Constants.BAG_HTTPSESSION);
            // Without an HTTP session or an AuthInfo attribute, the event is returned without a
            // Subject.
            if (webSession != null) {
                Object sess = webSession.getAttribute("AuthInfo");
                if (sess != null) {
                    evtBean.set_OW_Subject((Subject) sess);
                }
            }
        }
        catch (Exception e) {
            if (log.isTraceEnabled()) {
                if (e instanceof OWXMLParseException) {
                    Vector v = ((OWXMLParseException) e).getExceptionList();

                    for (int i = 0; i < v.size(); i++) {
                        log.trace("Exception #" + i + " " + v.get(i));
                    }
                }
                log.trace("UNMARSHALLING EXCEPTION " + e);
                e.printStackTrace();
            }

            StringWriter s = new java.io.StringWriter();
            PrintWriter pw = new java.io.PrintWriter(s);
            e.printStackTrace(pw);
            pw.close();

            throw new IllegalArgumentException(s.toString());
        }

        // The Bean's type is the runtime class of the parsed event, not OWEvent.
        return new Bean(evtBean.getClass(), evtBean);

    }
}
