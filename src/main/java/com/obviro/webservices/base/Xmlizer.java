package com.obviro.webservices.base;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import org.apache.soap.encoding.soapenc.Base64;
import org.apache.soap.util.xml.DOM2Writer;
import org.w3c.dom.Node;

/**
 * <p>
 * Title: Xmlizer
 * </p>
 *
 * <p>
 * Description:  Helper class that facilitates in creation of Xml Strings and parsing existing Xml
 * Strings.The various basic types need to be converted to Xml so as to be send over the
 * wire(http).This class facilitates in that conversion
 * </p>
 */
public final class Xmlizer {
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
	public static final String TRUE = "true";
	public static final String FALSE = "false";
	public static final String VALUE = "value";
	public static final String XSI_TYPE = "xsi:type";
	public static final String BASE64 = "SOAP-ENC:base64";
	public static final String ELEMENT = "Element";
	public static final String ARRAY = "SOAP-ENC:Array";
	public static final String ARRAY_TYPE = "SOAP-ENC:arrayType";
	public static final String INPUT = "input";
	public static final String OUTPUT = "output";
	public static final String PARAMETERS = "Parameters";
	public static final String ITEM = "item";
	public static final String CALL_RULE = "callrule";
	public static final String KEY = "key";
	public static final SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyy-MM-dd'T'HH:mm:ss.SSSZ");
	/**
	 * The classes a Base64 value may carry: the JDK's value types and the
	 * program's own classes.
	 */
	static final ObjectInputFilter SERIALIZED_CLASSES = ObjectInputFilter.Config
			.createFilter("java.lang.*;java.util.*;java.math.*;java.sql.*;com.obviro.**;!*");

	static String createSimpleNode(String pNodeName, String pNodeValue,
			String[][] pAttribs) {
		return createSimpleNode(pNodeName, pNodeValue, pAttribs, false);
	}

	/**
	 * Wraps The nodename around the String Buffer which must have the valid
	 * Xml content
	 *
	 * @param pStrBuff -
	 *            Sring buffer which must have the valid xml content
	 * @param pNodeName -
	 *            The node name to be wrapped around pStrBuf
	 */
	public static void wrapNode(StringBuffer pStrBuff, String pNodeName) {
		pStrBuff.insert(0, createNode(pNodeName, "",
				(String[][]) null));
		pStrBuff.append(endNode(pNodeName));
	}

	/**
	 * Determines of the Xml Node contains a Null value
	 *
	 * @param pNode -
	 *            Xml Node which must be passed to this method
	 * @return - true or false depending whether the node is null or not
	 */
	public static boolean isNodeNull(String pNode) {
		if (pNode == null)
			return true;
		if (pNode.trim().endsWith("/>")) {
			return (getAttributes(pNode) == null);
		} else {
			return false;
		}
	}

	/**
	 * Get a two dimensional array of attributes and values from an Xml Node For
	 * example this Node will return a two dimensional array j[3][2] with {"a",
	 * "1"}{"b", "2"}{"c", "3"} etc
	 *
	 * @param pNode -
	 *            Xml node whose attributenames and values needs to be found
	 * @return - two dimensional array of attributenames and values
	 */
	public static String[][] getAttributes(String pNode) {
		try {
			String _Node = pNode.substring(pNode.indexOf(OPEN_START_ELEMENT) + 1, pNode
					.indexOf(CLOSE_ELEMENT));
			StringTokenizer _strTokenizer = new StringTokenizer(_Node.substring(_Node
					.indexOf(SPACE) + 1));
			_Node = getNodeName(pNode);
			String[][] _strVals = new String[_strTokenizer.countTokens()][2];
			int _count = 0;
			while (_strTokenizer.hasMoreTokens()) {
				String _attrName = _strTokenizer.nextToken();
				if (_attrName.indexOf(EQUALS) != -1) {
					_attrName = _attrName.substring(0, _attrName.indexOf(EQUALS));
					_strVals[_count][0] = new String(_attrName);
					_strVals[_count][1] = new String(getAttribValue(pNode,
							_Node, _attrName));
					_count++;
				}
			}
			if (_count != 0)
				return _strVals;
			else
				return (String[][]) null;
		} catch (Exception ee) {
			return (String[][]) null;
		}
	}

