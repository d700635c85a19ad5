package com.obviro.core.beangeneration;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentList;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWCompressed;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWKeyElementName;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * Builds code that enforces extended attribute assignments.
 *
 */
public class OWExtendAttribBuilder implements Serializable
{
  /**
   * The data type of the attribute, as given to the last build call.
   */
  private String type = null;
  
  /**
   * Set by each build call with a type. The two-argument build resets it to false.
   */
  private boolean compressed = false;
  
  /**
   * builds extended attributes that apply to validation
   * @param pType the data type of the attribute
   */
  public String build(OWExtendAttrib pExtendAttrib, String pType)
  {
    return build(pExtendAttrib, pType, false);
  }
  
  /**
   * builds extended attributes that apply to validation
   * @param pType the data type of the attribute
   */
  public String build(OWExtendAttrib pExtendAttrib, String pType, boolean pCompressed)
  {
    type = pType;
    compressed = pCompressed;
    // return the code
    return build(pExtendAttrib);
  }
  
  
  /**
   * builds the code for the extended attribute based on its type.
   * if the type is such that no code is needed a blank string is returned.
   * @param pExtendAttrib the extended attribute
   */
  public String build(OWExtendAttrib pExtendAttrib)
  { 
    // Unknown attribute kinds do not fail. They yield a comment in the generated code, while the
    // listed kinds that need no code yield "".
    if (pExtendAttrib instanceof OWAccess)
    {
      return build((OWAccess)pExtendAttrib);
    }
    else if (pExtendAttrib instanceof OWMaxLength)
    {
      return build((OWMaxLength)pExtendAttrib);
    }
    else if (pExtendAttrib instanceof OWMaxSize)
    {
      return build((OWMaxSize)pExtendAttrib);
    }
    else if (pExtendAttrib instanceof OWRange)
    {
      return build((OWRange)pExtendAttrib);
    }
    else if (pExtendAttrib instanceof OWValidValues)
    {
      return build((OWValidValues)pExtendAttrib);
    }
    else if (pExtendAttrib instanceof OWSetLength ||
             pExtendAttrib instanceof OWClassData ||
             pExtendAttrib instanceof OWEncrypted ||
             pExtendAttrib instanceof OWAutoEncrypt ||
             pExtendAttrib instanceof OWCompressed ||
             pExtendAttrib instanceof OWDefault ||
             pExtendAttrib instanceof OWBusinessComponentClass ||
             pExtendAttrib instanceof OWBusinessComponentString ||
             pExtendAttrib instanceof OWBusinessComponentAttr ||
             pExtendAttrib instanceof OWBusinessComponentList ||
             pExtendAttrib instanceof OWKeyElementName ||
             pExtendAttrib instanceof OWValidElementTypes)
    {
      // no code required, so just return empty string
      return "";
    }
    else 
    { 
      return "\n    // No code defined for " + 
        pExtendAttrib.getClass().getName() + "\n    //\n";
    }
   
  } 
  
  public String build(OWAccess pOWAccess)
  {
    String str = "\n";
    
    // Read-only takes precedence over no-access. With neither set, only a newline is returned and
    // access is allowed.
    if (pOWAccess.isReadOnly())
    { 
      str = "\n      throw new com.obviro.runtime.OWAccessRestrictedException(this, \"READ_ONLY\");\n";
    }
    else if (pOWAccess.isNoAccess())
    {
      str = "\n      throw new com.obviro.runtime.OWAccessRestrictedException(this, \"NO_ACCESS\");\n";
    }
    // else default to allowing access
    return str;
  }
  
  
  public String build(OWMaxLength pOWMaxLength)
  {  
    StringBuffer buffer = new StringBuffer(200);
    // add check for null value
    buffer.append("\n    if (pValue != null && pValue.length() > "); 
    // check length vs. allowed, throw exception if greater
    buffer.append(pOWMaxLength.getLength());
    buffer.append(" )");
    buffer.append("\n    {");
    buffer.append("\n      throw new com.obviro.runtime.OWMaxLengthViolationException(this,");
    buffer.append(pOWMaxLength.getLength());
    buffer.append(",pValue.length());");
    buffer.append("\n    }");
 
    return buffer.toString();
  }
  
