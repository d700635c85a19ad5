/*
 * Writes XML as plain strings for beans, collections and event change notifications, and reads tag
 * names, attribute values and text back out of XML strings by scanning with indexOf rather than by
 * parsing. Writers pair createNode, which only opens an element, with endNode, while
 * createSimpleNode emits a complete or self-closing element, and all of them escape text through
 * OWXMLConversionUtils. The collection and event writers share a scopeModifiers list: a bean the
 * list accepts is written in full with an id, and one it refuses becomes an href reference. A
 * level count decides how deep nested beans go, and dates pass through static SimpleDateFormat
 * instances that every use locks.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWUTF8Util;
import com.obviro.common.utility.OWXMLConversionUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Every member is static and the class is final, so the only state is the static formatters and
 * the logger.
 */
public final class OWXMLizer
{
    public static final String OPEN_START_ELEMENT = "<";
    public static final String OPEN_END_ELEMENT = "</";
    public static final String CLOSE_ELEMENT = ">";
    public static final String EMPTY_CLOSE_ELEMENT = " />\n";
    public static final String SPACE = " ";
    public static final String EQUALS = "=";
    public static final String COLON = ":";
    public static final String XSI = "xsi:";
    public static final String HREF = "href";
    public static final String LABEL = "label";
    public static final String TYPE = "class";
    public static final String ID = "id";
    public static final String CLASS_ATTRIBS = "Attributes";
    public static final String ARRAY_ELEMENT = "ArrayElement";
    public static final String COLLECTION = "Collection";
    /**
     * An element carrying either of these attribute names makes getAttributes return null, and
     * isNodeNull then reports that element as null.
     */
    public static final String SCOPED_OUT_REFERENCE = "ScopedOutDueToReference";
    public static final String SCOPED_OUT_LEVELING = "ScopedOutDueToLeveling";
    public static final String TRUE = "true";
    public static final String FALSE = "false";
    public static final String CONTAINER = "Container";
    public static final String DIRECT_CONTAINER = "DirectContainer";
    public static final String BEAN = "Bean";
    public static final String VALUE = "value";
    public static final String C_P_ATTRIBUTES = "CollPersistentAttributes";
    public static final String B_P_ATTRIBUTES = "BPAttributes";
    public static final String EVENT_ATTRIBUTES = "EventAttributes";
    public static final String OBJECT = "Object";
    public static final String XSI_TYPE = "xsi:type";
    public static final String BASE64 = "SOAP-ENC:base64";
    public static final String ARRAY = "SOAP-ENC:Array";
    public static final String ARRAY_TYPE = "SOAP-ENC:arrayType";
    public static final String NAMESPACE_PREFIX = "ow:";
    public static final String SUBJECT = "Subject";
    public static final String ITEM = "item";
    public static final String SOAP_ENC = "SOAP-ENC";
    public static final String SCHEMA = "SCHEMA";
    public static final String DICT = "Dictionary";
    public static final String LIST = "List";
    public static final String KEY = "key";
    public static final String ELEMENT = "element";
    public static final String ERROR_DETAILS = "ErrorDetails";
    public static final String UNKNOWN_TAG = "Schema Mismatch:Unknown Element";
    public static final String MANDATORY_TAG = "Schema Mismatch:Mandatory Element Missing";
    public static final String INVALID_VALUE = "Schema Mismatch:Invalid Value";
    public static final String HREF_INVALID = "Invalid XML:Unable to locate Multi Referenced Element";
    public static final String OLD_VALUE = "OldValue";
    public static final String NEW_VALUE = "NewValue";
    public static final String BEAN_HANDLE = "handle";
    public static final String BEAN_MAPHANDLE = "mapHandle";
    public static final String BEAN_CONT_CLASS = "containerClass";
    public static final String BEAN_CONT_HANDLE = "containerHandle";
    public static final String BEAN_CONT_MAPHANDLE = "containerMapHandle";
    public static final boolean useISO8601DateFormat = true;
    public static final boolean useTimeFormatWithMillis = true;
    /**
     * These formatters are shared by every thread, and SimpleDateFormat keeps mutable state, so
     * getDateString and getDate lock the instance for each format or parse call. The Z letter
     * writes and reads an offset such as +0100 without a colon, which is why the colon is added
     * and removed around these calls.
     */
    public static SimpleDateFormat ISO8601FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
    public static SimpleDateFormat ISO8601FORMAT_MILLIS = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    /**
     * The RFC 822 style patterns are fixed to Locale.US so that day and month names are English;
     * the millis variant puts a colon between seconds and milliseconds, which getDate detects at
     * index 25.
     */
    public static SimpleDateFormat RFC822DATEFORMAT = new SimpleDateFormat("EEE', 'dd' 'MMM' 'yyyy' 'HH:mm:ss' 'Z", Locale.US);

    public static SimpleDateFormat RFC822DATEFORMAT_MILLIS = new SimpleDateFormat("EEE', 'dd' 'MMM' 'yyyy' 'HH:mm:ss:SSS' 'Z", Locale.US);

    /**
     * Same pattern as the English variant below but in the JVM default locale; getDate tries this
     * one first and falls back to the English one, since era and AM/PM text differ by locale.
     */
    public static SimpleDateFormat DORADO_DATEFORMAT_MILLIS = new SimpleDateFormat("MM.dd.yyyy' 'G' at 'hh:mm:ss:SSS' 'a' 'zzz");

    /**
     * getDate chooses this pattern only for a ten-character string with '/' at index 2.
     */
    public static SimpleDateFormat DORADO_DATEFORMAT_SIMPLE = new SimpleDateFormat("MM/dd/yyyy");
    
    public static SimpleDateFormat DORADO_DATEFORMAT_MILLIS_ENGLISH = new SimpleDateFormat("MM.dd.yyyy' 'G' at 'hh:mm:ss:SSS' 'a' 'zzz", new Locale("en"));



    /**
     * Used only at trace level, for failures that the methods swallow.
     */
    private static final Logger log = Logger.getLogger(OWXMLizer.class);

    /**
     * Delegates with ignoreAttribs false, so a blank value still yields a self-closing tag with
     * its attributes rather than an empty string.
     */
    public static String createSimpleNode(String nodeName, String elementValue, String[][] attrib)
    {                
        return createSimpleNode(nodeName, elementValue, attrib, false);
    }

    /**
     * Inserts the open tag at position 0 and appends the close tag, so whatever the buffer already
     * held becomes the element's content; the open tag is followed by a newline because createNode
     * adds one after its empty value.
     */
    public static void wrapNode(StringBuffer buffer, String nodeName)
    {
        buffer.insert(0, createNode(nodeName, "", (String[][])null));
        buffer.append(endNode(nodeName));
    }

    /**
     * Null input counts as null. A self-closing tag counts as null when getAttributes finds no
     * usable attribute or finds a ScopedOut marker, e.g. "<X />" or "<X
     * ScopedOutDueToLeveling='true' />". Any tag that is not self-closing counts as present, even
     * with no content.
     */
    public static boolean isNodeNull(String node)
    {
        if(node == null)
        {
            return true;
        } else
        {
            return node.trim().endsWith("/>") ? getAttributes(node) == null : false;
        }
    }