	/**
	 * Method that creates a Xml String for an object
	 *
	 * @param pNodeName
	 *            The Node name of the Xml document
	 * @param pNodeValue
	 *            The Node value. Can be empty str
	 * @param pAttribs
	 *            the value of the attribute (escape the quotes if present)
	 * @param pIsEmpty
	 *            if true will be shown as an empty element (no corresponding
	 *            close element)
	 * @return a String contianing the Xml
	 */
	static String createSimpleNode(String pNodeName, String pNodeValue,
			String[][] pAttribs, boolean pIsEmpty) {
		if (pNodeValue.trim().length() == 0 && pIsEmpty) {
			return "";
		}
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(OPEN_START_ELEMENT);
		strBuffer.append(pNodeName);
		strBuffer.append(" ");
		if (pAttribs != null && pAttribs.length > 0 && !pIsEmpty) {
			for (int i = 0; i < pAttribs.length; i++) {
				if (pAttribs[i][0] != null && pAttribs[i][1] != null) {
					pAttribs[i][1] = escapeDelimiters(pAttribs[i][1]);
					strBuffer.append(" ");
					strBuffer.append(pAttribs[i][0]);
					strBuffer.append(EQUALS);
					strBuffer.append("'");
					if (pAttribs[i][0].equals(XSI_TYPE)) {
						strBuffer.append(XmlTypeMap.getXMLType(pAttribs[i][1]));
					}
					else {
						strBuffer.append(pAttribs[i][1]);
					}
					strBuffer.append("'");
				}
			}
		}
		if (pNodeValue.trim().length() == 0) {
			strBuffer.append(EMPTY_CLOSE_ELEMENT);
		} else {
			strBuffer.append(CLOSE_ELEMENT);
			if (pNodeName.equals(TYPE)) {
				strBuffer.append(XmlTypeMap.getXMLType(escapeDelimiters(pNodeValue)));
			}
			else {
				strBuffer.append(escapeDelimiters(pNodeValue));
			}
			strBuffer.append(OPEN_END_ELEMENT);
			strBuffer.append(pNodeName);
			strBuffer.append(CLOSE_ELEMENT);
			strBuffer.append("\n");
		}
		return strBuffer.toString();

	}

	/**
	 * Method that creates a Xml String for an object
	 *
	 * @param pNodeName
	 *            The Node name of the Xml document
	 * @param pNodeValue
	 *            The Node value. Can be empty str
	 * @param pAttribs
	 *            the value of the attribute (escape the quotes if present)
	 * @return a String contianing the Xml
	 */
	static String createNode(String pNodeName, String pNodeValue,
			String[][] pAttribs) {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(OPEN_START_ELEMENT);
		strBuffer.append(pNodeName);
		strBuffer.append(" ");
		if (pAttribs != null && pAttribs.length > 0) {
			for (int i = 0; i < pAttribs.length; i++) {
				if (pAttribs[i][0] != null && pAttribs[i][1] != null) {
					pAttribs[i][1] = escapeDelimiters(pAttribs[i][1]);
					strBuffer.append(" ");
					strBuffer.append(pAttribs[i][0]);
					strBuffer.append(EQUALS);
					strBuffer.append("'");
					strBuffer.append(pAttribs[i][1]);
					strBuffer.append("'");
				}
			}
		}
		strBuffer.append(CLOSE_ELEMENT);
		strBuffer.append(escapeDelimiters(pNodeValue));
		strBuffer.append("\n");
		return strBuffer.toString();

	}

	/**
	 * Creates the ending Xml Node
	 *
	 * @param pNodeName
	 *            may attach namespace if necessary
	 * @return a String containing the Xml
	 */
	static String endNode(String pNodeName) {
		return new StringBuilder().append(OPEN_END_ELEMENT).append(pNodeName).append(
				CLOSE_ELEMENT).append("\n").toString();
	}

