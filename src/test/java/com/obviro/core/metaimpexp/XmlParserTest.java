/*
 * Runs XmlParser over small documents with a handler that records each callback as one line of
 * text, then compares the recorded order. The first document shows several things: attributes are
 * reported before the startElement they belong to, and a DTD default fills an omitted attribute
 * and is flagged as not specified. It also shows that entity references are resolved into a single
 * text event and that a processing instruction is passed on as written. The second document shows
 * that mismatched tags raise XmlException.
 */
package com.obviro.core.metaimpexp;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The event order XmlParser reports to its handler. */
public class XmlParserTest {
    /**
     * Extends HandlerBase, so only the recorded events are overridden and every other callback
     * keeps HandlerBase's behaviour.
     */
    static class Recorder extends HandlerBase {
        final List<String> events = new ArrayList<String>();

        public void attribute(String name, String value, boolean specified) {
            events.add("attr " + name + "=" + value + (specified ? "" : " (default)"));
        }

        public void startElement(String name) {
            events.add("start " + name);
        }

        public void endElement(String name) {
            events.add("end " + name);
        }

        public void charData(char[] ch, int start, int length) {
            events.add("text " + new String(ch, start, length));
        }

        public void processingInstruction(String target, String data) {
            // trim removes the spaces around the instruction body, so only the code itself is
            // recorded.
            events.add("pi " + target + ":" + data.trim());
        }
    }

    @Test
    public void attributesComeBeforeTheirElementAndTextInOnePiece() throws Exception {
        String xml = "<!DOCTYPE R [<!ATTLIST P c (t|f) \"f\">]>"
                + "<R id=\"1\"><P/>a &lt; b &amp; c<M><?javacode if (x < y) {} ?></M></R>";
        Recorder handler = new Recorder();
        XmlParser parser = new XmlParser();
        parser.setHandler(handler);
        parser.parse(null, null, new StringReader(xml));
        assertEquals("[attr id=1, start R, attr c=f (default), start P, end P, text a < b & c, start M, "
                + "pi javacode:if (x < y) {}, end M, end R]", handler.events.toString());
    }

    @Test(expected = XmlException.class)
    public void malformedDocumentEndsInXmlException() throws Exception {
        XmlParser parser = new XmlParser();
        parser.setHandler(new HandlerBase());
        // P is never closed before R ends, so parsing fails.
        parser.parse(null, null, new StringReader("<R><P></R>"));
    }
}
