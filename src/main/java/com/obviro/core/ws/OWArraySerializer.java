/*
 * Turns a SOAP-encoded array element into a Java array, overriding Apache SOAP's ArraySerializer
 * unmarshalling. The inherited getNewArray builds the array using an empty default item type. The
 * array is then filled by walking the element's child elements in order. Each child, or the
 * element its reference points to, goes to the registry's unmarshall, and the result is stored at
 * that child's index.
 */
package com.obviro.core.ws;

import java.lang.reflect.Array;

import org.apache.soap.Constants;
import org.apache.soap.encoding.soapenc.ArraySerializer;
import org.apache.soap.encoding.soapenc.SoapEncUtils;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.DOMUtils;
import org.apache.soap.util.xml.Deserializer;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.Serializer;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class OWArraySerializer extends ArraySerializer implements Serializer, Deserializer {
    public Bean unmarshall(String inScopeEncodingStyle,
                           QName elementType, Node src,
                           XMLJavaMappingRegistry xjmr,
                           SOAPContext ctx)
        throws IllegalArgumentException {
        Element e = (Element)src;

        Object array = null;
        e.getTagName();
        // This type is used whenever an item, or the element it refers to, carries no type of its
        // own.
        QName defaultItemType = new QName("", "");

        array = getNewArray(inScopeEncodingStyle, e, defaultItemType, xjmr);

        // A null-marked array element yields a Bean of the array's class with a null value, and
        // the array just built is dropped.
        if (SoapEncUtils.isNull(e)) {
            return new Bean(array.getClass(), null); // Null array
        }

        // Deserialize array items.
        Element item = DOMUtils.getFirstChildElement(e);
        int length = Array.getLength(array);
        // The loop count comes from the array length, not from the number of children, and each
        // pass moves item to its next sibling element.
        for (int i = 0; i < length; i++) {

            // Get encodingStyle for current item.
            String curES = DOMUtils.getAttributeNS(item,
                                                   Constants.NS_URI_SOAP_ENV,
                                                   Constants.ATTR_ENCODING_STYLE);
            // An item's own encodingStyle overrides the one in scope; the encodingStyle of a
            // referenced element is never read.
            curES = (curES != null) ? curES : inScopeEncodingStyle;

            // Get state ready for possible multiple deserialization
            // if a reference.
            Element resolvedEl = item;
            QName itemType = SoapEncUtils.getTypeQName(item);
            itemType = (itemType != null) ? itemType : defaultItemType;

            // Is it a reference?
            String ref = resolvedEl.getAttribute(Constants.ATTR_REFERENCE);
            // Only values starting with '#' count as references. For '#a7' the id 'a7' is looked
            // up from the document root, and an id that is not found raises
            // IllegalArgumentException.
            if (ref != null && !ref.equals("") && ref.charAt(0) == '#') {
                String id = ref.substring(1);
                resolvedEl = DOMUtils.getElementByID(src.getOwnerDocument().getDocumentElement(), id);
                if (resolvedEl == null)
                    throw new IllegalArgumentException("No such ID '" + id + "'");
                itemType = SoapEncUtils.getTypeQName(resolvedEl);
                itemType = (itemType != null) ? itemType : defaultItemType;
            }

            // Null-marked items are skipped, which leaves the array's default at that index: null
            // for object arrays, and zero or false for primitive ones.
            if (!SoapEncUtils.isNull(resolvedEl))
                Array.set(array, i, xjmr.unmarshall(curES,
                                                    itemType,
                                                    resolvedEl,
                                                    ctx).value);

            item = DOMUtils.getNextSiblingElement(item);
        }
        return new Bean(array.getClass(), array);
    }
}