	/**
	 * Return the text content of an Xml Node from an Xml document
	 *
	 * @param xmlString
	 *            The Xml document string from which the Xml String has to be
	 *            extracted
	 * @param pNodeName
	 *            The Node name of the text contents to be returned
	 * @return The node's text content as a Java String
	 */
	static String getNodeValue(String xmlString, String pNodeName) {
		xmlString = getNode(xmlString, pNodeName);
		try {
			int _index0 = xmlString.indexOf(OPEN_START_ELEMENT + pNodeName);
			int _index = xmlString.indexOf(CLOSE_ELEMENT, _index0);
			if (xmlString.substring(_index0, _index + 1).endsWith("/>"))
				return ("");
			int _index1 = xmlString.lastIndexOf(OPEN_END_ELEMENT + pNodeName
					+ CLOSE_ELEMENT);
			if ((_index + 1) >= _index1)
				return "";
			if (pNodeName.equals(TYPE)) {
				return XmlTypeMap.getEvbelixType(xmlString.substring(_index + 1,
						_index1).trim());
			}
			return xmlString.substring(_index + 1, _index1).trim();
		} catch (Exception _e) {
			return ("");
		}
	}

	/**
	 * Return the text content of an Xml Node from an Xml document
	 *
	 * @param xmlString
	 *            The Xml String document from which the Xml String has to be
	 *            extracted
	 * @return The node's text content as a Java String
	 */
	static String getNodeValue(String xmlString) {
		String _nodeName = getNodeName(xmlString);
		try {
			int _index0 = xmlString.indexOf(OPEN_START_ELEMENT + _nodeName);
			int _index = xmlString.indexOf(CLOSE_ELEMENT, _index0);
			if (xmlString.substring(_index0, _index + 1).endsWith("/>"))
				return ("");
			int _index1 = xmlString.lastIndexOf(OPEN_END_ELEMENT + _nodeName
					+ CLOSE_ELEMENT);
			if ((_index + 1) >= _index1)
				return ("");
			if (_nodeName.equals(TYPE)) {
				return XmlTypeMap.getEvbelixType(xmlString.substring(_index + 1,
						_index1).trim());

			}
			return xmlString.substring(_index + 1, _index1).trim();
		} catch (Throwable _e) {
			return ("");
		}
	}

	/**
	 * Return the value of a particular attribute in the Node of an Xml document
	 *
	 * @param xmlString
	 *            The Xml String which of the attribute value is to be obtained
	 * @param pNodeName
	 *            The Node name in which the attribute is found
	 * @param pAttribName
	 *            The name of the attribute whose value needs to be returned
	 * @return The value of the attribute as a Java String
	 */
	public static String getAttribValue(String xmlString, String pNodeName,
			String pAttribName) {
		try {
			int _index0 = xmlString.indexOf(OPEN_START_ELEMENT + pNodeName + " ");
			int _index1 = xmlString.indexOf(CLOSE_ELEMENT, _index0);
			int _index2 = xmlString.indexOf(pAttribName + EQUALS, _index0);
			int _index3 = xmlString.indexOf("'", _index2);
			if (_index1 == -1 || _index2 == -1 || _index3 == -1
					|| _index2 >= _index1 || _index3 >= _index1
					|| _index3 <= _index2)
				return null;
			String _returnVal = undoEscape(xmlString.substring(_index3 + 1,
					xmlString.indexOf("'", _index3 + 1)).trim());
			_returnVal = pAttribName.equals(XSI_TYPE) ? XmlTypeMap.getEvbelixType(_returnVal)
					: _returnVal;
			return _returnVal;
		} catch (Exception _e) {
			return (null);
		}
	}

	/**
	 * Return the value of a particular attribute in the Node of an Xml document
	 *
	 * @param xmlString
	 *            The Xml String which of the attribute value is to be obtained
	 * @param pNodeName
	 *            The Node name in which the attribute is found
	 * @param pAttribName
	 *            The name of the attribute whose value needs to be returned
	 * @return The value of the attribute as a Java String
	 */
	public static String getAttribValueAsIs(String xmlString, String pNodeName,
			String pAttribName) {
		try {
			int _index0 = xmlString.indexOf(OPEN_START_ELEMENT + pNodeName + " ");
			int _index1 = xmlString.indexOf(CLOSE_ELEMENT, _index0);
			int _index2 = xmlString.indexOf(pAttribName + EQUALS, _index0);
			int _index3 = xmlString.indexOf("'", _index2);
			if (_index1 == -1 || _index2 == -1 || _index3 == -1
					|| _index2 >= _index1 || _index3 >= _index1
					|| _index3 <= _index2)
				return null;
			String _returnVal = undoEscape(xmlString.substring(_index3 + 1,
					xmlString.indexOf("'", _index3 + 1)).trim());
			return _returnVal;
		} catch (Exception _e) {
			return (null);
		}
	}