  public String build(OWMaxSize pMaxSize)
  { 
    // A negative size means no check is generated at all.
    if (pMaxSize.getSize() < 0)
      return "";
    // maxsize is given; check the serialized size
    
    String _serializeCode;
    
    if (compressed)
    {
      _serializeCode = "\n         _byteArray = com.obviro.common.utility.OWCompressUtility.compress(" +
                      "com.obviro.common.utility.OWSerializeUtility.serializeObject(pValue));";
    }
    else
    {
      _serializeCode ="\n         _byteArray = com.obviro.common.utility.OWSerializeUtility.serializeObject(pValue);";
    }
    
    StringBuffer buffer = new StringBuffer(1000);
    // catch null values
    buffer.append("    if (pValue != null)"); 
    buffer.append("\n    {");
    // variables for storing object prior to storage in database
    buffer.append("\n       int _overhead = ").append(compressed ? 127 : 7).append(";");
    buffer.append("\n       byte[] _byteArray = null;");
    buffer.append("\n       try");
    buffer.append("\n       {");
    buffer.append(_serializeCode);
    buffer.append("\n       }");
    buffer.append("\n       catch (Exception _ex)");
    buffer.append("\n       {");
    // Serialization or compression failures become error 20007, with the stack trace as text.
    buffer.append("\n         throw new com.obviro.runtime.OWMutatorException(this, 20007, new String[]{com.obviro.common.utility.OWUtility.stackTraceToString(_ex)});");
    buffer.append("\n       }");
    // A null byte array counts as length 0. A null value skips the whole check.
    buffer.append("\n       long _length = (_byteArray == null) ? 0 : (_byteArray.length - _overhead);");
    buffer.append("\n       if (_length > ");
    // check length vs. allowed, throw exception if greater
    buffer.append(pMaxSize.getSize());
    buffer.append(")");
    buffer.append("\n       {");
    buffer.append("\n         throw new com.obviro.runtime.OWMaxLengthViolationException(this, ");
    buffer.append(pMaxSize.getSize());
    buffer.append(", _length);");
    buffer.append("\n       }");
    // end of null check
    buffer.append("\n    }");
    return buffer.toString();
  }
  
  public String build(OWRange pOWRange)
  { 
    // operator that rejects values below the lower bound
    String lowerOperator;
    // operator that rejects values above the upper bound
    String upperOperator;
    
    // Inclusive rejects only values strictly outside the bounds. Exclusive also rejects the bounds
    // themselves. With bounds 0 and 10, the value 10 passes only when the range is inclusive.
    if (pOWRange.isInclusive())
    { 
      lowerOperator = "<";
      upperOperator = ">"; 
    }
    else
    { 
      lowerOperator = "<=";
      upperOperator = ">=";
      
    }
    
    StringBuffer buffer = new StringBuffer(500);
    // the generated check compares the value against the bounds using BigDecimal.compareTo
    buffer.append("\n    if ((new java.math.BigDecimal(pValue.doubleValue()).compareTo(new java.math.BigDecimal(\"");
    // The bounds are embedded as BigDecimal string arguments, so their text must parse as a
    // decimal number.
    buffer.append(pOWRange.getLower());
    buffer.append("\"))");
    buffer.append(lowerOperator);
    buffer.append(" 0) || ");
    buffer.append("\n        (new java.math.BigDecimal(pValue.doubleValue()).compareTo(new java.math.BigDecimal(\"");
    buffer.append(pOWRange.getUpper());
    buffer.append("\"))");
    buffer.append(upperOperator);
    buffer.append(" 0))");
    buffer.append("\n    {");
    // doubles to String arrays - embed in quotes for uniform processing
    buffer.append("\n      throw new com.obviro.runtime.OWRangeViolationException(this, new String[] { pValue.toString(), \"");
    buffer.append(pOWRange.getLower());
    buffer.append("\", \"");
    buffer.append(pOWRange.getUpper());
    buffer.append("\" } );");
    buffer.append("\n    }");
    // return the generated code
    return buffer.toString();
  }
  
