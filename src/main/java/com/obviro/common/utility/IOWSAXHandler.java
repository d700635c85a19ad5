/*
 * Extends the SAX ContentHandler with one method taking a source file and a target style file.
 */
package com.obviro.common.utility;

import org.xml.sax.ContentHandler;

public interface IOWSAXHandler extends ContentHandler {
  public void parseXML( String sourceFile, String targetStyleFile );
}