	private static String addQuotes(String pStr) {
		return "'" + pStr + "'";
	}

	/**
	 * Convert Object to Xml String
	 *
	 * @param pObj
	 *            The Java object which has to be converted to Xml or returned
	 *            as a blocked serialization (base64) string
	 * @return The Xml String for the Object
	 */
	public static String getXMLForObject(Object pObj) {
		if (pObj instanceof Integer || pObj instanceof Long
				|| pObj instanceof Float || pObj instanceof Double
				|| pObj instanceof Boolean) {
			return createSimpleNode(VALUE, pObj.toString(),
					new String[][]{{XSI_TYPE,
							pObj.getClass().getName()}});
		}
		return createSimpleNode(VALUE, escapeDelimiters(getStringFromObject(pObj)),
				new String[][]{{XSI_TYPE, BASE64}});
	}

	/**
	 * Convert Xml string to Object
	 *
	 * @param pStr
	 *            Xml string which has to be converted to Object
	 * @return Object represented by the Xml String
	 * @throws Exception
	 *             Throws an exception if it is not able to reconstruct the
	 *             object
	 */
	public static Object getObjectFromXML(String pStr) throws Exception {
		return getObjectFromString(undoEscape(pStr));
	}

	static String createSimpleQualifiedNode(String pNodeName,
			String pNodeValue, String[][] pAttribs, String nameSpace,
			boolean qualifyAttributes) {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(OPEN_START_ELEMENT);
		strBuffer.append(nameSpace + COLON + pNodeName);
		strBuffer.append(" ");
		if (pAttribs != null && pAttribs.length > 0) {
			for (int i = 0; i < pAttribs.length; i++) {
				if (pAttribs[i][0] != null && pAttribs[i][1] != null
						&& pAttribs[i][0].trim().length() > 0
						&& pAttribs[i][0].trim().length() > 0) {
					pAttribs[i][1] = escapeDelimiters(pAttribs[i][1]);
					strBuffer
							.append(qualifyAttributes ? nameSpace + COLON
									+ pAttribs[i][0] : pAttribs[i][0]);
					strBuffer.append(EQUALS);
					strBuffer
							.append(addQuotes(qualifyAttributes ? nameSpace + COLON
									+ pAttribs[i][1] : pAttribs[i][1]));
					strBuffer.append(" ");
				}
			}
		}
		strBuffer.append(CLOSE_ELEMENT);
		strBuffer.append(pNodeValue + endQualifiedNode(pNodeName, nameSpace));
		return strBuffer.toString();

	}

	static String createQualifiedNode(String pNodeName, String pNodeValue,
			String[][] pAttribs, String nameSpace, String targetNameSpace,
			boolean qualifyAttributes) {
		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(OPEN_START_ELEMENT);
		strBuffer.append(nameSpace + COLON + pNodeName);
		strBuffer.append(SPACE);
		strBuffer.append(new StringBuilder().append("xmlns").append(COLON).append(nameSpace).append(EQUALS).append(
				addQuotes(targetNameSpace)).append(SPACE).toString());
		if (pAttribs != null && pAttribs.length > 0) {
			for (int i = 0; i < pAttribs.length; i++) {
				if (pAttribs[i][0] != null && pAttribs[i][1] != null) {
					pAttribs[i][1] = escapeDelimiters(pAttribs[i][1]);
					strBuffer
							.append(qualifyAttributes ? nameSpace + COLON
									+ pAttribs[i][0] : pAttribs[i][0]);
					strBuffer.append(EQUALS);
					strBuffer
							.append(addQuotes(qualifyAttributes ? nameSpace + COLON
									+ pAttribs[i][1]
									: pAttribs[i][1]));
					strBuffer.append(" ");
				}
			}
		}
		strBuffer.append(CLOSE_ELEMENT);
		strBuffer.append(escapeDelimiters(pNodeValue));
		return strBuffer.toString();
	}

	/**
	 * Creates the ending Xml Node
	 *
	 * @param pNodeName
	 *            may attach namespace if necessary
	 * @return a String containing the Xml
	 */
	static String endQualifiedNode(String pNodeName, String pNameSpace) {
		return endNode(pNameSpace + COLON + pNodeName);
	}