    /**
     * Reads the attribute from the first tag in element, first under its bare name and, only if
     * that fails, under nsPrefix + ":" + attribName; it uses getAttribValueAsIs, so xsi:type
     * values are not mapped.
     */
    public static String getAttribValueOf(String element, String attribName, String nsPrefix)
    {
        String topLevelName = getNodeName(element);
        String ret = getAttribValueAsIs(element, topLevelName, attribName);
        if(ret == null)
        {
            ret = getAttribValueAsIs(element, topLevelName, nsPrefix + ":" + attribName);
        }
        return ret;
    }

    /**
     * Parses the attributes of the first start tag in element into rows of name and value.
     */
    public static String[][] getAttributes(String element)
    {
        String result[][] = (String[][])null;
        try
        {
            // The tag text between the first '<' and the first '>' is split on whitespace after
            // its first space, so "<X a='1' b='2'/>" gives the tokens "a='1'" and "b='2'/". A
            // value holding spaces spans several tokens, and only tokens containing '=' are read.
            String node = element.substring(element.indexOf("<") + 1, element.indexOf(">"));
            StringTokenizer parser = new StringTokenizer(node.substring(node.indexOf(" ") + 1));
            String topLevelName = getNodeName(element);
            // Rows are sized by token count, so when some tokens lack '=' the trailing rows stay
            // {null, null}; callers must tolerate null rows.
            result = new String[parser.countTokens()][2];
            int numAttribs = 0;
            while(parser.hasMoreTokens()) 
            {
                
                String pair = parser.nextToken();
                int index = pair.indexOf("=");
                if(index != -1)
                {
                    String name = pair.substring(0, index);
                    try
                    {
                        // A scoped-out marker makes the whole element report no attributes,
                        // however many others it has.
                        if(name.equals("ScopedOutDueToReference") || name.equals("ScopedOutDueToLeveling"))
                        {
                            return (String[][])null;
                        }
                    }
                    catch(Exception e)
                    {
                        e.printStackTrace();
                    }
                    result[numAttribs][0] = new String(name);
                    // The value is read again from the whole element by getAttribValue, which maps
                    // xsi:type and converts UTF-8. If that returns null, new String(null) throws
                    // and the outer catch turns the whole result into null.
                    result[numAttribs][1] = new String(getAttribValue(element, topLevelName, name));
                    numAttribs++;
                }
            }
            
            // An element with no readable pair gives null rather than an empty array.
            if(numAttribs == 0)
            {
                result = (String[][])null;            
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            result = (String[][])null;
        
        }
        return result;
    }

    /**
     * Builds a complete element: attribute values single-quoted, text escaped, then either a close
     * tag or " />" when the trimmed value is blank; every form ends in a newline.
     */
    public static String createSimpleNode(String nodeName, String elementValue, String[][] attrib, boolean ignoreAttribs)
    {
        // With ignoreAttribs set, a blank value emits nothing at all. The collection and event
        // writers rely on this to drop null entries: createSimpleNode("ArrayElement", "", null,
        // true) returns "".
        if(elementValue.trim().length() == 0 && ignoreAttribs)
        {
            return "";
        } else
        {
            StringBuffer node = new StringBuffer();
            node.append("<");
            node.append(nodeName);
            if(attrib != null && attrib.length > 0 && !ignoreAttribs)
            {
                for(int i = 0; i < attrib.length; i++)
                {
                    if(attrib[i][0] != null && attrib[i][1] != null)
                    {
                        // The escaped value is written back into the caller's array, so passing
                        // the same array to a second call escapes it again.
                        attrib[i][1] = escapeDelimiters(attrib[i][1]);
                        node.append(" ");
                        node.append(attrib[i][0]);
                        node.append("=");
                        node.append("'");
                        // For xsi:type the value is passed through OWXMLTypeMap.getXMLType before
                        // it is written; on the reading side getAttribValue applies getEvbelixType
                        // to xsi:type values.
                        if(attrib[i][0].equals("xsi:type"))
                        {
                            node.append(OWXMLTypeMap.getXMLType(attrib[i][1]));
                        } else
                        {
                            node.append(attrib[i][1]);
                        }
                        node.append("'");
                    }
                }

            }
            // Emptiness is tested on the trimmed value, but a non-blank value is written
            // untrimmed.
            if(elementValue.trim().length() == 0)
            {
                node.append(" />\n");
            } else
            {
                node.append(">");
                // The text of a "class" element is mapped the same way as xsi:type, matching
                // getNodeValue, which applies getEvbelixType when it reads "class".
                if(nodeName.equals("class"))
                {
                    node.append(OWXMLTypeMap.getXMLType(escapeDelimiters(elementValue)));
                } else
                {
                    node.append(escapeDelimiters(elementValue));
                }
                node.append("</");
                node.append(nodeName);
                node.append(">\n");
            }
            return node.toString();
        }
    }

    /**
     * Opens an element without closing it, so the caller must append endNode with the same name
     * after writing the children. Unlike createSimpleNode, a blank value still gives an open tag,
     * and xsi:type values are not mapped.
     */
    public static String createNode(String nodeName, String elementValue, String[][] attrib)
    {
        StringBuffer node = new StringBuffer();
        node.append("<");
        node.append(nodeName);
        if(attrib != null && attrib.length > 0)
        {
            for(int i = 0; i < attrib.length; i++)
            {
                if(attrib[i][0] != null && attrib[i][1] != null)
                {
                    attrib[i][1] = escapeDelimiters(attrib[i][1]);
                    node.append(" ");
                    node.append(attrib[i][0]);
                    node.append("=");
                    node.append("'");
                    node.append(attrib[i][1]);
                    node.append("'");
                }
            }

        }
        node.append(">");
        node.append(escapeDelimiters(elementValue));
        node.append("\n");
        return node.toString();
    }

    /**
     * Writes the close tag followed by a newline; nodeName must match the name that was given to
     * createNode.
     */
    public static String endNode(String nodeName)
    {
        return "</" + nodeName + ">" + "\n";
    }

    /**
     * Looks up the first node named nodeName through getNode, then returns the trimmed text
     * between the end of its start tag and the last "</nodeName>" in that snapshot. Any failure,
     * including a null snapshot, gives "".
     */
    public static String getNodeValue(String element, String nodeName)
    {
        String elementSnapshot = getNode(element, nodeName);
        String nodeValue = "";        
        try
        {
            int idxStart = elementSnapshot.indexOf("<" + nodeName);
            int idxStartEnd = elementSnapshot.indexOf(">", idxStart);
            // A self-closing start tag has no text, so "" is returned.
            if(!elementSnapshot.substring(idxStart, idxStartEnd + 1).endsWith("/>"))
            {
                int endIdxStart = elementSnapshot.lastIndexOf("</" + nodeName + ">");
                // Nothing between the tags, as in "<X></X>", also leaves "".
                if(idxStartEnd + 1 < endIdxStart)
                {
                    if(nodeName.equals("class"))
                    {
                        nodeValue = OWXMLTypeMap.getEvbelixType(elementSnapshot.substring(idxStartEnd + 1, endIdxStart).trim());
                    } else
                    {
                        nodeValue = elementSnapshot.substring(idxStartEnd + 1, endIdxStart).trim();
                    }
                }
            }
        }
        catch(Exception e) { }
        return nodeValue;
    }

    /**
     * Does the same extraction for a snapshot whose first tag names the element, so no lookup is
     * needed; errors are logged at trace and give "".
     */
    protected static String getNodeValue(String elementSnapshot)
    {
        String nodeName = getNodeName(elementSnapshot);
        String nodeValue = "";
        try
        {
            int idxStart = elementSnapshot.indexOf("<" + nodeName);
            int idxStartEnd = elementSnapshot.indexOf(">", idxStart);
            if(!elementSnapshot.substring(idxStart, idxStartEnd + 1).endsWith("/>"))
            {
                int endIdxStart = elementSnapshot.lastIndexOf("</" + nodeName + ">");
                if(idxStartEnd + 1 < endIdxStart)
                {
                    if(nodeName.equals("class"))
                    {
                        nodeValue = OWXMLTypeMap.getEvbelixType(elementSnapshot.substring(idxStartEnd + 1, endIdxStart).trim());
                    } else
                    {
                        nodeValue = elementSnapshot.substring(idxStartEnd + 1, endIdxStart).trim();
                    }
                }
            }
        }
        catch(Exception e)
        {
            log.trace(e, e);
        }
        return nodeValue;
    }


    /**
     * Finds the start tag "<nodeName " (only a tag with a space after its name, so one with
     * attributes) and reads the value of attribName from inside it.
     */
    public static String getAttribValue(String element, String nodeName, String attribName)
    {
        try
        {
            // Double quotes become single quotes, so a single quote character can delimit values
            // whichever quote style the XML used.
            String elementSnapshot = element.replace('"', '\'');
            int idxStart = elementSnapshot.indexOf("<" + nodeName + " ");
            int idxStartEnd = elementSnapshot.indexOf(">", idxStart);
            // The name and its opening quote must both lie before the first '>' after the tag
            // start. Otherwise the check below throws, the catch logs at trace, and the method
            // returns null.
            int idxStartAttribName = elementSnapshot.indexOf(attribName + "=", idxStart);
            int idxStartAttribNameEnd = elementSnapshot.indexOf("\'", idxStartAttribName);
            if(idxStartEnd == -1 || idxStartAttribName == -1 || idxStartAttribNameEnd == -1 || idxStartAttribName >= idxStartEnd || idxStartAttribNameEnd >= idxStartEnd || idxStartAttribNameEnd <= idxStartAttribName)
            {
                throw new IllegalArgumentException("Failed to parse attribute value for " + nodeName + "." + attribName);
            }            
            // The value is the text up to the next single quote, trimmed and then unescaped. For
            // example, in "<A id='7' x='y'>" with attribName "id", the quote after "id=" opens the
            // value and the next quote closes it, giving "7".
            String attributeValue = undoEscape(elementSnapshot.substring(idxStartAttribNameEnd + 1, elementSnapshot.indexOf("\'", idxStartAttribNameEnd + 1)).trim());
            // xsi:type values are mapped through OWXMLTypeMap.getEvbelixType, and all other values
            // go through UTF-8 conversion.
            return attribName.equals("xsi:type") ? OWXMLTypeMap.getEvbelixType(attributeValue) : OWUTF8Util.convertUTF8ToNative(attributeValue);
        }
        catch(Exception e)
        {
            log.trace(e, e);
        }
        return null;
    }

    /**
     * Uses the same scan as getAttribValue, but every value, xsi:type included, only goes through
     * unescaping and UTF-8 conversion.
     */
    public static String getAttribValueAsIs(String element, String nodeName, String attribName)
    {
        try
        {
            String elementSnapshot = element.replace('"', '\'');
            int idxStart = elementSnapshot.indexOf("<" + nodeName + " ");
            int idxStartEnd = elementSnapshot.indexOf(">", idxStart);
            int idxStartAttribName = elementSnapshot.indexOf(attribName + "=", idxStart);
            int idxStartAttribNameEnd = elementSnapshot.indexOf("\'", idxStartAttribName);
            if(idxStartEnd == -1 || idxStartAttribName == -1 || idxStartAttribNameEnd == -1 || idxStartAttribName >= idxStartEnd || idxStartAttribNameEnd >= idxStartEnd || idxStartAttribNameEnd <= idxStartAttribName)
            {
                throw new IllegalArgumentException("Failed to parse attribute value for " + nodeName + "." + attribName);
            }            
            String attributeValue = undoEscape(elementSnapshot.substring(idxStartAttribNameEnd + 1, elementSnapshot.indexOf("\'", idxStartAttribNameEnd + 1)).trim());
            return OWUTF8Util.convertUTF8ToNative(attributeValue);
        }
        catch(Exception e)
        {
            log.trace(e, e);
        }
        return null;
    }

    private static String addQuotes(String str)
    {
        return "'" + str + "'";
    }

    /**
     * Serializes nodeValue to a Base64 string through OWObjectToBase64Serializer and wraps it in a
     * complete element typed SOAP-ENC:base64. The text is escaped here and again inside
     * createSimpleNode, and serializer exceptions propagate to the caller.
     */
    public static String getXMLForObject(String nodeName, Object nodeValue) throws Exception
    {
        return createSimpleNode(nodeName, escapeDelimiters(OWObjectToBase64Serializer.getStringFromObject(nodeValue)), new String[][] {
            {
                "xsi:type", "SOAP-ENC:base64"
            }
        });
    }

    /**
     * Uses "value" as the element name, which is the name the event writers place inside NewValue
     * and OldValue.
     */
    public static String getXMLForObject(Object nodeValue) throws Exception
    {
        return getXMLForObject("value", nodeValue);
    }

 
    /**
     * Null or empty input gives null; otherwise the text is unescaped once and deserialized. A
     * NullPointerException from the serializer is swallowed and gives null, while other exceptions
     * propagate.
     */
    public static Object getObjectFromXML(String nodeVal) throws Exception
    {
        if(nodeVal != null && nodeVal.length() != 0)
        {
            try
            {
                return OWObjectToBase64Serializer.getObjectFromString(undoEscape(nodeVal));
            }
            catch(NullPointerException ignore) { }
            return null;
        } else
        {
            return null;
        }
    }


    /**
     * Writes an ArrayList as a Collection element with one ArrayElement per written entry.
     */
    static String getXMLFromArrayList(ArrayList al, List scopeModifiers, int levels, boolean isLevelingOn)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(createNode("Collection", "", (String[][])null));
        int count = 0;
        for(Iterator itr1 = al.iterator(); itr1.hasNext();)
        {
            Object obj = itr1.next();
            // A null entry emits nothing, since the ignoreAttribs form returns "" for a blank
            // value.
            if(obj == null)
            {
                sb.append(createSimpleNode("ArrayElement", "", (String[][])null, true));
            }
            else
            if(levels != 0)
            {
                // Only entries that are both IOWXMLizable and OWBaseBean are written; any other
                // object is left out without a marker.
                if((obj instanceof IOWXMLizable) && (obj instanceof OWBaseBean))
                {
                    OWBaseBean bean = (OWBaseBean)obj;
                    // The shared scopeModifiers list decides between full and reference output.
                    // When add accepts the bean, it is written with an id, its class and its own
                    // XML; when add refuses, only an href to that id is written. A plain ArrayList
                    // always returns true from add, so only a list that refuses repeats produces
                    // hrefs.
                    if(scopeModifiers.add(bean))
                    {
                        sb.append(createNode("ArrayElement", "", new String[][] {
                            {
                                "id", String.valueOf(bean.getXMLID())
                            }
                        }));
                        sb.append(createSimpleNode("class", obj.getClass().getName(), (String[][])null));
                        sb.append(((IOWXMLizable)obj).toXML(levels - 1, isLevelingOn, scopeModifiers));
                        sb.append(endNode("ArrayElement"));
                    } else
                    {
                        sb.append(createSimpleNode("ArrayElement", "", new String[][] {
                            {
                                "href", String.valueOf(bean.getXMLID())
                            }
                        }));
                    }
                }
            }
            count++;
        }

        sb.append(endNode("Collection"));
        return sb.toString();
    }


