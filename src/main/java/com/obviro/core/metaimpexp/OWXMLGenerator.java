/*
 * Writes an XML document to a PrintStream: a header with a version instruction, two comments and
 * an inline DTD, then a DOCUMENT element holding records, then the closing tag. Each open method
 * pushes an element name onto m_vecSectionStack, and bCloseSection pops it only when the name
 * matches the top, so opens and closes must nest strictly. Opening with a new line indents later
 * lines by two more spaces, and closing with one outdents them. Records are walked recursively:
 * Vector and NDictionary values become LIST elements, and other values become NODE text through
 * converters looked up by simple class name. The expected call order is construct with a stream,
 * vSetConverterMap, bOpenFileForWrite, any number of bWriteRecord calls, then vCloseFile.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

public class OWXMLGenerator {
  public static final String VERSION_INFO = new String("xml version = \"1.0\"");
  public static final String VERSION_INFO_LABEL = new String("XML version");
  public static final String FILE_MARKER = new String("Dorado Software");
  /**
   * Autoflush is off, so output may stay buffered until vCloseFile flushes it; the no-argument
   * constructor leaves this null, and only bWriteRecord and vCloseFile check for that.
   */
  private PrintStream m_OutputStream = null;
  private String m_sDataFileName = null;
  private ByteArrayOutputStream m_ByteArrayOutputStream = null;
  /**
   * Names of the open elements, innermost last; bCloseSection compares against the last entry.
   */
  private Vector m_vecSectionStack = new Vector();
  /**
   * Count of spaces vPadLine writes after each line break, changed in steps of two.
   */
  private int m_iIndent = 0;
  /**
   * Keyed by simple class name, for example "Integer", and holds IOWXMLConverterInterface values.
   */
  private NDictionary m_oConverters = null;

  public OWXMLGenerator() {
  }

  public OWXMLGenerator(OutputStream ops) {
    m_OutputStream = new PrintStream(ops, false);
  }

  public void vSetConverterMap(NDictionary dictionary) {
    m_oConverters = dictionary;
  }

  /**
   * Writes m_iIndent spaces, for example four spaces at depth two; the array has one spare byte
   * that is never written.
   */
  private void vPadLine() {
    int iTempIndent = m_iIndent;
    byte[] lineBuffer = new byte[iTempIndent + 1];
    for (int i = 0; i < iTempIndent; i++) {
      lineBuffer[i] = (byte) ' ';
    }
    m_OutputStream.write(lineBuffer, 0, iTempIndent);
  }

  /**
   * The whole tag text comes from params, while only sectionName is pushed, so params must begin
   * with sectionName for the later bCloseSection to match.
   */
  public boolean bOpenNamedSectionWithAttribs(String sectionName, String params, boolean newLine) {
    byte[] buffer = new byte[10];
    vWriteSectionBlock(params, newLine);
    if (newLine) {
      m_iIndent += 2;
      vPadLine();
    }
    m_vecSectionStack.addElement(new String(sectionName));
    return true;
  }

  /**
   * Produces "<name>" and, when newLine is set, a CRLF; the caller handles any indent.
   */
  private void vWriteSectionBlock(String name, boolean newLine) {
    int amt = 0;
    byte[] buffer = new byte[10];
    buffer[amt++] = '<';
    m_OutputStream.write(buffer, 0, amt);
    m_OutputStream.write(name.getBytes(), 0, name.length());
    amt = 0;
    buffer[amt++] = '>';
    if (newLine) {
      buffer[amt++] = '\r';
      buffer[amt++] = '\n';
      m_OutputStream.write(buffer, 0, amt);
    }
    else {
      m_OutputStream.write(buffer, 0, amt);
    }
  }

  /**
   * Opened without a new line, so the node value follows on the same line and the indent is
   * unchanged; for example key "k" gives <NODE KEY='k' DATATYPE='Integer'>.
   */
  public void vWriteNode(String key, String dataType) {
    bOpenNamedSectionWithAttribs("NODE",
                                 new String("NODE KEY=\'" + key + "\' DATATYPE=\'" + dataType + "\'"), false);
  }

  public boolean bOpenSection(String sectionName, boolean newLine) {
    byte[] buffer = new byte[10];
    vWriteSectionBlock(sectionName, newLine);
    if (newLine) {
      m_iIndent += 2;
      vPadLine();
    }
    m_vecSectionStack.addElement(new String(sectionName));
    return true;
  }

  /**
   * The tag carries an id attribute, but only the bare element name is pushed, so it is closed
   * with bCloseSection(element, ...).
   */
  public boolean bOpenIDSection(String element, String id, boolean newLine) {
    vWriteSectionBlock(new String(element + " id=\'" + id + "\'"), newLine);
    if (newLine) {
      m_iIndent += 2;
      vPadLine();
    }
    m_vecSectionStack.addElement(new String(element));
    return true;
  }

  /**
   * The closing tag is always followed by CRLF, whatever newLine is; newLine only controls the
   * outdent, which runs before vPadLine so the next line starts at the parent depth. A name that
   * is not on top writes nothing and returns false, and an empty stack makes elementAt(-1) throw
   * ArrayIndexOutOfBoundsException.
   */
  public boolean bCloseSection(String sectionName, boolean newLine) {
    int top = m_vecSectionStack.size() - 1;
    String stackTop = (String) m_vecSectionStack.elementAt(top);
    if (stackTop.equals(sectionName)) {
      vWriteSectionBlock(new String("/" + sectionName), true);
      if (newLine) {
        m_iIndent -= 2;
      }
      vPadLine();
      m_vecSectionStack.removeElementAt(top);
      return true;
    }
    else {
      return false;
    }
  }

  /**
   * Emits VERSION_INFO wrapped in "<?" and "?>" followed by CRLF.
   */
  private void vWriteVersionInfo() {
    byte[] arrBuf = new byte[10];
    int amt = 0;
    arrBuf[amt++] = '<';
    arrBuf[amt++] = '?';
    m_OutputStream.write(arrBuf, 0, amt);
    m_OutputStream.write(VERSION_INFO.getBytes(), 0, VERSION_INFO.length());
    amt = 0;
    arrBuf[amt++] = '?';
    arrBuf[amt++] = '>';
    arrBuf[amt++] = '\r';
    arrBuf[amt++] = '\n';
    m_OutputStream.write(arrBuf, 0, amt);
  }

  /**
   * Writes the text between comment delimiters, then a CRLF and the current indent.
   */
  public void vWriteComment(String name) {

    byte[] arrBuf = new byte[10];
    int amt = 0;
    arrBuf[amt++] = '<';
    arrBuf[amt++] = '!';
    arrBuf[amt++] = '-';
    arrBuf[amt++] = '-';
    m_OutputStream.write(arrBuf, 0, amt);
    m_OutputStream.write(name.getBytes(), 0, name.length());
    amt = 0;
    arrBuf[amt++] = '-';
    arrBuf[amt++] = '-';
    arrBuf[amt++] = '>';
    arrBuf[amt++] = '\r';
    arrBuf[amt++] = '\n';
    m_OutputStream.write(arrBuf, 0, amt);
    vPadLine();
  }

  /**
   * The inline DTD names the record element types, LIST and NODE, and the attributes this class
   * writes on them.
   */
  private void vWriteDTD() {
    StringBuffer dtd = new StringBuffer();
    dtd.append("<!DOCTYPE DOCUMENT [ \r\n");
    dtd.append("  <!ELEMENT DOCUMENT (OWScheduleItem | OWApplication | OWCategory | OWClass | OWEvent | OWForm | OWGraphic | OWPackage | OWRule | OWBlob)*> \r\n");
    dtd.append("  <!ELEMENT OWApplication ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWCategory ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWClass ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWEvent ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWForm ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWGraphic ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWGrammar ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWBlob ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWPackage ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWRule ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWXRL ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT OWScheduleItem ( LIST | NODE )*> \r\n");
    dtd.append("  <!ELEMENT LIST ( LIST | NODE)*> \r\n");
    dtd.append("  <!ELEMENT NODE (#PCDATA)> \r\n");
    dtd.append("  <!ATTLIST LIST LISTTYPE CDATA #IMPLIED> \r\n");
    dtd.append("  <!ATTLIST LIST LISTNAME CDATA #IMPLIED> \r\n");
    dtd.append("  <!ATTLIST LIST NODECOUNT CDATA #IMPLIED> \r\n");
    dtd.append("  <!ATTLIST NODE KEY CDATA #IMPLIED> \r\n");
    dtd.append("  <!ATTLIST NODE DATATYPE CDATA #IMPLIED> \r\n");
    dtd.append("]> \r\n");
    String dtdString = dtd.toString();
    m_OutputStream.write(dtdString.getBytes(), 0, dtdString.length());
  }

  /**
   * The header has to precede any record, and the method ends by opening DOCUMENT with a new line,
   * leaving the indent at two; it returns true whenever it finishes.
   */
  public boolean bOpenFileForWrite() throws IOException {
    Date now = new Date();
    vWriteVersionInfo();
    vWriteComment(FILE_MARKER);
    vWriteComment(now.toString());
    vWriteDTD();
    bOpenSection("DOCUMENT", true);
    return true;
  }

  /**
   * DOCUMENT is closed only if it is the innermost open element; closing the PrintStream also
   * closes the stream it wraps.
   */
  public void vCloseFile() {
    if (null != m_OutputStream) {
      bCloseSection("DOCUMENT", true);
      m_OutputStream.flush();
      m_OutputStream.close();
    }
  }

  /**
   * If newLine1 is true and newLine2 false, the indent stays two spaces deeper after the field.
   */
  public void vWriteField(String field, String value, boolean newLine1, boolean newLine2) {
    bOpenSection(field, newLine1);
    m_OutputStream.write(value.getBytes(), 0, value.length());
    bCloseSection(field, newLine2);
  }

  /**
   * Returns true or throws: a null value fails at getClass, and an unregistered type throws
   * OWXMLConverterNotFoundException. For "java.lang.Integer" lastIndexOf gives 9 and the key
   * becomes "Integer"; a name without a dot gives -1 and is kept whole.
   */
  public boolean bConvertAndWriteField(String key, Object value) throws
                                      OWXMLConverterNotFoundException {
    String className = value.getClass().getName();
    int lpos = className.lastIndexOf('.', className.length());
    className = className.substring(lpos + 1);
    if (!m_oConverters.containsKey(className)) {
      throw new OWXMLConverterNotFoundException(
          new String("Error: No OWXML" + className + "Converter was registered with the XML Junction."));
    }
    IOWXMLConverterInterface currentConverter = (IOWXMLConverterInterface) m_oConverters.get(className);

    // Convert the value into a string
    String strObjectValue = currentConverter.oConvertNativeToString(value);
    vWriteNode(key, className);

    // Write the converted value
    byte[] arrValueBytes = strObjectValue.getBytes();
    // Unlike the other writes, this uses the byte array length, so every encoded byte of the value
    // is written.
    m_OutputStream.write(arrValueBytes, 0, arrValueBytes.length);

    // Close out the node
    bCloseSection("NODE", false);

    // Successful Conversion
    return true;
  }

  /**
   * Writes out an individual vector into the current open list.
   * @param elementKey String
   * @param vec Vector
   * @return boolean
   */
  private boolean bWriteVectorRecord(String elementKey, Vector vec) throws
      OWXMLConverterNotFoundException {
    // Nulls are removed from the caller's Vector itself before writing, so later indices shift:
    // [a, null, b] is written as "0" for a and "1" for b.
    boolean bSuccess = true;
    Iterator iterator = vec.iterator();
    while (iterator.hasNext()) {
      // Remove null items
      Object oTest = iterator.next();
      if (null == oTest) {
        iterator.remove();
        continue;
      }
    }
    int iSize = vec.size();
    bOpenNamedSectionWithAttribs("LIST",
                                 new String("LIST LISTTYPE=\'VECTOR\' LISTNAME=\'" + elementKey + "\'"), true);
    // Element Substitute Key
    String subKey = null;
    // Elements are keyed by position, and nested Vector or NDictionary values recurse into a new
    // LIST at the next depth.
    for (int i = 0; i < iSize; i++) {
      // Setup Key
      subKey = new String(i + "");
      Object o = vec.elementAt(i);
      if (o instanceof java.util.Vector) { // Go Another Level Down
        bSuccess &= bWriteVectorRecord(subKey, (Vector)o);
        continue;
      } // Go Another Level Down
      else if (o instanceof com.obviro.common.collections.NDictionary) {
        bSuccess &= bWriteHashTableRecord(subKey, (NDictionary)o);
        continue;
      }
      else {
        bSuccess &= bConvertAndWriteField(subKey, o);
      }
    }
    // Close Section
    bCloseSection("LIST", true);
    return bSuccess;
  }

  private boolean bWriteHashTableRecord(String elementKey,
                                        NDictionary htRecord) throws OWXMLConverterNotFoundException {
    // Unlike bWriteRecord, null values are not skipped here and reach bConvertAndWriteField, where
    // value.getClass() throws NullPointerException.
    boolean bSuccess = true;
    bOpenNamedSectionWithAttribs("LIST",
                                 new String("LIST LISTTYPE=\'HASHTABLE\' LISTNAME=\'" + elementKey + "\'"), true);
    // Cycle through items
    Iterator diterator = htRecord.keys().iterator();
    while (diterator.hasNext()) {
      String name = (String) diterator.next();
      Object value = htRecord.get(name);
      // Check for second-level Vector
      if (value instanceof java.util.Vector) { // Go Another Level Down
        bSuccess &= bWriteVectorRecord(name, (Vector)value);
        continue;
      } // Go Another Level Down
      else if (value instanceof com.obviro.common.collections.NDictionary) {
        bSuccess &= bWriteHashTableRecord(name, (NDictionary) value);
        continue;
      }
      else {
        bSuccess &= bConvertAndWriteField(name, value);
      }
    }
    // Close Section
    bCloseSection("LIST", true);
    return bSuccess;
  }

  /**
   * With no stream nothing is written and true is returned; otherwise the record becomes an
   * element named elementKey that wraps one HASHTABLE LIST with the same name.
   */
  public boolean bWriteRecord(String elementKey, NDictionary htRecord) throws
      OWXMLConverterNotFoundException {
    boolean bSuccess = true;
    if (null != m_OutputStream) {
      bOpenSection(elementKey, true);
      // Cycle through items
      bOpenNamedSectionWithAttribs("LIST",
                                   new String("LIST LISTTYPE=\'HASHTABLE\' LISTNAME=\'" + elementKey + "\'"), true);
      Iterator iterator = htRecord.keys().iterator();
      while (iterator.hasNext()) {
        String name = (String) iterator.next();
        Object value = htRecord.get(name);
        if (value instanceof java.util.Vector) { // Go Another Level Down
          bSuccess &= bWriteVectorRecord(name, (Vector)value);
          continue;
        } // Go Another Level Down
        else if (value instanceof com.obviro.common.collections.NDictionary) {
          bSuccess &= bWriteHashTableRecord(name, (NDictionary) value);
          continue;
        }
        // Skip null values
        else if (value == null) {
          continue;
        }
        else {
          bSuccess &= bConvertAndWriteField(name, value);
        }
      }
      // Close Section
      bCloseSection("LIST", true);
      // The LIST must close first because bCloseSection only pops the innermost name.
      bCloseSection(elementKey, true);
    }
    return bSuccess;
  }
}