	/**
	 * Return the text content of an Xml Node from an Xml document
	 *
	 * @param xmlString
	 *            The Xml document string from which the Xml String has to be
	 *            extracted
	 * @param pNodeName
	 *            The Node name of the text contents to be returned
	 * @return The node's text content as a Java String
	 */
	static String getQualifiedNodeValue(String xmlString, String pNodeName,
			String pNameSpace) {
		return getNodeValue(xmlString, pNameSpace + COLON + pNodeName);
	}

	/**
	 * Serializes a DOM node to a string, using single quotes instead of double
	 * quotes.
	 */
	public static String node2String(Node pNode) throws Exception {
		String _xml = DOM2Writer.nodeToString(pNode);
		_xml = replaceStringWithString("\"", "'", _xml);
		return _xml;
	}

	/**
	 * Return a full xml node's XML string representation from the Xml document
	 * string
	 *
	 * @param pXMLString
	 *            The Xml String from wich an Xml Node only has to be obtained
	 * @param nodeName
	 *            Node name whose Xml String representation has to be returned
	 * @return - the XML String of the node
	 */
	public static String getNode(String pXMLString, String nodeName) {
		String[] _nodes = getNodes(pXMLString, nodeName);
		if (_nodes.length > 0)
			return _nodes[0];
		else
			return null;
	}

	/**
	 * Method to return a new string that escapes the Xml delimiters in a string
	 *
	 * @param pStr
	 *            Any string whose Xml delimiters need to be escaped
	 * @return a string whose delimiters have been escaped
	 */
	public static String escapeDelimiters(String pStr) {
		if (pStr == null)
			return null;
		StringBuffer _strBuff = new StringBuffer();
		for (int i = 0; i < pStr.length(); i++) {
			char _c = pStr.charAt(i);
			switch (_c) {
				case '&' :
					_strBuff.append("&amp;");
					break;
				case '\'' :
					_strBuff.append("&apos;");
					break;
				case '<' :
					_strBuff.append("&lt;");
					break;
				case '>' :
					_strBuff.append("&gt;");
					break;
				case '\"' :
					_strBuff.append("&quot;");
					break;
				default :
					_strBuff.append(_c);
			}
		}
		return _strBuff.toString();
	}

	/**
	 * Undoes the escaping done by the escapeDelimiters(String) method on a
	 * delimter escaped Java String. So if a string X does not have any
	 * delimiters, then escapeDelimiters(undoeEscape(X) will return X. This can
	 * be used when inserting a plain string into xml when the receiving side
	 * expects a delimiter escaped string. The undoEscape is used when a
	 * delimiter escaped string from xml has to be converted to a plain Java
	 * string
	 *
	 * @param pStr
	 *            A delimiter escaped string
	 * @return a string whose escaping has been undone
	 */
	public static String undoEscape(String pStr) {
		if (pStr == null)
			return null;
		StringBuffer _strBuff = new StringBuffer();
		StringTokenizer _strTokenizer = new StringTokenizer(pStr, "&", false);
		while (_strTokenizer.hasMoreTokens()) {
			String _token = _strTokenizer.nextToken();
			if (_token.startsWith("apos;"))
				_strBuff.append("'" + _token.substring("apos;".length()));
			else if (_token.startsWith("lt;"))
				_strBuff.append("<" + _token.substring("lt;".length()));
			else if (_token.startsWith("gt;"))
				_strBuff.append(">" + _token.substring("gt;".length()));
			else if (_token.startsWith("quot;"))
				_strBuff.append("\"" + _token.substring("quot;".length()));
			else if (_token.startsWith("amp;"))
				_strBuff.append("&" + _token.substring("amp;".length()));
			else
				_strBuff.append(_token);
		}
		return _strBuff.toString();
	}

	/**
	 * Gets all the nodes in the Xml Document
	 *
	 * @param pXMLString
	 *            Xml document string
	 * @return All the nodes of the Xml document
	 */
	public static String[] getNodes(String pXMLString) {
		return getNodes(pXMLString, null);
	}