    /**
     * Writes a HashMap as a Collection of ArrayElement entries, each holding a label with the key
     * and an Object element with the bean.
     */
    static String getXMLFromHashMap(HashMap hm, List scopeModifiers, int levels, boolean isLevelingOn)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(createNode("Collection", "", (String[][])null));
        int count = 0;
        // Keys and values are walked by two iterators over the same map. For an unmodified HashMap
        // both views follow the same internal order, so the i-th key pairs with the i-th value.
        Iterator keyItr = hm.keySet().iterator();
        for(Iterator valueItr = hm.values().iterator(); valueItr.hasNext();)
        {
            Object obj = valueItr.next();
            // Keys are cast to String, so a map with keys of any other type throws
            // ClassCastException.
            String key = (String)keyItr.next();
            if(obj == null)
            {
                sb.append(createSimpleNode("ArrayElement", "", (String[][])null, true));
            }
            else
            if(levels != 0)
            {
                // Only OWBaseBean values are written, and they are cast to IOWXMLizable below, so
                // a bean that does not implement it throws ClassCastException.
                if(obj instanceof OWBaseBean)
                {
                    OWBaseBean bean = (OWBaseBean)obj;
                    // A bean the list accepts becomes a full Object with an id. A refused bean
                    // becomes a self-closing Object with an href, still wrapped in an ArrayElement
                    // with its label.
                    if(scopeModifiers.add(bean))
                    {
                        sb.append(createNode("ArrayElement", "", (String[][])null));
                        sb.append(createSimpleNode("label", key, (String[][])null));
                        sb.append(createNode("Object", "", new String[][] {
                            {
                                "id", String.valueOf(bean.getXMLID())
                            }
                        }));
                        sb.append(createSimpleNode("class", obj.getClass().getName(), (String[][])null));
                        sb.append(((IOWXMLizable)obj).toXML(levels - 1, isLevelingOn, scopeModifiers));
                        sb.append(endNode("Object"));
                        sb.append(endNode("ArrayElement"));
                    } else
                    {
                        sb.append(createNode("ArrayElement", "", (String[][])null));
                        sb.append(createSimpleNode("label", key, (String[][])null));
                        sb.append(createSimpleNode("Object", "", new String[][] {
                            {
                                "href", bean.getXMLID()
                            }
                        }));
                        sb.append(endNode("ArrayElement"));
                    }
                }
            }
            count++;
        }

