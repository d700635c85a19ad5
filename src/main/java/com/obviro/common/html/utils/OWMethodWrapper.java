/*
 * Holds three strings (a method string, parameter XML and web HTML) as a plain mutable value
 * object with getters and setters and no checks. Each field starts as the empty string, and a
 * setter given null stores null.
 */
package com.obviro.common.html.utils;

/**
 * Wrapper class for storing methods.
 * 
 */

public class OWMethodWrapper
{
  String methodString = "";
  String parameterXML = "";
  String webHTML = "";

  public OWMethodWrapper()
  {
    methodString = "";
    parameterXML = "";
    webHTML = "";
  }



  public void setMethodString(String pMethodString)
  {
    methodString = pMethodString;
  }

  public String getMethodString()
  {
    return methodString;
  }

  public String getParameterXML()
  {
    return parameterXML;
  }

  public void setParameterXML(String pParamterXML)
  {
    parameterXML = pParamterXML;
  }

  public String getWebHTML()
  {
    return webHTML;
  }

  public void setWebHTML(String pWebHTML)
  {
    webHTML = pWebHTML;
  }
  /**
   * Puts all three fields on one bracketed line, e.g. "OWMethodWrapper:
   * [methodString:a,parameterXML:b,webHTML:c]"; a null field prints as "null".
   */
  public String toString()
  {
    StringBuffer aBuff = new StringBuffer(100);
    aBuff.append("OWMethodWrapper: [");
    aBuff.append("methodString:" + methodString + ",");
    aBuff.append("parameterXML:" + parameterXML + ",");
    aBuff.append("webHTML:" + webHTML + "");
    aBuff.append("]");
    return aBuff.toString();
  }
}