	/**
	 * Gets the name of the current node in the Xml document starting at
	 * position pOffset
	 *
	 * @param pXMLString
	 *            xml document containign nodes
	 * @param pOffset
	 *            Starting position from where the first node should be found
	 * @return The node name. The method returns a null (String) if there is no
	 *         node, the node name is empty or there is an exception caused by
	 *         an invalid Xml String
	 */
	public static String getNodeName(String pXMLString, int pOffset) {
		try {
			int _stIndex = pXMLString.indexOf(OPEN_START_ELEMENT, pOffset);
			if (_stIndex == -1)
				return null;
			int _index0 = pXMLString.indexOf(SPACE, (_stIndex + 1));
			int _index1 = pXMLString.indexOf(CLOSE_ELEMENT, (_stIndex + 1));
			if (_index0 != -1)
				_index0 = _index0 < _index1 ? _index0 : _index1;
			else if (_index1 != -1)
				_index0 = _index1;
			else
				_index0 = 0;
			String _tagName = pXMLString.substring((_stIndex + 1), _index0).trim();
			if (_tagName.length() == 0)
				return null;
			return _tagName;
		} catch (Exception _ee) {
			return (null);
		}
	}

	/**
	 * Gets the name of the first node in the Xml document
	 *
	 * @param pXMLString
	 *            xml document string containing the nodes
	 * @return the node name, or null if there is no node, the node name is
	 *         empty or the Xml String is invalid
	 */
	public static String getNodeName(String pXMLString) {
		return getNodeName(pXMLString, 0);
	}

	/**
	 * Retrieves the nodes from an Xml String document and returns them as a
	 * string array
	 *
	 * @param pXMLString
	 *            Xml String containign the nodes to be fetched
	 * @param pNodeName
	 *            Node names to be fetched. Can be null to fetch all nodes
	 * @return Array of Xml Node Strings
	 */
	public static String[] getNodes(String pXMLString, String pNodeName) {
		Vector vector = new NodeVector(pXMLString, pNodeName);
		int stPos = 0, endPos = 0;
		while (stPos != -1 && endPos != -1) {
			stPos = pXMLString.indexOf(OPEN_START_ELEMENT, endPos);
			endPos = pXMLString.indexOf(CLOSE_ELEMENT, stPos);
			if (stPos != -1 && endPos != -1) {
				String temp = pXMLString.substring(stPos, endPos + 1);
				vector.addElement(new NodeMatch(stPos, endPos + 1, getNodeName(temp), ((endPos + 1) < pXMLString
						.length() ? pXMLString.substring(stPos, endPos + 1)
						.endsWith("/>") : pXMLString.substring(stPos)
						.endsWith("/>")), temp));
			}
		}
		String[] str = new String[vector.size()];
		vector.copyInto(str);
		return str;
	}

	/**
	 * Wrapper method which return a String representation of a Date object in a
	 * XMLSchema specified date format
	 *
	 * @param pDate
	 *            The Date object
	 * @return String representation of a Date object in a XMLSchema specified
	 *         date format. String will be null if the date is null
	 */
	public static String getDateString(Date pDate) {
		String _dateStr = null;
		if (pDate != null) {
			synchronized (formatter) {
				_dateStr = formatter.format(pDate);
			}
			_dateStr = _dateStr.substring(0, 26) + COLON + _dateStr.substring(26);
		}
		return _dateStr;
	}

	/**
	 * Wrapper method which constructs a Date out of String in a xml specified
	 * format
	 *
	 * @param pDateString
	 *            The string containing date string
	 * @return A Date object
	 */
	public static Date getDate(String pDateString) {
		Date _date = null;
		if (pDateString != null) {
			String _dateStr = pDateString;
			if ((_dateStr.length() > 27) && (_dateStr.charAt(26) == ':')) {
				_dateStr = _dateStr.substring(0, 26) + _dateStr.substring(27);
			}
			synchronized (formatter) {
				_date = formatter.parse(_dateStr, new ParsePosition(0));
			}
		}
		return _date;
	}

	/**
	 * Wrapper method which returns an object represented in the Xml document as
	 * a Base64 Serialized string
	 *
	 * @param pStr
	 *            The blocked serialized (base64) string which must be converted
	 *            to an Object
	 * @return The Java Object whose representation is there in the Xml string
	 * @throws Exception
	 *             Throws exception if it cannot construct the Java Object
	 */
	public static Object getObjectFromString(String pStr) throws Exception {
		byte[] _bytes = Base64.decode(pStr);
		return getObjectFromBytes(_bytes);
	}