  public String build(OWValidValues pOWValidValues)
  {
    StringBuffer buffer = new StringBuffer(1000);
    // The values are quoted exactly as given. An empty enumeration produces an empty array, so
    // every value is rejected.
    buffer.append("\n    String[] validValues = { ");
    // enumeration lists all of the valid values for the extended attribute
    Enumeration valuesEnum = pOWValidValues.getEnum();
    while(valuesEnum.hasMoreElements())
    {  // need to embed in quotes in case the list elements have spaces
      buffer.append("\"");
      buffer.append(valuesEnum.nextElement().toString());
      buffer.append("\"");
      // only insert comma if there is another element on the list
      if (valuesEnum.hasMoreElements())
        buffer.append(",");
    }
    buffer.append(" };");
    buffer.append("\n    for (int validValuesCtr = 0; validValuesCtr < validValues.length; validValuesCtr++)");
    buffer.append("\n    {");
    // note if statement returns from method if attribute value is one of the valid ones
    if (type.equals("java.lang.String"))
    {
      buffer.append("\n      if (validValues[validValuesCtr].equals(pValue))");  // comparing strings
    }
    else if (type.equals("java.util.Date"))
    {
      buffer.append("\n      java.util.Date _date = null;");
      buffer.append("\n      try {_date = new com.obviro.common.utility.OWDate(validValues[validValuesCtr]).getJavaDate();}");
      buffer.append("\n      catch (com.obviro.common.utility.OWDateFormatterException dfe) {}");
      buffer.append("\n      if (_date.equals(pValue))");
    }
    else // other types are compared as doubles
    {
      buffer.append("\n      if (pValue != null && (new Double(validValues[validValuesCtr])).equals(new Double(pValue.toString())))");
    }
    buffer.append("\n      {");
    // A match returns early. Reaching the code after the loop means no valid value matched.
    buffer.append("\n        return;");
    buffer.append("\n      }");
    buffer.append("\n    }");
    buffer.append("\n");
    // throw an exception if no valid values are found
    buffer.append("\n    if (pValue == null)");
    buffer.append("\n    {");
    buffer.append("\n      throw new com.obviro.runtime.OWValidValuesException(this, \"\", validValues);");
    buffer.append("\n    }");
    buffer.append("\n    else");
    buffer.append("\n    {");
    buffer.append("\n      throw new com.obviro.runtime.OWValidValuesException(this, pValue.toString(), validValues);");
    buffer.append("\n    }");
    
    // return the generated code
    return buffer.toString();
      
  }
  
  /*
   * methods that apply to variable declarations
   */
  public String buildDecl(OWExtendAttrib pExtendAttrib)
  { 
    if (pExtendAttrib instanceof OWClassData)
    {
      return buildDecl((OWClassData)pExtendAttrib);
    }
    return "";
  }
  
  public String buildDecl(OWClassData pClassData)
  {
    // Class data becomes a static field. Every other kind adds no modifier.
    return "static ";
  }
  
  /*
   * methods for initializing variables 
   */
  public String buildDeclDefault(OWExtendAttrib pExtendAttrib)
  {
    if (pExtendAttrib instanceof OWDefault)
    {
      return buildDeclDefault((OWDefault)pExtendAttrib);
    }
    return "";
  }
  
  public String buildDeclDefault(OWDefault pOWDefault)
  {
    // Returns the initializer with " = ", ready to follow a field name. The non-persistent form
    // returns the construct string alone.
    return " = " + pOWDefault.getConstructString();
  }
  
  public String buildDeclDefaultNonPersistent(OWExtendAttrib pExtendAttrib)
  {
    if (pExtendAttrib instanceof OWDefault)
    {
      return buildDeclDefaultNonPersistent((OWDefault)pExtendAttrib);
    }
    return "";
  }
  
  public String buildDeclDefaultNonPersistent(OWDefault pOWDefault)
  {
    return pOWDefault.getConstructString();
  }
  
  public String buildDeclDefaultColl(OWExtendAttrib pExtendAttrib)
  {
    if (pExtendAttrib instanceof OWDefault)
    { 
      String construct = new String(((OWDefault)pExtendAttrib).getConstructString());
      // Drops the last ";" and everything after it, so "abc;" becomes "abc". The construct string
      // must contain ";", or substring throws StringIndexOutOfBoundsException.
      return construct.substring(0,construct.lastIndexOf(";"));
    }
    return "";
  }
}
