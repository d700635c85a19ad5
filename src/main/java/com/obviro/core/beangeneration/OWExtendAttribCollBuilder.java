package com.obviro.core.beangeneration;

import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentList;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWKeyElementName;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.io.Serializable;

/**
 * OWExtendAttribCollBuilder provides a method to build the extended attribute code
 * fragment in the Class attribute collected properties
 **/

public class OWExtendAttribCollBuilder implements Serializable 
{

  public OWExtendAttribCollBuilder() 
  {
    // intentionally does nothing
  }  
  
  /**
   *  build returns the code fragment generated for the given extended
   *  attribute, or an empty string when it has none
   */
  public String build(OWExtendAttrib pEAInstance)
  {
    if (pEAInstance instanceof OWAccess)
    {
      // The cast makes Java pick the OWAccess overload at compile time; without it the call would
      // resolve to this method again.
      return build( (OWAccess) pEAInstance);
    }
    else if  (pEAInstance instanceof OWSetLength)
    {
      return build( (OWSetLength) pEAInstance, false);
    }
    else if (pEAInstance instanceof OWDefault)
    {
      // These types are recognised but produce no fragment, which keeps them out of the "No code
      // defined" fallback below. The branches are tested in order, and the first matching type
      // wins.
      return "";
    }
    else if (pEAInstance instanceof OWMaxLength) 
    {
      return "";
    }
    else if (pEAInstance instanceof OWMaxSize) 
    {
      return "";
    }
    else if (pEAInstance instanceof OWRange) 
    {
      return "";
    }
    else if (pEAInstance instanceof OWValidValues) 
    {
      return "";
    }
    else if (pEAInstance instanceof OWClassData) 
    {
      return "";
      // there is no function in extended attribute collection for the
      // OWClassData extended attribute
    }
    else if (pEAInstance instanceof OWBusinessComponentClass) 
    {
      return "";
      // there is no function in extended attribute collection for the
      // OWBusinessComponentClass extended attribute
    }
    else if (pEAInstance instanceof OWBusinessComponentString) 
    {
      return "";
      // there is no function in extended attribute collection for the 
      // OWBusinessComponentString extended attribute
    }
    else if (pEAInstance instanceof OWBusinessComponentAttr) 
    {
      return "";
      // there is no function in extended attribute collection for the
      // OWBusinessComponentAttr extended attribute
    }
    else if (pEAInstance instanceof OWBusinessComponentList) 
    {
      return "";
      // there is no function in extended attribute collection for the OWBusinessComponentList extended attribute
    }
    else if (pEAInstance instanceof OWKeyElementName) 
    {
      return ""; 
    }
    else if (pEAInstance instanceof OWValidElementTypes) 
    {
      return "";
    }
    else
    {
      // The fallback writes a Java comment into the generated source naming the unhandled class. A
      // null argument fails every instanceof test and throws a NullPointerException here.
      return "\n    // No code defined for " + pEAInstance.getClass().getName() + "\n    //\n";
    }         
  }

  /**
   *  build for the instance of OWAccess
   *    => test associated with the anonymous 
   *       value parameter of the extended attribute
   */
  public String build(OWAccess pEAInstance)
  {
    // If neither flag is set, only a newline is returned.
    String _return = "";
    
    // Read-only is checked first, so it takes precedence when both flags are set. The emitted date
    // test is true whenever the clock is past the epoch. The generated code therefore always sets
    // the exception and returns false, and it expects an xh variable in scope inside a boolean
    // method.
    if (pEAInstance.isReadOnly())
    {
      _return =
         "\n    java.util.Date now = new java.util.Date();" +
         "\n    if (now.after(new java.util.Date(0)))\n    {" +
         "\n      xh.setException(new com.obviro.runtime.OWAccessRestrictedException(this, \"READ_ONLY\"));" +
         "\n      return false;" + 
         "\n    }";
    }
    else if (pEAInstance.isNoAccess())
    { 
      _return =     
         "\n    java.util.Date now = new java.util.Date();" + 
         "\n    if (now.after(new java.util.Date(0)))\n    {" +
         "\n      xh.setException(new com.obviro.runtime.OWAccessRestrictedException(this, \"NO_ACCESS\"));" +
         "\n      return false;" + 
         "\n    }";
    }
    
    return _return + "\n";
  }
  
  public String build(OWSetLength pEA, boolean bIsCollection)
  {
    String _subjectSize = null;
    int _length = pEA.getLength();
    
    if (bIsCollection)
    {
      // For a collection the size is counted as if one more element were added. With length 5 and
      // 5 elements, 6 > 5 gives a violation. For a plain value of size 5, 5 > 5 is false and the
      // value passes.
      _subjectSize = "(_coll.size() + 1)";
    }
    else
    {
      _subjectSize = "pValue.size()";
    }
    
    return
      "\n    if (" + _subjectSize + " > " + _length + ")" +
      "\n    {" +
      "\n      xh.setException(new com.obviro.runtime.OWSetLengthViolationException(" +
      "this, " + _length + ", " + _subjectSize + "));" + 
      "\n      return false;" +
      "\n    }";
  }

  /**
   *  buildDecl returns a declaration fragment for a specific OWExtendAttrib,
   *  or an empty string when it has none
   */
  public String buildDecl( OWExtendAttrib pEAInstance )
  {
    // Only OWClassData contributes a declaration modifier; every other attribute adds nothing.
    if( pEAInstance instanceof OWClassData )
    {
      return buildDecl( (OWClassData) pEAInstance ) ;
    }
    else
    {
      return "";
    }
  }

  /**
   *  buildDecl used to write the static modifier for class data
   */
  public String buildDecl( OWClassData pEAInstance )
  {
    // The trailing space lets the caller put the type name directly after the modifier.
    return "static ";
  }
}