        sb.append(endNode("Collection"));
        return sb.toString();
    }


    /**
     * Writes a complete element named nsPrefix:nodeName and closes it with endQualifiedNode.
     */
    public static String createSimpleQualifiedNode(String nodeName, String elementValue, String[][] attrib, String nsPrefix, boolean qualifyNode)
    {
        StringBuffer node = new StringBuffer();
        node.append("<");
  
        node.append(nsPrefix + ":" + nodeName);
        node.append(" ");
        if(attrib != null && attrib.length > 0)
        {
            for(int i = 0; i < attrib.length; i++)
            {
                // Rows with a null name or value, or with a blank name, are skipped.
                if(attrib[i][0] == null || attrib[i][1] == null || attrib[i][0].trim().length() <= 0 || attrib[i][0].trim().length() <= 0)
                {
                    continue;
                }                
	        attrib[i][1] = escapeDelimiters(attrib[i][1]);
	        // qualifyNode also prefixes each attribute name; for example, prefix "ow" and name
	        // "id" give ow:id='…'.
	        node.append(qualifyNode ? nsPrefix + ":" + attrib[i][0] : attrib[i][0]);
	        node.append("=");
                node.append(addQuotes(attrib[i][1]));
	        node.append(" ");
            }

        }
        node.append(">");
        // elementValue is appended as given, without escaping, unlike in createQualifiedNode, so
        // markup passed in stays markup.
        node.append(elementValue + endQualifiedNode(nodeName, nsPrefix));
        return node.toString();
    }


    /**
     * Opens nsPrefix:nodeName and declares xmlns:nsPrefix with nsHandler as its URI. The element
     * is left open with no trailing newline, so close it with endQualifiedNode using the same name
     * and prefix.
     */
    public static String createQualifiedNode(String nodeName, String elementValue, String[][] attrib, String nsPrefix, String nsHandler, boolean replicateAttribs)
    {
        StringBuffer node = new StringBuffer();
        node.append("<");
        node.append(nsPrefix + ":" + nodeName);
        node.append(" ");
        node.append("xmlns:" + nsPrefix + "=" + addQuotes(nsHandler) + " ");
        if(attrib != null && attrib.length > 0)
        {
            for(int i = 0; i < attrib.length; i++)
            {
                if(attrib[i][0] != null && attrib[i][1] != null)
                {
	            attrib[i][1] = escapeDelimiters(attrib[i][1]);
	            // replicateAttribs prefixes attribute names the same way that qualifyNode does in
	            // createSimpleQualifiedNode.
	            node.append(replicateAttribs ? nsPrefix + ":" + attrib[i][0] : attrib[i][0]);
	            node.append("=");
	            node.append(addQuotes(attrib[i][1]));
	            node.append(" ");
                }
            }

        }
        node.append(">");
        node.append(escapeDelimiters(elementValue));
        return node.toString();
    }

    /**
     * Calls endNode on the prefixed name; for example, ("Bean", "ow") gives "</ow:Bean>" followed
     * by a newline.
     */
    public static String endQualifiedNode(String nodeName, String nsPrefix)
    {
        return endNode(nsPrefix + ":" + nodeName);
    }


    /**
     * Performs the same lookup as getNodeValue, using the prefixed name.
     */
    public static String getQualifiedNodeValue(String element, String nodeName, String nsPrefix)
    {
        return getNodeValue(element, nsPrefix + ":" + nodeName);
    }

 
    /**
     * Writes a self-closing ArrayElement marked ScopedOutDueToLeveling='true'. When it is read
     * back, getAttributes returns null and isNodeNull reports the element as null.
     */
    static void createScopedOutArrayElement(StringBuffer buf, String handle, String mapHandle)
    {
        buf.append("<");
        buf.append("ArrayElement");
        buf.append(" ");
        buf.append("ScopedOutDueToLeveling");
        buf.append("=");
        buf.append(addQuotes("true"));
        buf.append(" />\n");
    }
    

    /**
     * Writes the same leveling marker on an element named attribName.
     */
    static void createScopedOutUserAttrib(StringBuffer buf, String attribName, String className)
    {
        buf.append("<");
        buf.append(attribName);
        buf.append(" ");
        buf.append("ScopedOutDueToLeveling");
        buf.append("=");
        buf.append(addQuotes("true"));
        buf.append(" />\n");
    }

    /**
     * Prepends the XML declaration and a DOCTYPE line naming location as the no-namespace schema
     * location; a null buffer is left alone. Because it inserts at position 0, call it after the
     * body is complete.
     */
    static void appendHeaders(StringBuffer soapMsg, String location)
    {
        if(soapMsg != null)
        {
            soapMsg.insert(0, "<?xml version='1.0' encoding='UTF-8'?>\n<!DOCTYPE Bean " + "xmlns:xsi=\'http://www.w3.org/2000/10/XMLSchema-instance\' " + "xsi:noNamespaceSchemaLocation=\'" + location + "\'" + ">");
        }
    }

    /**
     * Maps a fully qualified Java class name to an xsd type name. Anything not listed, including
     * primitive names such as "int", falls to SOAP-ENC:base64.
     */
    static String getSchemaType(String javaType)
    {
        if(javaType.equals(Integer.class.getName()))
        {
            return "xsd:integer";
        }
        if(javaType.equals(Float.class.getName()))
        {
            return "xsd:float";
        }
        if(javaType.equals(Long.class.getName()))
        {
            return "xsd:long";
        }
        if(javaType.equals(Double.class.getName()))
        {
            return "xsd:double";
        }
        if(javaType.equals(String.class.getName()))
        {
            return "xsd:string";
        }
        if(javaType.equals(Date.class.getName()))
        {
            return "xsd:dateTime";
        }
        if(javaType.equals(Boolean.class.getName()))
        {
            return "xsd:boolean";
        } else
        {
            return "SOAP-ENC:base64";
        }
    }

    /**
     * Uses the same class-name dispatch to return schema type names; unknown names give
     * Base64Type.
     */
    static String getIntrinsicSchemaType(String javaType)
    {
        if(javaType.equals(Integer.class.getName()))
        {
            return "IntType";
        }
        if(javaType.equals(Float.class.getName()))
        {
            return "FloatType";
        }
        if(javaType.equals(Long.class.getName()))
        {
            return "LongType";
        }
        if(javaType.equals(Double.class.getName()))
        {
            return "DoubleType";
        }
        if(javaType.equals(String.class.getName()))
        {
            return "StringType";
        }
        if(javaType.equals(Date.class.getName()))
        {
            return "DateType";
        }
        if(javaType.equals(Boolean.class.getName()))
        {
            return "BooleanType";
        } else
        {
            return "Base64Type";
        }
    }

    /**
     * Chooses the set type from the class reported by set.getType(); element types not listed give
     * SetOfBinaryType.
     */
    static String getSchemaType(OWSet set)
    {
        String setType = set.getType().getName();
        if(setType.equals(Integer.class.getName()))
        {
            return "SetOfIntegersType";
        }
        if(setType.equals(Float.class.getName()))
        {
            return "SetOfFloatsType";
        }
        if(setType.equals(Long.class.getName()))
        {
            return "SetOfLongsType";
        }
        if(setType.equals(Double.class.getName()))
        {
            return "SetOfDoublesType";
        }
        if(setType.equals(String.class.getName()))
        {
            return "SetOfStringsType";
        }
        if(setType.equals(Date.class.getName()))
        {
            return "SetOfDatesType";
        }
        if(setType.equals(Boolean.class.getName()))
        {
            return "SetOfBooleansType";
        } else
        {
            return "SetOfBinaryType";
        }
    }

    /**
     * Turns element text into a value according to the declared Java class name. Numbers go
     * through the OW wrapper valueOf methods, strings are unescaped, dates go through getDate, and
     * anything else is deserialized from Base64; exceptions from these conversions propagate.
     */
    static Object getObjectFromType(String javaType, String value, OWWSXMLParsingBag parsingBag)
        throws Exception
    {
        if(javaType.equals(Integer.class.getName()))
        {
            return OWInteger.valueOf(value);
        }
        if(javaType.equals(Float.class.getName()))
        {
            return OWFloat.valueOf(value);
        }
        if(javaType.equals(Long.class.getName()))
        {
            return OWLong.valueOf(value);
        }
        if(javaType.equals(Double.class.getName()))
        {
            return OWDouble.valueOf(value);
        }
        if(javaType.equals(String.class.getName()))
        {
            return undoEscape(value);
        }
        if(javaType.equals(Date.class.getName()))
        {
            // getDate returns null rather than throwing when the text matches no known format.
            return getDate(value);
        }
        if(javaType.equals(Boolean.class.getName()))
        {
            // Only "1" or "true" in any letter case gives true; any other text, such as "yes",
            // gives false.
            return new OWBoolean(value.equals("1") || value.toLowerCase().equals("true") ? true : false);
        } else
        {
            return (OWObjectToBase64Serializer.getObjectFromString(undoEscape(value)));
        }
    }

    /**
     * Uses the same dispatch as getObjectFromType but yields plain java.lang wrappers. For
     * example, "12" with "java.lang.Integer" gives the Integer 12, while "abc" throws
     * NumberFormatException.
     */
    static Object getObjectFromListType(String javaType, String value, OWWSXMLParsingBag parsingBag)
        throws Exception
    {
        if(javaType.equals(Integer.class.getName()))
        {
            return Integer.valueOf(value);
        }
        if(javaType.equals(Float.class.getName()))
        {
            return Float.valueOf(value);
        }
        if(javaType.equals(Long.class.getName()))
        {
            return Long.valueOf(value);
        }
        if(javaType.equals(Double.class.getName()))
        {
            return Double.valueOf(value);
        }
        if(javaType.equals(String.class.getName()))
        {
            return undoEscape(value);
        }
        if(javaType.equals(Date.class.getName()))
        {
            return getDate(value);
        }
        if(javaType.equals(Boolean.class.getName()))
        {
            return new Boolean(value.equals("1") || value.toLowerCase().equals("true") ? true : false);
        } else
        {
            return (OWObjectToBase64Serializer.getObjectFromString(undoEscape(value)));
        }
    }

 
    /**
     * Removes a leading "prefix:". For example, ("ow:Bean", "ow") gives "Bean" and ("ow:", "ow")
     * gives "". A name without that prefix, or any name with a null prefix, comes back unchanged.
     */
    static String stripNSPrefix(String elementName, String nsPrefix)
    {
        if(nsPrefix != null)
        {
            String tag = nsPrefix + ":";
            if(elementName.indexOf(tag) == 0)
            {
                if(elementName.length() > tag.length())
                {
                    return elementName.substring(tag.length());
                } else
                {
                    return "";
                }
            } else
            {
                return elementName;
            }
        } else
        {
            return elementName;
        }
    }

 
    /**
     * Writes the same header as the two-argument form, but without a schema location.
     */
    static void appendHeaders(StringBuffer soapMsg)
    {
        if(soapMsg != null)
        {
            soapMsg.insert(0, "<?xml version='1.0' encoding='UTF-8'?>\n<!DOCTYPE Bean " + "xmlns:xsi=\'http://www.w3.org/2000/10/XMLSchema-instance\'>");
        }
    }

    /**
     * Returns the first entry from getNodes, or null when there is none; getNodeValue relies on
     * its catch to handle that null.
     */
    public static String getNode(String element, String nodeName)
    {
        String nodes[] = getNodes(element, nodeName);        
        return nodes.length > 0 ? nodes[0] : null;
    }

    /**
     * Writers call this on every attribute value and text, and readers call undoEscape before
     * using a value, so both must stay paired through OWXMLConversionUtils.
     */
    static String escapeDelimiters(String ip)
    {
        return OWXMLConversionUtils.escapeDelimiters(ip);
    }

    public static void resetOIDList()
    {
        OWObjectList.resetOIDS();
    }


    static String undoEscape(String ip)
    {
        return OWXMLConversionUtils.undoEscape(ip);
    }


    /**
     * Renames the root element in place. The buffer must start with "<Bean", because characters 1
     * to 4 are replaced without a check. It must also contain "</Bean>", or lastIndexOf gives -1
     * and replace throws StringIndexOutOfBoundsException.
     */
    public static void changeBeanName(StringBuffer element, String nodeName)
    {
        element.replace(1, 5, nodeName);
        int index = element.toString().lastIndexOf("</Bean>");
        element.replace(index, index + 7, "</" + nodeName + ">");
    }
    
    /**
     * Calls getNodes with a null name.
     */
    public static String[] getNodes(String element)
    {
        return getNodes(element, (String)null);
    }    


     /**
      * Returns the name of the first tag starting at or after startFrom: the text after '<' up to
      * the first space or '>', whichever comes first, trimmed.
      */
     public static String getNodeName(String element, int startFrom)
     {
         String nodename;
         try
         {
             int idxStart = element.indexOf("<", startFrom);
             if(idxStart == -1)
             {
                 return null;
             }
             // For example, "<ArrayElement id='3'>" gives "ArrayElement", "</Bean>" gives "/Bean"
             // and "<X/>" gives "X/". Callers comparing names therefore see the slash kept on
             // closing tags and on self-closing tags without a space.
             int spaceIdx = element.indexOf(" ", idxStart + 1);
             int closeIdx = element.indexOf(">", idxStart + 1);
             int idxEnd = 0;
             if(spaceIdx != -1)
             {
                 idxEnd = spaceIdx < closeIdx ? spaceIdx : closeIdx;
             } else
             {
                 // If '>' is missing, idxEnd ends up -1 or 0, substring throws, and the catch
                 // returns null. An empty name also gives null.
                 idxEnd = closeIdx != -1 ? closeIdx : 0;
             }
             nodename = element.substring(idxStart + 1, idxEnd).trim();
             if(nodename.length() == 0)
             {
                 return null;
             }
         }
         catch(Exception e)
         {
             log.trace(e, e);
             return null;
         }
         return nodename;
     }


     public static String getNodeName(String element)
     {
         return getNodeName(element, 0);
     }

 
     /**
      * Scans element tag by tag, from each '<' to the next '>'. Every tag, closing tags included,
      * is handed to the NodeVector built for element and nodeName as a NodeMatch holding its
      * offsets, name, text and self-closing flag. The vector's contents become the returned array.
      */
     public static String[] getNodes(String element, String nodeName)
     {
         Vector matchingNodes = new NodeVector(element, nodeName);
         int startIdx = 0;
         int endIdx = 0;
         do
         {
             // The loop ends once either search fails, so a trailing '<' without a '>' is ignored.
             if(startIdx == -1 || endIdx == -1)
             {
                 break;
             }
             startIdx = element.indexOf("<", endIdx);
             endIdx = element.indexOf(">", startIdx);
             if(startIdx != -1 && endIdx != -1)
             {
                 String nodename = element.substring(startIdx, endIdx + 1);
                 // For the last tag in element the self-closing test runs on the rest of the
                 // string from '<'; for every other tag it runs on the tag text itself.
                 boolean selfTerminates = endIdx + 1 >= element.length() ? element.substring(startIdx).endsWith("/>") : element.substring(startIdx, endIdx + 1).endsWith("/>");
                 matchingNodes.addElement(new NodeMatch(startIdx, endIdx + 1, getNodeName(nodename), selfTerminates, nodename));
             }
         } while(true);
         String output[] = new String[matchingNodes.size()];
         matchingNodes.copyInto(output);
         return output;
     }

     /**
      * Formats with milliseconds in the ISO pattern, then turns the offset "+hhmm" into "+hh:mm".
      * The pattern yields 23 characters plus a 5-character offset, 28 in all, so the length test
      * passes and pos 26 splits just before the last two digits. A null date gives null.
      */
     public static String getDateString(Date date)
     {
         String dateString = null;
         if(date != null)
         {
             SimpleDateFormat formatter = ISO8601FORMAT_MILLIS;
             synchronized(formatter)
             {
                 dateString = formatter.format(date);
             }
             // insert a colon into the timezone offset (e.g. +0100 -> +01:00)
             if(dateString != null && dateString.length() > 25)
             {
                 int pos = dateString.length() - 2;
                 dateString = dateString.substring(0, pos) + ":" + dateString.substring(pos);
             }                
        }
        return dateString;
    }

    /**
     * Picks a formatter from the shape of the string and then parses. Null, empty or unparseable
     * input gives null, and failures are printed rather than thrown.
     */
    public static Date getDate(String dateString)
    {
        if(dateString == null || dateString.length() <= 0)
        {
            return null;
        }
        
        String dateString_nocolon = dateString;
        SimpleDateFormat formatter_nocolon = null;
        SimpleDateFormat formatter_fallback = null;
        // The ISO form has 'T' at index 10, right after yyyy-MM-dd, and a '.' at index 19, right
        // after ss, marks milliseconds.
        if(dateString_nocolon.length() > 19 && dateString_nocolon.charAt(10) == 'T')
        {
            if(dateString_nocolon.charAt(19) == '.')
            {
                formatter_nocolon = ISO8601FORMAT_MILLIS;
                int lastDot = dateString_nocolon.lastIndexOf(46);
                // The offset starts at the last '-' or '+'. When it lies more than three places
                // after the dot, only three fraction digits are kept: ".123456+01:00" becomes
                // ".123+01:00", while a three-digit fraction comes out unchanged.
                int lastDash = Math.max(dateString_nocolon.lastIndexOf(45), dateString_nocolon.lastIndexOf(43));
                if(lastDot > 0 && lastDash - lastDot > 3)
                {
                    dateString_nocolon = dateString_nocolon.substring(0, lastDot + 4) + dateString_nocolon.substring(lastDash);
                }
            } else
            {
                formatter_nocolon = ISO8601FORMAT;
            }
            // remove the colon from the timezone offset
            int pos = dateString_nocolon.length() - 3;
            // An offset such as "+01:00" loses its colon and becomes "+0100", which the Z letter
            // parses; a string whose third-last character is not ':' is left as it is.
            if(dateString_nocolon.charAt(pos) == ':')
            {
                dateString_nocolon = dateString_nocolon.substring(0, pos) + dateString_nocolon.substring(pos + 1);
            }
        }
        else if(dateString_nocolon.length() > 25 && dateString_nocolon.charAt(3) == ',')
        {
            // In "EEE, dd MMM yyyy HH:mm:ss" the seconds end at index 24, so index 25 holds ':'
            // before milliseconds in the millis pattern and a space before the zone in the other.
            formatter_nocolon = dateString.charAt(25) == ':' ? RFC822DATEFORMAT_MILLIS : RFC822DATEFORMAT;
        }
        else if(dateString_nocolon.length() > 30 && dateString_nocolon.charAt(2) == '.')
        {
            // Text longer than 30 characters with '.' at index 2 is read with the default-locale
            // pattern first and, if that parse fails, with the English one.
            formatter_nocolon = DORADO_DATEFORMAT_MILLIS;
            formatter_fallback = DORADO_DATEFORMAT_MILLIS_ENGLISH;
        }
        else if(dateString_nocolon.length() == 10 && dateString_nocolon.charAt(2) == '/')
        {
            formatter_nocolon = DORADO_DATEFORMAT_SIMPLE;
        }
        else
        {
            // When no known shape matches, the formatter stays null, the parse attempt below
            // fails, and with no fallback the method returns null.
            System.out.println("XMLizer.getDate(): Unexpected date format encountered; failed to parse value \"" + dateString_nocolon + "\"");
        }
        try
        {
            // Each shared formatter is locked during the parse because SimpleDateFormat holds
            // mutable state between calls.
            synchronized(formatter_nocolon)
            {
                return formatter_nocolon.parse(dateString_nocolon);
            }
        }
        catch(Exception ex)
        {
            // Only the default-locale pattern has a fallback; any other failure prints the value
            // and returns null.
            if(formatter_fallback == null)
            {
                System.out.println("XMLizer.getDate(): Unexpected date format encountered; failed to parse value \"" + dateString_nocolon + "\"");
                return null;
            }
            try
            {
                synchronized(formatter_fallback)
                {
                    return formatter_fallback.parse(dateString_nocolon);
                }
            }
            catch(Exception fallbackEx)
            {
                System.out.println("XMLizer.getDate(): Unexpected date format encountered; failed to parse value \"" + dateString_nocolon + "\"");
            }
        }
        return null;
    }


    /**
     * Each factory builds an OWSoapException whose first argument equals the matching fault
     * constant above and whose second argument names the element or id.
     */
    public static OWSoapException getInvalidValueException(String element)
    {
        return new OWSoapException("Schema Mismatch:Invalid Value", "Invalid value for " + element + ".");
    }

    public static OWSoapException getUnknownTagException(String element)
    {
        return new OWSoapException("Schema Mismatch:Unknown Element", "Unrecognizable Element " + element + ".");
    }

    public static OWSoapException getMandatoryTagNotPresentException(String element)
    {
        return new OWSoapException("Schema Mismatch:Mandatory Element Missing", "Mandatory Element " + element + " missing.");
    }

    /**
     * The message tells the receiver that the referenced id must sit at the same level as the
     * serialization root.
     */
    public static OWSoapException getHREFNotFoundException(String id)
    {
        return new OWSoapException("Invalid XML:Unable to locate Multi Referenced Element", "Element with id " + id + " could not be found.\nMake sure it is present at the same level as the serialization ROOT");
    }

    public static OWSoapException getSchemaMismatchException()
    {
        return new OWSoapException("Schema Mismatch:Unknown Element", "Unable to process the Soap request");
    }

    /**
     * Only OWNPBean objects have their reference count changed; anything else, null included, is
     * ignored. Exceptions from the counter are logged at trace and swallowed.
     */
    static void incrementCount(Object obj)
    {
        try
        {
            if(obj instanceof OWNPBean)
            {
                ((OWNPBean)obj).incrementRefCount();
            }
        }
        catch(Exception ignore)
        {
            log.trace(ignore, ignore);
        }
    }

    /**
     * Applies incrementCount to every element; the loop has no body because its update clause does
     * the work.
     */
    static void incrementCollCount(Collection coll)
    {
        for(Iterator itr = coll.iterator(); itr.hasNext(); incrementCount(itr.next()));
    }

    /**
     * Applies decrementCount to every element in the same way.
     */
    static void decrementCollCount(Collection coll)
    {
        for(Iterator itr = coll.iterator(); itr.hasNext(); decrementCount(itr.next()));
    }

    static void decrementCount(Object obj)
    {
        try
        {
            if(obj instanceof OWNPBean)
            {
                ((OWNPBean)obj).decrementRefCount();
            }
        }
        catch(Exception ignore)
        {
            log.trace(ignore, ignore);
        }
    }


    /**
     * Writes the whole notification document for an event as a Bean element.
     */
    public static String getXMLForTopLevelElement(int levels, boolean isLevelingOn, List scopeModifiers, OWEvent event)
    {
        StringBuffer sb = new StringBuffer();
        // If scopeModifiers refuses the event, only a self-closing Bean with an href to its id is
        // written. The method then returns at once, with no class, subject or attributes.
        if(scopeModifiers.add(event))
        {
            sb.append(createNode("Bean", "", new String[][] {
                {
                    "id", event.getXMLID()
                }, {
                    "xmlns:xsi", "http://www.w3.org/1999/XMLSchema-instance"
                }
            }));

        } else
        {
            sb.append(createSimpleNode("Bean", "", new String[][] {
                {
                    "href", event.getXMLID()
                }, {
                    "xmlns:xsi", "http://www.w3.org/1999/XMLSchema-instance"
                }
            }));
            return sb.toString();
        }
        sb.append(createSimpleNode("class", event.getClass().getName(), (String[][])null));
        try
        {
            // The subject, when present, is written Base64-serialized inside a Subject element; a
            // failure is logged and the rest of the event is still written.
            if(event.get_OW_Subject() != null)
            {
                sb.append(createNode("Subject", "", (String[][])null));
                sb.append(getXMLForObject(event.get_OW_Subject()));
                sb.append(endNode("Subject"));
            }
        }
        catch(Exception e)
        {
            log.trace("Error Serializing Security Subject:\n" + e, e);
        }
        // Inside Bean the order is class, then the optional Subject, then the event's own
        // attributes, then the changed properties from toXMLForObjectNotification.
        sb.append(event.getXMLForEventAttribs());
        sb.append(toXMLForObjectNotification(event, scopeModifiers));
        sb.append(endNode("Bean"));
        return sb.toString();
    }


    /**
     * Writes one element per changed property inside an element named by the event's class name
     * plus ".Attributes". Each property element holds a NewValue child followed by an OldValue
     * child.
     */
    static String toXMLForObjectNotification(OWEvent event, List scopeModifiers)
    {
        StringBuffer sb = new StringBuffer();
        sb.append(createNode(event.getClass().getName() + "." + "Attributes", "", (String[][])null));
        int count = 0;
        for(Iterator itr = event.readPropertiesWithOldValues().iterator(); itr.hasNext();)
        {
            OWAttributeValuePair attrib = (OWAttributeValuePair)itr.next();
            String attributeName = attrib.getAttributeName();
            Object newValue = attrib.getValue();
            Object oldValue = attrib.getOldValue();
            // A property with neither value emits nothing, because the ignoreAttribs form returns
            // "" for a blank value.
            if(newValue == null && oldValue == null)
            {
                sb.append(createSimpleNode(attributeName, "", (String[][])null, true));
            }
            else
            {
                sb.append(createNode(attributeName, "", (String[][])null));
                if(newValue != null)
                {
                    // Branch order matters. IOWXMLizable is checked first, then String, then
                    // OWDate before the plain Date branch, so OWDate values go out Base64-encoded
                    // and never as date strings. Serializable catches the rest, and a value
                    // matching none of these gets no NewValue element.
                    if(newValue instanceof IOWXMLizable)
                    {
                        sb.append(createNode("NewValue", "", (String[][])null));
                        // OWSet values get an explicit class element before their own XML, which,
                        // like every IOWXMLizable value here, is written with -1 as the level
                        // count.
                        if(newValue instanceof OWSet)
                        {
                            sb.append(createSimpleNode("class", newValue.getClass().getName(), (String[][])null));
                        }
                        sb.append(((IOWXMLizable)newValue).toXML(-1, true, scopeModifiers));
                        sb.append(endNode("NewValue"));
                    }
                    else
                    if((newValue instanceof String))
                    {
                        sb.append(createNode("NewValue", "", (String[][])null));
                        // A string is written as a value element whose xsi:type, java.lang.String,
                        // is mapped by createSimpleNode through OWXMLTypeMap.
                        sb.append(createSimpleNode("value", (String)newValue, new String[][] {
                            {
                                "xsi:type", newValue.getClass().getName()
                            }
                        }));
                        sb.append(endNode("NewValue"));
                    }
                    else
                    if((newValue instanceof OWDate))
                    {
                        sb.append(createNode("NewValue", "", (String[][])null));
                        try
                        {
                            // The open and close NewValue tags are appended regardless of the
                            // outcome, so a failed serialization leaves an empty NewValue element.
                            sb.append(getXMLForObject(newValue));
                        }
                        catch(Exception exception) { }
                        sb.append(endNode("NewValue"));
                    }
                    else
                    if((newValue instanceof Date))
                    {
                        sb.append(createNode("NewValue", "", (String[][])null));
                        // A date is written as ISO text from getDateString, typed with the Date
                        // object's own class name.
                        sb.append(createSimpleNode("value", getDateString((Date)newValue), new String[][] {
                            {
                                "xsi:type", newValue.getClass().getName()
                            }
                        }));
                        sb.append(endNode("NewValue"));
                    }
                    else
                    if((newValue instanceof Serializable))
                    {
                        // A separate buffer is used so that a serialization failure leaves no
                        // half-written NewValue in sb; the value is simply absent.
                        StringBuffer nvBfr = new StringBuffer();
                        try
                        {
                            nvBfr.append(createNode("NewValue", "", (String[][])null));
                            nvBfr.append(getXMLForObject(newValue));
                            nvBfr.append(endNode("NewValue"));
                            sb.append(nvBfr);
                        }
                        catch(Exception exception1)
                        {
                            exception1.printStackTrace();
                        }
                    }
                }
                // Old values follow the same branch order and output shapes as new values, under
                // OldValue.
                if(oldValue != null)
                {
                    if(oldValue instanceof IOWXMLizable)
                    {
                        sb.append(createNode("OldValue", "", (String[][])null));
                        if(oldValue instanceof OWSet)
                        {
                            sb.append(createSimpleNode("class", oldValue.getClass().getName(), (String[][])null));
                        }
                        sb.append(((IOWXMLizable)oldValue).toXML(-1, true, scopeModifiers));
                        sb.append(endNode("OldValue"));
                    }
                    else
                    if((oldValue instanceof String))
                    {
                        sb.append(createNode("OldValue", "", (String[][])null));
                        sb.append(createSimpleNode("value", (String)oldValue, new String[][] {
                            {
                                "xsi:type", oldValue.getClass().getName()
                            }
                        }));
                        sb.append(endNode("OldValue"));
                    }
                    else
                    if((oldValue instanceof OWDate))
                    {
                        sb.append(createNode("OldValue", "", (String[][])null));
                        try
                        {
                            sb.append(getXMLForObject(oldValue));
                        }
                        catch(Exception exception2) { }
                        sb.append(endNode("OldValue"));
                    }
                    else
                    if((oldValue instanceof Date))
                    {
                        sb.append(createNode("OldValue", "", (String[][])null));
                        sb.append(createSimpleNode("value", getDateString((Date)oldValue), new String[][] {
                            {
                                "xsi:type", oldValue.getClass().getName()
                            }
                        }));
                        sb.append(endNode("OldValue"));
                    }
                    else
                    if((oldValue instanceof Serializable))
                    {
                        // Uses the same separate-buffer approach as for new values, so a failure
                        // drops the whole OldValue element.
                        StringBuffer mmBfr = new StringBuffer();
                        try
                        {
                            mmBfr.append(createNode("OldValue", "", (String[][])null));
                            mmBfr.append(getXMLForObject(oldValue));
                            mmBfr.append(endNode("OldValue"));
                            sb.append(mmBfr);
                        }
                        catch(Exception e)
                        {
                            e.printStackTrace();
                        }
                    }
                }
                sb.append(endNode(attributeName));
                count++;
            }
        }

        sb.append(endNode(event.getClass().getName() + "." + "Attributes"));
        return sb.toString();
    }
   
   
     /**
      * Export form of the list writer. It takes no levels and no scopeModifiers, so every bean is
      * written in full with its map handle's OID as id and a body produced by
      * parentbean.getXMLForLeafNodeOWBeanForExport.
      */
     static String getXMLFromArrayListForExport(ArrayList al, OWBean parentbean)
     {
         StringBuffer sb = new StringBuffer();
         sb.append(createNode("Collection", "", (String[][])null));
         OWBean childBean = null;
         for(Iterator itr1 = al.iterator(); itr1.hasNext();)
         {
             Object element = itr1.next();
             if(element == null)
             {
                 // A null entry emits nothing, because the ignoreAttribs form returns "" for a
                 // blank value.
                 sb.append(createSimpleNode("ArrayElement", "", (String[][])null, true));
             } else
             {
                 // Only IOWBean entries are written, and each is cast to OWBean; other objects are
                 // skipped.
                 if(element instanceof IOWBean)
                 {
                     childBean = (OWBean)element;
                     sb.append(createNode("ArrayElement", "", new String[][] {
                         {
                             "id", String.valueOf(childBean.getMapHandle().getOID())
                         }
                     }));
                     sb.append(parentbean.getXMLForLeafNodeOWBeanForExport(childBean, false, false, childBean.getMapHandle().getOID(), true));
                     sb.append(endNode("ArrayElement"));
                 }
             }
         }

         sb.append(endNode("Collection"));
         return sb.toString();
     }

 
     /**
      * Export form of the map writer. Keys are iterated and each value is fetched with get, so
      * keys and values cannot drift apart, but keys must be Strings. Only OWBean values are
      * written, each as a labelled Object with its OID as id.
      */
     static String getXMLFromHashMapForExport(HashMap hm, OWBean parentbean)
     {
         StringBuffer sb = new StringBuffer();
         OWBean childBean = null;
         String key = null;
         Object value = null;
         sb.append(createNode("Collection", "", (String[][])null));
         for(Iterator keyItr = hm.keySet().iterator(); keyItr.hasNext();)
         {
             key = (String)keyItr.next();
             value = hm.get(key);
             if(value == null)
             {
                 // A null value emits nothing and does not even write its label.
                 sb.append(createSimpleNode("ArrayElement", "", (String[][])null, true));
             } else
             {
                 if(value instanceof OWBean)
                 {
                     childBean = (OWBean)value;
                     sb.append(createNode("ArrayElement", "", (String[][])null));
                     sb.append(createSimpleNode("label", key, (String[][])null));
                     sb.append(createNode("Object", "", new String[][] {
                         {
                             "id", String.valueOf(childBean.getMapHandle().getOID())
                         }
                     }));
                     sb.append(parentbean.getXMLForLeafNodeOWBeanForExport(childBean, false, false, childBean.getMapHandle().getOID(), true));
                     sb.append(endNode("Object"));
                     sb.append(endNode("ArrayElement"));
                 }
             }
         }

         sb.append(endNode("Collection"));
         return sb.toString();
     }

     
}