	/**
	 * Wrapper method which returns an object as base64 encoded string ( that can
	 * be written to a Xml document
	 *
	 * @param pObj
	 *            The Java Objet which must be returned as a Xml schema element
	 *            value
	 * @return The encoded string that will represent the Java object
	 */
	public static String getStringFromObject(Object pObj) {
		try {
			byte[] _bytes = getBytesFromObject(pObj);
			return Base64.encode(_bytes);
		} catch (Exception _e) {
			return "";
		}
	}

	/**
	 * Serializes the object into a byte array.
	 */
	public static byte[] getBytesFromObject(Object pOldObject) throws Exception {
		byte[] bytes = null;
		ObjectOutputStream _objOutputStream = null;
		try {
			ByteArrayOutputStream _byteArrayOutputStream = new ByteArrayOutputStream();
			_objOutputStream = new ObjectOutputStream(_byteArrayOutputStream);
			_objOutputStream.writeObject(pOldObject);
			_objOutputStream.flush();
			bytes = _byteArrayOutputStream.toByteArray();
		} catch (Exception e) {
			System.out.println("Exception Occurred While cloning Object= " + e);
			throw e;
		} finally {
			_objOutputStream.close();
		}
		return bytes;
	}

	/**
	 * Deserializes an object from a byte array, admitting only the classes of
	 * SERIALIZED_CLASSES.
	 */
	public static Object getObjectFromBytes(byte[] bytes) throws Exception {
		ObjectInputStream _objInputStream = null;
		Object _obj = null;
		try {
			ByteArrayInputStream _byteArrayInputStream = new ByteArrayInputStream(bytes);
			_objInputStream = new ObjectInputStream(_byteArrayInputStream);
			_objInputStream.setObjectInputFilter(SERIALIZED_CLASSES);
			_obj = _objInputStream.readObject();
		} catch (Exception e) {
			System.out.println("Exception Occurred While cloning Object= " + e);
			throw e;
		} finally {
			_objInputStream.close();
		}
		return _obj;
	}

	/**
	 * Method which replaces all the target string with the replacement string
	 *
	 * @param pTarget -
	 *            the string that has to be replaced
	 * @param pRplString -
	 *            the string that will replace the target string
	 * @param pText -
	 *            the text to be analysed
	 * @return the string containing teh replaced text
	 */
	public static String replaceStringWithString(String pTarget,
			String pRplString, String pText) {
		if (pTarget == null || pRplString == null || pText == null) {
			return pText;
		}
		RE _expr = null;
		String _rtnString = null;
		try {
			_expr = new RE(pTarget);
			_rtnString = _expr.substituteAll(pText, pRplString);
		} catch (REException _e) {
			_e.printStackTrace();
		}
		return _rtnString;
	}

	static Object getObjectFromListType(String pType, String pValue,
			XmlParsingBag pParsingBag) throws Exception {
		if (pType.equals(Integer.class.getName())) {
			return Integer.valueOf(pValue);
		} else if (pType.equals(Float.class.getName())) {
			return Float.valueOf(pValue);
		} else if (pType.equals(Long.class.getName())) {
			return Long.valueOf(pValue);
		} else if (pType.equals(Double.class.getName())) {
			return Double.valueOf(pValue);
		} else if (pType.equals(String.class.getName())) {
			return undoEscape(pValue);
		} else if (pType.equals(Date.class.getName())) {
			return getDate(pValue);
		} else if (pType.equals(Boolean.class.getName())) {
			return new Boolean(pValue.equals("1")
					|| pValue.toLowerCase().equals(TRUE));
		} else {
			return getObjectFromString(undoEscape(pValue));
		}
	}

	static String getStringFromObject(String pLabel, Object pObj) {
		if (pObj instanceof Integer || pObj instanceof Float
				|| pObj instanceof Long || pObj instanceof Double
				|| pObj instanceof String || pObj instanceof Boolean) {
			return createSimpleNode(pLabel, undoEscape(pObj.toString()),
					(String[][]) null);
		} else if (pObj instanceof Date) {
			return createSimpleNode(pLabel, getDateString((Date) pObj),
					(String[][]) null);
		} else {
			return getXMLForObject(pLabel, pObj);
		}
	}

	/**
	 * internal use (parses the node name to generate object Name
	 *
	 * @param pNodeName -
	 *            the node name which has to be parsed
	 * @param pPrefixPart -
	 *            the string that has to be removed from the nodename
	 * @return the node name after removal of the namespace (if prsent)
	 */
	static String stripNSPrefix(String pNodeName, String pPrefixPart) {
		if (pPrefixPart != null) {
			pPrefixPart += COLON;
			int _index = pNodeName.indexOf(pPrefixPart);
			if (_index == 0) {
				if (pNodeName.length() > pPrefixPart.length()) {
					return pNodeName.substring(pPrefixPart.length());
				} else {
					return "";
				}
			}
			return pNodeName;
		} else {
			return pNodeName;
		}
	}

	public static String getAttribValueOf(String pXMLString, String pAttribName, String pPrefix) {
		String _nodeName = getNodeName(pXMLString);
		String _val = getAttribValueAsIs(pXMLString, _nodeName, pAttribName);
		if (_val == null) {
			_val = getAttribValueAsIs(pXMLString, _nodeName, pPrefix + ":" + pAttribName);
		}
		return _val;
	}

	/**
	 * Fills the bean from the node's content, following an href reference
	 * when the node itself is empty.
	 */
	public static void fromWSSoap(String pXMLString,
			XmlParsingBag pParsingBag, BaseBean pEvent) throws Exception {
		String _xml = getNodeValue(pXMLString);
		if (_xml == null || _xml.trim().length() == 0) {
			String _href = getAttribValueOf(pXMLString, HREF, pParsingBag.getXMLSchemaInstancePrefix());
			String _refXML = pParsingBag.getReferenceNode(_href);
			_xml = getNodeValue(_refXML);
		}
		pEvent.fromWSSoap(_xml, pParsingBag);
	}

	public static XMLReferenceBag toWSSoap(BaseBean pEvent) {
		XMLReferenceBag _pBag = null;
		_pBag = new XMLReferenceBag();
		StringBuffer _xmlBuff = new StringBuffer(pEvent.toWSSoap(_pBag));
		_pBag.setXMLBuffer(_xmlBuff);
		return _pBag;
	}

	public static String getXMLForObject(String pLabel, Object pObj) {
		return createSimpleNode(pLabel, escapeDelimiters(getStringFromObject(pObj)),
				new String[][]{{XSI_TYPE, BASE64}});
	}

	/**
	 * Increments the reference count of the object if it is a bean but not a
	 * client
	 *
	 * @param obj
	 *            the object whose reference count is incremented
	 */
	static void incrementCount(Object obj) {
		try {
			if (obj instanceof BaseBean && !(obj instanceof BaseClient)) {
				BaseBean _bean = (BaseBean) obj;
				_bean.incrementRefCount();
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	static void incrementCollCount(Collection obj) {
		Iterator _iter = obj.iterator();
		while (_iter.hasNext()) {
			Object _obj = _iter.next();
			incrementCount(_obj);
		}
	}

	static void decrementCollCount(Collection obj) {
		Iterator _iter = obj.iterator();
		while (_iter.hasNext()) {
			Object _obj = _iter.next();
			decrementCount(_obj);
		}
	}

	static void decrementCount(Object obj) {
		try {
			if (obj instanceof BaseBean && !(obj instanceof BaseClient)) {
				BaseBean _bean = (BaseBean) obj;
				_bean.decrementRefCount();
			}
		} catch (Exception _e) {
			_e.printStackTrace();
		}
	}

	static Object getObjectFromType(String pType, String pValue,
			XmlParsingBag pParsingBag) throws Exception {
		if (pType.equals(Integer.class.getName())) {
			return Integer.valueOf(pValue);
		} else if (pType.equals(Float.class.getName())) {
			return Float.valueOf(pValue);
		} else if (pType.equals(Long.class.getName())) {
			return Long.valueOf(pValue);
		} else if (pType.equals(Double.class.getName())) {
			return Double.valueOf(pValue);
		} else if (pType.equals(String.class.getName())) {
			return pValue;
		} else if (pType.equals(Date.class.getName())) {
			return getDate(pValue);
		} else if (pType.equals(Boolean.class.getName())) {
			return new Boolean(pValue.equals("1")
					|| pValue.toLowerCase().equals(TRUE));
		} else {
			return getObjectFromString(undoEscape(pValue));
		}
	}

}
